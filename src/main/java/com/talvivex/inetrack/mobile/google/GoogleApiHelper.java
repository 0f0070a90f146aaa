package com.talvivex.inetrack.mobile.google;

import android.content.Context;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.model.people.Person;
import com.google.inject.Inject;
import com.talvivex.core.executor.AsyncCallback;
import com.talvivex.inetrack.mobile.LogMessageHandlerImpl;
import com.talvivex.inetrack.mobile.R;

// this class communicates directly with GoogleApiClient
public abstract class GoogleApiHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /* Client used to interact with Google APIs. */
    private GoogleApiClient mGoogleApiClient;

    /* Is there a ConnectionResult resolution in progress? */
    protected boolean mIsResolving = false;

    /**
     * Set by connect() and cleared in onConnected; failures are only resolved while this is true,
     * so a failure after a completed sign-in is just logged.
     */
    protected boolean mShouldResolve = false;

    protected AsyncCallback<String> authFinishedCbk;

    @Inject
    protected LogMessageHandlerImpl logMessageHandler;

    @Inject
    protected Context context;

    // sends connect action to google client, returns true if it was already connected
    protected boolean connect() {
        boolean result = false;
        // The client is built lazily on first use, so subclasses can rely on the injected context
        // being set by then.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = createApiClient(context);
        }
        if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
            // A fresh connect attempt re-arms resolution; mIsResolving is reset so a stale
            // in-progress flag from an earlier attempt cannot block it.
            mShouldResolve = true;
            mIsResolving = false;
        } else result = true;
        return result;
    }

    //if client is connected, the logout action is sent
    protected boolean disconnect() {
        boolean disconnected = false;
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            // The default account is cleared before disconnecting, because it needs a connected
            // client; the next connect then asks for an account again.
            Plus.AccountApi.clearDefaultAccount(mGoogleApiClient);
            mGoogleApiClient.disconnect();
            disconnected = true;
        }
        return disconnected;
    }

    public Person getProfile() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected())
            return Plus.PeopleApi.getCurrentPerson(mGoogleApiClient);
        else return null;
    }

    public String getAccountName() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected())
            return Plus.AccountApi.getAccountName(mGoogleApiClient);
        else return null;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Every failure is logged, even those that are not resolved below.
        logMessageHandler.log("onConnectionFailed:" + connectionResult);
        // Only one resolution runs at a time, and only during a sign-in started by connect().
        if (!mIsResolving && mShouldResolve) {
            if (connectionResult.hasResolution()) {
                try {
                    startResolution(connectionResult);
                    // Set only after startResolution returns, so a thrown SendIntentException
                    // leaves the flag false.
                    mIsResolving = true;
                } catch (IntentSender.SendIntentException e) {
                    logMessageHandler.logE("Could not resolve ConnectionResult.", e);
                    mIsResolving = false;
                    // On failure to start the resolution intent, the connection is simply retried,
                    // which can fail again and re-enter this method.
                    mGoogleApiClient.connect();
                }
            } else {
                // With no resolution possible the sign-in ends here; without a callback the
                // failure is only logged.
                if (authFinishedCbk != null)
                    authFinishedCbk.onFailure(R.string.error_google_api_connection_failed);
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnecting through connect() also re-arms resolution for the new attempt.
        connect();
    }

    /**
     * Helper method to start the resolution of a failed connection.
     */
    protected abstract void startResolution(ConnectionResult connectionResult) throws IntentSender.SendIntentException;

    /**
     * Helper method to instantiate GoogleApiClient.Builder.
     * This method must be implemented by the subclasses to build their own client.
     */
    protected abstract GoogleApiClient createApiClient(Context context);
}
