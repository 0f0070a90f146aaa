/*
 * Enumerates the two temperature unit choices: celsius and fahrenheit.
 */
package com.talvivex.inetrack.mobile.entity;

public enum TemperatureUnit {
	celsius, fahrenheit;
}
