/*
 * Carries the fields of a SIM replacement SIM-check descriptor as keys of a Jackson ObjectNode:
 * setters write one key and return this so calls chain, and getters read it back, giving null for
 * a missing key or JSON null. String, Boolean and Double fields are each read with the matching
 * Jackson conversion, asText, asBoolean or asDouble. getCommandName returns an empty string, and
 * the alias set through alias() stays outside the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class SimReplacementSimCheckDesc implements HasObjectNode, IsCommand{

	private Long alias;
	public String objectDescriptor = "simReplacementSimCheckDesc";
	private ObjectNode objectNode;
	
	public SimReplacementSimCheckDesc() {
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}

	/**
	 * The given node is used in place, not copied, and its descriptorName key is forced to
	 * simReplacementSimCheckDesc even if it held another descriptor name.
	 */
	public SimReplacementSimCheckDesc(ObjectNode objectNode) {
		this.objectNode = objectNode;
		objectNode.put("descriptorName", objectDescriptor);
	}

	public SimReplacementSimCheckDesc setConnected(Boolean connected) {
		objectNode.put("connected", connected);
		return this;
	}
	public SimReplacementSimCheckDesc setIccCropped(String iccCropped) {
		objectNode.put("iccCropped", iccCropped);
		return this;
	}
	public SimReplacementSimCheckDesc setTrackerName(String trackerName) {
		objectNode.put("trackerName", trackerName);
		return this;
	}
	/**
	 * Stored as text, not as a boolean, so getIsIccOk returns whatever string was set rather than
	 * a true or false value.
	 */
	public SimReplacementSimCheckDesc setIsIccOk(String isIccOk) {
		objectNode.put("isIccOk", isIccOk);
		return this;
	}
	public SimReplacementSimCheckDesc setIpChangeDate(Double ipChangeDate) {
		objectNode.put("ipChangeDate", ipChangeDate);
		return this;
	}
	public SimReplacementSimCheckDesc setNewIp(String newIp) {
		objectNode.put("newIp", newIp);
		return this;
	}
	public SimReplacementSimCheckDesc setId(Double id) {
		objectNode.put("id", id);
		return this;
	}
	/**
	 * The key is spelled exactly as the method name after set, with its k_ prefix and underscores,
	 * so getK_simChangeApi_errorMsg reads the same entry.
	 */
	public SimReplacementSimCheckDesc setK_simChangeApi_errorMsg(String k_simChangeApi_errorMsg) {
		objectNode.put("k_simChangeApi_errorMsg", k_simChangeApi_errorMsg);
		return this;
	}
	public SimReplacementSimCheckDesc setSimChangeApi(String simChangeApi) {
		objectNode.put("simChangeApi", simChangeApi);
		return this;
	}
	/**
	 * Stored as a number and returned by getSosSms as a Double, so 3 reads back as 3.0.
	 */
	public SimReplacementSimCheckDesc setSosSms(Double sosSms) {
		objectNode.put("sosSms", sosSms);
		return this;
	}
	
	public Boolean getConnected () {
		JsonNode node = objectNode.get("connected");
		return (node != null && !node.isNull()) ? node.asBoolean() : null;
	}
	public String getIccCropped () {
		JsonNode node = objectNode.get("iccCropped");
		return (node != null && !node.isNull()) ? node.asText() : null;
	}
	public String getTrackerName () {
		JsonNode node = objectNode.get("trackerName");
		return (node != null && !node.isNull()) ? node.asText() : null;
	}
	public String getIsIccOk () {
		JsonNode node = objectNode.get("isIccOk");
		// asText renders non-text nodes too, so a number put under isIccOk through the node from
		// asObjectNode would come back as its text form, 1 as "1".
		return (node != null && !node.isNull()) ? node.asText() : null;
	}
	public Double getIpChangeDate () {
		JsonNode node = objectNode.get("ipChangeDate");
		return (node != null && !node.isNull()) ? node.asDouble() : null;
	}
	public String getNewIp () {
		JsonNode node = objectNode.get("newIp");
		return (node != null && !node.isNull()) ? node.asText() : null;
	}
	public Double getId () {
		JsonNode node = objectNode.get("id");
		return (node != null && !node.isNull()) ? node.asDouble() : null;
	}
	public String getK_simChangeApi_errorMsg () {
		JsonNode node = objectNode.get("k_simChangeApi_errorMsg");
		return (node != null && !node.isNull()) ? node.asText() : null;
	}
	public String getSimChangeApi () {
		JsonNode node = objectNode.get("simChangeApi");
		return (node != null && !node.isNull()) ? node.asText() : null;
	}
	public Double getSosSms () {
		JsonNode node = objectNode.get("sosSms");
		return (node != null && !node.isNull()) ? node.asDouble() : null;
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
	public SimReplacementSimCheckDesc alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public SimReplacementSimCheckDesc additionalProp(String key, String value) {
		// Values go in as text; a later getter of a Double field parses that text with asDouble,
		// so "2.5" reads as 2.5 and "abc" as 0.0.
		objectNode.put(key, value);
		return this;
	}
	
	
}
