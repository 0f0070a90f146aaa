/*
 * Holds the reply to an app-package manipulation in one Jackson ObjectNode: the new object's id, a
 * success flag, an error id, a message, a nested validation result and the package's new state.
 * Chained setters write the fields, and getters read them back, returning null for absent or
 * JSON-null ones. Nested objects come back wrapped in their own types. Unlike the command, this
 * reply stamps no descriptorName.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

@SuppressWarnings("unused")
public class ManipulateAppPackageResponse implements HasObjectNode, IsCommand{
  
  private ObjectNode objectNode;
  
  public ManipulateAppPackageResponse(){
    objectNode = new ObjectMapper().createObjectNode();
  }
  
  public ManipulateAppPackageResponse(ObjectNode objectNode){
    this.objectNode = objectNode;
  }
  
  public ManipulateAppPackageResponse setNewObjectsId(Double newObjectsId){
    // The id is kept as a double; getNewObjectsId returns it through asDouble, so 42 comes back as
    // 42.0.
    objectNode.put("newObjectsId", newObjectsId);
    return this;
  }
  
  public ManipulateAppPackageResponse setSuccess(Boolean success){
    objectNode.put("success", success);
    return this;
  }
  
  public ManipulateAppPackageResponse setErrorId(Integer errorId){
    objectNode.put("errorId", errorId);
    return this;
  }
  
  public ManipulateAppPackageResponse setMessage(String message){
    objectNode.put("message", message);
    return this;
  }
  
  public ManipulateAppPackageResponse setValidationResult(ValidationResult validationResult){
    // validationResult must be non-null. Any earlier result is replaced by a new node that holds
    // copies of the given result's top-level fields.
    ObjectNode node = objectNode.putObject("validationResult");
    node.setAll(validationResult.asObjectNode());
    return this;
  }
  
  public ManipulateAppPackageResponse setObjectsNewState(AppPackageAssisted objectsNewState){
    ObjectNode node = objectNode.putObject("objectsNewState");
    node.setAll(objectsNewState.asObjectNode());
    return this;
  }
  
  public Double getNewObjectsId(){
    JsonNode node = objectNode.get("newObjectsId");
    return (node != null && !node.isNull()) ? node.asDouble() : null;
  }
  
  public Boolean getSuccess(){
    JsonNode node = objectNode.get("success");
    return (node != null && !node.isNull()) ? node.asBoolean() : null;
  }
  
  public Integer getErrorId(){
    JsonNode node = objectNode.get("errorId");
    // Fractions are dropped here, so a stored 7.8 reads as 7.
    return (node != null && !node.isNull()) ? node.asInt() : null;
  }
  
  public String getMessage(){
    JsonNode node = objectNode.get("message");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }
  
  public ValidationResult getValidationResult(){
    // A non-object value under validationResult throws ClassCastException when it is wrapped.
    return (objectNode.get("validationResult") != null && !objectNode.get("validationResult").isNull()) ? new ValidationResult((ObjectNode)objectNode.get("validationResult")) : null;
  }
  
  public AppPackageAssisted getObjectsNewState(){
    // Each call wraps the stored node anew, so two calls return distinct AppPackageAssisted
    // objects.
    return (objectNode.get("objectsNewState") != null && !objectNode.get("objectsNewState").isNull()) ? new AppPackageAssisted((ObjectNode)objectNode.get("objectsNewState")) : null;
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
  public ManipulateAppPackageResponse alias(Long alias){
    this.alias = alias;
    return this;
  }
  
  //helper method for easier chaining/building
  public ManipulateAppPackageResponse additionalProp(String key,String value){
    objectNode.put(key, value);
    return this;
  }
}
