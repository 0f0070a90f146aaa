/*
 * Sends debug, error and warning messages to Android's Log under one fixed tag, but only while the
 * static logEnabled flag is true. The flag starts false and changes only through setLogEnabled.
 * Each Ln variant appends a newline and delegates to its plain method, so it obeys the same flag.
 */
package com.talvivex.inetrack.mobile;

import android.util.Log;

import com.google.inject.Inject;

public class LogMessageHandlerImpl implements LogMessageHandler {
  private static LogMessageHandlerImpl _instance = null;

  public static LogMessageHandlerImpl get() {
    if (_instance == null)
      _instance = new LogMessageHandlerImpl();
    return _instance;
  }

  @Inject
  private LogMessageHandlerImpl() {

  }

  /**
   * Static, so setLogEnabled switches logging for every instance at once, including injected ones.
   */
  private static boolean logEnabled = false;
  private static String TAG = "<<< IneTrack Mobile >>>";

  @Override
  public void log(String message) {
    if (logEnabled) {
      Log.d(TAG, message);
    }
  }

  @Override
  public void logLn(String message) {
    log(message + "\n");
  }

  @Override
  public void logE(String message, Throwable throwable) {
    if (logEnabled) {
      Log.e(TAG, message, throwable);
    }
  }

  @Override
  public void logLnE(String message, Throwable throwable) {
    logE(message + "\n", throwable);
  }

  @Override
  public void logW(String message) {
    if (logEnabled) {
      Log.w(TAG, message);
    }
  }

  @Override
  public void logLnW(String message) {
    logW(message + "\n");
  }

  public static void setLogEnabled(boolean enabled) {
    logEnabled = enabled;
  }
  
  public static boolean isLogEnabled() {
    return logEnabled;
  }
}
