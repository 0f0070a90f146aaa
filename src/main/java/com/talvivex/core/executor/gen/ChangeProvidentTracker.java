/*
 * Builds a command named ChangeProvidentTracker whose only field, changes, is a nested object
 * copied from a ProvidentTracker's node and read back by passing the stored node to a new
 * ProvidentTracker.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ChangeProvidentTracker implements HasObjectNode, IsCommand{

	private Long alias;
	private ObjectNode objectNode;
	
	public ChangeProvidentTracker() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	public ChangeProvidentTracker(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public ChangeProvidentTracker setChanges(ProvidentTracker changes) {
		// putObject replaces any earlier changes object, so only the latest tracker's fields
		// remain; a null tracker throws NullPointerException.
		ObjectNode node = objectNode.putObject("changes");
		node.setAll(changes.asObjectNode());
		return this;
	}

	public ProvidentTracker getChanges() {
		ProvidentTracker tracker;
		if (objectNode.get("changes") != null && !objectNode.get("changes").isNull()) {
			// Throws ClassCastException when changes holds a non-object value; an absent key or
			// JSON null returns null instead.
			ObjectNode node = (ObjectNode)objectNode.get("changes");
			tracker = new ProvidentTracker(node);		
		} else {
			tracker = null;
		}
		return tracker;
	}
	
	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}
	
	@Override
	public String getCommandName() {
		return "ChangeProvidentTracker";
	}
	
	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public ChangeProvidentTracker alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public ChangeProvidentTracker additionalProp(String key, String value) {
		objectNode.put(key,value);
		return this;
	}

}
