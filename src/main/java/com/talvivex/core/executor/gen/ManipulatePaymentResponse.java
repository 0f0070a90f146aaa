package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

/**
 * The response to the ManipulatePayment command
 */
public class ManipulatePaymentResponse  implements HasObjectNode, IsCommand {
    /**
     * The alias is not part of the JSON content.
     */
    private Long alias;

    //used to store the json content
    private ObjectNode objectNode;

    public ManipulatePaymentResponse() {
        // Starts as an empty object with no descriptorName.
        objectNode = new ObjectMapper().createObjectNode();
    }

    public ManipulatePaymentResponse(ObjectNode objectNode) {
        // The node is shared with the caller, not copied.
        this.objectNode = objectNode;
    }

    /*
     * setters
     */
    public ManipulatePaymentResponse setNewObjectsId(Double value){
        // A null argument is stored as a JSON null.
        objectNode.put("newObjectsId", value);
        return this;
    }

    /**
     * setter for boolean description
     * if success is true, then no additional info
     * if success is false, then contains an error code
     */
    public ManipulatePaymentResponse setSuccess(Boolean value){
        objectNode.put("success", value);
        return this;
    }

    /**
     * setter for errorId description
     */
    public ManipulatePaymentResponse setErrorId(Integer value){
        objectNode.put("errorId", value);
        return this;
    }

    /**
     * setter for description
     * format: any kind of string describing the error
     */
    public ManipulatePaymentResponse setMessage(String value){
        objectNode.put("message", value);
        return this;
    }

    /**
     * setter for descriptor ValidationResult
     */
    public ManipulatePaymentResponse setValidationResult(ValidationResult value){
        ObjectNode node = objectNode.putObject("validationResult");
        // Copies fields into a new child object; a null value throws.
        node.setAll(value.asObjectNode());
        return this;
    }

    /**
     * setter for descriptor PaymentAssistedDescriptor
     * If successfully validated, then contains the new state of the inserted/modified object
     */
    public ManipulatePaymentResponse setObjectsNewState(PaymentAssisted value){
        ObjectNode node = objectNode.putObject("objectsNewState");
        // Copies the payment's state, so later changes to value do not show here.
        node.setAll(value.asObjectNode());
        return this;
    }

    /*
     * getters
     */

    public Double getNewObjectsId(){
        JsonNode child = objectNode.get("newObjectsId");
        // Absent and JSON null both return null.
        return child != null && !child.isNull() ? child.asDouble() : null;
    }

    /**
     * getter for boolean description
     * if success is true, then no additional info
     * if success is false, then contains an error code
     */
    public Boolean getSuccess(){
        JsonNode child = objectNode.get("success");
        // Values that are not boolean are converted by asBoolean instead of failing.
        return child != null && !child.isNull() ? child.asBoolean() : null;
    }

    /**
     * getter for errorId description
     */
    public Integer getErrorId(){
        JsonNode child = objectNode.get("errorId");
        // Text that is not numeric comes back as 0.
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
            // Throws ClassCastException if the value is not an object.
            ObjectNode node = (ObjectNode) objectNode.get("validationResult");
            value = new ValidationResult(node);
        }
        return value;
    }

    /**
     * getter for descriptor PaymentAssistedDescriptor
     * If successfully validated, then contains the new state of the inserted/modified object
     */
    public PaymentAssisted getObjectsNewState(){
        PaymentAssisted value = null;
        if (objectNode.get("objectsNewState") != null && !objectNode.get("objectsNewState").isNull()) {
            ObjectNode node = (ObjectNode) objectNode.get("objectsNewState");
            // The returned wrapper shares the child node.
            value = new PaymentAssisted(node);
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
        // Responses have an empty command name.
        return "";
    }
    @Override
    public Long getAlias() {
        return this.alias;
    }

    @Override
    public ManipulatePaymentResponse alias(Long alias){
        this.alias = alias;
        return this;
    }


    /**
     * property without descriptor
     */
    public ManipulatePaymentResponse additionalProp(String name, String value) {
        // Can replace a named field such as success with text.
        objectNode.put(name, value);
        return this;
    }

}
