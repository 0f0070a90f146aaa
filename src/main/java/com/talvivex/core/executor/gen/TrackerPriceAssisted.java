/*
 * Stores a tracker price record in a Jackson ObjectNode tagged with its descriptor name: a name,
 * an id and four net amounts. Amounts are written and read as text while the id is a Double, so
 * the setters never parse or format numbers. Setters return this for chaining, and getters return
 * null for a missing or JSON-null key.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class TrackerPriceAssisted implements HasObjectNode, IsCommand{

	private Long alias;

    /**
     * Both constructors read this field after instance initialization has set it; it can be
     * reassigned afterwards without the node following.
     */
    public String objectDescriptor = "trackerPriceDescriptor";
    
    private ObjectNode objectNode;

    public TrackerPriceAssisted(){
    	objectNode = new ObjectMapper().createObjectNode();
    	objectNode.put("descriptorName", objectDescriptor);
    }

    public TrackerPriceAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        objectNode.put("descriptorName", objectDescriptor);
    }

    /**
     * Amounts are stored verbatim as strings, for example "1200.50", and each currency field is
     * set independently of the others.
     */
    public TrackerPriceAssisted setNettoDiscountHuf(String nettoDiscountHuf){
        objectNode.put("nettoDiscountHuf", nettoDiscountHuf);
        return this;
    }

    public TrackerPriceAssisted setNettoEur(String nettoEur){
        objectNode.put("nettoEur", nettoEur);
        return this;
    }

    public TrackerPriceAssisted setName(String name){
        objectNode.put("name", name);
        return this;
    }

    public TrackerPriceAssisted setId(Double id) {
        objectNode.put("id", id);
        return this;
    }

    public TrackerPriceAssisted setNettoDiscountEur(String nettoDiscountEur){
        objectNode.put("nettoDiscountEur", nettoDiscountEur);
        return this;
    }

    public TrackerPriceAssisted setNettoHuf(String nettoHuf){
        objectNode.put("nettoHuf", nettoHuf);
        return this;
    }

    

    

    public String getNettoDiscountHuf(){
        JsonNode returnValue = objectNode.get("nettoDiscountHuf");
        return returnValue != null && !returnValue.isNull() ? returnValue.asText() : null;
    }

    /**
     * If the node came from JSON where nettoEur was the number 12.5, asText still returns "12.5".
     */
    public String getNettoEur(){
        JsonNode returnValue = objectNode.get("nettoEur");
        return returnValue != null && !returnValue.isNull() ? returnValue.asText() : null;
    }

    public String getName(){
        JsonNode returnValue = objectNode.get("name");
        return returnValue != null && !returnValue.isNull() ? returnValue.asText() : null;
    }

    /**
     * A missing id gives null rather than 0.0, so an absent id can be told apart from an id of 0.
     */
    public Double getId() {
        JsonNode returnValue = objectNode.get("id");
        return returnValue != null && !returnValue.isNull() ? returnValue.asDouble() : null;
    }

    public String getNettoDiscountEur(){
        JsonNode returnValue = objectNode.get("nettoDiscountEur");
        return returnValue != null && !returnValue.isNull() ? returnValue.asText() : null;
    }

    public String getNettoHuf(){
        JsonNode returnValue = objectNode.get("nettoHuf");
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
    public TrackerPriceAssisted alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    /**
     * Writes text under any key; reusing "id" this way stores a string that getId reads back
     * through asDouble, so "5" gives 5.0.
     */
    public TrackerPriceAssisted additionalProp(String field, String value) {
        objectNode.put(field, value);
        return this;
    }
}
