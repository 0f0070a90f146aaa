// Stand-in for OSMBonusPack's Road: a route through the given points.
package org.osmdroid.bonuspack.routing;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

public class Road {

    final ArrayList<GeoPoint> points;

    public Road(ArrayList<GeoPoint> waypoints) {
        points = waypoints;
    }
}
