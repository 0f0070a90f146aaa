/*
 * Joins a Double tracker id and a user app subscription in a Jackson ObjectNode stamped with its
 * descriptor name. The scalar setters put Double values, and the subscription setter copies
 * another wrapper's fields into a child object. The getters turn absent or JSON-null keys into
 * null. alias and objectDescriptor are Java fields, so only descriptorName and the values that
 * were set reach the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class TrackerAppSubscriptionAssisted implements HasObjectNode, IsCommand{

	private Long alias;

    public String objectDescriptor = "trackerAppSubscriptionDescriptor";
    
    private ObjectNode objectNode;

    public TrackerAppSubscriptionAssisted(){
    	objectNode = new ObjectMapper().createObjectNode();
    	objectNode.put("descriptorName", objectDescriptor);
    }

    /**
     * The given node is used in place and gains or overwrites descriptorName, so wrapping a node
     * that was read elsewhere changes that node.
     */
    public TrackerAppSubscriptionAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        objectNode.put("descriptorName", objectDescriptor);
    }

    public TrackerAppSubscriptionAssisted setTrackerId(Double trackerId){
        objectNode.put("trackerId", trackerId);
        return this;
    }

    public TrackerAppSubscriptionAssisted setId(Double id) {
        objectNode.put("id", id);
        return this;
    }

    /**
     * Overwrites any existing userAppSubscription object. Only the argument's top-level entries
     * are copied, so its nested nodes end up shared by both objects.
     */
    public TrackerAppSubscriptionAssisted setUserAppSubscription(UserAppSubscriptionAssisted userAppSubscription){
        ObjectNode node = objectNode.putObject("userAppSubscription");
        node.setAll(userAppSubscription.asObjectNode());
        return this;
    }



    public Double getTrackerId() {
        JsonNode returnValue = objectNode.get("trackerId");
        return returnValue != null && !returnValue.isNull() ? returnValue.asDouble() : null;
    }

    public Double getId() {
        JsonNode returnValue = objectNode.get("id");
        return returnValue != null && !returnValue.isNull() ? returnValue.asDouble() : null;
    }

    



    /**
     * Each call builds a fresh wrapper over the same child node, so two calls give distinct
     * objects that edit the same data.
     */
    public UserAppSubscriptionAssisted getUserAppSubscription(){
        UserAppSubscriptionAssisted returnValue;
        if(objectNode.get("userAppSubscription") != null && !objectNode.get("userAppSubscription").isNull())
        {
             returnValue = new UserAppSubscriptionAssisted((ObjectNode)objectNode.get("userAppSubscription"));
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
    public TrackerAppSubscriptionAssisted alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    public TrackerAppSubscriptionAssisted additionalProp(String field, String value) {
        objectNode.put(field, value);
        return this;
    }
}
