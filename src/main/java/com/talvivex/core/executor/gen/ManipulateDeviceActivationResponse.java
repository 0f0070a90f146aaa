/*
 * Holds the result of a device-activation manipulation in one Jackson ObjectNode. Setters write
 * typed fields into that node and return this so calls can be chained. Getters read the same keys
 * back, and nested results sit as child objects. The alias is kept in a Java field, so it never
 * appears in the JSON that asObjectNode returns.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ManipulateDeviceActivationResponse  implements HasObjectNode, IsCommand {

  	private Long alias;
  	private ObjectNode objectNode;

    public ManipulateDeviceActivationResponse() {
    	this.objectNode = new ObjectMapper().createObjectNode();
    }

    public ManipulateDeviceActivationResponse(ObjectNode objectNode) {
    	// The node is kept as given, not copied, so changes show up for every holder of it; a null
    	// node fails only on first access.
    	this.objectNode = objectNode;
    }

    public ManipulateDeviceActivationResponse setNewObjectsId(Double newObjectsId) {
    	// Jackson stores a null argument as JSON null, which the getter turns back into null; as a
    	// double, 9007199254740993 reads back as 9007199254740992.
    	objectNode.put("newObjectsId", newObjectsId);
        return this;
    }

    public ManipulateDeviceActivationResponse setSuccess(Boolean success) {
    	objectNode.put("success", success);
        return this;
    }

    public ManipulateDeviceActivationResponse setErrorId(Integer errorId) {
    	objectNode.put("errorId", errorId);
        return this;
    }

    public ManipulateDeviceActivationResponse setMessage(String message) {
    	objectNode.put("message", message);
        return this;
    }

    public ManipulateDeviceActivationResponse setValidationResult(ValidationResult validationResult) {
    	// putObject replaces the old child before asObjectNode runs, so a null argument throws
    	// NullPointerException and leaves an empty object under the key.
    	ObjectNode childNode = objectNode.putObject("validationResult");
    // setAll copies only the top-level fields; nested nodes are shared with the source.
    childNode.setAll(validationResult.asObjectNode());
        return this;
    }

    public ManipulateDeviceActivationResponse setObjectsNewState(DeviceActivationAssisted objectsNewState) {
    	ObjectNode childNode = objectNode.putObject("objectsNewState");
    childNode.setAll(objectsNewState.asObjectNode());
        return this;
    }

    public Double getNewObjectsId() {
    	JsonNode node = objectNode.get("newObjectsId");
        // asDouble also parses text, so additionalProp("newObjectsId", "12") reads back as 12.0,
        // and non-numeric text reads back as 0.0.
        return (node == null || node.isNull()) ? null : node.asDouble();
    }

    public Boolean getSuccess() {
    	JsonNode node = objectNode.get("success");
        return (node == null || node.isNull()) ? null : node.asBoolean();
    }

    public Integer getErrorId() {
    	JsonNode node = objectNode.get("errorId");
        // asInt truncates a stored double, so 2.9 comes back as 2.
        return (node == null || node.isNull()) ? null : node.asInt();
    }

    public String getMessage() {
    	JsonNode node = objectNode.get("message");
        return (node == null || node.isNull()) ? null : node.asText();
    }

    public ValidationResult getValidationResult() {
    	// The cast throws ClassCastException if the key holds a non-object value, such as a string
    	// written by additionalProp.
    	return (objectNode.get("validationResult") == null || objectNode.get("validationResult").isNull()) ? null : new ValidationResult((ObjectNode) objectNode.get("validationResult") );
    }

    public DeviceActivationAssisted getObjectsNewState() {
    	return (objectNode.get("objectsNewState") == null || objectNode.get("objectsNewState").isNull()) ? null : new DeviceActivationAssisted((ObjectNode) objectNode.get("objectsNewState") );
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
    public ManipulateDeviceActivationResponse alias(Long alias) {
            this.alias = alias;
            return this;
    }

    public ManipulateDeviceActivationResponse additionalProp(String key, String value) {
    	// Can overwrite a typed key, e.g. "success" set to "true" still reads back as true through
    	// asBoolean.
    	objectNode.put(key, value);
    	return this;
    }
}
