/*
 * Builds the GetConnectionStates request from a numeric deviceTypeId and a deviceIds array, both
 * stored in one Jackson object that asObjectNode returns directly. The list setters replace the
 * array, addDeviceIds appends to it, and getDeviceIds copies the values out as doubles.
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

public class GetConnectionStates implements HasObjectNode, IsCommand{
	private Long alias;
	
	private ObjectNode objectNode;
	
	public GetConnectionStates() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	public GetConnectionStates(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	/**
	 * The type id is a Double, so a type 3 is stored and read back as 3.0, and null stores JSON
	 * null.
	 */
	public GetConnectionStates setDeviceTypeId(Double value) {
        this.objectNode.put("deviceTypeId", value);
        return this;
     }
     /**
      * Void variant of setDeviceIdsAndRet. A call with an empty list leaves deviceIds as an empty
      * array, not absent.
      */
     public void setDeviceIds(List<Double> value) {
		ArrayNode arrayNode = this.objectNode.putArray("deviceIds");
		for (Double item : value) {
			arrayNode.add(item);
		}
	 }

	 public GetConnectionStates setDeviceIdsAndRet(List<Double> value) {
		ArrayNode arrayNode = this.objectNode.putArray("deviceIds");
		for (Double item : value) {
			arrayNode.add(item);
		}
		return this;
	 }

	 /**
	  * The first call on a fresh command creates the array, so addDeviceIds(1.0).addDeviceIds(2.0)
	  * yields [1.0, 2.0].
	  */
	 public GetConnectionStates addDeviceIds(Double value) {
		if (!this.objectNode.has("deviceIds")) {
			this.objectNode.putArray("deviceIds");
		}
		ArrayNode arrayNode = (ArrayNode) this.objectNode.get("deviceIds");
		arrayNode.add(value);
		return this;
	 }

    public Double getDeviceTypeId() {
        JsonNode node = this.objectNode.get("deviceTypeId");
        return (node == null || node.isNull()) ? null : node.asDouble();
     }
	public List<Double> getDeviceIds() {
		List<Double> items = new ArrayList<Double>();
		// Yields an empty list for an absent or JSON-null key, and throws ClassCastException when
		// deviceIds holds a non-array value.
		ArrayNode arrayNode = this.objectNode.path("deviceIds").isNull() ? null : (ArrayNode) this.objectNode.get("deviceIds");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				items.add(iter.next().asDouble());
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
		return "GetConnectionStates";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public GetConnectionStates alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
   public GetConnectionStates additionalProp(String key, String value) {
		this.objectNode.put(key, value);
		return this;
	}

}
