/*
 * Holds the result of a renew-activation call as JSON: success flag, error id, message, new object
 * id, a ValidationResult and the activation's new state. Nested values are copied in on set and
 * come back as new wrappers over the stored child nodes, so editing a returned wrapper edits this
 * response.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class RenewActivationResponse implements HasObjectNode, IsCommand{

	private Long alias;
	private ObjectNode objectNode;

	public RenewActivationResponse(){
		objectNode = new ObjectMapper().createObjectNode();
	}
	public RenewActivationResponse(ObjectNode objectNode){
		this.objectNode = objectNode;
	}

	public RenewActivationResponse setNewObjectsId(Double newObjectsId){
		objectNode.put("newObjectsId", newObjectsId);
		return this;
	}

	public RenewActivationResponse setSuccess(Boolean success){
		objectNode.put("success", success);
		return this;
	}

	public RenewActivationResponse setErrorId(Integer errorId){
		objectNode.put("errorId", errorId);
		return this;
	}

	public RenewActivationResponse setMessage(String message){
		objectNode.put("message", message);
		return this;
	}

	/**
	 * Replaces validationResult with a copy of the argument's top-level fields; a null argument
	 * throws NullPointerException.
	 */
	public RenewActivationResponse setValidationResult(ValidationResult validationResult){
		ObjectNode n = objectNode.putObject("validationResult");
		n.setAll(validationResult.asObjectNode());
		return this;
	}

	public RenewActivationResponse setObjectsNewState(DeviceActivationAssisted objectsNewState){
		ObjectNode n = objectNode.putObject("objectsNewState");
		n.setAll(objectsNewState.asObjectNode());
		return this;
	}

	/**
	 * Ids are stored and read as Double; asDouble on a text such as "12" gives 12.0.
	 */
	public Double getNewObjectsId(){
		JsonNode n = objectNode.get("newObjectsId");
		return (n == null || n.isNull()) ? null : n.asDouble();
	}

	public Boolean getSuccess(){
		JsonNode n = objectNode.get("success");
		return (n == null || n.isNull()) ? null : n.asBoolean();
	}

	/**
	 * Returns null if errorId is absent or JSON null; otherwise asInt truncates, so a stored 3.7
	 * reads as 3 and non-numeric text reads as 0.
	 */
	public Integer getErrorId(){
		JsonNode n = objectNode.get("errorId");
		return (n == null || n.isNull()) ? null : n.asInt();
	}

	public String getMessage(){
		JsonNode n = objectNode.get("message");
		return (n == null || n.isNull()) ? null : n.asText();
	}

	public ValidationResult getValidationResult(){
		if(objectNode.get("validationResult") != null && !objectNode.get("validationResult").isNull()){
			ObjectNode n = (ObjectNode)objectNode.get("validationResult");
			return new ValidationResult(n);
		}else{
			return null;
		}
	}

	/**
	 * Wraps the stored node itself, not a copy; a value under objectsNewState that is not an
	 * object fails the cast with ClassCastException.
	 */
	public DeviceActivationAssisted getObjectsNewState(){
		if(objectNode.get("objectsNewState") != null && !objectNode.get("objectsNewState").isNull()){
			ObjectNode n = (ObjectNode)objectNode.get("objectsNewState");
			return new DeviceActivationAssisted(n);
		}else{
			return null;
		}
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
	public RenewActivationResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public RenewActivationResponse additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}

}
