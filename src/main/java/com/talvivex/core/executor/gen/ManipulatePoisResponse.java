/*
 * Wraps a Jackson ObjectNode holding the outcome of a manipulation: a success flag, an error id, a
 * message, a new-object id, a nested validation result and the object's new state as a
 * PoiAssisted. Setters chain and write straight into the node, and getters map missing or
 * JSON-null fields to Java null. The alias is held apart from the node and is not serialized with
 * it.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ManipulatePoisResponse implements HasObjectNode, IsCommand {

    private ObjectNode objectNode;
    private Long alias;

    public ManipulatePoisResponse() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    /**
     * Shares the caller's node rather than copying it, so both see every later change.
     */
    public ManipulatePoisResponse(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public ManipulatePoisResponse setNewObjectsId(Double newObjectsId) {
        // Jackson stores a null Double as JSON null, and the getter reads that back as null.
        objectNode.put("newObjectsId", newObjectsId);
        return this;
    }

    public ManipulatePoisResponse setSuccess(Boolean success) {
        objectNode.put("success", success);
        return this;
    }

    public ManipulatePoisResponse setErrorId(Integer errorId) {
        objectNode.put("errorId", errorId);
        return this;
    }

    public ManipulatePoisResponse setMessage(String message) {
        objectNode.put("message", message);
        return this;
    }

    public ManipulatePoisResponse setValidationResult(
            ValidationResult validationResult) {
        // putObject starts a new empty child, discarding any previous one, and setAll copies the
        // argument's top-level fields into it.
        ObjectNode node = objectNode.putObject("validationResult");
        node.setAll(validationResult.asObjectNode());
        return this;
    }

    public ManipulatePoisResponse setObjectsNewState(
            PoiAssisted objectsNewState) {
        ObjectNode node = objectNode.putObject("objectsNewState");
        node.setAll(objectsNewState.asObjectNode());
        return this;
    }

    public Double getNewObjectsId() {
        JsonNode node = objectNode.get("newObjectsId");
        // asDouble widens stored integers, so a stored 42 reads as 42.0.
        return (node != null && !node.isNull()) ? node.asDouble() : null;
    }

    public Boolean getSuccess() {
        JsonNode node = objectNode.get("success");
        return (node != null && !node.isNull()) ? node.asBoolean() : null;
    }

    public Integer getErrorId() {
        JsonNode node = objectNode.get("errorId");
        // Text that parses as an integer is coerced, so "12" gives 12; non-numeric text gives 0.
        return (node != null && !node.isNull()) ? node.asInt() : null;
    }

    public String getMessage() {
        JsonNode node = objectNode.get("message");
        return (node != null && !node.isNull()) ? node.asText() : null;
    }

    public ValidationResult getValidationResult() {
        ObjectNode node;
        ValidationResult result;
        if (objectNode.get("validationResult") != null
                && !objectNode.get("validationResult").isNull()) {
            node = (ObjectNode) objectNode.get("validationResult");
            result = new ValidationResult(node);
        } else
            result = null;
        return result;
    }

    public PoiAssisted getObjectsNewState() {
        ObjectNode node;
        PoiAssisted assisted;
        // Absent and JSON-null values give null. Any other value is expected to be an object,
        // because of the cast to ObjectNode.
        if (objectNode.get("objectsNewState") != null
                && !objectNode.get("objectsNewState").isNull()) {
            node = (ObjectNode) objectNode.get("objectsNewState");
            assisted = new PoiAssisted(node);
        } else
            assisted = null;
        return assisted;
    }

    public ObjectNode asObjectNode() {
        return objectNode;
    }

    public String getCommandName() {
        // No command name, in contrast to the ObjectManipulationCommand classes.
        return "";
    }

    public Long getAlias() {
        return alias;
    }

    public ManipulatePoisResponse alias(Long alias) {
        // Kept only in this field, so asObjectNode output never includes it.
        this.alias = alias;
        return this;
    }

    public ManipulatePoisResponse additionalProp(String key, String value) {
        // Writes any key as a string and can replace a typed field; additionalProp("success",
        // "true") makes getSuccess return true.
        objectNode.put(key, value);
        return this;
    }
}
