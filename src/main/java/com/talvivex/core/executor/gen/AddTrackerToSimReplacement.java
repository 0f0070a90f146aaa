/*
 * Wraps a Jackson object node as the "AddTrackerToSimReplacement" command carrying one
 * "trackerName" text field. The ObjectNode constructor wraps the caller's node, so setters change
 * it in place, and the alias is kept outside the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class AddTrackerToSimReplacement implements HasObjectNode, IsCommand{

	private ObjectNode objectNode;
	private Long alias;
	public AddTrackerToSimReplacement(){
		this.objectNode = new ObjectMapper().createObjectNode();
	}
	
	public AddTrackerToSimReplacement(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public AddTrackerToSimReplacement setTrackerName(String trackerName) {
		objectNode.put("trackerName", trackerName);
		return this;
	}
	
	public String getTrackerName() {
		JsonNode node = objectNode.get("trackerName");
		// An absent key and JSON null both give null. A non-text value comes back through asText,
		// so a stored number 42 reads as "42".
		return node != null && !node.isNull() ? node.asText() : null;
	}
	
	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}


	@Override
	public String getCommandName() {
		 return "AddTrackerToSimReplacement";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public AddTrackerToSimReplacement alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public AddTrackerToSimReplacement additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}

}
