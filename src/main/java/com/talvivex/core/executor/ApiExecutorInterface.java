/*
 * Declares command execution two ways: asynchronously through a callback that receives the reply
 * node, or returning the node directly.
 */
package com.talvivex.core.executor;

import com.fasterxml.jackson.databind.node.ObjectNode;

public interface ApiExecutorInterface {

    <C extends IsCommand & HasObjectNode> void execute(C command, String apiKey,
            ApiResponseCallback cbk);

    <C extends IsCommand & HasObjectNode> ObjectNode execute(C command, String apiKey);
}
