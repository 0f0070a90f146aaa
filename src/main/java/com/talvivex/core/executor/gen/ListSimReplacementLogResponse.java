/*
 * Holds a response payload as one Jackson ObjectNode. Each setter writes one named field and
 * returns this for chaining, and each getter reads that field back, turning an absent key or a
 * JSON null into a Java null. The "list" field is an array of element objects: setList rebuilds
 * it, addList grows it one entry at a time, and getList wraps each entry in a
 * SimReplacementLogAssisted. The alias lives only in a Java field, so it does not appear in the
 * JSON that asObjectNode returns.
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

public class ListSimReplacementLogResponse implements HasObjectNode, IsCommand {

	private Long alias;
	private ObjectNode objectNode;
	
	public ListSimReplacementLogResponse() {
		super();
		// Starts from an empty object, so every getter returns null and getList returns an empty
		// list until a setter runs.
		this.objectNode = new ObjectMapper().createObjectNode();
	}
	
	public ListSimReplacementLogResponse(ObjectNode node) {
		// Keeps the caller's node itself, so setter calls change that node, and getters see any
		// later changes the caller makes to it.
		this.objectNode = node;
	}
	
	/**
	 * Boolean									
	 */
	public ListSimReplacementLogResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		return this;
	}
	/**
	 * Double									
	 */
	public ListSimReplacementLogResponse setAllResultCount(Double allResultCount) {
		objectNode.put("allResultCount", allResultCount);
		return this;
	}
	public ListSimReplacementLogResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		return this;
	}
	/**
	 * String									general error message
	 */
	public ListSimReplacementLogResponse setMessage(String message) {
		objectNode.put("message", message);
		return this;
	}
	/**
	 * String									
	 */
	public ListSimReplacementLogResponse setDescriptorName(String descriptorName) {
		objectNode.put("descriptorName", descriptorName);
		return this;
	}
	/**
	 * List<SimReplacementLogAssisted>			
	 */
	public void setList(List<SimReplacementLogAssisted> value) {
		// putArray replaces any earlier "list" with an empty array, so this call overwrites rather
		// than appends; each item's fields are then copied into a fresh element object.
		ArrayNode arrayNode = objectNode.putArray("list");	
		for(SimReplacementLogAssisted listitem : value) {
			ObjectNode node = arrayNode.addObject();
			node.setAll(listitem.asObjectNode());
		}
	}
	public ListSimReplacementLogResponse addList(SimReplacementLogAssisted listitem) {
		// hasNonNull is false both when the key is missing and when it holds JSON null, so either
		// case gets a new empty array before the add.
		if(!objectNode.hasNonNull("list")) {
			objectNode.putArray("list");
		}
		((ArrayNode)objectNode.get("list")).add(listitem.asObjectNode());
		return this;	
	}

	/**
	 * Boolean									
	 */                             
	public Boolean getSuccess() {
		JsonNode node = objectNode.get("success");
		// Jackson's asBoolean also reads text, so a "success" stored as the string "true" (for
		// example through additionalProp) yields true.
		return (node != null && !node.isNull()) ? node.asBoolean() : null;
	}
	/**
	 * Double									
	 */                             
	public Double getAllResultCount() {
		JsonNode node = objectNode.get("allResultCount");
		return (node != null && !node.isNull()) ? node.asDouble() : null;
	}
	public Integer getErrorId() {
		JsonNode node = objectNode.get("errorId");
		return (node != null && !node.isNull()) ? node.asInt() : null;
	}
	/**
	 * String									general error message
	 */                             
	public String getMessage() {
		JsonNode node = objectNode.get("message");
		return (node != null && !node.isNull()) ? node.asText() : null;
	}
	/**
	 * String									
	 */                             
	public String getDescriptorName() {
		JsonNode node = objectNode.get("descriptorName");
		return (node != null && !node.isNull()) ? node.asText() : null;
	}
	/**
	 * List<SimReplacementLogAssisted>			
	 */                             
	public List<SimReplacementLogAssisted> getList() {
		List<SimReplacementLogAssisted>  list = new ArrayList<SimReplacementLogAssisted> ();
		// For an absent key, path returns a missing node whose isNull is false, so get returns
		// null and the cast yields null; a JSON null takes the first branch instead; both cases
		// end with an empty list.
		ArrayNode arrayNode = objectNode.path("list").isNull() ? null : (ArrayNode) objectNode.get("list");
		if(arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while(iter.hasNext()) {
				list.add(new SimReplacementLogAssisted((ObjectNode) iter.next()));
			}
		}
		return list;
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
	public ListSimReplacementLogResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	public ListSimReplacementLogResponse additionalProp(String key, String value) {
		// Writes any string field, including one that a typed setter owns:
		// additionalProp("errorId", "7") stores text, and getErrorId still returns 7 because asInt
		// parses numeric text.
		objectNode.put(key, value);
		return this;
	}
	
	
}
