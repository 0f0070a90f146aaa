/*
 * Builds and reads a tariff record kept in a Jackson ObjectNode, which is the only storage for its
 * data fields. Each setter writes one key and returns this so calls can be chained. Each getter
 * reads the same key back and maps a missing or JSON-null key to null. Nested app package data is
 * copied into a child object on set and wrapped again on get. The alias lives in a Java field
 * outside the node, so the output of asObjectNode never carries it.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class TariffAssisted implements HasObjectNode, IsCommand{

	private Long alias;

    /**
     * Instance initializers run before constructor bodies, so this value is already set when
     * either constructor writes it under descriptorName; reassigning the field later does not
     * update the node.
     */
    public String objectDescriptor = "tariffDescriptor";
    
    private ObjectNode objectNode;

    public TariffAssisted(){
    	objectNode = new ObjectMapper().createObjectNode();
    	objectNode.put("descriptorName", objectDescriptor);
    }

    /**
     * Uses the caller's node rather than a copy and overwrites any existing descriptorName in it,
     * so the caller sees that key and every later setter write.
     */
    public TariffAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        objectNode.put("descriptorName", objectDescriptor);
    }

    public TariffAssisted setNettoDiscountHuf(String nettoDiscountHuf){
        objectNode.put("nettoDiscountHuf", nettoDiscountHuf);
        return this;
    }

    public TariffAssisted setNettoEur(String nettoEur){
        objectNode.put("nettoEur", nettoEur);
        return this;
    }

    /**
     * Jackson stores a null Double as JSON null, which getCreationTime then reports as null rather
     * than 0.
     */
    public TariffAssisted setCreationTime(Double creationTime){
        objectNode.put("creationTime", creationTime);
        return this;
    }

    public TariffAssisted setPeriodInMonth(Double periodInMonth){
        objectNode.put("periodInMonth", periodInMonth);
        return this;
    }

    public TariffAssisted setDisplayName(String displayName){
        objectNode.put("displayName", displayName);
        return this;
    }

    public TariffAssisted setId(Double id) {
        objectNode.put("id", id);
        return this;
    }

    public TariffAssisted setNettoDiscountEur(String nettoDiscountEur){
        objectNode.put("nettoDiscountEur", nettoDiscountEur);
        return this;
    }

    public TariffAssisted setIsActive(Boolean isActive){
        objectNode.put("isActive", isActive);
        return this;
    }

    public TariffAssisted setNettoHuf(String nettoHuf){
        objectNode.put("nettoHuf", nettoHuf);
        return this;
    }

    

    /**
     * putObject replaces any existing appPackage value with a fresh empty object, then setAll
     * copies the argument's top-level fields into it, so later field changes on the argument do
     * not show up here. A null argument throws only after the empty object is already in place.
     */
    public TariffAssisted setAppPackage(AppPackageAssisted appPackage){
        ObjectNode node = objectNode.putObject("appPackage");
        node.setAll(appPackage.asObjectNode());
        return this;
    }



    public String getNettoDiscountHuf(){
        JsonNode returnValue = objectNode.get("nettoDiscountHuf");
        return returnValue != null && !returnValue.isNull() ? returnValue.asText() : null;
    }

    public String getNettoEur(){
        JsonNode returnValue = objectNode.get("nettoEur");
        return returnValue != null && !returnValue.isNull() ? returnValue.asText() : null;
    }

    /**
     * A value parsed from JSON as the integer 12 comes back as 12.0 through asDouble, and text
     * that does not parse yields 0.0.
     */
    public Double getCreationTime() {
        JsonNode returnValue = objectNode.get("creationTime");
        return returnValue != null && !returnValue.isNull() ? returnValue.asDouble() : null;
    }

    public Double getPeriodInMonth() {
        JsonNode returnValue = objectNode.get("periodInMonth");
        return returnValue != null && !returnValue.isNull() ? returnValue.asDouble() : null;
    }

    public String getDisplayName(){
        JsonNode returnValue = objectNode.get("displayName");
        return returnValue != null && !returnValue.isNull() ? returnValue.asText() : null;
    }

    public Double getId() {
        JsonNode returnValue = objectNode.get("id");
        return returnValue != null && !returnValue.isNull() ? returnValue.asDouble() : null;
    }

    public String getNettoDiscountEur(){
        JsonNode returnValue = objectNode.get("nettoDiscountEur");
        return returnValue != null && !returnValue.isNull() ? returnValue.asText() : null;
    }

    public Boolean getIsActive(){
        JsonNode returnValue = objectNode.get("isActive");
        return returnValue != null && !returnValue.isNull() ? returnValue.asBoolean() : null;
    }

    public String getNettoHuf(){
        JsonNode returnValue = objectNode.get("nettoHuf");
        return returnValue != null && !returnValue.isNull() ? returnValue.asText() : null;
    }

    



    /**
     * Returns a new wrapper around the stored child node on each call, so edits made through it
     * change this tariff's node. A non-object value under appPackage would fail the cast.
     */
    public AppPackageAssisted getAppPackage(){
        AppPackageAssisted returnValue;
        if(objectNode.get("appPackage") != null && !objectNode.get("appPackage").isNull())
        {
             returnValue = new AppPackageAssisted((ObjectNode)objectNode.get("appPackage"));
        }
        else {
            returnValue = null;
        }
        return returnValue;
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
    public TariffAssisted alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    /**
     * Stores the value as text under any key, including keys the typed setters use:
     * additionalProp("id", "7") makes getId return 7.0 via asDouble.
     */
    public TariffAssisted additionalProp(String field, String value) {
        objectNode.put(field, value);
        return this;
    }
}
