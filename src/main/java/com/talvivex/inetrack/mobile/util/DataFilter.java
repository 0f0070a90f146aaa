/*
 * Holds one series and replaces it with its moving average on each filterData call; passing a list
 * first swaps in new input, while the no-list form smooths whatever is held, including an earlier
 * result.
 */
package com.talvivex.inetrack.mobile.util;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooths a series with a moving average: each y becomes the mean of the y values within
 * level positions on either side, x is kept.
 */
public class DataFilter {

    private List<Point> pointList = new ArrayList<Point>();

    @Inject
    public DataFilter() {
    }

    public void filterData(int level, List<Point> points) {
        pointList = points;
        filterData(level);
    }

    public void filterData(int level) {
        List<Point> filtered = new ArrayList<Point>(pointList.size());
        for (int i = 0; i < pointList.size(); i++) {
            // Clamped bounds shrink the window at either end instead of reading past the list.
            int from = Math.max(0, i - level);
            int to = Math.min(pointList.size() - 1, i + level);
            double sum = 0;
            for (int j = from; j <= to; j++) {
                sum += pointList.get(j).getY();
            }
            // Example, level 1, y values 2, 4, 9: the outputs are (2+4)/2 = 3, (2+4+9)/3 = 5 and
            // (4+9)/2 = 6.5; level 0 keeps each value.
            filtered.add(new Point(pointList.get(i).getX(), sum / (to - from + 1)));
        }
        // A new list replaces the held one, so the list passed in is not changed.
        pointList = filtered;
    }

    public List<Point> getPointList() {
        return pointList;
    }

    public static class Point {

        private final double x;
        private final double y;

        public Point(double x, double y) {
            this.x = x;
            this.y = y;
        }

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }
    }
}
