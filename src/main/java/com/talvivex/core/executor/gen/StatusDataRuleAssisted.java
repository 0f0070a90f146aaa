/*
 * Describes a status data rule in one Jackson ObjectNode tagged with descriptorName
 * statusDataRuleDescriptor, holding scalar fields, a nested type object and a calibration array.
 * Scalars are written and read in place. The type is stored as a copy of a StandardTypeAssisted
 * node's fields and read back wrapped in a new StandardTypeAssisted. Calibration points are copied
 * in by the list setter, appended by reference by the adder, and wrapped one by one by the getter.
 * The alias stays outside the node.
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

public class StatusDataRuleAssisted implements HasObjectNode, IsCommand {

   /**
    * Read before the constructor bodies run; changing it afterwards leaves the node's tag
    * unchanged.
    */
   public String objectDescriptor = "statusDataRuleDescriptor"; 

   private ObjectNode objectNode;
   private Long alias; 

   /*
     * Default constructor
     */
   public StatusDataRuleAssisted() {
      this.objectNode = new ObjectMapper().createObjectNode(); 
      this.objectNode.put("descriptorName", objectDescriptor);
   }

   /*
    * ObjectNode constructor
    */
   public StatusDataRuleAssisted(ObjectNode objectNode) {
      this.objectNode = objectNode; 
      // Overwrites descriptorName in the caller's node, so wrapping an existing node changes it.
      this.objectNode.put("descriptorName", objectDescriptor);
   }

   // ---------------------------------------------------------------------------
   // Assisted setter methods

   public StatusDataRuleAssisted setExtDataName(String extDataName) {
      objectNode.put("extDataName", extDataName);
      return this;
   }

   public StatusDataRuleAssisted setUnit(String unit) {
      objectNode.put("unit", unit);
      return this;
   }

   public StatusDataRuleAssisted setIsDefault(Boolean isDefault) {
      // A null Boolean is stored as JSON null, which getIsDefault turns back into null.
      objectNode.put("isDefault", isDefault);
      return this;
   }

   public StatusDataRuleAssisted setRevisionDate(Double revisionDate) {
      objectNode.put("revisionDate", revisionDate);
      return this;
   }

   public StatusDataRuleAssisted setDisplayName(String displayName) {
      objectNode.put("displayName", displayName);
      return this;
   }

   public StatusDataRuleAssisted setCustomName(String customName) {
      objectNode.put("customName", customName);
      return this;
   }

   public StatusDataRuleAssisted setId(Double id) {
      objectNode.put("id", id);
      return this;
   }

   public StatusDataRuleAssisted setDeviceId(Double deviceId) {
      objectNode.put("deviceId", deviceId);
      return this;
   }

   public StatusDataRuleAssisted setType(StandardTypeAssisted type) {
      // putObject replaces any earlier type with a new empty object, which setAll then fills. The
      // copy includes the source's descriptorName, and a null type throws NullPointerException
      // after the reset.
      ObjectNode node = objectNode.putObject("type");
      node.setAll(type.asObjectNode());
      return this;
   }

   public void setCalibration(List<CalibrationPointAssisted> calibration) {
      // Replaces the calibration array; each element gets a copy of the point's top-level fields.
      ArrayNode arrayNode = objectNode.putArray("calibration");
      for (CalibrationPointAssisted item: calibration) {
         ObjectNode node = arrayNode.addObject();
         node.setAll(item.asObjectNode());
      } 
   }


   public StatusDataRuleAssisted addCalibration(CalibrationPointAssisted item) {
      // A missing or null calibration key gets a fresh array before the append.
      if (!objectNode.hasNonNull("calibration")) {
         objectNode.putArray("calibration");
      }
      ((ArrayNode) objectNode.get("calibration")).add(item.asObjectNode());
      return this;
   }

   // ---------------------------------------------------------------------------
   // Assisted getter methods

   public String getExtDataName() {
      JsonNode node = objectNode.get("extDataName");  
      return (node == null || node.isNull()) ? null : node.asText();
   }

   public String getUnit() {
      JsonNode node = objectNode.get("unit");  
      return (node == null || node.isNull()) ? null : node.asText();
   }

   public Boolean getIsDefault() {
      JsonNode node = objectNode.get("isDefault");  
      // A present value that isn't boolean-like gives false rather than null.
      return (node == null || node.isNull()) ? null : node.asBoolean();
   }

   public Double getRevisionDate() {
      JsonNode node = objectNode.get("revisionDate");  
      return (node == null || node.isNull()) ? null : node.asDouble();
   }

   public String getDisplayName() {
      JsonNode node = objectNode.get("displayName");  
      return (node == null || node.isNull()) ? null : node.asText();
   }

   public String getCustomName() {
      JsonNode node = objectNode.get("customName");  
      return (node == null || node.isNull()) ? null : node.asText();
   }

   public Double getId() {
      JsonNode node = objectNode.get("id");  
      // A non-null value that can't be read as a number gives 0.0.
      return (node == null || node.isNull()) ? null : node.asDouble();
   }

   public Double getDeviceId() {
      JsonNode node = objectNode.get("deviceId");  
      return (node == null || node.isNull()) ? null : node.asDouble();
   }

   public StandardTypeAssisted getType() {
      StandardTypeAssisted serviceObj;
      // Both a missing key and JSON null give null, rather than an empty StandardTypeAssisted.
      if (objectNode.get("type") == null || objectNode.get("type").isNull()) {
         return null;
      } else {
         ObjectNode node = (ObjectNode) objectNode.get("type");
         // StandardTypeAssisted's constructor writes descriptorName into this stored node, so
         // reading type changes this rule's JSON. The returned object shares the node, so its
         // setters edit this rule directly.
         serviceObj = new StandardTypeAssisted(node);
      }
      return serviceObj;
   }

   public List<CalibrationPointAssisted> getCalibration() {
      List<CalibrationPointAssisted> items = new ArrayList<CalibrationPointAssisted>();
      // Absent or null calibration gives an empty list; a non-array value fails the cast.
      ArrayNode arrayNode = objectNode.path("calibration").isNull() ? null : (ArrayNode) objectNode.get("calibration");
      if (arrayNode == null || arrayNode.isNull()) {
         return items;
      }
      Iterator<JsonNode> iter = arrayNode.elements();
      while (iter.hasNext()) { 
         // Each element must be a JSON object, or the cast throws ClassCastException.
         items.add(new CalibrationPointAssisted((ObjectNode) iter.next()));
      }
      return items;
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
   public StatusDataRuleAssisted alias(Long alias) {
      // Stores the alias beside the node and returns this.
      this.alias = alias;
      return this;
   }
	

	/*
	 * Used for unknown properties
	 */
   public StatusDataRuleAssisted additionalProp(String key, String value) {
      // Can replace type or calibration with a string, after which their getters fail their casts.
      objectNode.put(key, value);
      return this;
   }

}
