/*
 * Builds the InitTracker command, storing a device type id, a tracker id and a tracker type in a
 * Jackson ObjectNode. The type is written as the text of the enum's toString and read back through
 * valueOf. A round trip therefore works only when toString returns the constant's name.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class InitTracker implements HasObjectNode, IsCommand {
	private Long alias;
	private ObjectNode objectNode;
	
	public InitTracker(){
		objectNode = new ObjectMapper().createObjectNode();
	} 
	public InitTracker(ObjectNode objectNode){
		this.objectNode = objectNode;					
	} 

	/**
	 *Device type id
	 */
	public InitTracker setDeviceTypeId (Double deviceTypeId){
		// A null id is stored as JSON null and read back as null.
		objectNode.put("deviceTypeId", deviceTypeId);
		return this;	
	}
	/**
	 *tracker id
	 */
	public InitTracker setTrackerId (Double trackerId){
		objectNode.put("trackerId", trackerId);
		return this;	
	}
	/**
	 *Type of tracker
	 */
	public InitTracker setTrackerType (TrackerType trackerType){
		// A null trackerType fails here on toString instead of being stored as JSON null.
		objectNode.put("trackerType", trackerType.toString());
		return this;	
	}

	/**
	 *Device type id
	 */
	public Double getDeviceTypeId (){
		JsonNode node = objectNode.get("deviceTypeId");
		return node == null || node.isNull() ? null : node.asDouble();
	}
	
	/**
	 *tracker id
	 */
	public Double getTrackerId (){
		JsonNode node = objectNode.get("trackerId");
		return node == null || node.isNull() ? null : node.asDouble();
	}
	
	/**
	 *Type of tracker
	 */
	public TrackerType getTrackerType (){
		JsonNode node = objectNode.get("trackerType");
		// valueOf throws IllegalArgumentException when the stored text is not the name of a
		// TrackerType constant, for example after additionalProp has written other text under this
		// key.
		return node == null || node.isNull() ? null : TrackerType.valueOf(node.asText());
	}
	
	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}
	

	@Override
	public String getCommandName() {
		return "InitTracker";
	}
	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public InitTracker alias(Long alias) {
		this.alias = alias;
		return this;
	} 
	
	public InitTracker additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}
}
