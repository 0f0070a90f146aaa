/*
 * Builds and swaps osmdroid map overlays: it flattens segment reports into points, draws paths as
 * polylines (whole, or in 10-point chunks joined end to start), renders device markers into
 * bitmaps from a layout, and wraps markers or tap indicators in an icon overlay. Each add method
 * first removes the overlay the caller passes in, then adds a new one and returns it, so the
 * caller must keep the returned reference and pass it back next time. Switching tiles sends a
 * broadcast, sets the tile source and refreshes the coordinates overlay kept at index 0.
 * addPathToMap inserts at index 1, just above that slot.
 */
package com.talvivex.inetrack.mobile.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.inject.Inject;
import com.talvivex.core.executor.gen.DeviceAssisted;
import com.talvivex.core.executor.gen.Segment;
import com.talvivex.core.executor.gen.SegmentReport;
import com.talvivex.inetrack.mobile.LogMessageHandlerImpl;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.commonfunction.CommonFunctions;
import com.talvivex.inetrack.mobile.entity.Marker;
import com.talvivex.inetrack.mobile.osm.CoordinatesOverlay;
import com.talvivex.inetrack.mobile.osm.GoogleMapTileSource;
import com.talvivex.inetrack.mobile.osm.OsmItemizedIconOverlay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.osmdroid.bonuspack.routing.Road;
import org.osmdroid.bonuspack.routing.RoadManager;
import org.osmdroid.tileprovider.tilesource.ITileSource;
import org.osmdroid.tileprovider.tilesource.XYTileSource;
import org.osmdroid.util.BoundingBoxE6;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.OverlayItem;
import org.osmdroid.views.overlay.Polyline;
import org.roboguice.shaded.goole.common.collect.Lists;

public class MapUtils {

    /**
     * Used by Guice; the fields below are filled by member injection after this runs.
     */
    @Inject
    public MapUtils() {
    }

    /**
     * Only generateMarker uses cf. The Context constructor sets only context, so cf stays null on
     * an instance made that way unless something injects it later.
     */
    @Inject CommonFunctions cf;
    @Inject Context context;

    /**
     * Flattens report positions in order, first by segment and then by report. For example, two
     * segments with 2 and 3 reports give 5 points. A null list, or a segment with a null or empty
     * report list, adds nothing.
     */
    public static List<GeoPoint> getPointsFromSegments(List<Segment> segments){
    	List<GeoPoint> result = new ArrayList<GeoPoint>();
    	if(segments != null){
        	for(Segment s : segments){
        		List<SegmentReport> reports = s.getReportList(); 
        		if(reports != null && reports.size() > 0){
        			for(SegmentReport report : reports){
        				result.add(new GeoPoint(report.getLat(), report.getLng()));
        			}
        		}
        	}
    	}
        return result;
    }


    public MapUtils(Context context) {
        this.context = context;
    }

    /**
     * adds a tapindicator to a map
     */
    public OsmItemizedIconOverlay addTapIndicatorToMap(MapView mapView, OsmItemizedIconOverlay itemizedIconOverlay,
                                                       OverlayItem overlayItem) {
        // Wraps the single item so the list version does the remove-and-replace.
        List<OverlayItem> overlayItemList = new ArrayList<OverlayItem>();
        overlayItemList.add(overlayItem);

        return addTapIndicatorsToMap(mapView, itemizedIconOverlay, overlayItemList);
    }


    /**
     * The old overlay is removed before a new one is built from the items, with no gesture
     * listener. The new overlay is appended at the end of the overlay list, so it draws above
     * anything added earlier.
     */
    public OsmItemizedIconOverlay addTapIndicatorsToMap(MapView mapView, OsmItemizedIconOverlay itemizedIconOverlay,
                                                        List<OverlayItem> overlayItemList) {
        mapView.getOverlays().remove(itemizedIconOverlay);
        itemizedIconOverlay = new OsmItemizedIconOverlay<OverlayItem>(context,
                overlayItemList, null);
        mapView.getOverlays().add(itemizedIconOverlay);

        return itemizedIconOverlay;
    }

    /**
     * Builds a polyline based on coordinates and add it to the given map view
     */
    public Polyline addPathToMap(MapView mapView, Polyline mapPathOverlay, ArrayList<GeoPoint> pathPoints, int color) {
        // Removes the previous path so repeated calls don't stack polylines.
        mapView.getOverlays().remove(mapPathOverlay);

        //generates a polyline overlay in the route's color
        Road road = new Road(pathPoints);
        // buildRoadOverlay turns the road's points into a polyline, which is then given the route
        // colour and a width of 6.
        mapPathOverlay = RoadManager.buildRoadOverlay(road);
        mapPathOverlay.setColor(color);
        mapPathOverlay.setWidth(6);
        // Index 1 keeps the path just above the overlay at index 0 and below markers appended
        // later. The list must already hold at least one overlay, or this insert throws
        // IndexOutOfBoundsException.
        mapView.getOverlays().add(1, mapPathOverlay);
        return mapPathOverlay;
    }

    /**
     * Builds polylines based on coordinates. Paths longer than 10 points
     * are split into multiple parts.
     */
    public List<Polyline> createPath(ArrayList<GeoPoint> pathPoints, int color) {
        // Splits into chunks of 10: 25 points give parts of 10, 10 and 5. The partitions are views
        // of pathPoints, so each one is copied before it is changed.
        List<List<GeoPoint>> partitions = Lists.partition(pathPoints, 10);
        // Holds one polyline per chunk. Empty pathPoints yields no chunks and an empty list.
        List<Polyline> paths = new ArrayList<Polyline>(partitions.size());

        // Last point of the chunk just drawn, carried into the next chunk.
        GeoPoint previousPartitionLastPoint  = null;
        for(List<GeoPoint> partition : partitions) {
            partition = new ArrayList<GeoPoint>(partition);
            // From the second chunk on, the previous chunk's last point is placed at the front.
            // With 25 points, chunk one draws points 0–9, chunk two draws 9–19 (11 points) and
            // chunk three draws 19–24 (6 points).
            if (paths.size() > 0 && previousPartitionLastPoint != null) {
                // otherwise there are gaps
                partition.add(0, previousPartitionLastPoint);
            }

            // Each chunk becomes its own polyline in the same colour with width 6.
            Polyline pathOverlay = RoadManager.buildRoadOverlay(
                            new Road(new ArrayList<GeoPoint>(partition)),
                            color,
                            6
                    );

            // Read after the insert, so this is still the chunk's own last point.
            previousPartitionLastPoint = partition.get(partition.size() - 1);
            paths.add(pathOverlay);
        }

        return paths;
    }

    /**
     * Creates marker for device
     */
    public Marker createMarker(DeviceAssisted device){
        // Returns null when the device has no cached last report, because createMarkers then
        // returns an empty list.
        ArrayList<Marker> markers = createMarkers(Arrays.asList(device));
        return markers != null && markers.size() > 0 ? markers.get(0) : null;
    }

    /**
     * Creates markers for devices
     */
    public ArrayList<Marker> createMarkers(List<DeviceAssisted> devices) {

    	// Null or empty input gives null rather than an empty list, so callers must handle both.
    	if(devices == null || devices.size() == 0)
    		return null;

        ArrayList<Marker> result = new ArrayList<Marker>();

        Marker marker;
        for (DeviceAssisted dvc : devices) {
            // Devices without a cached last report are skipped, so the result can be shorter than
            // the input or empty.
            if(SharedCache.instance.getLastReportForDevice(dvc) != null){
            	marker = new Marker(dvc);
            	// The marker image is rendered from the device's custom colour and its icon.
            	marker.setMarker(generateMarker(DeviceUtils.getCustomMarkerColor(dvc), Marker.getIcon(dvc)));
            	// Anchors the bottom middle of the image on the device's point.
            	marker.setMarkerHotspot(OverlayItem.HotspotPlace.BOTTOM_CENTER);
                result.add(marker);
            }
        }
        return result;
    }

    /**
     * adds marker to a map
     */
    public OsmItemizedIconOverlay addMarkerToMap(MapView mapView, OsmItemizedIconOverlay itemizedIconOverlay,
                                                 Marker marker) {
        // Wraps the single marker so the list version does the overlay swap.
        ArrayList<Marker> marker2List = new ArrayList<Marker>();
        marker2List.add(marker);

        return addMarkersToMap(mapView, itemizedIconOverlay, marker2List);
    }


    public OsmItemizedIconOverlay addMarkersToMap(final MapView mapView,
            OsmItemizedIconOverlay itemizedIconOverlay, ArrayList<Marker> markerList) {

        // On null or empty input the existing overlay is left on the map and null is returned, so
        // the caller loses its reference to that overlay.
        if (markerList == null || markerList.size() == 0)
            return null;

        mapView.getOverlays().remove(itemizedIconOverlay);
        // The raw List cast lets the Marker list serve as the overlay's item list.
        itemizedIconOverlay = new OsmItemizedIconOverlay<OverlayItem>(context,
                (List) markerList,
                new ItemizedIconOverlay.OnItemGestureListener<OverlayItem>() {
                    @Override
                    public boolean onItemSingleTapUp(final int index, final OverlayItem item) {
                        return true;
                    }

                    @Override
                    public boolean onItemLongPress(final int index, final OverlayItem item) {
                        return true;
                    }
                });
        mapView.getOverlays().add(itemizedIconOverlay);
        // Forces a redraw so the new markers show at once.
        mapView.invalidate();

        return itemizedIconOverlay;
    }

    /**
     * Inflates the marker layout, tints its background, sets the icon, then lays the detached view
     * out by hand and captures it as a bitmap drawable.
     */
    public Drawable generateMarker(int color, Drawable deviceIcon) {
        LayoutInflater inf = LayoutInflater.from(context);
        View root = inf.inflate(R.layout.marker_default, null);
        RelativeLayout markerLayout =  (RelativeLayout)root.findViewById(R.id.layoutMarkerRoot);
        ImageView imgMarkerBg = (ImageView) root.findViewById(R.id.imgMarkerBg);

        // The background is tinted with the marker colour through a colour filter.
        imgMarkerBg.setColorFilter(color);
        imgMarkerBg.setImageDrawable(context.getResources().getDrawable(R.drawable.marker_bg));

        ImageView imgMarkerIcon = (ImageView) root.findViewById(R.id.imgMarkerIcon);

        // INVISIBLE, unlike GONE, keeps the icon's space, so the marker size stays the same with
        // or without an icon.
        if (deviceIcon == null) {
            imgMarkerIcon.setVisibility(View.INVISIBLE);
        } else {
            // A black icon goes on a bright background and a white one on a dark background, to
            // keep contrast.
            imgMarkerIcon.setColorFilter(cf.isColorBright(color) ? Color.BLACK : Color.WHITE);
            imgMarkerIcon.setImageDrawable(deviceIcon);
        }

        // The view is never attached to a window, so measure and layout must run by hand before
        // the drawing cache has a size. UNSPECIFIED lets the layout take its natural size.
        markerLayout.setDrawingCacheEnabled(true);
        markerLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        markerLayout.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerLayout.layout(0, 0, markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight());
        markerLayout.buildDrawingCache(true);
        Bitmap b = markerLayout.getDrawingCache();
        // Wraps the cached bitmap so it can be used as a marker drawable.
        Drawable d = new BitmapDrawable(context.getResources(), b);
        d.setBounds(0, d.getIntrinsicHeight(), d.getIntrinsicWidth(), 0);
        return d;
    }

    /**
     * Broadcasts the "switchedToSatellite" action, sets the tile source, redraws and refreshes the
     * coordinates overlay. Any exception is logged and not rethrown, so a failed switch leaves the
     * previous tiles in place.
     */
    public void switchToGoogleSatellite(MapView mapView) {
        try {
            Intent intent = new Intent();
            intent.setAction("switchedToSatellite");
            context.sendBroadcast(intent);
            GoogleMapTileSource googleMapTileSource = new GoogleMapTileSource();
            mapView.setTileSource(googleMapTileSource);
            mapView.invalidate();

            updateCoordinatesOverlay(mapView);
        } catch (Exception e) {
            LogMessageHandlerImpl.get().logE("Can't switch to IneOSM view: " + e.getMessage(), e);
        }
    }

    /**
     * switches the tiles on the map to a certain source of os maps
     */
    public void switchToOSM(MapView mapView) {
        try {
            Intent intent = new Intent();
            intent.setAction("switchedToOSM");
            context.sendBroadcast(intent);
            // Tile source with zoom levels 1 to 18, 256-pixel PNG tiles, loaded from the given
            // base URL.
            ITileSource ineOsmTileSource = new XYTileSource("IneOSM", 1, 18, 256, ".png",
                    new String[]{"http://tiles.example/osmmobile/"});
            mapView.setTileSource(ineOsmTileSource);
            mapView.invalidate();

            updateCoordinatesOverlay(mapView);
        } catch (Exception e) {
            LogMessageHandlerImpl.get().logE("Can't switch to IneOSM view: " + e.getMessage(), e);
        }
    }

    /**
     * Creates the coordinates overlay at index 0 when the map has none. If index 0 already holds
     * one, it recolours its markers and paths instead. Otherwise nothing changes.
     */
    private void updateCoordinatesOverlay(final MapView mapView) {
        if (mapView.getOverlays().size() == 0 ) {
            mapView.getOverlays().add(0, new CoordinatesOverlay(mapView));
        } else if (mapView.getOverlays().get(0) instanceof CoordinatesOverlay) {
            ((CoordinatesOverlay) mapView.getOverlays().get(0)).updateMarkersAndPathsColors();
        }
    }

    /**
     * The overlay is returned unattached. The caller adds it to a map, and both gesture handlers
     * mark the gesture as handled.
     */
    public OsmItemizedIconOverlay<OverlayItem> createOsmItemizedIconOverlay(
            FragmentActivity activity,
            ArrayList<OverlayItem> itemsToShowOnMap) {
    	return new OsmItemizedIconOverlay<OverlayItem>(activity,
                itemsToShowOnMap,
                new ItemizedIconOverlay.OnItemGestureListener<OverlayItem>() {
                    @Override
                    public boolean onItemSingleTapUp(final int i, OverlayItem overlayItem) {
                        return true;
                    }

                    @Override
                    public boolean onItemLongPress(final int i, final OverlayItem overlayItem) {
                        return true;
                    }
                });
    }

    /**
     * Collects each marker's point, cast to GeoPoint, so BoundingBoxE6 can compute the box that
     * encloses them all.
     */
    public BoundingBoxE6 createBoundingBoxForMarkers(ArrayList<Marker> markers) {
        ArrayList<GeoPoint> reportsPositions = new ArrayList<GeoPoint>();
        for (Marker marker : markers) {
            reportsPositions.add((GeoPoint)marker.getPoint());
        }
        // find the bounds for the points
        return BoundingBoxE6.fromGeoPoints(reportsPositions);
    }

    /**
     * The list is presized to the item count. Each item's point must be a GeoPoint, or the cast
     * throws ClassCastException.
     */
    public ArrayList<GeoPoint> convertOverlayItemsToGeoPoints(List<OverlayItem> overlayItemArrayList) {
        ArrayList<GeoPoint> result = new ArrayList<GeoPoint>(overlayItemArrayList.size());

        for (OverlayItem overlayItem : overlayItemArrayList) {
            result.add((GeoPoint)overlayItem.getPoint());
        }

        return result;
    }
}
