/*
 * Holds the parameters of the GenerateDriverEvents command in a Jackson ObjectNode: a tracker id
 * plus a lower and an upper creation timestamp, all stored as doubles. Setters write one key and
 * return this for chaining, and getters return null for an absent or JSON null key. getCommandName
 * supplies the command's name, while the alias is held outside the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GenerateDriverEvents implements HasObjectNode, IsCommand {
  
  private ObjectNode objectNode;
  
  private Long alias;

  public GenerateDriverEvents() {
    objectNode = new ObjectMapper().createObjectNode();
  }
  
  public GenerateDriverEvents(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }
  public GenerateDriverEvents setTrackerId (Double trackerId){
    objectNode.put("trackerId", trackerId);
    return this;
  }
  /**
   * No check ties the two bounds together, so a minimum above the maximum is stored as given.
   */
  public GenerateDriverEvents setMinCreationTimestamp (Double minCreationTimestamp){
    objectNode.put("minCreationTimestamp", minCreationTimestamp);
    return this;
  }
  public GenerateDriverEvents setMaxCreationTimestamp (Double maxCreationTimestamp){
    objectNode.put("maxCreationTimestamp", maxCreationTimestamp);
    return this;
  }
  
  public Double getTrackerId() {
    JsonNode node = objectNode.get("trackerId"); 
    // A value stored as text, say "12" through additionalProp, is parsed by asDouble to 12.0, and
    // unparseable text gives 0.0.
    return (node == null || node.isNull()) ? null : node.asDouble();
  }
  public Double getMinCreationTimestamp() {
    JsonNode node = objectNode.get("minCreationTimestamp"); 
    return (node == null || node.isNull()) ? null : node.asDouble();
  }
  public Double getMaxCreationTimestamp() {
    JsonNode node = objectNode.get("maxCreationTimestamp"); 
    return (node == null || node.isNull()) ? null : node.asDouble();
  }
  

  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }

  @Override
  public String getCommandName() {
    return "GenerateDriverEvents";
  }

  @Override
  public Long getAlias() {
    return alias;
  }

  @Override
  public GenerateDriverEvents alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  public GenerateDriverEvents additionalProp(String name, String value){
    objectNode.put(name, value);
    return this;
  }
  
}
