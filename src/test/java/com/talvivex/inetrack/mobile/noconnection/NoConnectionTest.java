/*
 * Tests when the main activity replaces its current screen with the no-connection fragment. The
 * app's own "noConnection" broadcast always shows it. The system connectivity broadcast shows it
 * only when the active network is disconnected. setConnected fakes the network state through
 * Robolectric's ConnectivityManager shadow. Each test first reaches the tracker list, waiting
 * until "Car 1" shows.
 */
package com.talvivex.inetrack.mobile.noconnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talvivex.inetrack.mobile.AppTestCase;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.fragment.DeviceListFragment;
import com.talvivex.inetrack.mobile.fragment.NoConnectionFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The no-connection screen: shown on the "noConnection" broadcast, left once a connection is there.
 */
public class NoConnectionTest extends AppTestCase {

    private void setConnected(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets a Wi-Fi network whose detailed state and connected flag both follow the argument.
        // Subtype 0 and availability true stay fixed in both cases.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, connected));
    }

    private MainActivity launchToTheTrackerList() {
        storeLoggedInAccount();
        MainActivity main = launch();
        waitFor(() -> screen().contains("Car 1"));
        return main;
    }

    @Test
    public void theBroadcastShowsTheScreenOnceAndItsCardGoesBackOnlyWhenConnected() {
        MainActivity main = launchToTheTrackerList();
        setConnected(false);
        // Three broadcasts in a row must still leave a single back-stack entry, so the screen is
        // not pushed again while it is already showing.
        for (int i = 0; i < 3; i++) {
            main.sendBroadcast(new Intent("noConnection"));
        }
        idle();
        assertTrue(main.getActiveFragment() instanceof NoConnectionFragment);
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(screen().contains(context.getString(R.string.no_connection_message)));

        // Tapping the card while offline keeps the screen. The same tap once connected returns to
        // the tracker list with its data.
        main.findViewById(R.id.cardNoConnection).performClick();
        idle();
        assertTrue(main.getActiveFragment() instanceof NoConnectionFragment);
        setConnected(true);
        main.findViewById(R.id.cardNoConnection).performClick();
        idle();
        assertTrue(main.getActiveFragment() instanceof DeviceListFragment);
        assertTrue(screen().contains("Car 1"));
    }

    @Test
    public void theSystemConnectivityBroadcastShowsTheScreenOnlyWhileOffline() {
        MainActivity main = launchToTheTrackerList();
        // No setConnected call has been made yet, so Robolectric's default active network is in
        // place and the list must stay.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertTrue(main.getActiveFragment() instanceof DeviceListFragment);
        setConnected(false);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertTrue(main.getActiveFragment() instanceof NoConnectionFragment);
    }
}
