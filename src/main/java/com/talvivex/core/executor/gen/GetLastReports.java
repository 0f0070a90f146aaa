/*
 * Builds the GetLastReports command as a JSON object that holds a deviceIds array of numbers and a
 * positionType text field, and reads those fields back. getCommandName returns the fixed name
 * GetLastReports. The alias is kept outside the JSON.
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

public class GetLastReports implements HasObjectNode, IsCommand {

	private ObjectNode objectNode;
	private Long alias;

	public GetLastReports() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}

	public GetLastReports(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	/**
	 * Replaces the whole array, and a null element is stored as JSON null.
	 */
	public void setDeviceIds(List<Double> deviceIds) {
		ArrayNode arrayNode = objectNode.putArray("deviceIds");
		for (Double item : deviceIds) {
			arrayNode.add(item);
		}
	}

	/**
	 * Same as setDeviceIds, but returns this so calls can be chained.
	 */
	public GetLastReports setDeviceIdsAndRet(List<Double> deviceIds) {
		ArrayNode arrayNode = objectNode.putArray("deviceIds");
		for (Double item : deviceIds) {
			arrayNode.add(item);
		}
		return this;
	}

	public GetLastReports addDeviceIds(Double deviceId) {		
		if (!objectNode.hasNonNull("deviceIds"))
			objectNode.putArray("deviceIds");
		
		((ArrayNode)objectNode.get("deviceIds")).add(deviceId);
		
		return this;
	}

	/**
	 * Stores toString() of the constant, so a null type throws NullPointerException.
	 */
	public GetLastReports setPositionType(StandardDataPositionType positionType) {
		objectNode.put("positionType", positionType.toString());
		return this;
	}

	/**
	 * A JSON null element reads back as 0.0, so [3.0, null] becomes [3.0, 0.0]. An absent or null
	 * deviceIds gives an empty list.
	 */
	public List<Double> getDeviceIds() {
		List<Double> items = new ArrayList<Double>();
		ArrayNode arrayNode = objectNode.path("deviceIds").isNull() ? null : (ArrayNode) objectNode.get("deviceIds");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext())
				items.add(iter.next().asDouble());
		}
		return items;
	}

	/**
	 * valueOf needs the stored text to match a constant name exactly, and throws
	 * IllegalArgumentException otherwise.
	 */
	public StandardDataPositionType getPositionType() {
		JsonNode node = objectNode.get("positionType");
		return (node == null || node.isNull()) ? null
				: StandardDataPositionType.valueOf(node.asText());
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		return "GetLastReports";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public GetLastReports alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public GetLastReports additionalProp(String key, String val){
		objectNode.put(key, val);
		return this;
	}
}
