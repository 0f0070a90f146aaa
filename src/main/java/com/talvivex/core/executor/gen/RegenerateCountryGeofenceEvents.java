/*
 * Builds the arguments of a command named RegenerateCountryGeofenceEvents in a Jackson ObjectNode:
 * a tracker id and the bounds from and to, all stored as JSON doubles. Setters chain by returning
 * this, getters give null for a field that is absent or JSON null, and the alias is kept outside
 * the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class RegenerateCountryGeofenceEvents implements HasObjectNode, IsCommand {

    private Long alias;
    private ObjectNode objectNode;

    public RegenerateCountryGeofenceEvents() {
        this.objectNode = new ObjectMapper().createObjectNode();
    }

    public RegenerateCountryGeofenceEvents(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public RegenerateCountryGeofenceEvents setTrackerId(Double trackerId) {
        objectNode.put("trackerId", trackerId);
        return this;
    }

    public RegenerateCountryGeofenceEvents setFrom(Double from) {
        objectNode.put("from", from);
        return this;
    }

    public RegenerateCountryGeofenceEvents setTo(Double to) {
        objectNode.put("to", to);
        return this;
    }

    public Double getTrackerId() {
        JsonNode node = objectNode.get("trackerId");
        return (node == null || node.isNull()) ? null : node.asDouble();
    }

    /**
     * asDouble parses text, so additionalProp("from", "1.5") makes getFrom return 1.5, while text
     * that is not a number returns 0.0.
     */
    public Double getFrom() {
        JsonNode node = objectNode.get("from");
        return (node == null || node.isNull()) ? null : node.asDouble();
    }

    public Double getTo() {
        JsonNode node = objectNode.get("to");
        return (node == null || node.isNull()) ? null : node.asDouble();
    }

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

    @Override
    public String getCommandName() {
        return "RegenerateCountryGeofenceEvents";
    }

    @Override
    public Long getAlias() {
        return alias;
    }

    /**
     * Returns this, so setting the alias can end a setter chain.
     */
    @Override
    public RegenerateCountryGeofenceEvents alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public RegenerateCountryGeofenceEvents additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
