package com.talvivex.inetrack.mobile;

/**
 * Build-time switches and endpoints; every field is a compile-time constant, so flipping one needs
 * a rebuild.
 */
public class Flavor {
  
  public static final boolean isLoggingEnabled = false;
  public static final String BETA_API_URL = "";
  //setup api url
  public static final String API_URL = "https://api.tracker.example/api";
  //setup log tag
  public static final String TAG = "<<< IneTrack Mobile >>>";
  //enable or disable crashlytics crash reporting
  public static final boolean isCrashlyticsEnabled = true;
  //enable or disable Google Analytics
  public static final boolean isAnalyticsEnabled = true;

}
