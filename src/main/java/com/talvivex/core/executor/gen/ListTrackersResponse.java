/*
 * Wraps a Jackson ObjectNode holding a list-command reply: a success flag, total result count,
 * error id, message, descriptor name and a "list" array of DeviceAssisted entries. Setters write
 * into that node, and all but setList return this. Getters read the node back with missing or
 * JSON-null fields turned into null, and getList rebuilds wrapper objects from the array on every
 * call. Unlike the request builders, neither constructor sets "descriptorName".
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

public class ListTrackersResponse implements HasObjectNode, IsCommand{
  private Long alias;
  private ObjectNode objectNode;
  
  public ListTrackersResponse() {
    objectNode = new ObjectMapper().createObjectNode();
  }
  
  public ListTrackersResponse(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }
  
  public ListTrackersResponse setSuccess(Boolean success) {
    objectNode.put("success", success);
    return this;
  }
    
  public ListTrackersResponse setAllResultCount(Double allResultCount) {
    objectNode.put("allResultCount", allResultCount);
    return this;
  }
    
  public ListTrackersResponse setErrorId(Integer errorId) {
    objectNode.put("errorId", errorId);
    return this;
  }
    
  public ListTrackersResponse setMessage(String message) {
    objectNode.put("message", message);
    return this;
  }
    
  public ListTrackersResponse setDescriptorName(String descriptorName) {
    objectNode.put("descriptorName", descriptorName);
    return this;
  }
    
  /**
   * Replaces the whole "list" array and copies each item's fields into a new object. Later
   * top-level changes to an item therefore do not show up here, though nested nodes are still
   * shared.
   */
  public void setList(List<DeviceAssisted> list) {
    ArrayNode arrayNode = objectNode.putArray("list");
    for (DeviceAssisted item : list) {
      ObjectNode node = arrayNode.addObject();
      node.setAll(item.asObjectNode());
    }
  }
  /**
   * Unlike setList, this appends the item's own node, not a copy, so later changes to that item
   * appear in the list. A non-array "list" value makes the cast throw ClassCastException.
   */
  public ListTrackersResponse addList(DeviceAssisted item) {
    if(!objectNode.hasNonNull("list")) {
      objectNode.putArray("list");
    }
    ((ArrayNode)objectNode.get("list")).add(item.asObjectNode());
    return this;
  }
    
  
  public Boolean getSuccess() {
    JsonNode node = objectNode.get("success");
    return node != null && !node.isNull() ? node.asBoolean() : null;
  }
  
  public Double getAllResultCount() {
    JsonNode node = objectNode.get("allResultCount");
    // asDouble returns a double even when the count was stored as an integer, so 42 reads back as
    // 42.0.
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
  
  public List<DeviceAssisted> getList() {
    List<DeviceAssisted> items = new ArrayList<DeviceAssisted>();
    ArrayNode arrayNode = objectNode.path("list").isNull() ? null : (ArrayNode) objectNode.get("list");
    if (arrayNode != null && !arrayNode.isNull()) {
      for (Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();) {
        // Each element must be a JSON object or the cast throws ClassCastException; the result is
        // a fresh list rebuilt on each call.
        items.add(new DeviceAssisted((ObjectNode)iter.next()));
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
  public ListTrackersResponse alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  public ListTrackersResponse additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
  }
}
