/*
 * Builds the AcknowledgeAlert command input in a Jackson ObjectNode: setters store tracker, name,
 * timestamp and user fields and return this for chaining, and getters read them back as null when
 * a key is absent or JSON null. asObjectNode exposes the live node that gets serialized as
 * jsonInput.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class AcknowledgeAlert implements HasObjectNode, IsCommand {

  private ObjectNode objectNode;

  /**
   * Kept outside the node, so it is not part of the serialized input.
   */
  private Long alias;

  public AcknowledgeAlert() {
    this.objectNode = new ObjectMapper().createObjectNode();
  }

  public AcknowledgeAlert(ObjectNode objectNode) {
    // Wraps the given node without copying it.
    this.objectNode = objectNode;
  }

  public AcknowledgeAlert setTrackerId(Double trackerId) {
    // A null Double is stored as JSON null, which the getter reports as null.
    objectNode.put("trackerId", trackerId);
    return this;
  }

  public AcknowledgeAlert setName(String name) {
    objectNode.put("name", name);
    return this;
  }

  public AcknowledgeAlert setCreationTimestamp(Double creationTimestamp) {
    objectNode.put("creationTimestamp", creationTimestamp);
    return this;
  }

  public AcknowledgeAlert setUserId(Double userId) {
    objectNode.put("userId", userId);
    return this;
  }


  public Double getTrackerId() {
	JsonNode n = objectNode.get("trackerId");
    // asDouble turns unparsable text into 0.0 rather than null.
    return (n == null|| n.isNull())?null: n.asDouble();
  }
  
  public String getName() {
	JsonNode n = objectNode.get("name");
    return (n == null|| n.isNull())?null: n.asText();
  }
  
  public Double getCreationTimestamp() {
	JsonNode n = objectNode.get("creationTimestamp");
    return (n == null|| n.isNull())?null: n.asDouble();
  }
  
  public Double getUserId() {
	JsonNode n = objectNode.get("userId");
    return (n == null|| n.isNull())?null: n.asDouble();
  }

  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }

  @Override
  public String getCommandName() {
    return "AcknowledgeAlert";
  }

  @Override
  public Long getAlias() {
	return alias;
  }
  
  @Override
  public AcknowledgeAlert alias(Long alias) {
	this.alias = alias;
	return this;
  }
  
  public AcknowledgeAlert additionalProp(String key, String value){
	// Overwrites any existing key of the same name, including a typed field.
	objectNode.put(key, value);
	return this;
  }
}
