/*
 * Wraps a Jackson ObjectNode describing a point of interest, and both constructors stamp
 * descriptorName with objectDescriptor. Chainable setters write the scalar fields and a nested
 * group. Getters read them back, returning null for an absent or JSON-null key and otherwise
 * coercing to their own type. The group is copied in on set and wrapped in a PoiGroupAssisted on
 * get, which writes that class's descriptor into the stored nested node. The alias stays outside
 * the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class PoiAssisted implements HasObjectNode , IsCommand {
	/**
	 * Initialized before the constructor body runs, so both constructors can write it; reassigning
	 * it later leaves the node unchanged.
	 */
	public String objectDescriptor = "poiDescriptor";
	private ObjectNode objectNode;
	private Long alias;
	
	public PoiAssisted() {
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}

	/**
	 * Writes into the caller's node, replacing any descriptorName already there.
	 */
	public PoiAssisted(ObjectNode objectNode) {
		this.objectNode = objectNode;
		objectNode.put("descriptorName", objectDescriptor);
	}	

	public PoiAssisted setLeaveActionType(Double leaveActionType) {
		// leaveActionType and enterActionType are stored as JSON numbers from Double, and a null
		// argument stores JSON null rather than dropping the key.
		objectNode.put("leaveActionType", (leaveActionType == null ? null : leaveActionType));
		return this;
	}
	public PoiAssisted setSendSmsFromAlert(Boolean sendSmsFromAlert) {
		objectNode.put("sendSmsFromAlert", (sendSmsFromAlert == null ? null : sendSmsFromAlert));
		return this;
	}
	public PoiAssisted setAddress(String address) {
		objectNode.put("address", (address == null ? null : address));
		return this;
	}
	public PoiAssisted setIsExitAlert(Boolean isExitAlert) {
		objectNode.put("isExitAlert", (isExitAlert == null ? null : isExitAlert));
		return this;
	}
	public PoiAssisted setDescription(String description) {
		objectNode.put("description", (description == null ? null : description));
		return this;
	}
	public PoiAssisted setSendEmailFromAlert(Boolean sendEmailFromAlert) {
		objectNode.put("sendEmailFromAlert", (sendEmailFromAlert == null ? null : sendEmailFromAlert));
		return this;
	}
	public PoiAssisted setEnterActionType(Double enterActionType) {
		objectNode.put("enterActionType", (enterActionType == null ? null : enterActionType));
		return this;
	}
	public PoiAssisted setIsEnterAlert(Boolean isEnterAlert) {
		objectNode.put("isEnterAlert", (isEnterAlert == null ? null : isEnterAlert));
		return this;
	}
	public PoiAssisted setName(String name) {
		objectNode.put("name", (name == null ? null : name));
		return this;
	}
	public PoiAssisted setIsEnterEvent(Boolean isEnterEvent) {
		objectNode.put("isEnterEvent", (isEnterEvent == null ? null : isEnterEvent));
		return this;
	}
	public PoiAssisted setId(Double id) {
		objectNode.put("id", (id == null ? null : id));
		return this;
	}
	public PoiAssisted setIsExitEvent(Boolean isExitEvent) {
		objectNode.put("isExitEvent", (isExitEvent == null ? null : isExitEvent));
		return this;
	}
	public PoiAssisted setFence(String fence) {
		objectNode.put("fence", (fence == null ? null : fence));
		return this;
	}
	public PoiAssisted setGroup(PoiGroupAssisted group) {
		// putObject drops any earlier group before setAll copies the argument's top-level fields.
		// Nested nodes such as its pois array stay shared with the argument, and a null argument
		// throws after the field is emptied.
		ObjectNode tmp = objectNode.putObject("group");
		tmp.setAll(group.asObjectNode());
		return this;
	}

	public Double getLeaveActionType() {
		JsonNode tmp = objectNode.get("leaveActionType");
		return (tmp == null || tmp.isNull()) ? null : tmp.asDouble();
	}
	public Boolean getSendSmsFromAlert() {
		JsonNode tmp = objectNode.get("sendSmsFromAlert");
		return (tmp == null || tmp.isNull()) ? null : tmp.asBoolean();
	}
	public String getAddress() {
		JsonNode tmp = objectNode.get("address");
		return (tmp == null || tmp.isNull()) ? null : tmp.asText();
	}
	public Boolean getIsExitAlert() {
		JsonNode tmp = objectNode.get("isExitAlert");
		return (tmp == null || tmp.isNull()) ? null : tmp.asBoolean();
	}
	public String getDescription() {
		JsonNode tmp = objectNode.get("description");
		return (tmp == null || tmp.isNull()) ? null : tmp.asText();
	}
	public Boolean getSendEmailFromAlert() {
		JsonNode tmp = objectNode.get("sendEmailFromAlert");
		return (tmp == null || tmp.isNull()) ? null : tmp.asBoolean();
	}
	public Double getEnterActionType() {
		JsonNode tmp = objectNode.get("enterActionType");
		return (tmp == null || tmp.isNull()) ? null : tmp.asDouble();
	}
	public Boolean getIsEnterAlert() {
		JsonNode tmp = objectNode.get("isEnterAlert");
		return (tmp == null || tmp.isNull()) ? null : tmp.asBoolean();
	}
	public String getName() {
		JsonNode tmp = objectNode.get("name");
		return (tmp == null || tmp.isNull()) ? null : tmp.asText();
	}
	public Boolean getIsEnterEvent() {
		JsonNode tmp = objectNode.get("isEnterEvent");
		return (tmp == null || tmp.isNull()) ? null : tmp.asBoolean();
	}
	public Double getId() {
		JsonNode tmp = objectNode.get("id");
		// asDouble on a stored text id such as "42" yields 42.0, while non-numeric text yields
		// 0.0.
		return (tmp == null || tmp.isNull()) ? null : tmp.asDouble();
	}
	public Boolean getIsExitEvent() {
		JsonNode tmp = objectNode.get("isExitEvent");
		return (tmp == null || tmp.isNull()) ? null : tmp.asBoolean();
	}
	public String getFence() {
		JsonNode tmp = objectNode.get("fence");
		return (tmp == null || tmp.isNull()) ? null : tmp.asText();
	}
	public PoiGroupAssisted getGroup() {
		PoiGroupAssisted tmpRet;
		// Both checks must pass before the cast, which throws ClassCastException if group holds a
		// non-object value.
		if(objectNode.get("group") != null && !objectNode.get("group").isNull()) {
			ObjectNode tmp = (ObjectNode) objectNode.get("group");
			// The PoiGroupAssisted constructor sets descriptorName to poiGroupDescriptor inside
			// the stored node, so reading the group modifies this POI's JSON.
			tmpRet = new PoiGroupAssisted(tmp);
		} else {
			tmpRet = null;
		}
		return tmpRet;
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		// Returns an empty command name, as PaymentAssisted and PoiGroupAssisted do.
		return "";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public PoiAssisted alias(Long alias) {
		this.alias = alias;
		return this;
	}
	/**
	 * Overwrites any key with a string, so a typed field such as isEnterAlert set to "true" still
	 * reads back as true through asBoolean.
	 */
	public PoiAssisted additionalProp(String name, String value) {
		objectNode.put(name, value);
		return this;
	}
}
