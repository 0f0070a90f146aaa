package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

/**
 * Pairs a report and a device event under one JSON object, with a string foreign key beside them.
 */
public class DeviceEventWrapper implements HasObjectNode, IsCommand {

    private ObjectNode objectNode;
    private Long alias;    

    public DeviceEventWrapper() {
        objectNode = new ObjectMapper().createObjectNode();
    }
    public DeviceEventWrapper(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }
    
    /**
    *
    * @param foreignKey parameter with type string
    */
    public DeviceEventWrapper setForeignKey(String foreignKey) {
        objectNode.put("foreignKey", foreignKey);
        return this;
    }
    
    /**
    *
    * @param report parameter with type object
    */
    public DeviceEventWrapper setReport(ReportWrapper report) {
        // putObject replaces any existing "report" entry with a fresh empty object, then the
        // report's fields are copied in at the top level only; nested objects stay shared with the
        // report's node. A null report throws a NullPointerException after the old entry has
        // already been replaced.
        ObjectNode _objectNode = objectNode.putObject("report");
        _objectNode.setAll(report.asObjectNode());
        return this;
    }
    
    /**
    *
    * @param deviceEvent parameter with type object
    */
    public DeviceEventWrapper setDeviceEvent(DeviceEvent deviceEvent) {
        // Same replace-then-copy rule as setReport: later changes to the passed DeviceEvent do not
        // reach this wrapper, but edits inside its nested nodes do.
        ObjectNode _objectNode = objectNode.putObject("deviceEvent");
        _objectNode.setAll(deviceEvent.asObjectNode());
        return this;
    }

	/**
	 * @return the value with type string
	 */
    public String getForeignKey() {
    	JsonNode jsonNode = objectNode.get("foreignKey");
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asText() : null;
    }
    
	/**
	 * @return the value with type object
	 */
    public ReportWrapper getReport() {
    	ReportWrapper report = null;
    	// A "report" that is neither missing nor null but is not a JSON object makes the cast
    	// below throw ClassCastException.
    	if(objectNode.get("report") != null && !objectNode.get("report").isNull()) {
	    	ObjectNode _objectNode = (ObjectNode) objectNode.get("report");
	        // The returned wrapper shares this node's child, so setters on it write into this
	        // wrapper.
	        report = new ReportWrapper(_objectNode);
    	}
        return report;
    }
    
	/**
	 * @return the value with type object
	 */
    public DeviceEvent getDeviceEvent() {
    	DeviceEvent deviceEvent = null;
    	if(objectNode.get("deviceEvent") != null && !objectNode.get("deviceEvent").isNull()) {
	    	ObjectNode _objectNode = (ObjectNode) objectNode.get("deviceEvent");
	        deviceEvent = new DeviceEvent(_objectNode);
    	}
        return deviceEvent;
    }

    
	/* (non-Javadoc)
	 * @see com.talvivex.core.executor.HasObjectNode#asObjectNode()
	 */
    @Override
    public ObjectNode asObjectNode() {
        // Returns the live backing node, not a copy.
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
    public DeviceEventWrapper alias(Long alias) {
        // The alias is held only in this Java object and does not appear in the JSON.
        this.alias = alias;
        return this;
    }

    /**
     *
     * @param key with custom key
     * @param value with string value
     */
    public DeviceEventWrapper additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
