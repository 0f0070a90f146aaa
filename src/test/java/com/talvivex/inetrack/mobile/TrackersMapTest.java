/*
 * Tests the trackers map through the launched app with the sample account logged in. launchMap
 * seeds the home screen and refresh preferences and, for the map home screen, waits until markers
 * are drawn. press and drag then send MotionEvents at pixels projected from map points and advance
 * the main looper's clock, so press timers and animations run. Results are read back from the
 * map's overlays (marker titles, path points), screen texts, toasts, the clipboard and the
 * resource ids behind button drawables. Server data is edited through server.data() before or
 * after launch to shape what the app fetches.
 */
package com.talvivex.inetrack.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.squareup.timessquare.CalendarPickerView;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.entity.Marker;
import com.talvivex.inetrack.mobile.fragment.CustomPropsFragment;
import com.talvivex.inetrack.mobile.fragment.NotificationFragment;
import com.talvivex.inetrack.mobile.fragment.TrackerDetailsFragment;
import com.talvivex.inetrack.mobile.osm.GoogleMapTileSource;
import com.talvivex.inetrack.mobile.osm.OsmItemizedIconOverlay;
import com.talvivex.inetrack.mobile.util.SharedCache;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polyline;
import org.robolectric.shadows.ShadowToast;

/**
 * The trackers map, its tools and the custom properties dialog, run from
 * the launcher with the map or the device list as the home screen.
 */
public class TrackersMapTest extends AppTestCase {

    /**
     * Marker positions of the three trackers; press() aims at them and the bounding box checks
     * test them.
     */
    private static final GeoPoint CAR = new GeoPoint(47.52, 19.082);
    private static final GeoPoint VAN = new GeoPoint(47.469, 19.064);
    private static final GeoPoint BOAT = new GeoPoint(46.92, 18.09);

    @Test
    public void theMapShowsAllTrackersTheirPropertiesOrNameAndOnALongPressTheirDetails() {
        // Home screen "1" is the map and "0" the device list; every test but the live-path one
        // uses refresh interval "0".
        MapView map = launchMap("1", "0");
        assertEquals(Arrays.asList("All trackers"), screen());
        assertEquals(Arrays.asList("Car 1", "Van 2", "Boat 3"), markers(map));
        // The opening view must fit all three trackers.
        for (GeoPoint position : Arrays.asList(CAR, VAN, BOAT)) {
            assertTrue(map.getBoundingBox().contains(position));
        }
        // A 50 ms press is a tap: a tracker without custom properties answers with its name in a
        // toast, while Car 1, which has some, opens the properties dialog.
        press(map, BOAT, 50);
        assertEquals("Boat 3", ShadowToast.getTextOfLatestToast());
        press(map, CAR, 50);
        assertNotNull(fragments().findFragmentByTag(CustomPropsFragment.TAG));
        // A one-second press is a long press, which opens the details; these load asynchronously,
        // hence the waitFor.
        press(map, BOAT, 1000);
        waitFor(() -> screen().contains("Boat 3"));
        // The details fragment must receive the pressed tracker's device id as its argument.
        assertEquals(100080d, controller.get().getActiveFragment().getArguments().getDouble(TrackerDetailsFragment.DEVICE_ID), 0);
    }

    @Test
    public void aGroupsMapFromTheListAndTheMapFromTheDrawer() {
        // With the list as home screen, launchMap does not wait, so the list's content is awaited
        // here.
        launchMap("0", "0");
        waitFor(() -> screen().contains("Car 1"));
        // The group icon opens a map of that group alone, which here holds one tracker.
        controller.get().findViewById(R.id.imgShowGroup).performClick();
        waitFor(() -> markers(map()).size() > 0);
        assertEquals(Arrays.asList("Trackers from Fleet"), screen());
        assertEquals(Arrays.asList("Car 1"), markers(map()));
        ((ListView) controller.get().findViewById(R.id.left_drawer)).performItemClick(null, 1, 1);
        // Drawer item 1 brings back the map of all trackers; the fragment is replaced, so map() is
        // polled until the new map has its three markers.
        waitFor(() -> screen().contains("All trackers") && markers(map()).size() == 3);
    }

    @Test
    public void livePathsGrowWithEachUpdateAndTheLiveRouteTurnsOffAndOn() {
        // A 5000 ms refresh interval makes the app fetch again, which is how the report added
        // below reaches the map.
        MapView map = launchMap("1", "5000");
        assertTrue(paths(map).contains(CAR));
        // A report at a new position is appended to the first device's reports on the server while
        // the app runs.
        GeoPoint moved = new GeoPoint(47.6, 19.2);
        ((ObjectNode) server.data().withArray("devices").get(0)).withArray("reports").addObject()
                .put("creationTimestamp", System.currentTimeMillis()).put("lat", 47.6).put("lng", 19.2)
                .put("alt", 100).put("speed", 10.0).put("accuracy", 4.0);
        // The new point must join the path on a later refresh without the older points being
        // dropped.
        waitFor(() -> paths(map).contains(moved));
        assertTrue(paths(map).contains(CAR));
        // the measuring overlay, one path per tracker and the markers, each once
        assertEquals(5, map.getOverlays().size());
        View liveRoute = controller.get().findViewById(R.id.imgDisplayLiveRoute);
        // Turning the live route off removes every path at once and swaps the icon to its
        // unpressed form.
        liveRoute.performClick();
        assertTrue(paths(map).isEmpty());
        assertEquals(R.drawable.ic_live_route, shadowOf(((ImageView) liveRoute).getDrawable()).getCreatedFromResId());
        // Turning it back on draws the paths only after fresh data arrives, so the check waits.
        liveRoute.performClick();
        waitFor(() -> paths(map).contains(moved));
    }

    @Test
    public void theDatePickerShowsTheRoutesOfTheChosenDaysForTheSelectedTrackers() {
        // Car 1's trips move to yesterday morning; its details for yesterday keep the route
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 12);
        // shift is now minus noon yesterday; for example, at 15:00 today it is 27 hours.
        long shift = System.currentTimeMillis() - yesterday.getTimeInMillis();
        // Subtracting the same shift from every report time keeps the trip's gaps and order.
        for (JsonNode report : server.data().withArray("devices").get(0).withArray("reports")) {
            ((ObjectNode) report).put("creationTimestamp", report.get("creationTimestamp").asLong() - shift);
        }
        MapView map = launchMap("1", "0");
        // The dates are set before the long press so the details fetch that day's segments; the
        // wait ends once SharedCache holds segments for that device id over the selected range.
        MainActivity.activeInstance.setSelectedDates(Arrays.asList(yesterday.getTime()));
        press(map, CAR, 1000);
        waitFor(() -> SharedCache.instance.getSegmentsForDeviceByDate(SharedCache.instance.getDeviceById(100078d),
                MainActivity.activeInstance.getSelectedFrom(), MainActivity.activeInstance.getSelectedTo()) != null);
        // Back on the map, the date menu picks the same day in the calendar and Done applies it.
        controller.get().onBackPressed();
        shadowOf(controller.get()).clickMenuItem(R.id.action_date);
        idle();
        ((CalendarPickerView) controller.get().findViewById(R.id.calendar_view)).selectDate(yesterday.getTime());
        shadowOf(controller.get()).clickMenuItem(R.id.action_done);
        // map() is null while the fragment is being replaced, so it is checked before paths()
        // reads the overlays.
        waitFor(() -> map() != null && paths(map()).contains(new GeoPoint(47.4979, 19.0402)));
        // With dates chosen, the title names the selected trackers instead of all of them.
        assertEquals(Arrays.asList("Selected trackers"), screen());
    }

    @Test
    public void theMapToolsLockTheBoundsSwitchTilesAndRememberTheTip() {
        MapView map = launchMap("1", "0");
        // The distance-measurement tip appears as a dialog on the first map start; its button
        // stores dontshow_measure_distance.
        NotificationFragment tip = (NotificationFragment) fragments().findFragmentByTag(NotificationFragment.class.getName());
        assertEquals(context.getString(R.string.tip_distance_measurement), tip.getDisplayedMessage());
        tip.getDialog().findViewById(R.id.btnNotification).performClick();
        idle();
        assertTrue(prefs.getBooleanPreference("dontshow_measure_distance"));

        ImageView bounds = (ImageView) controller.get().findViewById(R.id.imgLockToBoundingBox);
        // Locking to the trackers' bounds is on at the start, and any drag turns it off.
        assertEquals(R.drawable.ic_boundingbox_pressed, shadowOf(bounds.getDrawable()).getCreatedFromResId());
        drag(map);
        assertEquals(R.drawable.ic_boundingbox, shadowOf(bounds.getDrawable()).getCreatedFromResId());
        // Zooming to 18 leaves the fitted view; pressing the lock must fit the view again so Boat
        // 3 is back inside.
        map.getController().setZoom(18);
        bounds.performClick();
        assertEquals(R.drawable.ic_boundingbox_pressed, shadowOf(bounds.getDrawable()).getCreatedFromResId());
        assertTrue(map.getBoundingBox().contains(BOAT));

        View satellite = controller.get().findViewById(R.id.imgSatellite);
        // The satellite button toggles between GoogleMapTileSource and the IneOSM source.
        satellite.performClick();
        assertTrue(map.getTileProvider().getTileSource() instanceof GoogleMapTileSource);
        satellite.performClick();
        assertEquals("IneOSM", map.getTileProvider().getTileSource().name());

        ((ListView) controller.get().findViewById(R.id.left_drawer)).performItemClick(null, 1, 1);
        // Reopening the map from the drawer must not show the tip again now that the preference is
        // set.
        waitFor(() -> markers(map()).size() == 3);
        assertNull(fragments().findFragmentByTag(NotificationFragment.class.getName()));
    }

    @Test
    public void measuringNeedsTwoLongPressedPointsAndCopiesTheCoordinatesOrTheDistance() {
        MapView map = launchMap("1", "0");
        // A long press on an empty spot adds a measuring point: its toast holds "lat, lng", which
        // point() parses later, and an action mode showing Distance opens.
        press(map, new GeoPoint(47.0, 19.0), 1000);
        String first = ShadowToast.getTextOfLatestToast();
        assertTrue(texts(controller.get().getWindow().getDecorView()).contains("Distance"));
        // The ruler needs two points; with only one it shows an error toast.
        controller.get().findViewById(R.id.action_mode_ruler).performClick();
        assertEquals(context.getString(R.string.error_not_enough_points), ShadowToast.getTextOfLatestToast());
        // Copy without a distance copies the point's coordinates and closes the action mode.
        controller.get().findViewById(R.id.action_mode_copy).performClick();
        idle();
        assertEquals(first, clipboard());
        assertFalse(texts(controller.get().getWindow().getDecorView()).contains("Distance"));

        press(map, new GeoPoint(47.0, 19.0), 1000);
        press(map, new GeoPoint(47.2, 18.5), 1000);
        String second = ShadowToast.getTextOfLatestToast();
        controller.get().findViewById(R.id.action_mode_ruler).performClick();
        // The expected text is osmdroid's distance in metres between the two toasted points, shown
        // in km to two decimals; Locale.US keeps the decimal mark a dot.
        String distance = String.format(Locale.US, "%.2f km", point(first).distanceTo(point(second)) / 1000.0);
        assertEquals(distance, ShadowToast.getTextOfLatestToast());
        controller.get().findViewById(R.id.action_mode_copy).performClick();
        assertEquals(distance, clipboard());

        // a point pressed after the measurement is copied instead of the old distance
        press(map, new GeoPoint(47.0, 19.0), 1000);
        press(map, new GeoPoint(47.2, 18.5), 1000);
        controller.get().findViewById(R.id.action_mode_ruler).performClick();
        press(map, new GeoPoint(46.8, 19.3), 1000);
        String third = ShadowToast.getTextOfLatestToast();
        controller.get().findViewById(R.id.action_mode_copy).performClick();
        assertEquals(third, clipboard());
    }

    @Test
    public void theDetailsMapLocksToTheTrackerAndItsLabelsFollowTheTiles() {
        // A long press on Car 1 opens its details; waitFor waits for a text the details page shows
        // once loaded.
        press(launchMap("1", "0"), CAR, 1000);
        waitFor(() -> screen().contains("Budapest"));
        // The first child fragment is the details page that holds the map and its tools.
        View page = controller.get().getActiveFragment().getChildFragmentManager().getFragments().get(0).getView();
        MapView map = (MapView) page.findViewById(R.id.mapView);
        ImageView center = (ImageView) page.findViewById(R.id.imgLockToCenter);
        center.performClick();
        assertEquals(R.drawable.ic_center_pressed, shadowOf(center.getDrawable()).getCreatedFromResId());
        // A drag turns the centre lock off, as it does the bounds lock.
        drag(map);
        assertEquals(R.drawable.ic_center, shadowOf(center.getDrawable()).getCreatedFromResId());
        map.getController().setCenter(BOAT);
        // With the map moved to Boat 3, pressing the lock animates it back to the car; the checks
        // allow 0.001 degrees.
        center.performClick();
        // the screen's next frames finish the animation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // No drawing pass runs here to call computeScroll, so it is called directly to apply the
        // scroll.
        map.computeScroll();
        assertEquals(CAR.getLatitude(), map.getMapCenter().getLatitude(), 0.001);
        assertEquals(CAR.getLongitude(), map.getMapCenter().getLongitude(), 0.001);

        TextView label = (TextView) page.findViewById(R.id.txtSpeedLabel);
        page.findViewById(R.id.imgSatellite).performClick();
        idle();
        // The labels are darker grey over satellite tiles and lighter grey over the default tiles.
        assertEquals(context.getResources().getColor(R.color.grey_585858), label.getCurrentTextColor());
        page.findViewById(R.id.imgSatellite).performClick();
        idle();
        assertEquals(context.getResources().getColor(R.color.grey_999999), label.getCurrentTextColor());
    }

    @Test
    public void thePropertiesDialogHidesTheColoursCopiesAValueAndCloses() {
        press(launchMap("1", "0"), CAR, 50);
        CustomPropsFragment props = (CustomPropsFragment) fragments().findFragmentByTag(CustomPropsFragment.TAG);
        View dialog = props.getDialog().getWindow().getDecorView();
        // Texts in order: the title, then each key followed by its value, then the close button.
        assertEquals(Arrays.asList("Car 1", "Driver", "John", "Plate", "ABC-123", "Close"), texts(dialog));
        ListView list = (ListView) dialog.findViewById(R.id.listCustomProps);
        // The list yields two texts per row, key then value, so halving a key's index gives its
        // row: a key at index 2 is row 1.
        int plate = texts(list).indexOf("Plate") / 2;
        // Clicking a row copies its value, not its key.
        list.performItemClick(list.getChildAt(plate), plate, plate);
        assertEquals("ABC-123", clipboard());
        dialog.findViewById(R.id.btnCloseProps).performClick();
        idle();
        // Close removes the dialog fragment once the looper has run.
        assertNull(fragments().findFragmentByTag(CustomPropsFragment.TAG));
    }

    @Test
    public void twoPropertiesKeepTheirColourKeys() {
        ((ObjectNode) server.data().withArray("devices").get(2)).putObject("user").put("markerColor", "#123456").put("routeColor", "#654321");
        // The third device gets marker and route colours in its user object before launch; the
        // dialog must list both as key and value texts.
        press(launchMap("1", "0"), BOAT, 50);
        CustomPropsFragment props = (CustomPropsFragment) fragments().findFragmentByTag(CustomPropsFragment.TAG);
        List<String> shown = texts(props.getDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Boat 3", "markerColor", "#123456", "routeColor", "#654321")));
    }

    /** Starts the app logged in with the given home screen and refresh interval, storage permission granted. */
    private MapView launchMap(String homeScreen, String refreshInterval) {
        // Storage permissions and preferences must be in place before launch(), which builds the
        // activity.
        shadowOf((Application) context).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        storeLoggedInAccount();
        prefs.setStringPreference("selectedHomeScreen", homeScreen);
        prefs.setStringPreference("selectedAutoRefreshInterval", refreshInterval);
        launch();
        // Only the map home screen waits for markers; the list home screen returns whatever map()
        // finds, which may be null.
        if ("1".equals(homeScreen)) {
            waitFor(() -> markers(map()).size() > 0);
        }
        return map();
    }

    private MapView map() {
        // Null when the current screen holds no map view.
        return (MapView) controller.get().findViewById(R.id.mapView);
    }

    private FragmentManager fragments() {
        return controller.get().getSupportFragmentManager();
    }

    private static List<String> markers(MapView map) {
        List<String> titles = new ArrayList<>();
        // A null map yields an empty list, so conditions can poll before the map exists.
        for (Overlay overlay : map == null ? new ArrayList<Overlay>() : map.getOverlays()) {
            // The instanceof test in the loop condition skips other overlays, and only Marker
            // items add titles.
            for (int i = 0; overlay instanceof OsmItemizedIconOverlay && i < ((OsmItemizedIconOverlay<?>) overlay).size(); i++) {
                if (((OsmItemizedIconOverlay<?>) overlay).getItem(i) instanceof Marker) {
                    titles.add(((OsmItemizedIconOverlay<?>) overlay).getItem(i).getTitle());
                }
            }
        }
        return titles;
    }

    private static List<GeoPoint> paths(MapView map) {
        List<GeoPoint> points = new ArrayList<>();
        for (Overlay overlay : map.getOverlays()) {
            // Points of every Polyline are pooled, so checks ignore which tracker's path holds a
            // point; with the live route off the list is empty.
            if (overlay instanceof Polyline) {
                points.addAll(((Polyline) overlay).getPoints());
            }
        }
        return points;
    }

    /** Draws the map as the screen would, then touches it at the point (just above a marker's tip) for the time given. */
    private void press(MapView map, GeoPoint at, long millis) {
        // Drawing first lets the projection match the current zoom and centre before a point is
        // turned into pixels.
        map.draw(new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888)));
        Point p = map.getProjection().toPixels(at, null);
        long t = SystemClock.uptimeMillis();
        // Down and up fall on the same pixel, so the map sees a press, not a drag.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y - 5, 0));
        // The looper's clock moves on by the press time, so a one-second press lets long-press
        // timers fire and a 50 ms press does not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, p.x, p.y - 5, 0));
        // Half a second more runs what the release posts, such as toasts and fragment changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private void drag(MapView map) {
        long t = SystemClock.uptimeMillis();
        // A 50 px move on each axis between down and up, which the tests use to end the bounds and
        // centre locks.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150, 150, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 150, 150, 0));
        idle();
    }

    private String clipboard() {
        // Reads the first item of the primary clip; with nothing copied, this throws.
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }

    private static GeoPoint point(String coordinates) {
        // Expects the "lat, lng" text of a point's toast; any other form throws.
        String[] parts = coordinates.split(", ");
        return new GeoPoint(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
    }
}
