// Stand-in for GraphView's GraphView: a chart view that draws its series within its viewport (the X
// range start..start+size, or all the data when none is set) and its Y bounds (the manual ones, or
// the data's), with a few axis labels; it scrolls with one finger and scales with two when enabled.
package com.jjoe64.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.LinearLayout;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class GraphView extends LinearLayout {

    public static class GraphViewData {
        final double x;
        final double y;

        public GraphViewData(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }

    private static final int LABELS = 4;

    protected GraphViewStyle graphViewStyle = new GraphViewStyle();
    private final List<GraphViewSeries> series = new ArrayList<GraphViewSeries>();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final NumberFormat numberFormat = NumberFormat.getNumberInstance();
    private double viewportStart;
    private double viewportSize;
    private boolean manualYBounds;
    private double maxY;
    private double minY;
    private boolean scrollable;
    private ScaleGestureDetector scaleDetector;
    private float graphWidth;
    private float lastTouchX;
    private int lastPointerCount;

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        labelPaint.setColor(Color.DKGRAY);
        numberFormat.setMaximumFractionDigits(1);
    }

    // Made in code: it fills its parent. The title is not drawn.
    public GraphView(Context context, String title) {
        this(context, (AttributeSet) null);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addSeries(GraphViewSeries s) {
        series.add(s);
        postInvalidate();
    }

    public void setManualYAxisBounds(double max, double min) {
        maxY = max;
        minY = min;
        manualYBounds = true;
        postInvalidate();
    }

    public void setViewPort(double start, double size) {
        viewportStart = start;
        viewportSize = size;
        postInvalidate();
    }

    public double getViewportStart() {
        return viewportStart;
    }

    public double getViewportSize() {
        return viewportSize;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setScalable(boolean scalable) {
        scaleDetector = !scalable ? null : new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                double center = viewportStart + viewportSize / 2;
                viewportSize /= detector.getScaleFactor();
                viewportStart = center - viewportSize / 2;
                return true;
            }
        });
    }

    // No legend is drawn.
    public void setShowLegend(boolean showLegend) {
    }

    public GraphViewStyle getGraphViewStyle() {
        return graphViewStyle;
    }

    protected String formatLabel(double value, boolean isValueX) {
        return numberFormat.format(value);
    }

    /** Draws one series; points holds its x, y pixel pairs, bottom is the pixel row of the lowest Y. */
    protected abstract void drawSeries(Canvas canvas, GraphViewSeries series, float[] points, float bottom);

    // {minX, maxX, minY, maxY} of all the series' data
    private double[] dataBounds() {
        double[] b = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
        for (GraphViewSeries s : series) {
            for (GraphViewData d : s.values) {
                b[0] = Math.min(b[0], d.x);
                b[1] = Math.max(b[1], d.x);
                b[2] = Math.min(b[2], d.y);
                b[3] = Math.max(b[3], d.y);
            }
        }
        return b;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (series.isEmpty()) return;
        double[] b = dataBounds();
        double startX = viewportSize != 0 ? viewportStart : b[0];
        double endX = viewportSize != 0 ? viewportStart + viewportSize : b[1];
        double lowY = manualYBounds ? minY : b[2];
        double highY = manualYBounds ? maxY : b[3];

        float textSize = graphViewStyle.textSize;
        labelPaint.setTextSize(textSize);
        String[] yLabels = new String[LABELS];
        String[] xLabels = new String[LABELS];
        float left = 0;
        for (int i = 0; i < LABELS; i++) {
            yLabels[i] = formatLabel(lowY + (highY - lowY) * i / (LABELS - 1), false);
            xLabels[i] = formatLabel(startX + (endX - startX) * i / (LABELS - 1), true);
            left = Math.max(left, labelPaint.measureText(yLabels[i]) + textSize / 2);
        }
        float top = textSize / 2;
        float right = getWidth() - labelPaint.measureText(xLabels[LABELS - 1]) / 2;
        float bottom = getHeight() - textSize * 1.5f;
        graphWidth = right - left;
        float height = bottom - top;

        for (int i = 0; i < LABELS; i++) {
            float y = bottom - height * i / (LABELS - 1);
            float x = left + graphWidth * i / (LABELS - 1);
            canvas.drawLine(left, y, right, y, labelPaint);
            labelPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(yLabels[i], 0, y + textSize / 3, labelPaint);
            labelPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(xLabels[i], x, getHeight() - textSize / 3, labelPaint);
        }

        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        for (GraphViewSeries s : series) {
            float[] points = new float[s.values.length * 2];
            for (int i = 0; i < s.values.length; i++) {
                points[2 * i] = left + (float) ((s.values[i].x - startX) / (endX - startX) * graphWidth);
                points[2 * i + 1] = bottom - (float) ((s.values[i].y - lowY) / (highY - lowY) * height);
            }
            drawSeries(canvas, s, points, bottom);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollable && scaleDetector == null) return super.onTouchEvent(event);
        double[] b = dataBounds();
        if (viewportSize == 0) setViewPort(b[0], b[1] - b[0]);
        if (scaleDetector != null) scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // keeps a surrounding pager from taking the drag
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (scrollable && event.getActionMasked() == MotionEvent.ACTION_MOVE
                && event.getPointerCount() == 1 && lastPointerCount == 1) {
            viewportStart -= (event.getX() - lastTouchX) * viewportSize / graphWidth;
        }
        lastTouchX = event.getX();
        lastPointerCount = event.getPointerCount();
        // the viewport stays within the data
        viewportSize = Math.min(viewportSize, b[1] - b[0]);
        viewportStart = Math.max(b[0], Math.min(viewportStart, b[1] - viewportSize));
        invalidate();
        return true;
    }
}
