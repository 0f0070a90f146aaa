// Stand-in for GraphView's GraphViewSeries: the data points of one line and the style it is drawn in.
package com.jjoe64.graphview;

public class GraphViewSeries {

    public static class GraphViewSeriesStyle {
        public int color;
        public int thickness;

        public GraphViewSeriesStyle(int color, int thickness) {
            this.color = color;
            this.thickness = thickness;
        }
    }

    final GraphViewSeriesStyle style;
    final GraphView.GraphViewData[] values;

    // The description would only be shown in a legend, which is not drawn.
    public GraphViewSeries(String description, GraphViewSeriesStyle style, GraphView.GraphViewData[] values) {
        this.style = style;
        this.values = values;
    }
}
