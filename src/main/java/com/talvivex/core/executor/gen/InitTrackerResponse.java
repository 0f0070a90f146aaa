/*
 * Holds a response with an operation log string, a success flag, an error id and a message, all in
 * one Jackson ObjectNode. Setters write into the node and return this for chaining. Getters read
 * the same keys back and give null for an absent key or JSON null. The command name is empty, and
 * the alias is kept outside the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class InitTrackerResponse implements HasObjectNode, IsCommand {
	private Long alias;
	private ObjectNode objectNode;
	
	public InitTrackerResponse(){
		objectNode = new ObjectMapper().createObjectNode();
	} 
	public InitTrackerResponse(ObjectNode objectNode){
		this.objectNode = objectNode;					
	} 

	/**
	 *operationLog
	 */
	public InitTrackerResponse setOperationLog (String operationLog){
		// Stored as a single string. A null argument becomes JSON null, which getOperationLog
		// returns as null.
		objectNode.put("operationLog", operationLog);
		return this;	
	}
	/**
	 *Success
	 */
	public InitTrackerResponse setSuccess (Boolean success){
		objectNode.put("success", success);
		return this;	
	}
	/**
	 *Error id
	 */
	public InitTrackerResponse setErrorId (Integer errorId){
		objectNode.put("errorId", errorId);
		return this;	
	}
	/**
	 *Error message
	 */
	public InitTrackerResponse setMessage (String message){
		objectNode.put("message", message);
		return this;	
	}

	/**
	 *operationLog
	 */
	public String getOperationLog (){
		JsonNode node = objectNode.get("operationLog");
		// asText returns the text form of any value node, so a number stored under operationLog
		// reads as its digits; for example, 12 gives "12".
		return node == null || node.isNull() ? null : node.asText();
	}
	
	/**
	 *Success
	 */
	public Boolean getSuccess (){
		JsonNode node = objectNode.get("success");
		return node == null || node.isNull() ? null : node.asBoolean();
	}
	
	/**
	 *Error id
	 */
	public Integer getErrorId (){
		JsonNode node = objectNode.get("errorId");
		// A non-numeric errorId reads as 0, since asInt does not return null.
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
	public InitTrackerResponse alias(Long alias) {
		this.alias = alias;
		return this;
	} 
	
	public InitTrackerResponse additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}
}
