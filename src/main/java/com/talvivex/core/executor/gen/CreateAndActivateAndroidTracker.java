/*
 * Builds an object-manipulation command whose payload holds a descriptor name, a nested
 * DeviceAssisted object, a list of property groups and a manipulation type, all in one Jackson
 * ObjectNode. Both constructors stamp descriptorName from objectDescriptor, so a wrapped node's
 * own value is overwritten unless setDescriptorName is called afterwards. The nested object is
 * copied in by its top-level fields and read back by wrapping the stored node. The property-group
 * list can be replaced whole or grown one item at a time.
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

public class CreateAndActivateAndroidTracker implements HasObjectNode, IsCommand
{
	private ObjectNode objectNode;
	private Long alias;

	public CreateAndActivateAndroidTracker () {
		objectNode = new ObjectMapper().createObjectNode();
		// objectDescriptor already holds its value here, even though it is declared further down,
		// because instance field initializers run before the constructor body.
		objectNode.put("descriptorName", objectDescriptor);
	}

	public CreateAndActivateAndroidTracker(ObjectNode objectNode) {
		this.objectNode = objectNode;
		// Overwrites any descriptorName the passed node already had.
		objectNode.put("descriptorName", objectDescriptor);
	}
	public CreateAndActivateAndroidTracker setIdToRefresh(Double idToRefresh) {
		objectNode.put("idToRefresh", idToRefresh);
		return this;
	}
	public CreateAndActivateAndroidTracker setDescriptorName(String descriptorName) {
		objectNode.put("descriptorName", descriptorName);
		return this;
	}
	/**
	 * putObject replaces any earlier "object" with a new empty node, and setAll copies the
	 * argument's top-level fields into it. Later top-level changes to the argument are therefore
	 * not seen here.
	 */
	public CreateAndActivateAndroidTracker setObject(DeviceAssisted object) {
		ObjectNode ret = objectNode.putObject("object");
		ret.setAll(object.asObjectNode());
		return this;
	}
	/**
	 * Replaces the whole array with the list's items in order. setPropGroupsAndRet does the same
	 * but returns this for chaining.
	 */
	public void setPropGroups(List<String> propGroups) {
		ArrayNode arrayNodeList = objectNode.putArray("propGroups");
		for(String i: propGroups){
			arrayNodeList.add(i);
		}
	}
	public CreateAndActivateAndroidTracker setPropGroupsAndRet(List<String> propGroups) {
		ArrayNode arrayNodeList = objectNode.putArray("propGroups");
		for(String i: propGroups){
			arrayNodeList.add(i);
		}
		return this;
	}
	/**
	 * Creates the array when the key is missing or JSON null, then appends. For example,
	 * addPropGroups("a").addPropGroups("b") yields ["a","b"], and a later setPropGroupsAndRet
	 * replaces that array.
	 */
	public CreateAndActivateAndroidTracker addPropGroups(String item) {
		if(!objectNode.hasNonNull("propGroups")){
			objectNode.putArray("propGroups");
		}
		((ArrayNode) objectNode.get("propGroups")).add(item);
		return this;
	}
	/**
	 * Stores the value's toString text. The argument must be non-null, since toString is called on
	 * it.
	 */
	public CreateAndActivateAndroidTracker setManipulationTypes(ManipulationTypes manipulationTypes) {
		objectNode.put("manipulationTypes", manipulationTypes.toString());
		return this;
	}
	public Double getIdToRefresh() {
		return objectNode.get("idToRefresh") == null ||  objectNode.get("idToRefresh").isNull() ? null : objectNode.get("idToRefresh").asDouble();
	}
	public String getDescriptorName() {
		return objectNode.get("descriptorName") == null ||  objectNode.get("descriptorName").isNull() ? null : objectNode.get("descriptorName").asText();
	}
	public DeviceAssisted getObject() {
		return objectNode.get("object") == null ||  objectNode.get("object").isNull() ? null : new DeviceAssisted((ObjectNode) objectNode.get("object"));
	}
	/**
	 * Returns a new list, empty when the key is missing or null, so edits to the list never reach
	 * the node.
	 */
	public List<String> getPropGroups() {
		List<String> ret = new ArrayList<String>();
		Iterator<JsonNode> iter;
		JsonNode propGroupsNode = objectNode.get("propGroups");
		if(propGroupsNode == null || propGroupsNode.isNull()) return ret;
		ArrayNode arrayNode = (ArrayNode) propGroupsNode;
		iter = arrayNode.elements();
		while(iter.hasNext()){
			ret.add(iter.next().asText());
		}
		return ret;
	}
	public ManipulationTypes getManipulationTypes() {
		// Reading the value back depends on ManipulationTypes.valueOf accepting the text that
		// toString stored.
		return objectNode.get("manipulationTypes") == null ||  objectNode.get("manipulationTypes").isNull() ? null : ManipulationTypes.valueOf(objectNode.get("manipulationTypes").asText());
	}

	/**
	 * Public and mutable, but in this class only the constructors read it, so changing it later
	 * does not alter the node.
	 */
	public String objectDescriptor = "CreateAndActivateAndroidTrackerDescriptor";

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		// A general command name; the descriptorName key in the payload carries the specific
		// descriptor.
		return "ObjectManipulationCommand";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public CreateAndActivateAndroidTracker alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public CreateAndActivateAndroidTracker additionalProp(String key, String value) {
		objectNode.put(key, value);
		return this;
	}
}
