/*
 * Builds the SpreadNewApp command as a Jackson ObjectNode holding two numeric fields and a newApps
 * array of strings. The array is either replaced whole through setNewApps or setNewAppsAndRet, or
 * grown one entry at a time through addNewApps, which creates it on first use; getNewApps copies
 * it out into a fresh list. Unlike the descriptor classes, no descriptorName is written, and
 * getCommandName returns a real command name.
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

public class SpreadNewApp implements HasObjectNode, IsCommand{

	private Long alias;
	private ObjectNode objectNode;
	
	public SpreadNewApp() {
		objectNode = new ObjectMapper().createObjectNode();
	}

	public SpreadNewApp(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public SpreadNewApp setWlid(Double wlid) {
		objectNode.put("wlid", wlid);
		return this;
	}
	public SpreadNewApp setAppPackageId(Double appPackageId) {
		objectNode.put("appPackageId", appPackageId);
		return this;
	}
	/**
	 * putArray replaces any existing newApps array, so earlier entries are dropped; this form
	 * returns nothing and cannot be chained, unlike setNewAppsAndRet.
	 */
	public void setNewApps(List<String> newApps) {
		ArrayNode arrayNode = objectNode.putArray("newApps");
		for (String item : newApps) {
			arrayNode.add(item);
		}
	}
	public SpreadNewApp setNewAppsAndRet(List<String> newApps) {
		ArrayNode arrayNode = objectNode.putArray("newApps");
		for (String item : newApps) {
			arrayNode.add(item);
		}
		return this;
	}
	/**
	 * hasNonNull is false for a missing key and for a JSON null, so both get a fresh array; on a
	 * new object, adding "a" then "b" gives ["a","b"].
	 */
	public SpreadNewApp addNewApps(String item) {
		if (!objectNode.hasNonNull("newApps"))
			objectNode.putArray("newApps");
		((ArrayNode) objectNode.get("newApps")).add(item);
		return this;
	}
	
	public Double getWlid () {
		JsonNode node = objectNode.get("wlid");
		return (node != null && !node.isNull()) ? node.asDouble() : null;
	}
	public Double getAppPackageId () {
		JsonNode node = objectNode.get("appPackageId");
		return (node != null && !node.isNull()) ? node.asDouble() : null;
	}
	/**
	 * Returns a new list on each call, so changing it leaves the node untouched; a missing key
	 * yields an empty list because path gives a missing node and get returns null.
	 */
	public List<String> getNewApps () {
		List<String> items = new ArrayList<String>();
		// The cast fails if "newApps" holds a non-array other than a JSON null, e.g. one put there
		// via additionalProp.
		ArrayNode arrayNode = objectNode.path("newApps").isNull() ? null : (ArrayNode) objectNode.get("newApps");
		if (arrayNode == null || arrayNode.isNull()) 
			return items;
		Iterator<JsonNode> iter = arrayNode.elements();
		while (iter.hasNext()) {
			// asText renders each element as text, so a numeric element such as 5 becomes "5".
			items.add(iter.next().asText());
		}
		return items;
	}
	
	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		return "SpreadNewApp";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public SpreadNewApp alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public SpreadNewApp additionalProp(String key, String value) {
		objectNode.put(key, value);
		return this;
	}
	
	
}
