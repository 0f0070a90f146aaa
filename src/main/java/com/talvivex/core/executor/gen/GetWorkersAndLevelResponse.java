/*
 * Wraps a Jackson ObjectNode as a response with a level, a success flag, an error id and message,
 * and a list of worker-and-tracker entries. Setters write straight into that one node and getters
 * read back from it, turning an absent key or JSON null into a Java null. Only the alias is kept
 * outside the JSON.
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

public class GetWorkersAndLevelResponse implements HasObjectNode, IsCommand {
	private Long alias;
	private ObjectNode objectNode;
	
	public GetWorkersAndLevelResponse(){
		objectNode = new ObjectMapper().createObjectNode();
	} 
	public GetWorkersAndLevelResponse(ObjectNode objectNode){
		this.objectNode = objectNode;					
	} 

	/**
	 *Level
	 */
	public GetWorkersAndLevelResponse setLevel (Double level){
		// Jackson stores a null Double as JSON null rather than dropping the key, so getLevel then
		// returns null.
		objectNode.put("level", level);
		return this;	
	}
	/**
	 *Success
	 */
	public GetWorkersAndLevelResponse setSuccess (Boolean success){
		objectNode.put("success", success);
		return this;	
	}
	/**
	 *Error Id
	 */
	public GetWorkersAndLevelResponse setErrorId (Integer errorId){
		objectNode.put("errorId", errorId);
		return this;	
	}
	/**
	 *Error message
	 */
	public GetWorkersAndLevelResponse setMessage (String message){
		objectNode.put("message", message);
		return this;	
	}
	/**
	 *list with worker user and their trackerid
	 */
	public void setUserAndTrackers (List<UserAndTracker> userAndTrackers){
		// putArray replaces any earlier list, so only the latest call's entries remain. Each
		// entry's fields are copied into a new object, and a null list fails at the loop.
		ArrayNode arrayNode = objectNode.putArray("userAndTrackers");
		for (UserAndTracker item : userAndTrackers) {
		    ObjectNode node = arrayNode.addObject();
		    node.setAll(item.asObjectNode());
		}	
	}
	/**
	 *list with worker user and their trackerid
	 */
	public GetWorkersAndLevelResponse addUserAndTrackers (UserAndTracker item){
		// Creates the array when the key is absent or JSON null. The node returned by asObjectNode
		// is then appended itself, not copied into a new object as setUserAndTrackers does.
		if(!objectNode.hasNonNull("userAndTrackers")){
			objectNode.putArray("userAndTrackers");
		}		
		((ArrayNode)objectNode.get("userAndTrackers")).add(item.asObjectNode());
		return this;	
	}

	/**
	 *Level
	 */
	public Double getLevel (){
		JsonNode node = objectNode.get("level");
		return node == null || node.isNull() ? null : node.asDouble();
	}
	
	/**
	 *Success
	 */
	public Boolean getSuccess (){
		JsonNode node = objectNode.get("success");
		return node == null || node.isNull() ? null : node.asBoolean();
	}
	
	/**
	 *Error Id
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
	
	/**
	 *list with worker user and their trackerid
	 */
	public List<UserAndTracker> getUserAndTrackers (){
		List<UserAndTracker> items = new ArrayList<UserAndTracker>();
		// For an absent key, path gives a missing node rather than null, so isNull is false and
		// get then returns null. An absent key and a JSON null both end in an empty list, never
		// null.
		ArrayNode arrayNode = objectNode.path("userAndTrackers").isNull() ? null : (ArrayNode) objectNode.get("userAndTrackers");
		if(arrayNode != null && !arrayNode.isNull()){
			for (Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();) {
				items.add(new UserAndTracker((ObjectNode)iter.next()));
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
		return "";
	}
	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public GetWorkersAndLevelResponse alias(Long alias) {
		this.alias = alias;
		return this;
	} 
	
	/**
	 * This can overwrite typed keys: additionalProp("level", "x") makes getLevel return 0.0, since
	 * asDouble turns text it cannot parse into 0.0.
	 */
	public GetWorkersAndLevelResponse additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}
}
