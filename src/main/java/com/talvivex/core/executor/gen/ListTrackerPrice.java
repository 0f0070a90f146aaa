/*
 * Assembles an object-list request for "trackerPriceDescriptor" records in a Jackson ObjectNode.
 * The constructors set descriptorName first. Chainable setters then fill paging, ordering, the
 * result-count flag, a TrackerPriceSearchAssisted filter and propGroups. That same node is what
 * asObjectNode returns, and getCommandName names "ObjectListCommand". Getters convert absent or
 * JSON-null keys to null rather than defaults.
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

public class ListTrackerPrice implements HasObjectNode, IsCommand {


	private Long alias;
	private ObjectNode objectNode;
	
	/**
	 * Used once per constructor, so the node keeps whatever value this held at that moment.
	 */
	public String objectDescriptor = "trackerPriceDescriptor";
	
	public ListTrackerPrice() {
		this.objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}
	/**
	 * Mutates the caller's node: its descriptorName becomes "trackerPriceDescriptor" even if it
	 * held another value.
	 */
	public ListTrackerPrice(ObjectNode objectNode) {
		this.objectNode = objectNode;
		objectNode.put("descriptorName", objectDescriptor);
	}
	
	public ListTrackerPrice setOrderKey(String orderKey) {
		objectNode.put("orderKey", orderKey);
		return this;
	}
	
	/**
	 * firstResult and numMaxResult are stored as given, and no range check happens here.
	 */
	public ListTrackerPrice setFirstResult(Integer firstResult) {
		objectNode.put("firstResult", firstResult);
		return this;
	}
	
	public ListTrackerPrice setDescriptorName(String descriptorName) {
		objectNode.put("descriptorName", descriptorName);
		return this;
	}
	
	public ListTrackerPrice setNumMaxResult(Integer numMaxResult) {
		objectNode.put("numMaxResult", numMaxResult);
		return this;
	}
	
	public ListTrackerPrice setQueryResultCount(Boolean queryResultCount) {
		objectNode.put("queryResultCount", queryResultCount);
		return this;
	}
	
	public ListTrackerPrice setDescending(Boolean descending) {
		objectNode.put("descending", descending);
		return this;
	}
	
	
	
	/**
	 * Copies the filter's fields into a fresh "searchParameters" object, dropping any previous
	 * filter. Fields added to the argument afterwards do not reach this request.
	 */
	public ListTrackerPrice setSearchParameters(TrackerPriceSearchAssisted searchParameters) {
		ObjectNode node = objectNode.putObject("searchParameters");
		node.setAll(searchParameters.asObjectNode());
		return this;
	}
	
	/**
	 * Returns nothing, unlike setPropGroupsAndRet. Both rebuild the array from scratch.
	 */
	public void setPropGroups(List<String> propGroups) {
		ArrayNode arrayNode = objectNode.putArray("propGroups");
		for (String item : propGroups) {
			arrayNode.add(item);
		}
	}
	
	public ListTrackerPrice setPropGroupsAndRet(List<String> propGroups) {
		ArrayNode arrayNode = objectNode.putArray("propGroups");
		for (String item : propGroups) {
			arrayNode.add(item);
		}
		return this;
	}
	
	/**
	 * Appends one group, creating the array on first use or when the key holds JSON null.
	 */
	public ListTrackerPrice addPropGroups(String item) {
		if (!objectNode.hasNonNull("propGroups")) {
			objectNode.putArray("propGroups");
		}
		((ArrayNode)objectNode.get("propGroups")).add(item);	
		return this;
	}
	
	
	
	public String getOrderKey() {
		JsonNode node = objectNode.get("orderKey");
		return (node == null || node.isNull()) ? null : node.asText();
	}
	
	public Integer getFirstResult() {
		JsonNode node = objectNode.get("firstResult");
		return (node == null || node.isNull()) ? null : node.asInt();
	}
	
	public String getDescriptorName() {
		JsonNode node = objectNode.get("descriptorName");
		return (node == null || node.isNull()) ? null : node.asText();
	}
	
	public Integer getNumMaxResult() {
		JsonNode node = objectNode.get("numMaxResult");
		return (node == null || node.isNull()) ? null : node.asInt();
	}
	
	public Boolean getQueryResultCount() {
		JsonNode node = objectNode.get("queryResultCount");
		return (node == null || node.isNull()) ? null : node.asBoolean();
	}
	
	public Boolean getDescending() {
		JsonNode node = objectNode.get("descending");
		return (node == null || node.isNull()) ? null : node.asBoolean();
	}
	
	
	/**
	 * Returns null when no filter is set; otherwise the wrapper shares the stored node.
	 */
	public TrackerPriceSearchAssisted getSearchParameters() {
		TrackerPriceSearchAssisted assisted;
		if (objectNode.get("searchParameters") != null && !objectNode.get("searchParameters").isNull()) {
			ObjectNode node = (ObjectNode)objectNode.get("searchParameters");		
			assisted = new TrackerPriceSearchAssisted(node);
		}
		else {
			assisted = null;
		}
		return assisted;
	}
	
	/**
	 * Reads each element with asText into a new list, so changing the result does not touch the
	 * node.
	 */
	public List<String> getPropGroups() {
		List<String> items = new ArrayList<String>();
		ArrayNode arrayNode = objectNode.path("propGroups").isNull() ? null : (ArrayNode) objectNode.get("propGroups");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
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
		return "ObjectListCommand";
	}
	
	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public ListTrackerPrice alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	/**
	 * Any string property can be set this way, including ones the typed setters manage.
	 */
	public ListTrackerPrice additionalProp(String name, String value) {
		objectNode.put(name, value);
		return this;
	}

}
