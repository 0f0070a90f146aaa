/*
 * Builds a GetTrackerRuleSkeletons request as a Jackson ObjectNode holding a single trackerId
 * number, which setTrackerId writes and getTrackerId reads back as a Double, or as null when the
 * key is absent or JSON null.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GetTrackerRuleSkeletons implements HasObjectNode, IsCommand {

	public GetTrackerRuleSkeletons() {
		objectNode = new ObjectMapper().createObjectNode();
	}

	public GetTrackerRuleSkeletons(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public GetTrackerRuleSkeletons setTrackerId(Double trackerId) {
		this.objectNode.put("trackerId", trackerId);
		return this;
	}

	/**
	 * asDouble also converts numeric text, so a trackerId stored as text "12" through
	 * additionalProp reads back as 12.0.
	 */
	public Double getTrackerId() {
		JsonNode ret = this.objectNode.get("trackerId");
		return null == ret || ret.isNull() ? null : ret.asDouble();
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	private ObjectNode objectNode;

	@Override
	public String getCommandName() {
		return "GetTrackerRuleSkeletons";
	}

	/**
	 * Alias is held outside the JSON node and is not part of asObjectNode output.
	 */
	private Long alias;
	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public GetTrackerRuleSkeletons alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public GetTrackerRuleSkeletons additionalProp(String propName, String propValue){
		this.objectNode.put(propName, propValue);
		return this;
	}

}
