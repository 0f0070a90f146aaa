/*
 * Wraps a Jackson ObjectNode as the reply to a tracker app subscription manipulation, reading and
 * writing its id, success flag, error id, message, validation result and the subscription's new
 * state. Each setter writes into the single node and returns this, and each getter converts the
 * stored field back, treating an absent field and a JSON null alike as null. The node passed in or
 * returned by asObjectNode is the same live object, so changes made anywhere are visible
 * everywhere. The alias is kept apart from the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ManipulateTrackerAppSubscriptionsResponse implements HasObjectNode, IsCommand{
    
    /**
     * Not part of the node, so it does not travel with asObjectNode.
     */
    private Long alias;
    private ObjectNode objectNode;
    
    public ManipulateTrackerAppSubscriptionsResponse(){
        objectNode = new ObjectMapper().createObjectNode();
    }
    
    /**
     * Wraps the caller's node without copying it.
     */
    public ManipulateTrackerAppSubscriptionsResponse(ObjectNode objectNode){
        this.objectNode = objectNode;
    }
    
    /**
     * A null Double becomes a JSON null, which getNewObjectsId returns as null.
     */
    public ManipulateTrackerAppSubscriptionsResponse setNewObjectsId(Double newObjectsId){
        objectNode.put("newObjectsId", newObjectsId);
        return this;
    }
    
    public ManipulateTrackerAppSubscriptionsResponse setSuccess(Boolean success){
        objectNode.put("success", success);
        return this;
    }
    
    public ManipulateTrackerAppSubscriptionsResponse setErrorId(Integer errorId){
        objectNode.put("errorId", errorId);
        return this;
    }
    
    public ManipulateTrackerAppSubscriptionsResponse setMessage(String message){
        objectNode.put("message", message);
        return this;
    }
    
    /**
     * putObject drops any previous validationResult child; setAll copies the argument's top-level
     * fields into the new one, and a null argument throws NullPointerException.
     */
    public ManipulateTrackerAppSubscriptionsResponse setValidationResult(ValidationResult validationResult){
        ObjectNode childNode = objectNode.putObject("validationResult");
        childNode.setAll(validationResult.asObjectNode());
        return this;
    }
    
    public ManipulateTrackerAppSubscriptionsResponse setObjectsNewState(TrackerAppSubscriptionAssisted objectsNewState){
        ObjectNode childNode = objectNode.putObject("objectsNewState");
        childNode.setAll(objectsNewState.asObjectNode());
        return this;
    }
    
    /**
     * asDouble reads numbers and numeric text, so "2" gives 2.0, while non-numeric text gives 0.0.
     */
    public Double getNewObjectsId(){
        JsonNode node = objectNode.get("newObjectsId");
        return node != null && !node.isNull() ? node.asDouble() : null;
    }
    
    /**
     * asBoolean treats the text "true" and nonzero numbers as true and other present values as
     * false.
     */
    public Boolean getSuccess(){
        JsonNode node = objectNode.get("success");
        return node != null && !node.isNull() ? node.asBoolean() : null;
    }
    
    /**
     * Fractions are truncated by asInt, so 5.5 gives 5.
     */
    public Integer getErrorId(){
        JsonNode node = objectNode.get("errorId");
        return node != null && !node.isNull() ? node.asInt() : null;
    }
    
    public String getMessage(){
        JsonNode node = objectNode.get("message");
        return node != null && !node.isNull() ? node.asText() : null;
    }
    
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
    
    /**
     * Throws ClassCastException if the stored value is not a JSON object; the result wraps the
     * stored child, so its setters change this response.
     */
    public TrackerAppSubscriptionAssisted getObjectsNewState(){
        TrackerAppSubscriptionAssisted trackerAppSubscriptionAssisted;
        if(objectNode.get("objectsNewState") != null && !objectNode.get("objectsNewState").isNull()){
            ObjectNode trackerAppSubscriptionAssistedNode = (ObjectNode) objectNode.get("objectsNewState");
            trackerAppSubscriptionAssisted = new TrackerAppSubscriptionAssisted(trackerAppSubscriptionAssistedNode);
        }else{
            trackerAppSubscriptionAssisted = null;
        }
        return trackerAppSubscriptionAssisted;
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
    public ManipulateTrackerAppSubscriptionsResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    /**
     * Writes a raw string field and can replace any typed field with text.
     */
    public ManipulateTrackerAppSubscriptionsResponse additionalProp(String name, String value){
        objectNode.put(name, value);
        return this;
    }

}
