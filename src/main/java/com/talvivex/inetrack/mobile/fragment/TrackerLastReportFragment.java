/*
 * Shows the most recent report of one tracked device: its name, speed, altitude, accuracy, place
 * and time, a connection-state icon and a marker on the map. onViewCreated resolves the device
 * from the "deviceId" argument through SharedCache, sets up the map and fills the panel from
 * cached data. Each onResume hands a fetch of the last report to ApiScheduler, and its result is
 * fed back into updateLastReport; onPause cancels that task. While live route display is on, each
 * report's position is appended to pathPoints and the path overlay is rebuilt.
 */
package com.talvivex.inetrack.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.talvivex.core.executor.AsyncCallback;
import com.talvivex.core.executor.gen.ConnectionState;
import com.talvivex.core.executor.gen.DeviceAssisted;
import com.talvivex.core.executor.gen.DeviceGroupAssisted;
import com.talvivex.core.executor.gen.ReportWrapper;
import com.talvivex.inetrack.mobile.LogMessageHandlerImpl;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.api.ApiManager;
import com.talvivex.inetrack.mobile.api.scheduler.ApiScheduler;
import com.talvivex.inetrack.mobile.entity.Marker;
import com.talvivex.inetrack.mobile.osm.OsmItemizedIconOverlay;
import com.talvivex.inetrack.mobile.util.ApiUtils;
import com.talvivex.inetrack.mobile.util.DeviceUtils;
import com.talvivex.inetrack.mobile.util.ResourceHelper;
import com.talvivex.inetrack.mobile.util.SharedCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;

import org.osmdroid.bonuspack.routing.Road;
import org.osmdroid.bonuspack.routing.RoadManager;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Polyline;

import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

public class TrackerLastReportFragment extends BaseMapFragment {

	/**
	 * Set in onResume and cleared in onPause, so it is non-null only while this fragment is
	 * resumed.
	 */
	public static TrackerLastReportFragment activeInstance;

	@Inject
	ApiManager apiManager;

	@InjectView(R.id.layoutTrackerLastReportContainer)
	RelativeLayout layoutTrackerLastReportContainer;

	@InjectView(R.id.layoutLoadingLastReport)
	RelativeLayout layoutLoadingLastReport;

	@InjectView(R.id.txtLabel)
	TextView txtTrackerName;

	@InjectView(R.id.txtSpeedLabel)
	TextView txtSpeedLabel;

	@InjectView(R.id.txtSpeed)
	TextView txtSpeed;

	@InjectView(R.id.txtAltitudeLabel)
	TextView txtAltitudeLabel;

	@InjectView(R.id.txtAltitude)
	TextView txtAltitude;

	@InjectView(R.id.txtAccuracyLabel)
	TextView txtAccuracyLabel;

	@InjectView(R.id.txtAccuracy)
	TextView txtAccuracy;

	@InjectView(R.id.txtLastSettlement)
	TextView txtlastSettlement;

	@InjectView(R.id.txtLastReportTime)
	TextView txtLastReportTime;

	@InjectView(R.id.imgLastState)
	ImageView imgLastState;

	@InjectView(R.id.txtLoading)
	TextView txtLoading;

	/**
	 * Dark label colour, applied by switchLabelColors(false) when the satellite map is shown.
	 */
	@InjectResource(R.color.grey_585858)
	int grey_585858;

	/**
	 * Light label colour, applied by switchLabelColors(true) when the OSM map is shown.
	 */
	@InjectResource(R.color.grey_999999)
	int grey_999999;

	private DeviceAssisted device;

	private DeviceGroupAssisted group;

	/**
	 * Positions gathered across reports while live route is on, and emptied when it is off;
	 * created in onViewCreated before any report is drawn.
	 */
	private List<GeoPoint> pathPoints;

	/**
	 * The single path polyline currently on the map; updateLastReport removes it before adding its
	 * replacement.
	 */
	private Polyline pathOverlay;

	/**
	 * Passed back into mapUtils.addMarkerToMap on each update and replaced by what it returns.
	 */
	private OsmItemizedIconOverlay itemizedIconOverlay;

	/**
	 * Re-read from cf.getUnitSystem() in onViewCreated and onResume, then used for every distance
	 * and speed conversion.
	 */
	private int unitSystem;

	/**
	 * Future for the scheduled fetch; stays null until the first onResume.
	 */
	private ScheduledFuture<?> lastReportUpdates;

	/**
	 * The id is stored as a primitive double under "deviceId", so a null deviceId throws on
	 * unboxing; onViewCreated reads it back under the same key.
	 */
	public static TrackerLastReportFragment getNewInstance(Double deviceId) {
		TrackerLastReportFragment f = new TrackerLastReportFragment();
		Bundle b = new Bundle();
		b.putDouble("deviceId", deviceId);
		f.setArguments(b);
		return f;
	}

	public void initFromExtra(Double deviceId) {
		device = SharedCache.instance.getDeviceById(deviceId);
		group = SharedCache.instance.getGroupByDeviceId(deviceId);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_trackerlastreport, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Must run before initLastReport, which reads device.
		initFromExtra((Double)getArguments().get("deviceId"));

		switchedToOSMReceiver.setCallback(new Callable<String>() {

			@Override
			public String call() throws Exception {
				// Recolours only while TrackerDetailsFragment reports page 0; the route fragment
				// does the same check against page 1.
				if (TrackerDetailsFragment.activeInstance.getSelectedPageNumber() == 0)
					switchLabelColors(true);
				return null;
			}
		});

		switchedToSatelliteReceiver.setCallback(new Callable<String>() {

			@Override
			public String call() throws Exception {
				if (TrackerDetailsFragment.activeInstance.getSelectedPageNumber() == 0)
					switchLabelColors(false);
				return null;
			}
		});

		
		txtLoading.setText(cf.setLoadingMessageByTag(getClass().getName()));
		// Created before initLastReport, because updateLastReport appends to it.
		pathPoints = new ArrayList<GeoPoint>();
		initMapView();
		setMapButtonsVisibility(true, false, true, true);
		unitSystem = cf.getUnitSystem();
		// Fills the panel from SharedCache without any network call.
		initLastReport();
	}

	@Override
	public void onResume() {
		super.onResume();
		activeInstance = this;
		// Re-read on every resume so that a changed unit setting applies to the next report shown.
		unitSystem = cf.getUnitSystem();
		scheduleLastReportUpdate();
	}

	@Override
	public void onPause() {
		// Cancelled with interruption allowed before activeInstance is cleared.
		cancelLastReportUpdate();
		activeInstance = null;
		super.onPause();
	}

	@Override
	public void showProgressBar() {
		// INVISIBLE rather than GONE, so both layouts keep their space while they are swapped.
		layoutLoadingLastReport.setVisibility(View.VISIBLE);
		layoutTrackerLastReportContainer.setVisibility(View.INVISIBLE);

	}

	@Override
	public void hideProgressBar() {
		layoutLoadingLastReport.setVisibility(View.INVISIBLE);
		layoutTrackerLastReportContainer.setVisibility(View.VISIBLE);
	}

	private void switchLabelColors(boolean light) {
		if (light) {
			txtAccuracyLabel.setTextColor(grey_999999);
			txtAltitudeLabel.setTextColor(grey_999999);
			txtSpeedLabel.setTextColor(grey_999999);
		} else {
			txtAccuracyLabel.setTextColor(grey_585858);
			txtAltitudeLabel.setTextColor(grey_585858);
			txtSpeedLabel.setTextColor(grey_585858);
		}
	}

	/**
	 * Only updateLastReport hides the progress bar, so when no report is cached the content stays
	 * hidden until the scheduled fetch delivers one. Any failure is logged and the panel is left
	 * as is.
	 */
	private void initLastReport() {
		try {
			// The name is cut to 22 characters, the same limit used for the place text.
			txtTrackerName.setText(cf.truncateString(device.getDisplayName(), 22));
			lastReport = SharedCache.instance.getLastReportForDevice(device);
			connectionState = SharedCache.instance.getConnectionStateForDevice(device);

			if (lastReport != null) {
				updateLastReport(lastReport);
			}
			if (connectionState != null) {
				updateConnectionState(connectionState);
			}
		} catch (Exception e) {
			LogMessageHandlerImpl.get().log("initLastReport error: " + e.toString());
		}
	}

	private void updateLastReport(ReportWrapper lastReport) {
		// Called first, so the content is revealed even if a later step throws.
		hideProgressBar();
		this.lastReport = lastReport;
		try {
			double alt, acc;
			String altStr;
			String accStr;

			// Altitude and accuracy are converted to the unit system, rounded to whole numbers and
			// formatted with no decimals; for example, a converted value of 123.6 becomes 124.0
			// and then "124". Speed is shown as convertSpeed returns it, without rounding here.
			alt = Math.round(cf.convertDistance(lastReport.getReport().getAlt(), unitSystem));
			acc = Math.round(cf.convertDistance(lastReport.getReport().getAccuracy(), unitSystem));
			altStr = cf.formatDecimal(alt, 0);
			accStr = cf.formatDecimal(acc, 0);

			txtSpeed.setText(cf.convertSpeed(lastReport.getReport().getSpeed(), unitSystem) + " "
					+ cf.getSpeedUnit(unitSystem));
			txtAltitude.setText(altStr + " " + cf.getDistanceUnit(unitSystem));
			txtAccuracy.setText(accStr + " " + cf.getDistanceUnit(unitSystem));
			txtlastSettlement.setText(cf.truncateString(
					ApiUtils.getPoiOrAddress(lastReport),
					22));
			txtLastReportTime.setText(""
					+ cf.getDateFromUnixTimeStamp(lastReport.getReport().getCreationTimestamp(),
							"yyyy. MM. dd. HH:mm"));

			GeoPoint position = new GeoPoint(lastReport.getReport().getLat(), lastReport.getReport()
					.getLng());
			// The marker comes from the device through mapUtils, while position feeds only the
			// path.
			Marker marker = mapUtils.createMarker(device);
			if (displayLiveRoute) {
				// The old polyline is removed first, and the whole path is rebuilt from every
				// stored point, so only one path shows on the map. The cast to ArrayList holds
				// because onViewCreated creates pathPoints as an ArrayList.
				mapView.getOverlays().remove(pathOverlay);
				pathPoints.add(position);

				Road road = new Road((ArrayList<GeoPoint>) pathPoints);
				pathOverlay = RoadManager.buildRoadOverlay(road);
				pathOverlay.setColor(DeviceUtils.getCustomRouteColor(device));
				pathOverlay.setWidth(6f);
				mapView.getOverlays().add(pathOverlay);
			} else {
				// Turning live route off discards the points, so turning it on again starts a
				// fresh path.
				pathPoints.clear();
				mapView.getOverlays().remove(pathOverlay);
			}
			itemizedIconOverlay = mapUtils.addMarkerToMap(mapView, itemizedIconOverlay, marker);
			// When locked, the map animates to the new marker after each update.
			if (lockToMarker)
				mapController.animateTo(marker.getPoint());

		} catch (Exception e) {
			LogMessageHandlerImpl.get().log("updateLastReport error: " + e.toString());
		}
	}

	private void updateConnectionState(ConnectionState connectionState) {
		this.connectionState = connectionState;
		try {
			// The drawable name is "ic_" plus the lower-cased state name, so a state printing as
			// ABC looks up ic_abc. If the lookup throws, the error is logged and the icon is left
			// unchanged.
			imgLastState.setImageResource(ResourceHelper.getDrawableResourceIdentifier("ic_"
					+ connectionState.getState().toString().toLowerCase()));
		} catch (Exception e) {
			LogMessageHandlerImpl.get().log("updateConnectionState error: " + e.toString());
		}

	}
	
	private void scheduleLastReportUpdate() {
		lastReportUpdates = ApiScheduler.get().schedule(new TimerTask() {
			
			@Override
			public void run() {
				// Asks for this single device only; the response is used only when it holds
				// exactly one report, and failures leave the shown report untouched.
				List<DeviceAssisted> devices = Arrays.asList(device);
				apiManager.getLastReports(devices, new AsyncCallback<List<ReportWrapper>>() {

					@Override
					public void onFinished(List<ReportWrapper> response) {
						if (response!=null && response.size() == 1) {
							updateLastReport(response.get(0));
						}
					}

					@Override
					public void onFailure(Integer errorCode) {
						//Do nothing
					}
				});
			}
		});
	}
	
	private void cancelLastReportUpdate() {
		// The future is null when nothing has been scheduled yet; cancel(true) may interrupt a
		// task that is running.
		if (lastReportUpdates!=null)
			lastReportUpdates.cancel(true);
	}

}
