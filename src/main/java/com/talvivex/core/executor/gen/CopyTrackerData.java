/*
 * Builds and reads the JSON payload of a "CopyTrackerData" command by keeping every field in one
 * Jackson ObjectNode rather than in Java fields. Each setter writes one key and returns the same
 * instance, so calls can be chained. Each getter reads its key back and turns a missing key or a
 * JSON null into Java null. The alias lives in a separate Java field, so it never appears in the
 * node that asObjectNode returns.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class CopyTrackerData implements HasObjectNode, IsCommand
{
	/**
	 * This node is the only store of the payload: every setter, getter and additionalProp works on
	 * it, and asObjectNode returns this same instance, so later setter calls change a node a
	 * caller already holds.
	 */
	private ObjectNode objectNode;
	private Long alias;

	public CopyTrackerData () {
		objectNode = new ObjectMapper().createObjectNode();
	}

	/**
	 * Wraps the given node without copying it, so writes through this object show up in the
	 * caller's node, and the other way round.
	 */
	public CopyTrackerData(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	/**
	 * Jackson stores a null Double as a JSON null rather than dropping the key, and getBeginDate
	 * then returns null.
	 */
	public CopyTrackerData setBeginDate(Double beginDate) {
		objectNode.put("beginDate", beginDate);
		return this;
	}
	public CopyTrackerData setFromPort(Integer fromPort) {
		objectNode.put("fromPort", fromPort);
		return this;
	}
	public CopyTrackerData setEndDate(Double endDate) {
		objectNode.put("endDate", endDate);
		return this;
	}
	public CopyTrackerData setToPort(Integer toPort) {
		objectNode.put("toPort", toPort);
		return this;
	}
	public CopyTrackerData setFromAddress(String fromAddress) {
		objectNode.put("fromAddress", fromAddress);
		return this;
	}
	public CopyTrackerData setToTrackerIds(String toTrackerIds) {
		objectNode.put("toTrackerIds", toTrackerIds);
		return this;
	}
	public CopyTrackerData setIncludeReports(Boolean includeReports) {
		objectNode.put("includeReports", includeReports);
		return this;
	}
	public CopyTrackerData setFromTrackerIds(String fromTrackerIds) {
		objectNode.put("fromTrackerIds", fromTrackerIds);
		return this;
	}
	public CopyTrackerData setToAddress(String toAddress) {
		objectNode.put("toAddress", toAddress);
		return this;
	}
	public CopyTrackerData setIncludeEvents(Boolean includeEvents) {
		objectNode.put("includeEvents", includeEvents);
		return this;
	}
	public Double getBeginDate() {
		// asDouble coerces text content, so a text value "12.5" written through additionalProp
		// reads back as 12.5.
		return objectNode.get("beginDate") == null ||  objectNode.get("beginDate").isNull() ? null : objectNode.get("beginDate").asDouble();
	}
	public Integer getFromPort() {
		return objectNode.get("fromPort") == null ||  objectNode.get("fromPort").isNull() ? null : objectNode.get("fromPort").asInt();
	}
	public Double getEndDate() {
		return objectNode.get("endDate") == null ||  objectNode.get("endDate").isNull() ? null : objectNode.get("endDate").asDouble();
	}
	public Integer getToPort() {
		return objectNode.get("toPort") == null ||  objectNode.get("toPort").isNull() ? null : objectNode.get("toPort").asInt();
	}
	public String getFromAddress() {
		return objectNode.get("fromAddress") == null ||  objectNode.get("fromAddress").isNull() ? null : objectNode.get("fromAddress").asText();
	}
	public String getToTrackerIds() {
		return objectNode.get("toTrackerIds") == null ||  objectNode.get("toTrackerIds").isNull() ? null : objectNode.get("toTrackerIds").asText();
	}
	public Boolean getIncludeReports() {
		return objectNode.get("includeReports") == null ||  objectNode.get("includeReports").isNull() ? null : objectNode.get("includeReports").asBoolean();
	}
	public String getFromTrackerIds() {
		return objectNode.get("fromTrackerIds") == null ||  objectNode.get("fromTrackerIds").isNull() ? null : objectNode.get("fromTrackerIds").asText();
	}
	public String getToAddress() {
		return objectNode.get("toAddress") == null ||  objectNode.get("toAddress").isNull() ? null : objectNode.get("toAddress").asText();
	}
	public Boolean getIncludeEvents() {
		return objectNode.get("includeEvents") == null ||  objectNode.get("includeEvents").isNull() ? null : objectNode.get("includeEvents").asBoolean();
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		return "CopyTrackerData";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	/**
	 * Records the alias only in the Java field and leaves the JSON node unchanged.
	 */
	@Override
	public CopyTrackerData alias(Long alias) {
		this.alias = alias;
		return this;
	}

	/**
	 * Writes any key as a text value, including a typed key. For example,
	 * additionalProp("fromPort", "8080") replaces the number, and getFromPort still returns 8080
	 * because asInt parses the text.
	 */
	public CopyTrackerData additionalProp(String key, String value) {
		objectNode.put(key, value);
		return this;
	}
}
