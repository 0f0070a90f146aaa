package com.talvivex.inetrack.mobile;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * The application: keeps the application context for the classes that have none of their own.
 */
public class App extends Application {

    public enum TrackerName { APP_TRACKER }

    private static Context context;
    private final Map<TrackerName, Tracker> trackers = new HashMap<TrackerName, Tracker>();

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        LogMessageHandlerImpl.setLogEnabled(Flavor.isLoggingEnabled);
    }

    // one tracker per name, created on first use
    public Tracker getTracker(TrackerName trackerName) {
        if (!trackers.containsKey(trackerName)) {
            trackers.put(trackerName, GoogleAnalytics.getInstance(this).newTracker(R.xml.app_tracker));
        }
        return trackers.get(trackerName);
    }
}
