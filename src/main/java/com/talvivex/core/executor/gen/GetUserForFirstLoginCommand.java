/*
 * Builds the GetUserForFirstLoginCommand request. Its only typed field is a hash string kept in a
 * wrapped Jackson ObjectNode, which setHash writes and getHash reads. getCommandName returns the
 * class's own name, and the alias sits in a Java field outside the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GetUserForFirstLoginCommand implements HasObjectNode, IsCommand {
	
	private Long alias;
	private ObjectNode objectNode;
	
	public GetUserForFirstLoginCommand() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}

	public GetUserForFirstLoginCommand(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	/**
	 * A null hash is stored as a JSON null, which getHash then reports as null.
	 */
	public GetUserForFirstLoginCommand setHash(String hash ) {
		objectNode.put("hash", hash);
		return this;
	}
	
	public String getHash() {
		JsonNode n = objectNode.get("hash");
		return !(n==null || n.isNull()) ? n.asText() : null;
	}
	
	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		return "GetUserForFirstLoginCommand";
	}

	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public GetUserForFirstLoginCommand alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public GetUserForFirstLoginCommand additionalProp(String key, String value) {
    	objectNode.put(key, value);
        return this;
    }
	
		
	
}
