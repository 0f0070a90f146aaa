package com.talvivex.inetrack.mobile;

/**
 * Logging contract; the Ln variants differ only by appending a line break to the message.
 */
public interface LogMessageHandler {
  /**
   * Logs a debug message.
   * 
   * @param message
   *          the message to log
   */
  void log(String message);

  /**
   * Logs a debug message followed by a line break.
   * 
   * @param message
   *          the message to log
   */
  void logLn(String message);

  /**
   * Logs an error message.
   * 
   * @param message
   *          the message to log
   * @param throwable the throwable to be logged
   */
  void logE(String message, Throwable throwable);

  /**
   * Logs an error message followed by a line break.
   * 
   * @param message
   *          the message to log
   * @param throwable the throwable to be logged
   */
  void logLnE(String message, Throwable throwable);

  /**
   * Logs a warning message.
   * 
   * @param message
   *          the message to log
   */
  void logW(String message);

  /**
   * Logs a warning message followed by a line break.
   * 
   * @param message
   *          the message to log
   */
  void logLnW(String message);
}
