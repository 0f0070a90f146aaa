/*
 * Request command named GetStandardDataNames whose includeRuleObjects, userId and trackerIds live
 * in one Jackson ObjectNode shared by its setters and getters. trackerIds is replaced whole by
 * setTrackerIds or setTrackerIdsAndRet, which differ only in returning void or this. It can also
 * be grown one id at a time with addTrackerIds, and getTrackerIds rebuilds a Java list from the
 * array on each call.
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

/**
 *Generated class from json Generator, bound to an underlying ObjectNode.
 */
public class GetStandardDataNames implements HasObjectNode, IsCommand{

	private ObjectNode objectNode;
	
	public GetStandardDataNames(){
		objectNode = new ObjectMapper().createObjectNode();
	}

	public GetStandardDataNames(ObjectNode objectNode){
		this.objectNode = objectNode;
	}


	public GetStandardDataNames setIncludeRuleObjects(Boolean includeRuleObjects){
		objectNode.put("includeRuleObjects", includeRuleObjects);
		
		return this;
	}
		
	
	public GetStandardDataNames setUserId(Double userId){
		objectNode.put("userId", userId);
		
		return this;
	}
		
	
	/**
	 * putArray drops any earlier trackerIds array before the loop, so this replaces rather than
	 * appends; a null element becomes a JSON null.
	 */
	public void setTrackerIds(List<Double> items){
		ArrayNode arrayNode = objectNode.putArray("trackerIds");
		for (Double item : items){
			arrayNode.add(item);
		}
	}
	
	public GetStandardDataNames setTrackerIdsAndRet(List<Double> items){
		ArrayNode arrayNode = objectNode.putArray("trackerIds");
		for (Double item : items){
			arrayNode.add(item);
		}
		return this;
	}
	
	/**
	 * hasNonNull is false both for a missing field and for an explicit null, so either case starts
	 * a new empty array before the append.
	 */
	public GetStandardDataNames addTrackerIds(Double item){
		if (!objectNode.hasNonNull("trackerIds")){
			objectNode.putArray("trackerIds");
		}
		((ArrayNode)objectNode.get("trackerIds")).add(item);
		return this;
	}


	public Boolean getIncludeRuleObjects(){
		JsonNode node = objectNode.get("includeRuleObjects");
		return node == null || node.isNull() ? null : node.asBoolean();
	}
	
	
	
	public Double getUserId(){
		JsonNode node = objectNode.get("userId");
		return node == null || node.isNull() ? null : node.asDouble();
	}
	
	
	
	public List<Double> getTrackerIds(){
		List<Double> items = new ArrayList<Double>();
		// When the field is absent, path gives a missing node whose isNull is false and get then
		// returns null. Both absent and JSON-null fields therefore end with an empty list rather
		// than null.
		ArrayNode arrayNode = objectNode.path("trackerIds").isNull() ? null : (ArrayNode) objectNode.get("trackerIds");
		if(arrayNode != null && !arrayNode.isNull()){
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				// asDouble turns a JSON null element into 0.0 and numeric text such as "12" into
				// 12.0.
				items.add((iter.next().asDouble()));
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
		return "GetStandardDataNames";
	}
	
	private Long alias;
	
	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public GetStandardDataNames alias(Long alias){
		this.alias = alias;
		return this;
	}
	
	public GetStandardDataNames additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}
	

	
	
}
