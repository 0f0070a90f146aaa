/*
 * Holds the fields of a SIM replacement pre-check descriptor in a Jackson ObjectNode, filled
 * through chained setters and read back through getters that map a missing key or JSON null to
 * null. Numeric fields, ids and createDate among them, are typed as Double, so whole numbers come
 * back with a fractional part; an id of 15 reads back as 15.0. asObjectNode returns the live node,
 * so callers that edit it change what the getters report.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class SimReplacementPreCheckDesc implements HasObjectNode, IsCommand{

	private Long alias;
	/**
	 * Written into the node as descriptorName at construction, so the default constructor's fresh
	 * node starts with that single key.
	 */
	public String objectDescriptor = "simReplacementPreCheckDesc";
	private ObjectNode objectNode;
	
	public SimReplacementPreCheckDesc() {
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}

	public SimReplacementPreCheckDesc(ObjectNode objectNode) {
		this.objectNode = objectNode;
		objectNode.put("descriptorName", objectDescriptor);
	}

	/**
	 * A null Boolean is stored as a JSON null rather than being skipped, so the key exists and
	 * getConnected returns null.
	 */
	public SimReplacementPreCheckDesc setConnected(Boolean connected) {
		objectNode.put("connected", connected);
		return this;
	}
	public SimReplacementPreCheckDesc setTrackerId(Double trackerId) {
		objectNode.put("trackerId", trackerId);
		return this;
	}
	public SimReplacementPreCheckDesc setTrackerName(String trackerName) {
		objectNode.put("trackerName", trackerName);
		return this;
	}
	public SimReplacementPreCheckDesc setLastPosition(Double lastPosition) {
		objectNode.put("lastPosition", lastPosition);
		return this;
	}
	public SimReplacementPreCheckDesc setId(Double id) {
		objectNode.put("id", id);
		return this;
	}
	public SimReplacementPreCheckDesc setBattery(Double battery) {
		objectNode.put("battery", battery);
		return this;
	}
	public SimReplacementPreCheckDesc setFirmware(String firmware) {
		objectNode.put("firmware", firmware);
		return this;
	}
	public SimReplacementPreCheckDesc setCreateDate(Double createDate) {
		objectNode.put("createDate", createDate);
		return this;
	}
	public SimReplacementPreCheckDesc setImeiCropped(String imeiCropped) {
		objectNode.put("imeiCropped", imeiCropped);
		return this;
	}
	
	public Boolean getConnected () {
		JsonNode node = objectNode.get("connected");
		// A text value put here through additionalProp is converted by asBoolean, so "true"
		// becomes true and other text becomes false.
		return (node != null && !node.isNull()) ? node.asBoolean() : null;
	}
	public Double getTrackerId () {
		JsonNode node = objectNode.get("trackerId");
		return (node != null && !node.isNull()) ? node.asDouble() : null;
	}
	public String getTrackerName () {
		JsonNode node = objectNode.get("trackerName");
		return (node != null && !node.isNull()) ? node.asText() : null;
	}
	public Double getLastPosition () {
		JsonNode node = objectNode.get("lastPosition");
		return (node != null && !node.isNull()) ? node.asDouble() : null;
	}
	public Double getId () {
		JsonNode node = objectNode.get("id");
		return (node != null && !node.isNull()) ? node.asDouble() : null;
	}
	public Double getBattery () {
		JsonNode node = objectNode.get("battery");
		return (node != null && !node.isNull()) ? node.asDouble() : null;
	}
	public String getFirmware () {
		JsonNode node = objectNode.get("firmware");
		return (node != null && !node.isNull()) ? node.asText() : null;
	}
	public Double getCreateDate () {
		JsonNode node = objectNode.get("createDate");
		return (node != null && !node.isNull()) ? node.asDouble() : null;
	}
	public String getImeiCropped () {
		JsonNode node = objectNode.get("imeiCropped");
		return (node != null && !node.isNull()) ? node.asText() : null;
	}
	
	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		return "";
	}

	/**
	 * alias is kept on the Java object only and never appears in the node returned by
	 * asObjectNode.
	 */
	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public SimReplacementPreCheckDesc alias(Long alias) {
		this.alias = alias;
		return this;
	}

	/**
	 * Writes any key as text, including keys the typed setters use or descriptorName itself,
	 * replacing what was there; the typed getters then convert that text on read.
	 */
	public SimReplacementPreCheckDesc additionalProp(String key, String value) {
		objectNode.put(key, value);
		return this;
	}
	
	
}
