// Stand-in for Google Play services' GoogleAnalytics: gives the app its trackers.
package com.google.android.gms.analytics;

public class GoogleAnalytics {

    private static final GoogleAnalytics instance = new GoogleAnalytics();

    public static GoogleAnalytics getInstance() {
        return instance;
    }

    public Tracker newTracker() {
        return new Tracker();
    }
}
