/*
 * Builds the JSON for an ObjectManipulationCommand on drivers. One ObjectNode carries every field,
 * and chaining setters fill it. The constructors tag descriptorName with objectDescriptor, which
 * setDescriptorName may override. propGroups is either replaced by a whole list or grown by single
 * items. The alias lives outside the node.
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

public class ManipulateDrivers  implements HasObjectNode, IsCommand {

  	private Long alias;
  	/**
  	 * Initialized before any constructor body runs, so the constructors see this value; later
  	 * changes to the field do not reach the node.
  	 */
  	public String objectDescriptor = "driverDescriptor";
  	private ObjectNode objectNode;

    public ManipulateDrivers() {
    	this.objectNode = new ObjectMapper().createObjectNode();
    	objectNode.put("descriptorName", objectDescriptor);
    }

    public ManipulateDrivers(ObjectNode objectNode) {
    	this.objectNode = objectNode;
    	// The caller's node is changed in place, losing any descriptorName it already had.
    	objectNode.put("descriptorName", objectDescriptor);
    }

    public ManipulateDrivers setIdToRefresh(Double idToRefresh) {
    	objectNode.put("idToRefresh", idToRefresh);
        return this;
    }

    public ManipulateDrivers setDescriptorName(String descriptorName) {
    	objectNode.put("descriptorName", descriptorName);
        return this;
    }

    public ManipulateDrivers setObject(DriverAssisted object) {
    	ObjectNode childNode = objectNode.putObject("object");
    // setAll copies top-level fields only, so nested nodes are shared; a null argument throws
    // NullPointerException after putObject has already put an empty object.
    childNode.setAll(object.asObjectNode());
        return this;
    }

    public void setPropGroups(List<String> propGroups) {
    	// putArray discards any earlier array, so calling this twice keeps only the second list; a
    	// null list throws NullPointerException with the empty array already stored.
    	ArrayNode arrayNode = objectNode.putArray("propGroups");
    	for(String item: propGroups) {
    		arrayNode.add(item);
    	}
    }

    public ManipulateDrivers setPropGroupsAndRet(List<String> propGroups) {
    	ArrayNode arrayNode = objectNode.putArray("propGroups");
    	for(String item: propGroups) {
    		arrayNode.add(item);
    	}
		return this;
    }

    public ManipulateDrivers addPropGroups(String item) {
    	// Missing and JSON-null keys both fail hasNonNull and get a new array; a non-null scalar
    	// skips this and the cast below throws ClassCastException.
    	if(!objectNode.hasNonNull("propGroups"))
    		objectNode.putArray("propGroups");
    	ArrayNode arrayNode = (ArrayNode) objectNode.get("propGroups");
    	arrayNode.add(item);
    	return this;
    }

    public ManipulateDrivers setManipulationTypes(ManipulationTypes manipulationTypes) {
    	// A null argument throws NullPointerException; the getter's valueOf only reads this back
    	// if toString yields the constant's name.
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

    public DriverAssisted getObject() {
    	return (objectNode.get("object") == null || objectNode.get("object").isNull()) ? null : new DriverAssisted((ObjectNode) objectNode.get("object") );
    }

	public List<String> getPropGroups() {
    	// Each call returns a new list, so editing it does not change the node; an absent or null
    	// key yields an empty list.
    	List<String> items = new ArrayList<>();
    	JsonNode arrayNode = objectNode.get("propGroups");
    	if(arrayNode != null && !arrayNode.isNull()) {
    		// A scalar under propGroups has no elements, so it gives an empty list too; a JSON
    		// null item comes back as "null".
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
    public ManipulateDrivers alias(Long alias) {
            this.alias = alias;
            return this;
    }

    public ManipulateDrivers additionalProp(String key, String value) {
    	// Writing "propGroups" as a string here makes a later addPropGroups throw
    	// ClassCastException.
    	objectNode.put(key, value);
    	return this;
    }
}
