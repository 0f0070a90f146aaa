/*
 * Wraps a Jackson ObjectNode holding a numeric "id" and a "descriptorName" marker, read and
 * written through chained setters and a null-tolerant getter. Both constructors stamp
 * "descriptorName" from objectDescriptor, so a node passed in is changed in place and shared.
 * asObjectNode returns that same node, which DeviceSearchAssisted.setDevicetype copies into its
 * "devicetype" field.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class DeviceTypeSearchAssisted implements HasObjectNode, IsCommand {

    private ObjectNode objectNode;
    /**
     * Field initializers run before the constructor bodies, so this value is set when they write
     * it.
     */
    public String objectDescriptor = "deviceTypeSearchDescriptor";
    private Long alias;    

    public DeviceTypeSearchAssisted() {
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }
    public DeviceTypeSearchAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        // put replaces any existing descriptorName in the supplied node.
        this.objectNode.put("descriptorName", objectDescriptor);
    }
    
    /**
    *
    * @param id parameter with type number
    */
    public DeviceTypeSearchAssisted setId(Double id) {
        objectNode.put("id", id);
        return this;
    }

	/**
	 * @return the value with type number
	 */
    public Double getId() {
    	JsonNode jsonNode = objectNode.get("id");
    	// Gives null for a missing key and for JSON null alike; non-numeric text becomes 0.0
    	// through asDouble.
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asDouble() : null;
    }

    
	/* (non-Javadoc)
	 * @see com.talvivex.core.executor.HasObjectNode#asObjectNode()
	 */
    @Override
    public ObjectNode asObjectNode() {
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
    public DeviceTypeSearchAssisted alias(Long alias) {
        this.alias = alias;
        return this;
    }

    /**
     *
     * @param key with custom key
     * @param value with string value
     */
    public DeviceTypeSearchAssisted additionalProp(String key, String value) {
        // Any key can be written, including "id" or "descriptorName", which then hold text.
        objectNode.put(key, value);
        return this;
    }
}
