/*
 * Request command named GetStandardDataNamesByKey carrying includeRuleObjects, keyType, userId and
 * a foreignKeys string array in one Jackson ObjectNode that the setters fill and the getters read.
 * Setters return this for chaining except setForeignKeys, which does the same replacement as
 * setForeignKeysAndRet but returns nothing. addForeignKeys appends one key to the existing array,
 * creating it first if needed.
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
public class GetStandardDataNamesByKey implements HasObjectNode, IsCommand{

	private ObjectNode objectNode;
	
	public GetStandardDataNamesByKey(){
		objectNode = new ObjectMapper().createObjectNode();
	}

	/**
	 * Adopts the node without copying, so edits through this wrapper are visible to anyone else
	 * holding it, and the reverse.
	 */
	public GetStandardDataNamesByKey(ObjectNode objectNode){
		this.objectNode = objectNode;
	}


	public GetStandardDataNamesByKey setIncludeRuleObjects(Boolean includeRuleObjects){
		objectNode.put("includeRuleObjects", includeRuleObjects);
		
		return this;
	}
		
	
	/**
	 * A null keyType becomes a JSON null, and getKeyType then returns null, not the text "null".
	 */
	public GetStandardDataNamesByKey setKeyType(String keyType){
		objectNode.put("keyType", keyType);
		
		return this;
	}
		
	
	public GetStandardDataNamesByKey setUserId(Double userId){
		objectNode.put("userId", userId);
		
		return this;
	}
		
	
	public void setForeignKeys(List<String> items){
		ArrayNode arrayNode = objectNode.putArray("foreignKeys");
		for (String item : items){
			arrayNode.add(item);
		}
	}
	
	public GetStandardDataNamesByKey setForeignKeysAndRet(List<String> items){
		ArrayNode arrayNode = objectNode.putArray("foreignKeys");
		for (String item : items){
			arrayNode.add(item);
		}
		return this;
	}
	
	/**
	 * A field holding some non-array value passes the hasNonNull test and then fails the cast.
	 */
	public GetStandardDataNamesByKey addForeignKeys(String item){
		if (!objectNode.hasNonNull("foreignKeys")){
			objectNode.putArray("foreignKeys");
		}
		((ArrayNode)objectNode.get("foreignKeys")).add(item);
		return this;
	}


	public Boolean getIncludeRuleObjects(){
		JsonNode node = objectNode.get("includeRuleObjects");
		return node == null || node.isNull() ? null : node.asBoolean();
	}
	
	
	
	public String getKeyType(){
		JsonNode node = objectNode.get("keyType");
		return node == null || node.isNull() ? null : node.asText();
	}
	
	
	
	public Double getUserId(){
		JsonNode node = objectNode.get("userId");
		return node == null || node.isNull() ? null : node.asDouble();
	}
	
	
	
	public List<String> getForeignKeys(){
		List<String> items = new ArrayList<String>();
		// Each call builds a new list, so adding to it leaves the stored array unchanged.
		ArrayNode arrayNode = objectNode.path("foreignKeys").isNull() ? null : (ArrayNode) objectNode.get("foreignKeys");
		if(arrayNode != null && !arrayNode.isNull()){
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				// No per-element null check is made: a JSON null in the array comes back as the
				// string "null" through asText.
				items.add((iter.next().asText()));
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
		// The command name is fixed text matching the class, while the response types here return
		// an empty name.
		return "GetStandardDataNamesByKey";
	}
	
	private Long alias;
	
	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public GetStandardDataNamesByKey alias(Long alias){
		this.alias = alias;
		return this;
	}
	
	public GetStandardDataNamesByKey additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}
	

	
	
}
