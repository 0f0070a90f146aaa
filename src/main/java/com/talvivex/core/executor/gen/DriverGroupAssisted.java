/*
 * Wraps a Jackson ObjectNode as a chainable, typed view of a group of drivers, tagged with
 * descriptorName set to driverGroupDescriptor. Besides scalar fields it holds a nested group under
 * moveDriverName and a drivers array. setDrivers replaces that array as a whole, and addDrivers
 * grows it one entry at a time. Reading drivers builds DriverAssisted wrappers over the array's
 * element nodes, so edits made through them land in this group's JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

import java.util.ArrayList;
import java.util.Iterator;

public class DriverGroupAssisted implements HasObjectNode, IsCommand{
    private Long alias;
    public String objectDescriptor = "driverGroupDescriptor";
    private ObjectNode objectNode;
    public DriverGroupAssisted() {
    objectNode = new ObjectMapper().createObjectNode();
    objectNode.put("descriptorName", objectDescriptor);
    }
    /**
     * Shares the given node rather than copying it and overwrites its descriptorName; a null node
     * throws NullPointerException.
     */
    public DriverGroupAssisted(ObjectNode objectNode) {
    this.objectNode = objectNode;
    objectNode.put("descriptorName", objectDescriptor);
    }
    public DriverGroupAssisted setDriverNum(Double driverNum) {
    objectNode.put("driverNum", driverNum);
    return this;
    }
    public DriverGroupAssisted setDeleteDrivers(Boolean deleteDrivers) {
    objectNode.put("deleteDrivers", deleteDrivers);
    return this;
    }
    public DriverGroupAssisted setName(String name) {
    objectNode.put("name", name);
    return this;
    }
    public DriverGroupAssisted setDescription(String description) {
    objectNode.put("description", description);
    return this;
    }
    public DriverGroupAssisted setId(Double id) {
    objectNode.put("id", id);
    return this;
    }
    public DriverGroupAssisted setUserId(Double userId) {
    objectNode.put("userId", userId);
    return this;
    }
    /**
     * Replaces any earlier value with a fresh object holding the argument's top-level fields. The
     * argument is this same type, so groups can nest.
     */
    public DriverGroupAssisted setMoveDriverName(DriverGroupAssisted moveDriverName) {
    ObjectNode node = objectNode.putObject("moveDriverName");
    node.setAll(moveDriverName.asObjectNode());
    return this;
    }
    /**
     * Replaces any existing array and copies each driver's top-level fields into a new element. An
     * empty list leaves an empty array and a null list throws NullPointerException. Returns void,
     * so it cannot be chained.
     */
    public void setDrivers(java.util.List<DriverAssisted> drivers) {
    ArrayNode arrayNode = objectNode.putArray("drivers");
    for (DriverAssisted item : drivers) {
        ObjectNode node = arrayNode.addObject();
        node.setAll(item.asObjectNode());
    }
    }
    /**
     * Creates the array when the key is absent or JSON null; any other kind of value there makes
     * the cast throw ClassCastException. Unlike setDrivers, this adds the driver's own node rather
     * than a copy, so later setters on item still change the stored entry.
     */
    public DriverGroupAssisted addDrivers(DriverAssisted item) {
    if(!objectNode.has("drivers") || objectNode.get("drivers").isNull()) {
        objectNode.putArray("drivers");
    }
    ((ArrayNode)objectNode.get("drivers")).add(item.asObjectNode());
    return this;
    }
    public Double getDriverNum() {
    JsonNode node = objectNode.get("driverNum");
    return node != null && !node.isNull() ? node.asDouble() : null;
    }
    public Boolean getDeleteDrivers() {
    JsonNode node = objectNode.get("deleteDrivers");
    return node != null && !node.isNull() ? node.asBoolean() : null;
    }
    public String getName() {
    JsonNode node = objectNode.get("name");
    return node != null && !node.isNull() ? node.asText() : null;
    }
    public String getDescription() {
    JsonNode node = objectNode.get("description");
    return node != null && !node.isNull() ? node.asText() : null;
    }
    public Double getId() {
    JsonNode node = objectNode.get("id");
    return node != null && !node.isNull() ? node.asDouble() : null;
    }
    public Double getUserId() {
    JsonNode node = objectNode.get("userId");
    return node != null && !node.isNull() ? node.asDouble() : null;
    }
    public DriverGroupAssisted getMoveDriverName() {
    return objectNode.get("moveDriverName") != null && !objectNode.get("moveDriverName").isNull() ? new DriverGroupAssisted((ObjectNode)objectNode.get("moveDriverName")): null;
    }
    public java.util.List<DriverAssisted> getDrivers() {
    java.util.List<DriverAssisted> items = new ArrayList<DriverAssisted>();
    // path returns a missing node, not null, for an absent key, so isNull is false and get then
    // yields null. Both the absent case and the JSON-null case therefore end in an empty list.
    ArrayNode arrayNode = objectNode.path("drivers").isNull() ? null : (ArrayNode) objectNode.get("drivers");
    if(arrayNode != null && !arrayNode.isNull())
    {
        Iterator<JsonNode> iter = arrayNode.elements();
        while(iter.hasNext()){
             // Each element must be an object or the cast fails, and each DriverAssisted
             // constructor rewrites descriptorName in the stored element.
             items.add(new DriverAssisted((ObjectNode)iter.next()));
        }
    }
    return items;
    }
    public ObjectNode asObjectNode() {
    return objectNode;
    }
    public String getCommandName() {
    return "";
    }
    public Long getAlias() {
    return alias;
    }
    public DriverGroupAssisted alias(Long alias) {
    this.alias = alias;
    return this;
    }
    public DriverGroupAssisted additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
    }
}
