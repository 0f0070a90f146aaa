/*
 * Drives the device list screen against the local test server's sample data. That data has the
 * groups Fleet, Family and Harbour, with Car 1, Van 2 and Boat 3 in them. The helpers find rows by
 * the text they show and tap rows or their icons, then pump the main looper through idle. Tests
 * change the server's data under a lock on it and then trigger a refresh, either by hand or
 * through the automatic timer. They then check the rows, toasts, action modes and map overlays
 * that result.
 */
package com.talvivex.inetrack.mobile.devicelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.squareup.timessquare.CalendarPickerView;
import com.talvivex.inetrack.mobile.AppTestCase;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.adapter.DeviceListAdapter;
import com.talvivex.inetrack.mobile.fragment.DatePickerFragment;
import com.talvivex.inetrack.mobile.fragment.TrackerDetailsFragment;
import com.talvivex.inetrack.mobile.fragment.TrackersOverViewFragment;
import com.talvivex.inetrack.mobile.osm.OsmItemizedIconOverlay;
import com.talvivex.inetrack.mobile.util.ApiUtils;
import com.talvivex.inetrack.mobile.util.SharedCache;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polyline;
import org.robolectric.shadows.ShadowToast;

/**
 * The device list (groups, trackers, refresh) and selecting trackers for the map.
 */
public class DeviceListTest extends AppTestCase {

    @Test
    public void theListShowsGroupsAndTrackersAndTheRefreshReloadsItFromTheServer() {
        storeLoggedInAccount();
        MainActivity activity = launch();
        waitFor(() -> row("Car 1") != null);
        // Only Fleet's tracker shows at first, so Family and Harbour are tapped open before their
        // trackers can be found.
        tap(row("Family (1)"));
        tap(row("Harbour (1)"));

        assertEquals(Color.parseColor("#12ad2b"), ((ColorDrawable) row("Fleet (1)").findViewById(R.id.txtGroupName).getBackground()).getColor());
        assertEquals("[Car 1, Budapest]", texts(row("Car 1")).toString());
        // The first text is the age of the last report: Van 2's is a day old and Boat 3's four
        // hours.
        assertEquals("[1 d, Van 2, Depot]", texts(row("Van 2")).toString());
        assertEquals("[4 h, Boat 3, Siofok]", texts(row("Boat 3")).toString());
        assertEquals(R.drawable.devicon1, shadowOf(((ImageView) row("Car 1").findViewById(R.id.imgTrackerIcon)).getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, row("Van 2").findViewById(R.id.imgTrackerIconShared).getVisibility());
        assertEquals(View.VISIBLE, row("Boat 3").findViewById(R.id.imgTrackerIconShared).getVisibility());
        // The first load shows no toast; only a refresh does.
        assertNull(ShadowToast.getTextOfLatestToast());

        // The server thread reads this data while serving, so changes are made under its lock.
        synchronized (server.data()) {
            ObjectNode bike = server.data().withArray("devices").addObject().put("id", 100081).put("displayName", "Bike 4")
                    .put("selectedIcon", 4).put("ownerId", 42);
            bike.putArray("reports").addObject().put("creationTimestamp", System.currentTimeMillis()).put("lat", 47.68)
                    .put("lng", 17.63).putObject("poiOrAddress").putObject("address").put("city", "Gyor");
            ((ArrayNode) server.data().get("groups").get(0).get("deviceIds")).add(100081);
        }
        MenuItem refresh = refresh(activity);
        // While the refresh runs, its menu item shows a progress bar, and the bar is removed once
        // the result arrives.
        assertTrue(MenuItemCompat.getActionView(refresh) instanceof ProgressBar);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.device_list_updated), ShadowToast.getTextOfLatestToast());
        assertNull(MenuItemCompat.getActionView(refresh));
        assertNotNull(row("Fleet (2)"));
        assertEquals("[Bike 4, Gyor]", texts(row("Bike 4")).toString());
    }

    @Test
    public void tappingATrackerOpensItsDetailsAndAGroupsMapIconOpensTheMapOfThatGroup() {
        storeLoggedInAccount();
        MainActivity activity = launch();
        waitFor(() -> row("Car 1") != null);
        tap(row("Car 1"));
        assertTrue(activity.getActiveFragment() instanceof TrackerDetailsFragment);
        // The details fragment gets the tapped tracker's device id as its argument.
        assertEquals(100078d, activity.getActiveFragment().getArguments().getDouble(TrackerDetailsFragment.DEVICE_ID), 0);

        activity.onBackPressed();
        waitFor(() -> row("Harbour (1)") != null);
        row("Harbour (1)").findViewById(R.id.imgShowGroup).performClick();
        idle();
        assertTrue(activity.getActiveFragment() instanceof TrackersOverViewFragment);
        waitFor(() -> screen().contains(context.getString(R.string.devices_from) + " Harbour"));
        // The group's map shows one marker overlay holding the group's single tracker.
        assertEquals(1, overlays(activity, OsmItemizedIconOverlay.class).get(0).size());
    }

    @Test
    public void aMalformedGroupColourIsShownInTheDefaultGreenOnTheListAndTheMap() {
        ((ObjectNode) server.data().get("groups").get(1)).put("color", "blue-ish");
        storeLoggedInAccount();
        MainActivity activity = launch();
        waitFor(() -> row("Family (1)") != null);
        tap(row("Family (1)"));
        int green = context.getResources().getColor(R.color.green_12ad2b);
        assertEquals(green, ((ColorDrawable) row("Family (1)").findViewById(R.id.txtGroupName).getBackground()).getColor());
        assertEquals(green, ((ColorDrawable) row("Van 2").findViewById(R.id.imgTrackerColorLine).getBackground()).getColor());
        row("Family (1)").findViewById(R.id.imgShowGroup).performClick();
        waitFor(() -> screen().contains(context.getString(R.string.devices_from) + " Family"));
        assertEquals(1, overlays(activity, OsmItemizedIconOverlay.class).get(0).size());
    }

    @Test
    public void aFailedRefreshShowsTheFailureToastEndsTheRefreshAndKeepsTheTrackersUsable() {
        storeLoggedInAccount();
        MainActivity activity = launch();
        waitFor(() -> row("Car 1") != null);
        // With the server down, the refresh fails, but the list already loaded stays in place.
        server.stop();
        String failed = context.getString(R.string.device_list_update_failed);
        MenuItem refresh = refresh(activity);
        waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // A failed refresh still removes the progress bar.
        assertNull(MenuItemCompat.getActionView(refresh));

        tap(row("Car 1"));
        assertTrue(activity.getActiveFragment() instanceof TrackerDetailsFragment);
        activity.onBackPressed();
        waitFor(() -> row("Harbour (1)") != null);
        row("Harbour (1)").findViewById(R.id.imgShowGroup).performClick();
        idle();
        assertTrue(activity.getActiveFragment() instanceof TrackersOverViewFragment);
    }

    @Test
    public void theAutomaticRefreshRunsAtTheSetIntervalStopsOffScreenAndZeroTurnsItOff() {
        // The interval is read from preferences as a string; 0 is used below to turn the timer
        // off.
        prefs.setStringPreference("selectedAutoRefreshInterval", "200");
        storeLoggedInAccount();
        launch();
        waitFor(() -> row("Car 1") != null);
        moveCar1To("Szentendre");
        // The city changes without any tap, so the automatic refresh fetched it.
        waitFor(() -> texts(row("Car 1")).contains("Szentendre"));

        controller.pause();
        // an update already on its way when the list paused may still land
        loop(1500);
        moveCar1To("Vac");
        loop(700);
        // While paused, no refresh ran, so the cache still holds the old city.
        assertEquals("Szentendre", car1City());

        prefs.setStringPreference("selectedAutoRefreshInterval", "0");
        // Zero set before resuming means the timer does not restart, so Vac is never fetched.
        controller.resume();
        loop(700);
        assertEquals("Szentendre", car1City());
        assertTrue(texts(row("Car 1")).contains("Szentendre"));
    }

    @Test
    public void selectedTrackersGoToTheMapOrToTheirRoutesForThePickedDays() {
        synchronized (server.data()) {
            // Boat 3 drives on for two minutes after its last sample report
            ((ObjectNode) server.data().get("devices").get(2)).withArray("reports").addObject()
                    .put("creationTimestamp", System.currentTimeMillis() - 238 * 60000L).put("lat", 46.93).put("lng", 18.11);
        }
        storeLoggedInAccount();
        MainActivity activity = launch();
        waitFor(() -> row("Car 1") != null);
        tap(row("Harbour (1)"));
        tapIcon("Car 1");
        tapIcon("Boat 3");
        ActionMode mode = adapter().getActionMode();
        // The action mode's title is the number of selected trackers.
        assertEquals("2", mode.getTitle());
        mode.getMenu().performIdentifierAction(R.id.action_mode_filter, 0);
        waitFor(() -> screen().contains(context.getString(R.string.selected_devices)));
        // Both selected trackers appear as markers in the map's first marker overlay.
        assertEquals(2, overlays(activity, OsmItemizedIconOverlay.class).get(0).size());

        activity.onBackPressed();
        waitFor(() -> row("Boat 3") != null);
        tapIcon("Car 1");
        tapIcon("Boat 3");
        adapter().getActionMode().getMenu().performIdentifierAction(R.id.action_mode_datepicker, 0);
        idle();
        assertTrue(activity.getActiveFragment() instanceof DatePickerFragment);
        CalendarPickerView calendar = (CalendarPickerView) activity.findViewById(R.id.calendar_view);
        // Yesterday and today are selected, a two-day range.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        calendar.selectDate(yesterday.getTime());
        calendar.selectDate(new Date());
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_done, 0);
        // Car 1's route has 15 points, Boat 3's 2, each route drawn once
        waitFor(() -> overlays(activity, Polyline.class).stream().mapToInt(route -> route.getPoints().size()).sum() >= 17);
        List<Polyline> routes = overlays(activity, Polyline.class);
        // A set of the same size means no overlay object was added twice.
        assertEquals(routes.size(), new HashSet<>(routes).size());
        assertEquals(2, activity.getDaysBetweenSelectedDates());
    }

    @Test
    public void tappingASelectedTrackerAgainClearsItAndTheNextSelectionStartsANewActionMode() {
        storeLoggedInAccount();
        launch();
        waitFor(() -> row("Car 1") != null);
        tapIcon("Car 1");
        ActionMode first = adapter().getActionMode();
        assertEquals("1", first.getTitle());
        // A selected row's background is no longer white.
        assertTrue(((ColorDrawable) row("Car 1").getBackground()).getColor() != context.getResources().getColor(R.color.white_ffffff));

        tapIcon("Car 1");
        // Clearing the only selection closes the action mode and leaves the count at zero.
        assertFalse(adapter().isActionModeShowing());
        assertEquals(0, adapter().getSelectedCount());
        assertEquals(context.getResources().getColor(R.color.white_ffffff), ((ColorDrawable) row("Car 1").getBackground()).getColor());

        tapIcon("Car 1");
        assertTrue(adapter().isActionModeShowing());
        // Selecting again opens a fresh action mode instead of reusing the closed one.
        assertTrue(adapter().getActionMode() != first);
        assertEquals("1", adapter().getActionMode().getTitle());
    }

    private DeviceListAdapter adapter() {
        return (DeviceListAdapter) list().getExpandableListAdapter();
    }

    private ExpandableListView list() {
        return (ExpandableListView) controller.get().findViewById(R.id.expandableDevicesList);
    }

    /** The list's row (group header or tracker) that shows the text, or null. */
    private View row(String text) {
        ExpandableListView list = list();
        // Only rows currently laid out as children are searched, and a missing list also yields
        // null.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private void tap(View row) {
        // The row's position in the list is passed so the click acts as a tap on that group or
        // tracker.
        list().performItemClick(row, list().getPositionForView(row), 0);
        idle();
    }

    private void tapIcon(String tracker) {
        // The icon holder toggles selection for the action mode, while a tap on the row opens
        // details.
        row(tracker).findViewById(R.id.viewTrackerIconHolder).performClick();
        idle();
    }

    private MenuItem refresh(MainActivity activity) {
        MenuItem refresh = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_refresh);
        // The refresh must be visible in the toolbar before it is triggered.
        assertTrue(refresh.isVisible());
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_refresh, 0);
        return refresh;
    }

    private void moveCar1To(String city) {
        // A newer report with the given city becomes Car 1's last report on the next fetch.
        synchronized (server.data()) {
            ((ObjectNode) server.data().get("devices").get(0)).withArray("reports").addObject().put("creationTimestamp", System.currentTimeMillis())
                    .put("lat", 47.66).put("lng", 19.07).putObject("poiOrAddress").putObject("address").put("city", city);
        }
    }

    private String car1City() {
        // This reads from the app's shared cache, so it shows what the app last fetched rather
        // than what the server holds.
        return ApiUtils.getPoiOrAddress(SharedCache.instance.getLastReportForDevice(SharedCache.instance.getDeviceById(100078d)));
    }

    /**
     * This pumps the looper every 20 ms for the given wall-clock time, so timers and server
     * answers that arrive meanwhile are processed.
     */
    private void loop(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The map's overlays of the type. */
    private static <T> List<T> overlays(MainActivity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Overlays are returned in the map's own order, which is why callers can take element 0 as
        // the first of that type.
        for (Overlay overlay : ((MapView) activity.findViewById(R.id.mapView)).getOverlays()) {
            if (type.isInstance(overlay)) {
                found.add(type.cast(overlay));
            }
        }
        return found;
    }
}
