/*
 * Wraps a Jackson ObjectNode as a reminder-type record with a display name and numeric id, and
 * stamps descriptorName onto the node when it is built; setters write into the node and return
 * this, and getters read back from it.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ReminderTypeAssisted implements HasObjectNode, IsCommand{

	private Long alias;
	private ObjectNode objectNode;
	public String objectDescriptor = "reminderTypeDescriptor";

	public ReminderTypeAssisted(){
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}

	/**
	 * Wraps the given node without copying it, so descriptorName is added to the caller's node and
	 * later setters change that node too.
	 */
	public ReminderTypeAssisted(ObjectNode objectNode){
		this.objectNode = objectNode;
		objectNode.put("descriptorName", objectDescriptor);
	}

	public ReminderTypeAssisted setDisplayName(String displayName){
		objectNode.put("displayName", displayName);
		return this;
	}

	public ReminderTypeAssisted setId(Double id){
		objectNode.put("id", id);
		return this;
	}

	/**
	 * Null when displayName is absent or JSON null; any other node is turned into text by asText.
	 */
	public String getDisplayName(){
		JsonNode n = objectNode.get("displayName");
		return (n == null || n.isNull()) ? null : n.asText();
	}

	public Double getId(){
		JsonNode n = objectNode.get("id");
		return (n == null || n.isNull()) ? null : n.asDouble();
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
	public ReminderTypeAssisted alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public ReminderTypeAssisted additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}

}
