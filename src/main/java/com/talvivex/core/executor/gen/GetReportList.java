/*
 * Builds the GetReportList command, whose JSON holds an intervals array of IdAndInterval objects,
 * and reads those intervals back as new wrappers. setIntervals replaces the array with copies of
 * each item's fields, and addIntervals appends items one at a time.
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

public class GetReportList implements HasObjectNode, IsCommand {

	private ObjectNode objectNode;
	private Long alias;

	public GetReportList() {
		this.objectNode = new ObjectMapper().createObjectNode();
	}

	public GetReportList(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	public void setIntervals(List<IdAndInterval> intervals) {
		ArrayNode arrayNode = objectNode.putArray("intervals");
		for (IdAndInterval item : intervals) {
			ObjectNode subObjectNode = arrayNode.addObject();
			subObjectNode.setAll(item.asObjectNode());
		}
	}

	/**
	 * Appends the node returned by interval.asObjectNode() without copying it. An existing
	 * intervals value that is not an array makes the cast throw ClassCastException.
	 */
	public GetReportList addIntervals(IdAndInterval interval) {		
		if (!objectNode.hasNonNull("intervals"))
			objectNode.putArray("intervals");
		
		((ArrayNode)objectNode.get("intervals")).add(interval.asObjectNode());
		
		return this;
	}

	/**
	 * Returns an empty list when intervals is absent or JSON null. A non-object element makes the
	 * cast throw ClassCastException.
	 */
	public List<IdAndInterval> getIntervals() {
		List<IdAndInterval> items = new ArrayList<IdAndInterval>();
		ArrayNode arrayNode = objectNode.path("intervals").isNull() ? null : (ArrayNode) objectNode.get("intervals");
		if (arrayNode != null && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext())
				items.add(new IdAndInterval((ObjectNode) iter.next()));
		}
		return items;
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		// Fixed command name, unlike the response classes, which return empty text.
		return "GetReportList";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public GetReportList alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
	public GetReportList additionalProp(String key, String val){
		objectNode.put(key, val);
		return this;
	}
}
