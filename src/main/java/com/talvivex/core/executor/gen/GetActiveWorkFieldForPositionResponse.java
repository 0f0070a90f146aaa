/*
 * Wraps the GetActiveWorkFieldForPosition response in one Jackson object holding success, errorId,
 * message and a workFields array of WorkFieldAssisted entries. Setters and getters work on that
 * object directly, and asObjectNode returns it live. A node passed to the second constructor is
 * therefore shared, not copied. getCommandName returns an empty string, unlike the request class.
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

public class GetActiveWorkFieldForPositionResponse implements HasObjectNode, IsCommand{
	private Long alias;
	
	private ObjectNode objectNode;
	
	public GetActiveWorkFieldForPositionResponse() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	public GetActiveWorkFieldForPositionResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public GetActiveWorkFieldForPositionResponse setSuccess(Boolean value) {
        this.objectNode.put("success", value);
        return this;
     }

	 public GetActiveWorkFieldForPositionResponse setErrorId(Integer value) {
        this.objectNode.put("errorId", value);
        return this;
     }

	 public GetActiveWorkFieldForPositionResponse setMessage(String value) {
        this.objectNode.put("message", value);
        return this;
     }

	 /**
	  * Replaces any existing array, then copies each item's top-level fields into a fresh object,
	  * so later changes to an item's own fields do not reach this response. A null list throws
	  * only after the old array has been replaced by an empty one.
	  */
	 public void setWorkFields(List<WorkFieldAssisted> value) {
		ArrayNode arrayNode = this.objectNode.putArray("workFields");
		for (WorkFieldAssisted item : value) {
			ObjectNode node = arrayNode.addObject();
			node.setAll(item.asObjectNode());
		}
	 }

	 /**
	  * Unlike setWorkFields, this appends the item's own object, so later edits to that item show
	  * up here. A workFields key holding JSON null or a non-array makes the cast fail.
	  */
	 public GetActiveWorkFieldForPositionResponse addWorkFields(WorkFieldAssisted value) {
		if (!this.objectNode.has("workFields")) {
			this.objectNode.putArray("workFields");
		}
		ArrayNode arrayNode = (ArrayNode) this.objectNode.get("workFields");
		arrayNode.add(value.asObjectNode());
		return this;
	 }

     public Boolean getSuccess() {
        JsonNode node = this.objectNode.get("success");
        return (node == null || node.isNull()) ? null : node.asBoolean();
     }

     public Integer getErrorId() {
        JsonNode node = this.objectNode.get("errorId");
        // asInt truncates a fractional number, so a stored 4.9 reads back as 4.
        return (node == null || node.isNull()) ? null : node.asInt();
     }

     public String getMessage() {
        JsonNode node = this.objectNode.get("message");
        return (node == null || node.isNull()) ? null : node.asText();
     }

	public List<WorkFieldAssisted> getWorkFields() {
		List<WorkFieldAssisted> items = new ArrayList<WorkFieldAssisted>();
		// For an absent key, path gives a missing-node whose isNull is false, so get then yields
		// null and the result is an empty list. An explicit JSON null also gives an empty list,
		// while a non-array value throws on the cast.
		ArrayNode arrayNode = this.objectNode.path("workFields").isNull() ? null : (ArrayNode) this.objectNode.get("workFields");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				items.add(new WorkFieldAssisted((ObjectNode)iter.next()));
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
	public GetActiveWorkFieldForPositionResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
   public GetActiveWorkFieldForPositionResponse additionalProp(String key, String value) {
		this.objectNode.put(key, value);
		return this;
	}

}
