/*
 * Plain enum of three constants, with no fields, constructors or methods.
 */
package com.talvivex.core.executor.gen;

public enum PrivateBusinessType {
    PRIVATE, BUSINESS, DONT_CARE
}
