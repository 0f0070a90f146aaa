/*
 * Builds the JSON body of an object-manipulation command for poi-group objects, keeping all fields
 * in one Jackson ObjectNode that the setters fill and the getters read back. The alias sits in a
 * separate field. Each constructor first writes the default descriptor into descriptorName, and
 * callers finish by taking the node from asObjectNode.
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

/**
 * Object manipulation command for a poi group object.
 */
public class ManipulatePoiGroups implements HasObjectNode, IsCommand {
    private Long alias;
    public String objectDescriptor = "poiGroupDescriptor";

    //used to store the json content
    private ObjectNode objectNode;

    public ManipulatePoiGroups() {
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }

    /**
     * Uses the passed node itself and overwrites its descriptorName with the default; passing null
     * throws NullPointerException.
     */
    public ManipulatePoiGroups(ObjectNode objectNode) {
        this.objectNode = objectNode;
        objectNode.put("descriptorName", objectDescriptor);
    }

    /*
     * setters
     */
    public ManipulatePoiGroups setIdToRefresh(Double value){
        objectNode.put("idToRefresh", value);
        return this;
    }

    /**
     * When giving an UPDATE or DELETE command, then descriptorName carries exactly those object's name which the ID belongs to with its state stored
     */
    public ManipulatePoiGroups setDescriptorName(String value){
        objectNode.put("descriptorName", value);
        return this;
    }

    public ManipulatePoiGroups setObject(PoiGroupAssisted value){
        // putObject swaps in an empty child each time and setAll copies the group's top-level
        // fields into it, so repeated calls replace rather than merge.
        ObjectNode node = objectNode.putObject("object");
        node.setAll(value.asObjectNode());
        return this;
    }

    public void setPropGroups(List<String> value){
        // putArray drops any earlier groups; a null list throws NullPointerException in the loop,
        // while an empty one leaves [].
        ArrayNode values = objectNode.putArray("propGroups");
        for (String node : value)
            values.add(node);
    }
    public ManipulatePoiGroups setPropGroupsAndRet(List<String> value){
        ArrayNode values = objectNode.putArray("propGroups");
        for (String node : value)
            values.add(node);
        return this;
    }
    public ManipulatePoiGroups addPropGroups(String value){
        // hasNonNull treats a missing key and JSON null alike, creating the array in both cases
        // before the append; the cast expects an existing propGroups to be an array.
        if(!objectNode.hasNonNull("propGroups"))
            objectNode.putArray("propGroups");
        ((ArrayNode)objectNode.get("propGroups")).add(value);
        return this;
    }
    public ManipulatePoiGroups setManipulationTypes(ManipulationTypes value){
        // The constant's toString text is stored; the getter reads it back with valueOf.
        objectNode.put("manipulationTypes", value.toString());
        return this;
    }

    /*
     * getters
     */

    public Double getIdToRefresh(){
        JsonNode child = objectNode.get("idToRefresh");
        return child != null && !child.isNull() ? child.asDouble() : null;
    }

    /**
     * When giving an UPDATE or DELETE command, then descriptorName carries exactly those object's name which the ID belongs to with its state stored
     */
    public String getDescriptorName(){
        JsonNode child = objectNode.get("descriptorName");
        return child != null && !child.isNull() ? child.asText() : null;
    }

    public PoiGroupAssisted getObject(){
        PoiGroupAssisted value = null;
        if (objectNode.get("object") != null && !objectNode.get("object").isNull()) {
            ObjectNode node = (ObjectNode) objectNode.get("object");
            value = new PoiGroupAssisted(node);
        }
        return value;
    }

    public List<String> getPropGroups(){
        List<String> value = new ArrayList<String>();
        // path never returns null, so for an absent key isNull is false and get supplies null;
        // missing or JSON-null groups both yield an empty list, each element converted with
        // asText.
        ArrayNode values = objectNode.path("propGroups").isNull() ? null : (ArrayNode) objectNode.get("propGroups");
        if (values != null && !values.isNull()) {
            Iterator<JsonNode> iter = values.elements();
            while(iter.hasNext())
                value.add(iter.next().asText());
        }
        return value;
    }
    public ManipulationTypes getManipulationTypes(){
        JsonNode child = objectNode.get("manipulationTypes");
        // Throws IllegalArgumentException from valueOf when the stored text is no constant name.
        return child != null && !child.isNull() ? ManipulationTypes.valueOf(child.asText()) : null;
    }


    /*
     * Required by interfaces
     */

    @Override
    public ObjectNode asObjectNode() {
        // Hands out the live node, so changes made to it by the caller also change this command.
        return this.objectNode;
    }

    @Override
    public String getCommandName() {
        return "ObjectManipulationCommand";
    }
    @Override
    public Long getAlias() {
        return this.alias;
    }

    @Override
    public ManipulatePoiGroups alias(Long alias){
        // The alias is stored only here and never in the JSON node.
        this.alias = alias;
        return this;
    }


    /**
     * property without descriptor
     */
    public ManipulatePoiGroups additionalProp(String name, String value) {
        // Writes the key as text with no check, so managed keys such as descriptorName can be
        // overwritten.
        objectNode.put(name, value);
        return this;
    }

}
