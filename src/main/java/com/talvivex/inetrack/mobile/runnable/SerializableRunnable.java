/*
 * Runnable that can also be serialized, so tasks can be stored and run later.
 */
package com.talvivex.inetrack.mobile.runnable;

import java.io.Serializable;

public abstract class SerializableRunnable implements Serializable, Runnable {

}
