/*
 * Holds the single token parameter of the GetLastReportByPublicUrlCommand command in a Jackson
 * ObjectNode, read back by getToken and returned unchanged by asObjectNode. The alias is kept
 * outside the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GetLastReportByPublicUrlCommand implements HasObjectNode,IsCommand {

	private ObjectNode objectNode;	
	

	/**
	 * /(empty) constructor
	 */
	public GetLastReportByPublicUrlCommand() {		
		this.objectNode = new ObjectMapper().createObjectNode();
	}	

	public GetLastReportByPublicUrlCommand(ObjectNode objectNode) {		
		this.objectNode = objectNode;
	}

	public GetLastReportByPublicUrlCommand setToken(String token) {
		// A null token is written as JSON null, and getToken then returns null.
		objectNode.put("token", token);
		return this;
	}
					
		
	public String getToken(){
		JsonNode node = objectNode.get("token");
		return (node != null && !node.isNull()?node.asText():null);
	}
	
			
	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}
	@Override
	public String getCommandName() {
		return "GetLastReportByPublicUrlCommand";
	}
	private Long alias;
	@Override
	public Long getAlias() {
		return alias;
	}
	@Override
	public GetLastReportByPublicUrlCommand alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	/**
	 * Any key can be added or overwritten, including "token".
	 */
	public GetLastReportByPublicUrlCommand additionalProp(String key, String value) {
		this.objectNode.put(key, value);
		return this;
	}	
}
