/*
 * Five product-type constants; declaration order sets each constant's ordinal.
 */
package com.talvivex.core.executor.gen;

public enum LoginProductType {
		API_BROWSER,
	  INETRACK_MOBILE_ANDROID,
	  INETRACK,
	  INETRACKER_ANDROID,
	  SMS_GATEWAY
	;
}
