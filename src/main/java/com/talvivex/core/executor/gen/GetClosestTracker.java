/*
 * Builds the GetClosestTracker request: a lat/lng point, three Boolean flags (isConnected,
 * isBeeLine, containTrackerData) and a trackerIds array of numbers. All of it is stored in one
 * Jackson object that asObjectNode exposes live. Scalar setters chain. trackerIds can be replaced
 * in full by setTrackerIds or setTrackerIdsAndRet, or grown one id at a time by addTrackerIds, and
 * getTrackerIds copies the ids out.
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

public class GetClosestTracker implements HasObjectNode, IsCommand{
	private Long alias;
	
	private ObjectNode objectNode;
	
	public GetClosestTracker() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	public GetClosestTracker(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public GetClosestTracker setLng(Double value) {
        this.objectNode.put("lng", value);
        return this;
     }
     /**
      * Each flag is stored as JSON true, false or, for null, JSON null. Its getter returns null
      * only in that last case or when the key is absent.
      */
     public GetClosestTracker setIsConnected(Boolean value) {
        this.objectNode.put("isConnected", value);
        return this;
     }
     public GetClosestTracker setIsBeeLine(Boolean value) {
        this.objectNode.put("isBeeLine", value);
        return this;
     }
     public GetClosestTracker setContainTrackerData(Boolean value) {
        this.objectNode.put("containTrackerData", value);
        return this;
     }
     public GetClosestTracker setLat(Double value) {
        this.objectNode.put("lat", value);
        return this;
     }
     /**
      * Ids are held as doubles, so an id of 12 is written as 12.0, and a null element in the list
      * is written as JSON null.
      */
     public void setTrackerIds(List<Double> value) {
		ArrayNode arrayNode = this.objectNode.putArray("trackerIds");
		for (Double item : value) {
			arrayNode.add(item);
		}
	 }

	 /**
	  * Returns this for chaining; otherwise identical to setTrackerIds, including discarding any
	  * ids added earlier.
	  */
	 public GetClosestTracker setTrackerIdsAndRet(List<Double> value) {
		ArrayNode arrayNode = this.objectNode.putArray("trackerIds");
		for (Double item : value) {
			arrayNode.add(item);
		}
		return this;
	 }

	 /**
	  * Requires the trackerIds key to be absent or an array; an existing JSON null there passes
	  * has() and then fails the cast.
	  */
	 public GetClosestTracker addTrackerIds(Double value) {
		if (!this.objectNode.has("trackerIds")) {
			this.objectNode.putArray("trackerIds");
		}
		ArrayNode arrayNode = (ArrayNode) this.objectNode.get("trackerIds");
		arrayNode.add(value);
		return this;
	 }

    public Double getLng() {
        JsonNode node = this.objectNode.get("lng");
        return (node == null || node.isNull()) ? null : node.asDouble();
     }
     public Boolean getIsConnected() {
        JsonNode node = this.objectNode.get("isConnected");
        return (node == null || node.isNull()) ? null : node.asBoolean();
     }
     public Boolean getIsBeeLine() {
        JsonNode node = this.objectNode.get("isBeeLine");
        return (node == null || node.isNull()) ? null : node.asBoolean();
     }
     public Boolean getContainTrackerData() {
        JsonNode node = this.objectNode.get("containTrackerData");
        return (node == null || node.isNull()) ? null : node.asBoolean();
     }
     public Double getLat() {
        JsonNode node = this.objectNode.get("lat");
        return (node == null || node.isNull()) ? null : node.asDouble();
     }
	public List<Double> getTrackerIds() {
		List<Double> items = new ArrayList<Double>();
		// An absent key falls through to an empty list because path returns a missing-node, not a
		// null-node.
		ArrayNode arrayNode = this.objectNode.path("trackerIds").isNull() ? null : (ArrayNode) this.objectNode.get("trackerIds");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				// A JSON null element becomes 0.0 through asDouble rather than a null entry.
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
		return "GetClosestTracker";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public GetClosestTracker alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
   public GetClosestTracker additionalProp(String key, String value) {
		this.objectNode.put(key, value);
		return this;
	}

}
