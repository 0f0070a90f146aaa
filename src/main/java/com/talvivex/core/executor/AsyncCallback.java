/*
 * Serializable callback reporting either a typed result or an integer error code.
 */
package com.talvivex.core.executor;

import java.io.Serializable;

public interface AsyncCallback<T> extends Serializable{

	public void onFinished(T result);
	public void onFailure(Integer error);
	
}
