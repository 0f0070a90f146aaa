/*
 * Collects the parameters of the GetLastReportByForeignKey command in one Jackson ObjectNode: a
 * key type string, a foreign-key array and a position type. Setters write into that node, and
 * getters read it back, with an absent or JSON-null field giving null or an empty list.
 * asObjectNode returns the same node, while the alias is kept outside the JSON.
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

public class GetLastReportByForeignKey implements HasObjectNode,IsCommand {

	private ObjectNode objectNode;	
	

	/**
	 * /(empty) constructor
	 */
	public GetLastReportByForeignKey() {		
		this.objectNode = new ObjectMapper().createObjectNode();
	}	

	/**
	 * Wraps the given node without copying it, so both holders see every change.
	 */
	public GetLastReportByForeignKey(ObjectNode objectNode) {		
		this.objectNode = objectNode;
	}

	public GetLastReportByForeignKey setKeyType(String keyType) {
		// A null keyType is stored as JSON null and read back as null by getKeyType.
		objectNode.put("keyType", keyType);
		return this;
	}
					
		
	public void setForeignKeys(List<String> foreignKeys) {
		// Replaces the existing array, so keys added earlier through addForeignKeys are lost; a
		// null list throws NullPointerException.
		ArrayNode arrayNode = objectNode.putArray("foreignKeys");
		for (String item : foreignKeys) {
			arrayNode.add(item);
		}		
	}
	
	public GetLastReportByForeignKey setForeignKeysAndRet(List<String> foreignKeys) {
		ArrayNode arrayNode = objectNode.putArray("foreignKeys");
		for (String item : foreignKeys) {
			arrayNode.add(item);
		}		
		return this;
	}
	
	public GetLastReportByForeignKey addForeignKeys(String item) {
		// Creates the array when it is absent or JSON null, then appends, so addForeignKeys("a")
		// followed by addForeignKeys("b") yields ["a","b"].
		if (!objectNode.hasNonNull("foreignKeys"))
			objectNode.putArray("foreignKeys");
		((ArrayNode)objectNode.get("foreignKeys")).add(item);
		return this;
	}
				
	public GetLastReportByForeignKey setPositionType(StandardDataPositionType positionType) {
		objectNode.put("positionType", positionType.toString());
		return this;
	}
	
	public String getKeyType(){
		JsonNode node = objectNode.get("keyType");
		return (node != null && !node.isNull()?node.asText():null);
	}
	
			
	public List<String> getForeignKeys() {
		List<String> items = new ArrayList<String>();
		// Absent and JSON-null fields both end in an empty list: path handles JSON null, and get
		// returns null for a missing key.
		ArrayNode arrayNode = objectNode.path("foreignKeys").isNull() ? null : (ArrayNode) objectNode.get("foreignKeys");		
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				items.add(iter.next().asText());
			}
		}
		return items;
	}
		
	public StandardDataPositionType getPositionType() {
		JsonNode node = objectNode.get("positionType");
		// The text written by setPositionType through toString() must be a name that valueOf
		// accepts.
		return (node != null && !node.isNull()?StandardDataPositionType.valueOf(node.asText()):null);
	}
	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}
	@Override
	public String getCommandName() {
		return "GetLastReportByForeignKey";
	}
	private Long alias;
	@Override
	public Long getAlias() {
		return alias;
	}
	@Override
	public GetLastReportByForeignKey alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	/**
	 * An existing field with the same key, such as "foreignKeys", is overwritten by the string.
	 */
	public GetLastReportByForeignKey additionalProp(String key, String value) {
		this.objectNode.put(key, value);
		return this;
	}	
}
