/*
 * Carries the outcome of a ReportSimReplacementError call as JSON: success flag, error id, message
 * and an optional ValidationResult. Setters and getters work on one ObjectNode, and the nested
 * validation result is copied in on set and read back as a new wrapper around the stored child.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ReportSimReplacementErrorResponse implements HasObjectNode, IsCommand{

	private Long alias;
	private ObjectNode objectNode;

	public ReportSimReplacementErrorResponse(){
		objectNode = new ObjectMapper().createObjectNode();
	}
	public ReportSimReplacementErrorResponse(ObjectNode objectNode){
		this.objectNode = objectNode;
	}

	public ReportSimReplacementErrorResponse setSuccess(Boolean success){
		objectNode.put("success", success);
		return this;
	}

	public ReportSimReplacementErrorResponse setErrorId(Integer errorId){
		objectNode.put("errorId", errorId);
		return this;
	}

	public ReportSimReplacementErrorResponse setMessage(String message){
		objectNode.put("message", message);
		return this;
	}

	/**
	 * putObject drops any earlier validationResult before the argument's fields are copied in, so
	 * the new value replaces the old one wholesale rather than merging with it.
	 */
	public ReportSimReplacementErrorResponse setValidationResult(ValidationResult validationResult){
		ObjectNode n = objectNode.putObject("validationResult");
		n.setAll(validationResult.asObjectNode());
		return this;
	}

	/**
	 * asBoolean returns true for a non-zero number or a "true" text and false for other
	 * non-boolean values; an absent or JSON-null key gives null.
	 */
	public Boolean getSuccess(){
		JsonNode n = objectNode.get("success");
		return (n == null || n.isNull()) ? null : n.asBoolean();
	}

	public Integer getErrorId(){
		JsonNode n = objectNode.get("errorId");
		return (n == null || n.isNull()) ? null : n.asInt();
	}

	public String getMessage(){
		JsonNode n = objectNode.get("message");
		return (n == null || n.isNull()) ? null : n.asText();
	}

	/**
	 * The returned wrapper shares the child node, so setters on it change this response.
	 */
	public ValidationResult getValidationResult(){
		if(objectNode.get("validationResult") != null && !objectNode.get("validationResult").isNull()){
			ObjectNode n = (ObjectNode)objectNode.get("validationResult");
			return new ValidationResult(n);
		}else{
			return null;
		}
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
	public ReportSimReplacementErrorResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public ReportSimReplacementErrorResponse additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}

}
