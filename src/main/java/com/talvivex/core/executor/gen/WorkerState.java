/*
 * Records a worker's current state in a Jackson ObjectNode: user id, last log begin time, pause
 * and work durations, the last work field as a nested object and the last log type as a constant
 * name. Setters write into the node and return this, and getters read it back, giving null for
 * missing or JSON null fields. No descriptorName is written, and the alias stays outside the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class WorkerState implements HasObjectNode, IsCommand {

	private ObjectNode objectNode;
	
	private Long alias;
	
	public WorkerState() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	public WorkerState(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public WorkerState setLastLogBeginTime(Double lastLogBeginTime) {
		objectNode.put("lastLogBeginTime",lastLogBeginTime);
		return this;
	}
	public WorkerState setUserId(Double userId) {
		objectNode.put("userId",userId);
		return this;
	}
	/**
	 * Null stores a JSON null, which getPauseDuration reads back as null rather than 0.0.
	 */
	public WorkerState setPauseDuration(Double pauseDuration) {
		objectNode.put("pauseDuration",pauseDuration);
		return this;
	}
	public WorkerState setWorkDuration(Double workDuration) {
		objectNode.put("workDuration",workDuration);
		return this;
	}
	/**
	 * Copies the work field's top-level fields into a new lastWorkField object, replacing any
	 * earlier one.
	 */
	public WorkerState setLastWorkField(WorkFieldAssisted lastWorkField) {
		ObjectNode containing = objectNode.putObject("lastWorkField");
		containing.setAll(lastWorkField.asObjectNode());
		return this;
	}
	/**
	 * Stores the constant name, for example "WORK_END", which getLastLogType turns back into the
	 * enum with valueOf; a null argument throws NullPointerException.
	 */
	public WorkerState setLastLogType(WorkLogType lastLogType) {
		objectNode.put("lastLogType",lastLogType.toString());
		return this;
	}
	
	public Double getLastLogBeginTime() {
		JsonNode jsonNode = objectNode.get("lastLogBeginTime");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
	}
	public Double getUserId() {
		JsonNode jsonNode = objectNode.get("userId");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
	}
	public Double getPauseDuration() {
		JsonNode jsonNode = objectNode.get("pauseDuration");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
	}
	public Double getWorkDuration() {
		JsonNode jsonNode = objectNode.get("workDuration");
		return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
	}
	public WorkFieldAssisted getLastWorkField() {
		WorkFieldAssisted retVal = null;
		if (objectNode.get("lastWorkField") != null && !objectNode.get("lastWorkField").isNull()) {
			ObjectNode jsonNode = (ObjectNode) objectNode.get("lastWorkField");
			// The wrapper shares this nested node, and its constructor writes descriptorName into
			// it, so reading changes the stored JSON.
			retVal = new WorkFieldAssisted(jsonNode);
		}
		return retVal;
	}
	/**
	 * A stored value whose text is not a
	 * constant name throws IllegalArgumentException from valueOf.
	 */
	public WorkLogType getLastLogType() {
		JsonNode jsonNode = objectNode.get("lastLogType");
		// A missing value and a JSON null both give null here, so the
		// isNull check takes effect.
		return jsonNode == null || jsonNode.isNull() ? null : WorkLogType.valueOf(jsonNode.asText());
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
	public WorkerState alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	/**
	 * Writing lastLogType here with text that is not a constant name makes getLastLogType throw.
	 */
	public WorkerState additionalProp(String name, String value) {
		objectNode.put(name, value);
		return this;
	}
}
