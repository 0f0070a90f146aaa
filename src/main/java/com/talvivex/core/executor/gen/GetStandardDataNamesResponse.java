/*
 * Response holder with success, errorId and message plus a namesByKey object, all kept in one
 * Jackson ObjectNode. The scalar fields have setters and getters, while namesByKey is only read.
 * getNamesByKey walks that object's fields and wraps each value as StandardDataNames in a sorted
 * map.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 *Generated class from json Generator, bound to an underlying ObjectNode.
 */
public class GetStandardDataNamesResponse implements HasObjectNode, IsCommand{

	private ObjectNode objectNode;
	
	public GetStandardDataNamesResponse(){
		objectNode = new ObjectMapper().createObjectNode();
	}

	public GetStandardDataNamesResponse(ObjectNode objectNode){
		this.objectNode = objectNode;
	}


	public GetStandardDataNamesResponse setSuccess(Boolean success){
		objectNode.put("success", success);
		
		return this;
	}
		
	
	public GetStandardDataNamesResponse setErrorId(Integer errorId){
		objectNode.put("errorId", errorId);
		
		return this;
	}
		
	
	public GetStandardDataNamesResponse setMessage(String message){
		objectNode.put("message", message);
		
		return this;
	}
		
	
	



	public Boolean getSuccess(){
		JsonNode node = objectNode.get("success");
		return node == null || node.isNull() ? null : node.asBoolean();
	}
	
	
	
	/**
	 * asInt returns 0 for text that is not a number, so a malformed errorId reads as 0 rather than
	 * null.
	 */
	public Integer getErrorId(){
		JsonNode node = objectNode.get("errorId");
		return node == null || node.isNull() ? null : node.asInt();
	}
	
	
	
	public String getMessage(){
		JsonNode node = objectNode.get("message");
		return node == null || node.isNull() ? null : node.asText();
	}
	
	
	
	/**
	 * Like the scalar getters, this returns null when namesByKey is missing or null; a
	 * non-object value fails the cast.
	 */
	public Map<String, StandardDataNames> getNamesByKey(){

		JsonNode value = objectNode.get("namesByKey");
		if (value == null || value.isNull()) {
			return null;
		}
		ObjectNode node = (ObjectNode) value;

		// A TreeMap orders entries by key string, not by JSON field order: fields b then a come
		// back as a, b. An empty object gives an empty map.
		Map<String, StandardDataNames> map = new TreeMap<String, StandardDataNames>();

		Iterator<Map.Entry<String, JsonNode>> iter = node.fields();
		while (iter.hasNext()) {
			Map.Entry<String, JsonNode> entry = iter.next();
			// Each value is cast to ObjectNode, so a single non-object entry fails the whole call.
			// The key is already a String, so String.valueOf leaves it unchanged.
			map.put(String.valueOf(entry.getKey()), new StandardDataNames((ObjectNode)entry.getValue()));
		}

		return map;
	}
	
	
	



	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		return "";
	}
	
	/**
	 * alias lives only on the Java object and is never written into objectNode, so it is absent
	 * from asObjectNode.
	 */
	private Long alias;
	
	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public GetStandardDataNamesResponse alias(Long alias){
		this.alias = alias;
		return this;
	}
	
	public GetStandardDataNamesResponse additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}
	

	
	
}
