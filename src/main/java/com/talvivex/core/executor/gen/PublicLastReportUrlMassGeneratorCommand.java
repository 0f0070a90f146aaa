/*
 * Builds the arguments of a command named PublicLastReportUrlMassGeneratorCommand in a Jackson
 * ObjectNode: chained setters write safeMode and userId, getters return null when a field is
 * absent or JSON null, and getCommandName returns that fixed name alongside the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class PublicLastReportUrlMassGeneratorCommand implements HasObjectNode, IsCommand {

    private Long alias;
    private ObjectNode objectNode;

    public PublicLastReportUrlMassGeneratorCommand() {
        this.objectNode = new ObjectMapper().createObjectNode();
    }

    public PublicLastReportUrlMassGeneratorCommand(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public PublicLastReportUrlMassGeneratorCommand setSafeMode(Boolean safeMode) {
        objectNode.put("safeMode", safeMode);
        return this;
    }

    /**
     * userId is stored as a JSON double, so an id of 42 reads back from getUserId as 42.0.
     */
    public PublicLastReportUrlMassGeneratorCommand setUserId(Double userId) {
        objectNode.put("userId", userId);
        return this;
    }

    /**
     * A non-boolean value, such as text written by additionalProp, goes through asBoolean: the
     * text "true" reads as true and other text as false.
     */
    public Boolean getSafeMode() {
        JsonNode node = objectNode.get("safeMode");
        return (node == null || node.isNull()) ? null : node.asBoolean();
    }

    public Double getUserId() {
        JsonNode node = objectNode.get("userId");
        return (node == null || node.isNull()) ? null : node.asDouble();
    }

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

    @Override
    public String getCommandName() {
        return "PublicLastReportUrlMassGeneratorCommand";
    }

    @Override
    public Long getAlias() {
        return alias;
    }

    /**
     * Sets an alias kept outside the JSON node and returns this for chaining.
     */
    @Override
    public PublicLastReportUrlMassGeneratorCommand alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public PublicLastReportUrlMassGeneratorCommand additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
