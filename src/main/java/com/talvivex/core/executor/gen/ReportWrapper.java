/*
 * Bundles a tracker id with a PoiOrAddress and two Report objects stored under report and
 * reportOrNull. Each nested setter copies the argument's fields into a fresh child node, and each
 * nested getter returns null for an absent or JSON-null key or else a new wrapper over the stored
 * child, so edits made through that wrapper reach this object's JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ReportWrapper implements HasObjectNode, IsCommand{

	private Long alias;
	private ObjectNode objectNode;

	public ReportWrapper(){
		objectNode = new ObjectMapper().createObjectNode();
	}
	public ReportWrapper(ObjectNode objectNode){
		this.objectNode = objectNode;
	}

	public ReportWrapper setTrackerId(Double trackerId){
		objectNode.put("trackerId", trackerId);
		return this;
	}

	public ReportWrapper setPoiOrAddress(PoiOrAddress poiOrAddress){
		ObjectNode n = objectNode.putObject("poiOrAddress");
		n.setAll(poiOrAddress.asObjectNode());
		return this;
	}

	public ReportWrapper setReport(Report report){
		ObjectNode n = objectNode.putObject("report");
		n.setAll(report.asObjectNode());
		return this;
	}

	/**
	 * Despite the name, a null argument is not accepted, because asObjectNode on it throws
	 * NullPointerException; leaving the key unset makes getReportOrNull return null.
	 */
	public ReportWrapper setReportOrNull(Report reportOrNull){
		ObjectNode n = objectNode.putObject("reportOrNull");
		n.setAll(reportOrNull.asObjectNode());
		return this;
	}

	public Double getTrackerId(){
		JsonNode n = objectNode.get("trackerId");
		return (n == null || n.isNull()) ? null : n.asDouble();
	}

	public PoiOrAddress getPoiOrAddress(){
		if(objectNode.get("poiOrAddress") != null && !objectNode.get("poiOrAddress").isNull()){
			ObjectNode n = (ObjectNode)objectNode.get("poiOrAddress");
			return new PoiOrAddress(n);
		}else{
			return null;
		}
	}

	/**
	 * Each call builds a new Report around the same child node, so two calls give separate objects
	 * that see the same data.
	 */
	public Report getReport(){
		if(objectNode.get("report") != null && !objectNode.get("report").isNull()){
			ObjectNode n = (ObjectNode)objectNode.get("report");
			return new Report(n);
		}else{
			return null;
		}
	}

	public Report getReportOrNull(){
		if(objectNode.get("reportOrNull") != null && !objectNode.get("reportOrNull").isNull()){
			ObjectNode n = (ObjectNode)objectNode.get("reportOrNull");
			return new Report(n);
		}else{
			return null;
		}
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
	public ReportWrapper alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public ReportWrapper additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}

}
