/*
 * Builds the CloseSimReplacement command, which carries a single numeric simReplacementLogId in
 * its JSON body. It is written through the fluent setter and read back as a Double, or as null
 * when it is absent.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class CloseSimReplacement implements HasObjectNode, IsCommand  {

	private ObjectNode objectNode;
	private Long alias;
	
	/** default constructor */
	public CloseSimReplacement() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	/** constructor wrapping an existing node */
	public CloseSimReplacement(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	/** fluent setter for simReplacementLogId */
	public CloseSimReplacement setSimReplacementLogId(Double simReplacementLogId) {
	    // The id is held as a Double, so a value such as 17 is written as 17.0 and returned as
	    // 17.0.
	    objectNode.put("simReplacementLogId", simReplacementLogId);
	    return this;
	}

	/** getter for simReplacementLogId */
	public Double getSimReplacementLogId() {
	    JsonNode prop = objectNode.get("simReplacementLogId");
	    // Text such as "17", put in through additionalProp, still reads as 17.0, and any other
	    // text reads as 0.0.
	    return prop != null && !prop.isNull() ? prop.asDouble() : null;
	}

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

	@Override
	public String getCommandName() {
		// The fixed command name matches the class name.
		return "CloseSimReplacement";
	}
	
    @Override
	public Long getAlias() {
		return alias;
	}

	@Override
    public CloseSimReplacement alias(Long alias) {
    	this.alias = alias;
    	return this;
    }
    
    /**
     * Extra keys are written alongside simReplacementLogId in the same node.
     */
    public CloseSimReplacement additionalProp(String key, String value) {
    	objectNode.put(key, value);
    	return this;
    }
	
}
