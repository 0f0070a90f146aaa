/*
 * Shows a chosen set of tracked devices on a map as markers, and optionally as live paths and as
 * routes over a selected date range. The selection comes from the fragment arguments (an array of
 * device ids or one group id) and is resolved against SharedCache; if the cache's device list is
 * not ready, it is loaded first. Markers, paths and routes are built on a background thread and
 * added to the map by a Handler. While the fragment is resumed, a scheduled task fetches last
 * reports and rebuilds markers and paths, and onPause cancels it. The fields markers,
 * pathsOverlays, mapView, displayLiveRoute and lockToBoundingBox are inherited from
 * BaseMapFragment.
 */
package com.talvivex.inetrack.mobile.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.talvivex.core.executor.AsyncCallback;
import com.talvivex.core.executor.gen.DeviceAssisted;
import com.talvivex.core.executor.gen.DeviceGroupAssisted;
import com.talvivex.core.executor.gen.ReportWrapper;
import com.talvivex.core.executor.gen.Segment;
import com.talvivex.inetrack.mobile.LogMessageHandlerImpl;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.api.ApiManager;
import com.talvivex.inetrack.mobile.api.scheduler.ApiScheduler;
import com.talvivex.inetrack.mobile.commonfunction.CommonFunctions;
import com.talvivex.inetrack.mobile.entity.Marker;
import com.talvivex.inetrack.mobile.osm.OsmItemizedIconOverlay;
import com.talvivex.inetrack.mobile.util.DeviceUtils;
import com.talvivex.inetrack.mobile.util.MapUtils;
import com.talvivex.inetrack.mobile.util.SharedCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ScheduledFuture;

import org.apache.commons.lang3.ArrayUtils;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Polyline;

import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

/**
 * Shows the Map view.
 * 
 */
public class TrackersOverViewFragment extends BaseMapFragment {
  /**
   * Set in onResume and cleared in onPause, so it is null whenever no instance is resumed.
   */
  public static TrackersOverViewFragment activeInstance;

  @Inject
  ApiManager apiManager;

  @InjectView(R.id.layoutLoadingOverview)
  RelativeLayout layoutLoadingOverview;

  @InjectView(R.id.layoutTrackersOverViewContainer)
  RelativeLayout layoutTrackersOverViewContainer;

  @InjectView(R.id.txtLoading)
  TextView txtLoading;

  @InjectView(R.id.txtLabel)
  TextView overViewGroupName;

  @InjectResource(R.string.devices_from)
  String devicesFromLabel;

  @InjectResource(R.string.all_devices)
  String allDevicesLabel;

  @InjectResource(R.string.selected_devices)
  String selectedDevicesLabel;

  @InjectResource(R.string.device_list_update_failed)
  String deviceListUpdateFailed;

  @InjectResource(R.string.loading_routes)
  String loadingRoutes;

  /**
   * Set only by the group form of initFromExtra; while it is non-null, the header label names the
   * group.
   */
  private DeviceGroupAssisted selectedGroup;

  /**
   * True only when an id list resolved to at least one cached device; it selects the "selected
   * devices" label over "all devices".
   */
  private boolean devicesSelectedByUser;

  private List<DeviceAssisted> selectedDevices;

  private OsmItemizedIconOverlay markersOverlay;

  public static final String SELECTED_DEVICES = "selectedDevices";
  public static final String SELECTED_GROUP = "selectedGroup";

  /**
   * Route polylines keyed by device id as an int, so a later segment fetch for the same device
   * replaces its route instead of adding a second one.
   */
  private Map<Integer, List<Polyline>> routeOverlays;
  /**
   * Handle of the last-report task; scheduleLastReportUpdates cancels the previous handle first,
   * so at most one task is kept.
   */
  private ScheduledFuture<?> lastReportUpdates;

  /**
   * Defaults to false and is changed only through setRoutesNeeded; it is read when overlays are
   * built and updated.
   */
  private boolean routesNeeded;

  /**
   * Arguments under SELECTED_DEVICES take precedence over SELECTED_GROUP in initFromArguments.
   */
  public static TrackersOverViewFragment getNewInstance(
      double[] selectedDeviceIds) {
    TrackersOverViewFragment f = new TrackersOverViewFragment();
    Bundle args = new Bundle();
    args.putDoubleArray(SELECTED_DEVICES, selectedDeviceIds);
    f.setArguments(args);
    return f;
  }

  public static TrackersOverViewFragment getNewInstance(double selectedGroupId) {
    TrackersOverViewFragment f = new TrackersOverViewFragment();
    Bundle args = new Bundle();
    args.putDouble(SELECTED_GROUP, selectedGroupId);
    f.setArguments(args);
    return f;
  }

  /**
   * The primitive ids are boxed into a Double list for the cache lookup. For example, {3.0, 7.0}
   * becomes [3.0, 7.0]; if the cache returns both devices, the flag is true, while a null or empty
   * result leaves it false.
   */
  public void initFromExtra(double[] deviceIds) {
    // Get Selected Devices;
    selectedDevices = SharedCache.instance.getDevicesByIds(Arrays.asList(ArrayUtils
        .toObject(deviceIds)));
    devicesSelectedByUser = selectedDevices != null
        && selectedDevices.size() != 0;
  }

  /**
   * The group's own device list becomes the selection, and the user-selection flag is cleared so
   * the header uses the group name.
   */
  public void initFromExtra(double groupId) {
    // Get Selected Group;
    selectedGroup = SharedCache.instance.getGroupById(groupId);
    selectedDevices = selectedGroup.getDevices();
    devicesSelectedByUser = false;
  }

  /**
   * Resolves the device list, or else the group, given in the arguments against the cache; false
   * when the arguments give neither.
   */
  private boolean initFromArguments() {
    if (getArguments() != null
        && getArguments().containsKey(SELECTED_DEVICES)) {
      initFromExtra(getArguments().getDoubleArray(SELECTED_DEVICES));
    }
    else if (getArguments() != null
        && getArguments().containsKey(SELECTED_GROUP)) {
      initFromExtra(getArguments().getDouble(SELECTED_GROUP));
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_trackersoverview, container,
        false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    MainActivity.activeInstance.supportInvalidateOptionsMenu();

    // Falls back to every cached device only when the arguments name no selection and nothing was
    // selected earlier.
    if (!initFromArguments()
        && (selectedDevices == null || selectedDevices.size() == 0)) {
      selectedDevices = SharedCache.instance.getDevices();
    }

    initMapView();

    setMapButtonsVisibility(false, true, true, true);

    // Makes the first marker placement fit the map to the markers through
    // lockToBoundingBoxIfNeeded.
    lockToBoundingBox = true;

    // Both maps are recreated with each view, so polylines from an earlier view are not reused.
    pathsOverlays = new HashMap<Integer, List<Polyline>>();
    routeOverlays = new HashMap<Integer, List<Polyline>>();

    txtLoading.setText(cf.setLoadingMessageByTag(getClass().getName()));

    MainActivity.activeInstance.enableNavigation();

    // If the cache has no device list yet, the overlays are built in the load callback; otherwise
    // they are built at once.
    if (!SharedCache.instance.isDeviceListReady()) {
      getDeviceListFromRemote();
    }
    else {
      createOverlays(routesNeeded);
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    cf.setTitleByTag(TrackersOverViewFragment.class.getName(), null);
  }

  @Override
  public void onResume() {
    super.onResume();
    activeInstance = this;
    scheduleLastReportUpdates();
  }

  @Override
  public void onPause() {
    cancelLastReportUpdates();
    activeInstance = null;
    super.onPause();
  }

  @Override
  public void showProgressBar() {
    layoutTrackersOverViewContainer.setVisibility(View.INVISIBLE);
    layoutLoadingOverview.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideProgressBar() {
    layoutTrackersOverViewContainer.setVisibility(View.VISIBLE);
    layoutLoadingOverview.setVisibility(View.INVISIBLE);
  }

  private void getDeviceListFromRemote() {
    showProgressBar();

    apiManager.getDeviceList(new AsyncCallback<Void>() {

      @Override
      public void onFinished(Void response) {
        hideProgressBar();
        // The selection from the arguments is resolved again against the loaded cache. Without
        // one, every cached device is shown.
        if (!initFromArguments()) {
          selectedDevices = SharedCache.instance.getDevices();
        }
        createOverlays(routesNeeded);
      }

      @Override
      public void onFailure(Integer errorCode) {
        hideProgressBar();
        cf.showToast(deviceListUpdateFailed, Toast.LENGTH_SHORT);
      }
    });
  }

  private void createOverlays(final boolean withRoute) {

    // A Handler created without a Looper binds to the calling thread's looper, so every map change
    // in handleMessage runs there and not on the worker thread.
    Handler handler = new Handler(new Handler.Callback() {

      @Override
      public boolean handleMessage(Message msg) {
        addPathToMapIfNeeded();
        if (withRoute) {
          addRoutesToMapIfNeeded();
        }
        addMarkersToMap();
        overViewGroupName.setText(getSelectedGroupName());
        return true;
      }

    });

    Thread thread = new Thread() {

      @Override
      public void run() {
        super.run();
        // Markers are created first because createPath reads the markers list.
        createMarkers();
        createPathIfNeeded();
        if (withRoute) {
          createRoutesIfNeeded();
        }
        // The message carries no data; it only tells the handler that the overlay objects are
        // ready.
        handler.sendMessage(new Message());
      }
    };

    thread.start();
  }

  private void createRoutesIfNeeded() {
    if (routesNeeded) {
      createRoutes();
    }
  }

  /**
   * Index 0 and index 1 of the selected dates are used as the range start and end. Each selected
   * device's segments are fetched, and its route is added to the map when they arrive. Any
   * exception, including a list shorter than two, is logged and leaves the existing routes in place.
   */
  private void createRoutes() {
    try {
      List<Date> selectedDates = MainActivity.activeInstance
          .getSelectedDates();
      for (final DeviceAssisted device : selectedDevices) {
        apiManager.getSegmentList(device, selectedDates.get(0), selectedDates.get(1),
            new AsyncCallback<List<Segment>>() {
          @Override
          public void onFinished(List<Segment> segments) {
            List<GeoPoint> points = MapUtils.getPointsFromSegments(segments);

            int customRouteColor = DeviceUtils.getCustomRouteColor(device);
            // The route is stored under the device id before the redraw, so addRoutesToMap draws
            // this route along with those that arrived earlier.
            routeOverlays.put(device.getId().intValue(),
                mapUtils.createPath((ArrayList<GeoPoint>) points,
                    customRouteColor));
            addRoutesToMap();
          }

          @Override
          public void onFailure(Integer errorCode) {
            LogMessageHandlerImpl.get()
                .logW("Can't create routes: " + errorCode);
          }
        });
      }
    }
    catch (Exception e) {
      LogMessageHandlerImpl.get()
          .logW("Can't create routes: " + e.getMessage());
    }
  }

  private void addRoutesToMap() {
    // Each route's polylines are taken off before they are added, so a route is never drawn twice.
    for (List<Polyline> route : routeOverlays.values()) {
      mapView.getOverlays().removeAll(route);
      mapView.getOverlays().addAll(route);
    }

    mapView.invalidate();
  }

  private void addRoutesToMapIfNeeded() {
    if (routesNeeded) {
      addRoutesToMap();
    }
  }

  private void createPathIfNeeded() {
    if (displayLiveRoute) {
      createPath();
    }
  }

  /**
   * For each marker, reuses the device's stored polylines or starts a new path from its last
   * cached position, then appends the last position to the final polyline. For example, a stored
   * polyline [A, B] with last position C becomes [A, B, C], and each call adds one point even if
   * the position did not change.
   */
  private void createPath() {
    // With no markers there is nothing to attach paths to, so the stored paths are left unchanged.
    if (markers == null || markers.size() == 0) {
      return;
    }

    for (Marker marker : markers) {
      List<Polyline> polylines;
      if (pathsOverlays.containsKey(marker.getDevice().getId().intValue())) {
        polylines = pathsOverlays.get(marker.getDevice().getId().intValue());
      }
      else {
        polylines = mapUtils.createPath(new ArrayList<GeoPoint>(Arrays.asList(
            SharedCache.instance.getLastPositionForDevice(marker.getDevice()))),
            DeviceUtils.getCustomRouteColor(marker.getDevice()));
      }
      // Always add last Position
      if (polylines.size() > 0) {
        Polyline lastPartition = polylines.get(polylines.size() - 1);
        List<GeoPoint> points = lastPartition.getPoints();
        points.add(
            SharedCache.instance.getLastPositionForDevice(marker.getDevice()));
        // getPoints() gives a copy, so the extended copy is set back.
        lastPartition.setPoints(points);
      }
      pathsOverlays.put(marker.getDevice().getId().intValue(), polylines);
    }

  }

  private void addPathToMapIfNeeded() {
    if (displayLiveRoute) {
      addPathToMap();
    }
  }

  private void addPathToMap() {
    // The loading text is switched to the routes message here because route segments are still
    // being fetched.
    if (routesNeeded) {
      txtLoading.setText(loadingRoutes);
    }

    Iterator<Map.Entry<Integer, List<Polyline>>> iter = pathsOverlays
        .entrySet().iterator();
    while (iter.hasNext()) {

      Map.Entry<Integer, List<Polyline>> pairs = iter.next();
      List<Polyline> path = pairs.getValue();

      for (Polyline p : path) {
        // Each periodic update adds the paths again, so a polyline is taken off before it is
        // added.
        mapView.getOverlays().remove(p);
        mapView.getOverlays().add(p);
      }
    }
  }

  private void createMarkers() {
    // The marker list is replaced on every call, built from the current selectedDevices.
    markers = mapUtils.createMarkers(selectedDevices);
  }

  private void addMarkersToMap() {
    // The previous overlay is passed in and the returned one is kept for the next call; the
    // progress bar is hidden and the map fitted only when an overlay comes back.
    markersOverlay = mapUtils.addMarkersToMap(mapView, markersOverlay,
        markers);
    if (markersOverlay != null) {
      hideProgressBar();
      lockToBoundingBoxIfNeeded();
    }
  }

  /**
   * Repeats the marker and path steps of createOverlays synchronously and without routes.
   */
  private void updateMarkers() {
    createMarkers();
    createPathIfNeeded();
    addPathToMapIfNeeded();
    addMarkersToMap();
  }

  private void lockToBoundingBoxIfNeeded() {
    if (lockToBoundingBox) {
      lockToBoundingBox();
    }
  }

  private String getSelectedGroupName() {
    // The group takes precedence. A group name is passed to truncateString with a limit of 22 and
    // appended after the "devices from" label; otherwise the label depends on
    // devicesSelectedByUser.
    return selectedGroup != null ? devicesFromLabel + " " + CommonFunctions.truncateString(selectedGroup.getName(), 22)
        : devicesSelectedByUser ? selectedDevicesLabel : allDevicesLabel;
  }

  public void switchToDeviceDetails(DeviceAssisted device) {
    MainActivity.activeInstance.switchToFragment(TrackerDetailsFragment
        .getNewInstance(device.getId()));
  }

  public void setSelectedGroup(double selectedGroupId) {
    // The new selection is used by the next last-report update; existing overlays are not rebuilt
    // here.
    initFromExtra(selectedGroupId);
    scheduleLastReportUpdates();
  }

  public void setSelectedDevices(double[] selectedDeviceIds) {
    initFromExtra(selectedDeviceIds);
    scheduleLastReportUpdates();
  }

  public void setRoutesNeeded(boolean routesNeeded) {
    this.routesNeeded = routesNeeded;
  }

  private void scheduleLastReportUpdates() {
    cancelLastReportUpdates();
    // Cancelling first keeps one task; the task asks for last reports of whatever selectedDevices
    // holds when it runs.
    lastReportUpdates = ApiScheduler.get().schedule(new TimerTask() {
      @Override
      public void run() {
        apiManager.getLastReports(selectedDevices,
            new AsyncCallback<List<ReportWrapper>>() {
              @Override
              public void onFinished(List<ReportWrapper> response) {
                // A null response or a failure leaves the markers as they were.
                if (response != null) {
                  updateMarkers();
                }
              }

              @Override
              public void onFailure(Integer errorCode) {
              }
            });
      }
    });
  }

  private void cancelLastReportUpdates() {
    if (lastReportUpdates != null) {
      // Passing true interrupts the task if it is already running.
      lastReportUpdates.cancel(true);
    }
  }

}
