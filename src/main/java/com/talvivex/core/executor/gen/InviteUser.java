/*
 * Builds an ObjectManipulationCommand about an invite: a Jackson ObjectNode holding the id to
 * refresh, a descriptor name, a nested invite object, a list of property group names and a
 * manipulation type. Setters write into the node and most return this; setPropGroups returns
 * nothing, so setPropGroupsAndRet does the same write for chained calls. Both constructors set
 * descriptorName to "InviteDescriptor", and setDescriptorName can then replace it. Getters build a
 * nested InviteAssisted over the stored sub-object and a fresh list of strings for the groups.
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

public class InviteUser implements HasObjectNode, IsCommand {
	private Long alias;
	public String objectDescriptor = "InviteDescriptor";
	private ObjectNode objectNode;
	
	public InviteUser(){
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	} 
	public InviteUser(ObjectNode objectNode){
		this.objectNode = objectNode;	
		objectNode.put("descriptorName", objectDescriptor);			
	} 

	/**
	 *Object id
	 */
	public InviteUser setIdToRefresh (Double idToRefresh){
		objectNode.put("idToRefresh", idToRefresh);
		return this;	
	}
	/**
	 *ObjectDescriptor
	 */
	public InviteUser setDescriptorName (String descriptorName){
		objectNode.put("descriptorName", descriptorName);
		return this;	
	}
	/**
	 *Object
	 */
	public InviteUser setObject (InviteAssisted object){
		// putObject replaces any earlier object, then the invite's fields, including its
		// descriptorName, are copied in.
		ObjectNode node = objectNode.putObject("object"); 
		node.setAll(object.asObjectNode());	
		return this;	
	}
	/**
	 *A list of property group names
	 */
	public void setPropGroups (List<String> propGroups){
		// Replaces any earlier list. A null list fails at the loop.
		ArrayNode arrayNode = objectNode.putArray("propGroups");
		for (String item : propGroups) {
		    arrayNode.add(item);
		}	
	}
	
	/**
	 *A list of property group names
	 */
	public InviteUser setPropGroupsAndRet (List<String> propGroups){
		ArrayNode arrayNode = objectNode.putArray("propGroups");
		for (String item : propGroups) {
		    arrayNode.add(item);
		}
		return this;
	}
	
	/**
	 *A list of property group names
	 */
	public InviteUser addPropGroups (String item){
		// Starts a new array when propGroups is absent or JSON null, so the first add works on a
		// fresh command.
		if(!objectNode.hasNonNull("propGroups")){
			objectNode.putArray("propGroups");
		}		
		((ArrayNode)objectNode.get("propGroups")).add(item);
		return this;
	}
	/**
	 *Manipulation type
	 */
	public InviteUser setManipulationTypes (ManipulationTypes manipulationTypes){
		// Stored as toString text and read back with valueOf, so a null argument fails here.
		objectNode.put("manipulationTypes", manipulationTypes.toString());
		return this;	
	}

	
	/**
	 *Object id
	 */
	public Double getIdToRefresh (){
		JsonNode node = objectNode.get("idToRefresh");
		return node == null || node.isNull() ? null : node.asDouble();
	}
	/**
	 *ObjectDescriptor
	 */
	public String getDescriptorName (){
		JsonNode node = objectNode.get("descriptorName");
		return node == null || node.isNull() ? null : node.asText();
	}
	/**
	 *Object
	 */
	public InviteAssisted getObject (){
		InviteAssisted notNestedAssist;
		if (objectNode.get("object") == null || objectNode.get("object").isNull()){
			notNestedAssist = null;
		} else {
			ObjectNode getNode = (ObjectNode) objectNode.get("object");
			// InviteAssisted's constructor writes descriptorName into the node it wraps. Reading
			// the object therefore also tags the stored sub-object in this command's JSON.
			notNestedAssist = new InviteAssisted(getNode);
		}
		return notNestedAssist;
	}
	/**
	 *A list of property group names
	 */
	public List<String> getPropGroups (){
		List<String> items = new ArrayList<String>();
		// An absent key or JSON null gives an empty list. Each element is turned into text; for
		// example, the number 5 becomes "5".
		ArrayNode arrayNode = objectNode.path("propGroups").isNull() ? null : (ArrayNode) objectNode.get("propGroups");
		if(arrayNode != null && !arrayNode.isNull()){
			for (Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();) {
				items.add(iter.next().asText());
			}	
		}
		return items;
	}
	/**
	 *Manipulation type
	 */
	public ManipulationTypes getManipulationTypes (){
		JsonNode node = objectNode.get("manipulationTypes");
		return node == null || node.isNull() ? null : ManipulationTypes.valueOf(node.asText());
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
	public InviteUser alias(Long alias) {
		this.alias = alias;
		return this;
	} 
	
	public InviteUser additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}
}
