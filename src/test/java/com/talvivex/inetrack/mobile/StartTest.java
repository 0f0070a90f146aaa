/*
 * Launches the app from the launcher intent and checks which screen it opens with and whether a
 * user action reaches the server. Preferences are seeded before launch(), and the tests then poll
 * the screen and the server's recorded data.
 */
package com.talvivex.inetrack.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.talvivex.inetrack.mobile.fragment.DeviceListFragment;
import com.talvivex.inetrack.mobile.fragment.WelcomeFragment;
import com.talvivex.inetrack.mobile.util.FontUtils;

import java.util.List;

import org.junit.Test;

/**
 * The app's start from its launcher: the welcome screen or the home screen, and the user action.
 */
public class StartTest extends AppTestCase {

    @Test
    public void loggedOutItShowsTheWelcomeScreen() {
        launch();
        assertTrue(controller.get().getActiveFragment() instanceof WelcomeFragment);
        // The string resource holds markup; stripping the tags gives the plain text the screen's
        // view shows.
        assertTrue(screen().toString(), screen().contains(context.getString(R.string.already_signed_up).replaceAll("<[^>]*>", "")));
        TextView probe = new TextView(context);
        // A fresh view given the medium font must end up with the very same typeface object as the
        // Google login button.
        FontUtils.get(context).setFont(FontUtils.FontType.MEDIUM, new TextView[] { probe });
        assertSame(probe.getTypeface(), ((TextView) controller.get().findViewById(R.id.btnGoogleLogin)).getTypeface());
    }

    @Test
    public void loggedInItShowsTheSampleTrackersAndSendsAnOldUserAction() {
        storeLoggedInAccount();
        // Two hours since the last action: one user action must reach the server, and waitFor
        // allows for the request's delay.
        prefs.setLastUserAction(System.currentTimeMillis() - 2 * 3600 * 1000);
        launch();
        waitFor(() -> screen().contains("Car 1"));
        assertTrue(controller.get().getActiveFragment() instanceof DeviceListFragment);
        List<String> shown = screen();
        assertTrue(shown.toString(), shown.contains("Fleet (1)"));
        waitFor(() -> server.data().withArray("userActions").size() == 1);
    }

    @Test
    public void aRecentUserActionIsNotSentAgain() {
        storeLoggedInAccount();
        // One minute since the last action: once the list has loaded, the server must have
        // received none.
        prefs.setLastUserAction(System.currentTimeMillis() - 60 * 1000);
        launch();
        waitFor(() -> screen().contains("Car 1"));
        assertEquals(0, server.data().withArray("userActions").size());
    }
}
