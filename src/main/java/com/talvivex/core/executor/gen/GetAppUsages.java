/*
 * Builds the GetAppUsages request, whose only typed content is an appNameList array of strings
 * kept in a backing Jackson object. setAppNameList and setAppNameListAndRet replace the array
 * wholesale, addAppNameList appends one name, and getAppNameList copies the names out into a new
 * list.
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

public class GetAppUsages implements HasObjectNode, IsCommand{
	private Long alias;
	
	private ObjectNode objectNode;
	
	public GetAppUsages() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	public GetAppUsages(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	 /**
	  * Same effect as setAppNameListAndRet but returns nothing, so it cannot be chained. A null
	  * list throws after the old array has been cleared.
	  */
	 public void setAppNameList(List<String> value) {
		ArrayNode arrayNode = this.objectNode.putArray("appNameList");
		for (String item : value) {
			arrayNode.add(item);
		}
	 }

	 public GetAppUsages setAppNameListAndRet(List<String> value) {
		ArrayNode arrayNode = this.objectNode.putArray("appNameList");
		for (String item : value) {
			arrayNode.add(item);
		}
		return this;
	 }

	 /**
	  * Creates the array on first use, so calls with "a" then "b" on a fresh command build ["a",
	  * "b"] in call order.
	  */
	 public GetAppUsages addAppNameList(String value) {
		if (!this.objectNode.has("appNameList")) {
			this.objectNode.putArray("appNameList");
		}
		ArrayNode arrayNode = (ArrayNode) this.objectNode.get("appNameList");
		arrayNode.add(value);
		return this;
	 }

	public List<String> getAppNameList() {
		List<String> items = new ArrayList<String>();
		ArrayNode arrayNode = this.objectNode.path("appNameList").isNull() ? null : (ArrayNode) this.objectNode.get("appNameList");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				// asText turns a non-text element into its text form, so a numeric 5 in the array
				// comes back as "5".
				items.add(iter.next().asText());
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
		return "GetAppUsages";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public GetAppUsages alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
   public GetAppUsages additionalProp(String key, String value) {
		this.objectNode.put(key, value);
		return this;
	}

}
