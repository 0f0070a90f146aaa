/*
 * Carries the reply to GetLockState: a lockState enum stored as text, two numeric alert fields,
 * and the usual success, errorId and message, all kept in one Jackson ObjectNode. Each setter
 * returns this for chaining. Each getter maps an absent or JSON null field to null.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GetLockStateResponse implements HasObjectNode, IsCommand {

	private ObjectNode objectNode;
	private Long alias;

	public GetLockStateResponse() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}

	public GetLockStateResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public GetLockStateResponse setSupposedAlertDelay(Double supposedAlertDelay) {
		objectNode.put("supposedAlertDelay", supposedAlertDelay);
		return this;
	}

	public GetLockStateResponse setSupposedAlertTimestamp(Double supposedAlertTimestamp) {
		objectNode.put("supposedAlertTimestamp", supposedAlertTimestamp);
		return this;
	}

	public GetLockStateResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		return this;
	}

	public GetLockStateResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		return this;
	}

	public GetLockStateResponse setMessage(String message) {
		objectNode.put("message", message);
		return this;
	}

	/**
	 * Writes toString() of the constant. A null lockState throws NullPointerException, whereas the
	 * numeric setters would store JSON null.
	 */
	public GetLockStateResponse setLockState(LockState lockState) {
		objectNode.put("lockState", lockState.toString());
		return this;
	}

	public Double getSupposedAlertDelay() {
		JsonNode node = objectNode.get("supposedAlertDelay");
		return (node == null || node.isNull()) ? null : node.asDouble();
	}

	/**
	 * asDouble widens whatever number is stored, so an integer 5 reads back as 5.0.
	 */
	public Double getSupposedAlertTimestamp() {
		JsonNode node = objectNode.get("supposedAlertTimestamp");
		return (node == null || node.isNull()) ? null : node.asDouble();
	}

	public Boolean getSuccess() {
		JsonNode node = objectNode.get("success");
		return (node == null || node.isNull()) ? null : node
				.asBoolean();
	}

	public Integer getErrorId() {
		JsonNode node = objectNode.get("errorId");
		return (node == null || node.isNull()) ? null : node.asInt();
	}

	public String getMessage() {
		JsonNode node = objectNode.get("message");
		return (node == null || node.isNull()) ? null : node.asText();
	}

	/**
	 * Works only when the stored text equals a LockState constant name. Any other text makes
	 * valueOf throw IllegalArgumentException.
	 */
	public LockState getLockState() {
		JsonNode node = objectNode.get("lockState");
		return (node == null || node.isNull()) ? null
				: LockState.valueOf(node.asText());
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		// Empty text, as in the other response types.
		return "";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public GetLockStateResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	/**
	 * Writing one of the known keys here replaces its typed value with a string, and getLockState
	 * then parses that string.
	 */
	public GetLockStateResponse additionalProp(String key, String val){
		objectNode.put(key, val);
		return this;
	}
}
