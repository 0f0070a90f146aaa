/*
 * Keeps success, errorId, message and an array of nested dispatch entries in one Jackson
 * ObjectNode that setters write, getters read and asObjectNode returns as the whole state. The
 * alias is held in a separate field and never enters that node. An absent key or a JSON null reads
 * back as null, or as an empty list for the dispatch array.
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

public class AssignRideResponse implements HasObjectNode, IsCommand{

	private Long alias;
	private ObjectNode objectNode;
	
	public AssignRideResponse() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	/**
	 * The given node is kept, not copied, so setters change the caller's node too; a null node
	 * makes every later call throw NullPointerException.
	 */
	public AssignRideResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public AssignRideResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		return this;
	}

	public AssignRideResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		return this;
	}

	public AssignRideResponse setMessage(String message) {
		objectNode.put("message", message);
		return this;
	}

	/**
	 * Replaces any existing array with a new one holding a field-by-field copy of each item's
	 * node; a null list throws NullPointerException.
	 */
	public void setDispatchResponses(List<RideDispatchResponse> dispatchResponses) {
		ArrayNode arrayNode = objectNode.putArray("dispatchResponses");
		for (RideDispatchResponse item : dispatchResponses) {
			ObjectNode node = arrayNode.addObject();
			node.setAll(item.asObjectNode());
		}
	}
	
	public AssignRideResponse addDispatchResponses(RideDispatchResponse item) {
		if (!objectNode.hasNonNull("dispatchResponses")) {
			objectNode.putArray("dispatchResponses");
		}
		((ArrayNode)objectNode.get("dispatchResponses")).add(item.asObjectNode());
		return this;
	}
	
	public Boolean getSuccess() {
		JsonNode node = objectNode.get("success");
		return node != null && !node.isNull() ? node.asBoolean() : null;
	}

	public Integer getErrorId() {
		JsonNode node = objectNode.get("errorId");
		// asInt truncates a stored double, so 3.7 reads back as 3, and it gives 0 for non-numeric
		// text.
		return node != null && !node.isNull() ? node.asInt() : null;
	}

	public String getMessage() {
		JsonNode node = objectNode.get("message");
		return node != null && !node.isNull() ? node.asText() : null;
	}

	public List<RideDispatchResponse> getDispatchResponses() {
		List<RideDispatchResponse> items = new ArrayList<RideDispatchResponse>();
		// The cast throws if "dispatchResponses" holds a non-array value other than a JSON null
		// stored under that key.
		JsonNode arrayNode = objectNode.get("dispatchResponses");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = ((ArrayNode)arrayNode).elements();
			while (iter.hasNext()) {
				items.add(new RideDispatchResponse((ObjectNode)iter.next()));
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
	public AssignRideResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public AssignRideResponse additionalProp(String key, String value) {
		objectNode.put(key,value);
		return this;
	}

}
