/*
 * Builds the GetSegmentList command from three Boolean flags and a nested segmentationDescriptor
 * object, all stored in a Jackson ObjectNode. The setters chain by returning this. The getters
 * turn an absent or JSON null field into null.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GetSegmentList implements HasObjectNode, IsCommand {

	private ObjectNode objectNode;
	private Long alias;

	public GetSegmentList() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}

	public GetSegmentList(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	/**
	 * A null flag is stored as JSON null and reads back as null rather than false.
	 */
	public GetSegmentList setExcludePois(Boolean excludePois) {
		objectNode.put("excludePois", excludePois);
		return this;
	}

	public GetSegmentList setWithAddress(Boolean withAddress) {
		objectNode.put("withAddress", withAddress);
		return this;
	}

	public GetSegmentList setWithReports(Boolean withReports) {
		objectNode.put("withReports", withReports);
		return this;
	}

	/**
	 * putObject replaces any earlier descriptor, and setAll copies only its top-level fields at
	 * this moment, so fields added to the descriptor afterwards do not appear here. A null
	 * descriptor throws NullPointerException after the empty object is already stored.
	 */
	public GetSegmentList setSegmentationDescriptor(SegmentationDescriptor segmentationDescriptor) {
		ObjectNode subObjectNode = objectNode.putObject("segmentationDescriptor");
		subObjectNode.setAll(segmentationDescriptor.asObjectNode());
		return this;
	}

	public Boolean getExcludePois() {
		JsonNode node = objectNode.get("excludePois");
		return (node == null || node.isNull()) ? null : node
				.asBoolean();
	}

	public Boolean getWithAddress() {
		JsonNode node = objectNode.get("withAddress");
		return (node == null || node.isNull()) ? null : node
				.asBoolean();
	}

	public Boolean getWithReports() {
		JsonNode node = objectNode.get("withReports");
		return (node == null || node.isNull()) ? null : node
				.asBoolean();
	}

	/**
	 * Checks for both an absent key and JSON null before casting. A non-object value here throws
	 * ClassCastException.
	 */
	public SegmentationDescriptor getSegmentationDescriptor() {
		SegmentationDescriptor returnValue;
		if (objectNode.get("segmentationDescriptor") != null && !objectNode.get("segmentationDescriptor").isNull()) {
			ObjectNode subObjectNode = (ObjectNode) objectNode.get("segmentationDescriptor");
			returnValue = new SegmentationDescriptor(subObjectNode);
		} else
			returnValue = null;
		
		return returnValue;
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		return "GetSegmentList";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public GetSegmentList alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	/**
	 * Can replace a flag or the descriptor with a string. The Boolean getters then coerce that
	 * text with asBoolean, and getSegmentationDescriptor throws ClassCastException.
	 */
	public GetSegmentList additionalProp(String key, String val){
		objectNode.put(key, val);
		return this;
	}
}
