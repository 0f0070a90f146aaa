/*
 * Lets the user long-press the map or an existing marker to select up to two points, shows the
 * coordinates of each one, and offers a contextual action bar to measure the distance between them
 * or copy the result. The overlay draws nothing itself. Selected points live in selectedPositions
 * and are shown through a separate icon overlay, and a measured path through a separate polyline,
 * both added to the same map view. Each long press goes through addTappedLocationMarker, which
 * refreshes the indicators and opens the action mode. Copying or closing the action mode clears
 * the list and posts to overlayHandler, which removes both overlays and closes the mode.
 */
package com.talvivex.inetrack.mobile.osm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v7.view.ActionMode;
import android.support.v7.view.SupportMenuInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.Toast;

import com.talvivex.inetrack.mobile.App;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.commonfunction.CommonFunctions;
import com.talvivex.inetrack.mobile.entity.UserUnits;
import com.talvivex.inetrack.mobile.util.MapUtils;
import com.talvivex.inetrack.mobile.util.SharedPreferencesManager;
import com.talvivex.inetrack.mobile.util.UnitToString;

import java.util.ArrayList;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.OverlayItem;
import org.osmdroid.views.overlay.Polyline;

/** vocab | meaning
 * marker                   | pins on the map
 * tapped location marker   | the pin which is showed when the user taps on the map
 *
 */
public class CoordinatesOverlay extends Overlay {

    private Context context;
    private Vibrator v;
    /**
     * Point of the latest long press; it places the new marker and is the point whose coordinates
     * are toasted.
     */
    private GeoPoint tappedLocationGeoPoint;
    /**
     * Coordinates text returned by the toast for that point; this is what gets copied when no
     * distance has been measured.
     */
    private String tappedLocationString;
    /**
     * Set by onMarkerLongPress just before onLongPress runs with a null event, which makes
     * onLongPress use this point instead of a touch position.
     */
    private GeoPoint tappedMarkerGeoPoint;
    private MapView mapView;
    private OsmItemizedIconOverlay tappedLocationsOverlay;
    private Polyline distancePathOverlay;
    private boolean isSatellite;
    private CommonFunctions cf;
    private MapUtils mu;
    private SharedPreferencesManager prefs;

    /**
     * Selected points in order. onLongPress keeps it at two entries at most, and entries 0 and 1
     * are the ends of the measured distance.
     */
    private ArrayList<OverlayItem> selectedPositions;

    private ActionMode actionMode;
    private ActionMode.Callback actionModeCallback;
    /**
     * Stops updateActionMode from starting a second action mode while one is already open.
     */
    private boolean isActionModeShowing;

    /**
     * True once the ruler has measured the current pair. It is cleared when a new point is added
     * or the mode closes, so copy falls back to the coordinates text.
     */
    private boolean distanceCalculated;
    private UserUnits userUnits;
    private UnitToString unitToString;
    private double calculatedDistance;
    private String calculatedDistanceString;

    /**
     * Distance units come from the logged-in account's settings and are read once, here.
     */
    public CoordinatesOverlay(MapView mapView) {
        this.mapView = mapView;

        context = App.getContext();
        cf = new CommonFunctions(context);
        mu = new MapUtils(context);
        v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        prefs = SharedPreferencesManager.instance;
        userUnits = cf.getUserUnitsForAccount(prefs.getLoggedInAccount());
        unitToString = new UnitToString(userUnits);

        createActionModeCallback();
    }

    /**
     * Draws nothing; the markers and the path are separate overlays added by
     * addTappedLocationMarker and the ruler action.
     */
    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
    }

    @Override
    public void onDetach(MapView mapView) {
        super.onDetach(mapView);

        // Finishing the action mode here keeps its bar from staying on screen after the overlay
        // leaves the map.
        if (actionMode != null) {
            actionMode.finish();
            isActionModeShowing = false;
        }

    }

    /**
     * A long press on an existing marker is routed here with that marker's position. The null
     * event tells onLongPress to take this point and to give the new entry a transparent icon, so
     * the original marker stays visible.
     */
    public void onMarkerLongPress(GeoPoint geoPoint, MapView mapView) {
        tappedMarkerGeoPoint = geoPoint;
        onLongPress(null, mapView);
    }

    @Override
    public boolean onLongPress(MotionEvent e, MapView mapView) {
        updateSatelliteMode();
        v.vibrate(50);

        if (e != null) {
            Projection proj = mapView.getProjection();
            GeoPoint loc = (GeoPoint) proj.fromPixels((int) e.getX(), (int) e.getY());
            tappedLocationGeoPoint = loc;
        } else tappedLocationGeoPoint = tappedMarkerGeoPoint;


        if (selectedPositions == null) selectedPositions = new ArrayList<>();

        // Keeps the first point fixed and replaces the second. With [A, B] selected, pressing C
        // drops B and gives [A, C]; with only [A] selected, C is appended to give [A, C].
        if (selectedPositions.size() > 1) selectedPositions.remove(1);
        addTappedLocationMarker(e != null ? false : true);

        return super.onLongPress(e, mapView);
    }

    protected void createActionModeCallback() {
        actionModeCallback = new ActionMode.Callback() {

            // Called when the action mode is created; startActionMode() was called
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Inflate a menu resource providing context menu items
                SupportMenuInflater inflater = (SupportMenuInflater) MainActivity.activeInstance.getMenuInflater();
                inflater.inflate(R.menu.action_mode_map, menu);
                return true;
            }

            // Called each time the action mode is shown. Always called after onCreateActionMode, but
            // may be called multiple times if the mode is invalidated.
            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false reports that the menu is unchanged; its items come only from
                // onCreateActionMode.
                return false; // Return false if nothing is done
            }

            // Called when the user selects a contextual menu item
            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_mode_ruler:

                        item.setChecked(true);
                        // Both points are needed. With only one selected, an error toast appears
                        // and nothing is drawn.
                        if (selectedPositions.size() < 2) {
                            cf.showToast(context.getResources().getString(R.string.error_not_enough_points), Toast.LENGTH_SHORT);
                        } else {
                            distanceCalculated = true;
                            ArrayList<GeoPoint> geoPoints = mu.convertOverlayItemsToGeoPoints(selectedPositions);
                            // Path colour follows the tile source: light grey over satellite
                            // imagery, dark grey over other tiles.
                            int color = isSatellite ? context.getResources().getColor(R.color.grey_dedede) :
                                    context.getResources().getColor(R.color.grey_666666);
                            distancePathOverlay = mu.addPathToMap(mapView, distancePathOverlay, geoPoints, color);
                            mapView.invalidate();

                            // The helper's distance between entries 0 and 1 is converted into the
                            // user's unit, then passed to formatDecimal with 2 and followed by the
                            // unit's display name.
                            calculatedDistance = unitToString.convertDistance(cf.getDistanceBetween(geoPoints.get(0), geoPoints.get(1)));
                            calculatedDistanceString = cf.formatDecimal(calculatedDistance, 2) +
                                    " " + UnitToString.getDisplayName(userUnits.getDistanceUnit());
                            cf.showToast(calculatedDistanceString, Toast.LENGTH_SHORT);
                        }

                        break;

                    case R.id.action_mode_copy:
                        // Copies the measured distance if the ruler has run for the current pair,
                        // and otherwise the latest coordinates text. Either way the selection is
                        // then cleared.
                        if (distanceCalculated) {
                            cf.copyToClipBoard(calculatedDistanceString);
                        } else cf.copyToClipBoard(tappedLocationString);
                        selectedPositions.clear();
                        // The handler removes both overlays, and because the list is now empty,
                        // updateActionMode finishes the action mode.
                        overlayHandler.sendEmptyMessage(0);
                        break;
                }
                return true;
            }

            // Called when the user exits the action mode
            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Leaving the mode drops every selected point and resets the flags, so the next
                // long press starts a fresh pair.
                selectedPositions.clear();
                isActionModeShowing = false;
                distanceCalculated = false;
                overlayHandler.sendEmptyMessage(0);
            }
        };
    }

    protected void updateActionMode() {
        // Opens the contextual bar when the first point is selected and closes it once the list is
        // empty.
        if (selectedPositions.size() > 0) {
            if (!isActionModeShowing) {
                actionMode = MainActivity.activeInstance.startSupportActionMode(actionModeCallback);
                actionMode.setTitle(context.getString(R.string.title_distance_measurement));
                isActionModeShowing = true;
            }
        } else if (actionMode != null) {
            actionMode.finish();
            isActionModeShowing = false;
        }
    }

    /**
     * Recolours the existing markers and path after the tile source changes, using the same light
     * and dark greys chosen when they were created.
     */
    public void updateMarkersAndPathsColors() {
        updateSatelliteMode();

        int pathColor = isSatellite ? context.getResources().getColor(R.color.grey_dedede) :
                context.getResources().getColor(R.color.grey_666666);
        int polygonANDmarkerColor = isSatellite ? context.getResources().getColor(R.color.grey_fbfbfb) :
                context.getResources().getColor(R.color.grey_585858);

        if (selectedPositions != null && selectedPositions.size() > 0) {
            for (OverlayItem markersOnMap : selectedPositions) {
                cf.colorizeDrawable(polygonANDmarkerColor, markersOnMap.getDrawable());
            }
            if (distancePathOverlay != null) distancePathOverlay.setColor(pathColor);
        }
        mapView.invalidate();
    }

    private void updateSatelliteMode() {
        // the satellite mode is detected by the tile source, it decides the colours of the markers and the path
        if (mapView.getTileProvider().getTileSource() instanceof GoogleMapTileSource)
            isSatellite = true;
        else isSatellite = false;
    }

    private void addTappedLocationMarker(boolean tappedOnMarker) {
        // Title and snippet are empty; only the position is used.
        OverlayItem tappedPositionMarker = new OverlayItem("", "", tappedLocationGeoPoint);
        // A point picked on the map gets the tinted tapped-location icon. A point picked on an
        // existing marker gets a transparent drawable, so that marker still shows while its
        // position counts as selected.
        if (!tappedOnMarker) {
            int color = isSatellite ? context.getResources().getColor(R.color.grey_fbfbfb) :
                    context.getResources().getColor(R.color.grey_585858);
            tappedPositionMarker.setMarker(cf.colorizeDrawable(color,
                    context.getResources().getDrawable(R.drawable.ic_tapped_location)));
        } else tappedPositionMarker.setMarker(new ColorDrawable(Color.TRANSPARENT));
        tappedPositionMarker.setMarkerHotspot(OverlayItem.HotspotPlace.CENTER);
        selectedPositions.add(tappedPositionMarker);

        // The indicator overlay is rebuilt from the whole list, and any earlier path is removed
        // because it no longer matches the selection.
        tappedLocationsOverlay = mu.addTapIndicatorsToMap(mapView, tappedLocationsOverlay, selectedPositions);
        mapView.getOverlays().remove(distancePathOverlay);
        distanceCalculated = false;
        mapView.invalidate();
        // The toast text is kept for the copy action.
        tappedLocationString = cf.showCoordinatesToast(tappedLocationGeoPoint);
        updateActionMode();
    }

    /**
     * Every message, whatever its code, clears both overlays from the map and refreshes the action
     * mode. Messages are handled on the looper of the thread that constructed this overlay.
     */
    public Handler overlayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            mapView.getOverlays().remove(tappedLocationsOverlay);
            mapView.getOverlays().remove(distancePathOverlay);
            mapView.invalidate();
            updateActionMode();
            return true;
        }
    });

}
