/*
 * Holds a login reply in one Jackson ObjectNode: a success flag, an error id, a message and a
 * nested user object. Each field is written by a chained setter and read back by a getter that
 * returns null when the field is absent or JSON null.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

@SuppressWarnings("unused")
public class LoginCommandResponse implements HasObjectNode, IsCommand{
  
  private ObjectNode objectNode;
  
  public LoginCommandResponse(){
    objectNode = new ObjectMapper().createObjectNode();
  }
  
  public LoginCommandResponse(ObjectNode objectNode){
    this.objectNode = objectNode;
  }
  
  public LoginCommandResponse setSuccess(Boolean success){
    objectNode.put("success", success);
    return this;
  }
  
  public LoginCommandResponse setErrorId(Integer errorId){
    objectNode.put("errorId", errorId);
    return this;
  }
  
  public LoginCommandResponse setMessage(String message){
    objectNode.put("message", message);
    return this;
  }
  
  public LoginCommandResponse setUser(UserAssisted user){
    // putObject replaces any earlier user with a new node and copies the given user's top-level
    // fields into it. Fields added to the given user's node later do not appear here.
    ObjectNode node = objectNode.putObject("user");
    node.setAll(user.asObjectNode());
    return this;
  }
  
  public Boolean getSuccess(){
    JsonNode node = objectNode.get("success");
    return (node != null && !node.isNull()) ? node.asBoolean() : null;
  }
  
  public Integer getErrorId(){
    JsonNode node = objectNode.get("errorId");
    // asInt truncates a fractional number, so 4.9 gives 4, and it gives 0 for non-numeric text.
    return (node != null && !node.isNull()) ? node.asInt() : null;
  }
  
  public String getMessage(){
    JsonNode node = objectNode.get("message");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }
  
  public UserAssisted getUser(){
    // Wraps the stored node in a new UserAssisted. A non-object value under user throws
    // ClassCastException.
    return (objectNode.get("user") != null && !objectNode.get("user").isNull()) ? new UserAssisted((ObjectNode)objectNode.get("user")) : null;
  }

  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }
  
  @Override
  public String getCommandName(){
    return "";
  }
  
  private Long alias;
  
  @Override
  public Long getAlias(){
    return alias;
  }
  
  @Override
  public LoginCommandResponse alias(Long alias){
    this.alias = alias;
    return this;
  }
  
  //helper method for easier chaining/building
  public LoginCommandResponse additionalProp(String key,String value){
    objectNode.put(key, value);
    return this;
  }
}
