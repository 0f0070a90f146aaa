/*
 * Pairs a work field with a point of interest in one Jackson ObjectNode, each stored as a nested
 * object under its own key. Unlike the classes it nests, it writes no descriptorName, so a new
 * instance is an empty object.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class WorkFieldAndPoi implements HasObjectNode, IsCommand {

	private ObjectNode objectNode;
	
	private Long alias;
	
	public WorkFieldAndPoi() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	public WorkFieldAndPoi(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	/**
	 * Copies the work field's top-level fields into a new nested object, replacing any earlier
	 * one; a null argument throws NullPointerException.
	 */
	public WorkFieldAndPoi setWorkField(WorkFieldAssisted workField) {
		ObjectNode containing = objectNode.putObject("workField");
		containing.setAll(workField.asObjectNode());
		return this;
	}
	public WorkFieldAndPoi setPoi(PoiAssisted poi) {
		ObjectNode containing = objectNode.putObject("poi");
		containing.setAll(poi.asObjectNode());
		return this;
	}
	
	/**
	 * Returns null when the field is missing or JSON null; otherwise the wrapper shares the nested
	 * node, and WorkFieldAssisted's constructor writes descriptorName into it.
	 */
	public WorkFieldAssisted getWorkField() {
		WorkFieldAssisted retVal = null;
		if (objectNode.get("workField") != null && !objectNode.get("workField").isNull()) {
			ObjectNode jsonNode = (ObjectNode) objectNode.get("workField");
			retVal = new WorkFieldAssisted(jsonNode);
		}
		return retVal;
	}
	public PoiAssisted getPoi() {
		PoiAssisted retVal = null;
		if (objectNode.get("poi") != null && !objectNode.get("poi").isNull()) {
			ObjectNode jsonNode = (ObjectNode) objectNode.get("poi");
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
	public WorkFieldAndPoi alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public WorkFieldAndPoi additionalProp(String name, String value) {
		objectNode.put(name, value);
		return this;
	}
}
