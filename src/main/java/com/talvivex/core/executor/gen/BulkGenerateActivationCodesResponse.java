/*
 * Holds success, errorId and message in one Jackson ObjectNode that setters write, getters read
 * and asObjectNode exposes; the alias stays outside the node. A key that is absent or JSON null
 * reads back as null.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class BulkGenerateActivationCodesResponse implements HasObjectNode, IsCommand{

	private Long alias;
	private ObjectNode objectNode;
	
	public BulkGenerateActivationCodesResponse() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	public BulkGenerateActivationCodesResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	/**
	 * Passing null stores a JSON null rather than removing the key, so the key still appears when
	 * the node is serialized.
	 */
	public BulkGenerateActivationCodesResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		return this;
	}

	public BulkGenerateActivationCodesResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		return this;
	}

	public BulkGenerateActivationCodesResponse setMessage(String message) {
		objectNode.put("message", message);
		return this;
	}

	public Boolean getSuccess() {
		JsonNode node = objectNode.get("success");
		return node != null && !node.isNull() ? node.asBoolean() : null;
	}

	public Integer getErrorId() {
		JsonNode node = objectNode.get("errorId");
		return node != null && !node.isNull() ? node.asInt() : null;
	}

	public String getMessage() {
		JsonNode node = objectNode.get("message");
		return node != null && !node.isNull() ? node.asText() : null;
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
	public BulkGenerateActivationCodesResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	/**
	 * Any key may be written, including typed ones: additionalProp("errorId", "12") stores text
	 * that getErrorId parses to 12, while "abc" gives 0.
	 */
	public BulkGenerateActivationCodesResponse additionalProp(String key, String value) {
		objectNode.put(key,value);
		return this;
	}

}
