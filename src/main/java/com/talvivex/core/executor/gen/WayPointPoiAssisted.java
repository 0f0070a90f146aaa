/*
 * Holds one point of interest attached to a waypoint as a Jackson ObjectNode with address, name,
 * id and poiId fields. Setters write fields and return this for chaining, and getters read them
 * back as null when missing or JSON null. Its constructor stamps descriptorName into the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class WayPointPoiAssisted implements HasObjectNode, IsCommand {

	public String objectDescriptor = "wayPointPoiDescriptor";
	private ObjectNode objectNode;
	
	private Long alias;
	
	public WayPointPoiAssisted() {
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}
	
	/**
	 * WayPointAssisted.getPois passes array elements here, so this overwrites descriptorName on
	 * the waypoint's stored element in place.
	 */
	public WayPointPoiAssisted(ObjectNode objectNode) {
		this.objectNode = objectNode;
		objectNode.put("descriptorName", objectDescriptor);
	}
	
	public WayPointPoiAssisted setAddress(String address) {
		objectNode.put("address",address);
		return this;
	}
	public WayPointPoiAssisted setName(String name) {
		objectNode.put("name",name);
		return this;
	}
	public WayPointPoiAssisted setId(Double id) {
		objectNode.put("id",id);
		return this;
	}
	/**
	 * Null stores a JSON null; getPoiId returns null for that and for a missing field.
	 */
	public WayPointPoiAssisted setPoiId(Double poiId) {
		objectNode.put("poiId",poiId);
		return this;
	}
	
	public String getAddress() {
		JsonNode jsonNode = objectNode.get("address");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asText();
	}
	public String getName() {
		JsonNode jsonNode = objectNode.get("name");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asText();
	}
	public Double getId() {
		JsonNode jsonNode = objectNode.get("id");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
	}
	public Double getPoiId() {
		JsonNode jsonNode = objectNode.get("poiId");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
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
	public WayPointPoiAssisted alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	/**
	 * Any field can be replaced with a string value here; getPoiId would then parse text "12" to
	 * 12.0 and text it cannot parse to 0.0.
	 */
	public WayPointPoiAssisted additionalProp(String name, String value) {
		objectNode.put(name, value);
		return this;
	}
}
