/*
 * Carries the GetClosestTracker response in one Jackson object: success, errorId and message
 * scalars plus a trackers array of DeviceAssisted entries. setTrackers and addTrackers write the
 * array, and getTrackers rebuilds DeviceAssisted wrappers from it. asObjectNode returns the same
 * object the setters changed. The alias stays outside the JSON.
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

public class GetClosestTrackerResponse implements HasObjectNode, IsCommand{
	private Long alias;
	
	private ObjectNode objectNode;
	
	public GetClosestTrackerResponse() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	public GetClosestTrackerResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public GetClosestTrackerResponse setSuccess(Boolean value) {
        this.objectNode.put("success", value);
        return this;
     }

	 public GetClosestTrackerResponse setErrorId(Integer value) {
        this.objectNode.put("errorId", value);
        return this;
     }

	 public GetClosestTrackerResponse setMessage(String value) {
        this.objectNode.put("message", value);
        return this;
     }

	 /**
	  * Overwrites the trackers key with a new array and fills it with shallow copies made by
	  * setAll, so nested objects inside each tracker stay shared with the source item.
	  */
	 public void setTrackers(List<DeviceAssisted> value) {
		ArrayNode arrayNode = this.objectNode.putArray("trackers");
		for (DeviceAssisted item : value) {
			ObjectNode node = arrayNode.addObject();
			node.setAll(item.asObjectNode());
		}
	 }

	 /**
	  * Stores the tracker's node by reference, so calling this twice with the same tracker puts
	  * that one node in the array twice.
	  */
	 public GetClosestTrackerResponse addTrackers(DeviceAssisted value) {
		if (!this.objectNode.has("trackers")) {
			this.objectNode.putArray("trackers");
		}
		ArrayNode arrayNode = (ArrayNode) this.objectNode.get("trackers");
		arrayNode.add(value.asObjectNode());
		return this;
	 }

     public Boolean getSuccess() {
        JsonNode node = this.objectNode.get("success");
        return (node == null || node.isNull()) ? null : node.asBoolean();
     }

     public Integer getErrorId() {
        JsonNode node = this.objectNode.get("errorId");
        return (node == null || node.isNull()) ? null : node.asInt();
     }

     public String getMessage() {
        JsonNode node = this.objectNode.get("message");
        return (node == null || node.isNull()) ? null : node.asText();
     }

	public List<DeviceAssisted> getTrackers() {
		List<DeviceAssisted> items = new ArrayList<DeviceAssisted>();
		// Each element is cast to ObjectNode before it is passed to a DeviceAssisted constructor,
		// so a number or string in the array throws ClassCastException. An absent or JSON-null key
		// gives an empty list.
		ArrayNode arrayNode = this.objectNode.path("trackers").isNull() ? null : (ArrayNode) this.objectNode.get("trackers");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				items.add(new DeviceAssisted((ObjectNode)iter.next()));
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
		// Empty here, while the request class returns "GetClosestTracker".
		return "";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public GetClosestTrackerResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
   public GetClosestTrackerResponse additionalProp(String key, String value) {
		this.objectNode.put(key, value);
		return this;
	}

}
