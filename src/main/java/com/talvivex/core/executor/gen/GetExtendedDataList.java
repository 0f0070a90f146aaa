/*
 * Builds the request body for the "GetExtendedDataList" command in one Jackson ObjectNode. The
 * body holds a device id, a creation-timestamp range and a list of names, each under its own key.
 * Setters write those keys, and getters read them back as Double or String. The getters return
 * null, or an empty list, when a key is missing or JSON null. The alias is kept beside the node,
 * not inside it.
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

public class GetExtendedDataList implements HasObjectNode, IsCommand  {
  
  private Long alias;
  private ObjectNode objectNode;
  
  public GetExtendedDataList() {
    objectNode = new ObjectMapper().createObjectNode();
  }
    
  /**
   * Wraps the given node as is, so later changes through either reference affect the same JSON.
   */
  public GetExtendedDataList(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }
     

  public GetExtendedDataList setMinCreationTimestamp(Double minCreationTimestamp) {
    objectNode.put("minCreationTimestamp", minCreationTimestamp);
    return this;
  }

  public GetExtendedDataList setDeviceId(Double deviceId) {
    objectNode.put("deviceId", deviceId);
    return this;
  }

  public GetExtendedDataList setMaxCreationTimestamp(Double maxCreationTimestamp) {
    objectNode.put("maxCreationTimestamp", maxCreationTimestamp);
    return this;
  }

  
  /**
   * putArray swaps in a fresh array, so earlier names, including ones added with addNames, are
   * dropped.
   */
  public void setNames(List<String> names) {
    ArrayNode arrayNode  = objectNode.putArray("names");
    for (String item : names) {
      arrayNode.add(item);
    }
  }
  
  public GetExtendedDataList setNamesAndRet(List<String> names) {
    ArrayNode arrayNode  = objectNode.putArray("names");
    for (String item : names) {
      arrayNode.add(item);
    }   
    return this;
  }
  
  /**
   * Appends to the array, creating it when the key is missing or null; for example,
   * addNames("a").addNames("b") yields ["a","b"].
   */
  public GetExtendedDataList addNames(String item) {
    if(!objectNode.hasNonNull("names")) {
      objectNode.putArray("names");
    }
    ((ArrayNode) objectNode.get("names")).add(item);
    return this;
  }

  public Double getMinCreationTimestamp() {
    JsonNode node = objectNode.get("minCreationTimestamp");
    return (node == null || node.isNull()) ? null : node.asDouble();
  }

  public Double getDeviceId() {
    JsonNode node = objectNode.get("deviceId");
    return (node == null || node.isNull()) ? null : node.asDouble();
  }

  public Double getMaxCreationTimestamp() {
    JsonNode node = objectNode.get("maxCreationTimestamp");
    return (node == null || node.isNull()) ? null : node.asDouble();
  }

  public List<String> getNames() {
    List<String> items = new ArrayList<String>();
    // Both a missing key and an explicit JSON null yield an empty list; a non-array value makes
    // the cast throw ClassCastException.
    ArrayNode arrayNode = objectNode.path("names").isNull() ? null : (ArrayNode) objectNode.get("names");
    if (arrayNode == null || arrayNode.isNull()) return items;
    Iterator<JsonNode> iter = arrayNode.elements();
    while (iter.hasNext()) {
      // asText gives a number's text form, so a stored number 5 comes back as "5".
      items.add(iter.next().asText());
    }
    return items;
  }



  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }
  
  @Override
  public String getCommandName() {
    return "GetExtendedDataList";
  }
  
  @Override
  public Long getAlias() {
    return alias;
  }
  
  @Override
  public GetExtendedDataList alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  public GetExtendedDataList additionalProp(String key, String value) {
      objectNode.put(key, value);
      return this;
  }

  
}
