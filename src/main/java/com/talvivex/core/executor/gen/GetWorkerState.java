/*
 * Builds the GetWorkerState command: a from/to pair of doubles and a list of user ids, stored in
 * one wrapped Jackson ObjectNode. The id list can be written whole with setUserIds or
 * setUserIdsAndRet, which differ only in returning void or this, or grown with addUserIds.
 * getUserIds reads it back as a new list on each call.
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

public class GetWorkerState implements HasObjectNode, IsCommand {
	
	private Long alias;
	private ObjectNode objectNode;
	
	public GetWorkerState() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}

	public GetWorkerState(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public GetWorkerState setFrom(Double from ) {
		objectNode.put("from", from);
		return this;
	}
	
	public GetWorkerState setTo(Double to ) {
		objectNode.put("to", to);
		return this;
	}
	
	@SuppressWarnings("unchecked")
	public void setUserIds(List<Double> userIds ) {
		// putArray replaces any earlier id array, so calling this after addUserIds drops the ids
		// added before.
		ArrayNode arrayNode = objectNode.putArray("userIds");
		for(Double i: userIds){
			arrayNode.add(i);
		}
	}
	
	@SuppressWarnings("unchecked")
	public GetWorkerState setUserIdsAndRet(List<Double> userIds ) {
		ArrayNode arrayNode = objectNode.putArray("userIds");
		for(Double i: userIds){
			arrayNode.add(i);
		}
		return this;
	}
	
	/**
	 * Starts a new array when the field is absent or JSON null, then appends; a null id is stored
	 * as a JSON null.
	 */
	public GetWorkerState addUserIds(Double userIds) {
		if (!objectNode.hasNonNull("userIds")) {
			objectNode.putArray("userIds");
		}
		((ArrayNode)objectNode.get("userIds")).add(userIds);
		return this;
	}
	
	public Double getFrom() {
		JsonNode n = objectNode.get("from");
		return !(n==null || n.isNull()) ? Double.valueOf(n.asDouble()) : null;
	}
	
	public Double getTo() {
		JsonNode n = objectNode.get("to");
		return !(n==null || n.isNull()) ? Double.valueOf(n.asDouble()) : null;
	}
	
	public List<Double> getUserIds() {
		List<Double> items = new ArrayList<Double>();
		// An absent or JSON-null field gives an empty list rather than null; a non-array field
		// throws ClassCastException.
		ArrayNode arrayNode = objectNode.path("userIds").isNull() ? null : (ArrayNode) objectNode.get("userIds");
		if (!(arrayNode == null || arrayNode.isNull())) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				// asDouble turns a JSON null element into 0.0, so ids set as [3.0, null] read back
				// as [3.0, 0.0].
				items.add(Double.valueOf(iter.next().asDouble()));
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
		return "GetWorkerState";
	}

	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public GetWorkerState alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public GetWorkerState additionalProp(String key, String value) {
    	objectNode.put(key, value);
        return this;
    }
	
		
	
}
