/*
 * Holds the response to a user app subscription manipulation as a Jackson ObjectNode. Chained
 * setters write the new object id, success flag, error id, message, validation result and the
 * subscription's new state. Getters return null for any field that is missing or JSON null. The
 * nested sections are filled from the given wrappers' nodes on write and wrapped again on read.
 * The alias is a plain Java field outside the node, and the command name is empty.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ManipulateUserAppSubscriptionsResponse implements HasObjectNode, IsCommand {
	
	private Long alias;

	/**
	 * The single store for all fields; asObjectNode returns this same instance.
	 */
	private ObjectNode objectNode;

	public ManipulateUserAppSubscriptionsResponse() {
		objectNode = new ObjectMapper().createObjectNode();
	}

	/**
	 * Adopts the caller's node directly, so changes made through setters show up there too.
	 */
	public ManipulateUserAppSubscriptionsResponse(ObjectNode objectNode) {
		super();
		this.objectNode = objectNode;
	}

	public ManipulateUserAppSubscriptionsResponse setNewObjectsId(Double newObjectsId) {
		// Passing null records JSON null, and getNewObjectsId then returns null.
		objectNode.put("newObjectsId", newObjectsId);
		
		return this;
	}

	public ManipulateUserAppSubscriptionsResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		
		return this;
	}

	public ManipulateUserAppSubscriptionsResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		
		return this;
	}

	public ManipulateUserAppSubscriptionsResponse setMessage(String message) {
		objectNode.put("message", message);
		
		return this;
	}

	public ManipulateUserAppSubscriptionsResponse setValidationResult(ValidationResult validationResult) {
		ObjectNode nested = objectNode.putObject("validationResult");
		nested.setAll(validationResult.asObjectNode());
		return this;
	}

	public ManipulateUserAppSubscriptionsResponse setObjectsNewState(UserAppSubscriptionAssisted objectsNewState) {
		// Any earlier objectsNewState is replaced with an empty object before setAll copies in the
		// fields; the argument must not be null.
		ObjectNode nested = objectNode.putObject("objectsNewState");
		nested.setAll(objectsNewState.asObjectNode());
		return this;
	}

	public Double getNewObjectsId() {
		JsonNode node = objectNode.get("newObjectsId");
		if(node != null && !node.isNull()) {
			// asDouble yields 0.0 for text that is not a number, so only a missing key or JSON
			// null gives null.
			return Double.valueOf(node.asDouble());
		} else {
			return null;
		}
	}

	public Boolean getSuccess() {
		JsonNode node = objectNode.get("success");
		if(node != null && !node.isNull()) {
			return Boolean.valueOf(node.asBoolean());
		} else {
			return null;
		}
	}

	public Integer getErrorId() {
		JsonNode node = objectNode.get("errorId");
		if(node != null && !node.isNull()) {
			// asInt truncates a floating value, so 2.6 returns 2.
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

	public UserAppSubscriptionAssisted getObjectsNewState() {
		UserAppSubscriptionAssisted assisted;
		// A missing key and JSON null both give null; otherwise the nested node itself is passed
		// to the UserAppSubscriptionAssisted constructor.
		if (objectNode.get("objectsNewState") != null && !objectNode.get("objectsNewState").isNull()) {
			ObjectNode nested = (ObjectNode) objectNode.get("objectsNewState");
			assisted = new UserAppSubscriptionAssisted(nested);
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
	public ManipulateUserAppSubscriptionsResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public ManipulateUserAppSubscriptionsResponse additionalProp(String field, String value) {
		// Writes any field as text and may replace a typed field such as success.
		objectNode.put(field, value);
		return this;
	}

}
