/*
 * Holds one position report as flat JSON: latitude, longitude, altitude, heading, speed, accuracy,
 * device id and creation and storage timestamps, all as Double. Each setter writes its key into
 * the shared ObjectNode and returns this; each getter returns null when the key is absent or JSON
 * null and otherwise reads it with asDouble. ReportWrapper also builds instances around its nested
 * report nodes, so changes made through such an instance land in the wrapper's JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class Report implements HasObjectNode, IsCommand{

	private Long alias;
	private ObjectNode objectNode;

	public Report(){
		objectNode = new ObjectMapper().createObjectNode();
	}
	public Report(ObjectNode objectNode){
		this.objectNode = objectNode;
	}

	/**
	 * No range or unit checks are made; passing null stores a JSON null, which getLng then returns
	 * as null.
	 */
	public Report setLng(Double lng){
		objectNode.put("lng", lng);
		return this;
	}

	public Report setStorageTimestamp(Double storageTimestamp){
		objectNode.put("storageTimestamp", storageTimestamp);
		return this;
	}

	public Report setHeading(Double heading){
		objectNode.put("heading", heading);
		return this;
	}

	public Report setCreationTimestamp(Double creationTimestamp){
		objectNode.put("creationTimestamp", creationTimestamp);
		return this;
	}

	public Report setAlt(Double alt){
		objectNode.put("alt", alt);
		return this;
	}

	public Report setAccuracy(Double accuracy){
		objectNode.put("accuracy", accuracy);
		return this;
	}

	public Report setDeviceId(Double deviceId){
		objectNode.put("deviceId", deviceId);
		return this;
	}

	public Report setLat(Double lat){
		objectNode.put("lat", lat);
		return this;
	}

	public Report setSpeed(Double speed){
		objectNode.put("speed", speed);
		return this;
	}

	/**
	 * asDouble coerces rather than fails: a text "51.5" gives 51.5 and a non-numeric text gives
	 * 0.0.
	 */
	public Double getLng(){
		JsonNode n = objectNode.get("lng");
		return (n == null || n.isNull()) ? null : n.asDouble();
	}

	public Double getStorageTimestamp(){
		JsonNode n = objectNode.get("storageTimestamp");
		return (n == null || n.isNull()) ? null : n.asDouble();
	}

	public Double getHeading(){
		JsonNode n = objectNode.get("heading");
		return (n == null || n.isNull()) ? null : n.asDouble();
	}

	public Double getCreationTimestamp(){
		JsonNode n = objectNode.get("creationTimestamp");
		return (n == null || n.isNull()) ? null : n.asDouble();
	}

	public Double getAlt(){
		JsonNode n = objectNode.get("alt");
		return (n == null || n.isNull()) ? null : n.asDouble();
	}

	public Double getAccuracy(){
		JsonNode n = objectNode.get("accuracy");
		return (n == null || n.isNull()) ? null : n.asDouble();
	}

	public Double getDeviceId(){
		JsonNode n = objectNode.get("deviceId");
		return (n == null || n.isNull()) ? null : n.asDouble();
	}

	public Double getLat(){
		JsonNode n = objectNode.get("lat");
		return (n == null || n.isNull()) ? null : n.asDouble();
	}

	public Double getSpeed(){
		JsonNode n = objectNode.get("speed");
		return (n == null || n.isNull()) ? null : n.asDouble();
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
	public Report alias(Long alias) {
		this.alias = alias;
		return this;
	}

	/**
	 * Writes any key as a string, typed keys included: additionalProp("speed", "12") makes
	 * getSpeed return 12.0.
	 */
	public Report additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}

}
