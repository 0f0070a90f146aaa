/*
 * Holds the generic outcome fields success, errorId and message in an ObjectNode, with chained
 * setters, getters that give null for absent or JSON-null keys, and an empty command name.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class Response implements HasObjectNode, IsCommand{

	private Long alias;
	private ObjectNode objectNode;

	public Response(){
		objectNode = new ObjectMapper().createObjectNode();
	}
	public Response(ObjectNode objectNode){
		this.objectNode = objectNode;
	}

	public Response setSuccess(Boolean success){
		objectNode.put("success", success);
		return this;
	}

	/**
	 * A null errorId stores a JSON null, which getErrorId reads back as null rather than 0.
	 */
	public Response setErrorId(Integer errorId){
		objectNode.put("errorId", errorId);
		return this;
	}

	public Response setMessage(String message){
		objectNode.put("message", message);
		return this;
	}

	public Boolean getSuccess(){
		JsonNode n = objectNode.get("success");
		return (n == null || n.isNull()) ? null : n.asBoolean();
	}

	public Integer getErrorId(){
		JsonNode n = objectNode.get("errorId");
		return (n == null || n.isNull()) ? null : n.asInt();
	}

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
		return "";
	}

	@Override
	public Long getAlias() {
		return alias;
	}
	@Override
	public Response alias(Long alias) {
		this.alias = alias;
		return this;
	}

	/**
	 * Can overwrite typed fields: additionalProp("success", "true") stores text, and getSuccess
	 * still reads it as true through asBoolean.
	 */
	public Response additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}

}
