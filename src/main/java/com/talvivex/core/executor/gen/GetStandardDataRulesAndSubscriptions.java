/*
 * Request command named GetStandardDataRulesAndSubscriptions with a userId and a trackerIds array
 * held in one Jackson ObjectNode. userId is set and read as a Double. trackerIds is replaced whole
 * by the two set methods or grown by addTrackerIds, and getTrackerIds copies it into a fresh list.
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
public class GetStandardDataRulesAndSubscriptions implements HasObjectNode, IsCommand{

	private ObjectNode objectNode;
	
	public GetStandardDataRulesAndSubscriptions(){
		objectNode = new ObjectMapper().createObjectNode();
	}

	public GetStandardDataRulesAndSubscriptions(ObjectNode objectNode){
		this.objectNode = objectNode;
	}


	/**
	 * Jackson stores a null userId as a JSON null, and getUserId reports it as null.
	 */
	public GetStandardDataRulesAndSubscriptions setUserId(Double userId){
		objectNode.put("userId", userId);
		
		return this;
	}
		
	
	public void setTrackerIds(List<Double> items){
		ArrayNode arrayNode = objectNode.putArray("trackerIds");
		for (Double item : items){
			arrayNode.add(item);
		}
	}
	
	/**
	 * Same replacement as setTrackerIds but returns this. A null list fails in the loop after the
	 * empty array has already replaced the old one.
	 */
	public GetStandardDataRulesAndSubscriptions setTrackerIdsAndRet(List<Double> items){
		ArrayNode arrayNode = objectNode.putArray("trackerIds");
		for (Double item : items){
			arrayNode.add(item);
		}
		return this;
	}
	
	public GetStandardDataRulesAndSubscriptions addTrackerIds(Double item){
		if (!objectNode.hasNonNull("trackerIds")){
			objectNode.putArray("trackerIds");
		}
		((ArrayNode)objectNode.get("trackerIds")).add(item);
		return this;
	}


	public Double getUserId(){
		JsonNode node = objectNode.get("userId");
		return node == null || node.isNull() ? null : node.asDouble();
	}
	
	
	
	public List<Double> getTrackerIds(){
		List<Double> items = new ArrayList<Double>();
		// An absent or JSON-null trackerIds gives an empty list; a non-array value fails the cast.
		ArrayNode arrayNode = objectNode.path("trackerIds").isNull() ? null : (ArrayNode) objectNode.get("trackerIds");
		if(arrayNode != null && !arrayNode.isNull()){
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				items.add((iter.next().asDouble()));
			}
		}
		return items;
	}
	
	
	



	@Override
	public ObjectNode asObjectNode() {
		// Returns the live node, so callers that change it change this command.
		return objectNode;
	}

	@Override
	public String getCommandName() {
		return "GetStandardDataRulesAndSubscriptions";
	}
	
	private Long alias;
	
	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public GetStandardDataRulesAndSubscriptions alias(Long alias){
		this.alias = alias;
		return this;
	}
	
	public GetStandardDataRulesAndSubscriptions additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}
	

	
	
}
