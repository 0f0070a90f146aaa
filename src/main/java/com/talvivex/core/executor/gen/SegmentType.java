/*
 * Five segment categories, declared as bare enum constants with no fields or behavior.
 */
package com.talvivex.core.executor.gen;

public enum SegmentType {
	DRIVING,	
	DRIVING_NO_REPORTS,	
	WAITING,		
	WAITING_NO_REPORTS,
	UNKNOWN,
}
