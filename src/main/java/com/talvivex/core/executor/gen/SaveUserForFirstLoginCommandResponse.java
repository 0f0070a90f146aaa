/*
 * Carries the outcome of the first-login save (success, errorId, message and email) as fields of
 * one Jackson ObjectNode. Setters write keys and chain, and getters read them back as null when a
 * key is absent or JSON null.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class SaveUserForFirstLoginCommandResponse implements HasObjectNode, IsCommand{

	private Long alias;

	private ObjectNode objectNode;

	public SaveUserForFirstLoginCommandResponse() {
		objectNode = new ObjectMapper().createObjectNode();
	}

	/**
	 * The given node is used directly, not copied, so later setters change it for the caller too.
	 */
	public SaveUserForFirstLoginCommandResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public SaveUserForFirstLoginCommandResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		return this;
	}

	public SaveUserForFirstLoginCommandResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		return this;
	}

	public SaveUserForFirstLoginCommandResponse setMessage(String message) {
		objectNode.put("message", message);
		return this;
	}

	public SaveUserForFirstLoginCommandResponse setEmail(String email) {
		objectNode.put("email", email);
		return this;
	}

	public Boolean getSuccess() {
		JsonNode node = objectNode.get("success");
		return node != null && !node.isNull() ? node.asBoolean() : null;
	}

	public Integer getErrorId() {
		JsonNode node = objectNode.get("errorId");
		// asInt converts other node kinds: a stored 3.9 reads as 3, and the text "42" reads as 42.
		return node != null && !node.isNull() ? node.asInt() : null;
	}

	public String getMessage() {
		JsonNode node = objectNode.get("message");
		return node != null && !node.isNull() ? node.asText() : null;
	}

	public String getEmail() {
		JsonNode node = objectNode.get("email");
		return node != null && !node.isNull() ? node.asText() : null;
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		// Returns an empty name, whereas SaveUserForFirstLoginCommand returns its own class name.
		return "";
	}

	@Override
	public Long getAlias() {
		return this.alias;
	}

	@Override
	public SaveUserForFirstLoginCommandResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}

	/**
	 * Can overwrite any typed key, such as "success", because it writes to the same node as the
	 * setters.
	 */
	public SaveUserForFirstLoginCommandResponse additionalProp(String key, String value) {
		objectNode.put(key, value);
		return this;
	}

}
