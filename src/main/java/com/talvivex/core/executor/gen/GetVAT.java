/*
 * Carries a VAT lookup request with a company flag, a VAT number and a country code, all kept in
 * one wrapped Jackson ObjectNode. Setters fill the fields in chained calls, and getters read them
 * back, treating absent or JSON-null fields as null.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GetVAT implements HasObjectNode, IsCommand {
	
	private Long alias;
	private ObjectNode objectNode;
	
	public GetVAT() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}

	public GetVAT(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public GetVAT setIsCompany(Boolean isCompany ) {
		objectNode.put("isCompany", isCompany);
		return this;
	}
	
	public GetVAT setVatNumber(String vatNumber ) {
		objectNode.put("vatNumber", vatNumber);
		return this;
	}
	
	/**
	 * Stores the country as its toString text without a null check, so a null country throws
	 * NullPointerException.
	 */
	public GetVAT setCountryCode(Country countryCode ) {
		objectNode.put("countryCode", countryCode.toString());
		return this;
	}
	
	public Boolean getIsCompany() {
		JsonNode n = objectNode.get("isCompany");
		return !(n==null || n.isNull()) ? Boolean.valueOf(n.asBoolean()) : null;
	}
	
	public String getVatNumber() {
		JsonNode n = objectNode.get("vatNumber");
		return !(n==null || n.isNull()) ? n.asText() : null;
	}
	
	/**
	 * Rebuilds the country through Country.valueOf, so it round-trips only when toString yields a
	 * name that valueOf accepts.
	 */
	public Country getCountryCode() {
		JsonNode n = objectNode.get("countryCode");
		return !(n==null || n.isNull()) ? Country.valueOf(n.asText()) : null;
	}
	
	
	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		return "GetVAT";
	}

	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public GetVAT alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public GetVAT additionalProp(String key, String value) {
    	objectNode.put(key, value);
        return this;
    }
	
		
	
}
