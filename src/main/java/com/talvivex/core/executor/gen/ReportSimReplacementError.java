/*
 * Builds the ReportSimReplacementError command as JSON holding a replacement-log id, an error-type
 * id and a message, with chained setters and null-aware getters over one ObjectNode.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ReportSimReplacementError implements HasObjectNode, IsCommand{

	private Long alias;
	private ObjectNode objectNode;

	public ReportSimReplacementError(){
		objectNode = new ObjectMapper().createObjectNode();
	}
	public ReportSimReplacementError(ObjectNode objectNode){
		this.objectNode = objectNode;
	}

	/**
	 * Ids are stored as Double; null stores a JSON null rather than removing the key, and
	 * getSimReplacementLogId then returns null.
	 */
	public ReportSimReplacementError setSimReplacementLogId(Double simReplacementLogId){
		objectNode.put("simReplacementLogId", simReplacementLogId);
		return this;
	}

	public ReportSimReplacementError setErrorTypeId(Double errorTypeId){
		objectNode.put("errorTypeId", errorTypeId);
		return this;
	}

	public ReportSimReplacementError setMessage(String message){
		objectNode.put("message", message);
		return this;
	}

	public Double getSimReplacementLogId(){
		JsonNode n = objectNode.get("simReplacementLogId");
		return (n == null || n.isNull()) ? null : n.asDouble();
	}

	public Double getErrorTypeId(){
		JsonNode n = objectNode.get("errorTypeId");
		return (n == null || n.isNull()) ? null : n.asDouble();
	}

	/**
	 * Returns null for an absent or JSON-null message; any other node, such as the number 5, comes
	 * back as its text "5".
	 */
	public String getMessage(){
		JsonNode n = objectNode.get("message");
		return (n == null || n.isNull()) ? null : n.asText();
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		return "ReportSimReplacementError";
	}

	@Override
	public Long getAlias() {
		return alias;
	}
	/**
	 * Only sets the Java field; the alias is not written to the node returned by asObjectNode.
	 */
	@Override
	public ReportSimReplacementError alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public ReportSimReplacementError additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}

}
