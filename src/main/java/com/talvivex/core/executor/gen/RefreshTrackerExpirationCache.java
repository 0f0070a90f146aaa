/*
 * Builds the arguments of a command named RefreshTrackerExpirationCache in a Jackson ObjectNode: a
 * device type id and an ordered JSON array of tracker ids. The array can be replaced whole by
 * setTrackerIds or setTrackerIdsAndRet or extended by addTrackerIds, and getTrackerIds copies it
 * into a new list of doubles.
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

public class RefreshTrackerExpirationCache implements HasObjectNode, IsCommand {

    private Long alias;
    private ObjectNode objectNode;

    public RefreshTrackerExpirationCache() {
        this.objectNode = new ObjectMapper().createObjectNode();
    }

    public RefreshTrackerExpirationCache(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public RefreshTrackerExpirationCache setDeviceTypeId(Double deviceTypeId) {
        objectNode.put("deviceTypeId", deviceTypeId);
        return this;
    }

    /**
     * putArray drops any earlier trackerIds value before the copy; a null list throws, and a null
     * id is stored as JSON null.
     */
    public void setTrackerIds(List<Double> trackerIds) {
        ArrayNode arrayNode = objectNode.putArray("trackerIds");
        for (Double item : trackerIds) {
            arrayNode.add(item);
        }
    }

    /**
     * Same as setTrackerIds but returns this so it can sit in a setter chain.
     */
    public RefreshTrackerExpirationCache setTrackerIdsAndRet(List<Double> trackerIds) {
        ArrayNode arrayNode = objectNode.putArray("trackerIds");
        for (Double item : trackerIds) {
            arrayNode.add(item);
        }
        return this;
    }

    /**
     * Starts a new array when the field is missing or JSON null; if it holds a non-array value the
     * cast throws.
     */
    public RefreshTrackerExpirationCache addTrackerIds(Double item) {
        if (!objectNode.hasNonNull("trackerIds"))
            objectNode.putArray("trackerIds");
        ((ArrayNode) objectNode.get("trackerIds")).add(item);
        return this;
    }

    public Double getDeviceTypeId() {
        JsonNode node = objectNode.get("deviceTypeId");
        return (node == null || node.isNull()) ? null : node.asDouble();
    }

    /**
     * Absent and JSON-null fields both give an empty list; each element goes through asDouble, so
     * [3, 5] reads as [3.0, 5.0] and a JSON null element reads as 0.0.
     */
    public List<Double> getTrackerIds() {
        List<Double> items = new ArrayList<Double>();
        ArrayNode arrayNode = objectNode.path("trackerIds").isNull() ? null : (ArrayNode) objectNode.get("trackerIds");
        if (arrayNode != null && !arrayNode.isNull()) {
            Iterator<JsonNode> iter = arrayNode.elements();
            while (iter.hasNext()) {
                items.add(iter.next().asDouble());
            }
        }
        return items;
    }

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

    @Override
    public String getCommandName() {
        return "RefreshTrackerExpirationCache";
    }

    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public RefreshTrackerExpirationCache alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public RefreshTrackerExpirationCache additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
