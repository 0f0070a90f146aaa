/*
 * Hands out serializable tasks, chosen by runnable type, that act on the currently active main
 * activity: closing the notification dialog, opening location settings, showing a timeout message,
 * or logging the user out. The tasks are anonymous inner classes, so serializing one also
 * serializes this enclosing object. Its context is transient and comes back null after
 * deserialization, which is why the tasks fall back to the active activity.
 */
package com.talvivex.inetrack.mobile.runnable;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.constant.Constants;
import com.talvivex.inetrack.mobile.fragment.NotificationFragment;

import java.io.Serializable;

public class CommonRunnables implements Serializable {

	/**
	 * Shared by every task this instance has returned; each getRunnable call overwrites it for all
	 * of them.
	 */
	private transient Context context;

	/**
	 * Returns null for a type that has no case here.
	 */
	public SerializableRunnable getRunnable(Constants.RunnableTypes type, Context ctx) {
		context = ctx;
		SerializableRunnable toReturn = null;

		switch (type) {
		case CLOSE_DIALOG:
			toReturn = new SerializableRunnable() {
				@Override
				public void run() {
					// With no active activity the task does nothing.
					if (MainActivity.activeInstance != null) {
						MainActivity.activeInstance
								.dismissDialog(NotificationFragment.class
										.getName());
					}
				}
			};
			break;
		case OPEN_LOCATION_SETTINGS:
			toReturn = new SerializableRunnable() {
				@Override
				public void run() {
					bringUpLocationSettings();
				}
			};
			break;
		case UPDATE_NOTIFICATION_WITH_TIMEOUT:
			toReturn = new SerializableRunnable() {
				@Override
				public void run() {
					if (MainActivity.activeInstance != null) {
						Context ctx = context != null ? context : MainActivity.activeInstance;
						// Replaces the notification dialog's content with a warning icon, the
						// timeout text and a close button.
						MainActivity.activeInstance.updateNotificationDialog(Constants.DialogTypes.NOTIFICATION_DIALOG, 
								R.drawable.ic_warning, 
								ctx.getString(R.string.error_timeout), 
								ctx.getString(R.string.close), 
								null,
								false);
					}		
				}
			};
			break;
		case LOGOUT_USER:
			toReturn = new SerializableRunnable() {
				@Override
				public void run() {
					if (MainActivity.activeInstance != null) {
						MainActivity.activeInstance.dismissDialog(NotificationFragment.class.getName());
						MainActivity.activeInstance.logoutUser(false);
					}		
				}
			};
			break;
		default:
			break;
		}
		return toReturn;
	}


	/**
	 * Uses the context set by getRunnable, or the active MainActivity when that context is gone.
	 */
	private void bringUpLocationSettings() {
		Intent openLocationSettingsIntent = new Intent(
				Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		Context ctx = context != null ? context : MainActivity.activeInstance;
		// With neither a stored context nor an active activity, nothing is opened.
		if (ctx == null) {
			return;
		}
		ctx.startActivity(openLocationSettingsIntent);
	}

	/**
	 * Uses only the stored context, with no fallback to the active activity.
	 */
	private void bringUpWiFiSettings() {
		Intent openLocationSettingsIntent = new Intent(
				Settings.ACTION_WIFI_SETTINGS);
		context.startActivity(openLocationSettingsIntent);
	}
	
}
