// Stand-in for GraphView's GraphViewStyle: the size of the axis labels.
package com.jjoe64.graphview;

public class GraphViewStyle {

    float textSize = 24;

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
