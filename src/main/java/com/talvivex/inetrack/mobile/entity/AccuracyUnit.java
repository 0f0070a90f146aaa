/*
 * Enumerates the accuracy unit choices: km, m and mile.
 */
package com.talvivex.inetrack.mobile.entity;

public enum AccuracyUnit {
	km, m, mile;
}
