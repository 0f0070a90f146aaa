/*
 * Holds the result of a driver manipulation in one ObjectNode. Chaining setters write the status
 * fields and nested results into it, and getters read the same keys back. Nested objects are
 * wrapped anew on each read. The alias is a plain Java field kept out of the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ManipulateDriversResponse  implements HasObjectNode, IsCommand {

  	private Long alias;
  	private ObjectNode objectNode;

    public ManipulateDriversResponse() {
    	this.objectNode = new ObjectMapper().createObjectNode();
    }

    public ManipulateDriversResponse(ObjectNode objectNode) {
    	// The given node is used directly, so edits here are seen by any other holder of it.
    	this.objectNode = objectNode;
    }

    public ManipulateDriversResponse setNewObjectsId(Double newObjectsId) {
    	// Null is stored as JSON null; as a double, large ids past 2^53 are rounded.
    	objectNode.put("newObjectsId", newObjectsId);
        return this;
    }

    public ManipulateDriversResponse setSuccess(Boolean success) {
    	objectNode.put("success", success);
        return this;
    }

    public ManipulateDriversResponse setErrorId(Integer errorId) {
    	objectNode.put("errorId", errorId);
        return this;
    }

    public ManipulateDriversResponse setMessage(String message) {
    	objectNode.put("message", message);
        return this;
    }

    public ManipulateDriversResponse setValidationResult(ValidationResult validationResult) {
    	// The old child is replaced before the argument is used, so null throws
    	// NullPointerException and leaves an empty object in place.
    	ObjectNode childNode = objectNode.putObject("validationResult");
    // Copies top-level fields; deeper nodes remain shared with the source.
    childNode.setAll(validationResult.asObjectNode());
        return this;
    }

    public ManipulateDriversResponse setObjectsNewState(DriverAssisted objectsNewState) {
    	ObjectNode childNode = objectNode.putObject("objectsNewState");
    childNode.setAll(objectsNewState.asObjectNode());
        return this;
    }

    public Double getNewObjectsId() {
    	JsonNode node = objectNode.get("newObjectsId");
        // Numeric text parses too: "15" yields 15.0, and non-numeric text yields 0.0.
        return (node == null || node.isNull()) ? null : node.asDouble();
    }

    public Boolean getSuccess() {
    	JsonNode node = objectNode.get("success");
        return (node == null || node.isNull()) ? null : node.asBoolean();
    }

    public Integer getErrorId() {
    	JsonNode node = objectNode.get("errorId");
        // A stored 6.5 truncates to 6 through asInt.
        return (node == null || node.isNull()) ? null : node.asInt();
    }

    public String getMessage() {
    	JsonNode node = objectNode.get("message");
        return (node == null || node.isNull()) ? null : node.asText();
    }

    public ValidationResult getValidationResult() {
    	return (objectNode.get("validationResult") == null || objectNode.get("validationResult").isNull()) ? null : new ValidationResult((ObjectNode) objectNode.get("validationResult") );
    }

    public DriverAssisted getObjectsNewState() {
    	// A non-object value under objectsNewState makes this cast throw ClassCastException.
    	return (objectNode.get("objectsNewState") == null || objectNode.get("objectsNewState").isNull()) ? null : new DriverAssisted((ObjectNode) objectNode.get("objectsNewState") );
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
    public ManipulateDriversResponse alias(Long alias) {
            this.alias = alias;
            return this;
    }

    public ManipulateDriversResponse additionalProp(String key, String value) {
    	// Can replace a typed key with text, e.g. "success" as "false" still reads back as false.
    	objectNode.put(key, value);
    	return this;
    }
}
