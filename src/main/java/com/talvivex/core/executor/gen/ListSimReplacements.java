/*
 * Builds a request object whose JSON body, held in one ObjectNode, carries only an optional
 * "dummy" flag, and whose getCommandName reports "ListSimReplacements"; the alias is kept in a
 * Java field outside that body.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ListSimReplacements implements HasObjectNode, IsCommand {

	private Long alias;
	private ObjectNode objectNode;
	
	public ListSimReplacements() {
		super();
		this.objectNode = new ObjectMapper().createObjectNode();
	}
	
	public ListSimReplacements(ObjectNode node) {
		this.objectNode = node;
	}
	
	/**
	 * Boolean									dummy parameter
	 */
	public ListSimReplacements setDummy(Boolean dummy) {
		// Passing null stores a JSON null, which getDummy then reports as null rather than false.
		objectNode.put("dummy", dummy);
		return this;
	}

	/**
	 * Boolean									dummy parameter
	 */                             
	public Boolean getDummy() {
		JsonNode node = objectNode.get("dummy");
		return (node != null && !node.isNull()) ? node.asBoolean() : null;
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		return "ListSimReplacements";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public ListSimReplacements alias(Long alias) {
		this.alias = alias;
		return this;
	}
	public ListSimReplacements additionalProp(String key, String value) {
		// Any extra string field can be added this way; it sits beside "dummy" in the same node.
		objectNode.put(key, value);
		return this;
	}
	
	
}
