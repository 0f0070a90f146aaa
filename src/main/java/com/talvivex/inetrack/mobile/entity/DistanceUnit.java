/*
 * Enumerates the three distance unit choices: feet, m and km.
 */
package com.talvivex.inetrack.mobile.entity;

public enum DistanceUnit {
	feet, m, km;
}
