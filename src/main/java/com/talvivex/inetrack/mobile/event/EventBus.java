/*
 * Lazily creates a single Otto Bus, shared by all callers of get, that accepts posts from any
 * thread.
 */
package com.talvivex.inetrack.mobile.event;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class EventBus {

	private static Bus bus;

	public static Bus get() {
		if (bus == null) {
			bus = new Bus(ThreadEnforcer.ANY);
		}
		return bus;
	}
}
