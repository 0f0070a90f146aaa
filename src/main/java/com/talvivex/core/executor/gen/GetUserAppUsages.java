/*
 * Builds a GetUserAppUsages request as a Jackson ObjectNode with a single userId number, written
 * by setUserId and read back by getUserId, which gives null when the key is missing or JSON null.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GetUserAppUsages implements HasObjectNode, IsCommand {

	public GetUserAppUsages() {
		objectNode = new ObjectMapper().createObjectNode();
	}

	public GetUserAppUsages(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	/**
	 * userId is stored as a double, so an id of 42 is written as 42.0; passing null stores JSON
	 * null.
	 */
	public GetUserAppUsages setUserId(Double userId) {
		this.objectNode.put("userId", userId);
		return this;
	}

	public Double getUserId() {
		JsonNode ret = this.objectNode.get("userId");
		return null == ret || ret.isNull() ? null : ret.asDouble();
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	private ObjectNode objectNode;

	@Override
	public String getCommandName() {
		return "GetUserAppUsages";
	}

	/**
	 * Alias is held outside the JSON node and is not part of asObjectNode output.
	 */
	private Long alias;
	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public GetUserAppUsages alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public GetUserAppUsages additionalProp(String propName, String propValue){
		this.objectNode.put(propName, propValue);
		return this;
	}

}
