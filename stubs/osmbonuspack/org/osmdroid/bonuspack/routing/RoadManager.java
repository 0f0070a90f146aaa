// Stand-in for OSMBonusPack's RoadManager: builds the map overlay of a road, a line through its
// points.
package org.osmdroid.bonuspack.routing;

import org.osmdroid.views.overlay.Polyline;

public abstract class RoadManager {

    public static Polyline buildRoadOverlay(Road road) {
        Polyline line = new Polyline();
        line.setPoints(road.points);
        return line;
    }

    public static Polyline buildRoadOverlay(Road road, int color, float width) {
        Polyline line = buildRoadOverlay(road);
        line.setColor(color);
        line.setWidth(width);
        return line;
    }
}
