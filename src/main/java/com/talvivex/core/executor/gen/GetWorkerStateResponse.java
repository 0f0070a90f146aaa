/*
 * Holds the reply to a worker-state request: success, error id and message plus an array of
 * WorkerState items, all kept in one wrapped Jackson ObjectNode. setWorkerStates copies items into
 * a replacement array, and addWorkerStates appends to the existing one. getWorkerStates wraps each
 * stored element in a new WorkerState, and getCommandName returns an empty string.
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

public class GetWorkerStateResponse implements HasObjectNode, IsCommand {
	
	private Long alias;
	private ObjectNode objectNode;
	
	public GetWorkerStateResponse() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}

	public GetWorkerStateResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public GetWorkerStateResponse setSuccess(Boolean success ) {
		objectNode.put("success", success);
		return this;
	}
	
	public GetWorkerStateResponse setErrorId(Integer errorId ) {
		objectNode.put("errorId", errorId);
		return this;
	}
	
	public GetWorkerStateResponse setMessage(String message ) {
		objectNode.put("message", message);
		return this;
	}
	
	/**
	 * Returns void rather than this, so it ends a setter chain. An empty list leaves an empty
	 * array, and a null list throws NullPointerException.
	 */
	public void setWorkerStates(List<WorkerState> workerStates ) {
		ArrayNode arrayNode = objectNode.putArray("workerStates");
		for(WorkerState i: workerStates){
			ObjectNode an = arrayNode.addObject();
			// setAll copies the item's top-level fields into the new element, so the stored
			// element is a separate object from the item's node.
			an.setAll(i.asObjectNode());
		}
	}
	
	public GetWorkerStateResponse addWorkerStates(WorkerState workerStates) {
		if (!objectNode.hasNonNull("workerStates")) {
			objectNode.putArray("workerStates");
		}
		((ArrayNode)objectNode.get("workerStates")).add(workerStates.asObjectNode());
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
	
	public List<WorkerState> getWorkerStates() {
		List<WorkerState> items = new ArrayList<WorkerState>();
		// Missing and JSON-null fields both lead to an empty list; each element must be an object
		// node for the cast below.
		ArrayNode arrayNode = objectNode.path("workerStates").isNull() ? null : (ArrayNode) objectNode.get("workerStates");
		if (!(arrayNode == null || arrayNode.isNull())) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				items.add(new WorkerState((ObjectNode)iter.next()));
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
	public GetWorkerStateResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public GetWorkerStateResponse additionalProp(String key, String value) {
    	objectNode.put(key, value);
        return this;
    }
	
		
	
}
