/*
 * Lists the two states that ConnectionState stores by constant name and reads back through
 * valueOf.
 */
package com.talvivex.core.executor.gen;

public enum ConnectionStateEnum {
	CONNECTED,
	DISCONNECTED
}
