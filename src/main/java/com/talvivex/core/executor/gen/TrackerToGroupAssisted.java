/*
 * Pairs a device with a device group, plus an id, inside one descriptor-tagged Jackson ObjectNode.
 * The two nested setters each copy another wrapper's top-level fields into a child object. The
 * matching getters wrap those children again, so reads and writes through a returned wrapper act
 * on this node. Scalar getters return null for absent or JSON-null keys.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class TrackerToGroupAssisted implements HasObjectNode, IsCommand{

	private Long alias;

    public String objectDescriptor = "trackerToGroupDescriptor";
    
    private ObjectNode objectNode;

    public TrackerToGroupAssisted(){
    	objectNode = new ObjectMapper().createObjectNode();
    	objectNode.put("descriptorName", objectDescriptor);
    }

    public TrackerToGroupAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        objectNode.put("descriptorName", objectDescriptor);
    }

    public TrackerToGroupAssisted setId(Double id) {
        objectNode.put("id", id);
        return this;
    }

    /**
     * Calling this twice replaces the first device object rather than merging with it, because
     * putObject installs a new empty child each time.
     */
    public TrackerToGroupAssisted setDevice(DeviceAssisted device){
        ObjectNode node = objectNode.putObject("device");
        node.setAll(device.asObjectNode());
        return this;
    }

    public TrackerToGroupAssisted setDeviceGroup(DeviceGroupAssisted deviceGroup){
        ObjectNode node = objectNode.putObject("deviceGroup");
        node.setAll(deviceGroup.asObjectNode());
        return this;
    }



    public Double getId() {
        JsonNode returnValue = objectNode.get("id");
        return returnValue != null && !returnValue.isNull() ? returnValue.asDouble() : null;
    }

    



    /**
     * Both checks guard the cast: an absent key and a JSON null give null, while any other
     * non-object value would throw ClassCastException.
     */
    public DeviceAssisted getDevice(){
        DeviceAssisted returnValue;
        if(objectNode.get("device") != null && !objectNode.get("device").isNull())
        {
             returnValue = new DeviceAssisted((ObjectNode)objectNode.get("device"));
        }
        else {
            returnValue = null;
        }
        return returnValue;
    }

    /**
     * Follows the same rule as getDevice; the result reflects whatever setDeviceGroup last copied
     * in.
     */
    public DeviceGroupAssisted getDeviceGroup(){
        DeviceGroupAssisted returnValue;
        if(objectNode.get("deviceGroup") != null && !objectNode.get("deviceGroup").isNull())
        {
             returnValue = new DeviceGroupAssisted((ObjectNode)objectNode.get("deviceGroup"));
        }
        else {
            returnValue = null;
        }
        return returnValue;
    }

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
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
    public TrackerToGroupAssisted alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    /**
     * Stores only string values; writing text under "device" or "deviceGroup" makes the matching
     * getter's cast fail.
     */
    public TrackerToGroupAssisted additionalProp(String field, String value) {
        objectNode.put(field, value);
        return this;
    }
}
