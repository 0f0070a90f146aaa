/*
 * Builds a command holding the last two ICC digits, the last two IMEI digits and a SIM replacement
 * log id in a Jackson ObjectNode. Setters write into the node and return this; getters read it
 * back and give null for an absent key or JSON null. getCommandName returns "ImeiIccCheck" rather
 * than an empty string, while the alias stays outside the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ImeiIccCheck implements HasObjectNode, IsCommand {
	private Long alias;
	private ObjectNode objectNode;
	
	public ImeiIccCheck(){
		objectNode = new ObjectMapper().createObjectNode();
	} 
	public ImeiIccCheck(ObjectNode objectNode){
		this.objectNode = objectNode;					
	} 

	/**
	 *ICC last 2 digit
	 */
	public ImeiIccCheck setIccLastTwoDigits (String iccLastTwoDigits){
		// Kept as text, so a value such as "07" keeps its leading zero. The length of the string
		// is not checked.
		objectNode.put("iccLastTwoDigits", iccLastTwoDigits);
		return this;	
	}
	/**
	 *SimReplacement log id
	 */
	public ImeiIccCheck setSimReplacementLogId (Double simReplacementLogId){
		objectNode.put("simReplacementLogId", simReplacementLogId);
		return this;	
	}
	/**
	 *IMEI last 2 digit
	 */
	public ImeiIccCheck setImeiLastTwoDigits (String imeiLastTwoDigits){
		objectNode.put("imeiLastTwoDigits", imeiLastTwoDigits);
		return this;	
	}

	/**
	 *ICC last 2 digit
	 */
	public String getIccLastTwoDigits (){
		JsonNode node = objectNode.get("iccLastTwoDigits");
		return node == null || node.isNull() ? null : node.asText();
	}
	
	/**
	 *SimReplacement log id
	 */
	public Double getSimReplacementLogId (){
		JsonNode node = objectNode.get("simReplacementLogId");
		// asDouble parses numbers stored as text, and text it cannot parse reads as 0.0.
		return node == null || node.isNull() ? null : node.asDouble();
	}
	
	/**
	 *IMEI last 2 digit
	 */
	public String getImeiLastTwoDigits (){
		JsonNode node = objectNode.get("imeiLastTwoDigits");
		return node == null || node.isNull() ? null : node.asText();
	}
	
	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}
	

	@Override
	public String getCommandName() {
		return "ImeiIccCheck";
	}
	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public ImeiIccCheck alias(Long alias) {
		this.alias = alias;
		return this;
	} 
	
	public ImeiIccCheck additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}
}
