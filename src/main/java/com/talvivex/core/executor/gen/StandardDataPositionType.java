/*
 * Four constants with no fields or methods; declaration order fixes their ordinals.
 */
package com.talvivex.core.executor.gen;

public enum StandardDataPositionType {
   NONE,
   POSITION,
   POI,
   REVERSE_GEOCODE
}
