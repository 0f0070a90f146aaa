/*
 * A command named RunReminderManager whose JSON payload carries a single numeric serialVersionUID
 * key. The payload is held in an ObjectNode that asObjectNode returns live. The alias is kept on
 * the Java object and is never written to the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class RunReminderManager implements HasObjectNode,IsCommand{

		private ObjectNode objectNode;
		private Long alias;

		public RunReminderManager() {
			objectNode = new ObjectMapper().createObjectNode();
		}

		/**
		 * Wraps the given node without copying it.
		 */
		public RunReminderManager(ObjectNode objectNode) {
			this.objectNode = objectNode;
		}

		public RunReminderManager setSerialVersionUID(Double serialVersionUID){
			// A null argument is written as JSON null, which getSerialVersionUID maps back to
			// null, the same as for a missing key.
			this.objectNode.put("serialVersionUID", serialVersionUID);
			return this;
		}

		public Double getSerialVersionUID(){
			JsonNode node = this.objectNode.get("serialVersionUID");
			return node == null || node.isNull() ? null : node.asDouble();
		}

		@Override
		public ObjectNode asObjectNode() {
			return this.objectNode;
		}

		@Override
		public String getCommandName() {
			return "RunReminderManager";
		}

		@Override
		public Long getAlias() {
			return alias;
		}

		@Override
		public RunReminderManager alias(Long alias) {
			this.alias = alias;
			return this;
		}
		
		public RunReminderManager additionalProp(String key, String value){
			this.objectNode.put(key, value);
			return this;
		}

	}
