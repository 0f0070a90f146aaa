/*
 * Represents a work field as a Jackson ObjectNode with owner user id, name, id, poiId, begin and
 * end numbers and an optional nested poiRelation object. Setters write into that node and return
 * this, and getters read it back with null for missing or JSON null values. It is nested by
 * WorkFieldAndPoi and WorkerState, whose getters wrap the stored nested node with this class.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class WorkFieldAssisted implements HasObjectNode, IsCommand {

	/**
	 * Its value is written as descriptorName by both constructors; reassigning it afterwards does
	 * not change the node.
	 */
	public String objectDescriptor = "workFieldDescriptor";
	private ObjectNode objectNode;
	
	private Long alias;
	
	public WorkFieldAssisted() {
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}
	
	/**
	 * Keeps the caller's node, so changes through this wrapper appear in any parent object that
	 * holds it.
	 */
	public WorkFieldAssisted(ObjectNode objectNode) {
		this.objectNode = objectNode;
		objectNode.put("descriptorName", objectDescriptor);
	}
	
	public WorkFieldAssisted setOwnerUserId(Double ownerUserId) {
		objectNode.put("ownerUserId",ownerUserId);
		return this;
	}
	public WorkFieldAssisted setName(String name) {
		objectNode.put("name",name);
		return this;
	}
	/**
	 * Numeric fields are stored as JSON doubles, so whole numbers are exact only up to 2^53.
	 */
	public WorkFieldAssisted setEnd(Double end) {
		objectNode.put("end",end);
		return this;
	}
	public WorkFieldAssisted setId(Double id) {
		objectNode.put("id",id);
		return this;
	}
	public WorkFieldAssisted setPoiId(Double poiId) {
		objectNode.put("poiId",poiId);
		return this;
	}
	public WorkFieldAssisted setBegin(Double begin) {
		objectNode.put("begin",begin);
		return this;
	}
	/**
	 * Copies the argument's top-level fields into a fresh poiRelation object, replacing any
	 * earlier one; a null argument throws NullPointerException.
	 */
	public WorkFieldAssisted setPoiRelation(PoiAssisted poiRelation) {
		ObjectNode containing = objectNode.putObject("poiRelation");
		containing.setAll(poiRelation.asObjectNode());
		return this;
	}
	
	public Double getOwnerUserId() {
		JsonNode jsonNode = objectNode.get("ownerUserId");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
	}
	public String getName() {
		JsonNode jsonNode = objectNode.get("name");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asText();
	}
	public Double getEnd() {
		JsonNode jsonNode = objectNode.get("end");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
	}
	public Double getId() {
		JsonNode jsonNode = objectNode.get("id");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
	}
	public Double getPoiId() {
		JsonNode jsonNode = objectNode.get("poiId");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
	}
	public Double getBegin() {
		JsonNode jsonNode = objectNode.get("begin");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
	}
	public PoiAssisted getPoiRelation() {
		PoiAssisted retVal = null;
		// A poiRelation holding a non-object value, such as a string, throws ClassCastException at
		// the cast below.
		if (objectNode.get("poiRelation") != null && !objectNode.get("poiRelation").isNull()) {
			ObjectNode jsonNode = (ObjectNode) objectNode.get("poiRelation");
			retVal = new PoiAssisted(jsonNode);
		}
		return retVal;
	}
	
	
	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}
	
	@Override
	public String getCommandName() {
		return "";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public WorkFieldAssisted alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public WorkFieldAssisted additionalProp(String name, String value) {
		objectNode.put(name, value);
		return this;
	}
}
