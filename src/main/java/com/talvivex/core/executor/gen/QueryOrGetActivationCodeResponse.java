/*
 * Holds a result as fields of a Jackson ObjectNode: a success flag, an error id, a message, an
 * activation time and a code for a device. Setters write one field each and return this for
 * chaining, getters map an absent or JSON-null field to null, and the alias is kept apart from the
 * node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class QueryOrGetActivationCodeResponse implements HasObjectNode, IsCommand {

    private Long alias;
    private ObjectNode objectNode;

    public QueryOrGetActivationCodeResponse() {
        this.objectNode = new ObjectMapper().createObjectNode();
    }

    /**
     * Wraps the given node without copying it, so reads reflect whatever the caller has already
     * put there.
     */
    public QueryOrGetActivationCodeResponse(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public QueryOrGetActivationCodeResponse setSuccess(Boolean success) {
        objectNode.put("success", success);
        return this;
    }

    public QueryOrGetActivationCodeResponse setErrorId(Integer errorId) {
        objectNode.put("errorId", errorId);
        return this;
    }

    public QueryOrGetActivationCodeResponse setMessage(String message) {
        objectNode.put("message", message);
        return this;
    }

    /**
     * Stored as a JSON double; getActivationTime reads it back with asDouble, so a text value put
     * by additionalProp such as "60" reads as 60.0.
     */
    public QueryOrGetActivationCodeResponse setActivationTime(Double activationTime) {
        objectNode.put("activationTime", activationTime);
        return this;
    }

    public QueryOrGetActivationCodeResponse setActCodeForDevice(String actCodeForDevice) {
        objectNode.put("actCodeForDevice", actCodeForDevice);
        return this;
    }

    public Boolean getSuccess() {
        JsonNode node = objectNode.get("success");
        return (node == null || node.isNull()) ? null : node.asBoolean();
    }

    /**
     * asInt converts other stored kinds, so a double 7.0 reads as 7 and text that is not a number
     * reads as 0.
     */
    public Integer getErrorId() {
        JsonNode node = objectNode.get("errorId");
        return (node == null || node.isNull()) ? null : node.asInt();
    }

    public String getMessage() {
        JsonNode node = objectNode.get("message");
        return (node == null || node.isNull()) ? null : node.asText();
    }

    public Double getActivationTime() {
        JsonNode node = objectNode.get("activationTime");
        return (node == null || node.isNull()) ? null : node.asDouble();
    }

    public String getActCodeForDevice() {
        JsonNode node = objectNode.get("actCodeForDevice");
        return (node == null || node.isNull()) ? null : node.asText();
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
    public QueryOrGetActivationCodeResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public QueryOrGetActivationCodeResponse additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
