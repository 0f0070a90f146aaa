/*
 * Builds the JSON for an ObjectManipulationCommand on driver groups, with all state in one
 * ObjectNode that setters fill and return this for chaining. Both constructors tag the node's
 * descriptorName with objectDescriptor, and setDescriptorName can replace that tag later. The
 * propGroups array can be replaced whole or grown one item at a time. The alias is kept outside
 * the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ManipulateDriverGroups  implements HasObjectNode, IsCommand {

  	private Long alias;
  	/**
  	 * Field initializers run before constructor bodies, so this value is ready when the
  	 * constructors copy it; reassigning it later leaves the node untouched.
  	 */
  	public String objectDescriptor = "driverGroupDescriptor";
  	private ObjectNode objectNode;

    public ManipulateDriverGroups() {
    	this.objectNode = new ObjectMapper().createObjectNode();
    	objectNode.put("descriptorName", objectDescriptor);
    }

    public ManipulateDriverGroups(ObjectNode objectNode) {
    	this.objectNode = objectNode;
    	// Overwrites any descriptorName already in the caller's node, which is changed in place.
    	objectNode.put("descriptorName", objectDescriptor);
    }

    public ManipulateDriverGroups setIdToRefresh(Double idToRefresh) {
    	objectNode.put("idToRefresh", idToRefresh);
        return this;
    }

    public ManipulateDriverGroups setDescriptorName(String descriptorName) {
    	objectNode.put("descriptorName", descriptorName);
        return this;
    }

    public ManipulateDriverGroups setObject(DriverGroupAssisted object) {
    	ObjectNode childNode = objectNode.putObject("object");
    childNode.setAll(object.asObjectNode());
        return this;
    }

    public void setPropGroups(List<String> propGroups) {
    	// putArray replaces any earlier array, so this resets rather than appends; a null list
    	// throws NullPointerException after the empty array is already installed.
    	ArrayNode arrayNode = objectNode.putArray("propGroups");
    	for(String item: propGroups) {
    		arrayNode.add(item);
    	}
    }

    public ManipulateDriverGroups setPropGroupsAndRet(List<String> propGroups) {
    	ArrayNode arrayNode = objectNode.putArray("propGroups");
    	for(String item: propGroups) {
    		arrayNode.add(item);
    	}
		return this;
    }

    public ManipulateDriverGroups addPropGroups(String item) {
    	// hasNonNull is false for a missing key and for JSON null, so both get a fresh array; any
    	// other non-array value makes the cast below throw ClassCastException.
    	if(!objectNode.hasNonNull("propGroups"))
    		objectNode.putArray("propGroups");
    	ArrayNode arrayNode = (ArrayNode) objectNode.get("propGroups");
    	arrayNode.add(item);
    	return this;
    }

    public ManipulateDriverGroups setManipulationTypes(ManipulationTypes manipulationTypes) {
    	// A null argument throws NullPointerException; the getter parses this text with valueOf,
    	// so reading it back requires toString to return the constant's name.
    	objectNode.put("manipulationTypes", manipulationTypes.toString());
        return this;
    }

    public Double getIdToRefresh() {
    	JsonNode node = objectNode.get("idToRefresh");
        return (node == null || node.isNull()) ? null : node.asDouble();
    }

    public String getDescriptorName() {
    	JsonNode node = objectNode.get("descriptorName");
        return (node == null || node.isNull()) ? null : node.asText();
    }

    public DriverGroupAssisted getObject() {
    	return (objectNode.get("object") == null || objectNode.get("object").isNull()) ? null : new DriverGroupAssisted((ObjectNode) objectNode.get("object") );
    }

	public List<String> getPropGroups() {
    	// A new list is built on each call, so editing it leaves the node unchanged; a missing or
    	// null key gives an empty list.
    	List<String> items = new ArrayList<>();
    	JsonNode arrayNode = objectNode.get("propGroups");
    	if(arrayNode != null && !arrayNode.isNull()) {
    		// elements() yields nothing for a scalar, so a plain string stored here also gives an
    		// empty list; a null item reads back as the text "null".
    		for(Iterator <JsonNode> iter = arrayNode.elements(); iter.hasNext();) 
    			items.add(iter.next().asText());
    	}	
    	return items;
    }


    public ManipulationTypes getManipulationTypes() {
    	JsonNode node = objectNode.get("manipulationTypes");
        return (node == null || node.isNull()) ? null : ManipulationTypes.valueOf(node.asText());
    }

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

    @Override
    public String getCommandName() {
        return "ObjectManipulationCommand";
    }

    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public ManipulateDriverGroups alias(Long alias) {
            this.alias = alias;
            return this;
    }

    public ManipulateDriverGroups additionalProp(String key, String value) {
    	// A string written under "propGroups" here makes a later addPropGroups fail its cast.
    	objectNode.put(key, value);
    	return this;
    }
}
