/*
 * Wraps a Jackson object node as a reply with success, errorId, message and a nested
 * validationResult. Each getter reads the wrapped node and returns null when its key is absent or
 * JSON null. getCommandName gives an empty string.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class AddTrackerToSimReplacementResponse implements HasObjectNode, IsCommand{

	private ObjectNode objectNode;
	private Long alias;
	public AddTrackerToSimReplacementResponse(){
		this.objectNode = new ObjectMapper().createObjectNode();
	}
	
	public AddTrackerToSimReplacementResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public AddTrackerToSimReplacementResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		return this;
	}
	
	public AddTrackerToSimReplacementResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		return this;
	}
	
	public AddTrackerToSimReplacementResponse setMessage(String message) {
		objectNode.put("message", message);
		return this;
	}
	
	public AddTrackerToSimReplacementResponse setValidationResult(ValidationResult validationResult) {
		// putObject replaces any earlier "validationResult" with a new object, and setAll copies
		// the given result's fields into it. Fields added to the given node later do not appear
		// here, and a null argument throws NullPointerException.
		ObjectNode node = objectNode.putObject("validationResult");
		node.setAll(validationResult.asObjectNode());
		return this;
	}
	
	public Boolean getSuccess() {
		JsonNode node = objectNode.get("success");
		return node != null && !node.isNull() ? node.asBoolean() : null;
	}
	public Integer getErrorId() {
		// asInt reads numeric text such as "12" as 12 and reads other text as 0.
		JsonNode node = objectNode.get("errorId");
		return node != null && !node.isNull() ? node.asInt() : null;
	}
	public String getMessage() {
		JsonNode node = objectNode.get("message");
		return node != null && !node.isNull() ? node.asText() : null;
	}
	
	public ValidationResult getValidationResult() {
		// A "validationResult" holding anything other than an object or JSON null fails this cast.
		ObjectNode node = objectNode.get("validationResult") != null && ! objectNode.get("validationResult").isNull() ? (ObjectNode) objectNode.get("validationResult") : null;
		return node != null ? new ValidationResult(node) : null;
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
	public AddTrackerToSimReplacementResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}

	/**
	 * Stores a text field under any key, so a key such as "success" or "errorId" is overwritten
	 * and its getter then converts that text.
	 */
	public AddTrackerToSimReplacementResponse additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}

}
