/*
 * Builds the ProvidentSimReplace command as a Jackson ObjectNode holding oldIp, newIp and a
 * numeric trackerId. Setters write and return this, getters give null for missing or JSON-null
 * keys, and alias stays outside the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ProvidentSimReplace implements HasObjectNode, IsCommand {

  private Long alias;
  private ObjectNode objectNode;

  public ProvidentSimReplace() {
    objectNode = new ObjectMapper().createObjectNode();
  }

  public ProvidentSimReplace(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }

  
  public ProvidentSimReplace setOldIp(String oldIp) {
    objectNode.put("oldIp", oldIp);
    return this;
  }

  /**
   * The id is stored as a double, which holds whole numbers exactly only up to 2^53, so
   * 9007199254740993 is stored as 9007199254740992.
   */
  public ProvidentSimReplace setTrackerId(java.lang.Double trackerId) {
    objectNode.put("trackerId", trackerId);
    return this;
  }

  public ProvidentSimReplace setNewIp(String newIp) {
    objectNode.put("newIp", newIp);
    return this;
  }

   
  public String getOldIp() {
    JsonNode node = objectNode.get("oldIp");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  public java.lang.Double getTrackerId() {
    JsonNode node = objectNode.get("trackerId");
    return node != null && !node.isNull() ? node.asDouble() : null;
  }

  public String getNewIp() {
    JsonNode node = objectNode.get("newIp");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }
  
  @Override
  public String getCommandName() {
    return "ProvidentSimReplace";
  }
  
  @Override
  public Long getAlias() {
    return alias;
  }
  
  @Override
  public ProvidentSimReplace alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  /**
   * Puts any key as text and can overwrite oldIp, newIp or trackerId. A text trackerId is parsed
   * back by getTrackerId.
   */
  public ProvidentSimReplace additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
  }

}
