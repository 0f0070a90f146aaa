/*
 * Wraps a Jackson ObjectNode holding search criteria for user app subscriptions: an app, a userIds
 * string and a numeric userId. Setters chain and write directly into the node, getters return null
 * for absent or JSON-null fields, and asObjectNode exposes the live tree. Both constructors stamp
 * descriptorName, and the alias stays outside the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class UserAppSubscriptionSearchAssisted implements HasObjectNode, IsCommand {

    public String objectDescriptor = "userAppSubscriptionSearchDescriptor";
    private ObjectNode objectNode;

    public UserAppSubscriptionSearchAssisted() {
        this.objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }

    public UserAppSubscriptionSearchAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        objectNode.put("descriptorName", objectDescriptor);
    }

    public UserAppSubscriptionSearchAssisted setApp(String app) {
        objectNode.put("app", app);
        return this;
    }

    /**
     * Stores userIds as a single text value, unlike the numeric userId; the format inside the
     * string is not checked here.
     */
    public UserAppSubscriptionSearchAssisted setUserIds(String userIds) {
        objectNode.put("userIds", userIds);
        return this;
    }

    public UserAppSubscriptionSearchAssisted setUserId(Double userId) {
        objectNode.put("userId", userId);
        return this;
    }

    /**
     * asText returns the node's text form, so a numeric value stored under "app" comes back as,
     * for example, "5.0".
     */
    public String getApp() {
        String value = null;
        JsonNode jNode = objectNode.get("app");
        if (jNode != null && !jNode.isNull()) {
            value = jNode.asText();
        }
        return value;
    }

    public String getUserIds() {
        String value = null;
        JsonNode jNode = objectNode.get("userIds");
        if (jNode != null && !jNode.isNull()) {
            value = jNode.asText();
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

    public UserAppSubscriptionSearchAssisted alias(Long alias) {
        this.alias = alias;
        return this;
    }

    /**
     * Can replace any field, descriptorName included, with a text value.
     */
    public UserAppSubscriptionSearchAssisted additionalProp(String name, String value) {
        objectNode.put(name, value);
        return this;
    }
}
