/*
 * Holds the reply to a tariff listing in a Jackson ObjectNode. Chainable setters write the success
 * flag, allResultCount, errorId, message and descriptorName. Getters read these back and give null
 * for absent or JSON-null keys. The tariffs themselves sit in the "list" array as TariffAssisted
 * nodes. getCommandName returns an empty string, and the alias is held only in a Java field.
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

public class ListTariffResponse implements HasObjectNode, IsCommand {


	private Long alias;
	private ObjectNode objectNode;
	
	public ListTariffResponse() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}
	/**
	 * Adopts the given node without copying it.
	 */
	public ListTariffResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public ListTariffResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		return this;
	}
	
	public ListTariffResponse setAllResultCount(Double allResultCount) {
		objectNode.put("allResultCount", allResultCount);
		return this;
	}
	
	public ListTariffResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		return this;
	}
	
	public ListTariffResponse setMessage(String message) {
		objectNode.put("message", message);
		return this;
	}
	
	public ListTariffResponse setDescriptorName(String descriptorName) {
		objectNode.put("descriptorName", descriptorName);
		return this;
	}
	
	
	/**
	 * Discards any earlier "list", and each TariffAssisted contributes a fresh object node filled
	 * with its fields.
	 */
	public void setList(List<TariffAssisted> list) {
		ArrayNode arrayNode = objectNode.putArray("list");
		for (TariffAssisted item : list) {
			ObjectNode node = arrayNode.addObject();
			node.setAll(item.asObjectNode());
		}
	}
	
	/**
	 * The item's node is added as is, not copied as setList does.
	 */
	public ListTariffResponse addList(TariffAssisted item) {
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
	 * Wraps each array element as a TariffAssisted over the same node. An absent or JSON-null
	 * "list" yields an empty list rather than null.
	 */
	public List<TariffAssisted> getList() {
		List<TariffAssisted> items = new ArrayList<TariffAssisted>();
		ArrayNode arrayNode = objectNode.path("list").isNull() ? null : (ArrayNode) objectNode.get("list");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				items.add(new TariffAssisted((ObjectNode)iter.next()));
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
	public ListTariffResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	/**
	 * Writes any string property, including names the typed setters use, such as "success".
	 */
	public ListTariffResponse additionalProp(String name, String value) {
		objectNode.put(name, value);
		return this;
	}

}
