/*
 * Holds a connection-states response as one Jackson ObjectNode carrying success, errorId, message
 * and a connectionStates array. Chained setters put values into the node, and getters read them
 * back. A missing or JSON-null scalar reads as null, and a missing or null array reads as an empty
 * list. asObjectNode hands out that same node, so it reflects all earlier writes, while alias is
 * kept in a separate Java field and never appears in the JSON.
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

public class GetConnectionStatesResponse implements HasObjectNode, IsCommand {
    private Long alias;
    private ObjectNode objectNode;

    public GetConnectionStatesResponse() {
        objectNode = new ObjectMapper().createObjectNode();
        
    }
    public GetConnectionStatesResponse(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public GetConnectionStatesResponse setSuccess(Boolean success) {
        objectNode.put("success", success);
        return this;
    }
    public GetConnectionStatesResponse setErrorId(Integer errorId) {
        objectNode.put("errorId", errorId);
        return this;
    }
    public GetConnectionStatesResponse setMessage(String message) {
        objectNode.put("message", message);
        return this;
    }
    public void setConnectionStates(List<ConnectionState> connectionStates) {
        ArrayNode arrayNode = objectNode.putArray("connectionStates");
        for (ConnectionState item : connectionStates) {
            ObjectNode node = arrayNode.addObject();
            // setAll copies the top-level fields of the item's node into the new element, whereas
            // addConnectionStates adds the item's node itself.
            node.setAll(item.asObjectNode());
        }
    }
    public GetConnectionStatesResponse addConnectionStates(ConnectionState item) {
        // A missing or null field becomes a new empty array before the add; a field holding
        // anything other than an array makes the cast fail.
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
        // asInt gives 0 for text that is not a number, so an errorId of "abc" reads as 0, not
        // null.
        return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asInt();
    }
    public String getMessage() {
        JsonNode jsonNode = objectNode.get("message");
        return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asText();
    }
    public List<ConnectionState> getConnectionStates() {
        List<ConnectionState> items = new ArrayList<ConnectionState>();
        // A missing key and JSON null both end in the empty list returned below; a value that is
        // not an array fails the cast.
        ArrayNode arrayNode = objectNode.path("connectionStates").isNull() ? null : (ArrayNode) objectNode.get("connectionStates");
        if (arrayNode == null || arrayNode.isNull())
            return items;
        // Each element must be a JSON object, because it is cast to ObjectNode before being
        // wrapped in a ConnectionState.
        for (Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();)
            items.add(new ConnectionState((ObjectNode)iter.next()));
        return items;
    }

    public ObjectNode asObjectNode() {
      return objectNode;
    }
    public String getCommandName() {
        return "";
    }
    
    public Long getAlias() {
        return alias;
    }
    public GetConnectionStatesResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }
    /**
     * Writes a string field under any name and replaces an existing field of that name, including
     * the keys that the getters read.
     */
    public GetConnectionStatesResponse additionalProp(String name, String value) {
        objectNode.put(name, value);
        return this;
    }
}
