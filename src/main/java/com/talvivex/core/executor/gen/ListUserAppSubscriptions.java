/*
 * Holds a list-command request as a Jackson ObjectNode with "descriptorName" seeded to
 * "userAppSubscriptionDescriptor" and search parameters typed as
 * UserAppSubscriptionSearchAssisted. Apart from that, its fields, chaining setters and
 * null-tolerant getters match the other request builders in this package. Setters may be called in
 * any order, since each writes its own key. asObjectNode then returns the accumulated node itself.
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

public class ListUserAppSubscriptions implements HasObjectNode, IsCommand{
  private Long alias;
  private ObjectNode objectNode;
  /**
   * Only the constructors read this field to seed "descriptorName"; assigning it later changes
   * nothing in the node.
   */
  public String objectDescriptor = "userAppSubscriptionDescriptor";
  
  public ListUserAppSubscriptions() {
    objectNode = new ObjectMapper().createObjectNode();
    objectNode.put("descriptorName", objectDescriptor);
  }
  
  /**
   * Adopts the given node without copying it, so the caller and this object see each other's
   * writes.
   */
  public ListUserAppSubscriptions(ObjectNode objectNode) {
    this.objectNode = objectNode;
    objectNode.put("descriptorName", objectDescriptor);
  }
  
  public ListUserAppSubscriptions setOrderKey(String orderKey) {
    objectNode.put("orderKey", orderKey);
    return this;
  }
    
  public ListUserAppSubscriptions setFirstResult(Integer firstResult) {
    objectNode.put("firstResult", firstResult);
    return this;
  }
    
  public ListUserAppSubscriptions setDescriptorName(String descriptorName) {
    objectNode.put("descriptorName", descriptorName);
    return this;
  }
    
  public ListUserAppSubscriptions setNumMaxResult(Integer numMaxResult) {
    objectNode.put("numMaxResult", numMaxResult);
    return this;
  }
    
  public ListUserAppSubscriptions setQueryResultCount(Boolean queryResultCount) {
    objectNode.put("queryResultCount", queryResultCount);
    return this;
  }
    
  public ListUserAppSubscriptions setDescending(Boolean descending) {
    objectNode.put("descending", descending);
    return this;
  }
    
  public ListUserAppSubscriptions setSearchParameters(UserAppSubscriptionSearchAssisted searchParameters) {
    ObjectNode node = objectNode.putObject("searchParameters");
    node.setAll(searchParameters.asObjectNode());
    return this;
  }
    
 
  /**
   * Returns void, unlike the other setters; setPropGroupsAndRet performs the same replacement and
   * allows chaining. An empty list leaves an empty array, not a missing key.
   */
  public void setPropGroups(List<String> propGroups) {
    ArrayNode arrayNode = objectNode.putArray("propGroups");
    for (String item : propGroups) {
      arrayNode.add(item);
    }
  }
  public ListUserAppSubscriptions setPropGroupsAndRet(List<String> propGroups) {
    ArrayNode arrayNode = objectNode.putArray("propGroups");
    for (String item : propGroups) {
      arrayNode.add(item);
    }
    return this;
  }
 public ListUserAppSubscriptions addPropGroups(String item) {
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
    // asInt converts leniently: 2.7 reads as 2, the text "12" as 12, and other text as 0.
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
  
  /**
   * asBoolean reads the stored text "true" as true and other text as false.
   */
  public Boolean getQueryResultCount() {
    JsonNode node = objectNode.get("queryResultCount");
    return node != null && !node.isNull() ? node.asBoolean() : null;
  }
  
  public Boolean getDescending() {
    JsonNode node = objectNode.get("descending");
    return node != null && !node.isNull() ? node.asBoolean() : null;
  }
  
  public UserAppSubscriptionSearchAssisted getSearchParameters() {
    UserAppSubscriptionSearchAssisted assisted = null;
    // Absent and JSON-null keys both give null. Otherwise the stored node itself is wrapped, and a
    // non-object value fails the cast with ClassCastException.
    if ( !(objectNode.get("searchParameters") == null || objectNode.get("searchParameters").isNull()) ) {
      ObjectNode node = (ObjectNode)objectNode.get("searchParameters");
      assisted = new UserAppSubscriptionSearchAssisted(node);
    } 
    return assisted;
  }
  
  public List<String> getPropGroups() {
    List<String> items = new ArrayList<String>();
    ArrayNode arrayNode = objectNode.path("propGroups").isNull() ? null : (ArrayNode) objectNode.get("propGroups");
    if (arrayNode != null && !arrayNode.isNull()) {
      for (Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();) {
        items.add(iter.next().asText());
      }
    }
    return items;
  }
  
  /**
   * Returns the live node, so edits made through it change what the getters report.
   */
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
  
  /**
   * The alias is kept only in this field, so the node from asObjectNode never carries it.
   */
  @Override
  public ListUserAppSubscriptions alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  /**
   * Writes any string key, including keys the setters use: additionalProp("orderKey","name")
   * replaces an earlier setOrderKey value.
   */
  public ListUserAppSubscriptions additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
  }
}
