/*
 * Builds the CompareProvidentTrackerListCommand command, whose JSON body has one text field,
 * recipients. The setter writes it into the wrapped ObjectNode, and the getter reads it back,
 * returning null when it is absent or JSON null.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class CompareProvidentTrackerListCommand implements HasObjectNode, IsCommand  {

	private ObjectNode objectNode;
	private Long alias;
	
	/** default constructor */
	public CompareProvidentTrackerListCommand() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	/** constructor wrapping an existing node */
	public CompareProvidentTrackerListCommand(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	/** fluent setter for recipients */
	public CompareProvidentTrackerListCommand setRecipients(String recipients) {
	    // The whole value goes into one text field. This class neither splits nor checks it.
	    objectNode.put("recipients", recipients);
	    return this;
	}

	/** getter for recipients */
	public String getRecipients() {
	    JsonNode prop = objectNode.get("recipients");
	    // asText returns the text form of any node, so a number stored here through the raw node
	    // reads as its digits.
	    return prop != null && !prop.isNull() ? prop.asText() : null;
	}

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

	@Override
	public String getCommandName() {
		// A fixed string equal to the class name.
		return "CompareProvidentTrackerListCommand";
	}
	
    @Override
	public Long getAlias() {
		return alias;
	}

	@Override
    public CompareProvidentTrackerListCommand alias(Long alias) {
    	this.alias = alias;
    	return this;
    }
    
    /**
     * Adds or replaces a text field next to recipients.
     */
    public CompareProvidentTrackerListCommand additionalProp(String key, String value) {
    	objectNode.put(key, value);
    	return this;
    }
	
}
