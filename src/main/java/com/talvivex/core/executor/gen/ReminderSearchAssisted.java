/*
 * Holds the search criteria for reminders in one Jackson ObjectNode stamped with "descriptorName"
 * = "reminderSearchDescriptor" at construction. Callers set date bounds, tracker filters, flags, a
 * state number and a nested reminder type, and getters read each key back, giving null for an
 * absent key or a JSON null. The class only stores values, so any meaning or checking of the
 * criteria lies with whatever reads the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ReminderSearchAssisted implements HasObjectNode, IsCommand{
    private Long alias;
    /**
     * Read by both constructors after the field initializer has run. Reassigning it afterwards
     * does not change the node.
     */
    public String objectDescriptor = "reminderSearchDescriptor";
    private ObjectNode objectNode;
  
    public ReminderSearchAssisted() {
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }

    public ReminderSearchAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        // Stamps the descriptor onto the caller's own node, replacing any existing value there.
        objectNode.put("descriptorName", objectDescriptor);
    }

    /**
     * No check ties fromDate to toDate, so a range with from greater than to is stored as given.
     */
    public ReminderSearchAssisted setFromDate(Double fromDate) {
        objectNode.put("fromDate", fromDate);
        return this;
    }

    public ReminderSearchAssisted setWithTrackerNames(Boolean withTrackerNames) {
        objectNode.put("withTrackerNames", withTrackerNames);
        return this;
    }

    public ReminderSearchAssisted setPeriod(Double period) {
        objectNode.put("period", period);
        return this;
    }

    public ReminderSearchAssisted setTrackerId(Double trackerId) {
        objectNode.put("trackerId", trackerId);
        return this;
    }

    public ReminderSearchAssisted setExpirationTime(Double expirationTime) {
        objectNode.put("expirationTime", expirationTime);
        return this;
    }

    /**
     * A single string, unlike trackerId; nothing here splits or parses it into ids.
     */
    public ReminderSearchAssisted setTrackerIds(String trackerIds) {
        objectNode.put("trackerIds", trackerIds);
        return this;
    }

    public ReminderSearchAssisted setToDate(Double toDate) {
        objectNode.put("toDate", toDate);
        return this;
    }

    public ReminderSearchAssisted setDescription(String description) {
        objectNode.put("description", description);
        return this;
    }

    public ReminderSearchAssisted setId(Double id) {
        objectNode.put("id", id);
        return this;
    }

    public ReminderSearchAssisted setIsNotificationSent(Boolean isNotificationSent) {
        objectNode.put("isNotificationSent", isNotificationSent);
        return this;
    }

    public ReminderSearchAssisted setIsChecked(Boolean isChecked) {
        objectNode.put("isChecked", isChecked);
        return this;
    }

    /**
     * Stored as a double like the other numbers, so a state of 2 reads back as 2.0.
     */
    public ReminderSearchAssisted setReminderState(Double reminderState) {
        objectNode.put("reminderState", reminderState);
        return this;
    }

    /**
     * Shallow-copies the type's top-level fields into a fresh "reminderType" object and replaces
     * any earlier one. A null argument throws NullPointerException.
     */
    public ReminderSearchAssisted setReminderType(ReminderTypeAssisted reminderType){
        ObjectNode node  = objectNode.putObject("reminderType");
        node.setAll(reminderType.asObjectNode());
        return this;
    }
    
    public Double getFromDate() {
        JsonNode node = objectNode.get("fromDate");
        return node == null || node.isNull() ? null : node.asDouble();
    }

    public Boolean getWithTrackerNames() {
        JsonNode node = objectNode.get("withTrackerNames");
        return node == null || node.isNull() ? null : node.asBoolean();
    }

    public Double getPeriod() {
        JsonNode node = objectNode.get("period");
        return node == null || node.isNull() ? null : node.asDouble();
    }

    public Double getTrackerId() {
        JsonNode node = objectNode.get("trackerId");
        return node == null || node.isNull() ? null : node.asDouble();
    }

    public Double getExpirationTime() {
        JsonNode node = objectNode.get("expirationTime");
        return node == null || node.isNull() ? null : node.asDouble();
    }

    public String getTrackerIds() {
        JsonNode node = objectNode.get("trackerIds");
        return node == null || node.isNull() ? null : node.asText();
    }

    public Double getToDate() {
        JsonNode node = objectNode.get("toDate");
        return node == null || node.isNull() ? null : node.asDouble();
    }

    public String getDescription() {
        JsonNode node = objectNode.get("description");
        return node == null || node.isNull() ? null : node.asText();
    }

    public Double getId() {
        JsonNode node = objectNode.get("id");
        return node == null || node.isNull() ? null : node.asDouble();
    }

    public Boolean getIsNotificationSent() {
        JsonNode node = objectNode.get("isNotificationSent");
        return node == null || node.isNull() ? null : node.asBoolean();
    }

    public Boolean getIsChecked() {
        JsonNode node = objectNode.get("isChecked");
        return node == null || node.isNull() ? null : node.asBoolean();
    }

    public Double getReminderState() {
        JsonNode node = objectNode.get("reminderState");
        return node == null || node.isNull() ? null : node.asDouble();
    }

    public ReminderTypeAssisted getReminderType() {
      ReminderTypeAssisted assisted;
        // The key is looked up twice. An absent key or a JSON null gives null, and any other
        // non-object value fails the cast.
        if(objectNode.get("reminderType") == null || objectNode.get("reminderType").isNull()){
            assisted = null;
        }else{
            ObjectNode node = (ObjectNode)objectNode.get("reminderType");
            assisted = new ReminderTypeAssisted(node);
        }
        return assisted;
    }
    
    @Override
    public ObjectNode asObjectNode() {
        // Returns the live node, so criteria set after this call still appear in it.
        return objectNode;
    }

    @Override
    public String getCommandName() {
        // Returns an empty string rather than a command name.
        return "";
    }

    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public ReminderSearchAssisted alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    /**
     * Can overwrite "descriptorName" or any typed criterion with a plain string.
     */
    public ReminderSearchAssisted additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
