/*
 * Keeps one status record in a Jackson ObjectNode: storage and creation timestamps, a custom name,
 * a device id and a value, all numbers held as Double. Chained setters write fields in place, and
 * getters return null when a key is absent or JSON null. No descriptorName tag is written, unlike
 * the Assisted classes.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class StatusData implements HasObjectNode, IsCommand {

   /**
    * Backing JSON shared by every accessor and returned as is by asObjectNode.
    */
   private ObjectNode objectNode;
   private Long alias; 

   /*
     * Default constructor
     */
   public StatusData() {
      this.objectNode = new ObjectMapper().createObjectNode(); 
   }

   /*
    * ObjectNode constructor
    */
   public StatusData(ObjectNode objectNode) {
      // Wraps the given node without copying it and adds no fields to it.
      this.objectNode = objectNode; 
   }

   // ---------------------------------------------------------------------------
   // Assisted setter methods

   public StatusData setStorageTimestamp(Double storageTimestamp) {
      // Jackson stores a null Double as JSON null, so the getter returns null afterwards.
      objectNode.put("storageTimestamp", storageTimestamp);
      return this;
   }

   public StatusData setCreationTimestamp(Double creationTimestamp) {
      objectNode.put("creationTimestamp", creationTimestamp);
      return this;
   }

   public StatusData setCustomName(String customName) {
      objectNode.put("customName", customName);
      return this;
   }

   public StatusData setDeviceId(Double deviceId) {
      // The id is held as a Double, so a whole number such as 42 reads back as 42.0.
      objectNode.put("deviceId", deviceId);
      return this;
   }

   public StatusData setValue(Double value) {
      objectNode.put("value", value);
      return this;
   }

   // ---------------------------------------------------------------------------
   // Assisted getter methods

   public Double getStorageTimestamp() {
      JsonNode node = objectNode.get("storageTimestamp");  
      // A non-null value that can't be read as a number gives 0.0 rather than null.
      return (node == null || node.isNull()) ? null : node.asDouble();
   }

   public Double getCreationTimestamp() {
      JsonNode node = objectNode.get("creationTimestamp");  
      return (node == null || node.isNull()) ? null : node.asDouble();
   }

   public String getCustomName() {
      JsonNode node = objectNode.get("customName");  
      // A number stored under customName comes back as its text form.
      return (node == null || node.isNull()) ? null : node.asText();
   }

   public Double getDeviceId() {
      JsonNode node = objectNode.get("deviceId");  
      return (node == null || node.isNull()) ? null : node.asDouble();
   }

   public Double getValue() {
      JsonNode node = objectNode.get("value");  
      return (node == null || node.isNull()) ? null : node.asDouble();
   }

   @Override
   public ObjectNode asObjectNode() {
      return this.objectNode;
   } 

   @Override
   public String getCommandName () {
      // Returns an empty string on every call.
      String name = "";
      return name;
   }

   @Override
   public Long getAlias() {
      return alias;
   }

   @Override
   public StatusData alias(Long alias) {
      // Stores the alias beside the node and returns this.
      this.alias = alias;
      return this;
   }
	

	/*
	 * Used for unknown properties
	 */
   public StatusData additionalProp(String key, String value) {
      // Overwrites any key, so a numeric field set to text changes what its getter returns.
      objectNode.put(key, value);
      return this;
   }

}
