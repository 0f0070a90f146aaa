// Stand-in for GraphView's LineGraphView: draws each series as a line, and with setDrawBackground
// fills the area below it in the background colour.
package com.jjoe64.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

public class LineGraphView extends GraphView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawBackground;
    private int backgroundColor;

    public LineGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineGraphView(Context context, String title) {
        super(context, title);
    }

    public void setDrawBackground(boolean drawBackground) {
        this.drawBackground = drawBackground;
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    @Override
    protected void drawSeries(Canvas canvas, GraphViewSeries series, float[] points, float bottom) {
        Path line = new Path();
        line.moveTo(points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) line.lineTo(points[i], points[i + 1]);
        if (drawBackground) {
            Path area = new Path(line);
            area.lineTo(points[points.length - 2], bottom);
            area.lineTo(points[0], bottom);
            area.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(backgroundColor);
            canvas.drawPath(area, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(series.style.color);
        paint.setStrokeWidth(series.style.thickness);
        canvas.drawPath(line, paint);
    }
}
