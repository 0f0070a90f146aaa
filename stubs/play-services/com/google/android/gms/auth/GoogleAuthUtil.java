// Stand-in for Google Play services' GoogleAuthUtil: gives an id token naming the account, the form
// the tracking server stand-in accepts for LoginWithGoogleIdToken.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil {

    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    public static String getToken(Context context, Account account, String scope) throws IOException, GoogleAuthException {
        // Never throws, and ignores the scope.
        return "google-id-token:" + account.name;
    }
}
