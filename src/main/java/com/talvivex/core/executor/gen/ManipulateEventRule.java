/*
 * Builds the JSON for an ObjectManipulationCommand on event rules. Every setter writes into one
 * ObjectNode and returns this. Both constructors tag descriptorName with objectDescriptor, which
 * setDescriptorName can override. propGroups can be set as a whole list or built item by item. The
 * alias is held outside the JSON.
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

public class ManipulateEventRule  implements HasObjectNode, IsCommand {

  	private Long alias;
  	/**
  	 * Set before either constructor body runs, so the constructors copy this value; reassigning it
  	 * afterwards leaves the node unchanged.
  	 */
  	public String objectDescriptor = "eventRuleDescriptor";
  	private ObjectNode objectNode;

    public ManipulateEventRule() {
    	this.objectNode = new ObjectMapper().createObjectNode();
    	objectNode.put("descriptorName", objectDescriptor);
    }

    public ManipulateEventRule(ObjectNode objectNode) {
    	this.objectNode = objectNode;
    	// Mutates the caller's node, replacing any descriptorName it already held.
    	objectNode.put("descriptorName", objectDescriptor);
    }

    public ManipulateEventRule setIdToRefresh(Double idToRefresh) {
    	objectNode.put("idToRefresh", idToRefresh);
        return this;
    }

    public ManipulateEventRule setDescriptorName(String descriptorName) {
    	objectNode.put("descriptorName", descriptorName);
        return this;
    }

    public ManipulateEventRule setObject(EventRuleAssisted object) {
    	ObjectNode childNode = objectNode.putObject("object");
    // Top-level fields are copied, nested nodes shared; null throws NullPointerException after an
    // empty object is already in place.
    childNode.setAll(object.asObjectNode());
        return this;
    }

    public void setPropGroups(List<String> propGroups) {
    	// Replaces any previous array, so this overwrites instead of appending; a null list throws
    	// NullPointerException with the empty array left behind.
    	ArrayNode arrayNode = objectNode.putArray("propGroups");
    	for(String item: propGroups) {
    		arrayNode.add(item);
    	}
    }

    public ManipulateEventRule setPropGroupsAndRet(List<String> propGroups) {
    	ArrayNode arrayNode = objectNode.putArray("propGroups");
    	for(String item: propGroups) {
    		arrayNode.add(item);
    	}
		return this;
    }

    public ManipulateEventRule addPropGroups(String item) {
    	// Absent and JSON-null keys both get a new array here; any other non-array value makes the
    	// cast below throw ClassCastException.
    	if(!objectNode.hasNonNull("propGroups"))
    		objectNode.putArray("propGroups");
    	ArrayNode arrayNode = (ArrayNode) objectNode.get("propGroups");
    	arrayNode.add(item);
    	return this;
    }

    public ManipulateEventRule setManipulationTypes(ManipulationTypes manipulationTypes) {
    	// Null throws NullPointerException; the getter's valueOf reads this back only if toString
    	// returns the constant's name.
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

    public EventRuleAssisted getObject() {
    	return (objectNode.get("object") == null || objectNode.get("object").isNull()) ? null : new EventRuleAssisted((ObjectNode) objectNode.get("object") );
    }

	public List<String> getPropGroups() {
    	// A new list each call, so changes to it do not reach the node; no key or JSON null gives
    	// an empty list.
    	List<String> items = new ArrayList<>();
    	JsonNode node = objectNode.get("propGroups");
    	if(node != null && !node.isNull()) {
    		// This explicit cast throws ClassCastException when propGroups holds a scalar such as
    		// a string, instead of yielding an empty list.
    		ArrayNode arrayNode = (ArrayNode) node;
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
    public ManipulateEventRule alias(Long alias) {
            this.alias = alias;
            return this;
    }

    public ManipulateEventRule additionalProp(String key, String value) {
    	// A string written under "propGroups" here breaks both addPropGroups and getPropGroups
    	// with ClassCastException.
    	objectNode.put(key, value);
    	return this;
    }
}
