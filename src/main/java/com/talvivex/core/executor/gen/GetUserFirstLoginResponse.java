/*
 * Wraps one Jackson ObjectNode as a first-login reply. Each setter writes a named field into that
 * node and returns this so calls can be chained. Each getter reads the field back and gives null
 * when the field is absent or JSON null. The node is the only state for the payload, so the
 * setters, additionalProp and asObjectNode all see the same fields. getCommandName returns an
 * empty string.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GetUserFirstLoginResponse implements HasObjectNode, IsCommand {
	
	/**
	 * Kept outside the node, so asObjectNode never carries it and the node-taking constructor
	 * leaves it null.
	 */
	private Long alias;
	private ObjectNode objectNode;
	
	public GetUserFirstLoginResponse() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}

	public GetUserFirstLoginResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public GetUserFirstLoginResponse setSuccess(Boolean success ) {
		objectNode.put("success", success);
		return this;
	}
	
	public GetUserFirstLoginResponse setErrorId(Integer errorId ) {
		objectNode.put("errorId", errorId);
		return this;
	}
	
	public GetUserFirstLoginResponse setMessage(String message ) {
		objectNode.put("message", message);
		return this;
	}
	
	/**
	 * putObject replaces any earlier user with a fresh empty object, then setAll copies the user's
	 * top-level fields into it; a null user throws NullPointerException.
	 */
	public GetUserFirstLoginResponse setUser(UserAssisted user ) {
		ObjectNode objectNode2 = objectNode.putObject("user");
		objectNode2.setAll(user.asObjectNode());
		return this;
	}
	
	public GetUserFirstLoginResponse setUserFirstLoginState(UserFirstLoginState userFirstLoginState ) {
		objectNode.put("userFirstLoginState", userFirstLoginState.toString());
		return this;
	}
	
	public Boolean getSuccess() {
		JsonNode n = objectNode.get("success");
		return !(n==null || n.isNull()) ? Boolean.valueOf(n.asBoolean()) : null;
	}
	
	public Integer getErrorId() {
		JsonNode n = objectNode.get("errorId");
		return !(n==null || n.isNull()) ? Integer.valueOf(n.asInt()) : null;
	}
	
	public String getMessage() {
		JsonNode n = objectNode.get("message");
		return !(n==null || n.isNull()) ? n.asText() : null;
	}
	
	public UserAssisted getUser() {
		UserAssisted ret;
		if (objectNode.get("user") != null && !objectNode.get("user").isNull()) {
			ObjectNode objectNode2 = (ObjectNode)objectNode.get("user") ;
			ret = new UserAssisted(objectNode2);
		} else {
			ret = null;
		}
		return ret;
	}
	
	public UserFirstLoginState getUserFirstLoginState() {
		JsonNode n = objectNode.get("userFirstLoginState");
		// Turns the stored text back through valueOf, so the state round-trips only when toString
		// gives a name that valueOf accepts.
		return !(n==null || n.isNull()) ? UserFirstLoginState.valueOf(n.asText()) : null;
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
	public GetUserFirstLoginResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public GetUserFirstLoginResponse additionalProp(String key, String value) {
    	objectNode.put(key, value);
        return this;
    }
	
		
	
}
