/*
 * Builds an ObjectManipulationCommand request holding an id to refresh, a nested
 * DeviceActivationAssisted, a list of property-group names and a ManipulationTypes value, all in
 * one ObjectNode stamped with descriptorName. Setters overwrite fields in place, nested getters
 * return new wrappers over the stored child nodes, and asObjectNode hands out the live node.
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

public class RenewActivation implements HasObjectNode, IsCommand{

	private Long alias;
	private ObjectNode objectNode;
	public String objectDescriptor = "renewActivationDescriptor";

	public RenewActivation(){
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}

	public RenewActivation(ObjectNode objectNode){
		this.objectNode = objectNode;
		objectNode.put("descriptorName", objectDescriptor);
	}

	public RenewActivation setIdToRefresh(Double idToRefresh){
		objectNode.put("idToRefresh", idToRefresh);
		return this;
	}

	/**
	 * Overwrites the descriptorName stamped by the constructor.
	 */
	public RenewActivation setDescriptorName(String descriptorName){
		objectNode.put("descriptorName", descriptorName);
		return this;
	}

	/**
	 * putObject replaces any existing object field and setAll copies the argument's top-level
	 * fields into it, so later setters on the argument do not reach this request; a null argument
	 * throws NullPointerException.
	 */
	public RenewActivation setObject(DeviceActivationAssisted object){
		ObjectNode n = objectNode.putObject("object");
		n.setAll(object.asObjectNode());
		return this;
	}

	/**
	 * Replaces any existing array: ["a"] followed by setPropGroups(["b","c"]) leaves ["b","c"].
	 */
	public void setPropGroups(List<java.lang.String> propGroups){
		ArrayNode n = objectNode.putArray("propGroups");
		for(String o: propGroups){
			n.add(o);
		}
	}

	public RenewActivation setPropGroupsAndRet(List<java.lang.String> propGroups){
		ArrayNode n = objectNode.putArray("propGroups");
		for(String o: propGroups){
			n.add(o);
		}
		return this;
	}

	/**
	 * Creates the array first when propGroups is absent or JSON null, then appends.
	 */
	public RenewActivation addPropGroups(String propGroup){
		if(!objectNode.hasNonNull("propGroups"))
			objectNode.putArray("propGroups");
		((ArrayNode)objectNode.get("propGroups")).add(propGroup);
		return this;
	}

	public RenewActivation setManipulationTypes(ManipulationTypes manipulationTypes){
		objectNode.put("manipulationTypes", manipulationTypes.toString());
		return this;
	}

	public Double getIdToRefresh(){
		JsonNode n = objectNode.get("idToRefresh");
		return (n == null || n.isNull()) ? null : n.asDouble();
	}

	public String getDescriptorName(){
		JsonNode n = objectNode.get("descriptorName");
		return (n == null || n.isNull()) ? null : n.asText();
	}

	public DeviceActivationAssisted getObject(){
		if(objectNode.get("object") != null && !objectNode.get("object").isNull()){
			ObjectNode n = (ObjectNode)objectNode.get("object");
			return new DeviceActivationAssisted(n);
		}else{
			return null;
		}
	}

	/**
	 * Never returns null: an absent key gives a missing node, which is not isNull, so get returns
	 * null and the list stays empty; a JSON null also gives an empty list.
	 */
	public List<String> getPropGroups(){
		List<String> tmp = new ArrayList<String>();
		ArrayNode array = objectNode.path("propGroups").isNull() ? null : (ArrayNode) objectNode.get("propGroups");
		if(array != null && !array.isNull()){
			Iterator<JsonNode> iter = array.elements();
			while(iter.hasNext()){
				tmp.add(iter.next().asText());
			}
		}
		return tmp;
	}

	/**
	 * Parses the text written by setManipulationTypes with valueOf, so the round trip depends on
	 * toString giving a text that valueOf accepts.
	 */
	public ManipulationTypes getManipulationTypes(){
		JsonNode n = objectNode.get("manipulationTypes");
		return (n == null || n.isNull()) ? null : ManipulationTypes.valueOf(n.asText());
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
	public RenewActivation alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public RenewActivation additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}

}
