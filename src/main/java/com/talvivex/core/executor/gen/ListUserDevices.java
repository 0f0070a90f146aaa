/*
 * Holds a list-command request as a Jackson ObjectNode seeded with "descriptorName" set to
 * "ListUserDevicesDescriptor", and takes its search filter as a ListUserDevicesAssisted. Chaining
 * setters write single keys, and getters read them back with missing or JSON-null keys as null.
 * The list and wrapper getters build new objects on each call. The command name is the fixed
 * string "ObjectListCommand", and the alias stays out of the node.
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

public class ListUserDevices implements HasObjectNode, IsCommand{
  private Long alias;
  private ObjectNode objectNode;
  public String objectDescriptor = "ListUserDevicesDescriptor";
  
  public ListUserDevices() {
    objectNode = new ObjectMapper().createObjectNode();
    objectNode.put("descriptorName", objectDescriptor);
  }
  
  public ListUserDevices(ObjectNode objectNode) {
    this.objectNode = objectNode;
    // Overwrites any "descriptorName" already in the given node; the node itself is adopted, not
    // copied.
    objectNode.put("descriptorName", objectDescriptor);
  }
  
  public ListUserDevices setOrderKey(String orderKey) {
    objectNode.put("orderKey", orderKey);
    return this;
  }
    
  public ListUserDevices setFirstResult(Integer firstResult) {
    objectNode.put("firstResult", firstResult);
    return this;
  }
    
  public ListUserDevices setDescriptorName(String descriptorName) {
    // Overrides the value the constructor seeded, so setDescriptorName("x") makes
    // getDescriptorName return "x".
    objectNode.put("descriptorName", descriptorName);
    return this;
  }
    
  public ListUserDevices setNumMaxResult(Integer numMaxResult) {
    objectNode.put("numMaxResult", numMaxResult);
    return this;
  }
    
  public ListUserDevices setQueryResultCount(Boolean queryResultCount) {
    objectNode.put("queryResultCount", queryResultCount);
    return this;
  }
    
  public ListUserDevices setDescending(Boolean descending) {
    objectNode.put("descending", descending);
    return this;
  }
    
  public ListUserDevices setSearchParameters(ListUserDevicesAssisted searchParameters) {
    // Each call starts from an empty "searchParameters" object, so filters from an earlier call
    // are dropped rather than merged.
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
  public ListUserDevices setPropGroupsAndRet(List<String> propGroups) {
    ArrayNode arrayNode = objectNode.putArray("propGroups");
    for (String item : propGroups) {
      arrayNode.add(item);
    }
    return this;
  }
 /**
  * Appends to an existing array, or first creates one when the key is absent or JSON null.
  * Duplicates are not filtered, so calling addPropGroups("a") twice gives ["a","a"].
  */
 public ListUserDevices addPropGroups(String item) {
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
    // A missing key gives null, not false, so callers can tell an unset flag from an explicit
    // false.
    JsonNode node = objectNode.get("descending");
    return node != null && !node.isNull() ? node.asBoolean() : null;
  }
  
  public ListUserDevicesAssisted getSearchParameters() {
    ListUserDevicesAssisted assisted = null;
    if ( !(objectNode.get("searchParameters") == null || objectNode.get("searchParameters").isNull()) ) {
      ObjectNode node = (ObjectNode)objectNode.get("searchParameters");
      assisted = new ListUserDevicesAssisted(node);
    } 
    return assisted;
  }
  
  public List<String> getPropGroups() {
    List<String> items = new ArrayList<String>();
    // A non-array "propGroups" value makes this cast throw ClassCastException. Elements are read
    // with asText, so the boolean true becomes "true".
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
    // Fixed for every instance and independent of the node's contents.
    return "ObjectListCommand";
  }
  
  @Override
  public Long getAlias() {
    return alias;
  }
  
  @Override
  public ListUserDevices alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  /**
   * Stores only string values; a null value is stored as JSON null.
   */
  public ListUserDevices additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
  }
}
