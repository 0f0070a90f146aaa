/*
 * Holds serialVersionUID, success, errorId and message keys in one JSON object, each with a fluent
 * setter and a getter that returns null for a missing key or JSON null. All of them share the
 * single ObjectNode that asObjectNode exposes, and the alias sits in a separate field outside the
 * JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class RunReminderManagerResponse implements HasObjectNode,IsCommand{

		private ObjectNode objectNode;
		private Long alias;

		public RunReminderManagerResponse() {
			objectNode = new ObjectMapper().createObjectNode();
		}

		/**
		 * Wraps a received node without copying it, so getters read that same node and setters
		 * change it.
		 */
		public RunReminderManagerResponse(ObjectNode objectNode) {
			this.objectNode = objectNode;
		}

		public RunReminderManagerResponse setSerialVersionUID(Double serialVersionUID){
			this.objectNode.put("serialVersionUID", serialVersionUID);
			return this;
		}

		public RunReminderManagerResponse setSuccess(Boolean success){
			this.objectNode.put("success", success);
			return this;
		}

		public RunReminderManagerResponse setErrorId(Integer errorId){
			this.objectNode.put("errorId", errorId);
			return this;
		}

		public RunReminderManagerResponse setMessage(String message){
			this.objectNode.put("message", message);
			return this;
		}

		public Double getSerialVersionUID(){
			JsonNode node = this.objectNode.get("serialVersionUID");
			return node == null || node.isNull() ? null : node.asDouble();
		}

		public Boolean getSuccess(){
			JsonNode node = this.objectNode.get("success");
			// A non-boolean value does not give null: asBoolean maps non-zero numbers to true and
			// any text other than "true" to false.
			return node == null || node.isNull() ? null : node.asBoolean();
		}

		public Integer getErrorId(){
			JsonNode node = this.objectNode.get("errorId");
			// asInt returns 0 for text it cannot parse.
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
		public RunReminderManagerResponse alias(Long alias) {
			this.alias = alias;
			return this;
		}
		
		public RunReminderManagerResponse additionalProp(String key, String value){
			this.objectNode.put(key, value);
			return this;
		}

	}
