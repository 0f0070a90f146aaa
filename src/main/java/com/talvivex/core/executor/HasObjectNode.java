/*
 * Implemented by objects backed by a Jackson ObjectNode, which is serialized as request input.
 */
package com.talvivex.core.executor;

import com.fasterxml.jackson.databind.node.ObjectNode;

public interface HasObjectNode {
    public ObjectNode asObjectNode();
}
