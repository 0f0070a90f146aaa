/*
 * Holds search criteria for SIMs to add in a Jackson ObjectNode tagged as
 * simToAddSearchDescriptor, with fewer fields than SimToAddAssisted, as phoneNum and imsi are
 * absent. Setters chain by returning this, and getters map a missing key or JSON null to null, so
 * an unset criterion can be told apart from a set one.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class SimToAddSearchAssisted implements HasObjectNode, IsCommand{

	private Long alias;
	public String objectDescriptor = "simToAddSearchDescriptor";
	private ObjectNode objectNode;
	
	/**
	 * Each new instance gets its own ObjectMapper and node, and the node starts holding only
	 * descriptorName.
	 */
	public SimToAddSearchAssisted() {
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}

	public SimToAddSearchAssisted(ObjectNode objectNode) {
		this.objectNode = objectNode;
		objectNode.put("descriptorName", objectDescriptor);
	}

	public SimToAddSearchAssisted setIp(String ip) {
		objectNode.put("ip", ip);
		return this;
	}
	public SimToAddSearchAssisted setIcc(String icc) {
		objectNode.put("icc", icc);
		return this;
	}
	/**
	 * Ids are Double-typed, so 42 comes back as 42.0; a null argument leaves a JSON null under id.
	 */
	public SimToAddSearchAssisted setId(Double id) {
		objectNode.put("id", id);
		return this;
	}
	public SimToAddSearchAssisted setStatus(Double status) {
		objectNode.put("status", status);
		return this;
	}
	
	public String getIp () {
		JsonNode node = objectNode.get("ip");
		return (node != null && !node.isNull()) ? node.asText() : null;
	}
	public String getIcc () {
		JsonNode node = objectNode.get("icc");
		return (node != null && !node.isNull()) ? node.asText() : null;
	}
	public Double getId () {
		JsonNode node = objectNode.get("id");
		return (node != null && !node.isNull()) ? node.asDouble() : null;
	}
	public Double getStatus () {
		JsonNode node = objectNode.get("status");
		return (node != null && !node.isNull()) ? node.asDouble() : null;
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
	public SimToAddSearchAssisted alias(Long alias) {
		this.alias = alias;
		return this;
	}

	/**
	 * Can overwrite descriptorName or any criterion key with text; getStatus would then parse that
	 * text, so "5" reads as 5.0.
	 */
	public SimToAddSearchAssisted additionalProp(String key, String value) {
		objectNode.put(key, value);
		return this;
	}
	
	
}
