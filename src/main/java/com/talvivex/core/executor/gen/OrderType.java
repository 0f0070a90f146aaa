/*
 * Enumerates three ordering modes: Beeline, RootLength and Combined.
 */
package com.talvivex.core.executor.gen;

public enum OrderType {
	Beeline, RootLength, Combined;
}
