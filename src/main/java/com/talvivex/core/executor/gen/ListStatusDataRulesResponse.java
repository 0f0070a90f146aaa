/*
 * Wraps a Jackson ObjectNode holding a reply that carries a list of StatusDataRuleAssisted items.
 * Chainable setters write success, allResultCount, errorId, message and descriptorName straight
 * into the node. Getters read those fields back, returning null when a key is missing or JSON
 * null. The items sit in a JSON array under "list", and getList wraps each element again on the
 * way out. The alias lives in a Java field, not in the node, so asObjectNode does not carry it.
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

public class ListStatusDataRulesResponse implements HasObjectNode, IsCommand {


	private Long alias;
	private ObjectNode objectNode;
	
	public ListStatusDataRulesResponse() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}
	/**
	 * Keeps the given node rather than copying it, so the caller and this wrapper see each other's
	 * changes.
	 */
	public ListStatusDataRulesResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public ListStatusDataRulesResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		return this;
	}
	
	public ListStatusDataRulesResponse setAllResultCount(Double allResultCount) {
		objectNode.put("allResultCount", allResultCount);
		return this;
	}
	
	public ListStatusDataRulesResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		return this;
	}
	
	public ListStatusDataRulesResponse setMessage(String message) {
		objectNode.put("message", message);
		return this;
	}
	
	public ListStatusDataRulesResponse setDescriptorName(String descriptorName) {
		objectNode.put("descriptorName", descriptorName);
		return this;
	}
	
	
	/**
	 * Replaces any existing "list" array, and each item's fields are copied into a new object
	 * node. A null argument throws only after "list" has already been reset to an empty array.
	 */
	public void setList(List<StatusDataRuleAssisted> list) {
		ArrayNode arrayNode = objectNode.putArray("list");
		for (StatusDataRuleAssisted item : list) {
			ObjectNode node = arrayNode.addObject();
			node.setAll(item.asObjectNode());
		}
	}
	
	/**
	 * Unlike setList, this appends the item's own node, so later changes to that item show in this
	 * response. It creates the array when "list" is missing or JSON null.
	 */
	public ListStatusDataRulesResponse addList(StatusDataRuleAssisted item) {
		if (!objectNode.hasNonNull("list")) {
			objectNode.putArray("list");
		}
		((ArrayNode)objectNode.get("list")).add(item.asObjectNode());	
		return this;
	}
	
	
	
	public Boolean getSuccess() {
		JsonNode node = objectNode.get("success");
		return (node == null || node.isNull()) ? null : node.asBoolean();
	}
	
	public Double getAllResultCount() {
		JsonNode node = objectNode.get("allResultCount");
		return (node == null || node.isNull()) ? null : node.asDouble();
	}
	
	public Integer getErrorId() {
		JsonNode node = objectNode.get("errorId");
		return (node == null || node.isNull()) ? null : node.asInt();
	}
	
	public String getMessage() {
		JsonNode node = objectNode.get("message");
		return (node == null || node.isNull()) ? null : node.asText();
	}
	
	public String getDescriptorName() {
		JsonNode node = objectNode.get("descriptorName");
		return (node == null || node.isNull()) ? null : node.asText();
	}
	
	/**
	 * Never returns null: a missing or JSON-null "list" gives an empty list. Each element is cast
	 * to ObjectNode and wrapped, not copied.
	 */
	public List<StatusDataRuleAssisted> getList() {
		List<StatusDataRuleAssisted> items = new ArrayList<StatusDataRuleAssisted>();
		ArrayNode arrayNode = objectNode.path("list").isNull() ? null : (ArrayNode) objectNode.get("list");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				items.add(new StatusDataRuleAssisted((ObjectNode)iter.next()));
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
	public ListStatusDataRulesResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public ListStatusDataRulesResponse additionalProp(String name, String value) {
		objectNode.put(name, value);
		return this;
	}

}
