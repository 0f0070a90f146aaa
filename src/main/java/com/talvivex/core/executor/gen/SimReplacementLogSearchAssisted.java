/*
 * Builds and reads a JSON object of search fields for SIM replacement log entries: each chained
 * setter writes one key into a Jackson ObjectNode, each getter reads it back, and asObjectNode
 * hands out that same node. The node is the only record of field values, while alias lives apart
 * on the Java object and is never written into the node. Both constructors tag the node with a
 * descriptorName key, and getCommandName returns an empty string.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class SimReplacementLogSearchAssisted implements HasObjectNode, IsCommand{

	private Long alias;
	/**
	 * Read once by each constructor to tag the node; assigning a new value afterwards leaves the
	 * node's descriptorName unchanged, since nothing writes it again.
	 */
	public String objectDescriptor = "simReplacementLogSearchDescriptor";
	private ObjectNode objectNode;
	
	public SimReplacementLogSearchAssisted() {
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}

	/**
	 * Adopts the caller's node rather than copying it, so later setter calls and the caller's own
	 * edits are seen by both sides; any existing descriptorName is overwritten, and a null
	 * argument throws NullPointerException at the put.
	 */
	public SimReplacementLogSearchAssisted(ObjectNode objectNode) {
		this.objectNode = objectNode;
		objectNode.put("descriptorName", objectDescriptor);
	}

	/**
	 * Jackson stores a null Double as a JSON null, so getTrackerId then returns null rather than
	 * 0.0; a value of 7 is stored and read back as 7.0.
	 */
	public SimReplacementLogSearchAssisted setTrackerId(Double trackerId) {
		objectNode.put("trackerId", trackerId);
		return this;
	}
	public SimReplacementLogSearchAssisted setTrackerName(String trackerName) {
		objectNode.put("trackerName", trackerName);
		return this;
	}
	public SimReplacementLogSearchAssisted setSuccess(Boolean success) {
		objectNode.put("success", success);
		return this;
	}
	/**
	 * Kept under its own key, independent of the success flag, so both can be set on one node.
	 */
	public SimReplacementLogSearchAssisted setSuccessIsNull(Boolean successIsNull) {
		objectNode.put("successIsNull", successIsNull);
		return this;
	}
	public SimReplacementLogSearchAssisted setRegionName(String regionName) {
		objectNode.put("regionName", regionName);
		return this;
	}
	public SimReplacementLogSearchAssisted setClosed(Boolean closed) {
		objectNode.put("closed", closed);
		return this;
	}
	public SimReplacementLogSearchAssisted setPhoneNum(String phoneNum) {
		objectNode.put("phoneNum", phoneNum);
		return this;
	}
	public SimReplacementLogSearchAssisted setState(String state) {
		objectNode.put("state", state);
		return this;
	}
	public SimReplacementLogSearchAssisted setUserId(Double userId) {
		objectNode.put("userId", userId);
		return this;
	}
	
	public Double getTrackerId () {
		JsonNode node = objectNode.get("trackerId");
		// An absent key and a JSON null both yield null; a text value written through
		// additionalProp, such as "12", is parsed by asDouble to 12.0, and non-numeric text gives
		// 0.0.
		return (node != null && !node.isNull()) ? node.asDouble() : null;
	}
	public String getTrackerName () {
		JsonNode node = objectNode.get("trackerName");
		return (node != null && !node.isNull()) ? node.asText() : null;
	}
	public Boolean getSuccess () {
		JsonNode node = objectNode.get("success");
		return (node != null && !node.isNull()) ? node.asBoolean() : null;
	}
	public Boolean getSuccessIsNull () {
		JsonNode node = objectNode.get("successIsNull");
		return (node != null && !node.isNull()) ? node.asBoolean() : null;
	}
	public String getRegionName () {
		JsonNode node = objectNode.get("regionName");
		return (node != null && !node.isNull()) ? node.asText() : null;
	}
	public Boolean getClosed () {
		JsonNode node = objectNode.get("closed");
		return (node != null && !node.isNull()) ? node.asBoolean() : null;
	}
	public String getPhoneNum () {
		JsonNode node = objectNode.get("phoneNum");
		return (node != null && !node.isNull()) ? node.asText() : null;
	}
	public String getState () {
		JsonNode node = objectNode.get("state");
		return (node != null && !node.isNull()) ? node.asText() : null;
	}
	public Double getUserId () {
		JsonNode node = objectNode.get("userId");
		return (node != null && !node.isNull()) ? node.asDouble() : null;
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
	public SimReplacementLogSearchAssisted alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public SimReplacementLogSearchAssisted additionalProp(String key, String value) {
		objectNode.put(key, value);
		return this;
	}
	
	
}
