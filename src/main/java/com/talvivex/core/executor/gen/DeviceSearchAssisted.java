package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

/**
 * Search-shaped view over a Jackson ObjectNode, tagged with "descriptorName" set to
 * objectDescriptor.
 */
public class DeviceSearchAssisted implements HasObjectNode, IsCommand {

    private ObjectNode objectNode;
    /**
     * Used only by the constructors; changing it later leaves the node as it was.
     */
    public String objectDescriptor = "deviceSearchDescriptor";
    private Long alias;    

    public DeviceSearchAssisted() {
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }
    public DeviceSearchAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        // The passed node is kept by reference and its "descriptorName" is overwritten in place.
        this.objectNode.put("descriptorName", objectDescriptor);
    }
    
    /**
    *
    * @param vodaStylePhoneNumber parameter with type string
    */
    public DeviceSearchAssisted setVodaStylePhoneNumber(String vodaStylePhoneNumber) {
        objectNode.put("vodaStylePhoneNumber", vodaStylePhoneNumber);
        return this;
    }
    
    /**
    *
    * @param displayName parameter with type string
    */
    public DeviceSearchAssisted setDisplayName(String displayName) {
        objectNode.put("displayName", displayName);
        return this;
    }
    
    /**
    *
    * @param s_ip parameter with type string
    */
    public DeviceSearchAssisted setS_ip(String s_ip) {
        objectNode.put("s_ip", s_ip);
        return this;
    }
    
    /**
    *
    * @param wlid parameter with type number
    */
    public DeviceSearchAssisted setWlid(Double wlid) {
        // A null value is stored as an explicit JSON null, so the key is present in the output,
        // unlike a setter that was never called.
        objectNode.put("wlid", wlid);
        return this;
    }
    
    /**
    *
    * @param id parameter with type number
    */
    public DeviceSearchAssisted setId(Double id) {
        objectNode.put("id", id);
        return this;
    }
    
    /**
    *
    * @param publicLastReportUrl parameter with type string
    */
    public DeviceSearchAssisted setPublicLastReportUrl(String publicLastReportUrl) {
        objectNode.put("publicLastReportUrl", publicLastReportUrl);
        return this;
    }
    
    /**
    *
    * @param nativeID parameter with type string
    */
    public DeviceSearchAssisted setNativeID(String nativeID) {
        objectNode.put("nativeID", nativeID);
        return this;
    }
    
    /**
    *
    * @param s_ids parameter with type string
    */
    public DeviceSearchAssisted setS_ids(String s_ids) {
        objectNode.put("s_ids", s_ids);
        return this;
    }
    
    /**
    *
    * @param paired parameter with type boolean
    */
    public DeviceSearchAssisted setPaired(Boolean paired) {
        objectNode.put("paired", paired);
        return this;
    }
    
    /**
    *
    * @param owner parameter with type object
    */
    public DeviceSearchAssisted setOwner(UserAssisted owner) {
        // Replaces "owner" and copies the owner's top-level fields; nested values stay shared with
        // the passed owner. A null argument throws after the replacement.
        ObjectNode _objectNode = objectNode.putObject("owner");
        _objectNode.setAll(owner.asObjectNode());
        return this;
    }
    
    /**
    *
    * @param devicetype parameter with type object
    */
    public DeviceSearchAssisted setDevicetype(DeviceTypeSearchAssisted devicetype) {
        // Same replace-then-copy rule as setOwner; the copied node already carries the device
        // type's own "descriptorName".
        ObjectNode _objectNode = objectNode.putObject("devicetype");
        _objectNode.setAll(devicetype.asObjectNode());
        return this;
    }

	/**
	 * @return the value with type string
	 */
    public String getVodaStylePhoneNumber() {
    	JsonNode jsonNode = objectNode.get("vodaStylePhoneNumber");
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asText() : null;
    }
    
	/**
	 * @return the value with type string
	 */
    public String getDisplayName() {
    	JsonNode jsonNode = objectNode.get("displayName");
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asText() : null;
    }
    
	/**
	 * @return the value with type string
	 */
    public String getS_ip() {
    	JsonNode jsonNode = objectNode.get("s_ip");
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asText() : null;
    }
    
	/**
	 * @return the value with type number
	 */
    public Double getWlid() {
    	JsonNode jsonNode = objectNode.get("wlid");
    	// Non-numeric text reads as 0.0 through asDouble; only a missing key or JSON null gives
    	// null.
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asDouble() : null;
    }
    
	/**
	 * @return the value with type number
	 */
    public Double getId() {
    	JsonNode jsonNode = objectNode.get("id");
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asDouble() : null;
    }
    
	/**
	 * @return the value with type string
	 */
    public String getPublicLastReportUrl() {
    	JsonNode jsonNode = objectNode.get("publicLastReportUrl");
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asText() : null;
    }
    
	/**
	 * @return the value with type string
	 */
    public String getNativeID() {
    	JsonNode jsonNode = objectNode.get("nativeID");
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asText() : null;
    }
    
	/**
	 * @return the value with type string
	 */
    public String getS_ids() {
    	JsonNode jsonNode = objectNode.get("s_ids");
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asText() : null;
    }
    
	/**
	 * @return the value with type boolean
	 */
    public Boolean getPaired() {
    	JsonNode jsonNode = objectNode.get("paired");
    	// Any non-boolean value other than the text "true" reads as false.
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asBoolean() : null;
    }
    
	/**
	 * @return the value with type object
	 */
    public UserAssisted getOwner() {
    	UserAssisted owner = null;
    	// A non-object "owner" value makes the cast below throw ClassCastException.
    	if(objectNode.get("owner") != null && !objectNode.get("owner").isNull()) {
	    	ObjectNode _objectNode = (ObjectNode) objectNode.get("owner");
	        // Building UserAssisted on the child node shares it, so edits through the result write
	        // back into this search.
	        owner = new UserAssisted(_objectNode);
    	}
        return owner;
    }
    
	/**
	 * @return the value with type object
	 */
    public DeviceTypeSearchAssisted getDevicetype() {
    	DeviceTypeSearchAssisted devicetype = null;
    	if(objectNode.get("devicetype") != null && !objectNode.get("devicetype").isNull()) {
	    	// DeviceTypeSearchAssisted's constructor resets "descriptorName" inside this child
	    	// node every time this getter runs.
	    	ObjectNode _objectNode = (ObjectNode) objectNode.get("devicetype");
	        devicetype = new DeviceTypeSearchAssisted(_objectNode);
    	}
        return devicetype;
    }

    
	/* (non-Javadoc)
	 * @see com.talvivex.core.executor.HasObjectNode#asObjectNode()
	 */
    @Override
    public ObjectNode asObjectNode() {
        // Returns the live node, not a copy.
        return objectNode;
    }

	/* (non-Javadoc)
	 * @see com.talvivex.core.executor.IsCommand#getCommandName()
	 */
    @Override
    public String getCommandName() {
        // The command name is always the empty string.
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
    public DeviceSearchAssisted alias(Long alias) {
        this.alias = alias;
        return this;
    }

    /**
     *
     * @param key with custom key
     * @param value with string value
     */
    public DeviceSearchAssisted additionalProp(String key, String value) {
        // Overwrites any existing key with a string, including typed fields and "descriptorName".
        objectNode.put(key, value);
        return this;
    }
}
