/*
 * Holds the reply to a VAT lookup: a valid-number flag, a success flag, service and product VAT as
 * text, and an error id and message, all as fields of one wrapped Jackson ObjectNode. Setters
 * write and chain, and getters map a missing or JSON-null field to null. getCommandName returns an
 * empty string, unlike the request classes.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GetVATResponse implements HasObjectNode, IsCommand {
	
	private Long alias;
	private ObjectNode objectNode;
	
	public GetVATResponse() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}

	public GetVATResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public GetVATResponse setValidVATNumber(Boolean validVATNumber ) {
		objectNode.put("validVATNumber", validVATNumber);
		return this;
	}
	
	public GetVATResponse setSuccess(Boolean success ) {
		objectNode.put("success", success);
		return this;
	}
	
	/**
	 * VAT values are kept as strings, so getServiceVAT hands back exactly the text that was set.
	 */
	public GetVATResponse setServiceVAT(String serviceVAT ) {
		objectNode.put("serviceVAT", serviceVAT);
		return this;
	}
	
	public GetVATResponse setProductVAT(String productVAT ) {
		objectNode.put("productVAT", productVAT);
		return this;
	}
	
	public GetVATResponse setErrorId(Integer errorId ) {
		objectNode.put("errorId", errorId);
		return this;
	}
	
	public GetVATResponse setMessage(String message ) {
		objectNode.put("message", message);
		return this;
	}
	
	public Boolean getValidVATNumber() {
		JsonNode n = objectNode.get("validVATNumber");
		return !(n==null || n.isNull()) ? Boolean.valueOf(n.asBoolean()) : null;
	}
	
	public Boolean getSuccess() {
		JsonNode n = objectNode.get("success");
		return !(n==null || n.isNull()) ? Boolean.valueOf(n.asBoolean()) : null;
	}
	
	public String getServiceVAT() {
		JsonNode n = objectNode.get("serviceVAT");
		return !(n==null || n.isNull()) ? n.asText() : null;
	}
	
	public String getProductVAT() {
		JsonNode n = objectNode.get("productVAT");
		return !(n==null || n.isNull()) ? n.asText() : null;
	}
	
	/**
	 * asInt parses numeric text and falls back to 0 for text that is not a number, so a stored
	 * "abc" reads as 0 rather than null.
	 */
	public Integer getErrorId() {
		JsonNode n = objectNode.get("errorId");
		return !(n==null || n.isNull()) ? Integer.valueOf(n.asInt()) : null;
	}
	
	public String getMessage() {
		JsonNode n = objectNode.get("message");
		return !(n==null || n.isNull()) ? n.asText() : null;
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
	public GetVATResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	/**
	 * Any key can be written as text, including a typed one. For example,
	 * additionalProp("success", "yes") replaces the boolean, and getSuccess then returns false
	 * because asBoolean reads only "true" as true.
	 */
	public GetVATResponse additionalProp(String key, String value) {
    	objectNode.put(key, value);
        return this;
    }
	
		
	
}
