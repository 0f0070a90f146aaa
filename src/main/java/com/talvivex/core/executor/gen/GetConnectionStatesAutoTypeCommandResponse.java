/*
 * Wraps a single Jackson ObjectNode that holds a connection-states response: a success flag, an
 * error id, a message and an array of ConnectionState objects. Setters write straight into that
 * node and return this so calls can be chained. Getters read the values back and turn a missing or
 * JSON-null field into a Java null, or into an empty list for the array. The node is the only
 * shared state, so asObjectNode reflects every earlier set or add, while alias lives in a Java
 * field outside the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GetConnectionStatesAutoTypeCommandResponse implements HasObjectNode, IsCommand {
    private Long alias;
    private ObjectNode objectNode;

    public GetConnectionStatesAutoTypeCommandResponse() {
        objectNode = new ObjectMapper().createObjectNode();
        
    }
    /**
     * Keeps the caller's node by reference, so later setters change that same node.
     */
    public GetConnectionStatesAutoTypeCommandResponse(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public GetConnectionStatesAutoTypeCommandResponse setSuccess(Boolean success) {
        objectNode.put("success", success);
        return this;
    }
    public GetConnectionStatesAutoTypeCommandResponse setErrorId(Integer errorId) {
        objectNode.put("errorId", errorId);
        return this;
    }
    public GetConnectionStatesAutoTypeCommandResponse setMessage(String message) {
        objectNode.put("message", message);
        return this;
    }
    /**
     * putArray replaces any existing array with an empty one, then copies each item's fields into
     * a fresh element; a null list throws from the loop after the empty array is already in place.
     */
    public void setConnectionStates(List<ConnectionState> connectionStates) {
        ArrayNode arrayNode = objectNode.putArray("connectionStates");
        for (ConnectionState item : connectionStates) {
            ObjectNode node = arrayNode.addObject();
            node.setAll(item.asObjectNode());
        }
    }
    public GetConnectionStatesAutoTypeCommandResponse addConnectionStates(ConnectionState item) {
        // The field is created when it is absent or JSON null; otherwise it must already be an
        // array, because the cast below requires one.
        if (!objectNode.hasNonNull("connectionStates"))
            objectNode.putArray("connectionStates");
        ((ArrayNode) objectNode.get("connectionStates")).add(item.asObjectNode());
        return this;
    }

    public Boolean getSuccess() {
        JsonNode jsonNode = objectNode.get("success");
        return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asBoolean();
    }
    public Integer getErrorId() {
        JsonNode jsonNode = objectNode.get("errorId");
        return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asInt();
    }
    public String getMessage() {
        JsonNode jsonNode = objectNode.get("message");
        return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asText();
    }
    public List<ConnectionState> getConnectionStates() {
        List<ConnectionState> items = new ArrayList<ConnectionState>();
        // When the key is absent, path yields a missing node whose isNull is false, so get returns
        // null and the method falls through to the empty list.
        ArrayNode arrayNode = objectNode.path("connectionStates").isNull() ? null : (ArrayNode) objectNode.get("connectionStates");
        if (arrayNode == null || arrayNode.isNull())
            return items;
        for (Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();)
            items.add(new ConnectionState((ObjectNode)iter.next()));
        return items;
    }

    public ObjectNode asObjectNode() {
      return objectNode;
    }
    /**
     * Responses report an empty command name.
     */
    public String getCommandName() {
        return "";
    }
    
    public Long getAlias() {
        return alias;
    }
    /**
     * The alias is not written to the JSON.
     */
    public GetConnectionStatesAutoTypeCommandResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }
    public GetConnectionStatesAutoTypeCommandResponse additionalProp(String name, String value) {
        objectNode.put(name, value);
        return this;
    }
}
