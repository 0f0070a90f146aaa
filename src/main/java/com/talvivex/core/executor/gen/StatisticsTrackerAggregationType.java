/*
 * Three constants with no fields or methods; declaration order fixes their ordinals.
 */
package com.talvivex.core.executor.gen;

public enum StatisticsTrackerAggregationType {
   NO_AGGREGATION,
   AGGREGATE_BY_TRACKER_GROUP,
   AGGREGATE_ALL
}
