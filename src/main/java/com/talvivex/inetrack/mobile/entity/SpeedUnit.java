/*
 * Enumerates the three speed unit choices: km_per_h, m_per_s and knots.
 */
package com.talvivex.inetrack.mobile.entity;

public enum SpeedUnit {
	km_per_h, m_per_s, knots;
}
