/*
 * Builds an object manipulation request for tariffs on a Jackson ObjectNode, with chained setters
 * that write fields into the node and getters that read them back. Both constructors stamp
 * descriptorName with objectDescriptor, so a new request is tagged for tariff descriptors until
 * setDescriptorName or additionalProp overwrites it. The tariff payload, the property group list
 * and the manipulation type are stored as an object child, a string array and an enum name.
 * asObjectNode returns the same live node, getCommandName gives the command to run it, and the
 * alias stays outside the node.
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

public class ManipulateTariff implements HasObjectNode, IsCommand{
    
    private Long alias;
    /**
     * Read only during construction; field initializers run before the constructor bodies, so it
     * is set when they copy it into the node, and changing it later leaves the node untouched.
     */
    public String objectDescriptor = "tariffDescriptor";
    private ObjectNode objectNode;
    
    public ManipulateTariff(){
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }
    
    /**
     * Wraps the given node without copying and overwrites any descriptorName already in it.
     */
    public ManipulateTariff(ObjectNode objectNode){
        this.objectNode = objectNode;
        objectNode.put("descriptorName", objectDescriptor);
    }
    
    public ManipulateTariff setIdToRefresh(Double idToRefresh){
        objectNode.put("idToRefresh", idToRefresh);
        return this;
    }
    
    public ManipulateTariff setDescriptorName(String descriptorName){
        objectNode.put("descriptorName", descriptorName);
        return this;
    }
    
    public ManipulateTariff setObject(TariffAssisted object){
        ObjectNode childNode = objectNode.putObject("object");
        childNode.setAll(object.asObjectNode());
        return this;
    }

    /**
     * putArray replaces any existing list, so an empty list yields an empty array; a null list
     * throws NullPointerException when the loop starts.
     */
    public void setPropGroups(List<String> propGroups){
        ArrayNode arrayNode = objectNode.putArray("propGroups");
        for(String arrayItem: propGroups){
            arrayNode.add(arrayItem);
        }
    }
    
    public ManipulateTariff setPropGroupsAndRet(List<String> propGroups){
        ArrayNode arrayNode = objectNode.putArray("propGroups");
        for(String arrayItem: propGroups){
            arrayNode.add(arrayItem);
        }
        return this;
    }
    
    /**
     * Creates the array when propGroups is absent or JSON null, then appends; a non-array value
     * under propGroups makes the cast throw ClassCastException.
     */
    public ManipulateTariff addPropGroups(String propGroup){
        if(!objectNode.hasNonNull("propGroups")){
            objectNode.putArray("propGroups");
        }
        ((ArrayNode) objectNode.get("propGroups")).add(propGroup);
        return this;
    }
    
    public ManipulateTariff setManipulationTypes(ManipulationTypes manipulationTypes){
        // Stored as the enum's toString text, which getManipulationTypes turns back into a
        // constant with valueOf.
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
    
    public TariffAssisted getObject(){
        TariffAssisted tariff;
        if(objectNode.get("object") != null && !objectNode.get("object").isNull()){
            ObjectNode tariffNode = (ObjectNode) objectNode.get("object");
            tariff = new TariffAssisted(tariffNode);
        }else{
            tariff = null;
        }
        return tariff;
    }
    
    public List<String> getPropGroups(){
        List<String> strArray = new ArrayList<String>();
        // path gives a missing node, not null, for an absent key, so isNull is false there; get
        // then returns null and the result is still an empty list, as it is for a JSON null.
        ArrayNode arrayNode = objectNode.path("propGroups").isNull() ? null : (ArrayNode) objectNode.get("propGroups");
        if(arrayNode != null && !arrayNode.isNull()){
            Iterator<JsonNode> iter = arrayNode.elements();
            while(iter.hasNext()){
                // asText turns each element into text, so [5, "a"] becomes ["5", "a"] and a null
                // element becomes "null".
                strArray.add(iter.next().asText());
            }
        }
        return strArray;
    }
    
    
    public ManipulationTypes getManipulationTypes(){
        JsonNode node = objectNode.get("manipulationTypes");
        // valueOf throws IllegalArgumentException when the stored text is not a constant name, for
        // example after additionalProp has written another value there.
        return node != null && !node.isNull() ? ManipulationTypes.valueOf(node.asText()) : null;
    }
    
    
    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

    @Override
    public String getCommandName(){
        // The same fixed name is used by the tracker and subscription manipulation classes in this
        // package.
        return "ObjectManipulationCommand";
    }
    
    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public ManipulateTariff alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    public ManipulateTariff additionalProp(String name, String value){
        objectNode.put(name, value);
        return this;
    }

}
