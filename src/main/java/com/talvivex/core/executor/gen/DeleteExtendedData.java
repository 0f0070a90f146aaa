/*
 * Builds an extended-data deletion command with a tracker id, a creation-time window and a list of
 * names, all in a Jackson ObjectNode, under the command name "DeleteExtendedData". Setters chain,
 * names can be replaced whole or appended one at a time, and scalar getters return null for
 * missing or JSON null keys.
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

public class DeleteExtendedData implements HasObjectNode, IsCommand
{
	private ObjectNode objectNode;
	private Long alias;

	public DeleteExtendedData () {
		objectNode = new ObjectMapper().createObjectNode();
	}

	/**
	 * Wraps the given node without copying it, so reads and writes act on the caller's node
	 * directly.
	 */
	public DeleteExtendedData(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	public DeleteExtendedData setTrackerId(Double trackerId) {
		objectNode.put("trackerId", trackerId);
		return this;
	}
	public DeleteExtendedData setMaxCreationTimeStamp(Double maxCreationTimeStamp) {
		objectNode.put("maxCreationTimeStamp", maxCreationTimeStamp);
		return this;
	}
	public DeleteExtendedData setMinCreationTimeStamp(Double minCreationTimeStamp) {
		objectNode.put("minCreationTimeStamp", minCreationTimeStamp);
		return this;
	}
	/**
	 * Replaces the names array entirely, keeping the list's order. setNamesAndRet is the chaining
	 * form of this method.
	 */
	public void setNames(List<String> names) {
		ArrayNode arrayNodeList = objectNode.putArray("names");
		for(String i: names){
			arrayNodeList.add(i);
		}
	}
	public DeleteExtendedData setNamesAndRet(List<String> names) {
		ArrayNode arrayNodeList = objectNode.putArray("names");
		for(String i: names){
			arrayNodeList.add(i);
		}
		return this;
	}
	/**
	 * Creates the array when names is missing or JSON null, then appends, so repeated calls build
	 * the list in call order.
	 */
	public DeleteExtendedData addNames(String item) {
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
	 * Returns a fresh list of each element's text, so changing the list does not touch the node.
	 */
	public List<String> getNames() {
		List<String> ret = new ArrayList<String>();
		Iterator<JsonNode> iter;
		// path returns a missing node instead of null for an absent key, and that node's isNull is
		// false, so an absent key falls through to get, which yields null. A JSON null yields null
		// through the first test, and both cases return an empty list below.
		ArrayNode arrayNode = objectNode.path("names").isNull() ? null : (ArrayNode) objectNode.get("names");
		if(arrayNode == null || arrayNode.isNull()) return ret;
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
		return "DeleteExtendedData";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	/**
	 * Sets only the Java-side alias and returns this; the JSON payload is unchanged.
	 */
	@Override
	public DeleteExtendedData alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public DeleteExtendedData additionalProp(String key, String value) {
		objectNode.put(key, value);
		return this;
	}
}
