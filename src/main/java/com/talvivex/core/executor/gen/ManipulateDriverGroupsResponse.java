/*
 * Holds the result of a driver-group manipulation in one ObjectNode: setters write success flag,
 * error id, message, new id and nested results into it and return this, while getters read the
 * same keys back. Nested values are kept as child objects and wrapped again on each read. The
 * alias stays in a Java field and is not serialized.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ManipulateDriverGroupsResponse  implements HasObjectNode, IsCommand {

  	private Long alias;
  	private ObjectNode objectNode;

    public ManipulateDriverGroupsResponse() {
    	this.objectNode = new ObjectMapper().createObjectNode();
    }

    public ManipulateDriverGroupsResponse(ObjectNode objectNode) {
    	// Wraps the caller's node without copying, so edits through this object reach every other
    	// holder of that node.
    	this.objectNode = objectNode;
    }

    public ManipulateDriverGroupsResponse setNewObjectsId(Double newObjectsId) {
    	// A null argument becomes JSON null; double storage means ids beyond 2^53 lose precision.
    	objectNode.put("newObjectsId", newObjectsId);
        return this;
    }

    public ManipulateDriverGroupsResponse setSuccess(Boolean success) {
    	objectNode.put("success", success);
        return this;
    }

    public ManipulateDriverGroupsResponse setErrorId(Integer errorId) {
    	objectNode.put("errorId", errorId);
        return this;
    }

    public ManipulateDriverGroupsResponse setMessage(String message) {
    	objectNode.put("message", message);
        return this;
    }

    public ManipulateDriverGroupsResponse setValidationResult(ValidationResult validationResult) {
    	// The child replaces any earlier one before the argument is read, so passing null throws
    	// NullPointerException and leaves an empty object behind.
    	ObjectNode childNode = objectNode.putObject("validationResult");
    // Only top-level fields are copied; nested nodes stay shared with the source.
    childNode.setAll(validationResult.asObjectNode());
        return this;
    }

    public ManipulateDriverGroupsResponse setObjectsNewState(DriverGroupAssisted objectsNewState) {
    	ObjectNode childNode = objectNode.putObject("objectsNewState");
    childNode.setAll(objectsNewState.asObjectNode());
        return this;
    }

    public Double getNewObjectsId() {
    	JsonNode node = objectNode.get("newObjectsId");
        // asDouble parses numeric text too, so the string "7" gives 7.0, and non-numeric text
        // gives 0.0.
        return (node == null || node.isNull()) ? null : node.asDouble();
    }

    public Boolean getSuccess() {
    	JsonNode node = objectNode.get("success");
        return (node == null || node.isNull()) ? null : node.asBoolean();
    }

    public Integer getErrorId() {
    	JsonNode node = objectNode.get("errorId");
        // asInt truncates, so a stored 4.8 returns 4.
        return (node == null || node.isNull()) ? null : node.asInt();
    }

    public String getMessage() {
    	JsonNode node = objectNode.get("message");
        return (node == null || node.isNull()) ? null : node.asText();
    }

    public ValidationResult getValidationResult() {
    	return (objectNode.get("validationResult") == null || objectNode.get("validationResult").isNull()) ? null : new ValidationResult((ObjectNode) objectNode.get("validationResult") );
    }

    public DriverGroupAssisted getObjectsNewState() {
    	// Casting throws ClassCastException if objectsNewState holds anything but a JSON object.
    	return (objectNode.get("objectsNewState") == null || objectNode.get("objectsNewState").isNull()) ? null : new DriverGroupAssisted((ObjectNode) objectNode.get("objectsNewState") );
    }

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

    @Override
    public String getCommandName() {
        return "";
    }

    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public ManipulateDriverGroupsResponse alias(Long alias) {
            this.alias = alias;
            return this;
    }

    public ManipulateDriverGroupsResponse additionalProp(String key, String value) {
    	// May overwrite a typed key with text, e.g. "errorId" set to "5" still reads back as 5.
    	objectNode.put(key, value);
    	return this;
    }
}
