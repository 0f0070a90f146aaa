/*
 * Builds the GetWorkersAndLevel command, whose single parameter is a user id held as a Double in a
 * wrapped Jackson ObjectNode. setUserId writes it and chains, getUserId reads it back, and the
 * alias stays in a Java field outside the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GetWorkersAndLevel implements HasObjectNode, IsCommand {
	
	private Long alias;
	private ObjectNode objectNode;
	
	public GetWorkersAndLevel() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}

	public GetWorkersAndLevel(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public GetWorkersAndLevel setUserId(Double userId ) {
		objectNode.put("userId", userId);
		return this;
	}
	
	/**
	 * A missing or JSON-null userId returns null; any other value goes through asDouble, so
	 * non-numeric text reads as 0.0.
	 */
	public Double getUserId() {
		JsonNode n = objectNode.get("userId");
		return !(n==null || n.isNull()) ? Double.valueOf(n.asDouble()) : null;
	}
	
	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		return "GetWorkersAndLevel";
	}

	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public GetWorkersAndLevel alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public GetWorkersAndLevel additionalProp(String key, String value) {
    	objectNode.put(key, value);
        return this;
    }
	
		
	
}
