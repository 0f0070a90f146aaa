/*
 * Holds the reply to a report lookup as a Jackson ObjectNode: every setter writes into it, and
 * every getter reads back from it, so the node plus the alias is all the state there is. The
 * scalar fields success, errorId and message sit beside three arrays of nested objects: reports,
 * trackers and connectionStates. List setters rebuild an array from copies of each item's fields,
 * while the add methods append the node each item returns without copying it. asObjectNode hands
 * out the stored node itself.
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

public class GetLastReportByPublicUrlCommandResponse implements HasObjectNode, IsCommand {

	private ObjectNode objectNode;
	/**
	 * Kept only in this Java field and never written into the node, so it does not appear in the
	 * JSON.
	 */
	private Long alias;

	public GetLastReportByPublicUrlCommandResponse() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}

	/**
	 * Stores the given node as is, so changes made through this wrapper show up in the caller's
	 * node and the reverse.
	 */
	public GetLastReportByPublicUrlCommandResponse(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	/**
	 * A null Boolean is stored as JSON null, which getSuccess turns back into null.
	 */
	public GetLastReportByPublicUrlCommandResponse setSuccess(Boolean success) {
		objectNode.put("success", success);
		return this;
	}

	public GetLastReportByPublicUrlCommandResponse setErrorId(Integer errorId) {
		objectNode.put("errorId", errorId);
		return this;
	}

	public GetLastReportByPublicUrlCommandResponse setMessage(String message) {
		objectNode.put("message", message);
		return this;
	}

	/**
	 * putArray replaces any existing reports array before the loop runs. A null list therefore
	 * leaves an empty array behind and then throws NullPointerException. setAll copies each
	 * report's top-level fields into a fresh element.
	 */
	public void setReports(List<ReportWrapper> reports) {
		ArrayNode arrayNode = objectNode.putArray("reports");
		for (ReportWrapper item : reports) {
			ObjectNode subObjectNode = arrayNode.addObject();
			subObjectNode.setAll(item.asObjectNode());
		}
	}

	/**
	 * Creates the array when the key is absent or JSON null. If the key holds some other value,
	 * such as a string set by additionalProp, the cast throws ClassCastException.
	 */
	public GetLastReportByPublicUrlCommandResponse addReports(ReportWrapper report) {		
		if (!objectNode.hasNonNull("reports"))
			objectNode.putArray("reports");
		
		((ArrayNode)objectNode.get("reports")).add(report.asObjectNode());
		
		return this;
	}

	public void setTrackers(List<DeviceAssisted> trackers) {
		ArrayNode arrayNode = objectNode.putArray("trackers");
		for (DeviceAssisted item : trackers) {
			ObjectNode subObjectNode = arrayNode.addObject();
			subObjectNode.setAll(item.asObjectNode());
		}
	}

	public GetLastReportByPublicUrlCommandResponse addTrackers(DeviceAssisted tracker) {		
		if (!objectNode.hasNonNull("trackers"))
			objectNode.putArray("trackers");
		
		((ArrayNode)objectNode.get("trackers")).add(tracker.asObjectNode());
		
		return this;
	}

	public void setConnectionStates(List<ConnectionState> connectionStates) {
		ArrayNode arrayNode = objectNode.putArray("connectionStates");
		for (ConnectionState item : connectionStates) {
			ObjectNode subObjectNode = arrayNode.addObject();
			subObjectNode.setAll(item.asObjectNode());
		}
	}

	public GetLastReportByPublicUrlCommandResponse addConnectionStates(ConnectionState connectionState) {		
		if (!objectNode.hasNonNull("connectionStates"))
			objectNode.putArray("connectionStates");
		
		((ArrayNode)objectNode.get("connectionStates")).add(connectionState.asObjectNode());
		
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
	 * path gives a missing node for an absent key, so both an absent and a null reports value
	 * yield an empty list. Each element must be an object or the cast fails. The list is new on
	 * every call, so editing it leaves the node unchanged.
	 */
	public List<ReportWrapper> getReports() {
		List<ReportWrapper> items = new ArrayList<ReportWrapper>();
		ArrayNode arrayNode = objectNode.path("reports").isNull() ? null : (ArrayNode) objectNode.get("reports");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext())
				items.add(new ReportWrapper((ObjectNode) iter.next()));
		}
		return items;
	}

	public List<DeviceAssisted> getTrackers() {
		List<DeviceAssisted> items = new ArrayList<DeviceAssisted>();
		ArrayNode arrayNode = objectNode.path("trackers").isNull() ? null : (ArrayNode) objectNode.get("trackers");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext())
				items.add(new DeviceAssisted((ObjectNode) iter.next()));
		}
		return items;
	}

	public List<ConnectionState> getConnectionStates() {
		List<ConnectionState> items = new ArrayList<ConnectionState>();
		ArrayNode arrayNode = objectNode.path("connectionStates").isNull() ? null : (ArrayNode) objectNode.get("connectionStates");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext())
				items.add(new ConnectionState((ObjectNode) iter.next()));
		}
		return items;
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		// Returns empty text, unlike the request classes, which return their command name.
		return "";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public GetLastReportByPublicUrlCommandResponse alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	/**
	 * Writes any string field, and overwrites a known key of the same name as well.
	 */
	public GetLastReportByPublicUrlCommandResponse additionalProp(String key, String val){
		objectNode.put(key, val);
		return this;
	}
}
