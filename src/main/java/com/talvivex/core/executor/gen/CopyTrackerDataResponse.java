/*
 * Holds the reply to a tracker-data copy as a Jackson ObjectNode with success, errorId and message
 * keys, written through chained setters and read through getters that return null for absent
 * values.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class CopyTrackerDataResponse implements HasObjectNode, IsCommand
{
	private ObjectNode objectNode;
	private Long alias;

	public CopyTrackerDataResponse () {
		objectNode = new ObjectMapper().createObjectNode();
	}

	/**
	 * Wraps a received node in place without copying it. A key the sender left out reads as null,
	 * not as false or zero.
	 */
	public CopyTrackerDataResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	public CopyTrackerDataResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		return this;
	}
	public CopyTrackerDataResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		return this;
	}
	public CopyTrackerDataResponse setMessage(String message) {
		objectNode.put("message", message);
		return this;
	}
	public Boolean getSuccess() {
		return objectNode.get("success") == null ||  objectNode.get("success").isNull() ? null : objectNode.get("success").asBoolean();
	}
	/**
	 * asInt returns 0 for a value it cannot read as a number, so an errorId that is present but
	 * not numeric reads as 0, not null.
	 */
	public Integer getErrorId() {
		return objectNode.get("errorId") == null ||  objectNode.get("errorId").isNull() ? null : objectNode.get("errorId").asInt();
	}
	public String getMessage() {
		return objectNode.get("message") == null ||  objectNode.get("message").isNull() ? null : objectNode.get("message").asText();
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

	/**
	 * Stores the alias on this object only; it is not added to the node.
	 */
	@Override
	public CopyTrackerDataResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public CopyTrackerDataResponse additionalProp(String key, String value) {
		objectNode.put(key, value);
		return this;
	}
}
