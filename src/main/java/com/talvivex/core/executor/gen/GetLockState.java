/*
 * Builds the GetLockState command, whose only JSON field is a numeric trackerId, on a Jackson
 * ObjectNode that asObjectNode returns live.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GetLockState implements HasObjectNode, IsCommand {

	private ObjectNode objectNode;
	private Long alias;

	public GetLockState() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}

	public GetLockState(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	/**
	 * A null trackerId is written as JSON null and read back as null.
	 */
	public GetLockState setTrackerId(Double trackerId) {
		objectNode.put("trackerId", trackerId);
		return this;
	}

	/**
	 * A text value that is not numeric reads back as 0.0 through asDouble.
	 */
	public Double getTrackerId() {
		JsonNode node = objectNode.get("trackerId");
		return (node == null || node.isNull()) ? null : node.asDouble();
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		return "GetLockState";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public GetLockState alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	/**
	 * Extra string fields go into the same JSON object as trackerId.
	 */
	public GetLockState additionalProp(String key, String val){
		objectNode.put(key, val);
		return this;
	}
}
