package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Typed view over a Jackson ObjectNode that always carries a "descriptorName" key set to
 * objectDescriptor.
 */
public class DeviceGroupAssisted implements HasObjectNode, IsCommand {

    private ObjectNode objectNode;
    /**
     * Read at construction time only; changing the field afterwards does not update
     * "descriptorName" in the node.
     */
    public String objectDescriptor = "deviceGroupDescriptor";
    private Long alias;    

    public DeviceGroupAssisted() {
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }
    public DeviceGroupAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        // Overwrites any "descriptorName" already in the passed node, so wrapping someone else's
        // node also changes that node.
        this.objectNode.put("descriptorName", objectDescriptor);
    }
    
    /**
    *
    * @param color parameter with type string
    */
    public DeviceGroupAssisted setColor(String color) {
        objectNode.put("color", color);
        return this;
    }
    
    /**
    *
    * @param name parameter with type string
    */
    public DeviceGroupAssisted setName(String name) {
        objectNode.put("name", name);
        return this;
    }
    
    /**
    *
    * @param displayOrder parameter with type number
    */
    public DeviceGroupAssisted setDisplayOrder(Double displayOrder) {
        objectNode.put("displayOrder", displayOrder);
        return this;
    }
    
    /**
    *
    * @param accepted parameter with type boolean
    */
    public DeviceGroupAssisted setAccepted(Boolean accepted) {
        objectNode.put("accepted", accepted);
        return this;
    }
    
    /**
    *
    * @param readOnly parameter with type boolean
    */
    public DeviceGroupAssisted setReadOnly(Boolean readOnly) {
        objectNode.put("readOnly", readOnly);
        return this;
    }
    
    /**
    *
    * @param id parameter with type number
    */
    public DeviceGroupAssisted setId(Double id) {
        objectNode.put("id", id);
        return this;
    }
    
    /**
    *
    * @param owner parameter with type object
    */
    public DeviceGroupAssisted setOwner(UserAssisted owner) {
        // Replaces "owner" with a fresh object and copies the owner's top-level fields into it; a
        // null owner throws after the old entry is gone.
        ObjectNode _objectNode = objectNode.putObject("owner");
        _objectNode.setAll(owner.asObjectNode());
        return this;
    }

    /**
    *
    * @param devices parameter with type array
    */
    public void setDevices(List<DeviceAssisted> devices) {
       // putArray replaces any earlier list, so this sets the whole list rather than appending;
       // each item is copied one level deep. A null list throws after the old array is cleared,
       // and unlike the other setters this one returns void, so it cannot be chained.
       ArrayNode arrayNode = objectNode.putArray("devices");
       for(DeviceAssisted item : devices) {
            ObjectNode child = arrayNode.addObject();
            child.setAll(item.asObjectNode());
       }
    }
    
    /**
    *
    * @param item element to append to devices
    */
    public DeviceGroupAssisted addDevices(DeviceAssisted item) {
        // Unlike setDevices, the item's own node is added by reference, so later changes to the
        // item show up in this array.
        if(!objectNode.hasNonNull("devices")) objectNode.putArray("devices");
        ((ArrayNode) objectNode.get("devices")).add(item.asObjectNode());
        return this;
    }

	/**
	 * @return the value with type string
	 */
    public String getColor() {
    	JsonNode jsonNode = objectNode.get("color");
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asText() : null;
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
    public Double getDisplayOrder() {
    	JsonNode jsonNode = objectNode.get("displayOrder");
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asDouble() : null;
    }
    
	/**
	 * @return the value with type boolean
	 */
    public Boolean getAccepted() {
    	JsonNode jsonNode = objectNode.get("accepted");
    	// asBoolean turns a non-boolean value into false, with the text "true" as the exception;
    	// missing or null gives null.
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asBoolean() : null;
    }
    
	/**
	 * @return the value with type boolean
	 */
    public Boolean getReadOnly() {
    	JsonNode jsonNode = objectNode.get("readOnly");
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asBoolean() : null;
    }
    
	/**
	 * @return the value with type number
	 */
    public Double getId() {
    	JsonNode jsonNode = objectNode.get("id");
    	return jsonNode != null && !jsonNode.isNull() ? jsonNode.asDouble() : null;
    }
    
	/**
	 * @return the value with type object
	 */
    public UserAssisted getOwner() {
    	UserAssisted owner = null;
    	if(objectNode.get("owner") != null && !objectNode.get("owner").isNull()) {
	    	ObjectNode _objectNode = (ObjectNode) objectNode.get("owner");
	        owner = new UserAssisted(_objectNode);
    	}
        return owner;
    }
    
	/**
	 * @return the value with type array
	 */
    public List<DeviceAssisted> getDevices() {
    	List<DeviceAssisted> items = new ArrayList<DeviceAssisted>();
        // If "devices" holds something other than an array, this cast throws ClassCastException.
        ArrayNode arrayNode = objectNode.path("devices").isNull() ? null : (ArrayNode) objectNode.get("devices");
       if(arrayNode != null && !arrayNode.isNull()) {
           Iterator<JsonNode> iter = arrayNode.elements();
           while(iter.hasNext()) {
                // Every element must be a JSON object or the cast throws; each DeviceAssisted
                // wraps the element in place rather than a copy.
                items.add(new DeviceAssisted((ObjectNode) iter.next()));
           }
       }       
       // Never null: a missing or null "devices" gives an empty list. The list is new on each
       // call, so adding to it does not change the node.
       return items;
    }

    
	/* (non-Javadoc)
	 * @see com.talvivex.core.executor.HasObjectNode#asObjectNode()
	 */
    @Override
    public ObjectNode asObjectNode() {
        // Returns the live backing node, "descriptorName" included.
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
    public DeviceGroupAssisted alias(Long alias) {
        this.alias = alias;
        return this;
    }

    /**
     *
     * @param key with custom key
     * @param value with string value
     */
    public DeviceGroupAssisted additionalProp(String key, String value) {
        // A key of "descriptorName" here would overwrite the descriptor set by the constructor.
        objectNode.put(key, value);
        return this;
    }
}
