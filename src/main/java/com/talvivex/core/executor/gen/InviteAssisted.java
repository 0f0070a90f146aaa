/*
 * Represents an invite as a Jackson ObjectNode with an inviter user id, an accepted flag, an id
 * and an email, and tags that node with a descriptorName key. Both constructors write the tag, so
 * even a node wrapped from elsewhere is changed on construction. Setters and getters read and
 * write the same node, and the alias stays in a field outside it.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class InviteAssisted implements HasObjectNode, IsCommand {
	private Long alias;
	/**
	 * Field initialisers run before the constructor body, so the tag written below is always
	 * "InviteDescriptor". Changing this field later does not update the node.
	 */
	public String objectDescriptor = "InviteDescriptor";
	private ObjectNode objectNode;
	
	public InviteAssisted(){
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	} 
	public InviteAssisted(ObjectNode objectNode){
		this.objectNode = objectNode;	
		// Overwrites any descriptorName already in the caller's node.
		objectNode.put("descriptorName", objectDescriptor);			
	} 

	/**
	 *inviterUserId
	 */
	public InviteAssisted setInviterUserId (Double inviterUserId){
		objectNode.put("inviterUserId", inviterUserId);
		return this;	
	}
	/**
	 *isAccepted
	 */
	public InviteAssisted setIsAccepted (Boolean isAccepted){
		objectNode.put("isAccepted", isAccepted);
		return this;	
	}
	/**
	 *id
	 */
	public InviteAssisted setId (Double id){
		objectNode.put("id", id);
		return this;	
	}
	/**
	 *email
	 */
	public InviteAssisted setEmail (String email){
		objectNode.put("email", email);
		return this;	
	}

	
	/**
	 *inviterUserId
	 */
	public Double getInviterUserId (){
		JsonNode node = objectNode.get("inviterUserId");
		return node == null || node.isNull() ? null : node.asDouble();
	}
	/**
	 *isAccepted
	 */
	public Boolean getIsAccepted (){
		JsonNode node = objectNode.get("isAccepted");
		return node == null || node.isNull() ? null : node.asBoolean();
	}
	/**
	 *id
	 */
	public Double getId (){
		JsonNode node = objectNode.get("id");
		// An id stored as text, such as "42", reads back as 42.0.
		return node == null || node.isNull() ? null : node.asDouble();
	}
	/**
	 *email
	 */
	public String getEmail (){
		JsonNode node = objectNode.get("email");
		return node == null || node.isNull() ? null : node.asText();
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
	public InviteAssisted alias(Long alias) {
		this.alias = alias;
		return this;
	} 
	
	public InviteAssisted additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}
}
