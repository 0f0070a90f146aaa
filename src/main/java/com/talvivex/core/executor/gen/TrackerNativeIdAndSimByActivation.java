/*
 * Carries three text values, icc, activationCode and nativeId, in a Jackson ObjectNode, with
 * chained setters and getters that return null for absent keys. Unlike the descriptor-bearing
 * wrappers, it adds no descriptorName key. A new instance therefore starts as an empty object, and
 * a wrapped node is left as given.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class TrackerNativeIdAndSimByActivation implements HasObjectNode, IsCommand{

	private Long alias;

    private ObjectNode objectNode;

    public TrackerNativeIdAndSimByActivation(){
    	objectNode = new ObjectMapper().createObjectNode();
    }

    /**
     * Keeps the caller's node without writing to it; a null node is accepted here and only fails
     * when a setter or getter first touches it.
     */
    public TrackerNativeIdAndSimByActivation(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public TrackerNativeIdAndSimByActivation setIcc(String icc){
        objectNode.put("icc", icc);
        return this;
    }

    public TrackerNativeIdAndSimByActivation setActivationCode(String activationCode){
        objectNode.put("activationCode", activationCode);
        return this;
    }

    public TrackerNativeIdAndSimByActivation setNativeId(String nativeId){
        objectNode.put("nativeId", nativeId);
        return this;
    }

    

    

    /**
     * asText turns a numeric icc such as 8936 into the string "8936", so the result does not show
     * whether the value was stored as text or as a number.
     */
    public String getIcc(){
        JsonNode returnValue = objectNode.get("icc");
        return returnValue != null && !returnValue.isNull() ? returnValue.asText() : null;
    }

    public String getActivationCode(){
        JsonNode returnValue = objectNode.get("activationCode");
        return returnValue != null && !returnValue.isNull() ? returnValue.asText() : null;
    }

    public String getNativeId(){
        JsonNode returnValue = objectNode.get("nativeId");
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
    public TrackerNativeIdAndSimByActivation alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    public TrackerNativeIdAndSimByActivation additionalProp(String field, String value) {
        objectNode.put(field, value);
        return this;
    }
}
