/*
 * Carries a device event list result in one Jackson ObjectNode: a serialVersionUID number,
 * success, errorId, message, and a deviceEvents array of DeviceEvent objects. Chaining setters
 * write to the node and getters read it back. Absent or JSON-null scalars read as null, and an
 * absent or null deviceEvents reads as an empty list. asObjectNode exposes the same node, so it
 * reflects all writes, while alias stays outside the JSON and getCommandName is empty.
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

public class GetDeviceEventListResponse implements HasObjectNode, IsCommand {
    private Long alias;
    private ObjectNode objectNode;

    public GetDeviceEventListResponse() {
        objectNode = new ObjectMapper().createObjectNode();
        
    }
    /**
     * Wraps the caller's node without copying it.
     */
    public GetDeviceEventListResponse(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public GetDeviceEventListResponse setSerialVersionUID(Double serialVersionUID) {
        objectNode.put("serialVersionUID", serialVersionUID);
        return this;
    }
    public GetDeviceEventListResponse setSuccess(Boolean success) {
        objectNode.put("success", success);
        return this;
    }
    public GetDeviceEventListResponse setErrorId(Integer errorId) {
        objectNode.put("errorId", errorId);
        return this;
    }
    public GetDeviceEventListResponse setMessage(String message) {
        objectNode.put("message", message);
        return this;
    }
    /**
     * The array is replaced before the loop, so a null list throws after leaving deviceEvents
     * empty.
     */
    public void setDeviceEvents(List<DeviceEvent> deviceEvents) {
        ArrayNode arrayNode = objectNode.putArray("deviceEvents");
        for (DeviceEvent item : deviceEvents) {
            ObjectNode node = arrayNode.addObject();
            node.setAll(item.asObjectNode());
        }
    }
    public GetDeviceEventListResponse addDeviceEvents(DeviceEvent item) {
        // The array is created only when it is missing or JSON null; otherwise the existing value
        // is cast, which requires it to be an array.
        if (!objectNode.hasNonNull("deviceEvents"))
            objectNode.putArray("deviceEvents");
        ((ArrayNode) objectNode.get("deviceEvents")).add(item.asObjectNode());
        return this;
    }

    public Double getSerialVersionUID() {
        JsonNode jsonNode = objectNode.get("serialVersionUID");
        return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
    }
    public Boolean getSuccess() {
        JsonNode jsonNode = objectNode.get("success");
        return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asBoolean();
    }
    public Integer getErrorId() {
        JsonNode jsonNode = objectNode.get("errorId");
        // asInt falls back to 0 for non-numeric text, so an errorId of "x" reads as 0 rather than
        // null.
        return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asInt();
    }
    public String getMessage() {
        JsonNode jsonNode = objectNode.get("message");
        return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asText();
    }
    public List<DeviceEvent> getDeviceEvents() {
        List<DeviceEvent> items = new ArrayList<DeviceEvent>();
        // Both an absent key and JSON null lead to the empty list; only an array passes the cast.
        ArrayNode arrayNode = objectNode.path("deviceEvents").isNull() ? null : (ArrayNode) objectNode.get("deviceEvents");
        if (arrayNode == null || arrayNode.isNull())
            return items;
        // Every element must be a JSON object for the ObjectNode cast, and each one is handed to
        // the DeviceEvent constructor.
        for (Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();)
            items.add(new DeviceEvent((ObjectNode)iter.next()));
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
    /**
     * The alias lives only in this Java field and is not part of the JSON node.
     */
    public GetDeviceEventListResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }
    public GetDeviceEventListResponse additionalProp(String name, String value) {
        objectNode.put(name, value);
        return this;
    }
}
