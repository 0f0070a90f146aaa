package com.talvivex.inetrack.mobile.google;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.plus.Plus;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.talvivex.core.executor.AsyncCallback;
import com.talvivex.inetrack.mobile.R;

import java.io.IOException;

// common logic for google authorization
@Singleton
public class GoogleAuthHelper extends GoogleApiHelper {

    /**
     * Kept so resolutions and token requests can reach its activity; set on every signIn, so a
     * fragment destroyed since then would break them.
     */
    private Fragment fragment;
    private GoogleLogoutHelper googleLogoutHelper;

    @Inject
    public GoogleAuthHelper(GoogleLogoutHelper asLogoutHelper) {
        // Used by logout() when this client is not connected.
        this.googleLogoutHelper = asLogoutHelper;
    }

    /*
    starts the login process, or finishes it at once if the client is already connected
     */
    public void signIn(Fragment fragment, AsyncCallback<String> cbk) {
        this.fragment = fragment;
        this.authFinishedCbk = cbk;

        // When already connected no callback will come from the client, so onConnected is invoked
        // by hand to fetch the token.
        boolean connected = connect();
        if (connected) {
            onConnected(null);
        }
    }


    public void signInResolved(int resultCode) {
        // If the error resolution was not successful we should not resolve further.
        if(resultCode != Activity.RESULT_OK) {
            authFinishedCbk.onFailure(R.string.error_permission_not_granted_by_user);
        } else connect();
    }

    public void authorizationResolved(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            // The user granted access after a UserRecoverableAuthException, so the token request
            // is simply repeated.
            new GetIdTokenTask().execute();
        } else {
            authFinishedCbk.onFailure(R.string.error_permission_not_granted_by_user);
        }
    }

    public void logout() {
        boolean result = disconnect();
        // If this client was not connected, the logout helper connects its own client.
        if (!result) {
            googleLogoutHelper.connect();
        }
    }

    @Override
    protected GoogleApiClient createApiClient(Context context) {
        return new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Plus.API)
                .addScope(new Scope("https://www.googleapis.com/auth/plus.me"))
                .build();
    }

    @Override
    protected void startResolution(ConnectionResult connectionResult) throws IntentSender.SendIntentException {
        // The result comes back to the activity with request code 887 and should be passed to
        // signInResolved.
        connectionResult.startResolutionForResult(fragment.getActivity(), 887);
    }


    @Override
    public void onConnected(Bundle bundle) {
        // We've resolved any connection errors.  mGoogleApiClient can be used to
        // access Google APIs on behalf of the user.
        new GetIdTokenTask().execute();
        // After connecting, further connection failures are no longer resolved.
        mShouldResolve = false;
    }


    // every successful login process ends with this task
    private class GetIdTokenTask extends AsyncTask<Void, Void, String> {

        // message reported from onPostExecute on failure, 0 if none
        private int failureMessage;

        @Override
        protected String doInBackground(Void... params) {
            // Runs on a worker thread because GoogleAuthUtil.getToken blocks; the account name is
            // null if the client has disconnected by now.
            String accountName = getAccountName();
            Account account = new Account(accountName, GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE);
            String scopes = "audience:server:client_id:YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
            String token = null;
            try {
                token = GoogleAuthUtil.getToken(fragment.getActivity(), account, scopes);
            } catch (IOException e) {
                // A network error yields a null token and is reported as an authorization failure.
                e.printStackTrace();
                failureMessage = R.string.error_authorization_failed;
            } catch (UserRecoverableAuthException e) {
                // The consent screen returns with request code 888 and should be passed to
                // authorizationResolved; the token stays null here.
                fragment.getActivity().startActivityForResult(e.getIntent(), 888);
            } catch (GoogleAuthException e) {
                // Reported from onPostExecute, on the UI thread.
                failureMessage = R.string.error_authorization_failed;
            }
            return token;
        }

        @Override
        protected void onPostExecute(String token) {
            // A null token means failure is reported here or by the consent flow, so onFinished is
            // never called with null.
            if (token != null) authFinishedCbk.onFinished(token);
            else if (failureMessage != 0) authFinishedCbk.onFailure(failureMessage);
        }

    }

}
