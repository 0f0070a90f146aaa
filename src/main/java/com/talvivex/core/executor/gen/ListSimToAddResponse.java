/*
 * Represents a list result as one Jackson ObjectNode holding a success flag, an allResultCount
 * number, an error id, a message, a descriptor name and a "list" array of SimToAddAssisted
 * entries. Setters write fields and return this, and getters map absent keys and JSON null to Java
 * null. The array can be replaced wholesale, grown one entry at a time, or read back as newly
 * built wrapper objects. getCommandName returns an empty string, and the alias stays outside the
 * JSON.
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

public class ListSimToAddResponse implements HasObjectNode, IsCommand {

	private Long alias;
	private ObjectNode objectNode;
	
	public ListSimToAddResponse() {
		super();
		// No descriptorName is preset here, so getDescriptorName returns null until it is set.
		this.objectNode = new ObjectMapper().createObjectNode();
	}
	
	public ListSimToAddResponse(ObjectNode node) {
		this.objectNode = node;
	}
	
	/**
	 * Boolean									
	 */
	public ListSimToAddResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		return this;
	}
	/**
	 * Double									
	 */
	public ListSimToAddResponse setAllResultCount(Double allResultCount) {
		// Stored as a double node, so a count of 25 reads back through getAllResultCount as 25.0.
		objectNode.put("allResultCount", allResultCount);
		return this;
	}
	public ListSimToAddResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		return this;
	}
	/**
	 * String									general error message
	 */
	public ListSimToAddResponse setMessage(String message) {
		objectNode.put("message", message);
		return this;
	}
	/**
	 * String									
	 */
	public ListSimToAddResponse setDescriptorName(String descriptorName) {
		objectNode.put("descriptorName", descriptorName);
		return this;
	}
	/**
	 * List<SimToAddAssisted>					
	 */
	public void setList(List<SimToAddAssisted> value) {
		// Overwrites any existing "list"; for each item, a new element object receives a copy of
		// the item's fields.
		ArrayNode arrayNode = objectNode.putArray("list");	
		for(SimToAddAssisted listitem : value) {
			ObjectNode node = arrayNode.addObject();
			node.setAll(listitem.asObjectNode());
		}
	}
	public ListSimToAddResponse addList(SimToAddAssisted listitem) {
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
		return (node != null && !node.isNull()) ? node.asBoolean() : null;
	}
	/**
	 * Double									
	 */                             
	public Double getAllResultCount() {
		JsonNode node = objectNode.get("allResultCount");
		// asDouble converts numeric text too, so a count stored as "12" reads as 12.0.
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
	 * List<SimToAddAssisted>					
	 */                             
	public List<SimToAddAssisted> getList() {
		List<SimToAddAssisted>  list = new ArrayList<SimToAddAssisted> ();
		// An absent key and a JSON null both leave arrayNode null, giving an empty list; the list
		// is new on each call, so adding to it does not change the node.
		ArrayNode arrayNode = objectNode.path("list").isNull() ? null : (ArrayNode) objectNode.get("list");
		if(arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while(iter.hasNext()) {
				list.add(new SimToAddAssisted((ObjectNode) iter.next()));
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
	public ListSimToAddResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	public ListSimToAddResponse additionalProp(String key, String value) {
		objectNode.put(key, value);
		return this;
	}
	
	
}
