/*
 * Builds the CleanEclipseLinkCache command, whose JSON body holds one text field, descriptorName.
 * The setter writes it into the wrapped ObjectNode, and the getter reads it back, returning null
 * when the field is absent or JSON null.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class CleanEclipseLinkCache implements HasObjectNode, IsCommand  {

	private ObjectNode objectNode;
	private Long alias;
	
	/** default constructor */
	public CleanEclipseLinkCache() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	/** constructor wrapping an existing node */
	public CleanEclipseLinkCache(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	/** fluent setter for descriptorName */
	public CleanEclipseLinkCache setDescriptorName(String descriptorName) {
	    // Passing null stores JSON null, which getDescriptorName reports as null rather than as
	    // the text "null".
	    objectNode.put("descriptorName", descriptorName);
	    return this;
	}

	/** getter for descriptorName */
	public String getDescriptorName() {
	    JsonNode prop = objectNode.get("descriptorName");
	    return prop != null && !prop.isNull() ? prop.asText() : null;
	}

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

	@Override
	public String getCommandName() {
		// A fixed string equal to the class name.
		return "CleanEclipseLinkCache";
	}
	
    @Override
	public Long getAlias() {
		return alias;
	}

	@Override
    public CleanEclipseLinkCache alias(Long alias) {
    	this.alias = alias;
    	return this;
    }
    
    /**
     * Passing "descriptorName" as the key replaces the value set by setDescriptorName.
     */
    public CleanEclipseLinkCache additionalProp(String key, String value) {
    	objectNode.put(key, value);
    	return this;
    }
	
}
