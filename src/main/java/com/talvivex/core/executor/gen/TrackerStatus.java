/*
 * Five tracker states, with UNDEFINED first at ordinal 0.
 */
package com.talvivex.core.executor.gen;

public enum TrackerStatus
{
	UNDEFINED,Assigned,OnStock,Service,EndOfLife
	;
}
