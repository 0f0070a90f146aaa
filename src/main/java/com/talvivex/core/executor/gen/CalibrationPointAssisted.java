/*
 * Wraps a Jackson ObjectNode holding rawValue, calibratedValue, id and a nested statusDataRule
 * object, and stamps descriptorName with the value of objectDescriptor whenever an instance is
 * created. Setters write the node and getters read it back, with absent or JSON null keys giving
 * null.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class CalibrationPointAssisted implements HasObjectNode, IsCommand {

	private Long alias;
	private ObjectNode objectNode;

	/**
	 * Field initializers run before the constructor body, so both constructors see this value;
	 * changing the field later does not update the descriptorName already in the node.
	 */
	public String objectDescriptor = "calibrationPointDescriptor";

	public CalibrationPointAssisted() {
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}

	/**
	 * Overwrites any descriptorName already in the given node, and because the node is kept rather
	 * than copied, the caller's node changes too.
	 */
	public CalibrationPointAssisted(ObjectNode objectNode) {
		this.objectNode = objectNode;
		this.objectNode.put("descriptorName", objectDescriptor);
	}

	public CalibrationPointAssisted setRawValue(Double rawValue) {
		objectNode.put("rawValue", rawValue);
		return this;
	}

	public CalibrationPointAssisted setCalibratedValue(Double calibratedValue) {
		objectNode.put("calibratedValue", calibratedValue);
		return this;
	}

	public CalibrationPointAssisted setId(Double id) {
		objectNode.put("id", id);
		return this;
	}

	public CalibrationPointAssisted setStatusDataRule(
			StatusDataRuleAssisted statusDataRule) {
		// Copies the rule's fields into a new object, replacing any earlier statusDataRule; a null
		// rule throws NullPointerException.
		ObjectNode node = objectNode.putObject("statusDataRule");
		node.setAll(statusDataRule.asObjectNode());
		return this;
	}

	public Double getRawValue() {
		JsonNode node = objectNode.get("rawValue");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getCalibratedValue() {
		JsonNode node = objectNode.get("calibratedValue");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public Double getId() {
		JsonNode node = objectNode.get("id");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}

	public StatusDataRuleAssisted getStatusDataRule() {
		StatusDataRuleAssisted assisted;
		if (objectNode.get("statusDataRule") != null
				&& !objectNode.get("statusDataRule").isNull()) {
			// Throws ClassCastException if statusDataRule holds a non-object value.
			ObjectNode node = (ObjectNode) objectNode.get("statusDataRule");
			assisted = new StatusDataRuleAssisted(node);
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
		return "";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public CalibrationPointAssisted alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public CalibrationPointAssisted additionalProp(String key, String value) {
		objectNode.put(key, value);
		return this;
	}

}
