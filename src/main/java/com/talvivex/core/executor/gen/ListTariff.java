/*
 * Builds a list request for tariff objects as a Jackson ObjectNode. Each constructor stamps
 * descriptorName with "tariffDescriptor". Chainable setters then add paging (firstResult,
 * numMaxResult), ordering (orderKey, descending), a result-count flag, search parameters and
 * property groups. getCommandName reports "ObjectListCommand", and asObjectNode hands out the live
 * node. Getters read the same node back, yielding null for missing or JSON-null fields.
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

public class ListTariff implements HasObjectNode, IsCommand {


	private Long alias;
	private ObjectNode objectNode;
	
	/**
	 * Read only by the constructors, which run after this field initializer. Reassigning it later
	 * leaves the node's descriptorName unchanged.
	 */
	public String objectDescriptor = "tariffDescriptor";
	
	public ListTariff() {
		this.objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}
	/**
	 * Writes descriptorName into the passed node itself, overwriting any value it already held.
	 */
	public ListTariff(ObjectNode objectNode) {
		this.objectNode = objectNode;
		objectNode.put("descriptorName", objectDescriptor);
	}
	
	public ListTariff setOrderKey(String orderKey) {
		objectNode.put("orderKey", orderKey);
		return this;
	}
	
	public ListTariff setFirstResult(Integer firstResult) {
		objectNode.put("firstResult", firstResult);
		return this;
	}
	
	/**
	 * Can override the descriptor the constructor stamped, as additionalProp("descriptorName",
	 * ...) also can.
	 */
	public ListTariff setDescriptorName(String descriptorName) {
		objectNode.put("descriptorName", descriptorName);
		return this;
	}
	
	public ListTariff setNumMaxResult(Integer numMaxResult) {
		objectNode.put("numMaxResult", numMaxResult);
		return this;
	}
	
	public ListTariff setQueryResultCount(Boolean queryResultCount) {
		objectNode.put("queryResultCount", queryResultCount);
		return this;
	}
	
	public ListTariff setDescending(Boolean descending) {
		objectNode.put("descending", descending);
		return this;
	}
	
	
	
	/**
	 * Replaces any previous "searchParameters" object with a new one holding a copy of the
	 * argument's fields. A null argument throws.
	 */
	public ListTariff setSearchParameters(TariffSearchAssisted searchParameters) {
		ObjectNode node = objectNode.putObject("searchParameters");
		node.setAll(searchParameters.asObjectNode());
		return this;
	}
	
	public void setPropGroups(List<String> propGroups) {
		ArrayNode arrayNode = objectNode.putArray("propGroups");
		for (String item : propGroups) {
			arrayNode.add(item);
		}
	}
	
	/**
	 * Same as setPropGroups but returns this for chaining. Both discard any groups added earlier
	 * and need a non-null list.
	 */
	public ListTariff setPropGroupsAndRet(List<String> propGroups) {
		ArrayNode arrayNode = objectNode.putArray("propGroups");
		for (String item : propGroups) {
			arrayNode.add(item);
		}
		return this;
	}
	
	/**
	 * Starts a new array when "propGroups" is missing or JSON null, otherwise appends to the
	 * existing one.
	 */
	public ListTariff addPropGroups(String item) {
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
	 * Returns a wrapper over the stored node, so edits through it change this request. Returns
	 * null when the key is absent or JSON null.
	 */
	public TariffSearchAssisted getSearchParameters() {
		TariffSearchAssisted assisted;
		if (objectNode.get("searchParameters") != null && !objectNode.get("searchParameters").isNull()) {
			ObjectNode node = (ObjectNode)objectNode.get("searchParameters");		
			assisted = new TariffSearchAssisted(node);
		}
		else {
			assisted = null;
		}
		return assisted;
	}
	
	/**
	 * Returns an empty list when no groups are set. Each entry is read back with asText into a new
	 * list.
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
	public ListTariff alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public ListTariff additionalProp(String name, String value) {
		objectNode.put(name, value);
		return this;
	}

}
