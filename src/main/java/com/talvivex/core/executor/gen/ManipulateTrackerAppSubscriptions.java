/*
 * Builds an object manipulation request for tracker app subscriptions on a Jackson ObjectNode.
 * Chained setters write the id to refresh, the subscription payload, the property groups and the
 * manipulation type into that node, and getters convert them back. Both constructors stamp
 * descriptorName with objectDescriptor first, so the tag is set before any setter runs and stays
 * until setDescriptorName or additionalProp replaces it. asObjectNode returns the live node, and
 * getCommandName gives the fixed command name used to run it.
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

public class ManipulateTrackerAppSubscriptions implements HasObjectNode, IsCommand{
    
    /**
     * Held on the Java object only; it never reaches the node.
     */
    private Long alias;
    /**
     * Field initializers run before the constructor bodies, so this value is ready when they copy
     * it; it is read only there, so assigning it later does not change the node.
     */
    public String objectDescriptor = "trackerAppSubscriptionDescriptor";
    private ObjectNode objectNode;
    
    public ManipulateTrackerAppSubscriptions(){
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }
    
    /**
     * Uses the given node as is, without a copy, and overwrites any descriptorName it already
     * held.
     */
    public ManipulateTrackerAppSubscriptions(ObjectNode objectNode){
        this.objectNode = objectNode;
        objectNode.put("descriptorName", objectDescriptor);
    }
    
    public ManipulateTrackerAppSubscriptions setIdToRefresh(Double idToRefresh){
        objectNode.put("idToRefresh", idToRefresh);
        return this;
    }
    
    public ManipulateTrackerAppSubscriptions setDescriptorName(String descriptorName){
        objectNode.put("descriptorName", descriptorName);
        return this;
    }
    
    /**
     * putObject discards any earlier object child; setAll then copies the payload's top-level
     * fields into the new child, so the payload must not be null.
     */
    public ManipulateTrackerAppSubscriptions setObject(TrackerAppSubscriptionAssisted object){
        ObjectNode childNode = objectNode.putObject("object");
        childNode.setAll(object.asObjectNode());
        return this;
    }

    /**
     * Replaces the whole array; for example ["a","b"] set over an earlier ["x"] leaves ["a","b"].
     * A null list throws NullPointerException in the loop.
     */
    public void setPropGroups(List<String> propGroups){
        ArrayNode arrayNode = objectNode.putArray("propGroups");
        for(String arrayItem: propGroups){
            arrayNode.add(arrayItem);
        }
    }
    
    /**
     * Does the same as setPropGroups but returns this so it can be chained.
     */
    public ManipulateTrackerAppSubscriptions setPropGroupsAndRet(List<String> propGroups){
        ArrayNode arrayNode = objectNode.putArray("propGroups");
        for(String arrayItem: propGroups){
            arrayNode.add(arrayItem);
        }
        return this;
    }
    
    /**
     * hasNonNull is false for a missing key or a JSON null, and either case gets a new empty array
     * before the append; a non-array value makes the cast throw ClassCastException.
     */
    public ManipulateTrackerAppSubscriptions addPropGroups(String propGroup){
        if(!objectNode.hasNonNull("propGroups")){
            objectNode.putArray("propGroups");
        }
        ((ArrayNode) objectNode.get("propGroups")).add(propGroup);
        return this;
    }
    
    /**
     * Stores the enum's toString text; a null argument throws NullPointerException.
     */
    public ManipulateTrackerAppSubscriptions setManipulationTypes(ManipulationTypes manipulationTypes){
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
    
    public TrackerAppSubscriptionAssisted getObject(){
        TrackerAppSubscriptionAssisted trackerAppSubscription;
        if(objectNode.get("object") != null && !objectNode.get("object").isNull()){
            ObjectNode trackerAppSubscriptionNode = (ObjectNode) objectNode.get("object");
            trackerAppSubscription = new TrackerAppSubscriptionAssisted(trackerAppSubscriptionNode);
        }else{
            trackerAppSubscription = null;
        }
        return trackerAppSubscription;
    }
    
    public List<String> getPropGroups(){
        List<String> strArray = new ArrayList<String>();
        // path gives a missing node for an absent key, whose isNull is false, so get runs and
        // returns null; the result is then an empty list, never null.
        ArrayNode arrayNode = objectNode.path("propGroups").isNull() ? null : (ArrayNode) objectNode.get("propGroups");
        if(arrayNode != null && !arrayNode.isNull()){
            Iterator<JsonNode> iter = arrayNode.elements();
            while(iter.hasNext()){
                // asText stringifies each element, so a number 3 becomes "3".
                strArray.add(iter.next().asText());
            }
        }
        return strArray;
    }
    
    
    public ManipulationTypes getManipulationTypes(){
        JsonNode node = objectNode.get("manipulationTypes");
        // valueOf throws IllegalArgumentException if the stored text names no constant.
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
    public ManipulateTrackerAppSubscriptions alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    /**
     * Can overwrite descriptorName or any other field with arbitrary text.
     */
    public ManipulateTrackerAppSubscriptions additionalProp(String name, String value){
        objectNode.put(name, value);
        return this;
    }

}
