/*
 * Carries a validity flag and a list of general error messages in a Jackson ObjectNode that
 * setters and getters read and write directly. Unlike the descriptor-based payloads it writes no
 * descriptorName, so a new instance starts as an empty object. The error list can be replaced
 * whole or grown one message at a time.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ValidationResult implements HasObjectNode, IsCommand {

	private ObjectNode objectNode;
	
	private Long alias;
	
	public ValidationResult() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	public ValidationResult(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public ValidationResult setSerialVersionUID(Double serialVersionUID) {
		objectNode.put("serialVersionUID",serialVersionUID);
		return this;
	}
	public ValidationResult setIsValid(Boolean isValid) {
		objectNode.put("isValid",isValid);
		return this;
	}
	/**
	 * Replaces any existing array with the list's items in order; a null list throws
	 * NullPointerException. The AndRet variant below does the same and returns this for chaining.
	 */
	public void setGeneralErrors(List<String> generalErrors) {
		ArrayNode arrayNode = objectNode.putArray("generalErrors");
		for (String item : generalErrors) {
			arrayNode.add(item);
		}
	}
	public ValidationResult setGeneralErrorsAndRet(List<String> generalErrors) {
		ArrayNode arrayNode = objectNode.putArray("generalErrors");
		for (String item : generalErrors) {
			arrayNode.add(item);
		}

		return this;
	}
	/**
	 * Creates the array when the field is missing or JSON null, then appends: adding "a" then "b"
	 * gives ["a","b"], and a later setGeneralErrorsAndRet of ["c"] leaves only ["c"]. A non-array
	 * value throws ClassCastException.
	 */
	public ValidationResult addGeneralErrors(String item) {
		if (!objectNode.hasNonNull("generalErrors")) {
			objectNode.putArray("generalErrors");
		}
		((ArrayNode) objectNode.get("generalErrors")).add(item);
		
		return this;
	}
	
	public Double getSerialVersionUID() {
		JsonNode jsonNode = objectNode.get("serialVersionUID");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
	}
	public Boolean getIsValid() {
		JsonNode jsonNode = objectNode.get("isValid");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asBoolean();
	}
	public List<String> getGeneralErrors() {
		List<String> items = new ArrayList<String>();
		// An absent field yields a missing node from path, whose isNull is false, so get then
		// returns null; a JSON null is caught by isNull. Either way the result is an empty list,
		// and any list returned is a fresh one not linked to the node.
		ArrayNode arrayNode = objectNode.path("generalErrors").isNull() ? null : (ArrayNode) objectNode.get("generalErrors");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				items.add(iter.next().asText());
			}
		}
		return items;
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
	public ValidationResult alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public ValidationResult additionalProp(String name, String value) {
		objectNode.put(name, value);
		return this;
	}
}
