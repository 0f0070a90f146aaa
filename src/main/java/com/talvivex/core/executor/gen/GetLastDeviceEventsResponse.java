/*
 * Holds a result made of a success flag, an error id, a message and a list of device events, all
 * kept in one Jackson ObjectNode. Each event is stored as a JSON object and is read back by
 * wrapping each array element in a DeviceEventWrapper. A scalar that is absent or JSON null reads
 * as null, and the event list reads as empty.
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

public class GetLastDeviceEventsResponse implements HasObjectNode,IsCommand {

	private ObjectNode objectNode;	
	

	/**
	 * /(empty) constructor
	 */
	public GetLastDeviceEventsResponse() {		
		this.objectNode = new ObjectMapper().createObjectNode();
	}	

	public GetLastDeviceEventsResponse(ObjectNode objectNode) {		
		this.objectNode = objectNode;
	}

	public GetLastDeviceEventsResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		return this;
	}
					
	public GetLastDeviceEventsResponse setErrorId(Integer errorId) {
		// A null errorId is stored as JSON null, so getErrorId returns null instead of 0.
		objectNode.put("errorId", errorId);
		return this;
	}
					
	public GetLastDeviceEventsResponse setMessage(String message) {
		objectNode.put("message", message);
		return this;
	}
		
	public void setDeviceEvents(List<DeviceEventWrapper> deviceEvents) {
		// Replaces any existing array. setAll copies each item's fields into a new object, so
		// later changes to an item do not reach this node.
		ArrayNode arrayNode = objectNode.putArray("deviceEvents");
		for (DeviceEventWrapper item : deviceEvents) {
			ObjectNode node = arrayNode.addObject();
			node.setAll(item.asObjectNode());
		}		
	}
		
	/**
	 * Adds the item's own node rather than a copy, so later changes through that item show up in
	 * this response. The array is created when it is absent or JSON null.
	 */
	public GetLastDeviceEventsResponse addDeviceEvents(DeviceEventWrapper item) {
		if (!objectNode.hasNonNull("deviceEvents"))
			objectNode.putArray("deviceEvents");
		((ArrayNode)objectNode.get("deviceEvents")).add(item.asObjectNode());
		return this;
	}
				
	public Boolean getSuccess(){
		JsonNode node = objectNode.get("success");
		return (node != null && !node.isNull()?node.asBoolean():null);
	}
	
	public Integer getErrorId(){
		JsonNode node = objectNode.get("errorId");
		return (node != null && !node.isNull()?node.asInt():null);
	}
	
	public String getMessage(){
		JsonNode node = objectNode.get("message");
		return (node != null && !node.isNull()?node.asText():null);
	}
	
	public List<DeviceEventWrapper> getDeviceEvents() {
		List<DeviceEventWrapper> items = new ArrayList<DeviceEventWrapper>();
		// An absent field gives a missing node, not a null one, so get returns null; absent and
		// JSON null both lead to an empty list.
		ArrayNode arrayNode = objectNode.path("deviceEvents").isNull() ? null : (ArrayNode) objectNode.get("deviceEvents");		
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				// Each element must be a JSON object, or the cast throws ClassCastException.
				items.add(new DeviceEventWrapper((ObjectNode)iter.next()));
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
	private Long alias;
	@Override
	public Long getAlias() {
		return alias;
	}
	@Override
	public GetLastDeviceEventsResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	/**
	 * Writes a string under any key, so a call with "success" or "errorId" replaces the typed
	 * value with text.
	 */
	public GetLastDeviceEventsResponse additionalProp(String key, String value) {
		this.objectNode.put(key, value);
		return this;
	}	
}
