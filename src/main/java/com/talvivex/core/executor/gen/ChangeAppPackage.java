/*
 * Builds a command named ChangeAppPackage carrying newAppPackageId and userId as double values in
 * a Jackson ObjectNode; the alias is kept beside the node, not in it.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ChangeAppPackage implements HasObjectNode, IsCommand{

	private Long alias;
	private ObjectNode objectNode;
	
	public ChangeAppPackage() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	public ChangeAppPackage(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	/**
	 * Ids are stored as doubles, so 12 is written as 12.0 in the node; a null argument stores JSON
	 * null.
	 */
	public ChangeAppPackage setNewAppPackageId(Double newAppPackageId) {
		objectNode.put("newAppPackageId", newAppPackageId);
		return this;
	}

	public ChangeAppPackage setUserId(Double userId) {
		objectNode.put("userId", userId);
		return this;
	}

	public Double getNewAppPackageId() {
		JsonNode node = objectNode.get("newAppPackageId");
		// asDouble widens integer nodes, so a node holding 12 passed in through the wrapping
		// constructor returns 12.0, and non-numeric text yields 0.0.
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getUserId() {
		JsonNode node = objectNode.get("userId");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}
	
	@Override
	public String getCommandName() {
		return "ChangeAppPackage";
	}
	
	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public ChangeAppPackage alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public ChangeAppPackage additionalProp(String key, String value) {
		objectNode.put(key,value);
		return this;
	}

}
