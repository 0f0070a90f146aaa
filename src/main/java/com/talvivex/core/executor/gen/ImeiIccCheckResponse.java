/*
 * Holds a success flag, an error id and an error message in one Jackson ObjectNode. Setters write
 * into the node and return this; getters read it back, giving null for an absent key or JSON null.
 * getCommandName returns an empty string, and the alias is kept in a field outside the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ImeiIccCheckResponse implements HasObjectNode, IsCommand {
	private Long alias;
	private ObjectNode objectNode;
	
	public ImeiIccCheckResponse(){
		objectNode = new ObjectMapper().createObjectNode();
	} 
	/**
	 * The passed node is used as it is, so JSON parsed elsewhere can be read through the getters
	 * without copying.
	 */
	public ImeiIccCheckResponse(ObjectNode objectNode){
		this.objectNode = objectNode;					
	} 

	/**
	 *Success of the operation
	 */
	public ImeiIccCheckResponse setSuccess (Boolean success){
		objectNode.put("success", success);
		return this;	
	}
	/**
	 *Error id
	 */
	public ImeiIccCheckResponse setErrorId (Integer errorId){
		objectNode.put("errorId", errorId);
		return this;	
	}
	/**
	 *Error message
	 */
	public ImeiIccCheckResponse setMessage (String message){
		objectNode.put("message", message);
		return this;	
	}

	/**
	 *Success of the operation
	 */
	public Boolean getSuccess (){
		JsonNode node = objectNode.get("success");
		// asBoolean reads the text "true" as true and any other non-boolean text as false.
		return node == null || node.isNull() ? null : node.asBoolean();
	}
	
	/**
	 *Error id
	 */
	public Integer getErrorId (){
		JsonNode node = objectNode.get("errorId");
		return node == null || node.isNull() ? null : node.asInt();
	}
	
	/**
	 *Error message
	 */
	public String getMessage (){
		JsonNode node = objectNode.get("message");
		return node == null || node.isNull() ? null : node.asText();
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
	public ImeiIccCheckResponse alias(Long alias) {
		this.alias = alias;
		return this;
	} 
	
	public ImeiIccCheckResponse additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}
}
