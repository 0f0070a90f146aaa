/*
 * Builds the CleanDeviceConnectionCacheForTracker command as a JSON object with deviceTypeId,
 * trackerId and forceKick. The fluent setters write into a single ObjectNode, and the getters read
 * it back, returning null for a missing or JSON-null key. getCommandName returns the fixed command
 * name that goes with the node from asObjectNode, and the alias is kept in a field outside the
 * node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class CleanDeviceConnectionCacheForTracker implements HasObjectNode, IsCommand  {

	private ObjectNode objectNode;
	private Long alias;
	
	/** default constructor */
	public CleanDeviceConnectionCacheForTracker() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	/** constructor wrapping an existing node */
	public CleanDeviceConnectionCacheForTracker(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	/** fluent setter for deviceTypeId */
	public CleanDeviceConnectionCacheForTracker setDeviceTypeId(Double deviceTypeId) {
	    // A null Double is stored as JSON null, so getDeviceTypeId then returns null, not 0.0. An
	    // integral id such as 42 is stored and read back as 42.0.
	    objectNode.put("deviceTypeId", deviceTypeId);
	    return this;
	}

	/** fluent setter for trackerId */
	public CleanDeviceConnectionCacheForTracker setTrackerId(Double trackerId) {
	    objectNode.put("trackerId", trackerId);
	    return this;
	}

	/** fluent setter for forceKick */
	public CleanDeviceConnectionCacheForTracker setForceKick(Boolean forceKick) {
	    objectNode.put("forceKick", forceKick);
	    return this;
	}

	/** getter for deviceTypeId */
	public Double getDeviceTypeId() {
	    JsonNode prop = objectNode.get("deviceTypeId");
	    // asDouble also parses text: a value "42" written by additionalProp reads as 42.0, and
	    // non-numeric text reads as 0.0.
	    return prop != null && !prop.isNull() ? prop.asDouble() : null;
	}

	/** getter for trackerId */
	public Double getTrackerId() {
	    JsonNode prop = objectNode.get("trackerId");
	    return prop != null && !prop.isNull() ? prop.asDouble() : null;
	}

	/** getter for forceKick */
	public Boolean getForceKick() {
	    JsonNode prop = objectNode.get("forceKick");
	    // asBoolean returns true only for JSON true or the text "true". Any other text, such as
	    // "yes", gives false.
	    return prop != null && !prop.isNull() ? prop.asBoolean() : null;
	}

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

	@Override
	public String getCommandName() {
		return "CleanDeviceConnectionCacheForTracker";
	}
	
    @Override
	public Long getAlias() {
		return alias;
	}

	@Override
    public CleanDeviceConnectionCacheForTracker alias(Long alias) {
    	this.alias = alias;
    	return this;
    }
    
    /**
     * Because the value is a String, using the key of a typed field turns that entry into a text
     * node.
     */
    public CleanDeviceConnectionCacheForTracker additionalProp(String key, String value) {
    	objectNode.put(key, value);
    	return this;
    }
	
}
