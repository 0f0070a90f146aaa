/*
 * Wraps a Jackson ObjectNode holding a list-command reply whose "list" array carries
 * UserAppSubscriptionAssisted entries, alongside a success flag, total count, error id, message
 * and descriptor name. Setters write keys into the shared node, and getters map missing or
 * JSON-null keys to null. getList builds new wrapper objects from the array on every call. The
 * alias stays outside the node.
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
import java.util.List;

public class ListUserAppSubscriptionsResponse implements HasObjectNode, IsCommand{
  private Long alias;
  private ObjectNode objectNode;
  
  public ListUserAppSubscriptionsResponse() {
    objectNode = new ObjectMapper().createObjectNode();
  }
  
  /**
   * Keeps the given node as it is, without adding "descriptorName", so its contents are read
   * exactly as passed in.
   */
  public ListUserAppSubscriptionsResponse(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }
  
  public ListUserAppSubscriptionsResponse setSuccess(Boolean success) {
    objectNode.put("success", success);
    return this;
  }
    
  public ListUserAppSubscriptionsResponse setAllResultCount(Double allResultCount) {
    // A null count is stored as JSON null, which getAllResultCount turns back into null.
    objectNode.put("allResultCount", allResultCount);
    return this;
  }
    
  public ListUserAppSubscriptionsResponse setErrorId(Integer errorId) {
    objectNode.put("errorId", errorId);
    return this;
  }
    
  public ListUserAppSubscriptionsResponse setMessage(String message) {
    objectNode.put("message", message);
    return this;
  }
    
  public ListUserAppSubscriptionsResponse setDescriptorName(String descriptorName) {
    objectNode.put("descriptorName", descriptorName);
    return this;
  }
    
  public void setList(List<UserAppSubscriptionAssisted> list) {
    ArrayNode arrayNode = objectNode.putArray("list");
    for (UserAppSubscriptionAssisted item : list) {
      ObjectNode node = arrayNode.addObject();
      // setAll copies the item's top-level fields into a new array element; nested values remain
      // shared with the item.
      node.setAll(item.asObjectNode());
    }
  }
  /**
   * Appends the item's node itself, so the entry changes if the item is later edited, unlike the
   * copies setList makes.
   */
  public ListUserAppSubscriptionsResponse addList(UserAppSubscriptionAssisted item) {
    if(!objectNode.hasNonNull("list")) {
      objectNode.putArray("list");
    }
    ((ArrayNode)objectNode.get("list")).add(item.asObjectNode());
    return this;
  }
    
  
  public Boolean getSuccess() {
    JsonNode node = objectNode.get("success");
    // asBoolean reads the text "true" as true and a nonzero number as true, while zero reads as
    // false.
    return node != null && !node.isNull() ? node.asBoolean() : null;
  }
  
  public Double getAllResultCount() {
    JsonNode node = objectNode.get("allResultCount");
    return node != null && !node.isNull() ? node.asDouble() : null;
  }
  
  public Integer getErrorId() {
    JsonNode node = objectNode.get("errorId");
    return node != null && !node.isNull() ? node.asInt() : null;
  }
  
  public String getMessage() {
    JsonNode node = objectNode.get("message");
    return node != null && !node.isNull() ? node.asText() : null;
  }
  
  public String getDescriptorName() {
    JsonNode node = objectNode.get("descriptorName");
    return node != null && !node.isNull() ? node.asText() : null;
  }
  
  public List<UserAppSubscriptionAssisted> getList() {
    List<UserAppSubscriptionAssisted> items = new ArrayList<UserAppSubscriptionAssisted>();
    // An absent key yields a missing node whose isNull is false, so get returns null and the loop
    // is skipped. Absent and JSON null therefore both give an empty list.
    ArrayNode arrayNode = objectNode.path("list").isNull() ? null : (ArrayNode) objectNode.get("list");
    if (arrayNode != null && !arrayNode.isNull()) {
      for (Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();) {
        items.add(new UserAppSubscriptionAssisted((ObjectNode)iter.next()));
      }
    }
    return items;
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
  public ListUserAppSubscriptionsResponse alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  public ListUserAppSubscriptionsResponse additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
  }
}
