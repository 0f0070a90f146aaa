/*
 * Wraps a Jackson ObjectNode as a user search payload: fluent setters write named fields into the
 * node and getters read them back, so the node is the only store for field values. Both
 * constructors stamp descriptorName with the objectDescriptor value, the no-argument one into a
 * new empty node and the other into the node it is given. The alias lives in a Java field outside
 * the node, so asObjectNode output does not carry it.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class UserSearchAssisted implements HasObjectNode, IsCommand {

	/**
	 * Read only during construction, so changing it later leaves the descriptorName already in the
	 * node unchanged.
	 */
	public String objectDescriptor = "userSearchDescriptor";
	private ObjectNode objectNode;
	
	private Long alias;
	
	public UserSearchAssisted() {
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}
	
	/**
	 * Uses the given node itself, not a copy, and overwrites its descriptorName; a null node
	 * throws NullPointerException.
	 */
	public UserSearchAssisted(ObjectNode objectNode) {
		this.objectNode = objectNode;
		objectNode.put("descriptorName", objectDescriptor);
	}
	
	public UserSearchAssisted setExactEmail(String exactEmail) {
		objectNode.put("exactEmail",exactEmail);
		return this;
	}
	public UserSearchAssisted setWlid(Double wlid) {
		objectNode.put("wlid",wlid);
		return this;
	}
	public UserSearchAssisted setIds(String ids) {
		objectNode.put("ids",ids);
		return this;
	}
	public UserSearchAssisted setAppPackageId(Double appPackageId) {
		objectNode.put("appPackageId",appPackageId);
		return this;
	}
	/**
	 * Passing null stores a JSON null, which getId reads back as null; whole numbers stay exact
	 * only up to 2^53.
	 */
	public UserSearchAssisted setId(Double id) {
		objectNode.put("id",id);
		return this;
	}
	public UserSearchAssisted setEmail(String email) {
		objectNode.put("email",email);
		return this;
	}
	/**
	 * Replaces any earlier funnelState with a new object and copies the argument's top-level
	 * fields into it; a null argument throws NullPointerException.
	 */
	public UserSearchAssisted setFunnelState(FunnelStateAssisted funnelState) {
		ObjectNode containing = objectNode.putObject("funnelState");
		containing.setAll(funnelState.asObjectNode());
		return this;
	}
	
	public String getExactEmail() {
		JsonNode jsonNode = objectNode.get("exactEmail");
		// Missing and JSON null both give null; any other value, even a number, comes back as its
		// text.
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asText();
	}
	public Double getWlid() {
		JsonNode jsonNode = objectNode.get("wlid");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
	}
	public String getIds() {
		JsonNode jsonNode = objectNode.get("ids");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asText();
	}
	public Double getAppPackageId() {
		JsonNode jsonNode = objectNode.get("appPackageId");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
	}
	public Double getId() {
		JsonNode jsonNode = objectNode.get("id");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
	}
	public String getEmail() {
		JsonNode jsonNode = objectNode.get("email");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asText();
	}
	public FunnelStateAssisted getFunnelState() {
		FunnelStateAssisted retVal = null;
		if (objectNode.get("funnelState") != null && !objectNode.get("funnelState").isNull()) {
			ObjectNode jsonNode = (ObjectNode) objectNode.get("funnelState");
			retVal = new FunnelStateAssisted(jsonNode);
		}
		return retVal;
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
	public UserSearchAssisted alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	/**
	 * Writes any string field by name, so it can overwrite a field set above, descriptorName
	 * included.
	 */
	public UserSearchAssisted additionalProp(String name, String value) {
		objectNode.put(name, value);
		return this;
	}
}
