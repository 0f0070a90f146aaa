/*
 * Wraps the JSON reply to a registration in one Jackson ObjectNode. It carries a success flag, an
 * error id, a message and a numeric id for the new object, plus two nested objects, a validation
 * result and the new state of the user. Setters copy the nested objects in field by field, and
 * getters wrap the stored nodes again, giving null for an absent key or a JSON null.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class RegisterCommandResponse implements HasObjectNode, IsCommand{
    private Long alias;
    private ObjectNode objectNode;
  
    public RegisterCommandResponse() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    /**
     * Wraps a received node without copying, so the getters read straight from it.
     */
    public RegisterCommandResponse(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    /**
     * The id is held as a double, so whole numbers above 2^53 cannot all be stored exactly.
     */
    public RegisterCommandResponse setNewObjectsId(Double newObjectsId) {
        objectNode.put("newObjectsId", newObjectsId);
        return this;
    }

    public RegisterCommandResponse setSuccess(Boolean success) {
        objectNode.put("success", success);
        return this;
    }

    /**
     * Stored as a JSON int. getErrorId uses asInt, which yields 0 for text that does not parse as
     * a number.
     */
    public RegisterCommandResponse setErrorId(Integer errorId) {
        objectNode.put("errorId", errorId);
        return this;
    }

    public RegisterCommandResponse setMessage(String message) {
        objectNode.put("message", message);
        return this;
    }

    /**
     * Replaces any earlier "validationResult" with a shallow copy of the given node's fields; a
     * null argument throws NullPointerException.
     */
    public RegisterCommandResponse setValidationResult(ValidationResult validationResult){
        ObjectNode node  = objectNode.putObject("validationResult");
        node.setAll(validationResult.asObjectNode());
        return this;
    }
 
    /**
     * Copies the new state in the same shallow way as setValidationResult, under
     * "objectsNewState".
     */
    public RegisterCommandResponse setObjectsNewState(UserAssisted objectsNewState){
        ObjectNode node  = objectNode.putObject("objectsNewState");
        node.setAll(objectsNewState.asObjectNode());
        return this;
    }
    
    public Double getNewObjectsId() {
        JsonNode node = objectNode.get("newObjectsId");
        return node == null || node.isNull() ? null : node.asDouble();
    }

    public Boolean getSuccess() {
        JsonNode node = objectNode.get("success");
        return node == null || node.isNull() ? null : node.asBoolean();
    }

    public Integer getErrorId() {
        JsonNode node = objectNode.get("errorId");
        return node == null || node.isNull() ? null : node.asInt();
    }

    public String getMessage() {
        JsonNode node = objectNode.get("message");
        return node == null || node.isNull() ? null : node.asText();
    }

    public ValidationResult getValidationResult() {
        ValidationResult result;
        // get is called twice on the same key. A non-object value there fails the cast with
        // ClassCastException.
        if(objectNode.get("validationResult") == null || objectNode.get("validationResult").isNull()){
            result = null;
        }else{
            ObjectNode node = (ObjectNode)objectNode.get("validationResult");
            result = new ValidationResult(node);
        }
        return result;
    }

    public UserAssisted getObjectsNewState() {
      UserAssisted assisted;
        if(objectNode.get("objectsNewState") == null || objectNode.get("objectsNewState").isNull()){
            assisted = null;
        }else{
            ObjectNode node = (ObjectNode)objectNode.get("objectsNewState");
            assisted = new UserAssisted(node);
        }
        return assisted;
    }
    
    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

    @Override
    public String getCommandName() {
        // Returns an empty string rather than a command name.
        return "";
    }

    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public RegisterCommandResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    public RegisterCommandResponse additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
