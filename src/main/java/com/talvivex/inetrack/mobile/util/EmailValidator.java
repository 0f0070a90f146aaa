/*
 * Checks email addresses against a regular expression that the whole non-null string must match.
 */
package com.talvivex.inetrack.mobile.util;

public class EmailValidator {

	public static final String regExpr = "^([a-zA-Z0-9]){1,40}"
			+ "(([_\\.\\-\\+])([a-zA-Z0-9]){1,40})*"
			+ "@([a-zA-Z0-9]){1,40}"
			+ "(([_\\.\\-\\+])([a-zA-Z0-9]){1,40})*"
			+ "\\.[a-zA-Z0-9]{2,6}$";

	public static boolean isValid(String email) {
		return email.matches(regExpr);
	}

}
