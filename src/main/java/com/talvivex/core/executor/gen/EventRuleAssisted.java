/*
 * Wraps a Jackson ObjectNode as a chainable, typed view of an event rule, tagged with
 * descriptorName set to eventRuleDescriptor. Setters write flags, names, numeric ids and a
 * revision date as single fields. A nested condition object is copied in from a ConditionAssisted.
 * Getters return null for an absent or JSON-null key and convert other values through Jackson's
 * as-methods.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class EventRuleAssisted implements HasObjectNode, IsCommand{
    private Long alias;
    /**
     * Written as descriptorName by both constructors; later changes to this public field do not
     * reach the node.
     */
    public String objectDescriptor = "eventRuleDescriptor";
    private ObjectNode objectNode;
    public EventRuleAssisted() {
    objectNode = new ObjectMapper().createObjectNode();
    objectNode.put("descriptorName", objectDescriptor);
    }
    /**
     * Shares the given node rather than copying it and overwrites its descriptorName, so wrapping
     * JSON received elsewhere changes that JSON; a null node throws NullPointerException.
     */
    public EventRuleAssisted(ObjectNode objectNode) {
    this.objectNode = objectNode;
    objectNode.put("descriptorName", objectDescriptor);
    }
    /**
     * A null Boolean is stored as JSON null, which getIsAlert reports as null rather than false.
     */
    public EventRuleAssisted setIsAlert(Boolean isAlert) {
    objectNode.put("isAlert", isAlert);
    return this;
    }
    public EventRuleAssisted setSendSmsFromAlert(Boolean sendSmsFromAlert) {
    objectNode.put("sendSmsFromAlert", sendSmsFromAlert);
    return this;
    }
    public EventRuleAssisted setExtDataName(String extDataName) {
    objectNode.put("extDataName", extDataName);
    return this;
    }
    public EventRuleAssisted setIsDefault(Boolean isDefault) {
    objectNode.put("isDefault", isDefault);
    return this;
    }
    /**
     * The revision date is stored as a JSON number, and passing null stores a JSON null.
     */
    public EventRuleAssisted setRevisionDate(Double revisionDate) {
    objectNode.put("revisionDate", revisionDate);
    return this;
    }
    public EventRuleAssisted setDisplayName(String displayName) {
    objectNode.put("displayName", displayName);
    return this;
    }
    public EventRuleAssisted setName(String name) {
    objectNode.put("name", name);
    return this;
    }
    public EventRuleAssisted setIcon(String icon) {
    objectNode.put("icon", icon);
    return this;
    }
    public EventRuleAssisted setId(Double id) {
    objectNode.put("id", id);
    return this;
    }
    public EventRuleAssisted setDeviceId(Double deviceId) {
    objectNode.put("deviceId", deviceId);
    return this;
    }
    public EventRuleAssisted setSendEmailFromAlert(Boolean sendEmailFromAlert) {
    objectNode.put("sendEmailFromAlert", sendEmailFromAlert);
    return this;
    }
    /**
     * putObject discards any previous condition and the argument's top-level fields are then
     * copied in, so edits made to it afterwards are not seen here; a null condition throws
     * NullPointerException.
     */
    public EventRuleAssisted setCondition(ConditionAssisted condition) {
    ObjectNode node = objectNode.putObject("condition");
    node.setAll(condition.asObjectNode());
    return this;
    }
    public Boolean getIsAlert() {
    JsonNode node = objectNode.get("isAlert");
    // asBoolean converts rather than checks: the text "true" reads as true, and other non-boolean
    // text reads as false.
    return node != null && !node.isNull() ? node.asBoolean() : null;
    }
    public Boolean getSendSmsFromAlert() {
    JsonNode node = objectNode.get("sendSmsFromAlert");
    return node != null && !node.isNull() ? node.asBoolean() : null;
    }
    public String getExtDataName() {
    JsonNode node = objectNode.get("extDataName");
    return node != null && !node.isNull() ? node.asText() : null;
    }
    public Boolean getIsDefault() {
    JsonNode node = objectNode.get("isDefault");
    return node != null && !node.isNull() ? node.asBoolean() : null;
    }
    public Double getRevisionDate() {
    JsonNode node = objectNode.get("revisionDate");
    return node != null && !node.isNull() ? node.asDouble() : null;
    }
    public String getDisplayName() {
    JsonNode node = objectNode.get("displayName");
    return node != null && !node.isNull() ? node.asText() : null;
    }
    public String getName() {
    JsonNode node = objectNode.get("name");
    return node != null && !node.isNull() ? node.asText() : null;
    }
    public String getIcon() {
    JsonNode node = objectNode.get("icon");
    return node != null && !node.isNull() ? node.asText() : null;
    }
    public Double getId() {
    JsonNode node = objectNode.get("id");
    return node != null && !node.isNull() ? node.asDouble() : null;
    }
    public Double getDeviceId() {
    JsonNode node = objectNode.get("deviceId");
    return node != null && !node.isNull() ? node.asDouble() : null;
    }
    public Boolean getSendEmailFromAlert() {
    JsonNode node = objectNode.get("sendEmailFromAlert");
    return node != null && !node.isNull() ? node.asBoolean() : null;
    }
    public ConditionAssisted getCondition() {
    // Wraps the stored child node itself, so the returned ConditionAssisted edits this rule's
    // JSON; a non-object value fails the cast.
    return objectNode.get("condition") != null && !objectNode.get("condition").isNull() ? new ConditionAssisted((ObjectNode)objectNode.get("condition")): null;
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
    public EventRuleAssisted alias(Long alias) {
    this.alias = alias;
    return this;
    }
    /**
     * Writes any key as a string, so it can replace a typed field: after additionalProp("isAlert",
     * "true"), getIsAlert still returns true through asBoolean.
     */
    public EventRuleAssisted additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
    }
}
