/*
 * Holds search criteria (customName and deviceId) in a Jackson ObjectNode tagged with
 * descriptorName statusDataRuleSearchDescriptor. Chained setters write in place, getters return
 * null for absent or JSON-null keys, and the alias stays outside the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class StatusDataRuleSearchAssisted implements HasObjectNode, IsCommand {

   /**
    * Read when the constructors run; later changes do not reach the node.
    */
   public String objectDescriptor = "statusDataRuleSearchDescriptor"; 

   private ObjectNode objectNode;
   private Long alias; 

   /*
     * Default constructor
     */
   public StatusDataRuleSearchAssisted() {
      this.objectNode = new ObjectMapper().createObjectNode(); 
      this.objectNode.put("descriptorName", objectDescriptor);
   }

   /*
    * ObjectNode constructor
    */
   public StatusDataRuleSearchAssisted(ObjectNode objectNode) {
      this.objectNode = objectNode; 
      // Overwrites descriptorName in the caller's node, so wrapping changes it.
      this.objectNode.put("descriptorName", objectDescriptor);
   }

   // ---------------------------------------------------------------------------
   // Assisted setter methods

   public StatusDataRuleSearchAssisted setCustomName(String customName) {
      objectNode.put("customName", customName);
      return this;
   }

   public StatusDataRuleSearchAssisted setDeviceId(Double deviceId) {
      // A null argument stores JSON null, which clears the criterion as seen by getDeviceId.
      objectNode.put("deviceId", deviceId);
      return this;
   }

   // ---------------------------------------------------------------------------
   // Assisted getter methods

   public String getCustomName() {
      JsonNode node = objectNode.get("customName");  
      return (node == null || node.isNull()) ? null : node.asText();
   }

   public Double getDeviceId() {
      JsonNode node = objectNode.get("deviceId");  
      // A non-null value that can't be read as a number gives 0.0, not null.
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
   public StatusDataRuleSearchAssisted alias(Long alias) {
      // Sets the alias outside the node and returns this for chaining.
      this.alias = alias;
      return this;
   }
	

	/*
	 * Used for unknown properties
	 */
   public StatusDataRuleSearchAssisted additionalProp(String key, String value) {
      // Can overwrite descriptorName or either criterion with an arbitrary string.
      objectNode.put(key, value);
      return this;
   }

}
