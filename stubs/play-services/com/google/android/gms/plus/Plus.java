// Stand-in for Google Play services' Plus: its API, and the account and people calls on a
// connected GoogleApiClient.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.model.people.Person;

public final class Plus {

    public static final Api API = new Api();
    public static final Accounts AccountApi = new Accounts();
    public static final People PeopleApi = new People();

    public static final class Accounts {

        // The client takes the device's first com.google account on every connect, so there is no
        // stored default account to clear.
        public void clearDefaultAccount(GoogleApiClient client) {
        }

        public String getAccountName(GoogleApiClient client) {
            return client.getAccount().name;
        }
    }

    public static final class People {

        /**
         * Never null here. Play services returns null when the profile is unavailable.
         */
        public Person getCurrentPerson(GoogleApiClient client) {
            return new Person();
        }
    }
}
