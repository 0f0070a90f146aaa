// Stand-in for Google Play services' Scope: an OAuth scope a GoogleApiClient asks for; every scope
// is granted with the account, so it holds nothing.
package com.google.android.gms.common.api;

public final class Scope {

    /**
     * Takes an empty scopeUri, which Play services' Scope rejects.
     */
    public Scope(String scopeUri) {
    }
}
