/*
 * Holds the reply to GetReportList: success, errorId, message and a reportList array of Report
 * objects, all inside one Jackson ObjectNode shared with whoever built or passed it in. reportList
 * holds Report items, not the ReportWrapper items that the other report responses use.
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

public class GetReportListResponse implements HasObjectNode, IsCommand {

	private ObjectNode objectNode;
	private Long alias;

	public GetReportListResponse() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}

	/**
	 * Keeps the given node without copying it, so a parsed reply can be read in place.
	 */
	public GetReportListResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public GetReportListResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		return this;
	}

	public GetReportListResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		return this;
	}

	public GetReportListResponse setMessage(String message) {
		objectNode.put("message", message);
		return this;
	}

	/**
	 * An empty list leaves an empty array, which getReportList reads as an empty list, the same as
	 * when the key is missing.
	 */
	public void setReportList(List<Report> reportList) {
		ArrayNode arrayNode = objectNode.putArray("reportList");
		for (Report item : reportList) {
			ObjectNode subObjectNode = arrayNode.addObject();
			subObjectNode.setAll(item.asObjectNode());
		}
	}

	/**
	 * A later setReportList call drops every report added here, because putArray replaces the
	 * array.
	 */
	public GetReportListResponse addReportList(Report report) {		
		if (!objectNode.hasNonNull("reportList"))
			objectNode.putArray("reportList");
		
		((ArrayNode)objectNode.get("reportList")).add(report.asObjectNode());
		
		return this;
	}

	/**
	 * Values that are not booleans go through asBoolean, so the text "true" reads as true and the
	 * number 0 reads as false.
	 */
	public Boolean getSuccess() {
		JsonNode node = objectNode.get("success");
		return (node == null || node.isNull()) ? null : node
				.asBoolean();
	}

	public Integer getErrorId() {
		JsonNode node = objectNode.get("errorId");
		return (node == null || node.isNull()) ? null : node.asInt();
	}

	public String getMessage() {
		JsonNode node = objectNode.get("message");
		return (node == null || node.isNull()) ? null : node.asText();
	}

	/**
	 * Each element is passed to a new Report, so two calls give distinct lists over the same
	 * stored elements.
	 */
	public List<Report> getReportList() {
		List<Report> items = new ArrayList<Report>();
		ArrayNode arrayNode = objectNode.path("reportList").isNull() ? null : (ArrayNode) objectNode.get("reportList");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext())
				items.add(new Report((ObjectNode) iter.next()));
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
	public GetReportListResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public GetReportListResponse additionalProp(String key, String val){
		objectNode.put(key, val);
		return this;
	}
}
