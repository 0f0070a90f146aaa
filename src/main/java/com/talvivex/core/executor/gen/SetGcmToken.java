/*
 * Carries a tracker id and a token in a Jackson ObjectNode for the SetGcmToken command. Setters
 * chain, and getters map a missing or JSON-null key to null.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class SetGcmToken implements HasObjectNode, IsCommand {
    
  private Long alias;
  private ObjectNode objectNode;
  
  public SetGcmToken() {
    objectNode = new ObjectMapper().createObjectNode();
  }
  
  public SetGcmToken(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }

  public SetGcmToken setTrackerId(Double trackerId) {
    // The id is held as a JSON double; whole numbers stay exact up to 2^53.
    objectNode.put("trackerId", trackerId);
    return this;
  }

  public SetGcmToken setToken(String token) {
    objectNode.put("token", token);
    return this;
  }

  public Double getTrackerId() {
    JsonNode node = objectNode.get("trackerId");
    return (node != null && !node.isNull()) ? node.asDouble() : null;
  }

  public String getToken() {
    JsonNode node = objectNode.get("token");
    // Non-string nodes come back in text form, so a stored number 7 returns "7".
    return (node != null && !node.isNull()) ? node.asText() : null;
  }

  @Override
  public ObjectNode asObjectNode() {
    // Returns the live node, not a copy, so changes made through it show up in the getters.
    return objectNode;
  }
  
  @Override
  public String getCommandName() {
    return "SetGcmToken";
  }

  @Override
  public Long getAlias() {
    return alias;
  }
  
  @Override
  public SetGcmToken alias(Long alias) {
    // The alias is kept outside the node, so it never appears in the output of asObjectNode.
    this.alias = alias;
    return this;
  }
  
  
  /**
   * Let's you add extra properties that are not specified in the JSON.
   * It is recommended to use it only if you know what you are doing.
   */
  public SetGcmToken additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
  }

}
