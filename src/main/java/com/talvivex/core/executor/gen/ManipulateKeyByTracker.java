/*
 * Builds the JSON body of an object-manipulation command for key-by-tracker objects around one
 * Jackson ObjectNode that every setter writes and every getter reads, so the alias is the only
 * state kept outside it. Both constructors stamp descriptorName with the default descriptor.
 * Callers then chain setters and pass the node on through asObjectNode.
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
 * Object manipulation command for a keyByTracker object.
 */
public class ManipulateKeyByTracker implements HasObjectNode, IsCommand {
    private Long alias;
    public String objectDescriptor = "keyByTrackerDescriptor";

    //used to store the json content
    private ObjectNode objectNode;

    public ManipulateKeyByTracker() {
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }

    /**
     * Keeps the caller's node instead of building a new one, and overwrites any descriptorName it
     * already held with the default; a null node throws NullPointerException at the put.
     */
    public ManipulateKeyByTracker(ObjectNode objectNode) {
        this.objectNode = objectNode;
        objectNode.put("descriptorName", objectDescriptor);
    }

    /*
     * setters
     */
    public ManipulateKeyByTracker setIdToRefresh(Double value){
        objectNode.put("idToRefresh", value);
        return this;
    }

    /**
     * When giving an UPDATE or DELETE command, then descriptorName carries exactly those object's name which the ID belongs to with its state stored
     */
    public ManipulateKeyByTracker setDescriptorName(String value){
        objectNode.put("descriptorName", value);
        return this;
    }

    public ManipulateKeyByTracker setObject(KeyByTrackerAssisted value){
        // putObject replaces any earlier "object" child with an empty node, and setAll copies the
        // value's top-level fields into it, so fields added to value afterwards do not appear
        // here.
        ObjectNode node = objectNode.putObject("object");
        node.setAll(value.asObjectNode());
        return this;
    }

    public void setPropGroups(List<String> value){
        // putArray discards any earlier array, so this replaces the groups rather than appending
        // to them; an empty list leaves an empty array.
        ArrayNode values = objectNode.putArray("propGroups");
        for (String node : value)
            values.add(node);
    }
    public ManipulateKeyByTracker setPropGroupsAndRet(List<String> value){
        ArrayNode values = objectNode.putArray("propGroups");
        for (String node : value)
            values.add(node);
        return this;
    }
    public ManipulateKeyByTracker addPropGroups(String value){
        // hasNonNull is false both when the key is missing and when it holds JSON null, so either
        // case gets a fresh array; the cast below needs an existing propGroups to be an array.
        if(!objectNode.hasNonNull("propGroups"))
            objectNode.putArray("propGroups");
        ((ArrayNode)objectNode.get("propGroups")).add(value);
        return this;
    }
    public ManipulateKeyByTracker setManipulationTypes(ManipulationTypes value){
        // Stores the constant's toString text, which getManipulationTypes later passes to valueOf.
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

    public KeyByTrackerAssisted getObject(){
        KeyByTrackerAssisted value = null;
        if (objectNode.get("object") != null && !objectNode.get("object").isNull()) {
            ObjectNode node = (ObjectNode) objectNode.get("object");
            value = new KeyByTrackerAssisted(node);
        }
        return value;
    }

    public List<String> getPropGroups(){
        List<String> value = new ArrayList<String>();
        // path gives a missing node, not null, for an absent key, so isNull is false and get then
        // returns null; absent or JSON null both end as an empty list, while ["a","b"] becomes [a,
        // b].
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
        // valueOf throws IllegalArgumentException when the stored text matches no constant name.
        return child != null && !child.isNull() ? ManipulationTypes.valueOf(child.asText()) : null;
    }


    /*
     * Required by interfaces
     */

    @Override
    public ObjectNode asObjectNode() {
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
    public ManipulateKeyByTracker alias(Long alias){
        // The alias is kept only in this field and is never written into the JSON node.
        this.alias = alias;
        return this;
    }


    /**
     * property without descriptor
     */
    public ManipulateKeyByTracker additionalProp(String name, String value) {
        // Writes any key as text, so it can also overwrite managed keys such as descriptorName, or
        // turn propGroups into a string.
        objectNode.put(name, value);
        return this;
    }

}
