/*
 * Wraps a Jackson ObjectNode as a chainable, typed view of a driver record and tags the node with
 * descriptorName set to driverDescriptor. Each scalar setter writes one field. Getters return null
 * for an absent or JSON-null key. The nested group is stored as its own object and is read back as
 * a DriverGroupAssisted wrapped around that same child node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class DriverAssisted implements HasObjectNode, IsCommand{
    private Long alias;
    /**
     * Field initializers run before the constructor body, so this value is what both constructors
     * write as descriptorName; changing the public field later does not update the node.
     */
    public String objectDescriptor = "driverDescriptor";
    private ObjectNode objectNode;
    public DriverAssisted() {
    objectNode = new ObjectMapper().createObjectNode();
    objectNode.put("descriptorName", objectDescriptor);
    }
    /**
     * Wraps the given node without copying it and overwrites its descriptorName, so the caller's
     * JSON changes on construction; a null node throws NullPointerException here.
     */
    public DriverAssisted(ObjectNode objectNode) {
    this.objectNode = objectNode;
    objectNode.put("descriptorName", objectDescriptor);
    }
    public DriverAssisted setKeyCode(String keyCode) {
    objectNode.put("keyCode", keyCode);
    return this;
    }
    public DriverAssisted setPlaceOfBirth(String placeOfBirth) {
    objectNode.put("placeOfBirth", placeOfBirth);
    return this;
    }
    public DriverAssisted setPhoneNumber(String phoneNumber) {
    objectNode.put("phoneNumber", phoneNumber);
    return this;
    }
    public DriverAssisted setAddress(String address) {
    objectNode.put("address", address);
    return this;
    }
    public DriverAssisted setIdentityNumber(String identityNumber) {
    objectNode.put("identityNumber", identityNumber);
    return this;
    }
    public DriverAssisted setMothersName(String mothersName) {
    objectNode.put("mothersName", mothersName);
    return this;
    }
    public DriverAssisted setName(String name) {
    objectNode.put("name", name);
    return this;
    }
    /**
     * The date is kept as a JSON number through Double; passing null stores a JSON null, which
     * getDateOfBirth reads as null.
     */
    public DriverAssisted setDateOfBirth(Double dateOfBirth) {
    objectNode.put("dateOfBirth", dateOfBirth);
    return this;
    }
    public DriverAssisted setId(Double id) {
    objectNode.put("id", id);
    return this;
    }
    public DriverAssisted setVatNumber(String vatNumber) {
    objectNode.put("vatNumber", vatNumber);
    return this;
    }
    /**
     * putObject replaces any existing group with a fresh object, and setAll copies the group's
     * top-level fields into it. Fields added later to the group's own node therefore do not appear
     * here, and a null group throws NullPointerException.
     */
    public DriverAssisted setGroup(DriverGroupAssisted group) {
    ObjectNode node = objectNode.putObject("group");
    node.setAll(group.asObjectNode());
    return this;
    }
    public String getKeyCode() {
    JsonNode node = objectNode.get("keyCode");
    return node != null && !node.isNull() ? node.asText() : null;
    }
    public String getPlaceOfBirth() {
    JsonNode node = objectNode.get("placeOfBirth");
    return node != null && !node.isNull() ? node.asText() : null;
    }
    public String getPhoneNumber() {
    JsonNode node = objectNode.get("phoneNumber");
    return node != null && !node.isNull() ? node.asText() : null;
    }
    public String getAddress() {
    JsonNode node = objectNode.get("address");
    return node != null && !node.isNull() ? node.asText() : null;
    }
    public String getIdentityNumber() {
    JsonNode node = objectNode.get("identityNumber");
    return node != null && !node.isNull() ? node.asText() : null;
    }
    public String getMothersName() {
    JsonNode node = objectNode.get("mothersName");
    return node != null && !node.isNull() ? node.asText() : null;
    }
    public String getName() {
    JsonNode node = objectNode.get("name");
    return node != null && !node.isNull() ? node.asText() : null;
    }
    public Double getDateOfBirth() {
    JsonNode node = objectNode.get("dateOfBirth");
    return node != null && !node.isNull() ? node.asDouble() : null;
    }
    public Double getId() {
    JsonNode node = objectNode.get("id");
    return node != null && !node.isNull() ? node.asDouble() : null;
    }
    public String getVatNumber() {
    JsonNode node = objectNode.get("vatNumber");
    return node != null && !node.isNull() ? node.asText() : null;
    }
    public DriverGroupAssisted getGroup() {
    // Wraps the stored child node itself, so setters on the returned object edit this driver's
    // JSON. The wrapper's constructor also rewrites descriptorName inside that child, and a
    // non-object group value fails the cast.
    return objectNode.get("group") != null && !objectNode.get("group").isNull() ? new DriverGroupAssisted((ObjectNode)objectNode.get("group")): null;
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
    public DriverAssisted alias(Long alias) {
    this.alias = alias;
    return this;
    }
    /**
     * Writes any key as text and can replace a typed field or descriptorName; additionalProp("id",
     * "12") makes getId return 12.0.
     */
    public DriverAssisted additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
    }
}
