/*
 * Pairs a user returned by a login with an optional first-login code. Google login fills both
 * fields; password login fills only the user and leaves the code null.
 */
package com.talvivex.inetrack.mobile.api.auth;

import com.talvivex.core.executor.gen.UserAssisted;

public class UserAssistedExtended {

	private UserAssisted userAssisted;
	private String firstLoginCode;
	
	public UserAssistedExtended() {}
	
	public UserAssistedExtended(UserAssisted userAssisted, String firstLoginCode) {
		this.userAssisted = userAssisted;
		this.firstLoginCode = firstLoginCode;
	}
	
	public UserAssisted getUserAssisted() {
		return userAssisted;
	}
	public void setUserAssisted(UserAssisted userAssisted) {
		this.userAssisted = userAssisted;
	}
	public String getFirstLoginCode() {
		return firstLoginCode;
	}
	public void setFirstLoginCode(String firstLoginCode) {
		this.firstLoginCode = firstLoginCode;
	}
	
}
