/*
 * Holds isoCode, name, success, errorId and message values in one JSON object, each written by a
 * fluent setter and read back by a getter that maps a missing key or JSON null to null. Setters
 * and getters share the single ObjectNode that asObjectNode hands out live, and the alias lives
 * only in a field outside the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ReverseGeocodeCountryResponse implements HasObjectNode,IsCommand{

		private ObjectNode objectNode;
		private Long alias;

		public ReverseGeocodeCountryResponse() {
			objectNode = new ObjectMapper().createObjectNode();
		}

		/**
		 * Wraps the given node without copying it, so setters write straight into the caller's
		 * node.
		 */
		public ReverseGeocodeCountryResponse(ObjectNode objectNode) {
			this.objectNode = objectNode;
		}

		public ReverseGeocodeCountryResponse setIsoCode(String isoCode){
			this.objectNode.put("isoCode", isoCode);
			return this;
		}

		public ReverseGeocodeCountryResponse setSuccess(Boolean success){
			this.objectNode.put("success", success);
			return this;
		}

		public ReverseGeocodeCountryResponse setName(String name){
			this.objectNode.put("name", name);
			return this;
		}

		public ReverseGeocodeCountryResponse setErrorId(Integer errorId){
			this.objectNode.put("errorId", errorId);
			return this;
		}

		public ReverseGeocodeCountryResponse setMessage(String message){
			this.objectNode.put("message", message);
			return this;
		}

		public String getIsoCode(){
			JsonNode node = this.objectNode.get("isoCode");
			return node == null || node.isNull() ? null : node.asText();
		}

		public Boolean getSuccess(){
			JsonNode node = this.objectNode.get("success");
			// A non-boolean value does not give null: asBoolean turns text "true" into true but
			// other text, such as "yes", into false.
			return node == null || node.isNull() ? null : node.asBoolean();
		}

		public String getName(){
			JsonNode node = this.objectNode.get("name");
			return node == null || node.isNull() ? null : node.asText();
		}

		public Integer getErrorId(){
			JsonNode node = this.objectNode.get("errorId");
			// asInt gives 0 for text that does not parse as a number, so 0 can mean either a
			// stored zero or unreadable text.
			return node == null || node.isNull() ? null : node.asInt();
		}

		public String getMessage(){
			JsonNode node = this.objectNode.get("message");
			return node == null || node.isNull() ? null : node.asText();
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
		public ReverseGeocodeCountryResponse alias(Long alias) {
			this.alias = alias;
			return this;
		}
		
		public ReverseGeocodeCountryResponse additionalProp(String key, String value){
			this.objectNode.put(key, value);
			return this;
		}

	}
