/*
 * Builds an object manipulation request for the user action history descriptor. All state lives in
 * one Jackson ObjectNode, which chained setters write and getters read back, with null standing
 * for a missing or JSON-null field. Construction always sets descriptorName to objectDescriptor,
 * including when an existing node is wrapped, and setDescriptorName can change it afterwards. The
 * object to act on, the property groups and the manipulation type become a nested object, a string
 * array and a text field. The alias is a separate Java field that is never written into the node.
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

public class ManipulateUserActionHistory implements HasObjectNode, IsCommand {
	
	private Long alias;
	
	/**
	 * Assigned by its initializer before either constructor body runs, so both constructors can
	 * write it into descriptorName.
	 */
	public String objectDescriptor = "userActionHistoryDescriptor";

	private ObjectNode objectNode;

	public ManipulateUserActionHistory() {
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}

	public ManipulateUserActionHistory(ObjectNode objectNode) {
		super();
		this.objectNode = objectNode;
		// The wrapped node is changed in place: any descriptorName it held is replaced.
		objectNode.put("descriptorName", objectDescriptor);
	}

	public ManipulateUserActionHistory setIdToRefresh(Double idToRefresh) {
		objectNode.put("idToRefresh", idToRefresh);
		
		return this;
	}

	public ManipulateUserActionHistory setDescriptorName(String descriptorName) {
		objectNode.put("descriptorName", descriptorName);
		
		return this;
	}

	public ManipulateUserActionHistory setObject(UserActionHistoryAssisted object) {
		// putObject discards any previous "object" and returns a new empty child, which setAll
		// fills from object's node; a null object fails on asObjectNode.
		ObjectNode nested = objectNode.putObject("object");
		nested.setAll(object.asObjectNode());
		return this;
	}

	public void setPropGroups(List<String> propGroups) {
		// Replaces any existing array, including one built by addPropGroups; a null list fails
		// when the loop starts.
		ArrayNode arrayNode = objectNode.putArray("propGroups");
		
		for(String item: propGroups) {
			arrayNode.add(item);
		}
	}
		
	/**
	 * Same as setPropGroups, but returns this so it can be chained.
	 */
	public ManipulateUserActionHistory setPropGroupsAndRet(List<String> propGroups) {
		ArrayNode arrayNode = objectNode.putArray("propGroups");
		
		for(String item: propGroups) {
			arrayNode.add(item);
		}
		
		return this;
	}
	
	
	public ManipulateUserActionHistory addPropGroups(String item) {
        // A missing key or JSON null both lead to a new empty array, so the first call with "x"
        // yields ["x"] and later calls append.
        if (!objectNode.hasNonNull("propGroups")) {
            objectNode.putArray("propGroups");
        }
        ((ArrayNode)objectNode.get("propGroups")).add(item);
        
        return this;
	}
	
	public ManipulateUserActionHistory setManipulationTypes(ManipulationTypes manipulationTypes) {
		// Stores toString text, which getManipulationTypes later reads through valueOf; the
		// argument must not be null.
		objectNode.put("manipulationTypes", manipulationTypes.toString());
		return this;
	}
	

	public Double getIdToRefresh() {
		JsonNode node = objectNode.get("idToRefresh");
		// asDouble returns 0.0 for text it cannot read as a number, so only a missing key or JSON
		// null gives null.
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

	public UserActionHistoryAssisted getObject() {
		UserActionHistoryAssisted assisted;
		if (objectNode.get("object") != null && !objectNode.get("object").isNull()) {
			ObjectNode nested = (ObjectNode) objectNode.get("object");
			assisted = new UserActionHistoryAssisted(nested);
		} else {
			assisted = null;
		}
		return assisted;
	}

	
	public List<String> getPropGroups() {
		List<String> items = new ArrayList<String>();
		// An absent key gives a missing node whose isNull is false, and get then returns null; an
		// explicit JSON null is caught by isNull. Both paths give an empty list.
		ArrayNode arrayNode = objectNode.path("propGroups").isNull() ? null : (ArrayNode) objectNode.get("propGroups");
		if(arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while(iter.hasNext()) {
				JsonNode node = iter.next();
				// asText turns each element into its string form, so a numeric element 5 becomes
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
	public ManipulateUserActionHistory alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public ManipulateUserActionHistory additionalProp(String field, String value) {
		objectNode.put(field, value);
		return this;
	}

}
