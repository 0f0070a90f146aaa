/*
 * Holds a list-command request as a Jackson ObjectNode with command name "ObjectListCommand" and
 * "descriptorName" seeded to "deviceDescriptor". The node also carries ordering, paging,
 * result-count, search and property-group fields. Each setter writes into that one node and
 * returns this for chaining, and each getter reads it back with a missing or JSON-null field
 * turned into null. asObjectNode returns the same live node, so all calls share its state. The
 * alias sits in a plain field and never enters the node.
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

public class ListTrackers implements HasObjectNode, IsCommand{
  private Long alias;
  private ObjectNode objectNode;
  public String objectDescriptor = "deviceDescriptor";
  
  public ListTrackers() {
    objectNode = new ObjectMapper().createObjectNode();
    objectNode.put("descriptorName", objectDescriptor);
  }
  
  /**
   * Adopts the caller's node rather than copying it, and overwrites any "descriptorName" it held.
   * A node arriving with {"descriptorName":"x"} leaves with "deviceDescriptor", so call
   * setDescriptorName afterwards to keep another value.
   */
  public ListTrackers(ObjectNode objectNode) {
    this.objectNode = objectNode;
    objectNode.put("descriptorName", objectDescriptor);
  }
  
  public ListTrackers setOrderKey(String orderKey) {
    objectNode.put("orderKey", orderKey);
    return this;
  }
    
  /**
   * Jackson's boxed put stores JSON null for a null argument, so passing null clears the value but
   * keeps the key.
   */
  public ListTrackers setFirstResult(Integer firstResult) {
    objectNode.put("firstResult", firstResult);
    return this;
  }
    
  public ListTrackers setDescriptorName(String descriptorName) {
    objectNode.put("descriptorName", descriptorName);
    return this;
  }
    
  public ListTrackers setNumMaxResult(Integer numMaxResult) {
    objectNode.put("numMaxResult", numMaxResult);
    return this;
  }
    
  public ListTrackers setQueryResultCount(Boolean queryResultCount) {
    objectNode.put("queryResultCount", queryResultCount);
    return this;
  }
    
  public ListTrackers setDescending(Boolean descending) {
    objectNode.put("descending", descending);
    return this;
  }
    
  public ListTrackers setSearchParameters(DeviceSearchAssisted searchParameters) {
    // putObject replaces any earlier "searchParameters" with a new empty object, and setAll copies
    // only the argument's top-level fields, so nested nodes stay shared. A null argument throws
    // NullPointerException.
    ObjectNode node = objectNode.putObject("searchParameters");
    node.setAll(searchParameters.asObjectNode());
    return this;
  }
    
 
  public void setPropGroups(List<String> propGroups) {
    ArrayNode arrayNode = objectNode.putArray("propGroups");
    for (String item : propGroups) {
      arrayNode.add(item);
    }
  }
  public ListTrackers setPropGroupsAndRet(List<String> propGroups) {
    ArrayNode arrayNode = objectNode.putArray("propGroups");
    for (String item : propGroups) {
      arrayNode.add(item);
    }
    return this;
  }
 public ListTrackers addPropGroups(String item) {
    // hasNonNull is false both for an absent key and for JSON null, so either case gets a fresh
    // array before the append. A non-array value already stored there makes the cast throw
    // ClassCastException.
    if(!objectNode.hasNonNull("propGroups")) {
      objectNode.putArray("propGroups");
    }
    ((ArrayNode)objectNode.get("propGroups")).add(item);
    return this;
  }
    
  
  public String getOrderKey() {
    JsonNode node = objectNode.get("orderKey");
    return node != null && !node.isNull() ? node.asText() : null;
  }
  
  public Integer getFirstResult() {
    JsonNode node = objectNode.get("firstResult");
    return node != null && !node.isNull() ? node.asInt() : null;
  }
  
  public String getDescriptorName() {
    JsonNode node = objectNode.get("descriptorName");
    return node != null && !node.isNull() ? node.asText() : null;
  }
  
  public Integer getNumMaxResult() {
    JsonNode node = objectNode.get("numMaxResult");
    return node != null && !node.isNull() ? node.asInt() : null;
  }
  
  public Boolean getQueryResultCount() {
    JsonNode node = objectNode.get("queryResultCount");
    return node != null && !node.isNull() ? node.asBoolean() : null;
  }
  
  public Boolean getDescending() {
    JsonNode node = objectNode.get("descending");
    return node != null && !node.isNull() ? node.asBoolean() : null;
  }
  
  public DeviceSearchAssisted getSearchParameters() {
    DeviceSearchAssisted assisted = null;
    if ( !(objectNode.get("searchParameters") == null || objectNode.get("searchParameters").isNull()) ) {
      ObjectNode node = (ObjectNode)objectNode.get("searchParameters");
      assisted = new DeviceSearchAssisted(node);
    } 
    return assisted;
  }
  
  public List<String> getPropGroups() {
    List<String> items = new ArrayList<String>();
    // path yields a missing node, not null, for an absent key, so isNull is false and get then
    // returns null; absent and JSON-null therefore both end as an empty list. Elements go through
    // asText, so the number 5 becomes "5", and edits to the returned list never reach the node.
    ArrayNode arrayNode = objectNode.path("propGroups").isNull() ? null : (ArrayNode) objectNode.get("propGroups");
    if (arrayNode != null && !arrayNode.isNull()) {
      for (Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();) {
        items.add(iter.next().asText());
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
    return "ObjectListCommand";
  }
  
  @Override
  public Long getAlias() {
    return alias;
  }
  
  @Override
  public ListTrackers alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  public ListTrackers additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
  }
}
