/*
 * Empty event type that carries no data beyond its class.
 */
package com.talvivex.inetrack.mobile.event;

public class TrackerDetailsLoadingEvent {
}
