package com.talvivex.inetrack.mobile.util;

import android.os.Handler;
import android.os.Looper;

/**
 * A timeout that can be restarted: onStart on every start, onStop when the time has passed or
 * when a running timeout is cancelled. The callbacks run on the main looper.
 */
public abstract class ResettableTimeout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    private final Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            running = false;
            onStop();
        }
    };

    public abstract void onStart(boolean alreadyOn);

    public abstract void onStop();

    public void start(long timeoutMillis) {
        // Read before running is set, so onStart learns whether a timeout was already counting.
        boolean alreadyOn = running;
        // The pending stop is dropped first, so a restart extends the timeout and onStop runs only
        // once.
        handler.removeCallbacks(stopRunnable);
        running = true;
        onStart(alreadyOn);
        handler.postDelayed(stopRunnable, timeoutMillis);
    }

    public void cancel() {
        // Cancelling an idle timeout does nothing, so onStop never runs twice.
        if (running) {
            handler.removeCallbacks(stopRunnable);
            running = false;
            onStop();
        }
    }
}
