/*
 * Holds a manipulation response in a Jackson ObjectNode. Each setter writes one named field into
 * that node and returns this, so calls can be chained. Each getter reads the same field back and
 * returns null when the key is missing or holds JSON null. The validation result and the objects'
 * new state are stored as nested objects, filled from the nodes of the wrappers passed in, and are
 * read back by wrapping the nested node again. The alias lives only in a Java field and never
 * enters the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ManipulateTrackersResponse implements HasObjectNode, IsCommand {
	
	/**
	 * Kept outside objectNode, so it is not part of the JSON this response carries.
	 */
	private Long alias;

	private ObjectNode objectNode;

	public ManipulateTrackersResponse() {
		objectNode = new ObjectMapper().createObjectNode();
	}

	/**
	 * Wraps the caller's node as given, so every later setter changes that same node.
	 */
	public ManipulateTrackersResponse(ObjectNode objectNode) {
		super();
		this.objectNode = objectNode;
	}

	public ManipulateTrackersResponse setNewObjectsId(Double newObjectsId) {
		// A null argument stores JSON null, which getNewObjectsId then reports as null.
		objectNode.put("newObjectsId", newObjectsId);
		
		return this;
	}

	public ManipulateTrackersResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		
		return this;
	}

	public ManipulateTrackersResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		
		return this;
	}

	public ManipulateTrackersResponse setMessage(String message) {
		objectNode.put("message", message);
		
		return this;
	}

	public ManipulateTrackersResponse setValidationResult(ValidationResult validationResult) {
		// putObject replaces any earlier validationResult with an empty object before setAll fills
		// it; validationResult must not be null, since its asObjectNode is called.
		ObjectNode nested = objectNode.putObject("validationResult");
		nested.setAll(validationResult.asObjectNode());
		return this;
	}

	public ManipulateTrackersResponse setObjectsNewState(DeviceAssisted objectsNewState) {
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
			return Boolean.valueOf(node.asBoolean());
		} else {
			return null;
		}
	}

	public Integer getErrorId() {
		JsonNode node = objectNode.get("errorId");
		if(node != null && !node.isNull()) {
			// asInt truncates a floating value, so a stored 3.9 comes back as 3.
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
		// Both a missing key and an explicit JSON null yield null; otherwise the nested node
		// itself, not a copy, is handed to the ValidationResult constructor.
		if (objectNode.get("validationResult") != null && !objectNode.get("validationResult").isNull()) {
			ObjectNode nested = (ObjectNode) objectNode.get("validationResult");
			assisted = new ValidationResult(nested);
		} else {
			assisted = null;
		}
		return assisted;
	}

	public DeviceAssisted getObjectsNewState() {
		DeviceAssisted assisted;
		if (objectNode.get("objectsNewState") != null && !objectNode.get("objectsNewState").isNull()) {
			ObjectNode nested = (ObjectNode) objectNode.get("objectsNewState");
			assisted = new DeviceAssisted(nested);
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
		// Returns an empty command name, unlike the request classes, which return
		// ObjectManipulationCommand.
		return "";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public ManipulateTrackersResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}

	/**
	 * Writes any field as text and can overwrite a typed field such as success.
	 */
	public ManipulateTrackersResponse additionalProp(String field, String value) {
		objectNode.put(field, value);
		return this;
	}

}
