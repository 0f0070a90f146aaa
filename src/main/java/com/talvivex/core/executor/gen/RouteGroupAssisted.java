/*
 * Holds a route group's groupingTime and id in a JSON object and stamps descriptorName on
 * construction; RouteAssisted nests it under its routeGroup key.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class RouteGroupAssisted implements HasObjectNode,IsCommand{

		private ObjectNode objectNode;
		private Long alias;
        /**
         * Only the constructors read this field, so reassigning it later does not change the
         * descriptorName already in the node.
         */
        public String objectDescriptor= "routeGroupDescriptor";
		public RouteGroupAssisted() {
			objectNode = new ObjectMapper().createObjectNode();
			objectNode.put("descriptorName", objectDescriptor);
		}

		public RouteGroupAssisted(ObjectNode objectNode) {
			this.objectNode = objectNode;
			// Writes into the given node, so the sub-object wrapped by RouteAssisted.getRouteGroup
			// gets its descriptorName set or overwritten.
			objectNode.put("descriptorName", objectDescriptor);
		}

		public RouteGroupAssisted setGroupingTime(Double groupingTime){
			this.objectNode.put("groupingTime", groupingTime);
			return this;
		}

		public RouteGroupAssisted setId(Double id){
			this.objectNode.put("id", id);
			return this;
		}

		public Double getGroupingTime(){
			JsonNode node = this.objectNode.get("groupingTime");
			return node == null || node.isNull() ? null : node.asDouble();
		}

		public Double getId(){
			JsonNode node = this.objectNode.get("id");
			// Ids come back as doubles, so a stored 42 reads as 42.0.
			return node == null || node.isNull() ? null : node.asDouble();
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
		public RouteGroupAssisted alias(Long alias) {
			this.alias = alias;
			return this;
		}
		
		public RouteGroupAssisted additionalProp(String key, String value){
			this.objectNode.put(key, value);
			return this;
		}

	}
