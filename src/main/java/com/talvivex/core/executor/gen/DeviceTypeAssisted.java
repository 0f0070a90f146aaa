package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

/**
 * Typed view over a Jackson ObjectNode, tagged with "descriptorName" set to objectDescriptor at
 * construction.
 */
public class DeviceTypeAssisted implements HasObjectNode, IsCommand {

    private ObjectNode objectNode;
    public String objectDescriptor = "deviceTypeDescriptor";
    private Long alias;    

    public DeviceTypeAssisted() {
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }
    public DeviceTypeAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        // Wrapping an existing node changes that node's "descriptorName" in place; the node is not
        // copied.
        this.objectNode.put("descriptorName", objectDescriptor);
    }
    
    /**
    *
    * @param name parameter with type string
    */
    public DeviceTypeAssisted setName(String name) {
        objectNode.put("name", name);
        return this;
    }
    
    /**
    *
    * @param id parameter with type number
    */
    public DeviceTypeAssisted setId(Double id) {
        // Ids are held as doubles, so values above 2^53 lose precision; for example 2^53 + 1 reads
        // back as 2^53.
        objectNode.put("id", id);
        return this;
    }
    
    /**
    *
    * @param picture parameter with type string
    */
    public DeviceTypeAssisted setPicture(String picture) {
        objectNode.put("picture", picture);
        return this;
    }

	/**
	 * @return the value with type string
	 */
    public String getName() {
    	JsonNode jsonNode = objectNode.get("name");
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asText() : null;
    }
    
	/**
	 * @return the value with type number
	 */
    public Double getId() {
    	JsonNode jsonNode = objectNode.get("id");
    	// A missing key or JSON null gives null; non-numeric text gives 0.0.
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asDouble() : null;
    }
    
	/**
	 * @return the value with type string
	 */
    public String getPicture() {
    	JsonNode jsonNode = objectNode.get("picture");
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asText() : null;
    }

    
	/* (non-Javadoc)
	 * @see com.talvivex.core.executor.HasObjectNode#asObjectNode()
	 */
    @Override
    public ObjectNode asObjectNode() {
        // Returns the live node; changes made to it change this object.
        return objectNode;
    }

	/* (non-Javadoc)
	 * @see com.talvivex.core.executor.IsCommand#getCommandName()
	 */
    @Override
    public String getCommandName() {
        return "";
    }
    
	/* (non-Javadoc)
	 * @see com.talvivex.core.executor.IsCommand#getAlias()
	 */
    @Override
    public Long getAlias() {
        return alias;
    }
    
    /**
     *
     * @param alias an alias for this DTO
     */
    @Override
    public DeviceTypeAssisted alias(Long alias) {
        // The alias is kept outside the JSON node and is not serialized with it.
        this.alias = alias;
        return this;
    }

    /**
     *
     * @param key with custom key
     * @param value with string value
     */
    public DeviceTypeAssisted additionalProp(String key, String value) {
        // A string under an existing key replaces the typed value, for example "id" would become
        // text.
        objectNode.put(key, value);
        return this;
    }
}
