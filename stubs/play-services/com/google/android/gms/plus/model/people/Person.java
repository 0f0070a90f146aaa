// Stand-in for Google Play services' Person: the signed-in user's profile; the app reads none of
// its fields.
package com.google.android.gms.plus.model.people;

public class Person {
}
