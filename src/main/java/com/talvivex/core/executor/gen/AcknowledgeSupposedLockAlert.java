/*
 * Builds the AcknowledgeSupposedLockAlert command input in a Jackson ObjectNode holding a tracker
 * id and the supposedAlertCausedByOwner flag; setters chain and getters return null for absent or
 * JSON-null keys.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class AcknowledgeSupposedLockAlert implements HasObjectNode, IsCommand {

  private ObjectNode objectNode;

  /**
   * Not stored in the node, so it is never sent as input.
   */
  private Long alias;

  public AcknowledgeSupposedLockAlert() {
    this.objectNode = new ObjectMapper().createObjectNode();
  }

  public AcknowledgeSupposedLockAlert(ObjectNode objectNode) {
    // Uses the given node as is, without a copy.
    this.objectNode = objectNode;
  }

  public AcknowledgeSupposedLockAlert setTrackerId(Double trackerId) {
    objectNode.put("trackerId", trackerId);
    return this;
  }

  public AcknowledgeSupposedLockAlert setSupposedAlertCausedByOwner(Boolean supposedAlertCausedByOwner) {
    // A null flag becomes JSON null and reads back as null, not false.
    objectNode.put("supposedAlertCausedByOwner", supposedAlertCausedByOwner);
    return this;
  }


  public Double getTrackerId() {
	JsonNode n = objectNode.get("trackerId");
    return (n == null|| n.isNull())?null: n.asDouble();
  }
  
  public Boolean getSupposedAlertCausedByOwner() {
	JsonNode n = objectNode.get("supposedAlertCausedByOwner");
    // Text other than "true" reads as false.
    return (n == null|| n.isNull())?null: n.asBoolean();
  }

  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }

  @Override
  public String getCommandName() {
    return "AcknowledgeSupposedLockAlert";
  }

  @Override
  public Long getAlias() {
	return alias;
  }
  
  @Override
  public AcknowledgeSupposedLockAlert alias(Long alias) {
	this.alias = alias;
	return this;
  }
  
  public AcknowledgeSupposedLockAlert additionalProp(String key, String value){
	// Can overwrite trackerId or the flag with a string value.
	objectNode.put(key, value);
	return this;
  }
}
