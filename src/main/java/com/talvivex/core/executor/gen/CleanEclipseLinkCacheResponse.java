/*
 * Holds the result of a cache-clean call as success, errorId and message in a wrapped ObjectNode.
 * The chaining setters write fields that the getters read back, and an absent or JSON-null field
 * reads as null. The alias is kept beside the node, not inside it.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class CleanEclipseLinkCacheResponse implements HasObjectNode, IsCommand  {

	private ObjectNode objectNode;
	/**
	 * Not part of the JSON, so it is lost when only the node is passed on and wrapped again.
	 */
	private Long alias;
	
	/** default constructor */
	public CleanEclipseLinkCacheResponse() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	/** constructor wrapping an existing node */
	public CleanEclipseLinkCacheResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	/** fluent setter for success */
	public CleanEclipseLinkCacheResponse setSuccess(Boolean success) {
	    // A null argument is stored as JSON null, and getSuccess then returns null, not false.
	    objectNode.put("success", success);
	    return this;
	}

	/** fluent setter for errorId */
	public CleanEclipseLinkCacheResponse setErrorId(Integer errorId) {
	    objectNode.put("errorId", errorId);
	    return this;
	}

	/** fluent setter for message */
	public CleanEclipseLinkCacheResponse setMessage(String message) {
	    objectNode.put("message", message);
	    return this;
	}

	/** getter for success */
	public Boolean getSuccess() {
	    JsonNode prop = objectNode.get("success");
	    // The null check comes first because asBoolean on a missing or null node would give false
	    // and hide the difference.
	    return prop != null && !prop.isNull() ? prop.asBoolean() : null;
	}

	/** getter for errorId */
	public Integer getErrorId() {
	    JsonNode prop = objectNode.get("errorId");
	    // A JSON number that does not fit in an int, such as a large long, is narrowed by asInt
	    // rather than rejected.
	    return prop != null && !prop.isNull() ? prop.asInt() : null;
	}

	/** getter for message */
	public String getMessage() {
	    JsonNode prop = objectNode.get("message");
	    return prop != null && !prop.isNull() ? prop.asText() : null;
	}

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

	@Override
	public String getCommandName() {
		// An empty name, since this object is a result, not a command to run.
		return "";
	}
	
    @Override
	public Long getAlias() {
		return alias;
	}

	@Override
    public CleanEclipseLinkCacheResponse alias(Long alias) {
    	this.alias = alias;
    	return this;
    }
    
    public CleanEclipseLinkCacheResponse additionalProp(String key, String value) {
    	objectNode.put(key, value);
    	return this;
    }
	
}
