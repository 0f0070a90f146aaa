/*
 * Builds a command named CheckActivationCode whose Jackson ObjectNode carries one string field,
 * activationCode; the alias is kept beside the node and is not part of it.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class CheckActivationCode implements HasObjectNode, IsCommand{

	private Long alias;
	private ObjectNode objectNode;
	
	public CheckActivationCode() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	public CheckActivationCode(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public CheckActivationCode setActivationCode(String activationCode) {
		// A null code stores a JSON null, which getActivationCode reports as null.
		objectNode.put("activationCode", activationCode);
		return this;
	}

	public String getActivationCode() {
		JsonNode node = objectNode.get("activationCode");
		// asText converts other node types, so a numeric 1234 placed in the node reads back as
		// "1234".
		return node != null && !node.isNull() ? node.asText() : null;
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}
	
	@Override
	public String getCommandName() {
		return "CheckActivationCode";
	}
	
	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public CheckActivationCode alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public CheckActivationCode additionalProp(String key, String value) {
		objectNode.put(key,value);
		return this;
	}

}
