/*
 * Describes an app package as JSON with name, id and apps, and stamps every node it builds or
 * wraps with a descriptorName entry taken from objectDescriptor. Setters chain, getters turn
 * absent or JSON-null fields into null, and the alias is stored outside the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class AppPackageAssisted implements HasObjectNode, IsCommand {

    private Long alias;
    private ObjectNode objectNode;
    /**
     * Field initializers run before either constructor body, so descriptorName is written as
     * "appPackageDescriptor". Changing this public field afterwards does not update a node that is
     * already stamped.
     */
    public String objectDescriptor = "appPackageDescriptor";

    public AppPackageAssisted() {
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }

    /**
     * Writes descriptorName into the caller's node itself, replacing any value that node already
     * carried under that key.
     */
    public AppPackageAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        objectNode.put("descriptorName", objectDescriptor);
    }

    public AppPackageAssisted setName(String name) {
        objectNode.put("name", name);
        return this;
    }

    public AppPackageAssisted setId(Double id) {
        objectNode.put("id", id);
        return this;
    }

    /**
     * apps is a single string here, not a JSON array.
     */
    public AppPackageAssisted setApps(String apps) {
        objectNode.put("apps", apps);
        return this;
    }

    public String getName() {
        JsonNode node = objectNode.get("name");
        return ((node != null && !node.isNull()) ? node.asText() : null);
    }

    public Double getId() {
        JsonNode node = objectNode.get("id");
        return ((node != null && !node.isNull()) ? node.asDouble() : null);
    }

    public String getApps() {
        JsonNode node = objectNode.get("apps");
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
    public AppPackageAssisted alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public AppPackageAssisted additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
