/*
 * Response holder with success, errorId, message and a rulesByKey object in one Jackson
 * ObjectNode. Only the scalar fields have setters. rulesByKey is read by getRulesByKey, which
 * turns each field of that object into a StandardDataRules entry in a key-sorted map.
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
public class GetStandardDataRulesAndSubscriptionsResponse implements HasObjectNode, IsCommand{

	private ObjectNode objectNode;
	
	public GetStandardDataRulesAndSubscriptionsResponse(){
		objectNode = new ObjectMapper().createObjectNode();
	}

	/**
	 * Adopts the given node as is, so a parsed response is read in place and later setter calls
	 * modify that same node.
	 */
	public GetStandardDataRulesAndSubscriptionsResponse(ObjectNode objectNode){
		this.objectNode = objectNode;
	}


	/**
	 * A null success is stored as JSON null and getSuccess reads back null. A text value such as
	 * "true" reads as true via asBoolean.
	 */
	public GetStandardDataRulesAndSubscriptionsResponse setSuccess(Boolean success){
		objectNode.put("success", success);
		
		return this;
	}
		
	
	public GetStandardDataRulesAndSubscriptionsResponse setErrorId(Integer errorId){
		objectNode.put("errorId", errorId);
		
		return this;
	}
		
	
	public GetStandardDataRulesAndSubscriptionsResponse setMessage(String message){
		objectNode.put("message", message);
		
		return this;
	}
		
	
	



	public Boolean getSuccess(){
		JsonNode node = objectNode.get("success");
		return node == null || node.isNull() ? null : node.asBoolean();
	}
	
	
	
	public Integer getErrorId(){
		JsonNode node = objectNode.get("errorId");
		return node == null || node.isNull() ? null : node.asInt();
	}
	
	
	
	public String getMessage(){
		JsonNode node = objectNode.get("message");
		return node == null || node.isNull() ? null : node.asText();
	}
	
	
	
	/**
	 * Like the scalar getters, this returns null when rulesByKey is missing or null; a
	 * non-object value fails the cast.
	 */
	public Map<String, StandardDataRules> getRulesByKey(){

		JsonNode value = objectNode.get("rulesByKey");
		if (value == null || value.isNull()) {
			return null;
		}
		ObjectNode node = (ObjectNode) value;

		// TreeMap sorts by key string, so fields "3" and "20" come back as "20" then "3", because
		// the order is by string, not by number.
		Map<String, StandardDataRules> map = new TreeMap<String, StandardDataRules>();

		Iterator<Map.Entry<String, JsonNode>> iter = node.fields();
		while (iter.hasNext()) {
			Map.Entry<String, JsonNode> entry = iter.next();
			// Any entry whose value is not an object makes the cast fail and aborts the whole map.
			map.put(String.valueOf(entry.getKey()), new StandardDataRules((ObjectNode)entry.getValue()));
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
	
	private Long alias;
	
	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public GetStandardDataRulesAndSubscriptionsResponse alias(Long alias){
		this.alias = alias;
		return this;
	}
	
	public GetStandardDataRulesAndSubscriptionsResponse additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}
	

	
	
}
