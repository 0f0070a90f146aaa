/*
 * Builds the parameters of a route-upload command, route start and stop timestamps and a limit,
 * held as Doubles in a Jackson ObjectNode. Setters chain, and getters return null for absent or
 * JSON-null keys. getCommandName returns the class's own simple name. No descriptorName is
 * written, so the node holds only the values that were set.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class UploadHistoricalRoutesToExternalDb implements HasObjectNode, IsCommand{

	private Long alias;

    private ObjectNode objectNode;

    public UploadHistoricalRoutesToExternalDb(){
    	objectNode = new ObjectMapper().createObjectNode();
    }

    public UploadHistoricalRoutesToExternalDb(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    /**
     * Stored as a Double, so an integer timestamp such as 1600000000 is kept exactly, because
     * doubles hold integers up to 2^53 without loss.
     */
    public UploadHistoricalRoutesToExternalDb setRouteStartTimeStamp(Double routeStartTimeStamp){
        objectNode.put("routeStartTimeStamp", routeStartTimeStamp);
        return this;
    }

    public UploadHistoricalRoutesToExternalDb setRouteStopTimeStamp(Double routeStopTimeStamp){
        objectNode.put("routeStopTimeStamp", routeStopTimeStamp);
        return this;
    }

    public UploadHistoricalRoutesToExternalDb setDtszLimit(Double dtszLimit){
        objectNode.put("dtszLimit", dtszLimit);
        return this;
    }

    

    

    

    



    public Double getRouteStartTimeStamp() {
        JsonNode returnValue = objectNode.get("routeStartTimeStamp");
        return returnValue != null && !returnValue.isNull() ? returnValue.asDouble() : null;
    }

    public Double getRouteStopTimeStamp() {
        JsonNode returnValue = objectNode.get("routeStopTimeStamp");
        return returnValue != null && !returnValue.isNull() ? returnValue.asDouble() : null;
    }

    /**
     * A key parsed as the text "250" is converted by asDouble to 250.0.
     */
    public Double getDtszLimit() {
        JsonNode returnValue = objectNode.get("dtszLimit");
        return returnValue != null && !returnValue.isNull() ? returnValue.asDouble() : null;
    }

    

    

    

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

    /**
     * Equals the simple class name; renaming the class does not change this string.
     */
    @Override
    public String getCommandName() {
        return "UploadHistoricalRoutesToExternalDb";
    }

    @Override
    public Long getAlias() {
        return alias;
    }

    /**
     * The alias is kept beside the node rather than in it, so it does not appear among the
     * command's JSON parameters.
     */
    @Override
    public UploadHistoricalRoutesToExternalDb alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    public UploadHistoricalRoutesToExternalDb additionalProp(String field, String value) {
        objectNode.put(field, value);
        return this;
    }
}
