/*
 * Builds a paged, sorted list query as one Jackson ObjectNode, with paging (firstResult,
 * numMaxResult), ordering (orderKey, descending), a queryResultCount flag, a nested
 * searchParameters object and a "propGroups" string array. Both constructors stamp
 * "descriptorName" with objectDescriptor's value, and getCommandName reports "ObjectListCommand".
 * The alias stays in a Java field outside the JSON.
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

public class ListSimToAdd implements HasObjectNode, IsCommand {

	private Long alias;
	/**
	 * Field initializers run before constructor bodies, so this value is already set when either
	 * constructor copies it into "descriptorName"; changing the field afterward does not touch the
	 * node.
	 */
	public String objectDescriptor = "simToAddDescriptor";	
	private ObjectNode objectNode;
	
	public ListSimToAdd() {
		super();
		this.objectNode = new ObjectMapper().createObjectNode();
		this.objectNode.put("descriptorName", objectDescriptor);
	}
	
	public ListSimToAdd(ObjectNode node) {
		this.objectNode = node;
		// Overwrites any "descriptorName" already in the supplied node, so a node carrying another
		// descriptor is switched to this one; to keep a different value, call setDescriptorName
		// after construction.
		objectNode.put("descriptorName", objectDescriptor);
	}
	
	/**
	 * String									
	 */
	public ListSimToAdd setOrderKey(String orderKey) {
		objectNode.put("orderKey", orderKey);
		return this;
	}
	/**
	 * Integer									
	 */
	public ListSimToAdd setFirstResult(Integer firstResult) {
		objectNode.put("firstResult", firstResult);
		return this;
	}
	/**
	 * String									
	 */
	public ListSimToAdd setDescriptorName(String descriptorName) {
		// Replaces the constructor's default descriptor name; passing null stores JSON null, and
		// getDescriptorName then returns null.
		objectNode.put("descriptorName", descriptorName);
		return this;
	}
	/**
	 * Integer									
	 */
	public ListSimToAdd setNumMaxResult(Integer numMaxResult) {
		objectNode.put("numMaxResult", numMaxResult);
		return this;
	}
	/**
	 * Boolean									
	 */
	public ListSimToAdd setQueryResultCount(Boolean queryResultCount) {
		objectNode.put("queryResultCount", queryResultCount);
		return this;
	}
	/**
	 * Boolean									
	 */
	public ListSimToAdd setDescending(Boolean descending) {
		objectNode.put("descending", descending);
		return this;
	}
	/**
	 * SimToAddSearchAssisted					
	 */
	public ListSimToAdd setSearchParameters(SimToAddSearchAssisted searchParameters) {
		// putObject swaps in a new empty object on each call, so fields from an earlier call are
		// dropped before the new parameters' fields are copied in.
		ObjectNode node = objectNode.putObject("searchParameters");
		node.setAll(searchParameters.asObjectNode());
		/*null check is missing*/
		return this;
	}
	/**
	 * List<String>								
	 */
	public void setPropGroups(List<String> value) {
		// Replaces the whole array with the given strings; it returns nothing, so use
		// setPropGroupsAndRet to keep chaining.
		ArrayNode arrayNode = objectNode.putArray("propGroups");	
		for(String listitem : value) {
			arrayNode.add(listitem);
		}
	}
	public ListSimToAdd setPropGroupsAndRet(List<String> value) {
		ArrayNode arrayNode = objectNode.putArray("propGroups");	
		for(String listitem : value) {
			arrayNode.add(listitem);
		}
		return this;	
	}
	public ListSimToAdd addPropGroups(String listitem) {
		// Creates the array when it is absent or JSON null; on a fresh query,
		// addPropGroups("a").addPropGroups("b") gives ["a","b"].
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
		// asInt truncates a non-integral number, so a stored 2.9 reads back as 2.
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
	 * SimToAddSearchAssisted					
	 */                             
	public SimToAddSearchAssisted getSearchParameters() {
		SimToAddSearchAssisted searchParameters = null;
		// Returns null when the key is absent or JSON null; otherwise the stored node is cast to
		// ObjectNode and passed to SimToAddSearchAssisted.
		if(objectNode.get("searchParameters") != null && !objectNode.get("searchParameters").isNull()) {
			ObjectNode searchParametersNode = (ObjectNode)objectNode.get("searchParameters");
			searchParameters = new SimToAddSearchAssisted(searchParametersNode);
		}
		return searchParameters;
	}
	/**
	 * List<String>								
	 */                             
	public List<String> getPropGroups() {
		List<String>  list = new ArrayList<String> ();
		ArrayNode arrayNode = objectNode.path("propGroups").isNull() ? null : (ArrayNode) objectNode.get("propGroups");
		if(arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while(iter.hasNext()) {
				// asText turns non-string elements into text, so a stored number 5 comes back as
				// "5".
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
	public ListSimToAdd alias(Long alias) {
		this.alias = alias;
		return this;
	}
	public ListSimToAdd additionalProp(String key, String value) {
		objectNode.put(key, value);
		return this;
	}
	
	
}
