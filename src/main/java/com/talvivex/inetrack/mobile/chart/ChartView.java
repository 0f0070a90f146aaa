/*
 * A scrollable, zoomable line chart that plots DataFilter points with time on the X axis and fills
 * the area under the line. Both constructors call init, which stores the series style that
 * addSeries needs. Each call to addSeries adds one series and then refits the Y axis to that
 * series alone.
 */
package com.talvivex.inetrack.mobile.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.talvivex.inetrack.mobile.commonfunction.CommonFunctions;
import com.talvivex.inetrack.mobile.util.DataFilter;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GraphViewSeries;
import com.jjoe64.graphview.LineGraphView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ChartView extends LineGraphView {

	private Context context;
	private CommonFunctions cf;
	private GraphViewSeries.GraphViewSeriesStyle graphStyle;
	
	public ChartView(Context context, AttributeSet attrs, GraphViewSeries.GraphViewSeriesStyle style) {
		super(context, attrs);
		this.context = context;
		cf = new CommonFunctions(context);
		init(style);
	}

	public ChartView(Context context, String title, GraphViewSeries.GraphViewSeriesStyle style) {
		super(context, title);
		this.context = context;
		cf = new CommonFunctions(context);
		init(style);
	}

	/**
	 * Points are converted in list order into one untitled series drawn in the style given at
	 * construction. The Y bounds are then reset from this list only, so after several calls they
	 * fit the last one. An empty list makes Collections.min throw NoSuchElementException after the
	 * empty series has already been added.
	 */
	public void addSeries(final List<DataFilter.Point> pointList) {
		List<GraphView.GraphViewData> graphViewDatas = new ArrayList<GraphView.GraphViewData>();
    	for (DataFilter.Point point : pointList)
    		graphViewDatas.add(new GraphView.GraphViewData(point.getX(), point.getY()));
    	
		addSeries(new GraphViewSeries(null, graphStyle, 
				graphViewDatas.toArray(new GraphView.GraphViewData[graphViewDatas.size()])));
		
		setMinMax(pointList);
	}
	
	private void setMinMax(List<DataFilter.Point> points) {
		DataFilter.Point min = Collections.min(points, new Comparator<DataFilter.Point>() {
			@Override
			public int compare(DataFilter.Point lhs, DataFilter.Point rhs) {
				return Double.compare(lhs.getY(), rhs.getY());
			}
		});
		DataFilter.Point max = Collections.max(points, new Comparator<DataFilter.Point>() {
			@Override
			public int compare(DataFilter.Point lhs, DataFilter.Point rhs) {
				return Double.compare(lhs.getY(), rhs.getY());
			}
		});
		
		// The top gets 10 units of headroom and the bottom is never above 0, so zero stays in
		// view. For example, Y values from 5 to 40 give bounds 50 and 0; values from -3 to 40 give
		// 50 and -3.
		setManualYAxisBounds(max.getY() + 10,  min.getY() < 0 ? min.getY() : 0);
	}
	
	private void init(GraphViewSeries.GraphViewSeriesStyle style) {
		setScrollable(true);
		setScalable(true);
		setShowLegend(false);
		setDrawBackground(true);
		// The fill under the line uses the series colour passed through adjustColorAlpha with 0.3,
		// so it matches the line but is not the same colour.
		setBackgroundColor(cf.adjustColorAlpha(style.color, 0.3f));
		graphViewStyle = getGraphViewStyle();
		graphViewStyle.setTextSize(16);
		graphStyle = style;
	}

	@Override
	protected String formatLabel(double value, boolean isValueX) {
		return isValueX ? 
				new SimpleDateFormat("HH:mm").format(new Date((long) value)) : 
					super.formatLabel(value, isValueX);
	}
	
}
