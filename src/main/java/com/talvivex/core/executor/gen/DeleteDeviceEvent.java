/*
 * Builds a device-event deletion command for one tracker id, with a creation-time window and a
 * list of names, all in a Jackson ObjectNode. Scalar setters chain and store a JSON null for a
 * null argument. The names list can be replaced whole or appended item by item. Getters map a
 * missing or null key to null, or to an empty list for names.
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

public class DeleteDeviceEvent implements HasObjectNode, IsCommand
{
	private ObjectNode objectNode;
	private Long alias;

	public DeleteDeviceEvent () {
		objectNode = new ObjectMapper().createObjectNode();
	}

	public DeleteDeviceEvent(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	public DeleteDeviceEvent setTrackerId(Double trackerId) {
		objectNode.put("trackerId", trackerId);
		return this;
	}
	/**
	 * The upper bound of the creation-time window is stored as a Double like the lower bound; the
	 * two bounds are stored independently and never compared here.
	 */
	public DeleteDeviceEvent setMaxCreationTimeStamp(Double maxCreationTimeStamp) {
		objectNode.put("maxCreationTimeStamp", maxCreationTimeStamp);
		return this;
	}
	public DeleteDeviceEvent setMinCreationTimeStamp(Double minCreationTimeStamp) {
		objectNode.put("minCreationTimeStamp", minCreationTimeStamp);
		return this;
	}
	/**
	 * Replaces any existing names array with a new one holding the list's items in order.
	 * setNamesAndRet does the same and returns this.
	 */
	public void setNames(List<String> names) {
		ArrayNode arrayNodeList = objectNode.putArray("names");
		for(String i: names){
			arrayNodeList.add(i);
		}
	}
	public DeleteDeviceEvent setNamesAndRet(List<String> names) {
		ArrayNode arrayNodeList = objectNode.putArray("names");
		for(String i: names){
			arrayNodeList.add(i);
		}
		return this;
	}
	/**
	 * Starts an empty array when names is missing or JSON null, then appends. On a fresh object,
	 * addNames("a") yields ["a"], and a following addNames("b") gives ["a","b"].
	 */
	public DeleteDeviceEvent addNames(String item) {
		if(!objectNode.hasNonNull("names")){
			objectNode.putArray("names");
		}
		((ArrayNode) objectNode.get("names")).add(item);
		return this;
	}
	public Double getTrackerId() {
		return objectNode.get("trackerId") == null ||  objectNode.get("trackerId").isNull() ? null : objectNode.get("trackerId").asDouble();
	}
	public Double getMaxCreationTimeStamp() {
		return objectNode.get("maxCreationTimeStamp") == null ||  objectNode.get("maxCreationTimeStamp").isNull() ? null : objectNode.get("maxCreationTimeStamp").asDouble();
	}
	public Double getMinCreationTimeStamp() {
		return objectNode.get("minCreationTimeStamp") == null ||  objectNode.get("minCreationTimeStamp").isNull() ? null : objectNode.get("minCreationTimeStamp").asDouble();
	}
	/**
	 * Copies each element's text into a new list. A missing or JSON null key returns an empty
	 * list, never null.
	 */
	public List<String> getNames() {
		List<String> ret = new ArrayList<String>();
		Iterator<JsonNode> iter;
		JsonNode namesNode = objectNode.get("names");
		if(namesNode == null || namesNode.isNull()) return ret;
		ArrayNode arrayNode = (ArrayNode) namesNode;
		iter = arrayNode.elements();
		while(iter.hasNext()){
			ret.add(iter.next().asText());
		}
		return ret;
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		return "DeleteDeviceEvent";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public DeleteDeviceEvent alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public DeleteDeviceEvent additionalProp(String key, String value) {
		objectNode.put(key, value);
		return this;
	}
}
