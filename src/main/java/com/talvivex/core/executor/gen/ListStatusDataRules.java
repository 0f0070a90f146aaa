/*
 * Builds a list query as one Jackson ObjectNode, with paging, ordering, a result-count flag,
 * nested search parameters and a "propGroups" string array, all written by chaining setters and
 * read back by null-tolerant getters. Construction presets "descriptorName" from objectDescriptor,
 * and getCommandName reports "ObjectListCommand". The alias is held in a Java field and is not
 * part of the JSON.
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

public class ListStatusDataRules implements HasObjectNode, IsCommand {

	private Long alias;
	/**
	 * Read only by the two constructors; reassigning it later leaves the node's "descriptorName"
	 * unchanged.
	 */
	public String objectDescriptor = "statusDataRuleDescriptor";	
	private ObjectNode objectNode;
	
	public ListStatusDataRules() {
		super();
		this.objectNode = new ObjectMapper().createObjectNode();
		// A fresh query already carries "descriptorName" set to "statusDataRuleDescriptor" before
		// any setter runs.
		this.objectNode.put("descriptorName", objectDescriptor);
	}
	
	public ListStatusDataRules(ObjectNode node) {
		this.objectNode = node;
		// The node is stored without copying and its "descriptorName" is overwritten, so wrapping
		// a received node changes that node for anyone else holding it.
		objectNode.put("descriptorName", objectDescriptor);
	}
	
	/**
	 * String									
	 */
	public ListStatusDataRules setOrderKey(String orderKey) {
		objectNode.put("orderKey", orderKey);
		return this;
	}
	/**
	 * Integer									
	 */
	public ListStatusDataRules setFirstResult(Integer firstResult) {
		// Passing null stores JSON null, and getFirstResult then returns null, not 0.
		objectNode.put("firstResult", firstResult);
		return this;
	}
	/**
	 * String									
	 */
	public ListStatusDataRules setDescriptorName(String descriptorName) {
		objectNode.put("descriptorName", descriptorName);
		return this;
	}
	/**
	 * Integer									
	 */
	public ListStatusDataRules setNumMaxResult(Integer numMaxResult) {
		objectNode.put("numMaxResult", numMaxResult);
		return this;
	}
	/**
	 * Boolean									
	 */
	public ListStatusDataRules setQueryResultCount(Boolean queryResultCount) {
		objectNode.put("queryResultCount", queryResultCount);
		return this;
	}
	/**
	 * Boolean									
	 */
	public ListStatusDataRules setDescending(Boolean descending) {
		objectNode.put("descending", descending);
		return this;
	}
	/**
	 * StatusDataRuleSearchAssisted				
	 */
	public ListStatusDataRules setSearchParameters(StatusDataRuleSearchAssisted searchParameters) {
		// putObject discards any earlier searchParameters object; the argument's fields are copied
		// in, so later top-level puts on the argument are not seen here.
		ObjectNode node = objectNode.putObject("searchParameters");
		node.setAll(searchParameters.asObjectNode());
		/*null check is missing*/
		return this;
	}
	/**
	 * List<String>								
	 */
	public void setPropGroups(List<String> value) {
		ArrayNode arrayNode = objectNode.putArray("propGroups");	
		for(String listitem : value) {
			arrayNode.add(listitem);
		}
	}
	public ListStatusDataRules setPropGroupsAndRet(List<String> value) {
		// Does the same as setPropGroups but returns this, so it can sit in a setter chain.
		ArrayNode arrayNode = objectNode.putArray("propGroups");	
		for(String listitem : value) {
			arrayNode.add(listitem);
		}
		return this;	
	}
	public ListStatusDataRules addPropGroups(String listitem) {
		if(!objectNode.hasNonNull("propGroups")) {
			objectNode.putArray("propGroups");
		}
		((ArrayNode)objectNode.get("propGroups")).add(listitem);
		return this;	
	}

	/**
	 * String									
	 */                             
	public String getOrderKey() {
		JsonNode node = objectNode.get("orderKey");
		return (node != null && !node.isNull()) ? node.asText() : null;
	}
	/**
	 * Integer									
	 */                             
	public Integer getFirstResult() {
		JsonNode node = objectNode.get("firstResult");
		return (node != null && !node.isNull()) ? node.asInt() : null;
	}
	/**
	 * String									
	 */                             
	public String getDescriptorName() {
		JsonNode node = objectNode.get("descriptorName");
		return (node != null && !node.isNull()) ? node.asText() : null;
	}
	/**
	 * Integer									
	 */                             
	public Integer getNumMaxResult() {
		JsonNode node = objectNode.get("numMaxResult");
		// asInt returns 0 for text that is not a number, so a numMaxResult stored as "all" through
		// additionalProp reads as 0.
		return (node != null && !node.isNull()) ? node.asInt() : null;
	}
	/**
	 * Boolean									
	 */                             
	public Boolean getQueryResultCount() {
		JsonNode node = objectNode.get("queryResultCount");
		return (node != null && !node.isNull()) ? node.asBoolean() : null;
	}
	/**
	 * Boolean									
	 */                             
	public Boolean getDescending() {
		JsonNode node = objectNode.get("descending");
		return (node != null && !node.isNull()) ? node.asBoolean() : null;
	}
	/**
	 * StatusDataRuleSearchAssisted				
	 */                             
	public StatusDataRuleSearchAssisted getSearchParameters() {
		StatusDataRuleSearchAssisted searchParameters = null;
		// Both JSON null and an absent key give null; any other value is cast to ObjectNode, so it
		// must be a JSON object.
		if(objectNode.get("searchParameters") != null && !objectNode.get("searchParameters").isNull()) {
			ObjectNode searchParametersNode = (ObjectNode)objectNode.get("searchParameters");
			searchParameters = new StatusDataRuleSearchAssisted(searchParametersNode);
		}
		return searchParameters;
	}
	/**
	 * List<String>								
	 */                             
	public List<String> getPropGroups() {
		List<String>  list = new ArrayList<String> ();
		// An absent key and a JSON null both lead to an empty list rather than null.
		ArrayNode arrayNode = objectNode.path("propGroups").isNull() ? null : (ArrayNode) objectNode.get("propGroups");
		if(arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while(iter.hasNext()) {
				list.add(iter.next().asText());
			}
		}
		return list;
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		return "ObjectListCommand";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public ListStatusDataRules alias(Long alias) {
		this.alias = alias;
		return this;
	}
	public ListStatusDataRules additionalProp(String key, String value) {
		// additionalProp("descriptorName", x) also replaces the preset descriptor, just as
		// setDescriptorName does.
		objectNode.put(key, value);
		return this;
	}
	
	
}
