/*
 * Plain enum of six constants, with no fields, constructors or methods.
 */
package com.talvivex.core.executor.gen;

public enum ProductType {
    INETRACK, INETRACK_MOBILE_ANDROID, INETRACKER_ANDROID, API_BROWSER, SMS_GATEWAY, INETRACK_PROVIDENT_API
}
