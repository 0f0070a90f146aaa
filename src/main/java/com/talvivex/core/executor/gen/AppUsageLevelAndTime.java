/*
 * Pairs a time value with a usage level in one JSON object. The level is stored as its toString
 * text and rebuilt with AppUsageLevel.valueOf on read. Getters return null for missing or
 * JSON-null fields, and the alias lives outside the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class AppUsageLevelAndTime implements HasObjectNode, IsCommand {

    private Long alias;
    private ObjectNode objectNode;

    public AppUsageLevelAndTime() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public AppUsageLevelAndTime(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public AppUsageLevelAndTime setTime(Double time) {
        objectNode.put("time", time);
        return this;
    }

    /**
     * A null level throws NullPointerException from toString() before anything is written.
     */
    public AppUsageLevelAndTime setAppUsageLevel(AppUsageLevel appUsageLevel) {
        objectNode.put("appUsageLevel", appUsageLevel.toString());
        return this;
    }

    public Double getTime() {
        JsonNode node = objectNode.get("time");
        return ((node != null && !node.isNull()) ? node.asDouble() : null);
    }

    public AppUsageLevel getAppUsageLevel() {
        JsonNode node = objectNode.get("appUsageLevel");
        // Reading succeeds only if valueOf accepts the stored text, so a value written through
        // additionalProp must be text that method accepts.
        return ((node != null && !node.isNull()) ? AppUsageLevel.valueOf(node.asText()) : null);
    }

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

    @Override
    public String getCommandName() {
        return "";
    }

    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public AppUsageLevelAndTime alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public AppUsageLevelAndTime additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
