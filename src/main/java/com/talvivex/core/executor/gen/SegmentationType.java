/*
 * Segmentation modes, which SegmentationDescriptor stores and reads back by constant name.
 */
package com.talvivex.core.executor.gen;

public enum SegmentationType {
	ACC,	
	TIME_BASED_2,	
	TIME_BASED_5,		
	TIME_BASED_10,
	TIME_BASED_15,
}
