/*
 * Represents the GetAppUsages response as one Jackson object with success, errorId, message and an
 * appAndUsagePercentList array of AppAndUsagePercent entries. Typed setters write into it, getters
 * read from it, and asObjectNode exposes it without copying. getCommandName returns an empty
 * string here, while the request returns "GetAppUsages".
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

public class GetAppUsagesResponse implements HasObjectNode, IsCommand{
	private Long alias;
	
	private ObjectNode objectNode;
	
	public GetAppUsagesResponse() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	public GetAppUsagesResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public GetAppUsagesResponse setSuccess(Boolean value) {
        this.objectNode.put("success", value);
        return this;
     }

	 public GetAppUsagesResponse setErrorId(Integer value) {
        this.objectNode.put("errorId", value);
        return this;
     }

	 public GetAppUsagesResponse setMessage(String value) {
        this.objectNode.put("message", value);
        return this;
     }

	 /**
	  * Each entry is a new object filled by setAll, so it holds the item's top-level fields as
	  * they were at call time and is not the item's own node. Any previous array is discarded
	  * first.
	  */
	 public void setAppAndUsagePercentList(List<AppAndUsagePercent> value) {
		ArrayNode arrayNode = this.objectNode.putArray("appAndUsagePercentList");
		for (AppAndUsagePercent item : value) {
			ObjectNode node = arrayNode.addObject();
			node.setAll(item.asObjectNode());
		}
	 }

	 /**
	  * Adds the item's node itself, not a copy, so this response and the item stay linked
	  * afterwards.
	  */
	 public GetAppUsagesResponse addAppAndUsagePercentList(AppAndUsagePercent value) {
		if (!this.objectNode.has("appAndUsagePercentList")) {
			this.objectNode.putArray("appAndUsagePercentList");
		}
		ArrayNode arrayNode = (ArrayNode) this.objectNode.get("appAndUsagePercentList");
		arrayNode.add(value.asObjectNode());
		return this;
	 }

     public Boolean getSuccess() {
        JsonNode node = this.objectNode.get("success");
        // asBoolean reads a number as true when it is nonzero and text only when it is "true", so
        // a stored 1 gives true.
        return (node == null || node.isNull()) ? null : node.asBoolean();
     }

     public Integer getErrorId() {
        JsonNode node = this.objectNode.get("errorId");
        return (node == null || node.isNull()) ? null : node.asInt();
     }

     public String getMessage() {
        JsonNode node = this.objectNode.get("message");
        return (node == null || node.isNull()) ? null : node.asText();
     }

	public List<AppAndUsagePercent> getAppAndUsagePercentList() {
		List<AppAndUsagePercent> items = new ArrayList<AppAndUsagePercent>();
		// Returns a new list on each call, so adding to it leaves the JSON unchanged. An absent or
		// JSON-null key gives an empty list, and any element that is not an object makes the cast
		// throw.
		ArrayNode arrayNode = this.objectNode.path("appAndUsagePercentList").isNull() ? null : (ArrayNode) this.objectNode.get("appAndUsagePercentList");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				items.add(new AppAndUsagePercent((ObjectNode)iter.next()));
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
	public GetAppUsagesResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
   public GetAppUsagesResponse additionalProp(String key, String value) {
		this.objectNode.put(key, value);
		return this;
	}

}
