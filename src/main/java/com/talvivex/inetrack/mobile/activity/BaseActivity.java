package com.talvivex.inetrack.mobile.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.google.inject.Inject;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.commonfunction.CommonFunctions;
import com.talvivex.inetrack.mobile.constant.Constants;
import com.talvivex.inetrack.mobile.entity.Notification;
import com.talvivex.inetrack.mobile.fragment.NotificationFragment;
import com.talvivex.inetrack.mobile.receiver.BroadcastMessageReceiver;
import com.talvivex.inetrack.mobile.util.SharedPreferencesManager;

import java.util.concurrent.Callable;

import roboguice.activity.RoboActionBarActivity;

/**
 * Base of the app's activities: RoboGuice injection, the shown result dialog, and the
 * "noConnection" broadcast sent while resumed whenever the connectivity changes to offline.
 */
public class BaseActivity extends RoboActionBarActivity {

    protected SharedPreferencesManager prefs = SharedPreferencesManager.instance;

    @Inject CommonFunctions cf;
    @Inject BroadcastMessageReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receiver.setCallback(new Callable<String>() {
            @Override
            public String call() throws Exception {
                if (!cf.hasActiveInternetConnection()) {
                    sendBroadcast(new Intent(Constants.Prefs.noConnection));
                }
                return null;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        unregisterReceiver(receiver);
        super.onPause();
    }

    protected void showResult(String message) {
        Notification n = Notification.getNewInstance(Constants.DialogTypes.NOTIFICATION_DIALOG, this);
        n.setMessage(message);
        n.setButtonText(getString(R.string.close));
        NotificationFragment.getNewInstance(n).show(getSupportFragmentManager(), NotificationFragment.class.getName());
    }
}
