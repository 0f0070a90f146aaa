/*
 * Builds an object manipulation request for the user descriptor inside a Jackson ObjectNode, which
 * setters fill and getters read back. Setters return this, so calls can be chained. Both
 * constructors stamp descriptorName with objectDescriptor, so that name holds until
 * setDescriptorName changes it. The user object is placed in a nested "object" field, property
 * groups are kept as a JSON string array, and the manipulation type is stored as its toString
 * text. The alias is held outside the node, and getCommandName supplies the command name.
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

public class ManipulateUser implements HasObjectNode, IsCommand {
	
	private Long alias;
	
	/**
	 * Field initializers run before the constructor bodies, so this value is already set when they
	 * write descriptorName.
	 */
	public String objectDescriptor = "userDescriptor";

	private ObjectNode objectNode;

	public ManipulateUser() {
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}

	public ManipulateUser(ObjectNode objectNode) {
		super();
		this.objectNode = objectNode;
		// Overwrites any descriptorName the passed node already carried.
		objectNode.put("descriptorName", objectDescriptor);
	}

	public ManipulateUser setIdToRefresh(Double idToRefresh) {
		objectNode.put("idToRefresh", idToRefresh);
		
		return this;
	}

	public ManipulateUser setDescriptorName(String descriptorName) {
		objectNode.put("descriptorName", descriptorName);
		
		return this;
	}

	public ManipulateUser setObject(UserAssisted object) {
		// Any earlier "object" is replaced by a fresh empty node, which is then filled with the
		// fields of object's node; object must not be null.
		ObjectNode nested = objectNode.putObject("object");
		nested.setAll(object.asObjectNode());
		return this;
	}

	public void setPropGroups(List<String> propGroups) {
		// putArray replaces the existing array, so this resets the groups rather than appending; a
		// null list fails in the loop.
		ArrayNode arrayNode = objectNode.putArray("propGroups");
		
		for(String item: propGroups) {
			arrayNode.add(item);
		}
	}
		
	public ManipulateUser setPropGroupsAndRet(List<String> propGroups) {
		ArrayNode arrayNode = objectNode.putArray("propGroups");
		
		for(String item: propGroups) {
			arrayNode.add(item);
		}
		
		return this;
	}
	
	
	public ManipulateUser addPropGroups(String item) {
        // hasNonNull is false both for a missing key and for JSON null, so either case first gets
        // a new empty array; calling with "a" and then "b" gives ["a","b"].
        if (!objectNode.hasNonNull("propGroups")) {
            objectNode.putArray("propGroups");
        }
        ((ArrayNode)objectNode.get("propGroups")).add(item);
        
        return this;
	}
	
	public ManipulateUser setManipulationTypes(ManipulationTypes manipulationTypes) {
		// manipulationTypes must not be null; the text written here is what getManipulationTypes
		// later passes to valueOf.
		objectNode.put("manipulationTypes", manipulationTypes.toString());
		return this;
	}
	

	public Double getIdToRefresh() {
		JsonNode node = objectNode.get("idToRefresh");
		if(node != null && !node.isNull()) {
			return Double.valueOf(node.asDouble());
		} else {
			return null;
		}
	}

	public String getDescriptorName() {
		JsonNode node = objectNode.get("descriptorName");
		if(node != null && !node.isNull()) {
			return node.asText();
		} else {
			return null;
		}
	}

	public UserAssisted getObject() {
		UserAssisted assisted;
		if (objectNode.get("object") != null && !objectNode.get("object").isNull()) {
			ObjectNode nested = (ObjectNode) objectNode.get("object");
			assisted = new UserAssisted(nested);
		} else {
			assisted = null;
		}
		return assisted;
	}

	
	public List<String> getPropGroups() {
		List<String> items = new ArrayList<String>();
		// For an absent key, path returns a missing node rather than null, so this falls through
		// to get, which returns null; an explicit JSON null is caught by isNull instead. Either
		// way the method returns an empty list, never null.
		ArrayNode arrayNode = objectNode.path("propGroups").isNull() ? null : (ArrayNode) objectNode.get("propGroups");
		if(arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while(iter.hasNext()) {
				JsonNode node = iter.next();
				items.add(node.asText());
			}
		}
		return items;
	}
	
	public ManipulationTypes getManipulationTypes() {
		JsonNode node = objectNode.get("manipulationTypes");
		if(node != null && !node.isNull()) {
			return ManipulationTypes.valueOf(node.asText());
		} else {
			return null;
		}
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
	public ManipulateUser alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public ManipulateUser additionalProp(String field, String value) {
		objectNode.put(field, value);
		return this;
	}

}
