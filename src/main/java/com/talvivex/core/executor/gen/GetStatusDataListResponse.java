/*
 * Wraps a Jackson ObjectNode as a response carrying success, errorId, message and a statusDatas
 * array of StatusData entries. Every setter writes straight into the one shared node and every
 * getter reads back from it. So values from setters, keys from additionalProp and JSON passed to
 * the second constructor all meet in the same tree. Scalar getters return null when a key is
 * missing or JSON null, and the list getter returns a fresh list of wrappers around the node's
 * elements.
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

public class GetStatusDataListResponse implements HasObjectNode, IsCommand {

	public GetStatusDataListResponse() {
		objectNode = new ObjectMapper().createObjectNode();
	}

	public GetStatusDataListResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public GetStatusDataListResponse setSuccess(Boolean success) {
		this.objectNode.put("success", success);
		return this;
	}

	public GetStatusDataListResponse setErrorId(Integer errorId) {
		this.objectNode.put("errorId", errorId);
		return this;
	}

	public GetStatusDataListResponse setMessage(String message) {
		this.objectNode.put("message", message);
		return this;
	}

	/**
	 * Replaces any existing statusDatas array and copies each item's top-level fields into a new
	 * element node, so fields added to an item later do not reach this response. A null list
	 * throws NullPointerException after the empty array is already in place.
	 */
	public void setStatusDatas(List<StatusData> statusDatas) {
		ArrayNode statusDatasArray = this.objectNode.putArray("statusDatas");
		for (StatusData item : statusDatas) {
			ObjectNode objNode = statusDatasArray.addObject();
			objNode.setAll(item.asObjectNode());
		}
	}

	/**
	 * Creates the array when the key is missing or JSON null, then appends the item's own node
	 * rather than a copy, so later edits to the item show up here, unlike with setStatusDatas.
	 */
	public GetStatusDataListResponse addStatusDatas(StatusData statusData) {
		if (!objectNode.hasNonNull("statusDatas")) {
			objectNode.putArray("statusDatas");
		}
		((ArrayNode) objectNode.get("statusDatas")).add(statusData.asObjectNode());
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

	public List<StatusData> getStatusDatas() {
		List<StatusData> requestedList = new ArrayList<StatusData>();
		// A missing key makes path return a missing node, not a null one, so get yields null and
		// the list stays empty; a present value must be an array for the cast, and each element is
		// wrapped, not copied.
		ArrayNode arrayNode = this.objectNode.path("statusDatas").isNull() ? null : (ArrayNode) this.objectNode.get("statusDatas");

		if (null != arrayNode && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext())
				requestedList.add(new StatusData((ObjectNode) iter.next()));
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
	 * Alias lives only in this field, not in the JSON node, so asObjectNode output does not carry
	 * it.
	 */
	private Long alias;
	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public GetStatusDataListResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}

	/**
	 * Writes any key as text, so it can overwrite a typed field: additionalProp("errorId", "7")
	 * stores the text "7", which getErrorId still reads as 7 through asInt.
	 */
	public GetStatusDataListResponse additionalProp(String propName, String propValue){
		this.objectNode.put(propName, propValue);
		return this;
	}

}
