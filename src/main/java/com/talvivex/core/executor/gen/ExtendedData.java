/*
 * Wraps a Jackson ObjectNode as a typed view over a record with two timestamps, a device id and a
 * name and value pair. Each setter writes one key into the node and returns this for chaining.
 * Each getter reads the same key back and yields null when the key is absent or holds JSON null.
 * The alias is held in a Java field only, so the node from asObjectNode never includes it.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ExtendedData implements HasObjectNode, IsCommand {
  
  private ObjectNode objectNode;
  
  private Long alias;

  public ExtendedData() {
    objectNode = new ObjectMapper().createObjectNode();
  }
  
  /**
   * Keeps the caller's node by reference, so setters here change that node and outside changes
   * show through the getters.
   */
  public ExtendedData(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }
  public ExtendedData setStorageTimestamp (Double storageTimestamp){
    // A null argument stores JSON null rather than removing the key, and the getter then returns
    // null.
    objectNode.put("storageTimestamp", storageTimestamp);
    return this;
  }
  public ExtendedData setCreationTimestamp (Double creationTimestamp){
    objectNode.put("creationTimestamp", creationTimestamp);
    return this;
  }
  public ExtendedData setDataValue (String dataValue){
    objectNode.put("dataValue", dataValue);
    return this;
  }
  public ExtendedData setDataName (String dataName){
    objectNode.put("dataName", dataName);
    return this;
  }
  public ExtendedData setDeviceId (Double deviceId){
    objectNode.put("deviceId", deviceId);
    return this;
  }
  
  public Double getStorageTimestamp() {
    JsonNode node = objectNode.get("storageTimestamp"); 
    return (node == null || node.isNull()) ? null : node.asDouble();
  }
  public Double getCreationTimestamp() {
    JsonNode node = objectNode.get("creationTimestamp"); 
    return (node == null || node.isNull()) ? null : node.asDouble();
  }
  public String getDataValue() {
    JsonNode node = objectNode.get("dataValue"); 
    return (node == null || node.isNull()) ? null : node.asText();
  }
  public String getDataName() {
    JsonNode node = objectNode.get("dataName"); 
    return (node == null || node.isNull()) ? null : node.asText();
  }
  public Double getDeviceId() {
    JsonNode node = objectNode.get("deviceId"); 
    return (node == null || node.isNull()) ? null : node.asDouble();
  }
  

  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }

  @Override
  public String getCommandName() {
    return "";
  }

  @Override
  public Long getAlias() {
    return alias;
  }

  @Override
  public ExtendedData alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  /**
   * Overwrites any existing key with a text value; for example additionalProp("deviceId", "7")
   * makes getDeviceId parse the text and return 7.0.
   */
  public ExtendedData additionalProp(String name, String value){
    objectNode.put(name, value);
    return this;
  }
  
}
