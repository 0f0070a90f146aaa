/*
 * Carries an id and a from/to pair as numbers in a Jackson ObjectNode, with chaining setters and
 * getters that read the same node back. All three values are Doubles, so a missing key or JSON
 * null reads as null rather than 0.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class IdAndInterval implements HasObjectNode, IsCommand {
	private Long alias;
	private ObjectNode objectNode;
	
	public IdAndInterval(){
		objectNode = new ObjectMapper().createObjectNode();
	} 
	/**
	 * Keeps a reference to the passed node, so reads reflect whatever the caller put in it; for
	 * example, the text "10" under from reads back as 10.0.
	 */
	public IdAndInterval(ObjectNode objectNode){
		this.objectNode = objectNode;					
	} 

	/**
	 *from
	 */
	public IdAndInterval setFrom (Double from){
		objectNode.put("from", from);
		return this;	
	}
	/**
	 *id
	 */
	public IdAndInterval setId (Double id){
		objectNode.put("id", id);
		return this;	
	}
	/**
	 *to
	 */
	public IdAndInterval setTo (Double to){
		objectNode.put("to", to);
		return this;	
	}

	/**
	 *from
	 */
	public Double getFrom (){
		JsonNode node = objectNode.get("from");
		return node == null || node.isNull() ? null : node.asDouble();
	}
	
	/**
	 *id
	 */
	public Double getId (){
		JsonNode node = objectNode.get("id");
		return node == null || node.isNull() ? null : node.asDouble();
	}
	
	/**
	 *to
	 */
	public Double getTo (){
		JsonNode node = objectNode.get("to");
		return node == null || node.isNull() ? null : node.asDouble();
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
	public IdAndInterval alias(Long alias) {
		this.alias = alias;
		return this;
	} 
	
	/**
	 * Stores a string, so additionalProp("to", "5") later reads back as 5.0 through getTo.
	 */
	public IdAndInterval additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}
}
