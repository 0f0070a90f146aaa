/*
 * Enumerates the three language codes en, hu and sr.
 */
package com.talvivex.core.executor.gen;

public enum Language {

    en, hu, sr
    
}
