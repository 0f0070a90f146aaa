/*
 * Builds or reads the JSON payload of a named command. An ObjectNode holds the reset and userId
 * values: typed setters write into it, getters read them back, and asObjectNode hands that same
 * node to callers. The alias sits in its own field, so it never appears in that node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

/**
 * Class to generate new api key for user
 */
public class ApiKeyGeneratorCommand implements HasObjectNode, IsCommand {

    private Long alias;
    private ObjectNode objectNode;

    public ApiKeyGeneratorCommand() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    /**
     * Wraps the given node without copying it, so every setter here also changes the caller's
     * node.
     */
    public ApiKeyGeneratorCommand(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public ApiKeyGeneratorCommand setReset(Boolean reset) {
        objectNode.put("reset", reset);
        return this;
    }

    public ApiKeyGeneratorCommand setUserId(Double userId) {
        objectNode.put("userId", userId);
        return this;
    }

    public Boolean getReset() {
        JsonNode node = objectNode.get("reset");
        // A missing key and JSON null both give null. put with a null Boolean stores JSON null, so
        // setReset(null) followed by getReset() returns null.
        return ((node != null && !node.isNull()) ? node.asBoolean() : null);
    }

    public Double getUserId() {
        JsonNode node = objectNode.get("userId");
        return ((node != null && !node.isNull()) ? node.asDouble() : null);
    }

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

    @Override
    public String getCommandName() {
        return "ApiKeyGeneratorCommand";
    }

    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public ApiKeyGeneratorCommand alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public ApiKeyGeneratorCommand additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
