/*
 * Holds one app's name and a JSON array of level-and-time entries, converting between that array
 * and lists of AppUsageLevelAndTime wrappers. Writers either replace the whole array or append to
 * it. The getter builds new wrappers over the stored elements on each call, and the alias stays
 * outside the node.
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

public class AppUsage implements HasObjectNode, IsCommand {

    private Long alias;
    private ObjectNode objectNode;

    public AppUsage() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public AppUsage(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public AppUsage setAppName(String appName) {
        objectNode.put("appName", appName);
        return this;
    }

    /**
     * putArray replaces any earlier array first, and setAll copies each item's fields into a fresh
     * element, so later edits to an item do not reach this node. A null list throws
     * NullPointerException after the field has already become an empty array.
     */
    public void setAppUsagelevels(List<AppUsageLevelAndTime> appUsagelevels) {
        ArrayNode arrayNode = objectNode.putArray("appUsagelevels");
        for (AppUsageLevelAndTime item : appUsagelevels) {
            ObjectNode node = arrayNode.addObject();
            node.setAll(item.asObjectNode());
        }
    }

    public AppUsage addAppUsagelevels(AppUsageLevelAndTime item) {
        // Creates the array when the key is missing or JSON null. The item's own node is appended,
        // not a copy, so it stays linked to the item.
        if (!objectNode.hasNonNull("appUsagelevels")) {
            objectNode.putArray("appUsagelevels");
        }
        ((ArrayNode) objectNode.get("appUsagelevels")).add(item.asObjectNode());
        return this;
    }

    public String getAppName() {
        JsonNode node = objectNode.get("appName");
        return ((node != null && !node.isNull()) ? node.asText() : null);
    }

    public List<AppUsageLevelAndTime> getAppUsagelevels() {
        List<AppUsageLevelAndTime> items = new ArrayList<AppUsageLevelAndTime>();
        JsonNode arrayNode = objectNode.get("appUsagelevels");
        if (arrayNode != null && !arrayNode.isNull()) {
            Iterator<JsonNode> iter = arrayNode.elements();
            while (iter.hasNext()) {
                // Each element must be an object or the cast throws ClassCastException, and the
                // new wrappers share the stored nodes.
                items.add(new AppUsageLevelAndTime((ObjectNode) iter.next()));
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
        return "";
    }

    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public AppUsage alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public AppUsage additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
