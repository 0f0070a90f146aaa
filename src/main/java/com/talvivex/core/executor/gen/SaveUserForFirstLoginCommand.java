/*
 * Builds and reads the request that saves a user on first login, keeping every value as a field of
 * one Jackson ObjectNode rather than in Java fields. Setters write one key each and return the
 * command for chaining. Getters read the same keys back, giving null for a missing key or a JSON
 * null, because Jackson stores a null argument as a JSON null. The alias is kept outside the node,
 * so it is not in what asObjectNode returns.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class SaveUserForFirstLoginCommand implements HasObjectNode, IsCommand{

	private Long alias;

	private ObjectNode objectNode;

	public SaveUserForFirstLoginCommand() {
		objectNode = new ObjectMapper().createObjectNode();
	}

	/**
	 * Adopts the given node without copying, so the getters read its existing keys and the setters
	 * change the caller's node.
	 */
	public SaveUserForFirstLoginCommand(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public SaveUserForFirstLoginCommand setPassword(String password) {
		objectNode.put("password", password);
		return this;
	}

	public SaveUserForFirstLoginCommand setIsGoogleLogin(Boolean isGoogleLogin) {
		objectNode.put("isGoogleLogin", isGoogleLogin);
		return this;
	}

	public SaveUserForFirstLoginCommand setIpAddress(String ipAddress) {
		objectNode.put("ipAddress", ipAddress);
		return this;
	}

	public SaveUserForFirstLoginCommand setHash(String hash) {
		objectNode.put("hash", hash);
		return this;
	}

	/**
	 * putObject replaces any earlier "object" entry with an empty node, and setAll then copies the
	 * UserAssisted's top-level fields into it; a null argument throws only after that replacement.
	 */
	public SaveUserForFirstLoginCommand setObject(UserAssisted object) {
		ObjectNode node = objectNode.putObject("object");
		node.setAll(object.asObjectNode());
		return this;
	}

	public String getPassword() {
		JsonNode node = objectNode.get("password");
		return node != null && !node.isNull() ? node.asText() : null;
	}

	public Boolean getIsGoogleLogin() {
		JsonNode node = objectNode.get("isGoogleLogin");
		// asBoolean reads the text "true" as true and other text such as "yes" as false.
		return node != null && !node.isNull() ? node.asBoolean() : null;
	}

	public String getIpAddress() {
		JsonNode node = objectNode.get("ipAddress");
		return node != null && !node.isNull() ? node.asText() : null;
	}

	public String getHash() {
		JsonNode node = objectNode.get("hash");
		return node != null && !node.isNull() ? node.asText() : null;
	}

	public UserAssisted getObject() {
		UserAssisted assisted;

		if(objectNode.get("object") != null && !objectNode.get("object").isNull()) {
			// The cast throws ClassCastException when "object" holds a scalar or an array; the
			// wrapper shares the child node, so edits through it change this command.
			ObjectNode node = (ObjectNode) objectNode.get("object");
			assisted = new UserAssisted(node);
		}
		else {
			assisted = null;
		}

		return assisted;
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		return "SaveUserForFirstLoginCommand";
	}

	@Override
	public Long getAlias() {
		return this.alias;
	}

	@Override
	public SaveUserForFirstLoginCommand alias(Long alias) {
		this.alias = alias;
		return this;
	}

	/**
	 * Writes into the same node, so a key such as "password" overwrites what its setter stored.
	 */
	public SaveUserForFirstLoginCommand additionalProp(String key, String value) {
		objectNode.put(key, value);
		return this;
	}

}
