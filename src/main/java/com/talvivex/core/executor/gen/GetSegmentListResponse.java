/*
 * Holds a response's success flag, errorId, message and nested routeDescriptor in one Jackson
 * ObjectNode that the field setters write into and the field getters read from. A wrapper filled
 * by its setters and one wrapping a received node therefore behave alike. Setters return this for
 * chaining, and asObjectNode hands out that same live node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

/**
 *Generated class from json Generator, bound to an underlying ObjectNode.
 */
public class GetSegmentListResponse implements HasObjectNode, IsCommand{

	private ObjectNode objectNode;
	
	public GetSegmentListResponse(){
		objectNode = new ObjectMapper().createObjectNode();
	}

	public GetSegmentListResponse(ObjectNode objectNode){
		this.objectNode = objectNode;
	}


	/**
	 * A null argument is stored as an explicit JSON null, which getSuccess maps back to null just
	 * like a missing field.
	 */
	public GetSegmentListResponse setSuccess(Boolean success){
		objectNode.put("success", success);
		
		return this;
	}
		
	
	public GetSegmentListResponse setErrorId(Integer errorId){
		objectNode.put("errorId", errorId);
		
		return this;
	}
		
	
	public GetSegmentListResponse setMessage(String message){
		objectNode.put("message", message);
		
		return this;
	}
		
	
	/**
	 * putObject replaces any earlier routeDescriptor with a fresh object, and setAll then copies
	 * the argument's top-level fields into it. Later top-level changes on the argument are
	 * therefore not seen here.
	 */
	public GetSegmentListResponse setRouteDescriptor(RouteDescriptor routeDescriptor){
		ObjectNode node = objectNode.putObject("routeDescriptor");
		node.setAll(routeDescriptor.asObjectNode());
		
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
	
	
	
	public RouteDescriptor getRouteDescriptor(){

		RouteDescriptor valueToReturn = null;

		// A missing or JSON-null routeDescriptor yields null; a value that is not an object makes
		// the cast fail.
		if(objectNode.get("routeDescriptor") != null && !objectNode.get("routeDescriptor").isNull()){
			ObjectNode node = (ObjectNode) objectNode.get("routeDescriptor");
			valueToReturn = new RouteDescriptor(node);
		}

		return valueToReturn;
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
	 * Kept on the Java object only and never written into objectNode, so it does not appear in
	 * asObjectNode.
	 */
	private Long alias;
	
	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public GetSegmentListResponse alias(Long alias){
		this.alias = alias;
		return this;
	}
	
	/**
	 * Writes any key as text and can overwrite a typed field: additionalProp("success", "true")
	 * turns success into the string "true", which getSuccess still reads as true through
	 * asBoolean.
	 */
	public GetSegmentListResponse additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}
	

	
	
}
