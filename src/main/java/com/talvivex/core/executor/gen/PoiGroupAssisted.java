/*
 * Wraps a Jackson ObjectNode describing a group of points of interest, and both constructors stamp
 * descriptorName with objectDescriptor. Scalar setters and getters follow the same null and
 * coercion rules as PoiAssisted. Two nested group fields are copied in on set and wrapped on get.
 * The pois array can be replaced wholesale with setPois or grown one entry at a time with addPois.
 * getPois always returns a new list, empty when the array is absent or JSON null, and the alias is
 * held outside the node.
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

public class PoiGroupAssisted implements HasObjectNode , IsCommand {
	/**
	 * Set before the constructor body, so the constructors can stamp it; later reassignment does
	 * not reach the node.
	 */
	public String objectDescriptor = "poiGroupDescriptor";
	private ObjectNode objectNode;
	private Long alias;
	
	public PoiGroupAssisted() {
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}

	/**
	 * Mutates the given node by overwriting any existing descriptorName, which also happens
	 * whenever a getter here or in PoiAssisted wraps a stored group node.
	 */
	public PoiGroupAssisted(ObjectNode objectNode) {
		this.objectNode = objectNode;
		objectNode.put("descriptorName", objectDescriptor);
	}	

	public PoiGroupAssisted setSendSmsFromAlert(Boolean sendSmsFromAlert) {
		objectNode.put("sendSmsFromAlert", (sendSmsFromAlert == null ? null : sendSmsFromAlert));
		return this;
	}
	public PoiGroupAssisted setIsExitAlert(Boolean isExitAlert) {
		objectNode.put("isExitAlert", (isExitAlert == null ? null : isExitAlert));
		return this;
	}
	public PoiGroupAssisted setIsEnterAlert(Boolean isEnterAlert) {
		objectNode.put("isEnterAlert", (isEnterAlert == null ? null : isEnterAlert));
		return this;
	}
	public PoiGroupAssisted setName(String name) {
		objectNode.put("name", (name == null ? null : name));
		return this;
	}
	public PoiGroupAssisted setDescription(String description) {
		objectNode.put("description", (description == null ? null : description));
		return this;
	}
	public PoiGroupAssisted setIsEnterEvent(Boolean isEnterEvent) {
		objectNode.put("isEnterEvent", (isEnterEvent == null ? null : isEnterEvent));
		return this;
	}
	public PoiGroupAssisted setId(Double id) {
		objectNode.put("id", (id == null ? null : id));
		return this;
	}
	public PoiGroupAssisted setIsExitEvent(Boolean isExitEvent) {
		objectNode.put("isExitEvent", (isExitEvent == null ? null : isExitEvent));
		return this;
	}
	public PoiGroupAssisted setUserId(Double userId) {
		objectNode.put("userId", (userId == null ? null : userId));
		return this;
	}
	public PoiGroupAssisted setSendEmailFromAlert(Boolean sendEmailFromAlert) {
		objectNode.put("sendEmailFromAlert", (sendEmailFromAlert == null ? null : sendEmailFromAlert));
		return this;
	}
	public PoiGroupAssisted setDeletePois(Boolean deletePois) {
		// A null argument stores JSON null, which getDeletePois reads back as null rather than
		// false.
		objectNode.put("deletePois", (deletePois == null ? null : deletePois));
		return this;
	}
	public PoiGroupAssisted setMovePoiToGroup(PoiGroupAssisted movePoiToGroup) {
		// The target group is copied by its top-level fields, and its nested children stay shared
		// with the argument.
		ObjectNode tmp = objectNode.putObject("movePoiToGroup");
		tmp.setAll(movePoiToGroup.asObjectNode());
		return this;
	}
	public PoiGroupAssisted setMoveToGroup(PoiGroupAssisted moveToGroup) {
		ObjectNode tmp = objectNode.putObject("moveToGroup");
		tmp.setAll(moveToGroup.asObjectNode());
		return this;
	}
	/**
	 * Returns void, unlike the other setters, so it cannot be chained.
	 */
	public void setPois(List<PoiAssisted> list) {
		// putArray replaces any existing pois array first, so an empty list leaves an empty array
		// and a null list throws after the old array is gone.
		ArrayNode arrayNode = objectNode.putArray("pois");
		for(PoiAssisted tmp : list) {
			ObjectNode tmpit = arrayNode.addObject();
			// Each POI is copied by its top-level fields, so later top-level changes to the passed
			// PoiAssisted do not show in this group.
			tmpit.setAll(tmp.asObjectNode());
		}
	}
	public PoiGroupAssisted addPois(PoiAssisted item) {
		// hasNonNull is false for both a missing key and JSON null, so either case starts a new
		// array, while a non-array value makes the cast throw ClassCastException. Unlike setPois,
		// the item's own node is added, so later changes to the item appear in this group.
		if (!objectNode.hasNonNull("pois"))
			objectNode.putArray("pois");
		((ArrayNode)objectNode.get("pois")).add(item.asObjectNode());
		return this;
	}

	public Boolean getSendSmsFromAlert() {
		JsonNode tmp = objectNode.get("sendSmsFromAlert");
		return (tmp == null || tmp.isNull()) ? null : tmp.asBoolean();
	}
	public Boolean getIsExitAlert() {
		JsonNode tmp = objectNode.get("isExitAlert");
		return (tmp == null || tmp.isNull()) ? null : tmp.asBoolean();
	}
	public Boolean getIsEnterAlert() {
		JsonNode tmp = objectNode.get("isEnterAlert");
		return (tmp == null || tmp.isNull()) ? null : tmp.asBoolean();
	}
	public String getName() {
		JsonNode tmp = objectNode.get("name");
		return (tmp == null || tmp.isNull()) ? null : tmp.asText();
	}
	public String getDescription() {
		JsonNode tmp = objectNode.get("description");
		return (tmp == null || tmp.isNull()) ? null : tmp.asText();
	}
	public Boolean getIsEnterEvent() {
		JsonNode tmp = objectNode.get("isEnterEvent");
		return (tmp == null || tmp.isNull()) ? null : tmp.asBoolean();
	}
	public Double getId() {
		JsonNode tmp = objectNode.get("id");
		return (tmp == null || tmp.isNull()) ? null : tmp.asDouble();
	}
	public Boolean getIsExitEvent() {
		JsonNode tmp = objectNode.get("isExitEvent");
		return (tmp == null || tmp.isNull()) ? null : tmp.asBoolean();
	}
	public Double getUserId() {
		JsonNode tmp = objectNode.get("userId");
		return (tmp == null || tmp.isNull()) ? null : tmp.asDouble();
	}
	public Boolean getSendEmailFromAlert() {
		JsonNode tmp = objectNode.get("sendEmailFromAlert");
		return (tmp == null || tmp.isNull()) ? null : tmp.asBoolean();
	}
	public Boolean getDeletePois() {
		JsonNode tmp = objectNode.get("deletePois");
		return (tmp == null || tmp.isNull()) ? null : tmp.asBoolean();
	}
	public PoiGroupAssisted getMovePoiToGroup() {
		PoiGroupAssisted tmpRet;
		// Wrapping the stored node writes descriptorName into it, so this read changes the group's
		// JSON, and a non-object value makes the cast throw.
		if(objectNode.get("movePoiToGroup") != null && !objectNode.get("movePoiToGroup").isNull()) {
			ObjectNode tmp = (ObjectNode) objectNode.get("movePoiToGroup");
			tmpRet = new PoiGroupAssisted(tmp);
		} else {
			tmpRet = null;
		}
		return tmpRet;
	}
	public PoiGroupAssisted getMoveToGroup() {
		PoiGroupAssisted tmpRet;
		if(objectNode.get("moveToGroup") != null && !objectNode.get("moveToGroup").isNull()) {
			ObjectNode tmp = (ObjectNode) objectNode.get("moveToGroup");
			tmpRet = new PoiGroupAssisted(tmp);
		} else {
			tmpRet = null;
		}
		return tmpRet;
	}
	public List<PoiAssisted> getPois() {
		List<PoiAssisted> tmpRet = new ArrayList<PoiAssisted>();
		// path returns a missing node for an absent key, and its isNull is false, so get then
		// yields null. An absent key and a JSON-null pois therefore both leave arrayNode null and
		// return an empty list.
		ArrayNode arrayNode = objectNode.path("pois").isNull() ? null : (ArrayNode) objectNode.get("pois"); 
		if(arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while(iter.hasNext()) {
				// Each element must be an object or the cast throws. Wrapping stamps poiDescriptor
				// into each stored element and shares it, so edits through the returned POIs write
				// into this group.
				tmpRet.add(new PoiAssisted((ObjectNode) iter.next()));
			}
		}
		return tmpRet;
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
	public PoiGroupAssisted alias(Long alias) {
		this.alias = alias;
		return this;
	}
	/**
	 * Any key can be overwritten with a string, including pois, and getPois then throws on the
	 * cast to ArrayNode.
	 */
	public PoiGroupAssisted additionalProp(String name, String value) {
		objectNode.put(name, value);
		return this;
	}
}
