/*
 * Wraps a Jackson ObjectNode as a response with success, errorId, message and a nested device
 * object. Each setter writes into that one node and returns this, so calls can chain. Each getter
 * reads the same node back and returns null when the key is absent or holds JSON null. The alias
 * sits in its own field, so the JSON that asObjectNode returns never includes it.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class CheckActivationCodeResponse implements HasObjectNode, IsCommand  {

	private ObjectNode objectNode;
	/**
	 * Held outside objectNode, so setting it leaves the JSON body unchanged.
	 */
	private Long alias;
	
	/** default constructor */
	public CheckActivationCodeResponse() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	/** constructor wrapping an existing node */
	public CheckActivationCodeResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	/** fluent setter for success */
	public CheckActivationCodeResponse setSuccess(Boolean success) {
	    objectNode.put("success", success);
	    return this;
	}

	/** fluent setter for errorId */
	public CheckActivationCodeResponse setErrorId(Integer errorId) {
	    objectNode.put("errorId", errorId);
	    return this;
	}

	/** fluent setter for message */
	public CheckActivationCodeResponse setMessage(String message) {
	    objectNode.put("message", message);
	    return this;
	}

	/** fluent setter for device */
	public CheckActivationCodeResponse setDevice(AssistedObject device) {
	    // putObject replaces any earlier "device" value with a new empty object, and setAll then
	    // fills it with the top-level fields of device. A null device throws NullPointerException,
	    // but only after "device" has already been reset to an empty object.
	    ObjectNode propObjectNode = objectNode.putObject("device");
	    propObjectNode.setAll(device.asObjectNode());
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
	    // asInt converts instead of failing: a text value "7" put there through additionalProp
	    // gives 7, while "x" gives 0.
	    return prop != null && !prop.isNull() ? prop.asInt() : null;
	}

	/** getter for message */
	public String getMessage() {
	    JsonNode prop = objectNode.get("message");
	    return prop != null && !prop.isNull() ? prop.asText() : null;
	}

	/** getter for device */
	public AssistedObject getDevice() {
	    AssistedObject result = null;
	    if (objectNode.get("device") != null && !objectNode.get("device").isNull())
	    {
	    	// The cast requires "device" to be a JSON object. Any other node type there, such as
	    	// text written by additionalProp, throws ClassCastException.
	    	ObjectNode propObjectNode = (ObjectNode) objectNode.get("device");
	        result = new AssistedObject(propObjectNode);
	    }
	    return result;
	}

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

	@Override
	public String getCommandName() {
		// A response carries an empty command name, unlike the commands in this package, which
		// return their class name.
		return "";
	}
	
    @Override
	public Long getAlias() {
		return alias;
	}

	@Override
    public CheckActivationCodeResponse alias(Long alias) {
    	this.alias = alias;
    	return this;
    }
    
    /**
     * Writes a text value under any key and replaces whatever was there, including keys used by
     * the typed setters.
     */
    public CheckActivationCodeResponse additionalProp(String key, String value) {
    	objectNode.put(key, value);
    	return this;
    }
	
}
