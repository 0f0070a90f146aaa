/*
 * Runs repeating TimerTasks at the refresh interval stored in the shared preferences, counted in
 * milliseconds.
 */
package com.talvivex.inetrack.mobile.api.scheduler;

import com.talvivex.inetrack.mobile.util.SharedPreferencesManager;

import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * All instances share one single-thread executor, so get() calls reuse the same worker
 * thread.
 */
public class ApiScheduler {

	private static final ScheduledExecutorService SHARED_WORKER = Executors.newSingleThreadScheduledExecutor();

	private SharedPreferencesManager preferences = SharedPreferencesManager.instance;
	private ScheduledExecutorService worker;
	
	public ApiScheduler() {
		worker = SHARED_WORKER;
	}
	
	public static ApiScheduler get() {
		return new ApiScheduler();
	}
	
	/**
	 * An interval of 0 turns scheduling off and returns null, so callers must check for a null
	 * future. For example, 30000 runs the task first after 30 s and then every 30 s. On the single
	 * shared thread, a slow task delays the runs that follow. A negative interval makes
	 * scheduleAtFixedRate throw IllegalArgumentException.
	 */
	public ScheduledFuture<?> schedule(TimerTask task) {
		return preferences.getRefreshInterval() == 0 ? null :
			worker.scheduleAtFixedRate(task, 
					preferences.getRefreshInterval(),
					preferences.getRefreshInterval(),
					TimeUnit.MILLISECONDS);
	}
	
}
