/*
 * Carries date, trackerId, stateId and timeToPassenger as JSON doubles, and stateName as the text
 * name of a RideState constant. setStateName writes the constant's name and getStateName converts
 * it back with valueOf, so the stored text must match a constant exactly, including case. Every
 * setter returns this for chaining and writes into the one node that asObjectNode exposes, while
 * the alias stays outside the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class RideDispatchResponse implements HasObjectNode,IsCommand{

		private ObjectNode objectNode;
		private Long alias;

		public RideDispatchResponse() {
			objectNode = new ObjectMapper().createObjectNode();
		}

		public RideDispatchResponse(ObjectNode objectNode) {
			// Reuses the given node as is, so a node parsed elsewhere can be read through the
			// getters without copying.
			this.objectNode = objectNode;
		}

		public RideDispatchResponse setDate(Double date){
			this.objectNode.put("date", date);
			return this;
		}

		public RideDispatchResponse setTrackerId(Double trackerId){
			this.objectNode.put("trackerId", trackerId);
			return this;
		}

		public RideDispatchResponse setStateId(Double stateId){
			this.objectNode.put("stateId", stateId);
			return this;
		}

		public RideDispatchResponse setTimeToPassenger(Double timeToPassenger){
			this.objectNode.put("timeToPassenger", timeToPassenger);
			return this;
		}

		public RideDispatchResponse setStateName(RideState stateName){
			// A null stateName throws NullPointerException here before anything is written; unlike
			// the other setters, this one cannot store a JSON null.
			this.objectNode.put("stateName", stateName.toString());
			return this;
		}

		public Double getDate(){
			JsonNode node = this.objectNode.get("date");
			return node == null || node.isNull() ? null : node.asDouble();
		}

		public Double getTrackerId(){
			JsonNode node = this.objectNode.get("trackerId");
			return node == null || node.isNull() ? null : node.asDouble();
		}

		public Double getStateId(){
			JsonNode node = this.objectNode.get("stateId");
			return node == null || node.isNull() ? null : node.asDouble();
		}

		public Double getTimeToPassenger(){
			JsonNode node = this.objectNode.get("timeToPassenger");
			return node == null || node.isNull() ? null : node.asDouble();
		}

		public RideState getStateName(){
			// A missing key or an explicit JSON null gives null. valueOf throws
			// IllegalArgumentException for a name, or a number's text, that is not a RideState constant.
			JsonNode node = this.objectNode.get("stateName");
			return node == null || node.isNull() ? null : RideState.valueOf(node.asText());
		}

		@Override
		public ObjectNode asObjectNode() {
			return this.objectNode;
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
		public RideDispatchResponse alias(Long alias) {
			this.alias = alias;
			return this;
		}
		
		public RideDispatchResponse additionalProp(String key, String value){
			this.objectNode.put(key, value);
			return this;
		}

	}
