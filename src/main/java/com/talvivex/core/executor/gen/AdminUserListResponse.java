/*
 * Wraps a Jackson object node as a reply holding success, errorId, message and a "list" array of
 * UserAssisted entries. The setters, the adder and the getters all read and write that one node,
 * and the alias is kept apart from it. getCommandName gives an empty string.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdminUserListResponse implements HasObjectNode, IsCommand{

	private ObjectNode objectNode;
	private Long alias;
	public AdminUserListResponse(){
		this.objectNode = new ObjectMapper().createObjectNode();
	}
	
	public AdminUserListResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public AdminUserListResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		return this;
	}
	
	public AdminUserListResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		return this;
	}
	
	public AdminUserListResponse setMessage(String message) {
		objectNode.put("message", message);
		return this;
	}
	
	/**
	 * Replaces any existing "list" array with new objects holding copies of each entry's fields. A
	 * null list or a null entry throws NullPointerException.
	 */
	public void setList(List<UserAssisted> list) {
		ArrayNode arrayNode = objectNode.putArray("list");
		for (UserAssisted item : list) {
			ObjectNode node = arrayNode.addObject();
			node.setAll(item.asObjectNode());
		};
	}
	
	/**
	 * Appends the node that asObjectNode returns without copying it. An absent or JSON-null "list"
	 * is first replaced by a new array, while a non-array value fails the cast.
	 */
	public AdminUserListResponse addList(UserAssisted item) {
		if (! objectNode.hasNonNull("list")) {
			objectNode.putArray("list");
		}
		((ArrayNode) objectNode.get("list")).add(item.asObjectNode());
		return this;
	}

	public Boolean getSuccess() {
		JsonNode node = objectNode.get("success");
		return node != null && !node.isNull() ? node.asBoolean() : null;
	}
	public Integer getErrorId() {
		JsonNode node = objectNode.get("errorId");
		return node != null && !node.isNull() ? node.asInt() : null;
	}
	public String getMessage() {
		JsonNode node = objectNode.get("message");
		return node != null && !node.isNull() ? node.asText() : null;
	}
	public List<UserAssisted> getList() {
		List<UserAssisted> items = new ArrayList<UserAssisted>();
		// A non-array value other than a JSON null fails the cast here.
		JsonNode listNode = objectNode.get("list");
		ArrayNode arrayNode = listNode != null && ! listNode.isNull() ? (ArrayNode) listNode : null;
		// An absent key and JSON null both give an empty list rather than null. Every element must
		// be an object, or the cast inside the loop fails.
		if (arrayNode != null && ! arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				items.add(new UserAssisted((ObjectNode) iter.next()));
			}
		}
		return items;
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
	public AdminUserListResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public AdminUserListResponse additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}

}
