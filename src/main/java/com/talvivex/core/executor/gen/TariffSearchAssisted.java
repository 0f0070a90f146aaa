/*
 * Holds tariff search criteria, an active flag and a nested app package, in a Jackson ObjectNode
 * tagged with a descriptor name. Setters write keys and return this for chaining. Getters return
 * null when a key is absent or JSON null, and asObjectNode hands out the live node itself.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class TariffSearchAssisted implements HasObjectNode, IsCommand{

	private Long alias;

    public String objectDescriptor = "tariffSearchDescriptor";
    
    private ObjectNode objectNode;

    public TariffSearchAssisted(){
    	objectNode = new ObjectMapper().createObjectNode();
    	objectNode.put("descriptorName", objectDescriptor);
    }

    public TariffSearchAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        objectNode.put("descriptorName", objectDescriptor);
    }

    /**
     * A null argument is stored as JSON null, so getIsActive returns null rather than false.
     */
    public TariffSearchAssisted setIsActive(Boolean isActive){
        objectNode.put("isActive", isActive);
        return this;
    }

    /**
     * Replaces any existing appPackage with a copy of the argument's top-level fields; the
     * argument's own node is not attached.
     */
    public TariffSearchAssisted setAppPackage(AppPackageAssisted appPackage){
        ObjectNode node = objectNode.putObject("appPackage");
        node.setAll(appPackage.asObjectNode());
        return this;
    }



    /**
     * Non-boolean values go through asBoolean, so the text "true" gives true and most other text
     * gives false.
     */
    public Boolean getIsActive(){
        JsonNode returnValue = objectNode.get("isActive");
        return returnValue != null && !returnValue.isNull() ? returnValue.asBoolean() : null;
    }

    

    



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
    public TariffSearchAssisted alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    public TariffSearchAssisted additionalProp(String field, String value) {
        objectNode.put(field, value);
        return this;
    }
}
