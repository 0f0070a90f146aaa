/*
 * Holds respCreationTime, stillWorking, success, errorId, message and two string arrays, logs and
 * allLogs, in one Jackson ObjectNode. Each array can be replaced whole by the set method or its
 * AndRet twin, which differ only in returning this, or grown one entry at a time by the add
 * method. Getters turn an absent key or JSON null into null, or into an empty list for the arrays.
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

public class BulkTrackerAddResponse implements HasObjectNode, IsCommand{

	private Long alias;
	private ObjectNode objectNode;
	
	public BulkTrackerAddResponse() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	public BulkTrackerAddResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public BulkTrackerAddResponse setRespCreationTime(Double respCreationTime) {
		objectNode.put("respCreationTime", respCreationTime);
		return this;
	}

	public BulkTrackerAddResponse setStillWorking(Boolean stillWorking) {
		objectNode.put("stillWorking", stillWorking);
		return this;
	}

	public BulkTrackerAddResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		return this;
	}

	public BulkTrackerAddResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		return this;
	}

	public BulkTrackerAddResponse setMessage(String message) {
		objectNode.put("message", message);
		return this;
	}

	public void setLogs(List<String> logs) {
		// putArray replaces any earlier array, so calling this twice keeps only the second list; a
		// null list throws NullPointerException and a null element is stored as JSON null.
		ArrayNode arrayNode = objectNode.putArray("logs");
		for (String item : logs) {
			arrayNode.add(item);
		}
	}
	
	public BulkTrackerAddResponse setLogsAndRet(List<String> logs) {
		ArrayNode arrayNode = objectNode.putArray("logs");
		for (String item : logs) {
			arrayNode.add(item);
		}
		return this;
	}
	
	public BulkTrackerAddResponse addLogs(String item) {
		// hasNonNull is false for both a missing key and a JSON null, so either case starts a new
		// empty array before the append; addLogs("a") then addLogs("b") gives ["a","b"].
		if (!objectNode.hasNonNull("logs")) {
			objectNode.putArray("logs");
		}
		((ArrayNode)objectNode.get("logs")).add(item);
		return this;
	}
	
	public void setAllLogs(List<String> allLogs) {
		ArrayNode arrayNode = objectNode.putArray("allLogs");
		for (String item : allLogs) {
			arrayNode.add(item);
		}
	}
	
	public BulkTrackerAddResponse setAllLogsAndRet(List<String> allLogs) {
		ArrayNode arrayNode = objectNode.putArray("allLogs");
		for (String item : allLogs) {
			arrayNode.add(item);
		}
		return this;
	}
	
	public BulkTrackerAddResponse addAllLogs(String item) {
		if (!objectNode.hasNonNull("allLogs")) {
			objectNode.putArray("allLogs");
		}
		((ArrayNode)objectNode.get("allLogs")).add(item);
		return this;
	}
	
	public Double getRespCreationTime() {
		JsonNode node = objectNode.get("respCreationTime");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Boolean getStillWorking() {
		JsonNode node = objectNode.get("stillWorking");
		return node != null && !node.isNull() ? node.asBoolean() : null;
	}

	public Boolean getSuccess() {
		JsonNode node = objectNode.get("success");
		return node != null && !node.isNull() ? node.asBoolean() : null;
	}

	public Integer getErrorId() {
		JsonNode node = objectNode.get("errorId");
		return node != null && !node.isNull() ? node.asInt() : null;
	}

	public String getMessage() {
		JsonNode node = objectNode.get("message");
		return node != null && !node.isNull() ? node.asText() : null;
	}

	public List<String> getLogs() {
		List<String> items = new ArrayList<String>();
		// A missing key or a JSON null gives an empty list, never null.
		ArrayNode arrayNode = objectNode.path("logs").isNull() ? null : (ArrayNode) objectNode.get("logs");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				// Each element goes through asText, so a numeric element 5 becomes "5" and a JSON
				// null element becomes the text null.
				items.add(iter.next().asText());
			}
		}
		return items;
	}

	public List<String> getAllLogs() {
		List<String> items = new ArrayList<String>();
		// Reads allLogs the same way getLogs reads logs, including the empty list for a missing or
		// JSON null key.
		ArrayNode arrayNode = objectNode.path("allLogs").isNull() ? null : (ArrayNode) objectNode.get("allLogs");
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
		return "";
	}
	
	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public BulkTrackerAddResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public BulkTrackerAddResponse additionalProp(String key, String value) {
		objectNode.put(key,value);
		return this;
	}

}
