/*
 * Two constants with no fields or methods; declaration order fixes their ordinals.
 */
package com.talvivex.core.executor.gen;

public enum StatisticsTimeAggregationType {
   DAILY,
   WEEKLY
}
