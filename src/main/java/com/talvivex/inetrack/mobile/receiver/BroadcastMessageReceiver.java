/*
 * Forwards every broadcast it receives to a callback that is set after construction, ignoring the
 * intent and context.
 */
package com.talvivex.inetrack.mobile.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.inject.Inject;
import com.talvivex.inetrack.mobile.LogMessageHandlerImpl;

import java.util.concurrent.Callable;

public class BroadcastMessageReceiver extends BroadcastReceiver {

	Callable<String> callback;
	
	@Inject
	public BroadcastMessageReceiver() {
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// A callback that was never set, or one that throws, only logs a warning and a stack
		// trace; the receiver itself never rethrows.
		try {
			callback.call();
		} catch (Exception e) {
			LogMessageHandlerImpl.get().logW("Cant call updater!");
			e.printStackTrace();
		}
	}
	
	public void setCallback(Callable<String> callback) {
		this.callback = callback;
	}

}
