/*
 * Holds a flat view of a segment as fields of one Jackson ObjectNode tagged with descriptorName
 * "segmentDescriptor". Its values include coordinates, distance and speed values with separate
 * text forms, data statistics, and the pb_ values. Both constructors write that tag, setters add
 * or replace one key each and chain, and getters read keys back with null for a missing key or a
 * JSON null. Unlike Segment, the address here is a plain string and the type a Double.
 * asObjectNode returns the live node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class SegmentAssisted implements HasObjectNode, IsCommand{

	/**
	 * Held only in Java, so it is not part of the JSON that callers send or store.
	 */
	private Long alias;
	/**
	 * Field initialisers run before either constructor body, so this value is set when the
	 * constructors write it; changing it later does not update the node's descriptorName.
	 */
	public String objectDescriptor =  "segmentDescriptor";

	private ObjectNode objectNode;

	public SegmentAssisted() {
		objectNode = new ObjectMapper().createObjectNode();
		// A new instance starts with exactly this one key.
		objectNode.put("descriptorName", objectDescriptor);
	}

	/**
	 * Writes descriptorName into the caller's node and overwrites any value it had there, so
	 * merely wrapping a node changes it even if no setter is called.
	 */
	public SegmentAssisted(ObjectNode objectNode) {
		this.objectNode = objectNode;
		objectNode.put("descriptorName", objectDescriptor);
	}

	public SegmentAssisted setDataValues(String dataValues) {
		objectNode.put("dataValues", dataValues);
		return this;
	}

	public SegmentAssisted setDistance(Double distance) {
		objectNode.put("distance", distance);
		return this;
	}

	/**
	 * Stored under its own key, independent of "distance"; neither setter updates the other, so a
	 * caller who needs both must set both.
	 */
	public SegmentAssisted setDistanceString(String distanceString) {
		objectNode.put("distanceString", distanceString);
		return this;
	}

	public SegmentAssisted setDataName(String dataName) {
		objectNode.put("dataName", dataName);
		return this;
	}

	/**
	 * Numeric here, not the enum used by Segment; a null Double stores a JSON null, which getType
	 * reports as null.
	 */
	public SegmentAssisted setType(Double type) {
		objectNode.put("type", type);
		return this;
	}

	public SegmentAssisted setNumber(Double number) {
		objectNode.put("number", number);
		return this;
	}

	public SegmentAssisted setStopLat(Double stopLat) {
		objectNode.put("stopLat", stopLat);
		return this;
	}

	public SegmentAssisted setNumberOfValues(Double numberOfValues) {
		objectNode.put("numberOfValues", numberOfValues);
		return this;
	}

	/**
	 * A null Boolean is stored as a JSON null rather than false, so the getter returns null, not
	 * false.
	 */
	public SegmentAssisted setPb_isFirstPrivate(Boolean pb_isFirstPrivate) {
		objectNode.put("pb_isFirstPrivate", pb_isFirstPrivate);
		return this;
	}

	public SegmentAssisted setMaxDataValue(Double maxDataValue) {
		objectNode.put("maxDataValue", maxDataValue);
		return this;
	}

	public SegmentAssisted setId(Double id) {
		objectNode.put("id", id);
		return this;
	}

	public SegmentAssisted setStartLng(Double startLng) {
		objectNode.put("startLng", startLng);
		return this;
	}

	public SegmentAssisted setStartLat(Double startLat) {
		objectNode.put("startLat", startLat);
		return this;
	}

	public SegmentAssisted setAddress(String address) {
		objectNode.put("address", address);
		return this;
	}

	public SegmentAssisted setPb_driver(String pb_driver) {
		objectNode.put("pb_driver", pb_driver);
		return this;
	}

	public SegmentAssisted setDataType(Double dataType) {
		objectNode.put("dataType", dataType);
		return this;
	}

	public SegmentAssisted setStart(Double start) {
		objectNode.put("start", start);
		return this;
	}

	public SegmentAssisted setLength(Double length) {
		objectNode.put("length", length);
		return this;
	}

	public SegmentAssisted setMaximumSpeedString(String maximumSpeedString) {
		objectNode.put("maximumSpeedString", maximumSpeedString);
		return this;
	}

	public SegmentAssisted setStopLng(Double stopLng) {
		objectNode.put("stopLng", stopLng);
		return this;
	}

	public SegmentAssisted setMaximumSpeed(Double maximumSpeed) {
		objectNode.put("maximumSpeed", maximumSpeed);
		return this;
	}

	public SegmentAssisted setPb_devEventCoverage(Double pb_devEventCoverage) {
		objectNode.put("pb_devEventCoverage", pb_devEventCoverage);
		return this;
	}

	public SegmentAssisted setPb_tracker(String pb_tracker) {
		objectNode.put("pb_tracker", pb_tracker);
		return this;
	}

	public SegmentAssisted setAvarageSpeedString(String avarageSpeedString) {
		objectNode.put("avarageSpeedString", avarageSpeedString);
		return this;
	}

	public SegmentAssisted setAvarageSpeed(Double avarageSpeed) {
		objectNode.put("avarageSpeed", avarageSpeed);
		return this;
	}

	public SegmentAssisted setStop(Double stop) {
		objectNode.put("stop", stop);
		return this;
	}

	public SegmentAssisted setMinDataValue(Double minDataValue) {
		objectNode.put("minDataValue", minDataValue);
		return this;
	}

	public SegmentAssisted setPb_isFirstHidden(Boolean pb_isFirstHidden) {
		objectNode.put("pb_isFirstHidden", pb_isFirstHidden);
		return this;
	}

	public SegmentAssisted setAvgDataValue(Double avgDataValue) {
		objectNode.put("avgDataValue", avgDataValue);
		return this;
	}

	public String getDataValues() {
		JsonNode node = objectNode.get("dataValues");
		// asText also returns the text form of other node kinds, so a number 12.5 in an adopted
		// node reads as "12.5".
		return node != null && !node.isNull() ? node.asText() : null;
	}

	public Double getDistance() {
		JsonNode node = objectNode.get("distance");
		// asDouble parses text values, so "3.5" reads as 3.5, while text that is not a number
		// reads as 0.0.
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public String getDistanceString() {
		JsonNode node = objectNode.get("distanceString");
		return node != null && !node.isNull() ? node.asText() : null;
	}

	public String getDataName() {
		JsonNode node = objectNode.get("dataName");
		return node != null && !node.isNull() ? node.asText() : null;
	}

	public Double getType() {
		JsonNode node = objectNode.get("type");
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

	public Double getNumberOfValues() {
		JsonNode node = objectNode.get("numberOfValues");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Boolean getPb_isFirstPrivate() {
		JsonNode node = objectNode.get("pb_isFirstPrivate");
		// asBoolean reads the text "true" as true and other text such as "yes" as false.
		return node != null && !node.isNull() ? node.asBoolean() : null;
	}

	public Double getMaxDataValue() {
		JsonNode node = objectNode.get("maxDataValue");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getId() {
		JsonNode node = objectNode.get("id");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getStartLng() {
		JsonNode node = objectNode.get("startLng");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getStartLat() {
		JsonNode node = objectNode.get("startLat");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public String getAddress() {
		JsonNode node = objectNode.get("address");
		return node != null && !node.isNull() ? node.asText() : null;
	}

	public String getPb_driver() {
		JsonNode node = objectNode.get("pb_driver");
		return node != null && !node.isNull() ? node.asText() : null;
	}

	public Double getDataType() {
		JsonNode node = objectNode.get("dataType");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getStart() {
		JsonNode node = objectNode.get("start");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getLength() {
		JsonNode node = objectNode.get("length");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public String getMaximumSpeedString() {
		JsonNode node = objectNode.get("maximumSpeedString");
		return node != null && !node.isNull() ? node.asText() : null;
	}

	public Double getStopLng() {
		JsonNode node = objectNode.get("stopLng");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getMaximumSpeed() {
		JsonNode node = objectNode.get("maximumSpeed");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getPb_devEventCoverage() {
		JsonNode node = objectNode.get("pb_devEventCoverage");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public String getPb_tracker() {
		JsonNode node = objectNode.get("pb_tracker");
		return node != null && !node.isNull() ? node.asText() : null;
	}

	public String getAvarageSpeedString() {
		JsonNode node = objectNode.get("avarageSpeedString");
		return node != null && !node.isNull() ? node.asText() : null;
	}

	public Double getAvarageSpeed() {
		JsonNode node = objectNode.get("avarageSpeed");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getStop() {
		JsonNode node = objectNode.get("stop");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getMinDataValue() {
		JsonNode node = objectNode.get("minDataValue");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Boolean getPb_isFirstHidden() {
		JsonNode node = objectNode.get("pb_isFirstHidden");
		return node != null && !node.isNull() ? node.asBoolean() : null;
	}

	public Double getAvgDataValue() {
		JsonNode node = objectNode.get("avgDataValue");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		// Empty, like Segment.
		return "";
	}

	@Override
	public Long getAlias() {
		return this.alias;
	}

	@Override
	public SegmentAssisted alias(Long alias) {
		this.alias = alias;
		return this;
	}

	/**
	 * Writes into the shared node, so passing "descriptorName" replaces the tag the constructors
	 * set, and a typed key such as "distance" becomes text that its Double getter then parses.
	 */
	public SegmentAssisted additionalProp(String key, String value) {
		objectNode.put(key, value);
		return this;
	}

}
