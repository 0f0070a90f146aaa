/*
 * Lists the three log kinds that WorkerState stores by constant name.
 */
package com.talvivex.core.executor.gen;

public enum WorkLogType {
	WORK, PAUSE, WORK_END
}
