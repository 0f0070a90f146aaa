/*
 * Builds a condition as a JSON object tagged with descriptorName "conditionDescriptor", which both
 * constructors write into the node. The fields include comparison flags (lowerThan, greaterThan),
 * a numeric threshold, a string match, mask settings and trigger flags. Each is set through a
 * chaining setter and read by a getter that returns null when it is absent or JSON null. The alias
 * and objectDescriptor are Java fields, and only the descriptor's value is copied into the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

/** writes the descriptor name "conditionDescriptor" into its object node */
public class ConditionAssisted implements HasObjectNode, IsCommand  {

	private ObjectNode objectNode;
	private Long alias;
	/**
	 * Field initializers run before the constructor body, so this value is already set when a
	 * constructor writes descriptorName. Changing this field later does not update the node.
	 */
	public String objectDescriptor = "conditionDescriptor";
	
	/** default constructor */
	public ConditionAssisted() {
		objectNode = new ObjectMapper().createObjectNode();
		// A new node starts with only descriptorName, so a condition built through the no-argument
		// constructor always carries that tag.
		objectNode.put("descriptorName", objectDescriptor);
	}
	
	/** constructor wrapping an existing node */
	public ConditionAssisted(ObjectNode objectNode) {
		this.objectNode = objectNode;
		// This overwrites any descriptorName already in the passed node, changing the caller's
		// node as well, because it is the same object.
		objectNode.put("descriptorName", objectDescriptor);
	}

	/** fluent setter for everyOccurance */
	public ConditionAssisted setEveryOccurance(Boolean everyOccurance) {
	    objectNode.put("everyOccurance", everyOccurance);
	    return this;
	}

	/** fluent setter for numTresholdValue */
	public ConditionAssisted setNumTresholdValue(Double numTresholdValue) {
	    // Kept as a Double, so a threshold of 5 is stored and read back as 5.0. A null argument
	    // stores JSON null.
	    objectNode.put("numTresholdValue", numTresholdValue);
	    return this;
	}

	/** fluent setter for onValueChange */
	public ConditionAssisted setOnValueChange(Boolean onValueChange) {
	    objectNode.put("onValueChange", onValueChange);
	    return this;
	}

	/** fluent setter for maskValue */
	public ConditionAssisted setMaskValue(Double maskValue) {
	    // maskValue and mask are separate keys, each written and read on its own.
	    objectNode.put("maskValue", maskValue);
	    return this;
	}

	/** fluent setter for isRawNumValue */
	public ConditionAssisted setIsRawNumValue(Boolean isRawNumValue) {
	    objectNode.put("isRawNumValue", isRawNumValue);
	    return this;
	}

	/** fluent setter for isBitMask */
	public ConditionAssisted setIsBitMask(Boolean isBitMask) {
	    // A null Boolean stores JSON null, which getIsBitMask returns as null, not false.
	    objectNode.put("isBitMask", isBitMask);
	    return this;
	}

	/** fluent setter for id */
	public ConditionAssisted setId(Double id) {
	    // The id is stored as a double, so an id of 3 is read back as 3.0.
	    objectNode.put("id", id);
	    return this;
	}

	/** fluent setter for stringEqualsValue */
	public ConditionAssisted setStringEqualsValue(String stringEqualsValue) {
	    // A null string stores JSON null, not the text "null".
	    objectNode.put("stringEqualsValue", stringEqualsValue);
	    return this;
	}

	/** fluent setter for lowerThan */
	public ConditionAssisted setLowerThan(Boolean lowerThan) {
	    // lowerThan and greaterThan are independent keys, and nothing here stops both from being
	    // true at once.
	    objectNode.put("lowerThan", lowerThan);
	    return this;
	}

	/** fluent setter for mask */
	public ConditionAssisted setMask(Double mask) {
	    objectNode.put("mask", mask);
	    return this;
	}

	/** fluent setter for greaterThan */
	public ConditionAssisted setGreaterThan(Boolean greaterThan) {
	    objectNode.put("greaterThan", greaterThan);
	    return this;
	}

	/** fluent setter for alwaysIfConditionMet */
	public ConditionAssisted setAlwaysIfConditionMet(Boolean alwaysIfConditionMet) {
	    objectNode.put("alwaysIfConditionMet", alwaysIfConditionMet);
	    return this;
	}

	/** getter for everyOccurance */
	public Boolean getEveryOccurance() {
	    JsonNode prop = objectNode.get("everyOccurance");
	    // asBoolean gives true only for JSON true or the text "true", so other text under this key
	    // reads as false.
	    return prop != null && !prop.isNull() ? prop.asBoolean() : null;
	}

	/** getter for numTresholdValue */
	public Double getNumTresholdValue() {
	    JsonNode prop = objectNode.get("numTresholdValue");
	    // Text that parses as a number, such as "2.5", reads as 2.5, and any other text reads as
	    // 0.0.
	    return prop != null && !prop.isNull() ? prop.asDouble() : null;
	}

	/** getter for onValueChange */
	public Boolean getOnValueChange() {
	    JsonNode prop = objectNode.get("onValueChange");
	    return prop != null && !prop.isNull() ? prop.asBoolean() : null;
	}

	/** getter for maskValue */
	public Double getMaskValue() {
	    JsonNode prop = objectNode.get("maskValue");
	    return prop != null && !prop.isNull() ? prop.asDouble() : null;
	}

	/** getter for isRawNumValue */
	public Boolean getIsRawNumValue() {
	    JsonNode prop = objectNode.get("isRawNumValue");
	    return prop != null && !prop.isNull() ? prop.asBoolean() : null;
	}

	/** getter for isBitMask */
	public Boolean getIsBitMask() {
	    JsonNode prop = objectNode.get("isBitMask");
	    return prop != null && !prop.isNull() ? prop.asBoolean() : null;
	}

	/** getter for id */
	public Double getId() {
	    JsonNode prop = objectNode.get("id");
	    return prop != null && !prop.isNull() ? prop.asDouble() : null;
	}

	/** getter for stringEqualsValue */
	public String getStringEqualsValue() {
	    JsonNode prop = objectNode.get("stringEqualsValue");
	    // asText returns the text form of any node, so a number stored here reads as its digits.
	    return prop != null && !prop.isNull() ? prop.asText() : null;
	}

	/** getter for lowerThan */
	public Boolean getLowerThan() {
	    JsonNode prop = objectNode.get("lowerThan");
	    return prop != null && !prop.isNull() ? prop.asBoolean() : null;
	}

	/** getter for mask */
	public Double getMask() {
	    JsonNode prop = objectNode.get("mask");
	    return prop != null && !prop.isNull() ? prop.asDouble() : null;
	}

	/** getter for greaterThan */
	public Boolean getGreaterThan() {
	    JsonNode prop = objectNode.get("greaterThan");
	    return prop != null && !prop.isNull() ? prop.asBoolean() : null;
	}

	/** getter for alwaysIfConditionMet */
	public Boolean getAlwaysIfConditionMet() {
	    JsonNode prop = objectNode.get("alwaysIfConditionMet");
	    return prop != null && !prop.isNull() ? prop.asBoolean() : null;
	}

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

	@Override
	public String getCommandName() {
		// An empty command name, since this object describes a condition rather than an action to
		// run.
		return "";
	}
	
    @Override
	public Long getAlias() {
		return alias;
	}

	@Override
    public ConditionAssisted alias(Long alias) {
    	this.alias = alias;
    	return this;
    }
    
    /**
     * Passing "descriptorName" as the key replaces the tag that the constructors wrote.
     */
    public ConditionAssisted additionalProp(String key, String value) {
    	objectNode.put(key, value);
    	return this;
    }
	
}
