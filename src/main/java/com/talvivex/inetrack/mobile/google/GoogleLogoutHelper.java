package com.talvivex.inetrack.mobile.google;

import android.content.Context;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;

// signs the Google account out through a client of its own, once that client has connected
public class GoogleLogoutHelper extends GoogleApiHelper {

    @Override
    protected GoogleApiClient createApiClient(Context context) {
        // Plus.API is the only API added, and this helper is both the connection and the failure
        // callback.
        return new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Plus.API)
                .build();
    }

    @Override
    protected void startResolution(ConnectionResult connectionResult) throws IntentSender.SendIntentException {
        // Signing out asks the user nothing: a client that cannot connect has no account to sign out.
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Connecting is all this client is for, so it disconnects as soon as the connection is
        // made.
        disconnect();
    }
}
