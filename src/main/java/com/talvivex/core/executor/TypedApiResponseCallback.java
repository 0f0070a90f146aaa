/*
 * Callback that receives a response already converted to type R.
 */
package com.talvivex.core.executor;

public interface TypedApiResponseCallback<R> {
	public void onResponse(R response);
}
