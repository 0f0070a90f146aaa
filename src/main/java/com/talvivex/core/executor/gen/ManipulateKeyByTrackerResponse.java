package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

/**
 * The response to the ManipulateKeyByTracker command
 */
public class ManipulateKeyByTrackerResponse  implements HasObjectNode, IsCommand {
    /**
     * Kept outside the JSON content, so the alias is not part of asObjectNode().
     */
    private Long alias;

    //used to store the json content
    private ObjectNode objectNode;

    public ManipulateKeyByTrackerResponse() {
        // The response starts empty; unlike the command, it sets no descriptorName.
        objectNode = new ObjectMapper().createObjectNode();
    }

    public ManipulateKeyByTrackerResponse(ObjectNode objectNode) {
        // Wraps the given node without copying it.
        this.objectNode = objectNode;
    }

    /*
     * setters
     */
    public ManipulateKeyByTrackerResponse setNewObjectsId(Double value){
        // A null argument is stored as an explicit JSON null.
        objectNode.put("newObjectsId", value);
        return this;
    }

    /**
     * setter for boolean description
     * if success is true, then no additional info
     * if success is false, then contains an error code
     */
    public ManipulateKeyByTrackerResponse setSuccess(Boolean value){
        objectNode.put("success", value);
        return this;
    }

    /**
     * setter for errorId description
     */
    public ManipulateKeyByTrackerResponse setErrorId(Integer value){
        objectNode.put("errorId", value);
        return this;
    }

    /**
     * setter for description
     * format: any kind of string describing the error
     */
    public ManipulateKeyByTrackerResponse setMessage(String value){
        objectNode.put("message", value);
        return this;
    }

    /**
     * setter for descriptor ValidationResult
     */
    public ManipulateKeyByTrackerResponse setValidationResult(ValidationResult value){
        ObjectNode node = objectNode.putObject("validationResult");
        // Copies the result's fields into a new child; a null value throws.
        node.setAll(value.asObjectNode());
        return this;
    }

    /**
     * setter for descriptor KeyByTrackerAssistedDescriptor
     * If successfully validated, then contains the new state of the inserted/modified object
     */
    public ManipulateKeyByTrackerResponse setObjectsNewState(KeyByTrackerAssisted value){
        ObjectNode node = objectNode.putObject("objectsNewState");
        // Copies the state into a new child, so later changes to value are not seen here.
        node.setAll(value.asObjectNode());
        return this;
    }

    /*
     * getters
     */

    public Double getNewObjectsId(){
        JsonNode child = objectNode.get("newObjectsId");
        // A missing key and a JSON null both give null.
        return child != null && !child.isNull() ? child.asDouble() : null;
    }

    /**
     * getter for boolean description
     * if success is true, then no additional info
     * if success is false, then contains an error code
     */
    public Boolean getSuccess(){
        JsonNode child = objectNode.get("success");
        // Values that are not boolean are converted by asBoolean, not rejected.
        return child != null && !child.isNull() ? child.asBoolean() : null;
    }

    /**
     * getter for errorId description
     */
    public Integer getErrorId(){
        JsonNode child = objectNode.get("errorId");
        // Text that is not numeric reads as 0.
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
            // Throws ClassCastException if the value is not a JSON object.
            ObjectNode node = (ObjectNode) objectNode.get("validationResult");
            value = new ValidationResult(node);
        }
        return value;
    }

    /**
     * getter for descriptor KeyByTrackerAssistedDescriptor
     * If successfully validated, then contains the new state of the inserted/modified object
     */
    public KeyByTrackerAssisted getObjectsNewState(){
        KeyByTrackerAssisted value = null;
        if (objectNode.get("objectsNewState") != null && !objectNode.get("objectsNewState").isNull()) {
            ObjectNode node = (ObjectNode) objectNode.get("objectsNewState");
            // The wrapper shares the child node with this response.
            value = new KeyByTrackerAssisted(node);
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
        // Responses carry no command name, so this is always empty.
        return "";
    }
    @Override
    public Long getAlias() {
        return this.alias;
    }

    @Override
    public ManipulateKeyByTrackerResponse alias(Long alias){
        this.alias = alias;
        return this;
    }


    /**
     * property without descriptor
     */
    public ManipulateKeyByTrackerResponse additionalProp(String name, String value) {
        // Can overwrite any named field with a text value.
        objectNode.put(name, value);
        return this;
    }

}
