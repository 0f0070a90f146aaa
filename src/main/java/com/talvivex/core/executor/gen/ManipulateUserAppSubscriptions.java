/*
 * Builds an object manipulation request for the user app subscription descriptor as a Jackson
 * ObjectNode. Chained setters fill the node, and getters read it back, returning null for missing
 * or JSON-null fields. Both constructors write objectDescriptor into descriptorName, and a later
 * setDescriptorName can replace it. The subscription object is placed in a nested "object" field,
 * property groups go into a string array, and the manipulation type is stored as text. The alias
 * is kept apart from the node, and getCommandName names the command.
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

public class ManipulateUserAppSubscriptions implements HasObjectNode, IsCommand {
	
	private Long alias;
	
	/**
	 * Initialized before the constructor bodies run, so its value is ready when they write
	 * descriptorName.
	 */
	public String objectDescriptor = "userAppSubscriptionDescriptor";

	private ObjectNode objectNode;

	public ManipulateUserAppSubscriptions() {
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}

	public ManipulateUserAppSubscriptions(ObjectNode objectNode) {
		super();
		this.objectNode = objectNode;
		// The passed node is changed in place, and any descriptorName it had is lost.
		objectNode.put("descriptorName", objectDescriptor);
	}

	public ManipulateUserAppSubscriptions setIdToRefresh(Double idToRefresh) {
		objectNode.put("idToRefresh", idToRefresh);
		
		return this;
	}

	public ManipulateUserAppSubscriptions setDescriptorName(String descriptorName) {
		objectNode.put("descriptorName", descriptorName);
		
		return this;
	}

	public ManipulateUserAppSubscriptions setObject(UserAppSubscriptionAssisted object) {
		// Drops any previous "object" for an empty child that setAll then fills from object's
		// node; object must not be null.
		ObjectNode nested = objectNode.putObject("object");
		nested.setAll(object.asObjectNode());
		return this;
	}

	public void setPropGroups(List<String> propGroups) {
		// putArray resets the array, so earlier groups are discarded rather than extended; a null
		// list fails in the loop.
		ArrayNode arrayNode = objectNode.putArray("propGroups");
		
		for(String item: propGroups) {
			arrayNode.add(item);
		}
	}
		
	/**
	 * Chaining form of setPropGroups, with the same reset behaviour.
	 */
	public ManipulateUserAppSubscriptions setPropGroupsAndRet(List<String> propGroups) {
		ArrayNode arrayNode = objectNode.putArray("propGroups");
		
		for(String item: propGroups) {
			arrayNode.add(item);
		}
		
		return this;
	}
	
	
	public ManipulateUserAppSubscriptions addPropGroups(String item) {
        // Creates the array when the key is missing or JSON null, so adding "a" and then "b" to a
        // fresh request gives ["a","b"].
        if (!objectNode.hasNonNull("propGroups")) {
            objectNode.putArray("propGroups");
        }
        ((ArrayNode)objectNode.get("propGroups")).add(item);
        
        return this;
	}
	
	public ManipulateUserAppSubscriptions setManipulationTypes(ManipulationTypes manipulationTypes) {
		// Written as toString text, which getManipulationTypes turns back through valueOf; a null
		// argument fails here.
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

	public UserAppSubscriptionAssisted getObject() {
		UserAppSubscriptionAssisted assisted;
		if (objectNode.get("object") != null && !objectNode.get("object").isNull()) {
			ObjectNode nested = (ObjectNode) objectNode.get("object");
			assisted = new UserAppSubscriptionAssisted(nested);
		} else {
			assisted = null;
		}
		return assisted;
	}

	
	public List<String> getPropGroups() {
		List<String> items = new ArrayList<String>();
		// For an absent key, path gives a missing node that is not null, so get returns null; for
		// a JSON null, isNull picks it up. Either way the result is an empty list, never null.
		ArrayNode arrayNode = objectNode.path("propGroups").isNull() ? null : (ArrayNode) objectNode.get("propGroups");
		if(arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while(iter.hasNext()) {
				JsonNode node = iter.next();
				// Each element is kept as its asText string, so a numeric element 5 comes back as
				// "5".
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
	public ManipulateUserAppSubscriptions alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public ManipulateUserAppSubscriptions additionalProp(String field, String value) {
		objectNode.put(field, value);
		return this;
	}

}
