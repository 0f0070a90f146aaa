/*
 * Builds the JSON body of an object-manipulation command for payment objects around a single
 * Jackson ObjectNode, which all setters write and all getters read, with the alias held beside it.
 * The constructors put the default descriptor into descriptorName first. Callers then chain the
 * setters and send the node on through asObjectNode.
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
 * Object manipulation command for a payment object.
 */
public class ManipulatePayment implements HasObjectNode, IsCommand {
    private Long alias;
    /**
     * Instance initializers run before the constructor bodies, so this value is already set when
     * they copy it into descriptorName.
     */
    public String objectDescriptor = "paymentDescriptor";

    //used to store the json content
    private ObjectNode objectNode;

    public ManipulatePayment() {
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }

    /**
     * Wraps the given node directly and replaces whatever descriptorName it carried with the
     * default, so a descriptor name in incoming JSON does not survive this constructor.
     */
    public ManipulatePayment(ObjectNode objectNode) {
        this.objectNode = objectNode;
        objectNode.put("descriptorName", objectDescriptor);
    }

    /*
     * setters
     */
    public ManipulatePayment setIdToRefresh(Double value){
        objectNode.put("idToRefresh", value);
        return this;
    }

    /**
     * When giving an UPDATE or DELETE command, then descriptorName carries exactly those object's name which the ID belongs to with its state stored
     */
    public ManipulatePayment setDescriptorName(String value){
        objectNode.put("descriptorName", value);
        return this;
    }

    public ManipulatePayment setObject(PaymentAssisted value){
        // Any earlier "object" child is replaced by a new empty node, into which setAll copies the
        // payment's top-level fields; a null value throws NullPointerException.
        ObjectNode node = objectNode.putObject("object");
        node.setAll(value.asObjectNode());
        return this;
    }

    public void setPropGroups(List<String> value){
        // Replaces the whole array on each call; this variant returns nothing, while
        // setPropGroupsAndRet does the same and returns this for chaining.
        ArrayNode values = objectNode.putArray("propGroups");
        for (String node : value)
            values.add(node);
    }
    public ManipulatePayment setPropGroupsAndRet(List<String> value){
        ArrayNode values = objectNode.putArray("propGroups");
        for (String node : value)
            values.add(node);
        return this;
    }
    public ManipulatePayment addPropGroups(String value){
        // Creates the array when the key is absent or JSON null, then appends, so two calls with
        // "x" and "y" give ["x","y"].
        if(!objectNode.hasNonNull("propGroups"))
            objectNode.putArray("propGroups");
        ((ArrayNode)objectNode.get("propGroups")).add(value);
        return this;
    }
    public ManipulatePayment setManipulationTypes(ManipulationTypes value){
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

    public PaymentAssisted getObject(){
        PaymentAssisted value = null;
        if (objectNode.get("object") != null && !objectNode.get("object").isNull()) {
            ObjectNode node = (ObjectNode) objectNode.get("object");
            value = new PaymentAssisted(node);
        }
        return value;
    }

    public List<String> getPropGroups(){
        List<String> value = new ArrayList<String>();
        // For an absent key, path returns a missing node whose isNull is false, so get is called
        // and yields null; the result is therefore never null, just empty when no groups are
        // stored.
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
        // Parses the stored text back with valueOf, which throws IllegalArgumentException if it
        // names no constant.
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
    public ManipulatePayment alias(Long alias){
        // Only this field holds the alias; the JSON node does not.
        this.alias = alias;
        return this;
    }


    /**
     * property without descriptor
     */
    public ManipulatePayment additionalProp(String name, String value) {
        // Any key can be written here, including descriptorName or propGroups, which then hold
        // plain text.
        objectNode.put(name, value);
        return this;
    }

}
