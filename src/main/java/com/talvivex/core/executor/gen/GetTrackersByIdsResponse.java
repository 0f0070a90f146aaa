/*
 * Wraps a Jackson ObjectNode as a list response: success, errorId, message, descriptorName, a
 * total allResultCount and a list array of DeviceAssisted entries. Setters write into the one
 * shared node and getters read it back, returning null for missing or JSON-null keys. The list can
 * be filled in bulk with setList, which copies each entry's fields, or one entry at a time with
 * addList, which keeps each entry's own node. getList wraps every element as a DeviceAssisted.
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

public class GetTrackersByIdsResponse implements HasObjectNode, IsCommand {

	public GetTrackersByIdsResponse() {
		objectNode = new ObjectMapper().createObjectNode();
	}

	public GetTrackersByIdsResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public GetTrackersByIdsResponse setSuccess(Boolean success) {
		this.objectNode.put("success", success);
		return this;
	}

	/**
	 * allResultCount is stored as a double, so a count of 3 is written as 3.0 and
	 * getAllResultCount returns 3.0.
	 */
	public GetTrackersByIdsResponse setAllResultCount(Double allResultCount) {
		this.objectNode.put("allResultCount", allResultCount);
		return this;
	}

	public GetTrackersByIdsResponse setErrorId(Integer errorId) {
		this.objectNode.put("errorId", errorId);
		return this;
	}

	public GetTrackersByIdsResponse setMessage(String message) {
		this.objectNode.put("message", message);
		return this;
	}

	public GetTrackersByIdsResponse setDescriptorName(String descriptorName) {
		this.objectNode.put("descriptorName", descriptorName);
		return this;
	}

	/**
	 * Replaces any existing list array and copies each entry's top-level fields into a fresh
	 * element; a null list throws after the empty array is in place.
	 */
	public void setList(List<DeviceAssisted> list) {
		ArrayNode listArray = this.objectNode.putArray("list");
		for (DeviceAssisted item : list) {
			ObjectNode objNode = listArray.addObject();
			objNode.setAll(item.asObjectNode());
		}
	}

	/**
	 * Creates the array if it is missing or JSON null, then appends the entry's own node, so later
	 * changes to that DeviceAssisted show up in this response.
	 */
	public GetTrackersByIdsResponse addList(DeviceAssisted list) {
		if (!objectNode.hasNonNull("list")) {
			objectNode.putArray("list");
		}
		((ArrayNode) objectNode.get("list")).add(list.asObjectNode());
		return this;
	}

	public Boolean getSuccess() {
		JsonNode ret = this.objectNode.get("success");
		return null == ret || ret.isNull() ? null : ret.asBoolean();
	}

	public Double getAllResultCount() {
		JsonNode ret = this.objectNode.get("allResultCount");
		return null == ret || ret.isNull() ? null : ret.asDouble();
	}

	public Integer getErrorId() {
		JsonNode ret = this.objectNode.get("errorId");
		return null == ret || ret.isNull() ? null : ret.asInt();
	}

	public String getMessage() {
		JsonNode ret = this.objectNode.get("message");
		return null == ret || ret.isNull() ? null : ret.asText();
	}

	public String getDescriptorName() {
		JsonNode ret = this.objectNode.get("descriptorName");
		return null == ret || ret.isNull() ? null : ret.asText();
	}

	public List<DeviceAssisted> getList() {
		List<DeviceAssisted> requestedList = new ArrayList<DeviceAssisted>();
		// With the key missing, path gives a missing node, get gives null and the result is empty.
		// Each element must be an object node for the cast and is wrapped, not copied.
		ArrayNode arrayNode = this.objectNode.path("list").isNull() ? null : (ArrayNode) this.objectNode.get("list");

		if (null != arrayNode && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext())
				requestedList.add(new DeviceAssisted((ObjectNode) iter.next()));
		}
		return requestedList;
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	private ObjectNode objectNode;

	@Override
	public String getCommandName() {
		return "";
	}

	/**
	 * Alias is held outside the JSON node and is not part of asObjectNode output.
	 */
	private Long alias;
	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public GetTrackersByIdsResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public GetTrackersByIdsResponse additionalProp(String propName, String propValue){
		this.objectNode.put(propName, propValue);
		return this;
	}

}
