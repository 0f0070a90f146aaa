/*
 * Wraps a Jackson ObjectNode as a typed view of a user's app subscription. Scalar setters and
 * getters map "app", "id" and "userId" directly. The "trackersApps" array holds nested objects
 * that can be replaced wholesale or appended one at a time. Both constructors stamp
 * descriptorName, and the alias is held outside the tree.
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

public class UserAppSubscriptionAssisted implements HasObjectNode, IsCommand {

    public String objectDescriptor = "userAppSubscriptionDescriptor";
    private ObjectNode objectNode;

    public UserAppSubscriptionAssisted() {
        this.objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }

    public UserAppSubscriptionAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        objectNode.put("descriptorName", objectDescriptor);
    }

    public UserAppSubscriptionAssisted setApp(String app) {
        objectNode.put("app", app);
        return this;
    }

    public UserAppSubscriptionAssisted setId(Double id) {
        objectNode.put("id", id);
        return this;
    }

    public UserAppSubscriptionAssisted setUserId(Double userId) {
        objectNode.put("userId", userId);
        return this;
    }

    /**
     * Replaces the whole array, and each item's top-level fields are copied into a new object.
     * Unlike the other setters this returns void, so it cannot be chained; a null list throws
     * NullPointerException.
     */
    public void setTrackersApps(List<TrackerAppSubscriptionAssisted> trackersApps) {
        ArrayNode arrayNode = objectNode.putArray("trackersApps");
        for (TrackerAppSubscriptionAssisted item : trackersApps) {
            ObjectNode node = arrayNode.addObject();
            node.setAll(item.asObjectNode());
        }
    }

    /**
     * Creates the array only when the key is absent or JSON null. The item's own node is appended
     * without copying, so later edits to the item show up here. An existing non-array value makes
     * the cast fail.
     */
    public UserAppSubscriptionAssisted addTrackersApps(TrackerAppSubscriptionAssisted value) {
        if (!objectNode.hasNonNull("trackersApps")) {
            objectNode.putArray("trackersApps");
        }
        ((ArrayNode) objectNode.get("trackersApps")).add(value.asObjectNode());
        return this;
    }

    public String getApp() {
        String value = null;
        JsonNode jNode = objectNode.get("app");
        if (jNode != null && !jNode.isNull()) {
            value = jNode.asText();
        }
        return value;
    }

    public Double getId() {
        Double value = null;
        JsonNode jNode = objectNode.get("id");
        if (jNode != null && !jNode.isNull()) {
            value = jNode.asDouble();
        }
        return value;
    }

    public Double getUserId() {
        Double value = null;
        JsonNode jNode = objectNode.get("userId");
        if (jNode != null && !jNode.isNull()) {
            value = jNode.asDouble();
        }
        return value;
    }

    /**
     * Builds a new list on each call, empty when "trackersApps" is absent or null; each element is
     * wrapped live, and a non-object element throws ClassCastException.
     */
    public List<TrackerAppSubscriptionAssisted> getTrackersApps() {
        List<TrackerAppSubscriptionAssisted> items = new ArrayList<>();
        JsonNode arrayNode = objectNode.get("trackersApps");
        if (arrayNode != null && !arrayNode.isNull()) {
            Iterator<JsonNode> iter = arrayNode.elements();
            while(iter.hasNext()) {
                TrackerAppSubscriptionAssisted item = new TrackerAppSubscriptionAssisted((ObjectNode)iter.next());
                items.add(item);
            }
        }
        return items;
    }

    public ObjectNode asObjectNode() {
        return objectNode;
    }

    public String getCommandName() {
        return "";
    }

    private Long alias;

    public Long getAlias() {
        return alias;
    }

    public UserAppSubscriptionAssisted alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public UserAppSubscriptionAssisted additionalProp(String name, String value) {
        objectNode.put(name, value);
        return this;
    }
}
