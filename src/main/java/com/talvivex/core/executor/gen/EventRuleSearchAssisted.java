/*
 * Wraps a Jackson ObjectNode as a chainable set of search fields (an alert flag, a name and a
 * device id), tagged with descriptorName set to eventRuleSearchDescriptor. Each setter writes one
 * field, and each getter returns null when the key is absent or JSON null.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class EventRuleSearchAssisted implements HasObjectNode, IsCommand{
    private Long alias;
    public String objectDescriptor = "eventRuleSearchDescriptor";
    private ObjectNode objectNode;
    public EventRuleSearchAssisted() {
    objectNode = new ObjectMapper().createObjectNode();
    objectNode.put("descriptorName", objectDescriptor);
    }
    /**
     * Shares the caller's node and overwrites its descriptorName; a null node throws
     * NullPointerException.
     */
    public EventRuleSearchAssisted(ObjectNode objectNode) {
    this.objectNode = objectNode;
    objectNode.put("descriptorName", objectDescriptor);
    }
    public EventRuleSearchAssisted setIsAlert(Boolean isAlert) {
    objectNode.put("isAlert", isAlert);
    return this;
    }
    public EventRuleSearchAssisted setName(String name) {
    objectNode.put("name", name);
    return this;
    }
    /**
     * The device id is stored as a JSON number, so 7 is kept as 7.0; passing null stores a JSON
     * null.
     */
    public EventRuleSearchAssisted setDeviceId(Double deviceId) {
    objectNode.put("deviceId", deviceId);
    return this;
    }
    public Boolean getIsAlert() {
    JsonNode node = objectNode.get("isAlert");
    return node != null && !node.isNull() ? node.asBoolean() : null;
    }
    public String getName() {
    JsonNode node = objectNode.get("name");
    return node != null && !node.isNull() ? node.asText() : null;
    }
    public Double getDeviceId() {
    JsonNode node = objectNode.get("deviceId");
    return node != null && !node.isNull() ? node.asDouble() : null;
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
     * The alias stays in a Java field and is not added to the JSON returned by asObjectNode.
     */
    public EventRuleSearchAssisted alias(Long alias) {
    this.alias = alias;
    return this;
    }
    public EventRuleSearchAssisted additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
    }
}
