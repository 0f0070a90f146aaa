/*
 * Carries the arguments for deleting a tracker as fields of a Jackson ObjectNode: the deleter's
 * email, the deleter's id and the device id. Setters write a field and return this for chaining.
 * Getters return null for absent or JSON null fields. getCommandName returns a fixed name
 * alongside the JSON from asObjectNode.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class DeleteTrackerCommand  implements HasObjectNode, IsCommand {
  
  private ObjectNode objectNode;
  
  private Long alias;

  public DeleteTrackerCommand() {
    objectNode = new ObjectMapper().createObjectNode();
  }
  
  public DeleteTrackerCommand(ObjectNode existingObject) {
    this.objectNode = existingObject;
  }
  
  public  DeleteTrackerCommand setDeleterEmail(String deleterEmail) {
    // A null email is stored as JSON null, so getDeleterEmail returns null rather than the text
    // "null".
    objectNode.put("deleterEmail", deleterEmail);
    return this;
  }
  
  public  DeleteTrackerCommand setDeleterId(Double deleterId) {
    objectNode.put("deleterId", deleterId);
    return this;
  }
  
  public  DeleteTrackerCommand setDeviceId(Double deviceId) {
    // Ids are held as doubles, so an id of 42 is written and read back as 42.0.
    objectNode.put("deviceId", deviceId);
    return this;
  }
  
  
  
  public  DeleteTrackerCommand alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  public  DeleteTrackerCommand additionalProp(String name, String value) {
    objectNode.put(name, value);
    return this;
  }

  
  public String getDeleterEmail() {
    JsonNode n = objectNode.get("deleterEmail");
    return (n==null || n.isNull())? null:  n.asText();
  }
    
  public Double getDeleterId() {
    JsonNode n = objectNode.get("deleterId");
    return (n==null || n.isNull())? null:  n.asDouble();
  }
    
  public Double getDeviceId() {
    JsonNode n = objectNode.get("deviceId");
    return (n==null || n.isNull())? null:  n.asDouble();
  }
    
  
  public String getCommandName() {
    return "DeleteTrackerCommand";
  }

  public Long getAlias() {
    return alias;
  }

  public ObjectNode asObjectNode() {
    return objectNode;
  }
}
