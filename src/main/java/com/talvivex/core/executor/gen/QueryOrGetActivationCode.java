/*
 * Collects the arguments of a command named QueryOrGetActivationCode in a Jackson ObjectNode: a
 * device id, the flags getEitherOfThem and activateImmediately, a prefix and a period of validity.
 * Each setter writes one field and returns this, each getter returns null for a field that is
 * absent or JSON null, and getCommandName returns the fixed command name.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class QueryOrGetActivationCode implements HasObjectNode, IsCommand {

    private Long alias;
    private ObjectNode objectNode;

    public QueryOrGetActivationCode() {
        this.objectNode = new ObjectMapper().createObjectNode();
    }

    public QueryOrGetActivationCode(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    /**
     * devId is stored as a JSON double, so an id of 1001 comes back from getDevId as 1001.0.
     */
    public QueryOrGetActivationCode setDevId(Double devId) {
        objectNode.put("devId", devId);
        return this;
    }

    /**
     * A null flag is stored as JSON null, so getGetEitherOfThem then returns null rather than
     * false.
     */
    public QueryOrGetActivationCode setGetEitherOfThem(Boolean getEitherOfThem) {
        objectNode.put("getEitherOfThem", getEitherOfThem);
        return this;
    }

    public QueryOrGetActivationCode setPrefix(String prefix) {
        objectNode.put("prefix", prefix);
        return this;
    }

    public QueryOrGetActivationCode setPeriodOfValidity(Double periodOfValidity) {
        objectNode.put("periodOfValidity", periodOfValidity);
        return this;
    }

    public QueryOrGetActivationCode setActivateImmediately(Boolean activateImmediately) {
        objectNode.put("activateImmediately", activateImmediately);
        return this;
    }

    public Double getDevId() {
        JsonNode node = objectNode.get("devId");
        return (node == null || node.isNull()) ? null : node.asDouble();
    }

    public Boolean getGetEitherOfThem() {
        JsonNode node = objectNode.get("getEitherOfThem");
        return (node == null || node.isNull()) ? null : node.asBoolean();
    }

    public String getPrefix() {
        JsonNode node = objectNode.get("prefix");
        return (node == null || node.isNull()) ? null : node.asText();
    }

    public Double getPeriodOfValidity() {
        JsonNode node = objectNode.get("periodOfValidity");
        return (node == null || node.isNull()) ? null : node.asDouble();
    }

    public Boolean getActivateImmediately() {
        JsonNode node = objectNode.get("activateImmediately");
        return (node == null || node.isNull()) ? null : node.asBoolean();
    }

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

    @Override
    public String getCommandName() {
        return "QueryOrGetActivationCode";
    }

    @Override
    public Long getAlias() {
        return alias;
    }

    /**
     * The alias stays outside the node and is not part of asObjectNode's output.
     */
    @Override
    public QueryOrGetActivationCode alias(Long alias) {
        this.alias = alias;
        return this;
    }

    /**
     * Writes the value as text, so additionalProp("activateImmediately", "true") makes
     * getActivateImmediately read true through asBoolean, while any other text reads false.
     */
    public QueryOrGetActivationCode additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
