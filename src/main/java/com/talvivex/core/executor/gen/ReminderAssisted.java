/*
 * Wraps a reminder record as a Jackson ObjectNode. Each construction, including wrapping an
 * existing node, stamps "descriptorName" with the objectDescriptor value. Numeric fields are held
 * as doubles and text and flags as plain JSON values, and "reminderType" holds a nested object
 * copied from a ReminderTypeAssisted. Getters return null for an absent key or a JSON null, and
 * getReminderType wraps the stored nested node again.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ReminderAssisted implements HasObjectNode, IsCommand{
    private Long alias;
    /**
     * The field initializer runs before either constructor body, so both constructors stamp
     * "reminderDescriptor". Changing this public field later does not update the node.
     */
    public String objectDescriptor = "reminderDescriptor";
    private ObjectNode objectNode;
  
    public ReminderAssisted() {
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }

    public ReminderAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        // Overwrites any "descriptorName" already on the passed-in node, which is the caller's own
        // node and is not copied.
        objectNode.put("descriptorName", objectDescriptor);
    }

    public ReminderAssisted setPeriod(Double period) {
        objectNode.put("period", period);
        return this;
    }

    public ReminderAssisted setTrackerId(Double trackerId) {
        objectNode.put("trackerId", trackerId);
        return this;
    }

    public ReminderAssisted setTrackerName(String trackerName) {
        objectNode.put("trackerName", trackerName);
        return this;
    }

    public ReminderAssisted setExpirationTime(Double expirationTime) {
        objectNode.put("expirationTime", expirationTime);
        return this;
    }

    public ReminderAssisted setDescription(String description) {
        objectNode.put("description", description);
        return this;
    }

    public ReminderAssisted setNotifyBeforeMs(Double notifyBeforeMs) {
        objectNode.put("notifyBeforeMs", notifyBeforeMs);
        return this;
    }

    /**
     * Ids pass through double, so whole numbers above 2^53 may not survive exactly.
     */
    public ReminderAssisted setId(Double id) {
        objectNode.put("id", id);
        return this;
    }

    /**
     * Kept as one string; the class does not split or check it.
     */
    public ReminderAssisted setNotificationEmails(String notificationEmails) {
        objectNode.put("notificationEmails", notificationEmails);
        return this;
    }

    public ReminderAssisted setIsNotificationSent(Boolean isNotificationSent) {
        objectNode.put("isNotificationSent", isNotificationSent);
        return this;
    }

    public ReminderAssisted setNotifyOnHour(Double notifyOnHour) {
        objectNode.put("notifyOnHour", notifyOnHour);
        return this;
    }

    public ReminderAssisted setIcons(Boolean icons) {
        objectNode.put("icons", icons);
        return this;
    }

    public ReminderAssisted setIsChecked(Boolean isChecked) {
        objectNode.put("isChecked", isChecked);
        return this;
    }

    /**
     * putObject discards any earlier "reminderType", and setAll copies only top-level fields, so
     * nested children stay shared with the source node. A null argument throws
     * NullPointerException.
     */
    public ReminderAssisted setReminderType(ReminderTypeAssisted reminderType){
        ObjectNode node  = objectNode.putObject("reminderType");
        node.setAll(reminderType.asObjectNode());
        return this;
    }
    
    public Double getPeriod() {
        JsonNode node = objectNode.get("period");
        return node == null || node.isNull() ? null : node.asDouble();
    }

    public Double getTrackerId() {
        JsonNode node = objectNode.get("trackerId");
        return node == null || node.isNull() ? null : node.asDouble();
    }

    public String getTrackerName() {
        JsonNode node = objectNode.get("trackerName");
        return node == null || node.isNull() ? null : node.asText();
    }

    public Double getExpirationTime() {
        JsonNode node = objectNode.get("expirationTime");
        return node == null || node.isNull() ? null : node.asDouble();
    }

    public String getDescription() {
        JsonNode node = objectNode.get("description");
        return node == null || node.isNull() ? null : node.asText();
    }

    public Double getNotifyBeforeMs() {
        JsonNode node = objectNode.get("notifyBeforeMs");
        return node == null || node.isNull() ? null : node.asDouble();
    }

    public Double getId() {
        JsonNode node = objectNode.get("id");
        return node == null || node.isNull() ? null : node.asDouble();
    }

    public String getNotificationEmails() {
        JsonNode node = objectNode.get("notificationEmails");
        return node == null || node.isNull() ? null : node.asText();
    }

    public Boolean getIsNotificationSent() {
        JsonNode node = objectNode.get("isNotificationSent");
        return node == null || node.isNull() ? null : node.asBoolean();
    }

    public Double getNotifyOnHour() {
        JsonNode node = objectNode.get("notifyOnHour");
        return node == null || node.isNull() ? null : node.asDouble();
    }

    public Boolean getIcons() {
        JsonNode node = objectNode.get("icons");
        return node == null || node.isNull() ? null : node.asBoolean();
    }

    public Boolean getIsChecked() {
        JsonNode node = objectNode.get("isChecked");
        return node == null || node.isNull() ? null : node.asBoolean();
    }

    public ReminderTypeAssisted getReminderType() {
      ReminderTypeAssisted assisted;
        // An absent or JSON-null "reminderType" yields null. A non-object value fails the
        // ObjectNode cast.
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
        return objectNode;
    }

    @Override
    public String getCommandName() {
        // Returns an empty string rather than a command name.
        return "";
    }

    @Override
    public Long getAlias() {
        // The alias is not written to the node, so it does not appear in asObjectNode.
        return alias;
    }

    @Override
    public ReminderAssisted alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    /**
     * Writes any string key, including "descriptorName", which replaces the stamped descriptor.
     */
    public ReminderAssisted additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
