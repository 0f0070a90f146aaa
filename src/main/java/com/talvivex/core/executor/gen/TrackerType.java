package com.talvivex.core.executor.gen;

/**
 * Constant order sets the ordinals, so reordering changes any ordinal-based mapping.
 */
public enum TrackerType
{
	MeiligaoVt310,MT90Provident,ATrckDefault,TellFull,RuptelaDefault,RuptelaAgriculture,RuptelaLock,TeltonikaDefault,
	SimpleClientDefault
	;
}
