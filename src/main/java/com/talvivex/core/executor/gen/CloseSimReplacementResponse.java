/*
 * Carries the outcome of closing a SIM replacement as success, errorId and message in one wrapped
 * ObjectNode. Setters chain by returning this, and getters read the same node, returning null when
 * a key is absent or JSON null. The alias is stored in a separate field that never enters the
 * JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class CloseSimReplacementResponse implements HasObjectNode, IsCommand  {

	private ObjectNode objectNode;
	private Long alias;
	
	/** default constructor */
	public CloseSimReplacementResponse() {
		// Each instance gets its own new node from a fresh ObjectMapper.
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	/** constructor wrapping an existing node */
	public CloseSimReplacementResponse(ObjectNode objectNode) {
		// The node is kept by reference, so setters change the caller's node as well.
		this.objectNode = objectNode;
	}

	/** fluent setter for success */
	public CloseSimReplacementResponse setSuccess(Boolean success) {
	    objectNode.put("success", success);
	    return this;
	}

	/** fluent setter for errorId */
	public CloseSimReplacementResponse setErrorId(Integer errorId) {
	    // A null errorId is written as JSON null, and getErrorId then returns null instead of 0.
	    objectNode.put("errorId", errorId);
	    return this;
	}

	/** fluent setter for message */
	public CloseSimReplacementResponse setMessage(String message) {
	    objectNode.put("message", message);
	    return this;
	}

	/** getter for success */
	public Boolean getSuccess() {
	    JsonNode prop = objectNode.get("success");
	    return prop != null && !prop.isNull() ? prop.asBoolean() : null;
	}

	/** getter for errorId */
	public Integer getErrorId() {
	    JsonNode prop = objectNode.get("errorId");
	    // A text value "12" reads as 12, and text that is not a number reads as 0.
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
		// An empty name, since this object reports a result instead of naming a command.
		return "";
	}
	
    @Override
	public Long getAlias() {
		return alias;
	}

	@Override
    public CloseSimReplacementResponse alias(Long alias) {
    	this.alias = alias;
    	return this;
    }
    
    public CloseSimReplacementResponse additionalProp(String key, String value) {
    	objectNode.put(key, value);
    	return this;
    }
	
}
