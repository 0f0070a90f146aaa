/*
 * Builds an object manipulation request for devices on a Jackson ObjectNode, tagged with the
 * device descriptor name. Setters put the id to refresh, a device payload, property groups and the
 * manipulation type into the node and return this for chaining, except setPropGroups, which
 * returns nothing. Getters turn the stored fields back into Java values. Both constructors write
 * descriptorName before anything else, and asObjectNode returns the same live node together with
 * the fixed command name from getCommandName.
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

public class ManipulateTrackers implements HasObjectNode, IsCommand{
    
    /**
     * Lives only on the Java object and is not serialized with the node.
     */
    private Long alias;
    /**
     * Read only by the constructors, after field initializers have run; reassigning it later does
     * not change the node.
     */
    public String objectDescriptor = "deviceDescriptor";
    private ObjectNode objectNode;
    
    public ManipulateTrackers(){
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }
    
    /**
     * Shares the given node without a copy and overwrites its descriptorName.
     */
    public ManipulateTrackers(ObjectNode objectNode){
        this.objectNode = objectNode;
        objectNode.put("descriptorName", objectDescriptor);
    }
    
    public ManipulateTrackers setIdToRefresh(Double idToRefresh){
        objectNode.put("idToRefresh", idToRefresh);
        return this;
    }
    
    public ManipulateTrackers setDescriptorName(String descriptorName){
        objectNode.put("descriptorName", descriptorName);
        return this;
    }
    
    /**
     * putObject replaces any earlier object child with an empty one, and setAll fills it with the
     * device node's top-level fields; a null device throws NullPointerException.
     */
    public ManipulateTrackers setObject(DeviceAssisted object){
        ObjectNode childNode = objectNode.putObject("object");
        childNode.setAll(object.asObjectNode());
        return this;
    }

    /**
     * putArray discards the previous array, so the result holds only the new list's items in
     * order; a null list throws NullPointerException.
     */
    public void setPropGroups(List<String> propGroups){
        ArrayNode arrayNode = objectNode.putArray("propGroups");
        for(String arrayItem: propGroups){
            arrayNode.add(arrayItem);
        }
    }
    
    public ManipulateTrackers setPropGroupsAndRet(List<String> propGroups){
        ArrayNode arrayNode = objectNode.putArray("propGroups");
        for(String arrayItem: propGroups){
            arrayNode.add(arrayItem);
        }
        return this;
    }
    
    /**
     * A missing or JSON-null propGroups gets a new empty array before the append; a non-array
     * value makes the cast throw ClassCastException.
     */
    public ManipulateTrackers addPropGroups(String propGroup){
        if(!objectNode.hasNonNull("propGroups")){
            objectNode.putArray("propGroups");
        }
        ((ArrayNode) objectNode.get("propGroups")).add(propGroup);
        return this;
    }
    
    /**
     * Saved as toString text and read back by getManipulationTypes through valueOf.
     */
    public ManipulateTrackers setManipulationTypes(ManipulationTypes manipulationTypes){
        objectNode.put("manipulationTypes", manipulationTypes.toString());
        return this;
    }
    
    
    public Double getIdToRefresh(){
        JsonNode node = objectNode.get("idToRefresh");
        return node != null && !node.isNull() ? node.asDouble() : null;
    }
    
    public String getDescriptorName(){
        JsonNode node = objectNode.get("descriptorName");
        return node != null && !node.isNull() ? node.asText() : null;
    }
    
    /**
     * A non-object value under object makes the cast throw ClassCastException; the returned device
     * wraps the stored child rather than a copy.
     */
    public DeviceAssisted getObject(){
        DeviceAssisted device;
        if(objectNode.get("object") != null && !objectNode.get("object").isNull()){
            ObjectNode deviceNode = (ObjectNode) objectNode.get("object");
            device = new DeviceAssisted(deviceNode);
        }else{
            device = null;
        }
        return device;
    }
    
    public List<String> getPropGroups(){
        List<String> strArray = new ArrayList<String>();
        // For an absent key path gives a missing node whose isNull is false, so get returns null
        // and an empty list comes back; a JSON null also gives an empty list.
        ArrayNode arrayNode = objectNode.path("propGroups").isNull() ? null : (ArrayNode) objectNode.get("propGroups");
        if(arrayNode != null && !arrayNode.isNull()){
            Iterator<JsonNode> iter = arrayNode.elements();
            while(iter.hasNext()){
                // asText converts each element, so [1, true] becomes ["1", "true"].
                strArray.add(iter.next().asText());
            }
        }
        return strArray;
    }
    
    
    public ManipulationTypes getManipulationTypes(){
        JsonNode node = objectNode.get("manipulationTypes");
        // valueOf throws IllegalArgumentException when the stored text matches no constant.
        return node != null && !node.isNull() ? ManipulationTypes.valueOf(node.asText()) : null;
    }
    
    
    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

    @Override
    public String getCommandName(){
        return "ObjectManipulationCommand";
    }
    
    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public ManipulateTrackers alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    /**
     * Puts any string field into the node and can overwrite descriptorName or manipulationTypes.
     */
    public ManipulateTrackers additionalProp(String name, String value){
        objectNode.put(name, value);
        return this;
    }

}
