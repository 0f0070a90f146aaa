/*
 * Wraps a Jackson ObjectNode with no typed fields: content enters only through the wrapping
 * constructor or additionalProp, and the alias is kept beside the node rather than in it.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class AssistedObject implements HasObjectNode, IsCommand {

	private Long alias;
	private ObjectNode objectNode;
	
	public AssistedObject() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	/**
	 * Keeps the given node itself, so writes through additionalProp also change the caller's node.
	 */
	public AssistedObject(ObjectNode objectNode) {
		this.objectNode = objectNode;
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
	public AssistedObject alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public AssistedObject additionalProp(String key, String value) {
		objectNode.put(key,value);
		return this;
	}

}
