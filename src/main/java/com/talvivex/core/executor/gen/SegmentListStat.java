/*
 * Gives typed, chainable access to a Jackson ObjectNode that holds driving statistics. Each setter
 * writes one field and returns this. Each getter reads the field back, turning a missing key or a
 * JSON null into Java null. The node is the only store of these values, and asObjectNode hands out
 * that same node, so writes through the node and through this wrapper see each other. The alias
 * lives in a separate field and is never written into the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class SegmentListStat implements HasObjectNode, IsCommand {
	
	/**
	 * Kept outside the JSON node, so the node returned by asObjectNode never carries it; only
	 * getAlias and alias read or change it.
	 */
	private Long alias;
	
	private ObjectNode objectNode;
	
	public SegmentListStat() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	/**
	 * Wraps the given node by reference, so every setter below mutates the caller's node and the
	 * getters see keys it already holds.
	 */
	public SegmentListStat(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	/**
	 * Each setter stores its argument under the property's own name. A null boxed argument is
	 * stored as a JSON null, which the matching getter turns back into null.
	 */
	public SegmentListStat setFullDriveDuration(Double fullDriveDuration) {
		objectNode.put("fullDriveDuration", fullDriveDuration);
		return this;
	}
	public SegmentListStat setDrivesNumber(Integer drivesNumber) {
		objectNode.put("drivesNumber", drivesNumber);
		return this;
	}
	public SegmentListStat setFullDriveDistance(Double fullDriveDistance) {
		objectNode.put("fullDriveDistance", fullDriveDistance);
		return this;
	}
	public SegmentListStat setFullDriveDistanceString(String fullDriveDistanceString) {
		objectNode.put("fullDriveDistanceString", fullDriveDistanceString);
		return this;
	}
	public SegmentListStat setWaitingTimeDuringTrackerAlive(Double waitingTimeDuringTrackerAlive) {
		objectNode.put("waitingTimeDuringTrackerAlive", waitingTimeDuringTrackerAlive);
		return this;
	}
	public SegmentListStat setAvgSpeedStringString(String avgSpeedStringString) {
		objectNode.put("avgSpeedStringString", avgSpeedStringString);
		return this;
	}
	public SegmentListStat setWaitCount(Double waitCount) {
		objectNode.put("waitCount", waitCount);
		return this;
	}
	public SegmentListStat setAvgSpeed(Double avgSpeed) {
		objectNode.put("avgSpeed", avgSpeed);
		return this;
	}
	
	/**
	 * A missing key and a JSON null both give null. Any other node goes through asDouble, so a
	 * stored text "2.5" reads as 2.5 and non-numeric text reads as 0.0.
	 */
	public Double getFullDriveDuration(){
		JsonNode node = objectNode.get("fullDriveDuration");
		return (Double) (node!=null && !node.isNull() ? node.asDouble() : null) ;
	}
	
	/**
	 * asInt truncates a floating value, so a stored 3.7 reads back as 3.
	 */
	public Integer getDrivesNumber(){
		JsonNode node = objectNode.get("drivesNumber");
		return (Integer) (node!=null && !node.isNull() ? node.asInt() : null) ;
	}
	
	public Double getFullDriveDistance(){
		JsonNode node = objectNode.get("fullDriveDistance");
		return (Double) (node!=null && !node.isNull() ? node.asDouble() : null) ;
	}
	
	public String getFullDriveDistanceString(){
		JsonNode node = objectNode.get("fullDriveDistanceString");
		return (String) (node!=null && !node.isNull() ? node.asText() : null) ;
	}
	
	public Double getWaitingTimeDuringTrackerAlive(){
		JsonNode node = objectNode.get("waitingTimeDuringTrackerAlive");
		return (Double) (node!=null && !node.isNull() ? node.asDouble() : null) ;
	}
	
	public String getAvgSpeedStringString(){
		JsonNode node = objectNode.get("avgSpeedStringString");
		return (String) (node!=null && !node.isNull() ? node.asText() : null) ;
	}
	
	public Double getWaitCount(){
		JsonNode node = objectNode.get("waitCount");
		return (Double) (node!=null && !node.isNull() ? node.asDouble() : null) ;
	}
	
	public Double getAvgSpeed(){
		JsonNode node = objectNode.get("avgSpeed");
		return (Double) (node!=null && !node.isNull() ? node.asDouble() : null) ;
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
	public SegmentListStat alias(Long alias) {
		this.alias = alias;
		return this;
	}
	/**
	 * Writes a string under any key, including the typed ones. For example,
	 * additionalProp("avgSpeed", "12") makes getAvgSpeed return 12.0, because asDouble parses
	 * numeric text.
	 */
	public SegmentListStat additionalProp(String key, String val) {
		objectNode.put(key, val);
		return this;
	}
	
}
