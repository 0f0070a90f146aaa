/*
 * Typed wrapper over a Jackson ObjectNode carrying the result of a device-activation list request.
 * It holds a success flag, an error id, a message, a total allResultCount, a descriptorName and a
 * list array of device-activation entries. Unlike ListDeviceActivation, the constructors add no
 * fields, so descriptorName is null until set. Setters write boxed values and return this, except
 * setList. Getters map absent or JSON-null fields to null, and getList wraps each stored element
 * in a DeviceActivationAssisted that shares it.
 */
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

public class ListDeviceActivationResponse implements HasObjectNode, IsCommand{
    
    private ObjectNode objectNode;

    /**
     * For constructing object node.
     */
    public ListDeviceActivationResponse(){
        // Starts empty: no descriptorName or any other field is pre-filled.
        objectNode = new ObjectMapper().createObjectNode();
    }

    /**
     * for wrapping object node.
     * 
     * @param objectNode
     */
    public ListDeviceActivationResponse(ObjectNode objectNode) {
        // Reads and writes the caller's node directly, with no copy and no descriptor stamping.
        this.objectNode = objectNode;
    }

        public ListDeviceActivationResponse setSuccess(Boolean success){
            objectNode.put("success", success);
            return this;
        }
        public ListDeviceActivationResponse setAllResultCount(Double allResultCount){
            // Stored as a double even though it is a count. A null argument becomes JSON null.
            objectNode.put("allResultCount", allResultCount);
            return this;
        }
        public ListDeviceActivationResponse setErrorId(Integer errorId){
            objectNode.put("errorId", errorId);
            return this;
        }
        public ListDeviceActivationResponse setMessage(String message){
            objectNode.put("message", message);
            return this;
        }
        public ListDeviceActivationResponse setDescriptorName(String descriptorName){
            objectNode.put("descriptorName", descriptorName);
            return this;
        }
        public void setList(List<DeviceActivationAssisted> list){
            // Replaces the list with fresh objects holding top-level copies of each entry, so the
            // sources stay independent. The method returns void.
            ArrayNode arr = objectNode.putArray("list");
            for(DeviceActivationAssisted s : list){
                ObjectNode node = arr.addObject();
                node.setAll(s.asObjectNode());
            }
        }
        public ListDeviceActivationResponse addList(DeviceActivationAssisted a){
            // hasNonNull treats an absent list and a JSON-null list alike, so both get a new empty
            // array before the append.
            if(!objectNode.hasNonNull("list")){
                objectNode.putArray("list");
            }
            ((ArrayNode)objectNode.get("list")).add(a.asObjectNode());
            return this;
        }

        public Boolean getSuccess(){
            JsonNode n =  objectNode.get("success");
            if(n != null && !n.isNull()){
                return n.asBoolean();
            } else {
                return null;
            }
        }
        public Double getAllResultCount(){
            JsonNode n =  objectNode.get("allResultCount");
            if(n != null && !n.isNull()){
                return n.asDouble();
            } else {
                return null;
            }
        }
        public Integer getErrorId(){
            JsonNode n =  objectNode.get("errorId");
            if(n != null && !n.isNull()){
                return n.asInt();
            } else {
                return null;
            }
        }
        public String getMessage(){
            JsonNode n =  objectNode.get("message");
            if(n != null && !n.isNull()){
                return n.asText();
            } else {
                return null;
            }
        }
        public String getDescriptorName(){
            JsonNode n =  objectNode.get("descriptorName");
            if(n != null && !n.isNull()){
                return n.asText();
            } else {
                return null;
            }
        }
        public List<DeviceActivationAssisted> getList(){
            List<DeviceActivationAssisted> result = new ArrayList<DeviceActivationAssisted>();
            // Uses get directly, so an absent list gives Java null and an empty result.
            JsonNode a = objectNode.get("list");
            if(a != null && !a.isNull()){
                Iterator<JsonNode> iter = a.elements();
                while(iter.hasNext()){
                    // Each element must be a JSON object, or the cast throws ClassCastException.
                    // The wrapper shares the element node.
                    result.add(new DeviceActivationAssisted((ObjectNode)iter.next()));
                }
            }
            return result;
        }

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

    @Override
    public String getCommandName() {
        return "";
    }

    /**
     * Not part of the JSON; getAlias returns null until alias is called.
     */
    private Long alias;
    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public ListDeviceActivationResponse alias(Long alias){
        this.alias = alias;
        return this;
    }
    
    public ListDeviceActivationResponse additionalProp(String propertyName, String valueJson){
        // Stores valueJson verbatim as a string, not as parsed JSON.
        objectNode.put(propertyName, valueJson); 
        return this;
    }
    
}
