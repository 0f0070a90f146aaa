/*
 * Opens trackers from the device list of a launched MainActivity and checks their detail tabs, the
 * date picker, the map overlays, the chart and acknowledging events. The tests change the server's
 * JSON data before the app asks for it: Car 1 is the first element of "devices", and moveCar1
 * moves all its report and event timestamps together so that its route falls on the day the app
 * asks for. openDetails logs in, launches the app and, through tapTracker, expands the device list
 * and clicks the tracker, then waits until the details fragment and its events tab exist. The tabs
 * are then reached through their activeInstance fields, and the map is checked through helpers
 * that pick the marker overlay and the path polyline out of the MapView's overlays.
 */
package com.talvivex.inetrack.mobile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.squareup.timessquare.CalendarPickerView;
import com.talvivex.core.executor.gen.DeviceEvent;
import com.talvivex.inetrack.mobile.AppTestCase;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.chart.ChartView;
import com.talvivex.inetrack.mobile.commonfunction.CommonFunctions;
import com.talvivex.inetrack.mobile.osm.OsmItemizedIconOverlay;
import com.talvivex.inetrack.mobile.util.MapUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polyline;
import org.robolectric.shadows.ShadowToast;

/**
 * A tracker's details, opened from the device list, with their tabs; and the date picker.
 */
public class TrackerDetailsTest extends AppTestCase {

    /**
     * One minute in milliseconds, 60,000.
     */
    private static final long MINUTE = 60000L;
    /**
     * 24 * 60 * 60,000 = 86,400,000 ms, one day.
     */
    private static final long DAY = 24 * 60 * MINUTE;

    @Test
    public void aTappedTrackerShowsItsLastReportRouteChartJournalAndEventsOfToday() {
        // the whole route within today, whatever the hour
        long newest = moveCar1(Math.max(System.currentTimeMillis() - 2 * MINUTE, startOfToday() + 172 * MINUTE));
        // Every later check depends on this newest report, which is set just above.
        MainActivity activity = openDetails("Car 1");
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
        // The tab strip's first child holds the five tab views; the fourth one, index 3, must
        // carry the journal icon.
        assertEquals(5, tabs.getChildCount());
        assertEquals(R.drawable.ic_action_journal, iconOf(tabs.getChildAt(3)));
        assertEquals("Last report - Car 1", activity.getSupportActionBar().getTitle());

        View lastReport = TrackerLastReportFragment.activeInstance.getView();
        waitFor(() -> texts(lastReport).contains("Budapest"));
        assertEquals(Arrays.asList("Car 1", "Speed", "0.00 km/h", "Altitude", "112 m", "Accuracy", "4 m", "Budapest",
                new SimpleDateFormat("yyyy. MM. dd. HH:mm").format(new Date(newest))), texts(lastReport));
        assertEquals(R.drawable.ic_connected, iconOf(lastReport.findViewById(R.id.imgLastState)));
        // The last report shows one marker and a path on its own map.
        assertEquals(1, markersOn(lastReport));
        assertNotNull(pathOn(lastReport));

        View route = TrackerRouteFragment.activeInstance.getView();
        // The route tab loads on its own, so the test waits for its distance text before reading
        // the rest.
        waitFor(() -> texts(route).contains("13.2 km"));
        assertEquals(Arrays.asList(new SimpleDateFormat("yyyy.MM.dd").format(new Date()), "Days", "1", "Distance", "13.2 km",
                "Duration", "01:00"), texts(route));
        assertEquals(3, markersOn(route)); // start, stop and the pause between the drives
        assertNotNull(pathOn(route));

        tabs.getChildAt(2).performClick();
        // Switching the tab also changes the toolbar title, from "Last report" to "Chart".
        assertEquals("Chart - Car 1", activity.getSupportActionBar().getTitle());
        View chart = TrackerChartFragment.activeInstance.getView();
        waitFor(() -> texts(chart).contains("Altitude (m)"));
        ViewGroup layoutChart = (ViewGroup) chart.findViewById(R.id.layoutChart);
        assertTrue(layoutChart.getChildAt(0) instanceof ChartView);
        waitFor(() -> layoutChart.getChildAt(0).getHeight() == layoutChart.getHeight()); // the chart fills its area
        chart.findViewById(R.id.imgSpeed).performClick();
        // The speed icon swaps the altitude chart for a speed chart, and the label changes with
        // it.
        waitFor(() -> texts(chart).contains("Speed (km/h)"));

        tabs.getChildAt(3).performClick();
        List<String> journal = texts(TrackerJournalFragment.activeInstance.getView());
        // The first four texts are the day, distance, duration and average speed: 13.2 km in 01:00
        // is 13.2 km/h.
        assertEquals(Arrays.asList(new SimpleDateFormat("yyyy. MM. dd. EEE").format(new Date()), "13.2 km", "01:00", "13.2 km/h"),
                journal.subList(0, 4));
        // The whole list is passed as the failure message, so a failing run shows what the journal
        // did hold.
        assertTrue(journal.toString(), journal.containsAll(Arrays.asList("1", "Waiting", "8.4 km", "4.8 km")));

        tabs.getChildAt(4).performClick();
        ListView events = (ListView) TrackerEventsFragment.activeInstance.getView().findViewById(R.id.listViewTrackerEvents);
        assertEquals(5, events.getAdapter().getCount());
        // Events are listed with the IgnitionOff event first, and the second row has an
        // Acknowledge button for an SOS event.
        assertEquals(Arrays.asList("IgnitionOff", "Ignition off"), texts(events.getChildAt(0)).subList(0, 2));
        assertTrue(texts(events.getChildAt(1)).containsAll(Arrays.asList("Acknowledge", "Sos", "SOS button pressed")));
    }

    @Test
    public void theDatePickerReloadsTheDetailsForUpToSevenChosenDays() {
        // yesterday evening two drives, then parked over midnight
        moveCar1(startOfToday() + 70 * MINUTE);
        MainActivity activity = openDetails("Car 1");
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // The date action is only checked for being visible here; the tap is below.
        assertTrue(menu.findItem(R.id.action_date).isVisible());
        menu.performIdentifierAction(R.id.action_date, 0);
        waitFor(() -> activity.getActiveFragment() instanceof DatePickerFragment && menu.findItem(R.id.action_done).isVisible());
        CalendarPickerView calendar = (CalendarPickerView) activity.findViewById(R.id.calendar_view);
        Date today = new Date();
        // Half a day before the start of today is midday yesterday, well inside the previous day.
        Date yesterday = new Date(startOfToday() - DAY / 2);

        // From seven days ago through today is eight calendar days, too many, so Done shows a
        // toast and the picker stays open.
        calendar.selectDate(new Date(today.getTime() - 7 * DAY));
        calendar.selectDate(today);
        menu.performIdentifierAction(R.id.action_done, 0);
        idle();
        assertEquals(context.getString(R.string.error_date_range_too_big), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getActiveFragment() instanceof DatePickerFragment);

        // Yesterday and today are two days, within the limit, so Done goes back to the details.
        calendar.selectDate(yesterday);
        calendar.selectDate(today);
        menu.performIdentifierAction(R.id.action_done, 0);
        waitFor(() -> activity.getActiveFragment() instanceof TrackerDetailsFragment);
        // After the picker the details reopen on page 1, the route tab, as the title shows.
        assertEquals(1, ((TrackerDetailsFragment) activity.getActiveFragment()).getSelectedPageNumber());
        assertEquals("Route - Car 1", activity.getSupportActionBar().getTitle());
        View route = TrackerRouteFragment.activeInstance.getView();
        waitFor(() -> texts(route).contains("13.2 km"));
        SimpleDateFormat days = new SimpleDateFormat("yyyy.MM.dd");
        // A range of days shows as "first - last" in the route header, with a day count of 2.
        assertEquals(Arrays.asList(days.format(yesterday) + " - " + days.format(today), "Days", "2"), texts(route).subList(0, 3));

        ExpandableListView journal = (ExpandableListView) TrackerJournalFragment.activeInstance.getView()
                .findViewById(R.id.listViewTrackerJournal);
        // The journal has one group per chosen day.
        assertEquals(2, journal.getExpandableListAdapter().getGroupCount());
        // Clicking group 0 opens it, so its drive and stop rows show up as views.
        journal.performItemClick(journal.getChildAt(0), 0, journal.getItemIdAtPosition(0));
        idle();
        assertTrue(texts(journal).toString(), texts(journal).containsAll(Arrays.asList("8.4 km", "Waiting", "4.8 km")));
    }

    @Test
    public void noReportsGiveNotEnoughDataCardsAndOtherFailuresAToast() {
        // Van 2 never reported today: the server answers error 5
        MainActivity activity = openDetails("Van 2");
        // Waits on the events tab, and then checks the other three tabs once that one has loaded.
        waitFor(() -> notEnoughData(TrackerEventsFragment.activeInstance, R.id.cardNotEnoughDataEvents, R.id.layoutTrackerEventsContainer));
        assertTrue(notEnoughData(TrackerRouteFragment.activeInstance, R.id.cardNotEnoughDataRoute, R.id.layoutTrackerRouteContainer));
        assertTrue(notEnoughData(TrackerChartFragment.activeInstance, R.id.cardNotEnoughDataChart, R.id.layoutTrackerChartContainer));
        assertTrue(notEnoughData(TrackerJournalFragment.activeInstance, R.id.cardNotEnoughDataJournal, R.id.layoutTrackerJournalContainer));
        // Missing data gives a card, not a toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        // a single report today: fewer than two segments
        activity.onBackPressed();
        ArrayNode reports = (ArrayNode) car1().get("reports");
        JsonNode last = reports.get(reports.size() - 1);
        // Only the last report is kept, so the chart and route have too few points to draw.
        reports.removeAll().add(last);
        ((ObjectNode) last).put("creationTimestamp", Math.max(System.currentTimeMillis() - 2 * MINUTE, startOfToday()));
        tapTracker(activity, "Car 1");
        waitFor(() -> notEnoughData(TrackerChartFragment.activeInstance, R.id.cardNotEnoughDataChart, R.id.layoutTrackerChartContainer));
        assertTrue(notEnoughData(TrackerRouteFragment.activeInstance, R.id.cardNotEnoughDataRoute, R.id.layoutTrackerRouteContainer));

        activity.onBackPressed();
        // Only the ownerId changes; the request that follows must end in the bad-answer toast.
        car1().put("ownerId", 77);
        tapTracker(activity, "Car 1");
        waitFor(() -> context.getString(R.string.error_bad_api_answer).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void detailsOfPastDaysAreLoadedOnce() {
        // The route is moved to midday yesterday, so the first open, on today, finds nothing.
        moveCar1(startOfToday() - DAY / 2);
        MainActivity activity = openDetails("Car 1");
        activity.onBackPressed();
        // Choosing only yesterday makes the second open load that day's route.
        activity.setSelectedDates(Arrays.asList(new Date(startOfToday() - DAY / 2)));
        tapTracker(activity, "Car 1");
        waitFor(() -> texts(TrackerRouteFragment.activeInstance.getView()).contains("13.2 km"));

        activity.onBackPressed();
        idle();
        // With the server stopped, the second open of the same past day can only show data that
        // was kept from the first load.
        server.stop();
        tapTracker(activity, "Car 1");
        waitFor(() -> texts(TrackerRouteFragment.activeInstance.getView()).contains("13.2 km"));
        assertTrue(texts(TrackerJournalFragment.activeInstance.getView()).contains("8.4 km"));
        // No toast means no failed request was made for the stopped server.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLastReportFollowsTheUnitsAndTheRefreshIntervalOfTheSettings() {
        // With unit system "1" the 112 m altitude shows as 367 ft and the 4 m accuracy as 13 ft.
        prefs.setStringPreference("selectedUnitSystem", "1");
        prefs.setStringPreference("selectedAutoRefreshInterval", "200");
        openDetails("Car 1");
        View lastReport = TrackerLastReportFragment.activeInstance.getView();
        waitFor(() -> texts(lastReport).contains("367 ft"));
        assertTrue(texts(lastReport).containsAll(Arrays.asList("0.00 mph", "13 ft")));

        // The report is added to the server data while the screen is open; it must show up without
        // a tap, through the auto-refresh interval of "200" set above.
        ObjectNode report = ((ArrayNode) car1().get("reports")).addObject().put("creationTimestamp", System.currentTimeMillis())
                .put("lat", 47.6).put("lng", 19.2).put("alt", 200).put("speed", 10.0).put("accuracy", 3.0);
        report.putObject("poiOrAddress").putObject("address").put("city", "Vac");
        // 200 m shows as 656 ft and an accuracy of 3 m as 10 ft, and Vac is the city of the added
        // address.
        waitFor(() -> texts(lastReport).containsAll(Arrays.asList("11.51 mph", "656 ft", "10 ft", "Vac")));
        List<GeoPoint> path = pathOn(lastReport).getPoints();
        // The path is extended to the new report, whose longitude is 19.2.
        assertEquals(19.2, path.get(path.size() - 1).getLongitude(), 1e-9);
    }

    @Test
    public void aRouteThatEndsWhereItBeganHasOneStartStopMarkerThere() {
        // The same placement as in the first test, so the route lies within today.
        moveCar1(Math.max(System.currentTimeMillis() - 2 * MINUTE, startOfToday() + 172 * MINUTE));
        JsonNode reports = car1().get("reports");
        // These are the coordinates of the first report, where the day began.
        double lat = reports.get(0).get("lat").asDouble();
        double lng = reports.get(0).get("lng").asDouble();
        for (JsonNode report : reports) {
            if (report.get("lat").asDouble() == 47.52) { // the last stop moves to where the day began
                ((ObjectNode) report).put("lat", lat).put("lng", lng);
            }
        }
        openDetails("Car 1");
        View route = TrackerRouteFragment.activeInstance.getView();
        waitFor(() -> markersOn(route) > 0);
        assertEquals(2, markersOn(route)); // start/stop and the pause between the drives
        for (Overlay overlay : ((MapView) route.findViewById(R.id.mapView)).getOverlays()) {
            if (overlay instanceof OsmItemizedIconOverlay) {
                // The only marker overlay's first item must lie where the day began.
                assertEquals(new GeoPoint(lat, lng), ((OsmItemizedIconOverlay<?>) overlay).getItem(0).getPoint());
            }
        }
    }

    @Test
    public void aRouteThatEndsDrivingKeepsItsStopAndPauseMarkersAndIsDrawnOnceAgainOnResume() {
        ArrayNode reports = car1().withArray("reports");
        while (reports.size() > 14) { // the car parked after its second drive is still driving
            reports.remove(reports.size() - 1);
        }
        // Newest at 92 minutes after midnight, or two minutes ago if later, so the shortened route
        // still falls within today.
        moveCar1(Math.max(System.currentTimeMillis() - 2 * MINUTE, startOfToday() + 92 * MINUTE));
        openDetails("Car 1");
        View route = TrackerRouteFragment.activeInstance.getView();
        waitFor(() -> markersOn(route) > 0);
        assertEquals(3, markersOn(route)); // start, stop and the pause between the drives

        MapView map = (MapView) route.findViewById(R.id.mapView);
        // The overlays are copied, so that later changes to the list do not change this snapshot.
        List<Overlay> drawn = new ArrayList<>(map.getOverlays());
        // Pausing and resuming the activity must draw the route again.
        controller.pause().resume();
        // Waits until the overlay list is no longer the same set as before, so the route has been
        // redrawn.
        waitFor(() -> !map.getOverlays().containsAll(drawn) || map.getOverlays().size() != drawn.size());
        // The count must be the same: the new overlays replace the old ones instead of being added
        // next to them.
        assertEquals(drawn.size(), map.getOverlays().size()); // the new markers and path replace the old ones
    }

    @Test
    public void aPathOfMoreThanTenPointsIsDrawnInJoinedPartsAndLeftAsItWas() {
        ArrayList<GeoPoint> points = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            // Twenty-five points in a straight line north, 0.01 degree apart.
            points.add(new GeoPoint(47 + i / 100.0, 19.0));
        }
        List<GeoPoint> given = new ArrayList<>(points);
        // createPath gets the list itself, so the check below can show it was left unchanged.
        List<Polyline> parts = new MapUtils(context).createPath(points, Color.RED);
        // The input list must still equal the copy made before the call.
        assertEquals(given, points);
        assertEquals(3, parts.size());
        // Parts share their end points: 0 to 9, 9 to 19 and 19 to 24, so 10, 11 and 6 points make
        // one joined line.
        assertEquals(given.subList(0, 10), parts.get(0).getPoints());
        assertEquals(given.subList(9, 20), parts.get(1).getPoints());
        assertEquals(given.subList(19, 25), parts.get(2).getPoints());
    }

    @Test
    public void theChartKeepsItsZoomWhenSwitchedAndResetsIt() {
        long newest = moveCar1(Math.max(System.currentTimeMillis() - 2 * MINUTE, startOfToday() + 172 * MINUTE));
        openDetails("Car 1");
        View chart = TrackerChartFragment.activeInstance.getView();
        ViewGroup layoutChart = (ViewGroup) chart.findViewById(R.id.layoutChart);
        waitFor(() -> layoutChart.getChildAt(0) instanceof ChartView);
        ChartView altitude = (ChartView) layoutChart.getChildAt(0);
        // Sets a 20-minute window that starts 100 minutes before the newest report.
        altitude.setViewPort(newest - 100 * MINUTE, 20 * MINUTE);

        // A speed unit of 1 in the stored account makes the speed chart label read m/s.
        prefs.setLoggedInAccount(prefs.getLoggedInAccount().setSpeedUnit(1d));
        chart.findViewById(R.id.imgSpeed).performClick();
        waitFor(() -> layoutChart.getChildAt(0) != altitude);
        // The new speed chart keeps the 20-minute window of the altitude chart.
        assertEquals(20 * MINUTE, ((ChartView) layoutChart.getChildAt(0)).getViewportSize(), 0);
        assertEquals(context.getString(R.string.speed_with_unit, "m/s"), ((TextView) chart.findViewById(R.id.layoutChartLabel)).getText().toString());
        ChartView speed = (ChartView) layoutChart.getChildAt(0);
        // Reset draws the chart again with a window size of 0.
        chart.findViewById(R.id.imgReset).performClick();
        waitFor(() -> layoutChart.getChildAt(0) != speed);
        assertEquals(0, ((ChartView) layoutChart.getChildAt(0)).getViewportSize(), 0);
    }

    @Test
    public void acknowledgingAnAlertMarksItAndAFailureShowsAToast() {
        moveCar1(Math.max(System.currentTimeMillis() - 2 * MINUTE, startOfToday() + 172 * MINUTE));
        openDetails("Car 1");
        ListView events = (ListView) TrackerEventsFragment.activeInstance.getView().findViewById(R.id.listViewTrackerEvents);
        waitFor(() -> events.getChildCount() > 1);
        ArrayNode stored = (ArrayNode) car1().get("events");
        // The SOS event at index 3 is taken out of the server data, so acknowledging it fails.
        JsonNode sos = stored.remove(3);
        events.getChildAt(1).findViewById(R.id.btnEventListItem).performClick();
        waitFor(() -> context.getString(R.string.error_ack_failed).equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, the button must be visible again so that the user can try again.
        waitFor(() -> events.getChildAt(1).findViewById(R.id.btnEventListItem).getVisibility() == View.VISIBLE);

        // Putting the event back makes the same tap succeed.
        stored.insert(3, sos);
        events.getChildAt(1).findViewById(R.id.btnEventListItem).performClick();
        waitFor(() -> ((DeviceEvent) events.getAdapter().getItem(1)).getConfirmDate() != null);
        // The confirmation date must be set on both the list item and the server's stored event.
        assertTrue(sos.has("confirmDate"));
        // An acknowledged event hides its button.
        waitFor(() -> events.getChildAt(1).findViewById(R.id.btnEventListItem).getVisibility() == View.INVISIBLE);
    }

    private MainActivity openDetails(String tracker) {
        storeLoggedInAccount();
        // Both storage permissions are granted before the launch.
        shadowOf((Application) context).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        MainActivity activity = launch();
        // "Car 1" on screen means the device list has loaded.
        waitFor(() -> screen().contains("Car 1"));
        tapTracker(activity, tracker);
        return activity;
    }

    /** Opens the tracker's group on the device list and taps the tracker. */
    private void tapTracker(MainActivity activity, String tracker) {
        waitFor(() -> activity.getActiveFragment() instanceof DeviceListFragment);
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.expandableDevicesList);
        // Every group is expanded so that the trackers show as child rows that can be clicked.
        for (int group = 0; group < list.getExpandableListAdapter().getGroupCount(); group++) {
            list.expandGroup(group);
        }
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(tracker)) {
                // getChildAt counts only the views on screen, so the first visible position is
                // added to get the list position that performItemClick needs.
                int position = list.getFirstVisiblePosition() + i;
                // There is no break, so every row whose texts contain the name is clicked.
                list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
            }
        }
        // Also waits for the events tab, because the tests read it through its activeInstance
        // right after this.
        waitFor(() -> activity.getActiveFragment() instanceof TrackerDetailsFragment && TrackerEventsFragment.activeInstance != null);
    }

    private ObjectNode car1() {
        // Car 1 is taken to be the first device in the server data.
        return (ObjectNode) server.data().get("devices").get(0);
    }

    /** Moves Car 1's reports and events in time so that its newest report is at the given time. */
    private long moveCar1(long newest) {
        JsonNode reports = car1().get("reports");
        // The shift is the same for every item: if the last report is at T and newest is T +
        // 3,600,000, every report and event moves by one hour and their order and gaps stay the
        // same.
        long shift = newest - reports.get(reports.size() - 1).get("creationTimestamp").asLong();
        for (JsonNode item : reports) {
            ((ObjectNode) item).put("creationTimestamp", item.get("creationTimestamp").asLong() + shift);
        }
        for (JsonNode item : car1().get("events")) {
            ((ObjectNode) item).put("creationTimestamp", item.get("creationTimestamp").asLong() + shift);
        }
        // Returns the given time so that callers can reuse it, for example to format the expected
        // date.
        return newest;
    }

    private static long startOfToday() {
        // Midnight of today, by CommonFunctions's reckoning, so the tests and the app cut days at
        // the same point.
        return CommonFunctions.getStartOfDay(new Date()).getTime();
    }

    /** The card shows, and the tab's data does not. */
    private static boolean notEnoughData(BaseFragment tab, int cardId, int containerId) {
        // True only when the card is visible and the tab's container is not visible.
        return tab.getView().findViewById(cardId).getVisibility() == View.VISIBLE
                && tab.getView().findViewById(containerId).getVisibility() != View.VISIBLE;
    }

    private static int iconOf(View image) {
        // Gives the resource id the image's drawable was made from, to compare with R.drawable
        // ids.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private static int markersOn(View tab) {
        for (Overlay overlay : ((MapView) tab.findViewById(R.id.mapView)).getOverlays()) {
            if (overlay instanceof OsmItemizedIconOverlay) {
                // The size of the first marker overlay is the marker count; with no such overlay
                // the result is 0.
                return ((OsmItemizedIconOverlay<?>) overlay).size();
            }
        }
        return 0;
    }

    private static Polyline pathOn(View tab) {
        for (Overlay overlay : ((MapView) tab.findViewById(R.id.mapView)).getOverlays()) {
            // The first Polyline among the overlays, or null if there is none.
            if (overlay instanceof Polyline) {
                return (Polyline) overlay;
            }
        }
        return null;
    }
}
