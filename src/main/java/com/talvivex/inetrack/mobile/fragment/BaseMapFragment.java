/*
 * Shared logic for fragments that show trackers on an osmdroid map. initMapView is left for
 * subclasses to call. It sets the start view, wires the four map buttons and clears cached tiles
 * after a version change. The lock, live route and satellite states are boolean fields that the
 * buttons flip, and any touch on the map clears both lock modes. Markers, the last report and
 * route overlays are read here but filled elsewhere. Storage permission for tiles is checked
 * either at once or, while the distance tip is shown, from the tip's runnable after a delay.
 */
package com.talvivex.inetrack.mobile.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.inject.Inject;
import com.talvivex.core.executor.gen.ConnectionState;
import com.talvivex.core.executor.gen.ReportWrapper;
import com.talvivex.inetrack.mobile.LogMessageHandlerImpl;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.api.filter.ApiFilterFactory;
import com.talvivex.inetrack.mobile.commonfunction.CommonFunctions;
import com.talvivex.inetrack.mobile.constant.Constants;
import com.talvivex.inetrack.mobile.entity.Marker;
import com.talvivex.inetrack.mobile.entity.Notification;
import com.talvivex.inetrack.mobile.receiver.BroadcastMessageReceiver;
import com.talvivex.inetrack.mobile.runnable.SerializableRunnable;
import com.talvivex.inetrack.mobile.util.MapUtils;
import com.talvivex.inetrack.mobile.util.PermissionManager;
import com.talvivex.inetrack.mobile.util.SharedPreferencesManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.osmdroid.api.IMapController;
import org.osmdroid.util.BoundingBoxE6;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Polyline;

import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

public abstract class BaseMapFragment extends BaseFragment {

    //elements of the map
    @InjectView(R.id.mapView) MapView mapView;
    @InjectView(R.id.imgLockToCenter) ImageView lockToCenterButton;
    @InjectView(R.id.imgLockToBoundingBox) ImageView lockToBoundingBoxButton;
    @InjectView(R.id.imgSatellite) ImageView satelliteButton;
    @InjectView(R.id.imgDisplayLiveRoute) ImageView displayLiveRouteButton;
    
    @Inject MapUtils mapUtils;
    @Inject BroadcastMessageReceiver switchedToOSMReceiver;
    @Inject BroadcastMessageReceiver switchedToSatelliteReceiver;
    
    @InjectResource(R.drawable.ic_center) Drawable icCenterNormal;
    @InjectResource(R.drawable.ic_center_pressed) Drawable icCenterPressed;
    @InjectResource(R.drawable.ic_boundingbox) Drawable icBoundingBox;
    @InjectResource(R.drawable.ic_boundingbox_pressed) Drawable icBoundingBoxPressed;
    @InjectResource(R.drawable.ic_live_route) Drawable icLiveRoute;
    @InjectResource(R.drawable.ic_live_route_pressed) Drawable icLiveRoutePressed;
    @InjectResource(R.drawable.ic_satellite) Drawable icSatellite;
    @InjectResource(R.drawable.ic_satellite_pressed) Drawable icSatellitePressed;
    
    protected IMapController mapController;
    /**
     * Both lock flags start on; any touch on the map clears them, and the buttons set them again.
     */
    protected boolean lockToMarker = true;
    protected boolean lockToBoundingBox = true;
    /**
     * displayLiveRoute decides its branch from the button's drawable, which initMapView sets from
     * this flag.
     */
    protected boolean displayLiveRoute = true;
    /**
     * Starts false to match the OSM source that initMapView selects.
     */
    protected boolean satellite = false;
    /**
     * Route polylines added to the map's overlays, grouped under an integer key; reset to an empty
     * map when the live route is switched off.
     */
    protected HashMap<Integer, List<Polyline>> pathsOverlays;
    protected ArrayList<Marker> markers;
    protected ConnectionState connectionState;
    protected ReportWrapper lastReport;
    /**
     * Last computed box, kept so lockToBoundingBox can still zoom to it when markers is null.
     */
    protected BoundingBoxE6 boundingBox;

    /**
     * Milliseconds to wait after the tip's runnable fires before checking storage permission.
     */
    public static final int MAP_TILES_PERMISSION_REQUEST_DELAY = 2000;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The tip's runnable posts the permission check through the map view, to run after
        // MAP_TILES_PERMISSION_REQUEST_DELAY milliseconds.
        Notification n = new Notification("measure_distance", Constants.DialogTypes.NOTIFICATION_DIALOG, R.drawable.ic_info,
                getString(R.string.tip_distance_measurement), getString(R.string.got_it), null, new SerializableRunnable() {
            @Override
            public void run() {
                mapView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkForPermissions();
                    }
                }, MAP_TILES_PERMISSION_REQUEST_DELAY);
            }
        }, null, 0L, null, true);
        MainActivity.activeInstance.showNotification(n, false);
        
        // When no notification is on screen after showNotification, the check runs immediately
        // instead of waiting for the tip.
        if (!MainActivity.activeInstance.isNotificationShown()) {
            checkForPermissions();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This registerReceivers is this class's private method, not an override, so
        // super.onResume also registers BaseFragment's no-connection receiver. Both sets are
        // removed again in onPause.
        registerReceivers();
    }

    @Override
    public void onPause() {
        unregisterReceivers();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the storage request made by checkForPermissions is handled; other request codes are
        // ignored.
        if (requestCode == PermissionManager.READ_WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (PermissionManager.checkIfPermissionsGranted(grantResults)) {
                //Storage access granted, redraw map
                mapView.invalidate();
            }
        }
    }

    private void registerReceivers() {
        getActivity().registerReceiver(switchedToOSMReceiver, ApiFilterFactory.createSwitchedToOSMFilter());
        getActivity().registerReceiver(switchedToSatelliteReceiver, ApiFilterFactory.createSwitchedToSatelliteFilter());
    }

    private void unregisterReceivers() {
        getActivity().unregisterReceiver(switchedToOSMReceiver);
        getActivity().unregisterReceiver(switchedToSatelliteReceiver);
    }

    //<editor-fold desc="Map handling - Initializing the map">
    protected void initMapView() {
        // The built-in zoom buttons are turned off; pinch zoom stays available.
        mapView.setBuiltInZoomControls(false);
        mapView.setMultiTouchControls(true);

        mapController = mapView.getController();
        mapController.setCenter(Constants.Defaults.getInitCenter());
        // Starts at zoom level 18 over the default center, using the OSM tile source.
        mapController.setZoom(18);
        mapUtils.switchToOSM(mapView);

        // Any touch turns both lock modes off and resets their icons. Returning false lets the
        // MapView still handle the gesture as a pan or zoom.
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                lockToMarker = false;
                lockToCenterButton.setImageDrawable(icCenterNormal);
                lockToBoundingBox = false;
                lockToBoundingBoxButton.setImageDrawable(icBoundingBox);
                return false;
            }
        });

        lockToCenterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lockToCenter();
            }
        });
        lockToBoundingBoxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lockToBoundingBox();
            }
        });
        // The icon must mirror the flag here, because displayLiveRoute reads the state from the
        // drawable, not from the field.
        displayLiveRouteButton.setImageDrawable(displayLiveRoute ? icLiveRoutePressed : icLiveRoute);
        displayLiveRouteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displayLiveRoute();
            }
        });
        satelliteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSatellite();
            }
        });

        String version = CommonFunctions.getVersion();
        // Tiles are cleared when the stored tiles version differs from CommonFunctions.getVersion.
        // The new version is saved only after the delete and the cache clear succeed, so a failure
        // keeps the old value and the cleanup is tried again on the next call.
        if (!prefs.getTilesVersion().equals(version)) {
            try {
                //delete all previous tiles
                CommonFunctions.recursiveDelete(new File(Environment.getExternalStorageDirectory(), "osmdroid/tiles/IneOSM"));
                mapView.getTileProvider().clearTileCache();

                SharedPreferencesManager.instance.setTilesVersion(version);
                LogMessageHandlerImpl.get().log("Cleared previous tiles. Upgrading to: " + version);
            } catch (Exception e) {
                LogMessageHandlerImpl.get().logE("Failed to delete old tiles.", e);
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Map handling - Map buttons - Lock to center, Lock to bounding box, Display live route, Toggle satellite">
    public void lockToCenter() {
        // The flag is set even without a report, but the map moves and the icon changes only when
        // a report is available.
        lockToMarker = true;
        if (lastReport != null && lastReport.getReport() != null) {
            mapController.animateTo(
                    new GeoPoint(
                            lastReport.getReport().getLat().doubleValue(),
                            lastReport.getReport().getLng().doubleValue()));
            lockToCenterButton.setImageDrawable(icCenterPressed);
        }
    }

    protected void lockToBoundingBox() {
        // The box is rebuilt from the current markers on each call. When markers is null the
        // previous box is reused, and with no box at all nothing happens.
        if (markers != null) {
            boundingBox = mapUtils.createBoundingBoxForMarkers(markers);
        }

        if (boundingBox != null) {
            lockToBoundingBox = true;
            lockToBoundingBoxButton.setImageDrawable(icBoundingBoxPressed);
            mapView.zoomToBoundingBox(boundingBox);
        }
    }

    protected void displayLiveRoute() {
        // The state comes from drawable identity, so this depends on the injected pressed drawable
        // being the same object set on the button.
        if (displayLiveRouteButton.getDrawable() == icLiveRoutePressed) {
            displayLiveRoute = false;
            displayLiveRouteButton.setImageDrawable(icLiveRoute);

            // Every stored route polyline is removed from the map's overlays, and the grouping is
            // then reset to an empty map.
            if (pathsOverlays != null && pathsOverlays.values().size() > 0) {
                for (List<Polyline> path : pathsOverlays.values()) {
                    mapView.getOverlays().removeAll(path);
                }
            }
            pathsOverlays = new HashMap<>();
        } else {
            // Turning on only flips the flag and the icon; no overlays are added here.
            displayLiveRoute = true;
            displayLiveRouteButton.setImageDrawable(icLiveRoutePressed);
        }
    }

    protected void toggleSatellite() {
        // Switches between the OSM and satellite tile sources through MapUtils, keeping the flag
        // and the pressed icon in step.
        if (satellite) {
            mapUtils.switchToOSM(mapView);
            satelliteButton.setImageDrawable(icSatellite);
            satellite = false;
        } else {
            mapUtils.switchToGoogleSatellite(mapView);
            satelliteButton.setImageDrawable(icSatellitePressed);
            satellite = true;
        }
    }
    //</editor-fold>
    
    protected void setMapButtonsVisibility(boolean showLockToCenterButton, boolean showLockToBoundingBoxButton, boolean showLiveRouteButton,
                                           boolean showSatelliteButton) {
        // GONE rather than INVISIBLE, so hidden buttons take no space in the layout.
        lockToCenterButton.setVisibility(showLockToCenterButton ? View.VISIBLE : View.GONE);
        lockToBoundingBoxButton.setVisibility(showLockToBoundingBoxButton ? View.VISIBLE : View.GONE);
        displayLiveRouteButton.setVisibility(showLiveRouteButton ? View.VISIBLE : View.GONE);
        lockToCenterButton.setVisibility(showLockToCenterButton ? View.VISIBLE : View.GONE);
        satelliteButton.setVisibility(showSatelliteButton ? View.VISIBLE : View.GONE);
    }

    private void checkForPermissions() {
        // The explanation and the request happen only when the two storage permissions aren't
        // reported as granted together.
        if (!PermissionManager.isPermissionGroupGranted("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE")) {
            Notification notification = new Notification();
            notification.setButtonText(getString(R.string.got_it));
            notification.setMessage(getString(R.string.permission_read_write_storage));
            notification.setIconId(R.drawable.ic_info);
            notification.setShowCheckBox(false);
            notification.setType(Constants.DialogTypes.NOTIFICATION_DIALOG);
            // The system request is made only when the explanation is dismissed, and it uses the
            // same request code that onRequestPermissionsResult checks.
            notification.setOnDismissRunnable(new SerializableRunnable() {
                @Override
                public void run() {
                    PermissionManager.requestPermissions(PermissionManager.READ_WRITE_EXTERNAL_STORAGE_REQUEST_CODE,
                            BaseMapFragment.this,
                            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                }
            });
            MainActivity.activeInstance.showNotification(notification, false);
        }
    }
}
