/*
 * Sends the GetWorkFields command, which has no typed parameters. It wraps an empty Jackson
 * ObjectNode, names itself through getCommandName and keeps its alias in a Java field outside that
 * node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GetWorkFields implements HasObjectNode, IsCommand {
	
	private Long alias;
	private ObjectNode objectNode;
	
	public GetWorkFields() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}

	public GetWorkFields(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	
	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		return "GetWorkFields";
	}

	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public GetWorkFields alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	/**
	 * The only way to put fields on this command; each value is stored as a JSON string.
	 */
	public GetWorkFields additionalProp(String key, String value) {
    	objectNode.put(key, value);
        return this;
    }
	
		
	
}
