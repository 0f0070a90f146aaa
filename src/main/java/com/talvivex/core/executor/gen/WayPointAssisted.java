/*
 * Builds a waypoint payload in a Jackson ObjectNode: scalar setters write address, coordinates and
 * id, and the pois field holds an array of point-of-interest objects. Getters read the same node,
 * wrapping each array element in a WayPointPoiAssisted that shares that element. descriptorName is
 * stamped at construction, and the alias is kept outside the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WayPointAssisted implements HasObjectNode, IsCommand {

	public String objectDescriptor = "wayPointDescriptor";
	private ObjectNode objectNode;
	
	private Long alias;
	
	public WayPointAssisted() {
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}
	
	public WayPointAssisted(ObjectNode objectNode) {
		this.objectNode = objectNode;
		objectNode.put("descriptorName", objectDescriptor);
	}
	
	public WayPointAssisted setAddress(String address) {
		objectNode.put("address",address);
		return this;
	}
	public WayPointAssisted setLng(Double lng) {
		objectNode.put("lng",lng);
		return this;
	}
	public WayPointAssisted setId(Double id) {
		objectNode.put("id",id);
		return this;
	}
	public WayPointAssisted setLat(Double lat) {
		objectNode.put("lat",lat);
		return this;
	}
	/**
	 * Replaces pois with a new array of copies: each item's fields are copied into a fresh object,
	 * so later setter calls on an item do not reach this waypoint.
	 */
	public void setPois(List<WayPointPoiAssisted> pois) {
		ArrayNode arrayNode = objectNode.putArray("pois");
		for (WayPointPoiAssisted item : pois) {
			ObjectNode containing = arrayNode.addObject();
			containing.setAll(item.asObjectNode());
		}
	}
	/**
	 * Unlike setPois, appends the item's own node, so later setter calls on that item change this
	 * waypoint's JSON too; the array is created when missing or JSON null.
	 */
	public WayPointAssisted addPois(WayPointPoiAssisted item) {
		if (!objectNode.hasNonNull("pois")) {
			objectNode.putArray("pois");
		}
		((ArrayNode) objectNode.get("pois")).add(item.asObjectNode());
		
		return this;
	}
	
	public String getAddress() {
		JsonNode jsonNode = objectNode.get("address");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asText();
	}
	public Double getLng() {
		JsonNode jsonNode = objectNode.get("lng");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
	}
	public Double getId() {
		JsonNode jsonNode = objectNode.get("id");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
	}
	public Double getLat() {
		JsonNode jsonNode = objectNode.get("lat");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
	}
	public List<WayPointPoiAssisted> getPois() {
		List<WayPointPoiAssisted> items = new ArrayList<WayPointPoiAssisted>();
		// An absent or JSON null pois gives an empty list; a non-array value throws
		// ClassCastException.
		ArrayNode arrayNode = objectNode.path("pois").isNull() ? null : (ArrayNode) objectNode.get("pois");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				// Each element must be an object, and wrapping it writes descriptorName into the
				// stored element, so reading changes the node.
				items.add(new WayPointPoiAssisted((ObjectNode)iter.next()));
			}
		}
		return items;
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
	public WayPointAssisted alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public WayPointAssisted additionalProp(String name, String value) {
		objectNode.put(name, value);
		return this;
	}
}
