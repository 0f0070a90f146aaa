/*
 * Describes one segmentation request as a typed view over a Jackson ObjectNode. It holds route
 * start and stop timestamps, a time span, a device id, two boolean flags, a list of IdAndInterval
 * entries and a list of SegmentationType values. Scalars and booleans follow a set-and-chain,
 * read-or-null pattern. Intervals are stored as nested JSON objects and wrapped again on read.
 * Types are stored as constant names and turned back into constants with valueOf.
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

public class SegmentationDescriptor implements HasObjectNode, IsCommand {
	
	private Long alias;
	
	private ObjectNode objectNode;
	
	public SegmentationDescriptor() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	public SegmentationDescriptor(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public SegmentationDescriptor setRouteStartTimeStamp(Double routeStartTimeStamp) {
		objectNode.put("routeStartTimeStamp", routeStartTimeStamp);
		return this;
	}
	public SegmentationDescriptor setSendFilteredReports(Boolean sendFilteredReports) {
		objectNode.put("sendFilteredReports", sendFilteredReports);
		return this;
	}
	public SegmentationDescriptor setRouteStopTimeStamp(Double routeStopTimeStamp) {
		objectNode.put("routeStopTimeStamp", routeStopTimeStamp);
		return this;
	}
	public SegmentationDescriptor setTimeSpan(Double timeSpan) {
		objectNode.put("timeSpan", timeSpan);
		return this;
	}
	public SegmentationDescriptor setDeviceId(Double deviceId) {
		objectNode.put("deviceId", deviceId);
		return this;
	}
	public SegmentationDescriptor setValidateSegementation(Boolean validateSegementation) {
		objectNode.put("validateSegementation", validateSegementation);
		return this;
	}
	/**
	 * Each item's top-level fields are copied with setAll into a new object appended to a fresh
	 * array, so later changes to the item's own fields do not show up here. A null list throws
	 * only after the old array has already been replaced.
	 */
	public void setIntervals(List<IdAndInterval> intervals){	
		ArrayNode arrayNode = objectNode.putArray("intervals");
		for(IdAndInterval item : intervals){
			ObjectNode node = arrayNode.addObject();
			node.setAll(item.asObjectNode());
		}
	}
	
	/**
	 * Unlike setIntervals, this appends the item's own node rather than a copy, so later edits
	 * made through that IdAndInterval change this descriptor's JSON too.
	 */
	public SegmentationDescriptor addIntervals(IdAndInterval item){
		if(!objectNode.hasNonNull("intervals")){
			objectNode.putArray("intervals");
		}
		((ArrayNode) objectNode.get("intervals")).add(item.asObjectNode());
		return this;
	}
	
	/**
	 * Stores each constant through toString, which SegmentationType does not override, so
	 * TIME_BASED_5 is stored as the text "TIME_BASED_5".
	 */
	public void setTypes(List<SegmentationType> types){	
		ArrayNode arrayNode = objectNode.putArray("types");
		for(SegmentationType item : types){
			arrayNode.add(item.toString());
		}
	}
	
	public Double getRouteStartTimeStamp(){
		JsonNode node = objectNode.get("routeStartTimeStamp");
		return (Double) (node!=null && !node.isNull() ? node.asDouble() : null) ;
	}
	
	/**
	 * asBoolean reads the text "true" as true and any other text as false, and reads a non-zero
	 * number as true.
	 */
	public Boolean getSendFilteredReports(){
		JsonNode node = objectNode.get("sendFilteredReports");
		return (Boolean) (node!=null && !node.isNull() ? node.asBoolean() : null) ;
	}
	
	public Double getRouteStopTimeStamp(){
		JsonNode node = objectNode.get("routeStopTimeStamp");
		return (Double) (node!=null && !node.isNull() ? node.asDouble() : null) ;
	}
	
	public Double getTimeSpan(){
		JsonNode node = objectNode.get("timeSpan");
		return (Double) (node!=null && !node.isNull() ? node.asDouble() : null) ;
	}
	
	public Double getDeviceId(){
		JsonNode node = objectNode.get("deviceId");
		return (Double) (node!=null && !node.isNull() ? node.asDouble() : null) ;
	}
	
	public Boolean getValidateSegementation(){
		JsonNode node = objectNode.get("validateSegementation");
		return (Boolean) (node!=null && !node.isNull() ? node.asBoolean() : null) ;
	}

	
	/**
	 * Wraps each element node in a new IdAndInterval; an element that is not a JSON object fails
	 * the ObjectNode cast. A missing or null key gives an empty list. A scalar value also gives an
	 * empty list, because elements() on a non-container node yields nothing.
	 */
	public List<IdAndInterval> getIntervals() {
		List<IdAndInterval> items = new ArrayList<IdAndInterval>();	
		JsonNode arrayNode = objectNode.get("intervals");
		if(arrayNode!=null && !arrayNode.isNull()){
			for (Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();) {
				items.add(new IdAndInterval((ObjectNode) iter.next()));
			}
		}
		return items;
	}
	
	/**
	 * Uses the same path check as getFilteredByList in SegmentReport. Each text goes through
	 * valueOf, so a name that is not a constant, or one in other case such as "acc", throws
	 * IllegalArgumentException.
	 */
	public List<SegmentationType> getTypes() {
		List<SegmentationType> items = new ArrayList<SegmentationType>();	
		ArrayNode arrayNode = objectNode.path("types").isNull() ? null : (ArrayNode) objectNode.get("types");
		if(arrayNode!=null && !arrayNode.isNull()){
			for (Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();) {
				items.add(SegmentationType.valueOf(iter.next().asText()));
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
	public SegmentationDescriptor alias(Long alias) {
		this.alias = alias;
		return this;
	}
	public SegmentationDescriptor additionalProp(String key, String val) {
		objectNode.put(key, val);
		return this;
	}
	
}
