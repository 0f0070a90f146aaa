/*
 * Holds nested search parameters as a Jackson ObjectNode with one trackerIds string, and both
 * constructors stamp it with the same descriptorName as GetTrackersByIds.
 * GetTrackersByIds.setSearchParameters copies this node's fields, and
 * GetTrackersByIds.getSearchParameters wraps the nested node back in this class.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GetTrackersByIdsAssisted implements HasObjectNode, IsCommand {

	public GetTrackersByIdsAssisted() {
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}

	public GetTrackersByIdsAssisted(ObjectNode objectNode) {
		this.objectNode = objectNode;
		// Stamps descriptorName on the adopted node, so wrapping an existing nested node writes
		// into that node.
		objectNode.put("descriptorName", objectDescriptor);
	}

	/**
	 * trackerIds is stored as one string value, not as a JSON array.
	 */
	public GetTrackersByIdsAssisted setTrackerIds(String trackerIds) {
		this.objectNode.put("trackerIds", trackerIds);
		return this;
	}

	public String getTrackerIds() {
		JsonNode ret = this.objectNode.get("trackerIds");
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
	 * Alias is held outside the JSON node and is not part of asObjectNode output.
	 */
	private Long alias;
	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public GetTrackersByIdsAssisted alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public GetTrackersByIdsAssisted additionalProp(String propName, String propValue){
		this.objectNode.put(propName, propValue);
		return this;
	}

	public String objectDescriptor = "GetTrackersByIdsDescriptor";
}
