/*
 * Request command named GetStatusDataList with maxCreationTimeStamp, minCreationTimeStamp,
 * deviceId, an intervals array of IdAndInterval objects and a customNameList string array, all in
 * one Jackson ObjectNode. Scalar setters return this. Both arrays can be replaced whole or
 * appended to one item at a time, and their getters rebuild Java lists from the stored arrays on
 * each call. The two ways of filling intervals store items differently: setIntervals copies
 * fields, while addIntervals stores the item's own node.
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
public class GetStatusDataList implements HasObjectNode, IsCommand{

	private ObjectNode objectNode;
	
	public GetStatusDataList(){
		objectNode = new ObjectMapper().createObjectNode();
	}

	public GetStatusDataList(ObjectNode objectNode){
		this.objectNode = objectNode;
	}


	/**
	 * Both timestamp setters store a Double as a JSON number, or as JSON null when given null.
	 */
	public GetStatusDataList setMaxCreationTimeStamp(Double maxCreationTimeStamp){
		objectNode.put("maxCreationTimeStamp", maxCreationTimeStamp);
		
		return this;
	}
		
	
	public GetStatusDataList setMinCreationTimeStamp(Double minCreationTimeStamp){
		objectNode.put("minCreationTimeStamp", minCreationTimeStamp);
		
		return this;
	}
		
	
	public GetStatusDataList setDeviceId(Double deviceId){
		objectNode.put("deviceId", deviceId);
		
		return this;
	}
		
	
	/**
	 * setAll copies each item's top-level fields into a new object in the array, so later
	 * top-level changes on the item are not reflected. A null item fails.
	 */
	public void setIntervals(List<IdAndInterval> items){
		ArrayNode arrayNode = objectNode.putArray("intervals");
		for (IdAndInterval item : items){
			ObjectNode node = arrayNode.addObject();
			node.setAll(item.asObjectNode());
		}
	}
	
	
	/**
	 * add stores the item's own node, so later changes made through that item appear in this array
	 * too.
	 */
	public GetStatusDataList addIntervals(IdAndInterval item){
		if (!objectNode.hasNonNull("intervals")){
			objectNode.putArray("intervals");
		}
		((ArrayNode)objectNode.get("intervals")).add(item.asObjectNode());
		return this;
	}
	
	
	
	public void setCustomNameList(List<String> items){
		ArrayNode arrayNode = objectNode.putArray("customNameList");
		for (String item : items){
			arrayNode.add(item);
		}
	}
	
	public GetStatusDataList setCustomNameListAndRet(List<String> items){
		ArrayNode arrayNode = objectNode.putArray("customNameList");
		for (String item : items){
			arrayNode.add(item);
		}
		return this;
	}
	
	public GetStatusDataList addCustomNameList(String item){
		if (!objectNode.hasNonNull("customNameList")){
			objectNode.putArray("customNameList");
		}
		((ArrayNode)objectNode.get("customNameList")).add(item);
		return this;
	}


	public Double getMaxCreationTimeStamp(){
		JsonNode node = objectNode.get("maxCreationTimeStamp");
		return node == null || node.isNull() ? null : node.asDouble();
	}
	
	
	
	public Double getMinCreationTimeStamp(){
		JsonNode node = objectNode.get("minCreationTimeStamp");
		return node == null || node.isNull() ? null : node.asDouble();
	}
	
	
	
	public Double getDeviceId(){
		JsonNode node = objectNode.get("deviceId");
		return node == null || node.isNull() ? null : node.asDouble();
	}
	
	
	
	public List<IdAndInterval> getIntervals(){
		List<IdAndInterval> items = new ArrayList<IdAndInterval>();
		// Absent or JSON-null intervals give an empty list. Each element must be an object, or the
		// cast fails.
		ArrayNode arrayNode = objectNode.path("intervals").isNull() ? null : (ArrayNode) objectNode.get("intervals");
		if(arrayNode != null && !arrayNode.isNull()){
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				items.add(new IdAndInterval((ObjectNode)iter.next()));
			}
		}
		return items;
	}
	
	
	public List<String> getCustomNameList(){
		List<String> items = new ArrayList<String>();
		ArrayNode arrayNode = objectNode.path("customNameList").isNull() ? null : (ArrayNode) objectNode.get("customNameList");
		if(arrayNode != null && !arrayNode.isNull()){
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				// asText turns a JSON null element into the string "null" rather than null.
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
		return "GetStatusDataList";
	}
	
	private Long alias;
	
	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public GetStatusDataList alias(Long alias){
		this.alias = alias;
		return this;
	}
	
	/**
	 * Writes any key as text and can overwrite a typed field: additionalProp("deviceId", "7")
	 * stores the text "7", and getDeviceId still returns 7.0 through asDouble.
	 */
	public GetStatusDataList additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}
	

	
	
}
