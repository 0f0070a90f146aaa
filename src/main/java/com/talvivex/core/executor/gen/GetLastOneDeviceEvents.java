/*
 * Collects the parameters of the GetLastOneDeviceEvents command in one Jackson ObjectNode: a
 * subscribe flag, name and tracker-id arrays, and a position type. Each setter writes into the
 * shared node, and each getter converts the stored JSON back to a Java value. A missing or
 * JSON-null field reads as null, or as an empty list for the arrays. Callers send the node that
 * asObjectNode returns, and the alias stays outside it.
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

public class GetLastOneDeviceEvents implements HasObjectNode,IsCommand {

	private ObjectNode objectNode;	
	

	/**
	 * /(empty) constructor
	 */
	public GetLastOneDeviceEvents() {		
		this.objectNode = new ObjectMapper().createObjectNode();
	}	

	/**
	 * Uses the given node directly, not a copy, so the caller and this object share every change.
	 */
	public GetLastOneDeviceEvents(ObjectNode objectNode) {		
		this.objectNode = objectNode;
	}

	public GetLastOneDeviceEvents setRequireLastDataOnSubscribe(Boolean requireLastDataOnSubscribe) {
		// A null flag is stored as JSON null and read back as null. Any other value reads back
		// through asBoolean.
		objectNode.put("requireLastDataOnSubscribe", requireLastDataOnSubscribe);
		return this;
	}
					
		
	public void setNames(List<String> names) {
		// Starts a fresh array each time, so after addNames("a") a call to setNames(List.of("b"))
		// leaves only ["b"]; a null list throws NullPointerException.
		ArrayNode arrayNode = objectNode.putArray("names");
		for (String item : names) {
			arrayNode.add(item);
		}		
	}
	
	public GetLastOneDeviceEvents setNamesAndRet(List<String> names) {
		ArrayNode arrayNode = objectNode.putArray("names");
		for (String item : names) {
			arrayNode.add(item);
		}		
		return this;
	}
	
	public GetLastOneDeviceEvents addNames(String item) {
		// Appends to the existing array and creates it only when it is absent or JSON null; a
		// field holding a non-array value makes the cast fail.
		if (!objectNode.hasNonNull("names"))
			objectNode.putArray("names");
		((ArrayNode)objectNode.get("names")).add(item);
		return this;
	}
		
	public void setTrackerIds(List<Double> trackerIds) {
		// Replaces the whole trackerIds array; a null element is stored as JSON null, which
		// getTrackerIds later reads as 0.0.
		ArrayNode arrayNode = objectNode.putArray("trackerIds");
		for (Double item : trackerIds) {
			arrayNode.add(item);
		}		
	}
	
	public GetLastOneDeviceEvents setTrackerIdsAndRet(List<Double> trackerIds) {
		ArrayNode arrayNode = objectNode.putArray("trackerIds");
		for (Double item : trackerIds) {
			arrayNode.add(item);
		}		
		return this;
	}
	
	public GetLastOneDeviceEvents addTrackerIds(Double item) {
		if (!objectNode.hasNonNull("trackerIds"))
			objectNode.putArray("trackerIds");
		((ArrayNode)objectNode.get("trackerIds")).add(item);
		return this;
	}
				
	public GetLastOneDeviceEvents setPositionType(StandardDataPositionType positionType) {
		// A null positionType throws NullPointerException because toString() is called on it.
		objectNode.put("positionType", positionType.toString());
		return this;
	}
	
	public Boolean getRequireLastDataOnSubscribe(){
		JsonNode node = objectNode.get("requireLastDataOnSubscribe");
		return (node != null && !node.isNull()?node.asBoolean():null);
	}
	
			
	public List<String> getNames() {
		List<String> items = new ArrayList<String>();
		ArrayNode arrayNode = objectNode.path("names").isNull() ? null : (ArrayNode) objectNode.get("names");		
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				items.add(iter.next().asText());
			}
		}
		return items;
	}
		
	public List<Double> getTrackerIds() {
		List<Double> items = new ArrayList<Double>();
		// A missing field yields a missing node whose isNull is false, so get returns null here;
		// both absent and JSON null end as an empty list.
		ArrayNode arrayNode = objectNode.path("trackerIds").isNull() ? null : (ArrayNode) objectNode.get("trackerIds");		
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				items.add(iter.next().asDouble());
			}
		}
		return items;
	}
		
	public StandardDataPositionType getPositionType() {
		JsonNode node = objectNode.get("positionType");
		// Throws whatever valueOf throws when the stored text names no value of
		// StandardDataPositionType.
		return (node != null && !node.isNull()?StandardDataPositionType.valueOf(node.asText()):null);
	}
	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}
	@Override
	public String getCommandName() {
		return "GetLastOneDeviceEvents";
	}
	private Long alias;
	@Override
	public Long getAlias() {
		return alias;
	}
	@Override
	public GetLastOneDeviceEvents alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	/**
	 * Any key may be overwritten with a string, including "names" or "trackerIds"; the getters
	 * then cast that text to ArrayNode and throw ClassCastException.
	 */
	public GetLastOneDeviceEvents additionalProp(String key, String value) {
		this.objectNode.put(key, value);
		return this;
	}	
}
