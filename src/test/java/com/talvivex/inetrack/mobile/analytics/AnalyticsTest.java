/*
 * Checks which screen names the app's analytics tracker records as screens come and go. Each test
 * reads the recorded list from the app's tracker and drives the UI through real fragment changes.
 * After each step it compares the whole list as a string. That way a missing view, an extra one or
 * a view out of order all fail the test.
 */
package com.talvivex.inetrack.mobile.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.talvivex.inetrack.mobile.App;
import com.talvivex.inetrack.mobile.AppTestCase;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.activity.PreferencesActivity;
import com.talvivex.inetrack.mobile.fragment.NoConnectionFragment;
import com.talvivex.inetrack.mobile.fragment.TrackerDetailsFragment;
import com.talvivex.inetrack.mobile.fragment.TrackerLastReportFragment;
import com.talvivex.inetrack.mobile.fragment.WelcomeFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Screen views sent through the analytics stand-in.
 */
public class AnalyticsTest extends AppTestCase {

    @Test
    public void eachNamedScreenSendsOneScreenViewWhenItResumes() {
        // The tracker keeps appending to this list, so the later assertions see every view sent
        // since the test began.
        List<String> views = ((App) context).getTracker(App.TrackerName.APP_TRACKER).screenViews;
        // A stored account makes the launch go straight to the device list, skipping the welcome
        // and login screens.
        storeLoggedInAccount();
        MainActivity main = launch();
        waitFor(() -> screen().contains("Car 1"));
        // Only one view is recorded so far, because the app opened directly on the list.
        assertEquals("[Device list]", views.toString());

        // The noConnection broadcast swaps in the no-connection screen; tapping its card brings
        // the list back, and that second resume records Device list again.
        main.sendBroadcast(new Intent("noConnection"));
        idle();
        assertTrue(main.getActiveFragment() instanceof NoConnectionFragment);
        main.findViewById(R.id.cardNoConnection).performClick();
        waitFor(() -> screen().contains("Car 1"));
        assertEquals("[Device list, Device list]", views.toString());

        ((ExpandableListView) main.findViewById(R.id.expandableDevicesList)).performItemClick(null, 1, 1);
        waitFor(() -> TrackerLastReportFragment.activeInstance != null);
        assertTrue(main.getActiveFragment() instanceof TrackerDetailsFragment);
        // Opening a tracker's details adds nothing, so the list is unchanged from the step before.
        assertEquals("[Device list, Device list]", views.toString());

        shadowOf(main).clickMenuItem(R.id.action_settings);
        // The settings activity must be built from the intent the menu started and taken through
        // setup, so that it resumes and records Settings.
        Robolectric.buildActivity(PreferencesActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        assertEquals("[Device list, Device list, Settings]", views.toString());
    }

    @Test
    public void aLogInAndALogOutSendOnlyTheScreensThatStayShown() {
        List<String> views = ((App) context).getTracker(App.TrackerName.APP_TRACKER).screenViews;
        // with the accounts permission the email field asks for nothing
        shadowOf((Application) context).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        // No account is stored, so the app starts on the welcome screen.
        MainActivity main = launch();
        main.findViewById(R.id.txtLogin).performClick();
        idle();
        ((TextView) main.findViewById(R.id.txtEmail)).setText("user@example.com");
        ((TextView) main.findViewById(R.id.txtPassword)).setText("secret1");
        main.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> screen().contains("Car 1"));
        // Welcome, login and the list are each shown once on the way in, in that order.
        assertEquals("[Welcome, Login, Device list]", views.toString());

        ((ExpandableListView) main.findViewById(R.id.expandableDevicesList)).performItemClick(null, 1, 1);
        waitFor(() -> TrackerLastReportFragment.activeInstance != null);
        shadowOf(main).clickMenuItem(R.id.action_logout);
        idle();
        assertTrue(main.getActiveFragment() instanceof WelcomeFragment);
        // Logging out from the details screen returns to welcome, which is recorded a second time;
        // the details screen itself adds no view.
        assertEquals("[Welcome, Login, Device list, Welcome]", views.toString());
    }
}
