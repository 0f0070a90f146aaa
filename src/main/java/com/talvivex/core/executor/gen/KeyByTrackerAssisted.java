/*
 * Typed wrapper over a Jackson ObjectNode describing a key tied to a tracker: numeric trackerId,
 * id, begin and end, string keyType and foreignKey, and a nested tracker device object. Both
 * constructors stamp descriptorName with the value of the public objectDescriptor field, so any
 * node built or wrapped here carries that tag. Setters write boxed values and return this. Getters
 * map absent or JSON-null fields to null, and getTracker rewraps the stored child in a
 * DeviceAssisted. The alias is a separate Java field that never enters the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class KeyByTrackerAssisted implements HasObjectNode, IsCommand{
    
    private ObjectNode objectNode;

    /**
     * For constructing object node.
     */
    public KeyByTrackerAssisted(){
        // Instance field initializers run before this body, so objectDescriptor already holds
        // keyByTrackerDescriptor when it is written here.
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }

    /**
     * Public and mutable, but it is only read during construction, so assigning it later leaves
     * the node's descriptorName unchanged.
     */
    public String objectDescriptor = "keyByTrackerDescriptor"; 
    /**
     * for wrapping object node.
     * 
     * @param objectNode
     */
    public KeyByTrackerAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        // Overwrites descriptorName in the caller's node, so wrapping changes the passed node in
        // place.
        objectNode.put("descriptorName", objectDescriptor);
    }

        public KeyByTrackerAssisted setTrackerId(Double trackerId){
            // A null trackerId is written as JSON null, and getTrackerId then returns null.
            objectNode.put("trackerId", trackerId);
            return this;
        }
        public KeyByTrackerAssisted setEnd(Double end){
            objectNode.put("end", end);
            return this;
        }
        public KeyByTrackerAssisted setId(Double id){
            objectNode.put("id", id);
            return this;
        }
        public KeyByTrackerAssisted setKeyType(String keyType){
            objectNode.put("keyType", keyType);
            return this;
        }
        public KeyByTrackerAssisted setBegin(Double begin){
            objectNode.put("begin", begin);
            return this;
        }
        public KeyByTrackerAssisted setForeignKey(String foreignKey){
            objectNode.put("foreignKey", foreignKey);
            return this;
        }
        public KeyByTrackerAssisted setTracker(DeviceAssisted tracker){
            // Replaces any existing tracker with a new object holding a top-level copy of the
            // argument's fields. The argument must be non-null.
            ObjectNode n = objectNode.putObject("tracker");
            n.setAll(tracker.asObjectNode());
            return this;
        }

        public Double getTrackerId(){
            JsonNode n =  objectNode.get("trackerId");
            if(n != null && !n.isNull()){
                return n.asDouble();
            } else {
                return null;
            }
        }
        public Double getEnd(){
            JsonNode n =  objectNode.get("end");
            if(n != null && !n.isNull()){
                return n.asDouble();
            } else {
                return null;
            }
        }
        public Double getId(){
            JsonNode n =  objectNode.get("id");
            if(n != null && !n.isNull()){
                return n.asDouble();
            } else {
                return null;
            }
        }
        public String getKeyType(){
            JsonNode n =  objectNode.get("keyType");
            if(n != null && !n.isNull()){
                return n.asText();
            } else {
                return null;
            }
        }
        public Double getBegin(){
            JsonNode n =  objectNode.get("begin");
            if(n != null && !n.isNull()){
                return n.asDouble();
            } else {
                return null;
            }
        }
        public String getForeignKey(){
            JsonNode n =  objectNode.get("foreignKey");
            if(n != null && !n.isNull()){
                return n.asText();
            } else {
                return null;
            }
        }
        public DeviceAssisted getTracker(){
            // A tracker value that exists but is not an object fails the cast below.
            if(objectNode.get("tracker") != null && !objectNode.get("tracker").isNull()){
                ObjectNode n = (ObjectNode)objectNode.get("tracker");
                // The returned DeviceAssisted shares the stored child node, so its setters edit
                // this document.
                return new DeviceAssisted(n);
            } else {
                return null;
            }
        }

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

    @Override
    public String getCommandName() {
        return "";
    }

    private Long alias;
    /**
     * Returns only what alias last set; it is null until then.
     */
    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public KeyByTrackerAssisted alias(Long alias){
        this.alias = alias;
        return this;
    }
    
    public KeyByTrackerAssisted additionalProp(String propertyName, String valueJson){
        // valueJson is stored as text, not parsed, and may replace descriptorName or any other
        // field.
        objectNode.put(propertyName, valueJson); 
        return this;
    }
    
}
