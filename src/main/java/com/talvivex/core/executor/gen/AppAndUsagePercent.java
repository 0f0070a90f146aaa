/*
 * Pairs an app name with a usage percentage in one JSON object. Setters return this for chaining,
 * and getters turn a missing or JSON-null field into null. getCommandName is empty, and the alias
 * is held apart from the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class AppAndUsagePercent implements HasObjectNode, IsCommand {

    private Long alias;
    private ObjectNode objectNode;

    public AppAndUsagePercent() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    /**
     * Keeps a reference to the given node, so setters here change it and outside changes show up
     * in the getters.
     */
    public AppAndUsagePercent(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public AppAndUsagePercent setAppName(String appName) {
        objectNode.put("appName", appName);
        return this;
    }

    public AppAndUsagePercent setUsegePercent(Double usegePercent) {
        objectNode.put("usegePercent", usegePercent);
        return this;
    }

    public String getAppName() {
        JsonNode node = objectNode.get("appName");
        return ((node != null && !node.isNull()) ? node.asText() : null);
    }

    public Double getUsegePercent() {
        JsonNode node = objectNode.get("usegePercent");
        // A text value such as "12.5" written via additionalProp parses to 12.5, and text that
        // cannot be parsed gives 0.0.
        return ((node != null && !node.isNull()) ? node.asDouble() : null);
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
    public AppAndUsagePercent alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public AppAndUsagePercent additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
