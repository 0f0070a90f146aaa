/*
 * Holds the request body for the GetActiveWorkFieldForPosition command as one Jackson object.
 * setLat and setLng write a coordinate pair into it, and the getters read it back. asObjectNode
 * exposes that same live object, not a copy. The alias is kept in a plain Java field, so it never
 * appears in the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GetActiveWorkFieldForPosition implements HasObjectNode, IsCommand{
	private Long alias;
	
	private ObjectNode objectNode;
	
	public GetActiveWorkFieldForPosition() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	public GetActiveWorkFieldForPosition(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	/**
	 * Passing null stores a JSON null instead of dropping the key, and getLng maps that back to
	 * null.
	 */
	public GetActiveWorkFieldForPosition setLng(Double value) {
        this.objectNode.put("lng", value);
        return this;
     }
     public GetActiveWorkFieldForPosition setLat(Double value) {
        this.objectNode.put("lat", value);
        return this;
     }
    public Double getLng() {
        JsonNode node = this.objectNode.get("lng");
        return (node == null || node.isNull()) ? null : node.asDouble();
     }
     public Double getLat() {
        JsonNode node = this.objectNode.get("lat");
        return (node == null || node.isNull()) ? null : node.asDouble();
     }

     @Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		return "GetActiveWorkFieldForPosition";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public GetActiveWorkFieldForPosition alias(Long alias) {
		this.alias = alias;
		return this;
	}
	
   /**
    * Can overwrite a typed field with text: after additionalProp("lat", "abc"), getLat parses the
    * text and yields 0.0.
    */
   public GetActiveWorkFieldForPosition additionalProp(String key, String value) {
		this.objectNode.put(key, value);
		return this;
	}

}
