/*
 * Gives typed access over a Jackson ObjectNode to one location report: coordinates, altitude,
 * heading, speed, accuracy, timestamps and a device id, plus two string lists. The scalar setters
 * write a key and return this, and the getters map a missing key or a JSON null to Java null. Each
 * list has three writers. The plain setter and the AndRet setter replace the whole array, and the
 * add method appends one item, creating the array first when needed. The list getters build a
 * fresh Java list from the array on every call.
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

public class SegmentReport implements HasObjectNode, IsCommand {
	
	private Long alias;
	
	private ObjectNode objectNode;
	
	public SegmentReport() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	/**
	 * Wraps the caller's node by reference, so its existing keys are readable at once and all
	 * later writes land in it.
	 */
	public SegmentReport(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public SegmentReport setLng(Double lng) {
		objectNode.put("lng", lng);
		return this;
	}
	public SegmentReport setStorageTimestamp(Double storageTimestamp) {
		objectNode.put("storageTimestamp", storageTimestamp);
		return this;
	}
	public SegmentReport setHeading(Double heading) {
		objectNode.put("heading", heading);
		return this;
	}
	public SegmentReport setCreationTimestamp(Double creationTimestamp) {
		objectNode.put("creationTimestamp", creationTimestamp);
		return this;
	}
	public SegmentReport setAlt(Double alt) {
		objectNode.put("alt", alt);
		return this;
	}
	public SegmentReport setAccuracy(Double accuracy) {
		objectNode.put("accuracy", accuracy);
		return this;
	}
	public SegmentReport setDeviceId(Double deviceId) {
		objectNode.put("deviceId", deviceId);
		return this;
	}
	public SegmentReport setLat(Double lat) {
		objectNode.put("lat", lat);
		return this;
	}
	public SegmentReport setSpeed(Double speed) {
		objectNode.put("speed", speed);
		return this;
	}
	/**
	 * putArray replaces whatever the key held before the loop runs, so an empty list leaves an
	 * empty array. A null list throws NullPointerException in the loop, after the empty array is
	 * already stored.
	 */
	public void setInvalidatedByList(List<String> invalidatedByList){	
		ArrayNode arrayNode = objectNode.putArray("invalidatedByList");
		for(String item : invalidatedByList){
			arrayNode.add(item);
		}
	}
	
	/**
	 * Replaces the array in the same way as setInvalidatedByList, but returns this so calls can be
	 * chained.
	 */
	public SegmentReport setInvalidatedByListAndRet(List<String> invalidatedByList){		
		ArrayNode arrayNode = objectNode.putArray("invalidatedByList");
		for(String item : invalidatedByList){
			arrayNode.add(item);
		}
		return this;
	}
	
	/**
	 * hasNonNull is false both for a missing key and for a JSON null, so either case gets a fresh
	 * empty array before the append. If the key holds some other non-array value, the cast below
	 * throws ClassCastException.
	 */
	public SegmentReport addInvalidatedByList(String item){
		if(!objectNode.hasNonNull("invalidatedByList")){
			objectNode.putArray("invalidatedByList");
		}
		((ArrayNode) objectNode.get("invalidatedByList")).add(item);
		return this;
	}
	
	/**
	 * Replaces any existing filteredByList array; an empty argument stores an empty array.
	 */
	public void setFilteredByList(List<String> filteredByList){	
		ArrayNode arrayNode = objectNode.putArray("filteredByList");
		for(String item : filteredByList){
			arrayNode.add(item);
		}
	}
	
	public SegmentReport setFilteredByListAndRet(List<String> filteredByList){		
		ArrayNode arrayNode = objectNode.putArray("filteredByList");
		for(String item : filteredByList){
			arrayNode.add(item);
		}
		return this;
	}
	
	/**
	 * Appends in the same way as addInvalidatedByList, creating the array when the key is missing
	 * or JSON null.
	 */
	public SegmentReport addFilteredByList(String item){
		if(!objectNode.hasNonNull("filteredByList")){
			objectNode.putArray("filteredByList");
		}
		((ArrayNode) objectNode.get("filteredByList")).add(item);
		return this;
	}
	
	public Double getLng(){
		JsonNode node = objectNode.get("lng");
		return (Double) (node!=null && !node.isNull() ? node.asDouble() : null) ;
	}
	
	public Double getStorageTimestamp(){
		JsonNode node = objectNode.get("storageTimestamp");
		return (Double) (node!=null && !node.isNull() ? node.asDouble() : null) ;
	}
	
	public Double getHeading(){
		JsonNode node = objectNode.get("heading");
		return (Double) (node!=null && !node.isNull() ? node.asDouble() : null) ;
	}
	
	public Double getCreationTimestamp(){
		JsonNode node = objectNode.get("creationTimestamp");
		return (Double) (node!=null && !node.isNull() ? node.asDouble() : null) ;
	}
	
	public Double getAlt(){
		JsonNode node = objectNode.get("alt");
		return (Double) (node!=null && !node.isNull() ? node.asDouble() : null) ;
	}
	
	public Double getAccuracy(){
		JsonNode node = objectNode.get("accuracy");
		return (Double) (node!=null && !node.isNull() ? node.asDouble() : null) ;
	}
	
	public Double getDeviceId(){
		JsonNode node = objectNode.get("deviceId");
		return (Double) (node!=null && !node.isNull() ? node.asDouble() : null) ;
	}
	
	public Double getLat(){
		JsonNode node = objectNode.get("lat");
		return (Double) (node!=null && !node.isNull() ? node.asDouble() : null) ;
	}
	
	public Double getSpeed(){
		JsonNode node = objectNode.get("speed");
		return (Double) (node!=null && !node.isNull() ? node.asDouble() : null) ;
	}
	
	/**
	 * Returns a new list on every call, so changes to the returned list never reach the node. A
	 * missing key gives an empty list, and each element is read with asText, so a numeric element
	 * 5 becomes "5".
	 */
	public List<String> getInvalidatedByList() {
		List<String> items = new ArrayList<String>();	
		// The cast throws if the key holds a non-array value. A JSON null is treated as missing
		// and is checked before the cast, since a JSON null is not an ArrayNode.
		JsonNode node = objectNode.get("invalidatedByList");
		ArrayNode arrayNode = (node!=null && !node.isNull()) ? (ArrayNode) node : null;
		if(arrayNode!=null && !arrayNode.isNull()){
			for (Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();) {
				items.add(iter.next().asText());
			}
		}
		return items;
	}
	
	public List<String> getFilteredByList() {
		List<String> items = new ArrayList<String>();	
		// path returns a missing-node for an absent key, and its isNull is false, so an absent key
		// falls through to get. get then returns null and the cast passes that null along. A JSON
		// null is caught by the path check first.
		ArrayNode arrayNode = objectNode.path("filteredByList").isNull() ? null : (ArrayNode) objectNode.get("filteredByList");
		if(arrayNode!=null && !arrayNode.isNull()){
			for (Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();) {
				items.add(iter.next().asText());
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
	public SegmentReport alias(Long alias) {
		this.alias = alias;
		return this;
	}
	/**
	 * Can overwrite a list key with plain text. For example, additionalProp("filteredByList", "x")
	 * makes the cast in getFilteredByList throw ClassCastException.
	 */
	public SegmentReport additionalProp(String key, String val) {
		objectNode.put(key, val);
		return this;
	}
	
}
