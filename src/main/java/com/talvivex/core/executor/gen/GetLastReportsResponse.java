/*
 * Carries the reply to GetLastReports: the success, errorId and message scalars plus a repList
 * array of report objects, all stored in one Jackson ObjectNode that the getters read live.
 * setRepList copies each report's top-level fields into new elements, whereas addRepList appends
 * the node the report returns.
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

public class GetLastReportsResponse implements HasObjectNode, IsCommand {

	private ObjectNode objectNode;
	private Long alias;

	public GetLastReportsResponse() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}

	public GetLastReportsResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public GetLastReportsResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		return this;
	}

	/**
	 * A null errorId is stored as JSON null. getErrorId reads a text value such as "12" back as 12
	 * through asInt.
	 */
	public GetLastReportsResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		return this;
	}

	public GetLastReportsResponse setMessage(String message) {
		objectNode.put("message", message);
		return this;
	}

	/**
	 * putArray discards any earlier repList, including entries added one by one.
	 */
	public void setRepList(List<ReportWrapper> repList) {
		ArrayNode arrayNode = objectNode.putArray("repList");
		for (ReportWrapper item : repList) {
			ObjectNode subObjectNode = arrayNode.addObject();
			subObjectNode.setAll(item.asObjectNode());
		}
	}

	/**
	 * If repList holds a non-array value, the cast throws ClassCastException.
	 */
	public GetLastReportsResponse addRepList(ReportWrapper report) {		
		if (!objectNode.hasNonNull("repList"))
			objectNode.putArray("repList");
		
		((ArrayNode)objectNode.get("repList")).add(report.asObjectNode());
		
		return this;
	}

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
	 * Each call builds new ReportWrapper objects around the stored elements. An absent or JSON
	 * null repList yields an empty list rather than null.
	 */
	public List<ReportWrapper> getRepList() {
		List<ReportWrapper> items = new ArrayList<ReportWrapper>();
		ArrayNode arrayNode = objectNode.path("repList").isNull() ? null : (ArrayNode) objectNode.get("repList");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext())
				items.add(new ReportWrapper((ObjectNode) iter.next()));
		}
		return items;
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		// Response types return empty text here, while request types return their command name.
		return "";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public GetLastReportsResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	/**
	 * Can overwrite repList with a string, after which addRepList and getRepList throw
	 * ClassCastException.
	 */
	public GetLastReportsResponse additionalProp(String key, String val){
		objectNode.put(key, val);
		return this;
	}
}
