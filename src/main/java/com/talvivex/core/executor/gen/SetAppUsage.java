/*
 * Builds a SetAppUsage command over a Jackson ObjectNode holding an app name, a user id and an
 * AppUsageLevel. The enum is stored as its toString text and read back with AppUsageLevel.valueOf,
 * so the two must agree for a value to round-trip.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class SetAppUsage implements HasObjectNode, IsCommand {
    
  private Long alias;
  private ObjectNode objectNode;
  
  public SetAppUsage() {
    objectNode = new ObjectMapper().createObjectNode();
  }
  
  public SetAppUsage(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }

  public SetAppUsage setAppName(String appName) {
    objectNode.put("appName", appName);
    return this;
  }

  public SetAppUsage setUserId(Double userId) {
    objectNode.put("userId", userId);
    return this;
  }

  public SetAppUsage setAppUsageLevel(AppUsageLevel appUsageLevel) {
    // appUsageLevel must be non-null, because toString is called on it before anything reaches the
    // node.
    objectNode.put("appUsageLevel", appUsageLevel.toString());
    return this;
  }

  public String getAppName() {
    JsonNode node = objectNode.get("appName");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }

  public Double getUserId() {
    JsonNode node = objectNode.get("userId");
    return (node != null && !node.isNull()) ? node.asDouble() : null;
  }

  public AppUsageLevel getAppUsageLevel() {
    JsonNode node = objectNode.get("appUsageLevel");
    // valueOf throws IllegalArgumentException when the stored text matches no constant, for
    // instance text written through additionalProp.
    return (node != null && !node.isNull()) ? AppUsageLevel.valueOf(node.asText()) : null;
  }

  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }
  
  @Override
  public String getCommandName() {
    return "SetAppUsage";
  }

  @Override
  public Long getAlias() {
    return alias;
  }
  
  @Override
  public SetAppUsage alias(Long alias) {
    // The alias is kept outside the node, so it never appears in the JSON.
    this.alias = alias;
    return this;
  }
  
  
  /**
   * Let's you add extra properties that are not specified in the JSON.
   * It is recommended to use it only if you know what you are doing.
   */
  public SetAppUsage additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
  }

}
