/*
 * Receives the JSON reply node of an asynchronously executed command.
 */
package com.talvivex.core.executor;

import com.fasterxml.jackson.databind.node.ObjectNode;

public interface ApiResponseCallback {
    public void onResponse(ObjectNode response);
}
