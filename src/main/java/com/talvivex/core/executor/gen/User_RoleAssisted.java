/*
 * Holds a role name and a numeric id for a user in a Jackson ObjectNode that is stamped with
 * descriptorName at construction. Setters write fields, and getters read them back, returning null
 * for missing or JSON null values. The alias is held beside the node, not in it.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class User_RoleAssisted implements HasObjectNode, IsCommand {

	public String objectDescriptor = "user_RoleDescriptor";
	private ObjectNode objectNode;
	
	private Long alias;
	
	public User_RoleAssisted() {
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}
	
	/**
	 * Adopts the given node in place and overwrites its descriptorName.
	 */
	public User_RoleAssisted(ObjectNode objectNode) {
		this.objectNode = objectNode;
		objectNode.put("descriptorName", objectDescriptor);
	}
	
	public User_RoleAssisted setRole(String role) {
		objectNode.put("role",role);
		return this;
	}
	public User_RoleAssisted setId(Double id) {
		objectNode.put("id",id);
		return this;
	}
	
	public String getRole() {
		JsonNode jsonNode = objectNode.get("role");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asText();
	}
	public Double getId() {
		JsonNode jsonNode = objectNode.get("id");
		// asDouble gives 0.0 for a text value it cannot parse as a number, not null.
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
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
	public User_RoleAssisted alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public User_RoleAssisted additionalProp(String name, String value) {
		objectNode.put(name, value);
		return this;
	}
}
