/*
 * Enumerates the two altitude unit choices: m and feet.
 */
package com.talvivex.inetrack.mobile.entity;

public enum AltitudeUnit {
	m, feet;
}
