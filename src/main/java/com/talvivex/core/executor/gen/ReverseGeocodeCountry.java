/*
 * Wraps a Jackson ObjectNode as a command named ReverseGeocodeCountry that carries lat and lng
 * values. Fluent setters write keys into the node and getters read them back. asObjectNode returns
 * the same live node the setters change, while the alias is kept only in a Java field and never
 * enters the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ReverseGeocodeCountry implements HasObjectNode,IsCommand{

		private ObjectNode objectNode;
		private Long alias;

		public ReverseGeocodeCountry() {
			objectNode = new ObjectMapper().createObjectNode();
		}

		public ReverseGeocodeCountry(ObjectNode objectNode) {
			this.objectNode = objectNode;
		}

		public ReverseGeocodeCountry setLng(Double lng){
			// A null lng is stored as an explicit JSON null rather than leaving the key absent,
			// and getLng then returns null either way.
			this.objectNode.put("lng", lng);
			return this;
		}

		public ReverseGeocodeCountry setLat(Double lat){
			this.objectNode.put("lat", lat);
			return this;
		}

		public Double getLng(){
			JsonNode node = this.objectNode.get("lng");
			return node == null || node.isNull() ? null : node.asDouble();
		}

		public Double getLat(){
			JsonNode node = this.objectNode.get("lat");
			return node == null || node.isNull() ? null : node.asDouble();
		}

		@Override
		public ObjectNode asObjectNode() {
			return this.objectNode;
		}

		@Override
		public String getCommandName() {
			return "ReverseGeocodeCountry";
		}

		@Override
		public Long getAlias() {
			return alias;
		}

		@Override
		public ReverseGeocodeCountry alias(Long alias) {
			this.alias = alias;
			return this;
		}
		
		public ReverseGeocodeCountry additionalProp(String key, String value){
			this.objectNode.put(key, value);
			return this;
		}

	}
