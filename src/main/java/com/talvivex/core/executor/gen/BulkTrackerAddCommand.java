/*
 * Builds a command named BulkTrackerAddCommand carrying a single string field, inputCsvLines, in a
 * Jackson ObjectNode; the text is stored as given and nothing here parses it.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class BulkTrackerAddCommand implements HasObjectNode, IsCommand{

	private Long alias;
	private ObjectNode objectNode;
	
	public BulkTrackerAddCommand() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	/**
	 * The passed node is used directly, so keys already in it are kept and visible to the getter.
	 */
	public BulkTrackerAddCommand(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public BulkTrackerAddCommand setInputCsvLines(String inputCsvLines) {
		objectNode.put("inputCsvLines", inputCsvLines);
		return this;
	}

	/**
	 * asText converts non-text nodes, so a number 42 stored under the key reads back as "42".
	 */
	public String getInputCsvLines() {
		JsonNode node = objectNode.get("inputCsvLines");
		return node != null && !node.isNull() ? node.asText() : null;
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}
	
	@Override
	public String getCommandName() {
		return "BulkTrackerAddCommand";
	}
	
	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public BulkTrackerAddCommand alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public BulkTrackerAddCommand additionalProp(String key, String value) {
		objectNode.put(key,value);
		return this;
	}

}
