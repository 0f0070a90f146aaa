// Stand-in for Google Play services' analytics Tracker: keeps and logs the screen views it is sent
// instead of reporting them.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Tracker {

    /** The screen names of the screen views sent, in order. */
    public final List<String> screenViews = new ArrayList<String>();
    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    // The app sends screen views only.
    public void send(Map<String, String> hit) {
        // Ignores the hit and records the last screen name set.
        screenViews.add(screenName);
        Log.i("Tracker", "screen view: " + screenName);
    }
}
