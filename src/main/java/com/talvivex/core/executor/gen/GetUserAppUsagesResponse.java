/*
 * Wraps a Jackson ObjectNode as a response carrying success, errorId, message and two independent
 * arrays: appAndUsagePercentList of AppAndUsagePercent and appUsageList of AppUsage. Each array
 * has a bulk setter that replaces it and copies each entry's fields. Each also has an add method
 * that creates the array on demand and appends the entry's own node, and a getter that wraps each
 * element back into its type. All of these read and write the one shared node, so setters, adds
 * and the adopting constructor build up the same tree.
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

public class GetUserAppUsagesResponse implements HasObjectNode, IsCommand {

	public GetUserAppUsagesResponse() {
		objectNode = new ObjectMapper().createObjectNode();
	}

	public GetUserAppUsagesResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public GetUserAppUsagesResponse setSuccess(Boolean success) {
		this.objectNode.put("success", success);
		return this;
	}

	public GetUserAppUsagesResponse setErrorId(Integer errorId) {
		this.objectNode.put("errorId", errorId);
		return this;
	}

	public GetUserAppUsagesResponse setMessage(String message) {
		this.objectNode.put("message", message);
		return this;
	}

	/**
	 * Replaces only appAndUsagePercentList and leaves appUsageList untouched; each entry's
	 * top-level fields are copied, and a null list throws after the empty array is put.
	 */
	public void setAppAndUsagePercentList(List<AppAndUsagePercent> appAndUsagePercentList) {
		ArrayNode appAndUsagePercentListArray = this.objectNode.putArray("appAndUsagePercentList");
		for (AppAndUsagePercent item : appAndUsagePercentList) {
			ObjectNode objNode = appAndUsagePercentListArray.addObject();
			objNode.setAll(item.asObjectNode());
		}
	}

	/**
	 * Two calls on a fresh response give an array of two nodes, the first call creating the array;
	 * the appended nodes are the entries' own, not copies.
	 */
	public GetUserAppUsagesResponse addAppAndUsagePercentList(AppAndUsagePercent appAndUsagePercentList) {
		if (!objectNode.hasNonNull("appAndUsagePercentList")) {
			objectNode.putArray("appAndUsagePercentList");
		}
		((ArrayNode) objectNode.get("appAndUsagePercentList")).add(appAndUsagePercentList.asObjectNode());
		return this;
	}

	/**
	 * Same pattern as the percent list but on appUsageList; calling it again discards entries
	 * added earlier with addAppUsageList.
	 */
	public void setAppUsageList(List<AppUsage> appUsageList) {
		ArrayNode appUsageListArray = this.objectNode.putArray("appUsageList");
		for (AppUsage item : appUsageList) {
			ObjectNode objNode = appUsageListArray.addObject();
			objNode.setAll(item.asObjectNode());
		}
	}

	/**
	 * Creates appUsageList on demand when it is missing or JSON null, then appends the entry's own
	 * node.
	 */
	public GetUserAppUsagesResponse addAppUsageList(AppUsage appUsageList) {
		if (!objectNode.hasNonNull("appUsageList")) {
			objectNode.putArray("appUsageList");
		}
		((ArrayNode) objectNode.get("appUsageList")).add(appUsageList.asObjectNode());
		return this;
	}

	public Boolean getSuccess() {
		JsonNode ret = this.objectNode.get("success");
		return null == ret || ret.isNull() ? null : ret.asBoolean();
	}

	public Integer getErrorId() {
		JsonNode ret = this.objectNode.get("errorId");
		return null == ret || ret.isNull() ? null : ret.asInt();
	}

	public String getMessage() {
		JsonNode ret = this.objectNode.get("message");
		return null == ret || ret.isNull() ? null : ret.asText();
	}

	public List<AppAndUsagePercent> getAppAndUsagePercentList() {
		List<AppAndUsagePercent> requestedList = new ArrayList<AppAndUsagePercent>();
		// A missing key leaves the list empty because path returns a missing node and get returns
		// null; elements are wrapped as AppAndUsagePercent without copying, so edits through them
		// change this response.
		ArrayNode arrayNode = this.objectNode.path("appAndUsagePercentList").isNull() ? null : (ArrayNode) this.objectNode.get("appAndUsagePercentList");

		if (null != arrayNode && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext())
				requestedList.add(new AppAndUsagePercent((ObjectNode) iter.next()));
		}
		return requestedList;
	}

	public List<AppUsage> getAppUsageList() {
		List<AppUsage> requestedList = new ArrayList<AppUsage>();
		// Read the same way as the percent list; each element must be an object node for the cast.
		ArrayNode arrayNode = this.objectNode.path("appUsageList").isNull() ? null : (ArrayNode) this.objectNode.get("appUsageList");

		if (null != arrayNode && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext())
				requestedList.add(new AppUsage((ObjectNode) iter.next()));
		}
		return requestedList;
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	private ObjectNode objectNode;

	@Override
	public String getCommandName() {
		return "";
	}

	/**
	 * Alias is held outside the JSON node and is not part of asObjectNode output.
	 */
	private Long alias;
	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public GetUserAppUsagesResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}

	/**
	 * Writes the key as a text value; used on appUsageList or appAndUsagePercentList it replaces
	 * the array, and the matching getter then throws ClassCastException.
	 */
	public GetUserAppUsagesResponse additionalProp(String propName, String propValue){
		this.objectNode.put(propName, propValue);
		return this;
	}

}
