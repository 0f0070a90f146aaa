/*
 * Builds the GetConnectionStatesAutoTypeCommand request, which carries only a deviceIds array of
 * numbers in one Jackson object and, unlike GetConnectionStates, no deviceTypeId. Setters replace
 * the array, addDeviceIds appends, and getDeviceIds reads it into a fresh list. The alias stays in
 * a Java field outside the JSON.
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

public class GetConnectionStatesAutoTypeCommand implements HasObjectNode, IsCommand{
	private Long alias;
	
	private ObjectNode objectNode;
	
	public GetConnectionStatesAutoTypeCommand() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	public GetConnectionStatesAutoTypeCommand(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	/**
	 * A null list throws NullPointerException after putArray has already left an empty deviceIds
	 * array in place.
	 */
	public void setDeviceIds(List<Double> value) {
		ArrayNode arrayNode = this.objectNode.putArray("deviceIds");
		for (Double item : value) {
			arrayNode.add(item);
		}
	 }

	 public GetConnectionStatesAutoTypeCommand setDeviceIdsAndRet(List<Double> value) {
		ArrayNode arrayNode = this.objectNode.putArray("deviceIds");
		for (Double item : value) {
			arrayNode.add(item);
		}
		return this;
	 }

	 /**
	  * If deviceIds already holds JSON null, has() is true and the cast to ArrayNode fails.
	  */
	 public GetConnectionStatesAutoTypeCommand addDeviceIds(Double value) {
		if (!this.objectNode.has("deviceIds")) {
			this.objectNode.putArray("deviceIds");
		}
		ArrayNode arrayNode = (ArrayNode) this.objectNode.get("deviceIds");
		arrayNode.add(value);
		return this;
	 }

	public List<Double> getDeviceIds() {
		List<Double> items = new ArrayList<Double>();
		ArrayNode arrayNode = this.objectNode.path("deviceIds").isNull() ? null : (ArrayNode) this.objectNode.get("deviceIds");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				// Text elements are parsed by asDouble, so "7" becomes 7.0 and unparsable text
				// becomes 0.0.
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
		// Matches the class name exactly, unlike the response classes, which return an empty
		// string.
		return "GetConnectionStatesAutoTypeCommand";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public GetConnectionStatesAutoTypeCommand alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
   public GetConnectionStatesAutoTypeCommand additionalProp(String key, String value) {
		this.objectNode.put(key, value);
		return this;
	}

}
