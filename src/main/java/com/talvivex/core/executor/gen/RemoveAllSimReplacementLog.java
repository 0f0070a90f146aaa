/*
 * Builds the RemoveAllSimReplacementLog command as a JSON object whose only typed field is the
 * dummy flag; setters and additionalProp write into one shared ObjectNode, and getCommandName
 * supplies the name that goes with it.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class RemoveAllSimReplacementLog implements HasObjectNode, IsCommand{

	private Long alias;
	private ObjectNode objectNode;

	public RemoveAllSimReplacementLog(){
		objectNode = new ObjectMapper().createObjectNode();
	}
	public RemoveAllSimReplacementLog(ObjectNode objectNode){
		this.objectNode = objectNode;
	}

	public RemoveAllSimReplacementLog setDummy(Boolean dummy){
		objectNode.put("dummy", dummy);
		return this;
	}

	/**
	 * Returns null when dummy is absent or JSON null; otherwise asBoolean is used, so a text
	 * "true" reads as true and a number reads as true when it is non-zero.
	 */
	public Boolean getDummy(){
		JsonNode n = objectNode.get("dummy");
		return (n == null || n.isNull()) ? null : n.asBoolean();
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		return "RemoveAllSimReplacementLog";
	}

	@Override
	public Long getAlias() {
		return alias;
	}
	@Override
	public RemoveAllSimReplacementLog alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public RemoveAllSimReplacementLog additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}

}
