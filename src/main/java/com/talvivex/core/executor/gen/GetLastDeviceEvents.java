/*
 * Collects the parameters of the GetLastDeviceEvents command in one Jackson ObjectNode that the
 * setters write into and the getters read back from. Scalar setters overwrite a single field, list
 * setters replace a whole array, and the add methods append to an array, creating it the first
 * time. A field that is absent or JSON null reads as null for scalars and as an empty list for
 * arrays. asObjectNode returns that same live node, and the alias is kept in a separate field
 * outside the JSON.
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

public class GetLastDeviceEvents implements HasObjectNode,IsCommand {

	/**
	 * The single store for all parameters; every setter changes it in place.
	 */
	private ObjectNode objectNode;	
	

	/**
	 * /(empty) constructor
	 */
	public GetLastDeviceEvents() {		
		this.objectNode = new ObjectMapper().createObjectNode();
	}	

	/**
	 * Wraps the given node without copying it, so the getters see its existing fields and later
	 * setters change the caller's node.
	 */
	public GetLastDeviceEvents(ObjectNode objectNode) {		
		this.objectNode = objectNode;
	}

	public GetLastDeviceEvents setRequireLastDataOnSubscribe(Boolean requireLastDataOnSubscribe) {
		objectNode.put("requireLastDataOnSubscribe", requireLastDataOnSubscribe);
		return this;
	}
					
	public GetLastDeviceEvents setLimit(Double limit) {
		// A null limit is stored as JSON null, so getLimit returns null for it rather than 0.
		objectNode.put("limit", limit);
		return this;
	}
		
	public void setNames(List<String> names) {
		// putArray replaces any existing "names" value, so names added earlier are dropped; a null
		// list throws NullPointerException in the loop.
		ArrayNode arrayNode = objectNode.putArray("names");
		for (String item : names) {
			arrayNode.add(item);
		}		
	}
	
	public GetLastDeviceEvents setNamesAndRet(List<String> names) {
		ArrayNode arrayNode = objectNode.putArray("names");
		for (String item : names) {
			arrayNode.add(item);
		}		
		return this;
	}
	
	public GetLastDeviceEvents addNames(String item) {
		// Creates the array when the field is absent or JSON null. An existing value that is not
		// an array makes the cast throw ClassCastException. For example, addNames("a") then
		// addNames("b") gives ["a","b"].
		if (!objectNode.hasNonNull("names"))
			objectNode.putArray("names");
		((ArrayNode)objectNode.get("names")).add(item);
		return this;
	}
		
	public void setTrackerIds(List<Double> trackerIds) {
		ArrayNode arrayNode = objectNode.putArray("trackerIds");
		for (Double item : trackerIds) {
			arrayNode.add(item);
		}		
	}
	
	public GetLastDeviceEvents setTrackerIdsAndRet(List<Double> trackerIds) {
		ArrayNode arrayNode = objectNode.putArray("trackerIds");
		for (Double item : trackerIds) {
			arrayNode.add(item);
		}		
		return this;
	}
	
	public GetLastDeviceEvents addTrackerIds(Double item) {
		if (!objectNode.hasNonNull("trackerIds"))
			objectNode.putArray("trackerIds");
		((ArrayNode)objectNode.get("trackerIds")).add(item);
		return this;
	}
				
	public GetLastDeviceEvents setPositionType(StandardDataPositionType positionType) {
		// Stores the text of toString(), so a null value throws NullPointerException;
		// getPositionType reads it back only if valueOf accepts that same text.
		objectNode.put("positionType", positionType.toString());
		return this;
	}
	
	public Boolean getRequireLastDataOnSubscribe(){
		JsonNode node = objectNode.get("requireLastDataOnSubscribe");
		return (node != null && !node.isNull()?node.asBoolean():null);
	}
	
	public Double getLimit(){
		JsonNode node = objectNode.get("limit");
		return (node != null && !node.isNull()?node.asDouble():null);
	}
	
	public List<String> getNames() {
		List<String> items = new ArrayList<String>();
		// When the field is absent, path gives a missing node whose isNull is false, and get then
		// returns null, so an absent field and JSON null both produce an empty list.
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
		return (node != null && !node.isNull()?StandardDataPositionType.valueOf(node.asText()):null);
	}
	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}
	@Override
	public String getCommandName() {
		return "GetLastDeviceEvents";
	}
	/**
	 * Held outside objectNode, so it never appears in the JSON returned by asObjectNode.
	 */
	private Long alias;
	@Override
	public Long getAlias() {
		return alias;
	}
	@Override
	public GetLastDeviceEvents alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public GetLastDeviceEvents additionalProp(String key, String value) {
		// Overwrites any field with the same name, typed ones included: additionalProp("limit",
		// "5") stores text, and getLimit still returns 5.0 because asDouble parses it.
		this.objectNode.put(key, value);
		return this;
	}	
}
