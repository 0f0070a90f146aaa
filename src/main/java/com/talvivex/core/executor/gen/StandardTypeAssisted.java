/*
 * Keeps a type description (defaultUnit, id and name) in one Jackson ObjectNode tagged with
 * descriptorName standardTypeDescriptor. Chained setters write fields in place, and getters read
 * them back, returning null for an absent or JSON-null key.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class StandardTypeAssisted implements HasObjectNode, IsCommand {

   /**
    * The field initializer runs before either constructor body, so both constructors see this
    * value. Reassigning the field later does not update the node.
    */
   public String objectDescriptor = "standardTypeDescriptor"; 

   private ObjectNode objectNode;
   private Long alias; 

   /*
     * Default constructor
     */
   public StandardTypeAssisted() {
      this.objectNode = new ObjectMapper().createObjectNode(); 
      // Tags a new node so its JSON carries descriptorName from the start.
      this.objectNode.put("descriptorName", objectDescriptor);
   }

   /*
    * ObjectNode constructor
    */
   public StandardTypeAssisted(ObjectNode objectNode) {
      this.objectNode = objectNode; 
      // Writes descriptorName into the caller's node, overwriting any earlier value there, so
      // merely wrapping a node changes it.
      this.objectNode.put("descriptorName", objectDescriptor);
   }

   // ---------------------------------------------------------------------------
   // Assisted setter methods

   public StandardTypeAssisted setDefaultUnit(String defaultUnit) {
      objectNode.put("defaultUnit", defaultUnit);
      return this;
   }

   public StandardTypeAssisted setId(Double id) {
      // A null argument is stored as JSON null, which getId reads back as null.
      objectNode.put("id", id);
      return this;
   }

   public StandardTypeAssisted setName(String name) {
      objectNode.put("name", name);
      return this;
   }

   // ---------------------------------------------------------------------------
   // Assisted getter methods

   public String getDefaultUnit() {
      JsonNode node = objectNode.get("defaultUnit");  
      return (node == null || node.isNull()) ? null : node.asText();
   }

   public Double getId() {
      JsonNode node = objectNode.get("id");  
      // A present, non-null value that can't be read as a number gives 0.0 rather than null.
      return (node == null || node.isNull()) ? null : node.asDouble();
   }

   public String getName() {
      JsonNode node = objectNode.get("name");  
      return (node == null || node.isNull()) ? null : node.asText();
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
   public StandardTypeAssisted alias(Long alias) {
      // Sets the alias outside the node and returns this.
      this.alias = alias;
      return this;
   }
	

	/*
	 * Used for unknown properties
	 */
   public StandardTypeAssisted additionalProp(String key, String value) {
      // Can overwrite descriptorName or any typed field with a string value.
      objectNode.put(key, value);
      return this;
   }

}
