/*
 * Collects the parameters of the GetLastOneStatusData command in one Jackson ObjectNode: a
 * subscribe flag, name and tracker-id arrays, and a position type. Setters and add methods write
 * into that node in place, and the getters turn its JSON back into Java values, giving null or an
 * empty list for a field that is absent or JSON null. asObjectNode exposes the same node for
 * sending, and the alias lives beside it and is not part of the JSON.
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

public class GetLastOneStatusData implements HasObjectNode,IsCommand {

	private ObjectNode objectNode;	
	

	/**
	 * /(empty) constructor
	 */
	public GetLastOneStatusData() {		
		this.objectNode = new ObjectMapper().createObjectNode();
	}	

	/**
	 * Keeps a reference to the caller's node, so existing fields can be read and later writes land
	 * in that node.
	 */
	public GetLastOneStatusData(ObjectNode objectNode) {		
		this.objectNode = objectNode;
	}

	public GetLastOneStatusData setRequireLastDataOnSubscribe(Boolean requireLastDataOnSubscribe) {
		// Passing null writes JSON null, which getRequireLastDataOnSubscribe reports as null.
		objectNode.put("requireLastDataOnSubscribe", requireLastDataOnSubscribe);
		return this;
	}
					
		
	public void setNames(List<String> names) {
		// putArray discards whatever "names" held before, including items appended through
		// addNames; the list itself must not be null.
		ArrayNode arrayNode = objectNode.putArray("names");
		for (String item : names) {
			arrayNode.add(item);
		}		
	}
	
	public GetLastOneStatusData setNamesAndRet(List<String> names) {
		ArrayNode arrayNode = objectNode.putArray("names");
		for (String item : names) {
			arrayNode.add(item);
		}		
		return this;
	}
	
	public GetLastOneStatusData addNames(String item) {
		// The array is created only when the field is absent or JSON null; if the field holds some
		// other value, the cast below throws ClassCastException.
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
	
	public GetLastOneStatusData setTrackerIdsAndRet(List<Double> trackerIds) {
		// Same as setTrackerIds but returns this for chaining; it also replaces any earlier array.
		ArrayNode arrayNode = objectNode.putArray("trackerIds");
		for (Double item : trackerIds) {
			arrayNode.add(item);
		}		
		return this;
	}
	
	public GetLastOneStatusData addTrackerIds(Double item) {
		if (!objectNode.hasNonNull("trackerIds"))
			objectNode.putArray("trackerIds");
		((ArrayNode)objectNode.get("trackerIds")).add(item);
		return this;
	}
				
	public GetLastOneStatusData setPositionType(StandardDataPositionType positionType) {
		// Writes toString() of the value; a null value throws NullPointerException before anything
		// is stored.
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
		// path never returns null, so its isNull is true only for an explicit JSON null; an absent
		// field falls through to get, which returns null, and both cases give an empty list.
		ArrayNode arrayNode = objectNode.path("trackerIds").isNull() ? null : (ArrayNode) objectNode.get("trackerIds");		
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				// A non-numeric element becomes 0.0 unless it is text that parses as a number.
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
		return "GetLastOneStatusData";
	}
	/**
	 * Stored only on this object, never inside objectNode.
	 */
	private Long alias;
	@Override
	public Long getAlias() {
		return alias;
	}
	@Override
	public GetLastOneStatusData alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public GetLastOneStatusData additionalProp(String key, String value) {
		this.objectNode.put(key, value);
		return this;
	}	
}
