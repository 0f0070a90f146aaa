/*
 * Wraps a Jackson ObjectNode as the reply to a sim-to-add manipulation, with typed setters that
 * write named fields into that node and getters that read them back. Every setter changes the one
 * shared node and returns this, so calls chain in any order. asObjectNode hands out the same live
 * node for sending. Nested values are stored as child objects, and each getter call builds a new
 * wrapper around the stored child.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ManipulateSimToAddResponse implements HasObjectNode, IsCommand{
    
    /**
     * Kept only in this field and never written into the node, so it is absent from the JSON
     * returned by asObjectNode.
     */
    private Long alias;
    private ObjectNode objectNode;
    
    public ManipulateSimToAddResponse(){
        objectNode = new ObjectMapper().createObjectNode();
    }
    
    /**
     * Wraps the given node without copying it, so later setter calls also change the caller's
     * node.
     */
    public ManipulateSimToAddResponse(ObjectNode objectNode){
        this.objectNode = objectNode;
    }
    
    /**
     * Jackson stores a null argument as a JSON null, which getNewObjectsId then reads back as
     * null.
     */
    public ManipulateSimToAddResponse setNewObjectsId(Double newObjectsId){
        objectNode.put("newObjectsId", newObjectsId);
        return this;
    }
    
    public ManipulateSimToAddResponse setSuccess(Boolean success){
        objectNode.put("success", success);
        return this;
    }
    
    public ManipulateSimToAddResponse setErrorId(Integer errorId){
        objectNode.put("errorId", errorId);
        return this;
    }
    
    public ManipulateSimToAddResponse setMessage(String message){
        objectNode.put("message", message);
        return this;
    }
    
    /**
     * putObject replaces any earlier validationResult with an empty child, then setAll copies the
     * argument's top-level fields into it; the argument must not be null.
     */
    public ManipulateSimToAddResponse setValidationResult(ValidationResult validationResult){
        ObjectNode childNode = objectNode.putObject("validationResult");
        childNode.setAll(validationResult.asObjectNode());
        return this;
    }
    
    public ManipulateSimToAddResponse setObjectsNewState(SimToAddAssisted objectsNewState){
        ObjectNode childNode = objectNode.putObject("objectsNewState");
        childNode.setAll(objectsNewState.asObjectNode());
        return this;
    }
    
    /**
     * An absent field and a JSON null both give null; other values go through asDouble, so the
     * text "12.5" gives 12.5 and non-numeric text gives 0.0.
     */
    public Double getNewObjectsId(){
        JsonNode node = objectNode.get("newObjectsId");
        return node != null && !node.isNull() ? node.asDouble() : null;
    }
    
    public Boolean getSuccess(){
        JsonNode node = objectNode.get("success");
        return node != null && !node.isNull() ? node.asBoolean() : null;
    }
    
    /**
     * asInt truncates a stored fraction, so 3.7 reads back as 3.
     */
    public Integer getErrorId(){
        JsonNode node = objectNode.get("errorId");
        return node != null && !node.isNull() ? node.asInt() : null;
    }
    
    public String getMessage(){
        JsonNode node = objectNode.get("message");
        return node != null && !node.isNull() ? node.asText() : null;
    }
    
    /**
     * The child must be a JSON object or the cast throws ClassCastException; the wrapper shares
     * that child, so its setters write into this response.
     */
    public ValidationResult getValidationResult(){
        ValidationResult validationResult;
        if(objectNode.get("validationResult") != null && !objectNode.get("validationResult").isNull()){
            ObjectNode validationResultNode = (ObjectNode) objectNode.get("validationResult");
            validationResult = new ValidationResult(validationResultNode);
        }else{
            validationResult = null;
        }
        return validationResult;
    }
    
    public SimToAddAssisted getObjectsNewState(){
        SimToAddAssisted simToAddAssisted;
        if(objectNode.get("objectsNewState") != null && !objectNode.get("objectsNewState").isNull()){
            ObjectNode simToAddAssistedNode = (ObjectNode) objectNode.get("objectsNewState");
            simToAddAssisted = new SimToAddAssisted(simToAddAssistedNode);
        }else{
            simToAddAssisted = null;
        }
        return simToAddAssisted;
    }
    
    
    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

    @Override
    public String getCommandName(){
        return "";
    }
    
    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public ManipulateSimToAddResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    /**
     * Writes any string field and can overwrite a same-named field such as success or message.
     */
    public ManipulateSimToAddResponse additionalProp(String name, String value){
        objectNode.put(name, value);
        return this;
    }

}
