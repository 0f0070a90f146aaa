/*
 * Draws one tracker's altitude or speed over the selected dates from segment lists delivered on
 * the event bus. A ready event stores the segments and starts a background thread. That thread
 * turns the reports inside the selected range into points, runs them through the shared DataFilter
 * and hands a ChartView to a UI-thread handler. The handler attaches the chart with its unit label
 * and date range. The altitude and speed buttons switch the series and redraw, carrying the zoomed
 * viewport over to the new chart, while reset clears it.
 */
package com.talvivex.inetrack.mobile.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.talvivex.core.executor.gen.DeviceAssisted;
import com.talvivex.core.executor.gen.DeviceGroupAssisted;
import com.talvivex.core.executor.gen.Segment;
import com.talvivex.core.executor.gen.SegmentReport;
import com.talvivex.core.executor.gen.SegmentType;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.chart.ChartView;
import com.talvivex.inetrack.mobile.commonfunction.CommonFunctions;
import com.talvivex.inetrack.mobile.constant.Constants;
import com.talvivex.inetrack.mobile.entity.Notification;
import com.talvivex.inetrack.mobile.entity.UserUnits;
import com.talvivex.inetrack.mobile.event.TrackerDetailsLoadingEvent;
import com.talvivex.inetrack.mobile.event.TrackerDetailsReadyEvent;
import com.talvivex.inetrack.mobile.runnable.CommonRunnables;
import com.talvivex.inetrack.mobile.util.DataFilter;
import com.talvivex.inetrack.mobile.util.SharedCache;
import com.talvivex.inetrack.mobile.util.UnitToString;
import com.jjoe64.graphview.GraphViewSeries;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

public class TrackerChartFragment extends BaseFragment {

	public static TrackerChartFragment activeInstance;
	@InjectView(R.id.layoutTrackerChartContainer)	RelativeLayout layoutTrackerChartContainer;
	@InjectView(R.id.layoutLoadingChart) RelativeLayout layoutLoadingChart;
	@InjectView(R.id.cardNotEnoughDataChart) LinearLayout cardNotEnoughDataChart;
	@InjectView(R.id.txtLoading)	TextView txtLoading;
	@InjectView(R.id.txtSelectedDates)	TextView txtSelectedDates;
	@InjectView(R.id.layoutChart) 	RelativeLayout layoutChart;
	@InjectView(R.id.layoutChartLabel)	TextView layoutChartLabel;
	
	@InjectView(R.id.imgAlt)	ImageView altButton;
	@InjectView(R.id.imgSpeed)	ImageView speedButton;
	@InjectView(R.id.labelAlt)	TextView labelAlt;
	@InjectView(R.id.labelSpeed)	TextView labelSpeed;
	@InjectView(R.id.imgReset)	ImageView resetButton;

	@InjectResource(R.drawable.ic_speed_btn) Drawable imgSpeed;
	@InjectResource(R.drawable.ic_speed_pressed) Drawable imgSpeedPressed;
	@InjectResource(R.drawable.ic_altitude_btn) Drawable imgAltitude;
	@InjectResource(R.drawable.ic_altitude_pressed) Drawable imgAltitudePressed;
	@InjectResource(R.string.error_bad_api_answer) String errorBadApiAnswer;
	@InjectResource(R.color.green_12ad2b) int green_12ad2b;
	@InjectResource(R.color.blue_00a3dd) int blue_00a3dd;
	@InjectResource(R.color.grey_999999) int grey_999999;
	@InjectResource(R.color.grey_585858) int grey_585858;

	private List<Segment> segments;
	private DeviceAssisted device;
	private DeviceGroupAssisted group;
	@Inject DataFilter df;
	/**
	 * A start and size of zero mean no saved viewport, so the next chart keeps its default view.
	 */
	private double viewPortStart = 0;
	private double viewPortSize = 0;
	/**
	 * True shows altitude and false shows speed; the chart thread reads this when building the
	 * points and the label.
	 */
	private boolean isAltSelected;
	private CommonRunnables cr;

	/**
	 * putDouble unboxes the id, so a null id throws a NullPointerException here.
	 */
	public static TrackerChartFragment getNewInstance(Double deviceId) {
		TrackerChartFragment f = new TrackerChartFragment();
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
		return inflater.inflate(R.layout.fragment_trackerchart, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initFromExtra((Double)getArguments().get("deviceId"));

		// The fragment registers once its views exist and unregisters in onDestroyView, so bus
		// events only reach it while it has views.
		bus.register(this);
		cr = new CommonRunnables();
		
		altButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Tapping the type that is already selected does nothing, so the same chart is not
				// rebuilt.
				if(!isAltSelected) {
					isAltSelected = true;
					setTypeSelected();
					generateAndShowChart();
				}
			}
		});
		speedButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(isAltSelected) {
					isAltSelected = false;
					setTypeSelected();
					generateAndShowChart();
				}
			}
		});
		resetButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// More than one child means a chart and its label are attached; with no chart
				// there is no viewport to reset.
				if(layoutChart.getChildCount() > 1) {
					viewPortStart = 0;
					viewPortSize = 0;
					generateAndShowChart();
				}
			}
		});

		txtLoading.setText(cf.setLoadingMessageByTag(getClass().getName()));
		isAltSelected = true;
		setTypeSelected();
	}

	@Override
	public void onResume() {
		super.onResume();
		activeInstance = this;
	}

	@Override
	public void onPause() {
		// Saving here keeps the current zoom for the next chart this instance builds.
		saveActualViewPort();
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
		layoutLoadingChart.setVisibility(View.VISIBLE);
		layoutTrackerChartContainer.setVisibility(View.INVISIBLE);
	}

	@Override
	public void hideProgressBar() {
		layoutLoadingChart.setVisibility(View.INVISIBLE);
		layoutTrackerChartContainer.setVisibility(View.VISIBLE);
	}

	@Subscribe
	public void onDetailsLoading(TrackerDetailsLoadingEvent e) {
		showProgressBar();
	}

	@Subscribe
	public void onDetailsReady(TrackerDetailsReadyEvent e) {
		// When the chart is not ready, the stored segments stay as they are and nothing is
		// redrawn.
		if(e.isChartReady()) {
			segments = e.getSegments();
			generateAndShowChart();
		}
	}

	private void generateAndShowChart() {
		// At least two segments are needed; with zero or one, or none received yet, the
		// not-enough-data card takes the chart's place.
		if (segments != null && segments.size() > 1) {
			layoutTrackerChartContainer.setVisibility(View.VISIBLE);
			cardNotEnoughDataChart.setVisibility(View.INVISIBLE);
			createChart(segments);

		} else {
			hideProgressBar();
			layoutTrackerChartContainer.setVisibility(View.INVISIBLE);
			cardNotEnoughDataChart.setVisibility(View.VISIBLE);
		}
	}

	private void createChart(final List<Segment> segmentList) {
		// The field initializers of this anonymous thread run on the calling UI thread, so the
		// ChartView and the no-argument Handler are created there. The Handler binds to that
		// thread's looper, so handleMessage runs on the UI thread.
		Thread t = new Thread() {
			ChartView chartView = new ChartView(getActivity(), "",
					new GraphViewSeries.GraphViewSeriesStyle(green_12ad2b, 5));	
			final UserUnits userUnits = cf.getUserUnitsForAccount(prefs.getLoggedInAccount());
			final UnitToString unitToString = new UnitToString(userUnits);
			final Handler handler = new Handler(){
				public void handleMessage(Message msg) {
					// A fragment that was left while the chart was built has nothing to show it on.
					if (!isAdded()) return;
					// The label is removed along with everything else and added back above the
					// chart. This leaves the ChartView at index 0, where saveActualViewPort
					// expects it.
					layoutChart.removeAllViews();
					layoutChart.addView(chartView, 0);
					layoutChart.addView(layoutChartLabel, 1);
					if (isAltSelected) {
						layoutChartLabel.setText(getString(R.string.altitude_with_unit,
								UnitToString.getDisplayName(userUnits.getAltitudeUnit())));
					} else {
						layoutChartLabel.setText(getString(R.string.speed_with_unit,
								UnitToString.getDisplayName(userUnits.getSpeedUnit())));
					}
					
					List<Date> selectedDates = null;
					if(cf.isMainActivityInstanceExist())
						selectedDates = MainActivity.activeInstance.getSelectedDates();
					// Without a main activity or a selection, the range runs from the start to the
					// end of the current day.
					if(selectedDates == null) {
						selectedDates = new ArrayList<Date>();
						selectedDates.add(CommonFunctions.getStartOfDay(new Date(System.currentTimeMillis())));
						selectedDates.add(CommonFunctions.getEndOfDay(new Date(System.currentTimeMillis())));
					}
					txtSelectedDates.setText(CommonFunctions.getSelectedDatesIntervalString(selectedDates));

					hideProgressBar();
				};
			};
			
			@Override
			public void run() {
				// When units are null, no chart is built and a logout notification is shown
				// instead.
				if(userUnits == null) {
					final Notification n = new Notification(null, 
							Constants.DialogTypes.NOTIFICATION_DIALOG, 
							R.drawable.ic_info, 
							getString(R.string.error_logout_login), 
							getString(R.string.menu_logout), 
							null, 
							null, 
							cr.getRunnable(Constants.RunnableTypes.LOGOUT_USER, getActivity()),
							0, 
							null,
							false);
					// The notification and the views are changed on the UI thread, through the handler.
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (!isAdded()) return;
							MainActivity.activeInstance.showNotification(n, false);
							cardNotEnoughDataChart.setVisibility(View.VISIBLE);
							hideProgressBar();
						}
					});
					
					return;
				}

				// The first and last dates bound the range, and a report counts only if its
				// timestamp lies strictly between them, so a report stamped exactly at the first
				// date is left out.
				List<Date> selectedDates = MainActivity.activeInstance.getSelectedDates();
				List<DataFilter.Point> filteredData = new ArrayList<DataFilter.Point>();

				for(Segment segment : segmentList) {
					if(segment.getType() != SegmentType.WAITING && segment.getType() != SegmentType.WAITING_NO_REPORTS) {
						for(SegmentReport report : segment.getReportList()) {
							if(selectedDates.get(0).getTime() < report.getCreationTimestamp() &&
									selectedDates.get(selectedDates.size() -1).getTime() > report.getCreationTimestamp()) {
								if(isAltSelected) {
									filteredData.add(
											new DataFilter.Point(
													report.getCreationTimestamp().doubleValue(),
													unitToString.convertAltitude(report.getAlt()).doubleValue()));
								} else {
									filteredData.add(
											new DataFilter.Point(
													report.getCreationTimestamp().doubleValue(),
													unitToString.convertSpeed(report.getSpeed()).doubleValue()));
								}
							}
						}
					} else {
						// waiting segments are drawn as zero values at their start and stop
						filteredData.add(new DataFilter.Point(
								segment.getStart().doubleValue(),
								0));
						filteredData.add(new DataFilter.Point(
								segment.getStop().doubleValue(),
								0));
					}
				}
				
				// Three filter passes at level 1: the first loads the new points, the next two
				// filter the stored list again.
				// The filter is shared by every chart thread of this fragment, so one thread at a
				// time runs its passes and takes the result.
				synchronized (df) {
					df.filterData(1, filteredData);
					df.filterData(1);
					df.filterData(1);
					
					chartView.addSeries(df.getPointList());
				}
				// The viewport is applied only when both values are non-zero, for example start
				// 1000 and size 500 saved before a type switch.
				if (viewPortStart != 0 && viewPortSize != 0)
					chartView.setViewPort(viewPortStart, viewPortSize);
			
				// An empty message is enough, because the handler only needs a signal that
				// chartView is filled.
				handler.sendMessage(new Message());
			}
		};

		t.start();

	}
	
	/**
	 * This also saves the current viewport before the caller rebuilds the chart, so the new series
	 * opens at the same zoom.
	 */
	private void setTypeSelected() {
		if(isAltSelected) {
			altButton.setImageDrawable(imgAltitudePressed);
			labelAlt.setTextColor(grey_585858);
			speedButton.setImageDrawable(imgSpeed);
			labelSpeed.setTextColor(grey_999999);
		} else {
			altButton.setImageDrawable(imgAltitude);
			labelAlt.setTextColor(grey_999999);
			speedButton.setImageDrawable(imgSpeedPressed);
			labelSpeed.setTextColor(grey_585858);
		}
		
		saveActualViewPort();
	}
	
	private void saveActualViewPort() {
		// Child 0 is the ChartView placed by the handler; with fewer than two children the stored
		// values are left unchanged.
		if(layoutChart.getChildCount() > 1) {
			viewPortStart = ((ChartView)layoutChart.getChildAt(0)).getViewportStart();
			viewPortSize = ((ChartView)layoutChart.getChildAt(0)).getViewportSize();
		}
	}
	
}
