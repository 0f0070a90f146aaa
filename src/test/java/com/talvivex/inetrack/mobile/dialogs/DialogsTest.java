/*
 * Tests the app's notification dialog fragment. Signing up from the welcome screen shows its
 * loading message. That message becomes the timeout message when the server never answers, and an
 * answer replaces it for good. The map's distance tip stops appearing once it is closed with its
 * "don't show again" box checked. dialog() finds the fragment by its class-name tag in the
 * launched activity. Each test moves the main looper's clock through Robolectric rather than
 * waiting in real time.
 */
package com.talvivex.inetrack.mobile.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talvivex.inetrack.mobile.AppTestCase;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.fragment.NotificationFragment;
import com.talvivex.inetrack.mobile.util.FontUtils;
import com.talvivex.inetrack.mobile.util.SharedCache;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The notification dialogs: the loading dialog and its timeout, results, and "don't show again".
 */
public class DialogsTest extends AppTestCase {

    /**
     * Gives null when no fragment with that tag is attached, which closeTheTip relies on after the
     * tip is closed.
     */
    private NotificationFragment dialog() {
        return (NotificationFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(NotificationFragment.class.getName());
    }

    /** Signs up with the email on the welcome screen; the loading dialog shows. */
    private void signUp(String email) {
        MainActivity main = launch();
        ((TextView) main.findViewById(R.id.txtSignupEmail)).setText(email);
        main.findViewById(R.id.btnSignup).performClick();
        idle();
        // The loading message must already show right after the tap, before any answer can arrive.
        assertEquals(context.getString(R.string.loading_signing_up), dialog().getDisplayedMessage());
    }

    @Test
    public void theLoadingDialogTurnsIntoTheTimeoutMessageWhenNoAnswerComes() throws Exception {
        // Port 0 picks a free port, and the backlog of 50 lets the app's connection complete
        // although nothing ever accepts or answers it. The try block closes the socket when the
        // test ends.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            prefs.setStringPreference("serverAddress", "http://127.0.0.1:" + silent.getLocalPort() + "/api");
            signUp("new.user@example.com");
            // The clock moves in two steps to bracket the timeout: at 9 seconds the loading
            // message must still show, and by 11 it must have become the timeout message.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
            assertEquals(context.getString(R.string.loading_signing_up), dialog().getDisplayedMessage());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(context.getString(R.string.error_timeout), dialog().getDisplayedMessage());
        }
    }

    @Test
    public void anAnswerReplacesTheLoadingDialogAndStopsItsTimeout() {
        // Holds the monitor of server.data() through signUp, so any server thread that
        // synchronizes on that object cannot answer before the loading message has been checked.
        synchronized (server.data()) {
            signUp("user@example.com");
        }
        // The email is expected to be registered already, so the answer's message must replace the
        // loading one.
        waitFor(() -> dialog().getDisplayedMessage().equals(context.getString(R.string.error_first_login_already_registred)));
        // A throwaway TextView given the regular font supplies the typeface the dialog text must
        // use. assertSame requires the very same Typeface object, not an equal one.
        TextView probe = new TextView(context);
        FontUtils.get(context).setFont(FontUtils.FontType.REGULAR, new TextView[] { probe });
        assertSame(probe.getTypeface(), ((TextView) dialog().getDialog().findViewById(R.id.txtNotification)).getTypeface());
        // Eleven more seconds pass the point where the timeout would fire. The answer's message
        // still showing proves the timeout was stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(context.getString(R.string.error_first_login_already_registred), dialog().getDisplayedMessage());
    }

    /** Starts on the map, whose distance tip shows; closes it with its checkbox as given. */
    private boolean closeTheTip(boolean dontShowAgain) {
        MainActivity main = launch();
        // the map's tracker list is loaded before the screen goes, so no answer outlives it
        waitFor(SharedCache.instance::isDeviceListReady);
        NotificationFragment tip = dialog();
        // No fragment, or a fragment showing some other message, counts as the tip not being
        // shown.
        boolean shown = tip != null && tip.getDisplayedMessage().equals(context.getString(R.string.tip_distance_measurement));
        if (shown) {
            CheckBox box = (CheckBox) tip.getDialog().findViewById(R.id.cbDontShowAgain);
            // The box starts visible and checked, so passing false unchecks it before the close
            // button is tapped.
            assertTrue(box.isShown() && box.isChecked());
            box.setChecked(dontShowAgain);
            tip.getDialog().findViewById(R.id.btnNotification).performClick();
            idle();
            assertNull(dialog());
        }
        // Ends each call with the activity destroyed and controller cleared, so the next call's
        // launch starts fresh.
        controller.pause().stop().destroy();
        controller = null;
        return shown;
    }

    @Test
    public void aTipClosedWithDontShowAgainNoLongerShows() {
        storeLoggedInAccount();
        // "1" selects the map as the home screen, which is the screen that shows the tip.
        prefs.setStringPreference("selectedHomeScreen", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The first close leaves the box unchecked, so the tip returns on the second start. The
        // second close keeps it checked, so the third start shows no tip.
        assertTrue(closeTheTip(false));
        assertTrue(closeTheTip(true));
        assertFalse(closeTheTip(true));
    }
}
