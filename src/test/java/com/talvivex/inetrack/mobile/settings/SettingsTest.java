/*
 * Tests the preferences activity opened from the main activity's settings menu item, and the app's
 * use of what it stores. openSettings reaches the tracker list, clicks the menu item, and builds
 * the activity from the recorded intent, because Robolectric records started activities rather
 * than running them. choose finds a preference row by its key and taps it, then picks an item in
 * the dialog that opens when one is given. The tests cover the toolbar and default values, the
 * saved home-screen choice, the about entry, the version, and re-enabling disabled tips.
 */
package com.talvivex.inetrack.mobile.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.ListView;

import com.talvivex.inetrack.mobile.AppTestCase;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.activity.PreferencesActivity;
import com.talvivex.inetrack.mobile.fragment.TrackersOverViewFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings screen from the app's menu, and the app using what it stores.
 */
public class SettingsTest extends AppTestCase {

    private PreferencesActivity openSettings() {
        storeLoggedInAccount();
        MainActivity main = launch();
        waitFor(() -> screen().contains("Car 1"));
        shadowOf(main).clickMenuItem(R.id.action_settings);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PreferencesActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through creation, start and resume, so its preference list is
        // filled before rows are searched.
        PreferencesActivity settings = Robolectric.buildActivity(PreferencesActivity.class, intent).setup().get();
        idle();
        return settings;
    }

    /** Taps the entry of the key on the settings list; with a choice, picks it in the list's dialog. */
    private void choose(PreferencesActivity settings, String key, int choice) {
        ListView list = settings.getListView();
        // Rows are matched by preference key rather than shown title. A key that matches no row
        // fails the test with its name.
        for (int i = 0; i < list.getCount(); i++) {
            if (key.equals(((Preference) list.getItemAtPosition(i)).getKey())) {
                list.performItemClick(null, i, i);
                idle();
                // A negative choice is for entries that act at once without a dialog, such as
                // about, so only the row tap is made.
                if (choice >= 0) {
                    ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, choice, choice);
                    idle();
                }
                return;
            }
        }
        throw new AssertionError("no entry " + key);
    }

    @Test
    public void theMenuOpensTheSettingsWhoseHomeScreenChoiceTheNextStartOpens() {
        PreferencesActivity settings = openSettings();
        Toolbar toolbar = (Toolbar) settings.findViewById(R.id.toolbar);
        // The toolbar's text is its title alone.
        assertEquals("[Settings]", texts(toolbar).toString());
        assertNotNull(toolbar.getNavigationIcon());
        // The list must show these default values; the list's texts are the failure message.
        assertTrue(texts(settings.getListView()).toString(),
                texts(settings.getListView()).containsAll(Arrays.asList("Metric", "5 seconds", "Tracker list")));

        choose(settings, "selectedHomeScreen", 1);
        assertTrue(texts(settings.getListView()).toString(), texts(settings.getListView()).contains("Map"));
        // The choice is stored as the string "1" in the "inetrackmobile.db" shared preferences
        // file.
        assertEquals("1", context.getSharedPreferences("inetrackmobile.db", Context.MODE_PRIVATE).getString("selectedHomeScreen", null));
        // Clicks every ImageButton in the toolbar, which includes the navigation icon, and the
        // settings activity must then be finishing.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(settings.isFinishing());

        // Only the main activity is torn down and started again. With "1" stored, it must open on
        // TrackersOverViewFragment.
        controller.pause().stop().destroy();
        launch();
        assertTrue(controller.get().getActiveFragment() instanceof TrackersOverViewFragment);
    }

    @Test
    public void aboutOpensTheSiteTheVersionShowsAndShowTipsAgainTurnsTheTipsOn() {
        PreferencesActivity settings = openSettings();
        assertEquals("1.0", settings.findPreference("versionAndBuild").getSummary());
        choose(settings, "about", -1);
        Intent browser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(context.getString(R.string.website_link), browser.getDataString());
        // The tips entry is absent while no tip is disabled.
        assertNull(settings.findPreference("showTipsAgain"));

        // Disabling the distance tip, then building a new activity without an intent, makes the
        // entry appear.
        prefs.setBooleanPreference("dontshow_measure_distance", true);
        settings = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        choose(settings, "showTipsAgain", -1);
        // Choosing the entry clears the disabled tip, shows a toast, and removes the entry from
        // the open screen at once.
        assertFalse(prefs.hasDisabledTip());
        assertEquals(context.getString(R.string.tips_will_show_again), ShadowToast.getTextOfLatestToast());
        assertNull(settings.findPreference("showTipsAgain"));
    }
}
