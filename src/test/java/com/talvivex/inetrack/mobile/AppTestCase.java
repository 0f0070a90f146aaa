package com.talvivex.inetrack.mobile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvivex.core.executor.gen.UserAssisted;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.util.SharedCache;
import com.talvivex.inetrack.mobile.util.SharedPreferencesManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import trackingserver.TrackingServer;

/**
 * Runs the app as its launcher starts it, against the tracking server stand-in with its sample data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected TrackingServer server;
    protected Context context;
    protected SharedPreferencesManager prefs;
    protected ActivityController<MainActivity> controller;

    @Before
    public void startServer() throws Exception {
        // The client is pointed at this server's own apiUrl() further down, so the tests never
        // rely on a fixed port.
        server = TrackingServer.start(0);
        context = RuntimeEnvironment.getApplication();
        // the enum keeps the preferences of the first test's application: point it at this one's
        Field field = SharedPreferencesManager.class.getDeclaredField("sharedPrefs");
        field.setAccessible(true);
        field.set(SharedPreferencesManager.instance, context.getSharedPreferences("inetrackmobile.db", Context.MODE_PRIVATE));
        prefs = SharedPreferencesManager.instance;
        // The app reads its server address from this preference, so it has to be set before
        // launch().
        prefs.setStringPreference("serverAddress", server.apiUrl());
        // Clearing the cache keeps data loaded by an earlier test from showing in place of this
        // server's sample data.
        SharedCache.instance.clear();
    }

    @After
    public void stopAll() {
        // controller stays null in tests that never call launch(), and then there is no activity
        // to wind down.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /** Stores the sample user's account as a login would. */
    protected void storeLoggedInAccount() {
        prefs.setLoggedInAccount(new UserAssisted().setId(42d).setEmail("user@example.com").setDisplayName("Demo User")
                .setApiKey("YOUR_API_KEY").setSpeedUnit(0d).setDistanceUnit(2d).setAltitudeUnit(0d)
                .setAccuracyUnit(1d).setTemperatureUnit(0d));
    }

    /** Starts the app from the manifest's launcher intent. */
    protected MainActivity launch() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() runs create, start and resume; idle() then runs whatever those steps posted to
        // the main looper before the activity is handed back.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /** The texts of the visible text views under the view, in screen order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not visible hides its whole subtree, so none of its children are visited.
        // Empty texts are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** What the app's screen shows: the container's texts. */
    protected List<String> screen() {
        return texts(controller.get().findViewById(R.id.container));
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time because the server's answers arrive in real time, not in
        // the paused looper's time. The 20 ms sleep gives them time to land between two idles.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The timeout is checked after the condition, so a condition that holds on the last
            // pass still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
