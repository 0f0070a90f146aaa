/*
 * Builds a command named BulkGenerateActivationCodes whose Jackson ObjectNode holds one nested
 * object under activationCodeParams, copied from a DeviceActivationAssisted. The getter passes the
 * stored node to a new DeviceActivationAssisted.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class BulkGenerateActivationCodes implements HasObjectNode, IsCommand{

	private Long alias;
	private ObjectNode objectNode;
	
	public BulkGenerateActivationCodes() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	public BulkGenerateActivationCodes(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public BulkGenerateActivationCodes setActivationCodeParams(DeviceActivationAssisted activationCodeParams) {
		// putObject discards any earlier activationCodeParams, so fields from a previous call do
		// not survive; a null argument throws NullPointerException.
		ObjectNode node = objectNode.putObject("activationCodeParams");
		node.setAll(activationCodeParams.asObjectNode());
		return this;
	}

	public DeviceActivationAssisted getActivationCodeParams() {
		DeviceActivationAssisted assisted;
		if (objectNode.get("activationCodeParams") != null && !objectNode.get("activationCodeParams").isNull()) {
			// Throws ClassCastException if the key holds a non-object, for example text written by
			// additionalProp.
			ObjectNode node = (ObjectNode)objectNode.get("activationCodeParams");
			assisted = new DeviceActivationAssisted(node);		
		} else {
			assisted = null;
		}
		return assisted;
	}
	
	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}
	
	@Override
	public String getCommandName() {
		return "BulkGenerateActivationCodes";
	}
	
	@Override
	public Long getAlias() {
		return alias;
	}
	
	@Override
	public BulkGenerateActivationCodes alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public BulkGenerateActivationCodes additionalProp(String key, String value) {
		objectNode.put(key,value);
		return this;
	}

}
