/*
 * Wraps a Jackson ObjectNode as the reply to a tariff manipulation: an id, a success flag, an
 * error id, a message, a validation result and the tariff's new state. Setters write into the one
 * node and return this for chaining, and getters convert each field back to a Java type, giving
 * null when it is absent or JSON null. The node is shared and never copied, both when it is passed
 * in and when asObjectNode returns it. The alias lives only on the Java object.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ManipulateTariffResponse implements HasObjectNode, IsCommand{
    
    /**
     * Not stored in the node, so serializing asObjectNode leaves it out.
     */
    private Long alias;
    private ObjectNode objectNode;
    
    public ManipulateTariffResponse(){
        objectNode = new ObjectMapper().createObjectNode();
    }
    
    /**
     * Keeps a reference to the caller's node, so edits through this object show up there.
     */
    public ManipulateTariffResponse(ObjectNode objectNode){
        this.objectNode = objectNode;
    }
    
    public ManipulateTariffResponse setNewObjectsId(Double newObjectsId){
        objectNode.put("newObjectsId", newObjectsId);
        return this;
    }
    
    /**
     * A null Boolean is stored as JSON null rather than removing the field.
     */
    public ManipulateTariffResponse setSuccess(Boolean success){
        objectNode.put("success", success);
        return this;
    }
    
    public ManipulateTariffResponse setErrorId(Integer errorId){
        objectNode.put("errorId", errorId);
        return this;
    }
    
    public ManipulateTariffResponse setMessage(String message){
        objectNode.put("message", message);
        return this;
    }
    
    public ManipulateTariffResponse setValidationResult(ValidationResult validationResult){
        ObjectNode childNode = objectNode.putObject("validationResult");
        childNode.setAll(validationResult.asObjectNode());
        return this;
    }
    
    /**
     * Replaces any earlier objectsNewState with a fresh child that holds copies of the argument's
     * top-level fields; a null argument throws NullPointerException.
     */
    public ManipulateTariffResponse setObjectsNewState(TariffAssisted objectsNewState){
        ObjectNode childNode = objectNode.putObject("objectsNewState");
        childNode.setAll(objectsNewState.asObjectNode());
        return this;
    }
    
    public Double getNewObjectsId(){
        JsonNode node = objectNode.get("newObjectsId");
        return node != null && !node.isNull() ? node.asDouble() : null;
    }
    
    /**
     * asBoolean reads the text "true" as true and a nonzero number as true; any other present
     * value reads as false.
     */
    public Boolean getSuccess(){
        JsonNode node = objectNode.get("success");
        return node != null && !node.isNull() ? node.asBoolean() : null;
    }
    
    /**
     * asInt converts numbers and numeric text, so 7.9 gives 7 and "42" gives 42; non-numeric text
     * gives 0.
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
     * Casts the child to ObjectNode, so a non-object value throws ClassCastException; the returned
     * wrapper writes straight into this response's node.
     */
    public TariffAssisted getObjectsNewState(){
        TariffAssisted tariffAssisted;
        if(objectNode.get("objectsNewState") != null && !objectNode.get("objectsNewState").isNull()){
            ObjectNode tariffAssistedNode = (ObjectNode) objectNode.get("objectsNewState");
            tariffAssisted = new TariffAssisted(tariffAssistedNode);
        }else{
            tariffAssisted = null;
        }
        return tariffAssisted;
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
    public ManipulateTariffResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    /**
     * Can overwrite any field, including one set by the typed setters.
     */
    public ManipulateTariffResponse additionalProp(String name, String value){
        objectNode.put(name, value);
        return this;
    }

}
