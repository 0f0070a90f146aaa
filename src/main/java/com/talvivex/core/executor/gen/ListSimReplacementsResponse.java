/*
 * Represents a response as one Jackson ObjectNode holding a success flag, an error id, a message
 * and two arrays, "preCheck" and "simCheck". Setters write fields and return this, and getters
 * read them back with absent or JSON-null keys mapped to null. Each array has three access paths:
 * a replacing setter, an appending adder, and a getter that wraps every element in its descriptor
 * type. The alias is a Java field kept out of the JSON.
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

public class ListSimReplacementsResponse implements HasObjectNode, IsCommand {

	private Long alias;
	private ObjectNode objectNode;
	
	public ListSimReplacementsResponse() {
		super();
		this.objectNode = new ObjectMapper().createObjectNode();
	}
	
	public ListSimReplacementsResponse(ObjectNode node) {
		// The given node is used directly, not copied, so this object and the caller share every
		// change.
		this.objectNode = node;
	}
	
	/**
	 * Boolean									
	 */
	public ListSimReplacementsResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		return this;
	}
	public ListSimReplacementsResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		return this;
	}
	/**
	 * String									general error message
	 */
	public ListSimReplacementsResponse setMessage(String message) {
		objectNode.put("message", message);
		return this;
	}
	/**
	 * List<SimReplacementPreCheckDesc>			
	 */
	public void setPreCheck(List<SimReplacementPreCheckDesc> value) {
		// Replaces the whole "preCheck" array, so calling it twice leaves only the second list;
		// each item's fields are copied into a new element object, and a null list throws
		// NullPointerException at the loop.
		ArrayNode arrayNode = objectNode.putArray("preCheck");	
		for(SimReplacementPreCheckDesc listitem : value) {
			ObjectNode node = arrayNode.addObject();
			node.setAll(listitem.asObjectNode());
		}
	}
	public ListSimReplacementsResponse addPreCheck(SimReplacementPreCheckDesc listitem) {
		// Creates the array on first use, or when the key holds JSON null, so the adders can be
		// called on a fresh response.
		if(!objectNode.hasNonNull("preCheck")) {
			objectNode.putArray("preCheck");
		}
		((ArrayNode)objectNode.get("preCheck")).add(listitem.asObjectNode());
		return this;	
	}
	/**
	 * List<SimReplacementSimCheckDesc>			
	 */
	public void setSimCheck(List<SimReplacementSimCheckDesc> value) {
		// Applies the same replace-and-copy steps as setPreCheck to "simCheck".
		ArrayNode arrayNode = objectNode.putArray("simCheck");	
		for(SimReplacementSimCheckDesc listitem : value) {
			ObjectNode node = arrayNode.addObject();
			node.setAll(listitem.asObjectNode());
		}
	}
	public ListSimReplacementsResponse addSimCheck(SimReplacementSimCheckDesc listitem) {
		if(!objectNode.hasNonNull("simCheck")) {
			objectNode.putArray("simCheck");
		}
		((ArrayNode)objectNode.get("simCheck")).add(listitem.asObjectNode());
		return this;	
	}

	/**
	 * Boolean									
	 */                             
	public Boolean getSuccess() {
		JsonNode node = objectNode.get("success");
		return (node != null && !node.isNull()) ? node.asBoolean() : null;
	}
	public Integer getErrorId() {
		JsonNode node = objectNode.get("errorId");
		// asInt gives 0 for text that is not a number, so an errorId stored as "abc" reads as 0,
		// not null.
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
	 * List<SimReplacementPreCheckDesc>			
	 */                             
	public List<SimReplacementPreCheckDesc> getPreCheck() {
		List<SimReplacementPreCheckDesc>  list = new ArrayList<SimReplacementPreCheckDesc> ();
		// An absent "preCheck" reaches the cast as null, and a JSON null is caught by
		// path(...).isNull(); both return an empty list, so callers get a list, not null.
		ArrayNode arrayNode = objectNode.path("preCheck").isNull() ? null : (ArrayNode) objectNode.get("preCheck");
		if(arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while(iter.hasNext()) {
				list.add(new SimReplacementPreCheckDesc((ObjectNode) iter.next()));
			}
		}
		return list;
	}
	/**
	 * List<SimReplacementSimCheckDesc>			
	 */                             
	public List<SimReplacementSimCheckDesc> getSimCheck() {
		List<SimReplacementSimCheckDesc>  list = new ArrayList<SimReplacementSimCheckDesc> ();
		ArrayNode arrayNode = objectNode.path("simCheck").isNull() ? null : (ArrayNode) objectNode.get("simCheck");
		if(arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while(iter.hasNext()) {
				// Each element is cast to ObjectNode, so every "simCheck" entry must be a JSON
				// object.
				list.add(new SimReplacementSimCheckDesc((ObjectNode) iter.next()));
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
	public ListSimReplacementsResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	public ListSimReplacementsResponse additionalProp(String key, String value) {
		objectNode.put(key, value);
		return this;
	}
	
	
}
