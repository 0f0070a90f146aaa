/*
 * Carries the result of the key request as JSON. success, errorId, message and key live in one
 * ObjectNode, written by chaining setters and read back by getters that turn an absent or
 * JSON-null field into null. getCommandName returns an empty string, unlike the request class, and
 * the alias stays outside the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ApiKeyGeneratorCommandResponse implements HasObjectNode, IsCommand {

    private Long alias;
    private ObjectNode objectNode;

    public ApiKeyGeneratorCommandResponse() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    /**
     * Shares the passed node rather than copying it, so reads reflect whatever that node already
     * holds.
     */
    public ApiKeyGeneratorCommandResponse(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public ApiKeyGeneratorCommandResponse setSuccess(Boolean success) {
        objectNode.put("success", success);
        return this;
    }

    public ApiKeyGeneratorCommandResponse setErrorId(Integer errorId) {
        objectNode.put("errorId", errorId);
        return this;
    }

    public ApiKeyGeneratorCommandResponse setMessage(String message) {
        objectNode.put("message", message);
        return this;
    }

    public ApiKeyGeneratorCommandResponse setKey(String key) {
        objectNode.put("key", key);
        return this;
    }

    public Boolean getSuccess() {
        JsonNode node = objectNode.get("success");
        return ((node != null && !node.isNull()) ? node.asBoolean() : null);
    }

    public Integer getErrorId() {
        JsonNode node = objectNode.get("errorId");
        // asInt converts whatever is stored: a text value such as "7" written through
        // additionalProp reads as 7, and text that is not a number reads as 0.
        return ((node != null && !node.isNull()) ? node.asInt() : null);
    }

    public String getMessage() {
        JsonNode node = objectNode.get("message");
        return ((node != null && !node.isNull()) ? node.asText() : null);
    }

    public String getKey() {
        JsonNode node = objectNode.get("key");
        return ((node != null && !node.isNull()) ? node.asText() : null);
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
    public ApiKeyGeneratorCommandResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }

    /**
     * Overwrites any typed field with the same key, always storing the value as text.
     */
    public ApiKeyGeneratorCommandResponse additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
