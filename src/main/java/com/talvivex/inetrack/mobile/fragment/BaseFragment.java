/*
 * Common base for the app's screen fragments. While resumed, it keeps a broadcast receiver
 * registered that switches the main activity to the no-connection screen. On each resume it
 * reports a screen view to analytics, under a readable name looked up from the fragment's tag. It
 * also gives subclasses helpers for the loading and result dialogs, which go through the static
 * MainActivity.activeInstance and do nothing when that is null. It calls setFonts once the view
 * exists.
 */
package com.talvivex.inetrack.mobile.fragment;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.inject.Inject;
import com.talvivex.inetrack.mobile.App;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.api.filter.ApiFilterFactory;
import com.talvivex.inetrack.mobile.commonfunction.CommonFunctions;
import com.talvivex.inetrack.mobile.constant.Constants;
import com.talvivex.inetrack.mobile.entity.Notification;
import com.talvivex.inetrack.mobile.event.EventBus;
import com.talvivex.inetrack.mobile.receiver.BroadcastMessageReceiver;
import com.talvivex.inetrack.mobile.util.SharedPreferencesManager;
import com.squareup.otto.Bus;

import java.util.concurrent.Callable;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectResource;

public abstract class BaseFragment extends RoboFragment {

    protected SharedPreferencesManager prefs = SharedPreferencesManager.instance;
    protected Bus bus;
    
    @InjectResource(R.string.app_actionbar_label) String tagNoConnection;
    @InjectResource(R.string.title_tracker_details) String tagTrackerDetails;
    
    @Inject BroadcastMessageReceiver noConnectionReceiver;
    @Inject protected CommonFunctions cf;

    protected void showProgressBar() {
        showProgressBar(null);
    }

    /**
     * With a null message, the loading notification keeps the text it was created with.
     */
    protected void showProgressBar(String message) {
        if (MainActivity.activeInstance != null) {
            Notification n = Notification.getNewInstance(Constants.DialogTypes.LOADING_DIALOG, getActivity());
            if (message != null) {
                n.setMessage(message);
            }
            MainActivity.activeInstance.showNotification(n, true);
        }
    }

    protected void hideProgressBar() {
        if (MainActivity.activeInstance != null) {
            MainActivity.activeInstance.dismissDialog(NotificationFragment.class.getName());
        }
    }

    protected void setFonts() {
    }

    protected void showResult(String result) {
        if (MainActivity.activeInstance != null) {
            MainActivity.activeInstance.updateNotificationDialog(Constants.DialogTypes.NOTIFICATION_DIALOG, R.drawable.ic_info, result, getString(R.string.close), null, false);
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Runs when the no-connection broadcast arrives. Pending transactions are flushed first so
        // getActiveFragment reflects the latest switch. The no-connection screen is then opened
        // only if it isn't already the active one, so repeated broadcasts don't stack copies of
        // it.
        noConnectionReceiver.setCallback(new Callable<String>() {
            @Override
            public String call() throws Exception {
                MainActivity.activeInstance.getSupportFragmentManager().executePendingTransactions();
                if (!MainActivity.activeInstance.getActiveFragment().getTag().equals(NoConnectionFragment.class.getName())) {
                    MainActivity.activeInstance.switchToFragment(new NoConnectionFragment());
                }
                return null;
            }
        });
        
        // Event bus from EventBus.get, available to subclasses from onCreate on.
        bus = EventBus.get();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view hierarchy exists at this point, so subclasses can style it in setFonts.
        setFonts();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so the receiver acts only while this
        // fragment is resumed. The pair must stay balanced, because unregistering a receiver that
        // isn't registered throws.
        registerReceivers();       
        sendInScreenViewHit(getTag());
    }

    @Override
    public void onPause() {
        unregisterReceivers();
        super.onPause();
    }

    protected void sendInScreenViewHit(String tag) {
        if (tag.equals(tagNoConnection) || tag.equals(tagTrackerDetails)) {
            return; //do no send screen view hit events on the no connection screen, and on the tracker details screen
        } else {
            String screenName = cf.getScreenNiceName(tag);
            // A hit is sent only when a readable name exists and differs from the raw tag, so
            // fragments without a mapped name are not tracked.
            if (screenName != null && !screenName.equals(tag)) {
                Tracker t = ((App) getActivity().getApplication()).getTracker(App.TrackerName.APP_TRACKER);
                t.setScreenName(screenName);
                t.send(new HitBuilders.AppViewBuilder().build());
            }
        }
    }

    private void registerReceivers() {
        getActivity().registerReceiver(noConnectionReceiver, ApiFilterFactory.createNoConnectionFilter());
    }

    private void unregisterReceivers() {
        getActivity().unregisterReceiver(noConnectionReceiver);
    }
}
