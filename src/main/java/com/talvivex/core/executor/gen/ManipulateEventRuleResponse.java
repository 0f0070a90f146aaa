package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

/**
 * The response to the ManipulateEventRule command
 */
public class ManipulateEventRuleResponse  implements HasObjectNode, IsCommand {
    /**
     * The alias lives only in this field and is never written into the JSON content, so it does
     * not travel with asObjectNode().
     */
    private Long alias;

    //used to store the json content
    private ObjectNode objectNode;

    public ManipulateEventRuleResponse() {
        // Starts with an empty JSON object, with no descriptorName, unlike the command classes.
        objectNode = new ObjectMapper().createObjectNode();
    }

    public ManipulateEventRuleResponse(ObjectNode objectNode) {
        // The given node is used as is, not copied, so later setters change the caller's node too.
        this.objectNode = objectNode;
    }

    /*
     * setters
     */
    public ManipulateEventRuleResponse setNewObjectsId(Double value){
        // A null value is stored as an explicit JSON null, which the getter then reads back as
        // null.
        objectNode.put("newObjectsId", value);
        return this;
    }

    /**
     * setter for boolean description
     * if success is true, then no additional info
     * if success is false, then contains an error code
     */
    public ManipulateEventRuleResponse setSuccess(Boolean value){
        objectNode.put("success", value);
        return this;
    }

    /**
     * setter for errorId description
     */
    public ManipulateEventRuleResponse setErrorId(Integer value){
        objectNode.put("errorId", value);
        return this;
    }

    /**
     * setter for description
     * format: any kind of string describing the error
     */
    public ManipulateEventRuleResponse setMessage(String value){
        objectNode.put("message", value);
        return this;
    }

    /**
     * setter for descriptor ValidationResult
     */
    public ManipulateEventRuleResponse setValidationResult(ValidationResult value){
        ObjectNode node = objectNode.putObject("validationResult");
        // Copies the fields of the given node into a fresh child object, so later changes to value
        // do not show here; a null value throws.
        node.setAll(value.asObjectNode());
        return this;
    }

    /**
     * setter for descriptor EventRuleAssistedDescriptor
     * If successfully validated, then contains the new state of the inserted/modified object
     */
    public ManipulateEventRuleResponse setObjectsNewState(EventRuleAssisted value){
        ObjectNode node = objectNode.putObject("objectsNewState");
        node.setAll(value.asObjectNode());
        return this;
    }

    /*
     * getters
     */

    public Double getNewObjectsId(){
        JsonNode child = objectNode.get("newObjectsId");
        // A missing key and an explicit JSON null both come back as null, not as 0.
        return child != null && !child.isNull() ? child.asDouble() : null;
    }

    /**
     * getter for boolean description
     * if success is true, then no additional info
     * if success is false, then contains an error code
     */
    public Boolean getSuccess(){
        JsonNode child = objectNode.get("success");
        // asBoolean turns a non-boolean value such as a number or text into a converted or false
        // result instead of failing.
        return child != null && !child.isNull() ? child.asBoolean() : null;
    }

    /**
     * getter for errorId description
     */
    public Integer getErrorId(){
        JsonNode child = objectNode.get("errorId");
        // asInt gives 0 for text that is not a number, so a zero here can mean that the value was
        // unreadable.
        return child != null && !child.isNull() ? child.asInt() : null;
    }

    /**
     * getter for description
     * format: any kind of string describing the error
     */
    public String getMessage(){
        JsonNode child = objectNode.get("message");
        return child != null && !child.isNull() ? child.asText() : null;
    }

    /**
     * getter for descriptor ValidationResult
     */
    public ValidationResult getValidationResult(){
        ValidationResult value = null;
        if (objectNode.get("validationResult") != null && !objectNode.get("validationResult").isNull()) {
            // Throws ClassCastException if the stored value is not a JSON object.
            ObjectNode node = (ObjectNode) objectNode.get("validationResult");
            // The wrapper shares the child node, so changes made through it change this response.
            value = new ValidationResult(node);
        }
        return value;
    }

    /**
     * getter for descriptor EventRuleAssistedDescriptor
     * If successfully validated, then contains the new state of the inserted/modified object
     */
    public EventRuleAssisted getObjectsNewState(){
        EventRuleAssisted value = null;
        if (objectNode.get("objectsNewState") != null && !objectNode.get("objectsNewState").isNull()) {
            ObjectNode node = (ObjectNode) objectNode.get("objectsNewState");
            value = new EventRuleAssisted(node);
        }
        return value;
    }


    /*
     * Required by interfaces
     */

    @Override
    public ObjectNode asObjectNode() {
        return this.objectNode;
    }

    @Override
    public String getCommandName() {
        // A response has no command name of its own, so the empty string is returned.
        return "";
    }
    @Override
    public Long getAlias() {
        return this.alias;
    }

    @Override
    public ManipulateEventRuleResponse alias(Long alias){
        this.alias = alias;
        return this;
    }


    /**
     * property without descriptor
     */
    public ManipulateEventRuleResponse additionalProp(String name, String value) {
        // Writes straight into the JSON content, so it can overwrite a named field such as success
        // with text.
        objectNode.put(name, value);
        return this;
    }

}
