/*
 * Draws a device's route for the selected dates: path polylines, start, stop and pause markers,
 * and totals for days, distance and duration. The fragment listens on the bus between
 * onViewCreated and onDestroyView. A loading event shows the progress bar, and a ready event that
 * carries a route supplies the segments and journal and calls drawRoute. With more than one
 * segment, markers and polylines are built on a new thread, and a Handler message then swaps them
 * onto the map in place of the overlays shown before. With fewer segments, a not-enough-data card
 * is shown instead.
 */
package com.talvivex.inetrack.mobile.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.talvivex.core.executor.gen.DeviceAssisted;
import com.talvivex.core.executor.gen.JournalDayDto;
import com.talvivex.core.executor.gen.Segment;
import com.talvivex.core.executor.gen.SegmentReport;
import com.talvivex.core.executor.gen.SegmentType;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.api.ApiManager;
import com.talvivex.inetrack.mobile.entity.Marker;
import com.talvivex.inetrack.mobile.event.TrackerDetailsLoadingEvent;
import com.talvivex.inetrack.mobile.event.TrackerDetailsReadyEvent;
import com.talvivex.inetrack.mobile.osm.OsmItemizedIconOverlay;
import com.talvivex.inetrack.mobile.util.DeviceUtils;
import com.talvivex.inetrack.mobile.util.MapUtils;
import com.talvivex.inetrack.mobile.util.SharedCache;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.OverlayItem;
import org.osmdroid.views.overlay.Polyline;

import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

public class TrackerRouteFragment extends BaseMapFragment {

	/**
	 * Non-null only between onResume and onPause.
	 */
	public static TrackerRouteFragment activeInstance;

	@Inject
	ApiManager apiManager;

	@Inject
	MapUtils mapUtils;

	@InjectView(R.id.layoutTrackerRouteContainer)
	RelativeLayout layoutTrackerRouteContainer;

	@InjectView(R.id.layoutTrackerRouteMap)
	RelativeLayout layoutTrackerRouteMap;

	@InjectView(R.id.cardNotEnoughDataRoute)
	LinearLayout cardNotEnoughDataRoute;

	@InjectView(R.id.txtLabel)
	TextView txtSelectedDates;

	@InjectView(R.id.txtRouteDays)
	TextView routeDays;

	@InjectView(R.id.txtRouteDistance)
	TextView routeDistance;

	@InjectView(R.id.txtRouteDuration)
	TextView routeDuration;

	@InjectView(R.id.layoutLoadingRoute)
	RelativeLayout layoutLoadingRoute;

	@InjectView(R.id.txtLoading)
	TextView txtLoading;

	@InjectView(R.id.txtRouteDaysLabel)
	TextView routeDaysLabel;

	@InjectView(R.id.txtRouteDistanceLabel)
	TextView routeDistanceLabel;

	@InjectView(R.id.txtRouteDurationLabel)
	TextView routeDurationLabel;

	@InjectResource(R.drawable.ic_route_days)
	Drawable iconDays;

	@InjectResource(R.drawable.ic_route_distance)
	Drawable iconDistance;

	@InjectResource(R.drawable.ic_route_duration)
	Drawable iconDuration;

	@InjectResource(R.drawable.ic_route_start)
	Drawable iconStart;

	@InjectResource(R.drawable.ic_route_stop)
	Drawable iconStop;

	@InjectResource(R.drawable.ic_route_pause)
	Drawable iconPause;

	@InjectResource(R.drawable.ic_route_startstop)
	Drawable iconStartStop;

	@InjectResource(R.color.grey_999999)
	int grey_999999;

	@InjectResource(R.color.grey_585858)
	int grey_585858;

	private DeviceAssisted device;

	/**
	 * Latest segments taken from a ready event; drawRoute needs at least two of them.
	 */
	private List<Segment> segments;

	/**
	 * Journal with the route totals; when it is null, addStatisticToMap shows "-" in every field.
	 */
	private JournalDayDto days;
	/**
	 * Written by createRoutes on the worker thread and read by addRoutesToMap in the handler after
	 * the worker has finished.
	 */
	private List<Polyline> pathOverlays;

	private OsmItemizedIconOverlay markersOverlay;

	/**
	 * Polylines currently on the map, kept so that the next draw removes exactly these.
	 */
	private List<Polyline> shownPathOverlays;

	/**
	 * Marker overlay currently on the map, removed before its replacement is added.
	 */
	private OsmItemizedIconOverlay shownMarkersOverlay;

	public static TrackerRouteFragment getNewInstance(Double deviceId) {
		TrackerRouteFragment f = new TrackerRouteFragment();
		Bundle b = new Bundle();
		b.putDouble("deviceId", deviceId);
		f.setArguments(b);
		return f;
	}

	public void initFromExtra(Double deviceId) {
		device = SharedCache.instance.getDeviceById(deviceId);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_trackerroute, container,
				false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initFromExtra((Double) getArguments().get("deviceId"));

		// Registered once the device is known, and unregistered in onDestroyView to match the
		// view's lifetime.
		bus.register(this);

		switchedToOSMReceiver.setCallback(new Callable<String>() {

			@Override
			public String call() throws Exception {
				// Recolours only while TrackerDetailsFragment reports page 1.
				if (TrackerDetailsFragment.activeInstance
						.getSelectedPageNumber() == 1)
					switchLabelColors(true);
				return null;
			}
		});

		switchedToSatelliteReceiver.setCallback(new Callable<String>() {

			@Override
			public String call() throws Exception {
				if (TrackerDetailsFragment.activeInstance
						.getSelectedPageNumber() == 1)
					switchLabelColors(false);
				return null;
			}
		});

		initMapView();
		setMapButtonsVisibility(false, true, false, true);
		txtLoading.setText(cf.setLoadingMessageByTag(this.getClass().getName()));
	}

	@Override
	public void onResume() {
		super.onResume();
		activeInstance = this;
	}

	@Override
	public void onPause() {
		activeInstance = null;
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		bus.unregister(this);
		super.onDestroyView();
	}

	@Override
	public void showProgressBar() {
		layoutLoadingRoute.setVisibility(View.VISIBLE);
		layoutTrackerRouteContainer.setVisibility(View.INVISIBLE);
	}

	@Override
	public void hideProgressBar() {
		layoutLoadingRoute.setVisibility(View.INVISIBLE);
		layoutTrackerRouteContainer.setVisibility(View.VISIBLE);
	}

	@Subscribe
	public void onDetailsLoading(TrackerDetailsLoadingEvent e) {
		showProgressBar();
	}

	@Subscribe
	public void onDetailsReady(TrackerDetailsReadyEvent e) {
		// Ready events without a route are ignored, so the progress bar from a loading event stays
		// up.
		if (e.isRouteReady()) {
			segments = e.getSegments();
			days = e.getJournal();
			drawRoute();
		}
	}

	private void drawRoute() {
		// Needs at least two segments. This guard also keeps the get(0) and get(size - 1) calls in
		// createMarkers valid.
		if (segments != null && segments.size() > 1) {
			layoutTrackerRouteMap.setVisibility(View.VISIBLE);
			layoutTrackerRouteContainer.setVisibility(View.VISIBLE);
			cardNotEnoughDataRoute.setVisibility(View.INVISIBLE);
			createOverlays(segments);

		} else {
			// This branch hides the progress bar directly; in the other branch the handler hides
			// it once the overlays are on the map.
			hideProgressBar();
			layoutTrackerRouteMap.setVisibility(View.INVISIBLE);
			layoutTrackerRouteContainer.setVisibility(View.INVISIBLE);
			cardNotEnoughDataRoute.setVisibility(View.VISIBLE);
		}
	}

	// Markers and routes are built on a worker thread, then added to the map via the handler
	private void createOverlays(final List<Segment> segments) {
		// A Handler built without a Looper uses the Looper of the thread that calls
		// createOverlays, so handleMessage runs there. Routes are added before markers, so the
		// markers come later in the overlay list. Any exception is printed and the message still
		// counts as handled.
		final Handler handler = new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message msg) {
				try {
					addRoutesToMap();
					addMarkersToMap();
					addStatisticToMap();
					mapView.invalidate();
					hideProgressBar();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			}
		});

		new Thread() {

			@Override
			public void run() {
				super.run();

				// Both overlay fields are written before sendMessage, so the handler reads
				// finished results.
				createMarkers(segments);
				createRoutes(segments);
				handler.sendMessage(new Message());
			}

		}.start();
	}

	private void createRoutes(final List<Segment> segments) {
		// All segments' reports are flattened, in order, into one point list; segments with a null
		// or empty report list add nothing. mapUtils.createPath turns the points into polylines in
		// the device's route colour.
		ArrayList<GeoPoint> points = new ArrayList<GeoPoint>();

		// Converting segments to geopoints list
		for (Segment s : segments) {
			List<SegmentReport> reports = s.getReportList();
			if ((reports != null) && (reports.size() > 0)) {
				for (SegmentReport report : reports) {
					points.add(new GeoPoint(report.getLat(), report.getLng()));
				}
			}
		}

		pathOverlays = mapUtils.createPath(points,
				DeviceUtils.getCustomRouteColor(device));
	}

	private void addRoutesToMap() {
		// The list is null on the first draw, when nothing is removed.
		if (shownPathOverlays != null)
			mapView.getOverlays().removeAll(shownPathOverlays);
		mapView.getOverlays().addAll(pathOverlays);
		shownPathOverlays = pathOverlays;
	}

	private void addStatisticToMap() {
		if (days != null) {
			// The date range and day count come from MainActivity.activeInstance, not from the
			// event; the distance string comes ready-made from the journal.
			txtSelectedDates.setText(cf
					.getSelectedDatesIntervalString(MainActivity.activeInstance
							.getSelectedDates()));
			routeDays.setText("" + MainActivity.activeInstance
					.getDaysBetweenSelectedDates());
			routeDistance.setText(days.getBasicStat()
					.getFullDriveDistanceString());
			routeDuration
					.setText(cf.formatDuration(days.getBasicStat()
							.getFullDriveDuration()));
		} else {
			setDefaultValues(txtSelectedDates, routeDays, routeDistance,
					routeDuration);
		}
	}

	private void createMarkers(List<Segment> segments) {
		// Start is the first segment's start point and stop is the last segment's stop point. When
		// they are equal, only one marker is added, with the start-stop icon. The stop marker's
		// time is the last segment's start time.
		markers = new ArrayList<Marker>();

		GeoPoint start = new GeoPoint(segments.get(0).getStartLat(), segments
				.get(0).getStartLng());
		GeoPoint stop = new GeoPoint(segments.get(segments.size() - 1)
				.getStopLat(), segments.get(segments.size() - 1).getStopLng());
		boolean startStop = start.equals(stop);

		// Start marker
		Marker markerStart = new Marker(
				device,
				cf.getDateFromUnixTimeStamp(segments.get(0).getStart(),
						"yyyy. MM. dd. HH:mm:ss"), device.getDisplayName(),
				start, (startStop) ? iconStartStop : iconStart);
		markers.add(markerStart);

		// Stop marker (No stop marker if the start and the stop is the same)
		if (!startStop) {
			Marker markerStop = new Marker(device, cf.getDateFromUnixTimeStamp(
					segments.get(segments.size() - 1).getStart(),
					"yyyy. MM. dd. HH:mm:ss"), device.getDisplayName(), stop,
					iconStop);
			markers.add(markerStop);
		}

		// Pause markers
		for (Segment s : segments) {
			// Each WAITING or WAITING_NO_REPORTS segment gets a pause marker at its start point.
			if ((s.getType() == SegmentType.WAITING)
					|| (s.getType() == SegmentType.WAITING_NO_REPORTS)) {
				Marker markerPause = new Marker(
						device,
						cf.getDateFromUnixTimeStamp(s.getStart(),
								"yyyy. MM. dd. HH:mm:ss"), device
								.getDisplayName(), new GeoPoint(
								s.getStartLat(), s.getStartLng()), iconPause);
				markers.add(markerPause);
			}
		}

		// When the last segment is waiting, the last marker added, its pause marker, is dropped.
		// For example, DRIVE, WAITING, DRIVE, WAITING with distinct ends first gives start, stop,
		// pause, pause, and this leaves start, stop, pause.
		SegmentType lastType = segments.get(segments.size() - 1).getType();
		if ((lastType == SegmentType.WAITING)
				|| (lastType == SegmentType.WAITING_NO_REPORTS))
			markers.remove(markers.size() - 1);

		// Generating marker icons
		for (Marker marker : markers) {
			// Each icon is regenerated in the device's marker colour from the marker's own
			// drawable.
			marker.setMarker(mapUtils.generateMarker(
					DeviceUtils.getCustomMarkerColor(device),
					marker.getDrawable()));
		}

		// The markers are copied into an OverlayItem list to build the overlay.
		ArrayList<OverlayItem> overlayItems = new ArrayList<OverlayItem>();
		overlayItems.addAll(markers);
		markersOverlay = mapUtils.createOsmItemizedIconOverlay(getActivity(),
				overlayItems);
	}

	private void addMarkersToMap() {
		// The previously shown overlay is removed first; on the first draw it is null and nothing
		// is removed.
		mapView.getOverlays().remove(shownMarkersOverlay);
		mapView.getOverlays().add(markersOverlay);
		shownMarkersOverlay = markersOverlay;
		lockToBoundingBox();

	}

	/**
	 * true for the OSM map. The label text and the left compound icons are recoloured together.
	 */
	private void switchLabelColors(boolean light) {
		if (light) {
			routeDaysLabel.setTextColor(grey_999999);
			routeDistanceLabel.setTextColor(grey_999999);
			routeDurationLabel.setTextColor(grey_999999);

			routeDaysLabel.setCompoundDrawablesWithIntrinsicBounds(
					cf.colorizeDrawable(grey_999999, iconDays), null, null,
					null);
			routeDistanceLabel.setCompoundDrawablesWithIntrinsicBounds(
					cf.colorizeDrawable(grey_999999, iconDistance), null,
					null, null);
			routeDurationLabel.setCompoundDrawablesWithIntrinsicBounds(
					cf.colorizeDrawable(grey_999999, iconDuration), null, null,
					null);

		} else {
			routeDaysLabel.setTextColor(grey_585858);
			routeDistanceLabel.setTextColor(grey_585858);
			routeDurationLabel.setTextColor(grey_585858);

			routeDaysLabel.setCompoundDrawablesWithIntrinsicBounds(
					cf.colorizeDrawable(grey_585858, iconDays), null, null,
					null);
			routeDistanceLabel.setCompoundDrawablesWithIntrinsicBounds(
					cf.colorizeDrawable(grey_585858, iconDistance), null, null,
					null);
			routeDurationLabel.setCompoundDrawablesWithIntrinsicBounds(
					cf.colorizeDrawable(grey_585858, iconDuration), null, null,
					null);
		}
	}

	/**
	 * Puts "-" in each given field.
	 */
	private void setDefaultValues(TextView... fields) {
		for (TextView f : fields)
			f.setText("-");
	}

}
