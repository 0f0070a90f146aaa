/*
 * Describes a SIM to be added as a Jackson ObjectNode tagged with a descriptorName: chained
 * setters write text or Double fields, and getters read them back, returning null for a missing
 * key or JSON null. The node handed out by asObjectNode is the same instance the setters modify,
 * and the alias is held separately on the object.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class SimToAddAssisted implements HasObjectNode, IsCommand{

	private Long alias;
	public String objectDescriptor = "simToAddDescriptor";
	private ObjectNode objectNode;
	
	public SimToAddAssisted() {
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}

	/**
	 * Shares rather than copies the supplied node, so its existing keys stay and only
	 * descriptorName is replaced.
	 */
	public SimToAddAssisted(ObjectNode objectNode) {
		this.objectNode = objectNode;
		objectNode.put("descriptorName", objectDescriptor);
	}

	public SimToAddAssisted setIp(String ip) {
		objectNode.put("ip", ip);
		return this;
	}
	public SimToAddAssisted setIcc(String icc) {
		objectNode.put("icc", icc);
		return this;
	}
	public SimToAddAssisted setPhoneNum(String phoneNum) {
		objectNode.put("phoneNum", phoneNum);
		return this;
	}
	public SimToAddAssisted setId(Double id) {
		objectNode.put("id", id);
		return this;
	}
	public SimToAddAssisted setImsi(String imsi) {
		objectNode.put("imsi", imsi);
		return this;
	}
	/**
	 * status is numeric here, so a value of 1 is stored and returned as 1.0; a null argument is
	 * stored as a JSON null and read back as null.
	 */
	public SimToAddAssisted setStatus(Double status) {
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
	public String getPhoneNum () {
		JsonNode node = objectNode.get("phoneNum");
		return (node != null && !node.isNull()) ? node.asText() : null;
	}
	public Double getId () {
		JsonNode node = objectNode.get("id");
		return (node != null && !node.isNull()) ? node.asDouble() : null;
	}
	public String getImsi () {
		JsonNode node = objectNode.get("imsi");
		return (node != null && !node.isNull()) ? node.asText() : null;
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
	public SimToAddAssisted alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public SimToAddAssisted additionalProp(String key, String value) {
		objectNode.put(key, value);
		return this;
	}
	
	
}
