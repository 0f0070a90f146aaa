/*
 * Provides a fluent wrapper around a Jackson ObjectNode that holds the fields of a
 * device-activation search. Each typed setter writes one JSON key and returns the same instance,
 * so calls can be chained. Each getter reads that key back and converts it to the declared Java
 * type. The node is the only store for these fields, and asObjectNode hands out that node, not a
 * copy. The alias and the command name live outside the node, so the JSON never carries them.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class DeviceActivationSearchAssisted implements HasObjectNode, IsCommand {
  /**
   * Field initializers run before the constructor body, so descriptorName always starts with this
   * value; reassigning the public field afterwards does not change the key already in the node.
   */
  public String objectDescriptor = "deviceActivationSearchDescriptor";
  /**
   * Kept outside objectNode, so it never appears in the JSON returned by asObjectNode.
   */
  private Long alias;
  private ObjectNode objectNode;

  public DeviceActivationSearchAssisted() {
    this.objectNode = new ObjectMapper().createObjectNode();
    objectNode.put("descriptorName", objectDescriptor);
  }

  public DeviceActivationSearchAssisted(ObjectNode node) {
    // The caller's node is used by reference: writing descriptorName below mutates it and replaces
    // any descriptorName it already had.
    this.objectNode = node;
    objectNode.put("descriptorName", objectDescriptor);
  }

  public DeviceActivationSearchAssisted setRenewed(Boolean input) {
    // Jackson stores a null Boolean as a JSON null rather than removing the key, so the key is
    // still present in the serialized node.
    this.objectNode.put("renewed", input);
    return this;
  }

  public DeviceActivationSearchAssisted setTrackerIdList(String input) {
    this.objectNode.put("trackerIdList", input);
    return this;
  }

  public DeviceActivationSearchAssisted setPrefix(String input) {
    this.objectNode.put("prefix", input);
    return this;
  }

  public DeviceActivationSearchAssisted setWlid(Double input) {
    this.objectNode.put("wlid", input);
    return this;
  }

  public DeviceActivationSearchAssisted setIsAlreadyDeleted(Boolean input) {
    this.objectNode.put("isAlreadyDeleted", input);
    return this;
  }

  public DeviceActivationSearchAssisted setActivationCode(String input) {
    this.objectNode.put("activationCode", input);
    return this;
  }

  public DeviceActivationSearchAssisted setIsActivated(Boolean input) {
    this.objectNode.put("isActivated", input);
    return this;
  }

  public DeviceActivationSearchAssisted setPeriodOfValidity(Double input) {
    this.objectNode.put("periodOfValidity", input);
    return this;
  }

  public DeviceActivationSearchAssisted setDeviceId(Double input) {
    this.objectNode.put("deviceId", input);
    return this;
  }

  public DeviceActivationSearchAssisted setActivatedFrom(Double input) {
    this.objectNode.put("activatedFrom", input);
    return this;
  }

  public DeviceActivationSearchAssisted setActivatedTo(Double input) {
    this.objectNode.put("activatedTo", input);
    return this;
  }

  public Boolean getRenewed() {
    JsonNode jn = this.objectNode.get("renewed");
    // A missing key and an explicit JSON null both come back as null, so a caller cannot tell
    // "never set" from "set to null".
    return jn == null || jn.isNull() ? null : jn.asBoolean();
  }

  public String getTrackerIdList() {
    JsonNode jn = this.objectNode.get("trackerIdList");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public String getPrefix() {
    JsonNode jn = this.objectNode.get("prefix");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public Double getWlid() {
    JsonNode jn = this.objectNode.get("wlid");
    // asDouble converts non-numeric nodes too: after additionalProp("wlid", "12"), the stored text
    // node "12" is parsed and 12.0 is returned.
    return jn == null || jn.isNull() ? null : jn.asDouble();
  }

  public Boolean getIsAlreadyDeleted() {
    JsonNode jn = this.objectNode.get("isAlreadyDeleted");
    return jn == null || jn.isNull() ? null : jn.asBoolean();
  }

  public String getActivationCode() {
    JsonNode jn = this.objectNode.get("activationCode");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public Boolean getIsActivated() {
    JsonNode jn = this.objectNode.get("isActivated");
    return jn == null || jn.isNull() ? null : jn.asBoolean();
  }

  public Double getPeriodOfValidity() {
    JsonNode jn = this.objectNode.get("periodOfValidity");
    return jn == null || jn.isNull() ? null : jn.asDouble();
  }

  public Double getDeviceId() {
    JsonNode jn = this.objectNode.get("deviceId");
    return jn == null || jn.isNull() ? null : jn.asDouble();
  }

  public Double getActivatedFrom() {
    JsonNode jn = this.objectNode.get("activatedFrom");
    return jn == null || jn.isNull() ? null : jn.asDouble();
  }

  public Double getActivatedTo() {
    JsonNode jn = this.objectNode.get("activatedTo");
    return jn == null || jn.isNull() ? null : jn.asDouble();
  }

  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }

  @Override
  public String getCommandName() {
    // Always empty for this type.
    return "";
  }

  @Override
  public Long getAlias() {
    return this.alias;
  }

  @Override
  public DeviceActivationSearchAssisted alias(Long input) {
    this.alias = input;
    return this;
  }

  public DeviceActivationSearchAssisted additionalProp(String name, String value) {
    // The name can be any key, including a typed one or descriptorName, and the new value replaces
    // whatever was there as a text node.
    this.objectNode.put(name, value);
    return this;
  }

}
