/*
 * Holds the response to a user action history manipulation in a Jackson ObjectNode. Chained
 * setters write its fields: new object id, success flag, error id, message, validation result and
 * the object's new state. Getters return null for any field that is missing or JSON null. The two
 * nested sections are copied into child objects on write and wrapped again on read. The alias
 * stays in a Java field outside the node, and the command name is empty.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ManipulateUserActionHistoryResponse implements HasObjectNode, IsCommand {
	
	private Long alias;

	/**
	 * Every setter and getter reads or writes this one node, and asObjectNode returns it as is.
	 */
	private ObjectNode objectNode;

	public ManipulateUserActionHistoryResponse() {
		objectNode = new ObjectMapper().createObjectNode();
	}

	/**
	 * Uses the given node directly rather than a copy, so the caller sees every later change.
	 */
	public ManipulateUserActionHistoryResponse(ObjectNode objectNode) {
		super();
		this.objectNode = objectNode;
	}

	public ManipulateUserActionHistoryResponse setNewObjectsId(Double newObjectsId) {
		objectNode.put("newObjectsId", newObjectsId);
		
		return this;
	}

	public ManipulateUserActionHistoryResponse setSuccess(Boolean success) {
		// A null Boolean is stored as JSON null, which getSuccess returns as null.
		objectNode.put("success", success);
		
		return this;
	}

	public ManipulateUserActionHistoryResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		
		return this;
	}

	public ManipulateUserActionHistoryResponse setMessage(String message) {
		objectNode.put("message", message);
		
		return this;
	}

	public ManipulateUserActionHistoryResponse setValidationResult(ValidationResult validationResult) {
		ObjectNode nested = objectNode.putObject("validationResult");
		nested.setAll(validationResult.asObjectNode());
		return this;
	}

	public ManipulateUserActionHistoryResponse setObjectsNewState(UserActionHistoryAssisted objectsNewState) {
		// Replaces any earlier objectsNewState with an empty object and then copies in the fields
		// of the given node; the argument must not be null.
		ObjectNode nested = objectNode.putObject("objectsNewState");
		nested.setAll(objectsNewState.asObjectNode());
		return this;
	}

	public Double getNewObjectsId() {
		JsonNode node = objectNode.get("newObjectsId");
		if(node != null && !node.isNull()) {
			return Double.valueOf(node.asDouble());
		} else {
			return null;
		}
	}

	public Boolean getSuccess() {
		JsonNode node = objectNode.get("success");
		if(node != null && !node.isNull()) {
			// asBoolean reads text "true" as true, so a success stored as text still gives a
			// Boolean.
			return Boolean.valueOf(node.asBoolean());
		} else {
			return null;
		}
	}

	public Integer getErrorId() {
		JsonNode node = objectNode.get("errorId");
		if(node != null && !node.isNull()) {
			// asInt truncates floating values; a stored 7.8 returns 7.
			return Integer.valueOf(node.asInt());
		} else {
			return null;
		}
	}

	public String getMessage() {
		JsonNode node = objectNode.get("message");
		if(node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public ValidationResult getValidationResult() {
		ValidationResult assisted;
		if (objectNode.get("validationResult") != null && !objectNode.get("validationResult").isNull()) {
			ObjectNode nested = (ObjectNode) objectNode.get("validationResult");
			assisted = new ValidationResult(nested);
		} else {
			assisted = null;
		}
		return assisted;
	}

	public UserActionHistoryAssisted getObjectsNewState() {
		UserActionHistoryAssisted assisted;
		// Either a missing key or JSON null gives null; otherwise the live nested node is passed
		// to the UserActionHistoryAssisted constructor.
		if (objectNode.get("objectsNewState") != null && !objectNode.get("objectsNewState").isNull()) {
			ObjectNode nested = (ObjectNode) objectNode.get("objectsNewState");
			assisted = new UserActionHistoryAssisted(nested);
		} else {
			assisted = null;
		}
		return assisted;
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
	public ManipulateUserActionHistoryResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public ManipulateUserActionHistoryResponse additionalProp(String field, String value) {
		// Can write over any field, including a typed one such as errorId, which then holds text.
		objectNode.put(field, value);
		return this;
	}

}
