/*
 * Holds a single name criterion in a descriptor-tagged Jackson ObjectNode; it is set through a
 * chained setter and read back as null when the key is absent or JSON null.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class TrackerPriceSearchAssisted implements HasObjectNode, IsCommand{

	private Long alias;

    public String objectDescriptor = "trackerPriceSearchDescriptor";
    
    private ObjectNode objectNode;

    public TrackerPriceSearchAssisted(){
    	objectNode = new ObjectMapper().createObjectNode();
    	objectNode.put("descriptorName", objectDescriptor);
    }

    public TrackerPriceSearchAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        objectNode.put("descriptorName", objectDescriptor);
    }

    /**
     * A null name is stored as JSON null instead of removing the key, so the key stays present in
     * the output of asObjectNode.
     */
    public TrackerPriceSearchAssisted setName(String name){
        objectNode.put("name", name);
        return this;
    }



    public String getName(){
        JsonNode returnValue = objectNode.get("name");
        return returnValue != null && !returnValue.isNull() ? returnValue.asText() : null;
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
    public TrackerPriceSearchAssisted alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    /**
     * Can add further string keys beyond name, or overwrite descriptorName itself, because put
     * replaces an existing value.
     */
    public TrackerPriceSearchAssisted additionalProp(String field, String value) {
        objectNode.put(field, value);
        return this;
    }
}
