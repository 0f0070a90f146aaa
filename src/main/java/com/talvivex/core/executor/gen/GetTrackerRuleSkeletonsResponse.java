/*
 * Wraps a Jackson ObjectNode as a response holding success, errorId, message and a ruleSkeletons
 * value stored as one string. Setters write into the shared node and return this for chaining.
 * Getters read the same node and return null for a missing or JSON-null key. The second
 * constructor adopts a given node as it is, so an existing tree is read and changed in place
 * rather than copied.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GetTrackerRuleSkeletonsResponse implements HasObjectNode, IsCommand {

	public GetTrackerRuleSkeletonsResponse() {
		objectNode = new ObjectMapper().createObjectNode();
	}

	public GetTrackerRuleSkeletonsResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public GetTrackerRuleSkeletonsResponse setSuccess(Boolean success) {
		this.objectNode.put("success", success);
		return this;
	}

	public GetTrackerRuleSkeletonsResponse setRuleSkeletons(String ruleSkeletons) {
		this.objectNode.put("ruleSkeletons", ruleSkeletons);
		return this;
	}

	public GetTrackerRuleSkeletonsResponse setErrorId(Integer errorId) {
		this.objectNode.put("errorId", errorId);
		return this;
	}

	public GetTrackerRuleSkeletonsResponse setMessage(String message) {
		this.objectNode.put("message", message);
		return this;
	}

	public Boolean getSuccess() {
		JsonNode ret = this.objectNode.get("success");
		return null == ret || ret.isNull() ? null : ret.asBoolean();
	}

	/**
	 * asText returns a string node's text unchanged; a non-string value comes back as its JSON
	 * text, for example the number 3 as "3".
	 */
	public String getRuleSkeletons() {
		JsonNode ret = this.objectNode.get("ruleSkeletons");
		return null == ret || ret.isNull() ? null : ret.asText();
	}

	public Integer getErrorId() {
		JsonNode ret = this.objectNode.get("errorId");
		return null == ret || ret.isNull() ? null : ret.asInt();
	}

	public String getMessage() {
		JsonNode ret = this.objectNode.get("message");
		return null == ret || ret.isNull() ? null : ret.asText();
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	private ObjectNode objectNode;

	@Override
	public String getCommandName() {
		return "";
	}

	/**
	 * Alias is kept outside the JSON node, so asObjectNode does not carry it.
	 */
	private Long alias;
	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public GetTrackerRuleSkeletonsResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public GetTrackerRuleSkeletonsResponse additionalProp(String propName, String propValue){
		this.objectNode.put(propName, propValue);
		return this;
	}

}
