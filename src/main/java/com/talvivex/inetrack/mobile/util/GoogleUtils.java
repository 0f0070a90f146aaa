/*
 * Reads the accounts of the Google type through the app's context and returns only their names, in
 * an array sized to the account count; with no such account the array is empty.
 */
package com.talvivex.inetrack.mobile.util;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.talvivex.inetrack.mobile.App;

/**
 * The device's Google accounts; reading them needs the GET_ACCOUNTS permission.
 */
public class GoogleUtils {

    public static String[] getAccounts() {
        Account[] accounts = AccountManager.get(App.getContext()).getAccountsByType(GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE);
        String[] names = new String[accounts.length];
        for (int i = 0; i < accounts.length; i++) {
            names[i] = accounts[i].name;
        }
        return names;
    }
}
