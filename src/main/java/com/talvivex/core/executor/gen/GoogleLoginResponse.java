/*
 * Holds a login response in one Jackson ObjectNode: a first-login flag, a success flag, a login
 * token, an error id and message, a first-login code and a nested user object. Setters write into
 * that node and return this for chaining. Getters read it back, mapping an absent key or JSON null
 * to a Java null. The alias lives in a separate field and is not part of the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GoogleLoginResponse implements HasObjectNode, IsCommand {
	private Long alias;
	private ObjectNode objectNode;
	
	public GoogleLoginResponse(){
		objectNode = new ObjectMapper().createObjectNode();
	} 
	public GoogleLoginResponse(ObjectNode objectNode){
		// Wraps the given node without copying, so the caller and this object share every later
		// write.
		this.objectNode = objectNode;					
	} 

	/**
	 *Is first login?
	 */
	public GoogleLoginResponse setIsFirstLogin (Boolean isFirstLogin){
		// A null argument is stored as JSON null, which getIsFirstLogin reads back as null rather
		// than false.
		objectNode.put("isFirstLogin", isFirstLogin);
		return this;	
	}
	/**
	 *Success
	 */
	public GoogleLoginResponse setSuccess (Boolean success){
		objectNode.put("success", success);
		return this;	
	}
	/**
	 *Login token
	 */
	public GoogleLoginResponse setLoginToken (String loginToken){
		objectNode.put("loginToken", loginToken);
		return this;	
	}
	/**
	 *Error Id
	 */
	public GoogleLoginResponse setErrorId (Integer errorId){
		objectNode.put("errorId", errorId);
		return this;	
	}
	/**
	 *Error Message
	 */
	public GoogleLoginResponse setMessage (String message){
		objectNode.put("message", message);
		return this;	
	}
	/**
	 *Login Code
	 */
	public GoogleLoginResponse setFirstLoginCode (String firstLoginCode){
		objectNode.put("firstLoginCode", firstLoginCode);
		return this;	
	}
	/**
	 *User Ao
	 */
	public GoogleLoginResponse setUserAo (UserAssisted userAo){
		// putObject replaces any earlier userAo with an empty object before the argument's fields
		// are copied in, so no keys from the old object remain. A null argument fails on the
		// asObjectNode call.
		ObjectNode node = objectNode.putObject("userAo"); 
		node.setAll(userAo.asObjectNode());	
		return this;	
	}

	/**
	 *Is first login?
	 */
	public Boolean getIsFirstLogin (){
		JsonNode node = objectNode.get("isFirstLogin");
		return node == null || node.isNull() ? null : node.asBoolean();
	}
	
	/**
	 *Success
	 */
	public Boolean getSuccess (){
		JsonNode node = objectNode.get("success");
		return node == null || node.isNull() ? null : node.asBoolean();
	}
	
	/**
	 *Login token
	 */
	public String getLoginToken (){
		JsonNode node = objectNode.get("loginToken");
		return node == null || node.isNull() ? null : node.asText();
	}
	
	/**
	 *Error Id
	 */
	public Integer getErrorId (){
		JsonNode node = objectNode.get("errorId");
		// asInt yields 0 for text that is not a number, so a non-numeric errorId reads as 0, not
		// null.
		return node == null || node.isNull() ? null : node.asInt();
	}
	
	/**
	 *Error Message
	 */
	public String getMessage (){
		JsonNode node = objectNode.get("message");
		return node == null || node.isNull() ? null : node.asText();
	}
	
	/**
	 *Login Code
	 */
	public String getFirstLoginCode (){
		JsonNode node = objectNode.get("firstLoginCode");
		return node == null || node.isNull() ? null : node.asText();
	}
	
	/**
	 *User Ao
	 */
	public UserAssisted getUserAo (){
		UserAssisted notNestedAssist;
		// A missing or null userAo gives null. Any other value is cast to ObjectNode, so the key
		// must hold a JSON object.
		if (objectNode.get("userAo") == null || objectNode.get("userAo").isNull()){
			notNestedAssist = null;
		} else {
			ObjectNode getNode = (ObjectNode) objectNode.get("userAo");
			notNestedAssist = new UserAssisted(getNode);
		}
		return notNestedAssist;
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
	public GoogleLoginResponse alias(Long alias) {
		this.alias = alias;
		return this;
	} 
	
	public GoogleLoginResponse additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}
}
