/*
 * Holds the reply to a work-field request: success, error id and message fields plus an array of
 * WorkFieldAndPoi items, all inside one wrapped Jackson ObjectNode. Items are written either all
 * at once by setWorkFieldAndPois or one at a time by addWorkFieldAndPois. getWorkFieldAndPois
 * rebuilds wrappers from the array's element nodes.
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

public class GetWorkFieldsResponse implements HasObjectNode, IsCommand {
	
	private Long alias;
	private ObjectNode objectNode;
	
	public GetWorkFieldsResponse() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}

	public GetWorkFieldsResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public GetWorkFieldsResponse setSuccess(Boolean success ) {
		objectNode.put("success", success);
		return this;
	}
	
	public GetWorkFieldsResponse setErrorId(Integer errorId ) {
		objectNode.put("errorId", errorId);
		return this;
	}
	
	public GetWorkFieldsResponse setMessage(String message ) {
		objectNode.put("message", message);
		return this;
	}
	
	/**
	 * Replaces any existing array, then gives each item a fresh object with its fields copied in.
	 * It returns void, so it cannot be chained, and a null list throws NullPointerException.
	 */
	public void setWorkFieldAndPois(List<WorkFieldAndPoi> workFieldAndPois ) {
		ArrayNode arrayNode = objectNode.putArray("workFieldAndPois");
		for(WorkFieldAndPoi i: workFieldAndPois){
			ObjectNode an = arrayNode.addObject();
			an.setAll(i.asObjectNode());
		}
	}
	
	/**
	 * Creates the array when the field is absent or JSON null. Unlike the setter, it appends the
	 * item's own node, so later changes through that item show in this array.
	 */
	public GetWorkFieldsResponse addWorkFieldAndPois(WorkFieldAndPoi workFieldAndPois) {
		if (!objectNode.hasNonNull("workFieldAndPois")) {
			objectNode.putArray("workFieldAndPois");
		}
		((ArrayNode)objectNode.get("workFieldAndPois")).add(workFieldAndPois.asObjectNode());
		return this;
	}
	
	public Boolean getSuccess() {
		JsonNode n = objectNode.get("success");
		return !(n==null || n.isNull()) ? Boolean.valueOf(n.asBoolean()) : null;
	}
	
	public Integer getErrorId() {
		JsonNode n = objectNode.get("errorId");
		return !(n==null || n.isNull()) ? Integer.valueOf(n.asInt()) : null;
	}
	
	public String getMessage() {
		JsonNode n = objectNode.get("message");
		return !(n==null || n.isNull()) ? n.asText() : null;
	}
	
	public List<WorkFieldAndPoi> getWorkFieldAndPois() {
		List<WorkFieldAndPoi> items = new ArrayList<WorkFieldAndPoi>();
		// path yields a missing node for an absent field and a null node for JSON null; both leave
		// arrayNode null and the list empty. A field that is not an array throws
		// ClassCastException.
		ArrayNode arrayNode = objectNode.path("workFieldAndPois").isNull() ? null : (ArrayNode) objectNode.get("workFieldAndPois");
		if (!(arrayNode == null || arrayNode.isNull())) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				// Each element must be an object node, or the cast throws.
				items.add(new WorkFieldAndPoi((ObjectNode)iter.next()));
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
	public GetWorkFieldsResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public GetWorkFieldsResponse additionalProp(String key, String value) {
    	objectNode.put(key, value);
        return this;
    }
	
		
	
}
