/*
 * Holds the reply to a pairing-needed request as a typed view over a Jackson ObjectNode. The
 * fields are a success flag, an error id, message texts, a pairing code, a nested ValidationResult
 * and a PairingResponseType kept as text. Scalar setters store boxed values, with null becoming a
 * JSON null, and return this. Getters map a missing or JSON-null key to null, and rebuild the
 * nested result and the response type from the stored JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class SendPairingNeededParamsResponse implements HasObjectNode, IsCommand {
	
	private Long alias;
	
	private ObjectNode objectNode;
	
	public SendPairingNeededParamsResponse() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	public SendPairingNeededParamsResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public SendPairingNeededParamsResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		return this;
	}
	/**
	 * A null errorId is stored as a JSON null, and getErrorId then returns null rather than 0.
	 */
	public SendPairingNeededParamsResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		return this;
	}
	public SendPairingNeededParamsResponse setMessage(String message) {
		objectNode.put("message", message);
		return this;
	}
	public SendPairingNeededParamsResponse setPairingCode(String pairingCode) {
		objectNode.put("pairingCode", pairingCode);
		return this;
	}
	public SendPairingNeededParamsResponse setStatusMessage(String statusMessage) {
		objectNode.put("statusMessage", statusMessage);
		return this;
	}
	/**
	 * Replaces the key with a new object holding a copy of the argument's top-level fields; a null
	 * argument throws after the empty object is stored.
	 */
	public SendPairingNeededParamsResponse setValidationResult(ValidationResult validationResult) {
		ObjectNode node = objectNode.putObject("validationResult");
		node.setAll(validationResult.asObjectNode());
		return this;
	}
	/**
	 * Calls toString on the argument, so a null argument throws NullPointerException before
	 * anything is written, unlike the boxed setters. The getter parses this text back with
	 * PairingResponseType.valueOf, so the two forms must match.
	 */
	public SendPairingNeededParamsResponse setPairingResponseType(PairingResponseType pairingResponseType) {
		objectNode.put("pairingResponseType", pairingResponseType.toString());
		return this;
	}
	
	public Boolean getSuccess(){
		JsonNode node = objectNode.get("success");
		return (Boolean) (node!=null && !node.isNull() ? node.asBoolean() : null) ;
	}
	
	/**
	 * asInt truncates a floating value, so a stored 404.9 reads as 404, and non-numeric text reads
	 * as 0.
	 */
	public Integer getErrorId(){
		JsonNode node = objectNode.get("errorId");
		return (Integer) (node!=null && !node.isNull() ? node.asInt() : null) ;
	}
	
	public String getMessage(){
		JsonNode node = objectNode.get("message");
		return (String) (node!=null && !node.isNull() ? node.asText() : null) ;
	}
	
	public String getPairingCode(){
		JsonNode node = objectNode.get("pairingCode");
		return (String) (node!=null && !node.isNull() ? node.asText() : null) ;
	}
	
	public String getStatusMessage(){
		JsonNode node = objectNode.get("statusMessage");
		return (String) (node!=null && !node.isNull() ? node.asText() : null) ;
	}
	
	public ValidationResult getValidationResult(){
		ValidationResult result;
		if(objectNode.get("validationResult")!=null && ! objectNode.get("validationResult").isNull()){
			ObjectNode node = (ObjectNode) objectNode.get("validationResult");
			result = new ValidationResult(node);
		}else result = null;
		return result;
	}
	
	/**
	 * A missing or JSON-null key gives null. Any other text, including text written through
	 * additionalProp, goes through valueOf unchecked.
	 */
	public PairingResponseType getPairingResponseType(){
		JsonNode node = objectNode.get("pairingResponseType");
		return (PairingResponseType) (node!=null && !node.isNull() ? PairingResponseType.valueOf(node.asText()) : null) ;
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
	public SendPairingNeededParamsResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	public SendPairingNeededParamsResponse additionalProp(String key, String val) {
		objectNode.put(key, val);
		return this;
	}
	
}
