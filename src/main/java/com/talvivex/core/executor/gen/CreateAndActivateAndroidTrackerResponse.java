/*
 * Reads and writes the result of the create-and-activate command: the new object's id, success,
 * errorId, message, a nested ValidationResult and the object's new state as a DeviceAssisted, all
 * in one Jackson ObjectNode. Scalar fields are put directly, and nested ones are copied in by
 * their top-level fields. Getters turn a missing or JSON null key into Java null and wrap nested
 * nodes in their types. The alias stays in a Java field outside the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class CreateAndActivateAndroidTrackerResponse implements HasObjectNode, IsCommand
{
	private ObjectNode objectNode;
	private Long alias;

	public CreateAndActivateAndroidTrackerResponse () {
		objectNode = new ObjectMapper().createObjectNode();
	}

	/**
	 * Wraps a received node as it is; the nested getters hand out wrappers around its child nodes.
	 */
	public CreateAndActivateAndroidTrackerResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	/**
	 * The id is carried as a Double, so getNewObjectsId reads it back through asDouble.
	 */
	public CreateAndActivateAndroidTrackerResponse setNewObjectsId(Double newObjectsId) {
		objectNode.put("newObjectsId", newObjectsId);
		return this;
	}
	public CreateAndActivateAndroidTrackerResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		return this;
	}
	public CreateAndActivateAndroidTrackerResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		return this;
	}
	public CreateAndActivateAndroidTrackerResponse setMessage(String message) {
		objectNode.put("message", message);
		return this;
	}
	/**
	 * A fresh "validationResult" node replaces any earlier one and receives the argument's
	 * top-level fields, so nested children are shared rather than duplicated.
	 */
	public CreateAndActivateAndroidTrackerResponse setValidationResult(ValidationResult validationResult) {
		ObjectNode ret = objectNode.putObject("validationResult");
		ret.setAll(validationResult.asObjectNode());
		return this;
	}
	/**
	 * Uses the same copy pattern as setValidationResult: any previous objectsNewState is discarded
	 * before the argument's top-level fields are copied in.
	 */
	public CreateAndActivateAndroidTrackerResponse setObjectsNewState(DeviceAssisted objectsNewState) {
		ObjectNode ret = objectNode.putObject("objectsNewState");
		ret.setAll(objectsNewState.asObjectNode());
		return this;
	}
	public Double getNewObjectsId() {
		return objectNode.get("newObjectsId") == null ||  objectNode.get("newObjectsId").isNull() ? null : objectNode.get("newObjectsId").asDouble();
	}
	public Boolean getSuccess() {
		return objectNode.get("success") == null ||  objectNode.get("success").isNull() ? null : objectNode.get("success").asBoolean();
	}
	public Integer getErrorId() {
		return objectNode.get("errorId") == null ||  objectNode.get("errorId").isNull() ? null : objectNode.get("errorId").asInt();
	}
	public String getMessage() {
		return objectNode.get("message") == null ||  objectNode.get("message").isNull() ? null : objectNode.get("message").asText();
	}
	public ValidationResult getValidationResult() {
		// Builds a new ValidationResult around the stored node on each call. The cast expects the
		// value to be a JSON object.
		return objectNode.get("validationResult") == null ||  objectNode.get("validationResult").isNull() ? null : new ValidationResult((ObjectNode) objectNode.get("validationResult"));
	}
	public DeviceAssisted getObjectsNewState() {
		// Builds a new DeviceAssisted around the stored node each time, so repeated calls return
		// distinct wrappers over the same child node.
		return objectNode.get("objectsNewState") == null ||  objectNode.get("objectsNewState").isNull() ? null : new DeviceAssisted((ObjectNode) objectNode.get("objectsNewState"));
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
	public CreateAndActivateAndroidTrackerResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public CreateAndActivateAndroidTrackerResponse additionalProp(String key, String value) {
		objectNode.put(key, value);
		return this;
	}
}
