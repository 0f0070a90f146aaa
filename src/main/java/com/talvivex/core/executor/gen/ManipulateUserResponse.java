/*
 * Wraps a Jackson ObjectNode that holds the outcome of a user manipulation. Chainable typed
 * setters write JSON fields, and getters read them back, returning null when a field is absent or
 * JSON null. Nested ValidationResult and UserAssisted values are copied in field by field on set
 * and wrapped around the stored node on get. The alias is kept in a Java field, so it never
 * appears in asObjectNode output, and no descriptorName is written.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ManipulateUserResponse implements HasObjectNode , IsCommand {
	private ObjectNode objectNode;
	private Long alias;
	
	public ManipulateUserResponse() {
		objectNode = new ObjectMapper().createObjectNode();
	}

	/**
	 * Keeps the caller's node itself, so later writes through this wrapper change that node and
	 * the reverse.
	 */
	public ManipulateUserResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}	

	public ManipulateUserResponse setNewObjectsId(Double newObjectsId) {
		// Jackson stores JSON null for a null Double, so the key stays present and getNewObjectsId
		// reads it back as null.
		objectNode.put("newObjectsId", (newObjectsId == null ? null : newObjectsId));
		return this;
	}
	public ManipulateUserResponse setSuccess(Boolean success) {
		objectNode.put("success", (success == null ? null : success));
		return this;
	}
	public ManipulateUserResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", (errorId == null ? null : errorId));
		return this;
	}
	public ManipulateUserResponse setMessage(String message) {
		objectNode.put("message", (message == null ? null : message));
		return this;
	}
	public ManipulateUserResponse setValidationResult(ValidationResult validationResult) {
		// putObject replaces any earlier value with an empty object before setAll copies the
		// argument's top-level fields, so nested nodes stay shared with the argument; a null
		// argument throws only after the field has been emptied.
		ObjectNode tmp = objectNode.putObject("validationResult");
		tmp.setAll(validationResult.asObjectNode());
		return this;
	}
	public ManipulateUserResponse setObjectsNewState(UserAssisted objectsNewState) {
		ObjectNode tmp = objectNode.putObject("objectsNewState");
		tmp.setAll(objectsNewState.asObjectNode());
		return this;
	}

	public Double getNewObjectsId() {
		JsonNode tmp = objectNode.get("newObjectsId");
		return (tmp == null || tmp.isNull()) ? null : tmp.asDouble();
	}
	public Boolean getSuccess() {
		JsonNode tmp = objectNode.get("success");
		return (tmp == null || tmp.isNull()) ? null : tmp.asBoolean();
	}
	public Integer getErrorId() {
		JsonNode tmp = objectNode.get("errorId");
		return (tmp == null || tmp.isNull()) ? null : tmp.asInt();
	}
	public String getMessage() {
		JsonNode tmp = objectNode.get("message");
		return (tmp == null || tmp.isNull()) ? null : tmp.asText();
	}
	public ValidationResult getValidationResult() {
		ValidationResult tmpRet;
		// The cast assumes an object, so a field holding any other non-null JSON value throws
		// ClassCastException; the returned wrapper reads and writes the stored node directly.
		if(objectNode.get("validationResult") != null && !objectNode.get("validationResult").isNull()) {
			ObjectNode tmp = (ObjectNode) objectNode.get("validationResult");
			tmpRet = new ValidationResult(tmp);
		} else {
			tmpRet = null;
		}
		return tmpRet;
	}
	public UserAssisted getObjectsNewState() {
		UserAssisted tmpRet;
		if(objectNode.get("objectsNewState") != null && !objectNode.get("objectsNewState").isNull()) {			
			ObjectNode tmp = (ObjectNode) objectNode.get("objectsNewState"); 
			tmpRet = new UserAssisted(tmp);
		} else {
			tmpRet = null;
		}
		return tmpRet;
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
	public ManipulateUserResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	public ManipulateUserResponse additionalProp(String name, String value) {
		objectNode.put(name, value);
		return this;
	}
}
