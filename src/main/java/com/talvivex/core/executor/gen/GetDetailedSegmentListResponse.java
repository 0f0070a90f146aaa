/*
 * Carries the result of a detailed segment list in one Jackson ObjectNode: success, errorId,
 * message, and a routeList array of RouteAssisted objects. Chained setters write fields into the
 * node, and getters read them back, mapping absent or JSON-null values to null or to an empty
 * list. asObjectNode returns the live node, so it carries every earlier write. The alias field and
 * the empty command name are kept outside the JSON.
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

public class GetDetailedSegmentListResponse implements HasObjectNode, IsCommand {
    private Long alias;
    private ObjectNode objectNode;

    public GetDetailedSegmentListResponse() {
        objectNode = new ObjectMapper().createObjectNode();
        
    }
    /**
     * Shares the passed node, so writes made through this object appear in it.
     */
    public GetDetailedSegmentListResponse(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public GetDetailedSegmentListResponse setSuccess(Boolean success) {
        objectNode.put("success", success);
        return this;
    }
    public GetDetailedSegmentListResponse setErrorId(Integer errorId) {
        objectNode.put("errorId", errorId);
        return this;
    }
    public GetDetailedSegmentListResponse setMessage(String message) {
        objectNode.put("message", message);
        return this;
    }
    /**
     * Any earlier routeList is discarded, and each route's top-level fields are copied into a new
     * element, so fields added later to the route's own node are not seen here.
     */
    public void setRouteList(List<RouteAssisted> routeList) {
        ArrayNode arrayNode = objectNode.putArray("routeList");
        for (RouteAssisted item : routeList) {
            ObjectNode node = arrayNode.addObject();
            node.setAll(item.asObjectNode());
        }
    }
    public GetDetailedSegmentListResponse addRouteList(RouteAssisted item) {
        // A missing or null routeList is replaced with an empty array; any other non-array value
        // makes the cast fail.
        if (!objectNode.hasNonNull("routeList"))
            objectNode.putArray("routeList");
        ((ArrayNode) objectNode.get("routeList")).add(item.asObjectNode());
        return this;
    }

    public Boolean getSuccess() {
        JsonNode jsonNode = objectNode.get("success");
        // asBoolean reads a numeric value as true when it is non-zero, so a stored 1 gives true.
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
    public List<RouteAssisted> getRouteList() {
        List<RouteAssisted> items = new ArrayList<RouteAssisted>();
        ArrayNode arrayNode = objectNode.path("routeList").isNull() ? null : (ArrayNode) objectNode.get("routeList");
        if (arrayNode == null || arrayNode.isNull())
            return items;
        // Each element is cast to ObjectNode, so an element that is not an object throws.
        for (Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();)
            items.add(new RouteAssisted((ObjectNode)iter.next()));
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
    public GetDetailedSegmentListResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }
    public GetDetailedSegmentListResponse additionalProp(String name, String value) {
        objectNode.put(name, value);
        return this;
    }
}
