/*
 * Holds four fields in a Jackson ObjectNode: a success flag, an error id, a message and an
 * authentication flag. They are written through chained setters and read through null-aware
 * getters, and getCommandName returns an empty string rather than a name.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class DeleteTrackerResponse  implements HasObjectNode, IsCommand {
  
  private ObjectNode objectNode;
  
  private Long alias;

  public DeleteTrackerResponse() {
    objectNode = new ObjectMapper().createObjectNode();
  }
  
  public DeleteTrackerResponse(ObjectNode existingObject) {
    this.objectNode = existingObject;
  }
  
  public  DeleteTrackerResponse setSuccess(Boolean success) {
    objectNode.put("success", success);
    return this;
  }
  
  public  DeleteTrackerResponse setErrorId(Integer errorId) {
    // The Integer overload of put stores JSON null for a null argument, so getErrorId returns null
    // rather than 0.
    objectNode.put("errorId", errorId);
    return this;
  }
  
  public  DeleteTrackerResponse setMessage(String message) {
    objectNode.put("message", message);
    return this;
  }
  
  public  DeleteTrackerResponse setIsAuthenticeted(Boolean isAuthenticeted) {
    objectNode.put("isAuthenticeted", isAuthenticeted);
    return this;
  }
  
  
  
  public  DeleteTrackerResponse alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  public  DeleteTrackerResponse additionalProp(String name, String value) {
    objectNode.put(name, value);
    return this;
  }

  
  public Boolean getSuccess() {
    JsonNode n = objectNode.get("success");
    return (n==null || n.isNull())? null:  n.asBoolean();
  }
    
  public Integer getErrorId() {
    JsonNode n = objectNode.get("errorId");
    // asInt converts leniently: a stored text "42" gives 42, and a double 3.7 placed in the node
    // directly gives 3.
    return (n==null || n.isNull())? null:  n.asInt();
  }
    
  public String getMessage() {
    JsonNode n = objectNode.get("message");
    // asText returns the text form of a non-text value, so a number 5 stored under this key reads
    // back as "5".
    return (n==null || n.isNull())? null:  n.asText();
  }
    
  public Boolean getIsAuthenticeted() {
    JsonNode n = objectNode.get("isAuthenticeted");
    return (n==null || n.isNull())? null:  n.asBoolean();
  }
    
  
  public String getCommandName() {
    return "";
  }

  public Long getAlias() {
    return alias;
  }

  public ObjectNode asObjectNode() {
    return objectNode;
  }
}
