/*
 * Wraps a Jackson object node as the "AddReportList" command, with reports kept in a "reportList"
 * array inside that node. Setters and getters work on the wrapped node directly, while the alias
 * sits in its own field, so asObjectNode never carries it.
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

public class AddReportList implements HasObjectNode, IsCommand{

	private ObjectNode objectNode;
	private Long alias;
	public AddReportList(){
		this.objectNode = new ObjectMapper().createObjectNode();
	}
	
	public AddReportList(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	/**
	 * Replaces any existing "reportList" array. Each entry is a new object holding a copy of the
	 * fields from the report's node. A null list throws NullPointerException.
	 */
	public void setReportList(List<Report> reportList) {
		ArrayNode arrayNode = objectNode.putArray("reportList");
		for (Report item : reportList) {
			ObjectNode node = arrayNode.addObject();
			node.setAll(item.asObjectNode());
		};
	}
	
	/**
	 * Appends the node that asObjectNode returns without copying it, so later changes to that node
	 * show up in this array.
	 */
	public AddReportList addReportList(Report item) {
		// hasNonNull is false when the key is absent and also when it holds JSON null, so both
		// cases start a fresh array.
		if (! objectNode.hasNonNull("reportList")) {
			objectNode.putArray("reportList");
		}
		((ArrayNode) objectNode.get("reportList")).add(item.asObjectNode());
		return this;
	}

	public List<Report> getReportList() {
		List<Report> items = new ArrayList<Report>();
		// Throws ClassCastException if "reportList" holds something other than an array or a JSON
		// null.
		ArrayNode arrayNode = objectNode.path("reportList").isNull() ? null : (ArrayNode) objectNode.get("reportList");
		// When the key is absent, path gives a missing node whose isNull is false, get then yields
		// null, and the result is an empty list.
		if (arrayNode != null && ! arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				items.add(new Report((ObjectNode) iter.next()));
			}
		}
		return items;
	}
	
	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}


	@Override
	public String getCommandName() {
		 return "AddReportList";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public AddReportList alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public AddReportList additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}

}
