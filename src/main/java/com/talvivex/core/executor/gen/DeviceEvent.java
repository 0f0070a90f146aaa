package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

/**
 * Typed view over a Jackson ObjectNode; every setter writes straight into that node and every
 * getter reads from it, so the node is the only state apart from alias.
 */
public class DeviceEvent implements HasObjectNode, IsCommand {

    private ObjectNode objectNode;
    private Long alias;    

    public DeviceEvent() {
        objectNode = new ObjectMapper().createObjectNode();
    }
    public DeviceEvent(ObjectNode objectNode) {
        // The given node is kept by reference, not copied, so later writes through this object
        // show up in the caller's node and the other way round.
        this.objectNode = objectNode;
    }
    
    /**
    *
    * @param confirmDate parameter with type number
    */
    public DeviceEvent setConfirmDate(Double confirmDate) {
        // Jackson stores a null Double as an explicit JSON null, which the getters read back as
        // null just like an absent key.
        objectNode.put("confirmDate", confirmDate);
        return this;
    }
    
    /**
    *
    * @param storageTimestamp parameter with type number
    */
    public DeviceEvent setStorageTimestamp(Double storageTimestamp) {
        objectNode.put("storageTimestamp", storageTimestamp);
        return this;
    }
    
    /**
    *
    * @param creationTimestamp parameter with type number
    */
    public DeviceEvent setCreationTimestamp(Double creationTimestamp) {
        objectNode.put("creationTimestamp", creationTimestamp);
        return this;
    }
    
    /**
    *
    * @param name parameter with type string
    */
    public DeviceEvent setName(String name) {
        objectNode.put("name", name);
        return this;
    }
    
    /**
    *
    * @param message parameter with type string
    */
    public DeviceEvent setMessage(String message) {
        objectNode.put("message", message);
        return this;
    }
    
    /**
    *
    * @param confirmUser parameter with type number
    */
    public DeviceEvent setConfirmUser(Double confirmUser) {
        objectNode.put("confirmUser", confirmUser);
        return this;
    }
    
    /**
    *
    * @param deviceId parameter with type number
    */
    public DeviceEvent setDeviceId(Double deviceId) {
        objectNode.put("deviceId", deviceId);
        return this;
    }

	/**
	 * @return the value with type number
	 */
    public Double getConfirmDate() {
    	JsonNode jsonNode = objectNode.get("confirmDate");
    	// Absent key and JSON null both give null; any other node goes through asDouble, so a text
    	// value such as "abc" reads as 0.0 rather than failing.
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asDouble() : null;
    }
    
	/**
	 * @return the value with type number
	 */
    public Double getStorageTimestamp() {
    	JsonNode jsonNode = objectNode.get("storageTimestamp");
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asDouble() : null;
    }
    
	/**
	 * @return the value with type number
	 */
    public Double getCreationTimestamp() {
    	JsonNode jsonNode = objectNode.get("creationTimestamp");
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asDouble() : null;
    }
    
	/**
	 * @return the value with type string
	 */
    public String getName() {
    	JsonNode jsonNode = objectNode.get("name");
    	// asText on a number node gives its textual form, for example 5 reads as "5".
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asText() : null;
    }
    
	/**
	 * @return the value with type string
	 */
    public String getMessage() {
    	JsonNode jsonNode = objectNode.get("message");
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asText() : null;
    }
    
	/**
	 * @return the value with type number
	 */
    public Double getConfirmUser() {
    	JsonNode jsonNode = objectNode.get("confirmUser");
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asDouble() : null;
    }
    
	/**
	 * @return the value with type number
	 */
    public Double getDeviceId() {
    	JsonNode jsonNode = objectNode.get("deviceId");
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asDouble() : null;
    }

    
	/* (non-Javadoc)
	 * @see com.talvivex.core.executor.HasObjectNode#asObjectNode()
	 */
    @Override
    public ObjectNode asObjectNode() {
        // Returns the live backing node, not a copy; changes made to it change this object.
        return objectNode;
    }

	/* (non-Javadoc)
	 * @see com.talvivex.core.executor.IsCommand#getCommandName()
	 */
    @Override
    public String getCommandName() {
        // The command name is always the empty string for this type.
        return "";
    }
    
	/* (non-Javadoc)
	 * @see com.talvivex.core.executor.IsCommand#getAlias()
	 */
    @Override
    public Long getAlias() {
        // The alias lives only in this Java object and is never written into the JSON node.
        return alias;
    }
    
    /**
     *
     * @param alias an alias for this DTO
     */
    @Override
    public DeviceEvent alias(Long alias) {
        this.alias = alias;
        return this;
    }

    /**
     *
     * @param key with custom key
     * @param value with string value
     */
    public DeviceEvent additionalProp(String key, String value) {
        // Writes under any key, so a key such as "name" overwrites the typed field with a string
        // value.
        objectNode.put(key, value);
        return this;
    }
}
