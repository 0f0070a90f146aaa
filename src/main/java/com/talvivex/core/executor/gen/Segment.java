/*
 * Holds a segment's values as fields of one Jackson ObjectNode: start and stop coordinates,
 * distance, speeds, two PoiOrAddress objects, a list of SegmentReport and a SegmentType. Scalar
 * setters write one key each and chain. Nested objects are copied in when set but only wrapped
 * when read, so edits made through a returned PoiOrAddress or SegmentReport change this segment's
 * node. getCommandName returns an empty string, and the alias is kept outside the node.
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

public class Segment implements HasObjectNode, IsCommand{

	private Long alias;

	private ObjectNode objectNode;

	public Segment() {
		objectNode = new ObjectMapper().createObjectNode();
	}

	/**
	 * Adopts the given node without copying; getters then read whatever keys it already has.
	 */
	public Segment(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public Segment setStartLat(Double startLat) {
		objectNode.put("startLat", startLat);
		return this;
	}

	public Segment setNumber(Double number) {
		objectNode.put("number", number);
		return this;
	}

	public Segment setStopLat(Double stopLat) {
		objectNode.put("stopLat", stopLat);
		return this;
	}

	public Segment setDistance(Double distance) {
		objectNode.put("distance", distance);
		return this;
	}

	public Segment setAvarageSpeed(Double avarageSpeed) {
		objectNode.put("avarageSpeed", avarageSpeed);
		return this;
	}

	public Segment setStop(Double stop) {
		objectNode.put("stop", stop);
		return this;
	}

	public Segment setStart(Double start) {
		objectNode.put("start", start);
		return this;
	}

	/**
	 * Stored as a JSON double like every numeric field here, so an id of 7 is written as 7.0.
	 */
	public Segment setId(Double id) {
		objectNode.put("id", id);
		return this;
	}

	public Segment setStopLng(Double stopLng) {
		objectNode.put("stopLng", stopLng);
		return this;
	}

	public Segment setMaximumSpeed(Double maximumSpeed) {
		objectNode.put("maximumSpeed", maximumSpeed);
		return this;
	}

	public Segment setStartLng(Double startLng) {
		objectNode.put("startLng", startLng);
		return this;
	}

	/**
	 * putObject first replaces any old "address" with an empty object, then setAll copies the
	 * PoiOrAddress's top-level fields into it; a null argument throws after the old value is gone.
	 */
	public Segment setAddress(PoiOrAddress address) {
		ObjectNode node = objectNode.putObject("address");
		node.setAll(address.asObjectNode());
		return this;
	}

	public Segment setSecondAddressOfUnknownSegment(PoiOrAddress secondAddressOfUnknownSegment) {
		ObjectNode node = objectNode.putObject("secondAddressOfUnknownSegment");
		node.setAll(secondAddressOfUnknownSegment.asObjectNode());
		return this;
	}

	/**
	 * Replaces the whole list and copies each item's fields into a fresh element, and returns
	 * nothing, so it cannot be chained. An empty list leaves an empty array, and a null list
	 * throws after the old array has already been replaced.
	 */
	public void setReportList(List<SegmentReport> reportList) {
		ArrayNode arrayNode = objectNode.putArray("reportList");
		for (SegmentReport item : reportList) {
			ObjectNode node = arrayNode.addObject();
			node.setAll(item.asObjectNode());
		}
	}

	public Segment addReportList(SegmentReport item) {
		// hasNonNull is false both for a missing key and for a JSON null, so either case starts a
		// new array; any other non-array value makes the cast below throw.
		if(!objectNode.hasNonNull("reportList")) objectNode.putArray("reportList");

		((ArrayNode)objectNode.get("reportList")).add(item.asObjectNode());
		return this;
	}

	public Segment setType(SegmentType type) {
		// Stores the text of toString(), which getType reads back with valueOf.
		objectNode.put("type", type.toString());
		return this;
	}

	public Double getStartLat() {
		JsonNode node = objectNode.get("startLat");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getNumber() {
		JsonNode node = objectNode.get("number");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getStopLat() {
		JsonNode node = objectNode.get("stopLat");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getDistance() {
		JsonNode node = objectNode.get("distance");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getAvarageSpeed() {
		JsonNode node = objectNode.get("avarageSpeed");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getStop() {
		JsonNode node = objectNode.get("stop");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getStart() {
		JsonNode node = objectNode.get("start");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getId() {
		JsonNode node = objectNode.get("id");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getStopLng() {
		JsonNode node = objectNode.get("stopLng");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getMaximumSpeed() {
		JsonNode node = objectNode.get("maximumSpeed");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getStartLng() {
		JsonNode node = objectNode.get("startLng");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public PoiOrAddress getAddress() {
		PoiOrAddress address;

		if(objectNode.get("address") != null && !objectNode.get("address").isNull()) {
			ObjectNode node = (ObjectNode) objectNode.get("address");
			address = new PoiOrAddress(node);
		}
		else {
			address = null;
		}

		return address;
	}

	public PoiOrAddress getSecondAddressOfUnknownSegment() {
		PoiOrAddress address;

		if(objectNode.get("secondAddressOfUnknownSegment") != null && !objectNode.get("secondAddressOfUnknownSegment").isNull()) {
			ObjectNode node = (ObjectNode) objectNode.get("secondAddressOfUnknownSegment");
			address = new PoiOrAddress(node);
		}
		else {
			address = null;
		}

		return address;
	}

	public List<SegmentReport> getReportList() {
		// A new list is built on each call, so adding to it does not touch the node; a missing or
		// null reportList gives an empty list, not null.
		List<SegmentReport> items = new ArrayList<SegmentReport>();
		JsonNode arrayNode = objectNode.get("reportList");
		if(arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				// Each element must be a JSON object, or this cast throws.
				items.add(new SegmentReport((ObjectNode) iter.next()));
			}
		}

		return items;
	}

	public SegmentType getType() {
		JsonNode node = objectNode.get("type");
		// valueOf throws IllegalArgumentException unless the stored text is exactly a constant
		// name, for example when different text was written through additionalProp.
		return node != null && !node.isNull() ? SegmentType.valueOf(node.asText()) : null;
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
		return this.alias;
	}

	@Override
	public Segment alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public Segment additionalProp(String key, String value) {
		objectNode.put(key, value);
		return this;
	}

}
