/*
 * Carries the outcome of a tracker-price listing as a Jackson ObjectNode. Setters write the status
 * fields and chain, and getters read them back as boxed values or null. The records travel as
 * TrackerPriceAssisted objects inside the "list" array. asObjectNode exposes the live node, and
 * the alias is kept outside it.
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

public class ListTrackerPriceResponse implements HasObjectNode, IsCommand {


	private Long alias;
	private ObjectNode objectNode;
	
	public ListTrackerPriceResponse() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}
	/**
	 * The wrapper shares the passed node, and nothing is copied or validated.
	 */
	public ListTrackerPriceResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public ListTrackerPriceResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		return this;
	}
	
	/**
	 * allResultCount is a Double, so a count of 12 is stored as 12.0.
	 */
	public ListTrackerPriceResponse setAllResultCount(Double allResultCount) {
		objectNode.put("allResultCount", allResultCount);
		return this;
	}
	
	public ListTrackerPriceResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		return this;
	}
	
	public ListTrackerPriceResponse setMessage(String message) {
		objectNode.put("message", message);
		return this;
	}
	
	public ListTrackerPriceResponse setDescriptorName(String descriptorName) {
		objectNode.put("descriptorName", descriptorName);
		return this;
	}
	
	
	/**
	 * Replaces the whole array. A null argument throws before anything is added, after "list" has
	 * already been reset.
	 */
	public void setList(List<TrackerPriceAssisted> list) {
		ArrayNode arrayNode = objectNode.putArray("list");
		for (TrackerPriceAssisted item : list) {
			ObjectNode node = arrayNode.addObject();
			node.setAll(item.asObjectNode());
		}
	}
	
	/**
	 * Keeps a reference to the item's node, so the item and this response share it.
	 */
	public ListTrackerPriceResponse addList(TrackerPriceAssisted item) {
		if (!objectNode.hasNonNull("list")) {
			objectNode.putArray("list");
		}
		((ArrayNode)objectNode.get("list")).add(item.asObjectNode());	
		return this;
	}
	
	
	
	public Boolean getSuccess() {
		JsonNode node = objectNode.get("success");
		return (node == null || node.isNull()) ? null : node.asBoolean();
	}
	
	/**
	 * An absent or JSON-null key gives null here, not 0.
	 */
	public Double getAllResultCount() {
		JsonNode node = objectNode.get("allResultCount");
		return (node == null || node.isNull()) ? null : node.asDouble();
	}
	
	public Integer getErrorId() {
		JsonNode node = objectNode.get("errorId");
		return (node == null || node.isNull()) ? null : node.asInt();
	}
	
	public String getMessage() {
		JsonNode node = objectNode.get("message");
		return (node == null || node.isNull()) ? null : node.asText();
	}
	
	public String getDescriptorName() {
		JsonNode node = objectNode.get("descriptorName");
		return (node == null || node.isNull()) ? null : node.asText();
	}
	
	/**
	 * Returns a fresh list on each call, but the wrappers share the response's nodes. An absent
	 * "list" gives an empty result.
	 */
	public List<TrackerPriceAssisted> getList() {
		List<TrackerPriceAssisted> items = new ArrayList<TrackerPriceAssisted>();
		ArrayNode arrayNode = objectNode.path("list").isNull() ? null : (ArrayNode) objectNode.get("list");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				items.add(new TrackerPriceAssisted((ObjectNode)iter.next()));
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
		// Returns an empty name, unlike the request classes, which return "ObjectListCommand".
		return "";
	}
	
	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public ListTrackerPriceResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public ListTrackerPriceResponse additionalProp(String name, String value) {
		objectNode.put(name, value);
		return this;
	}

}
