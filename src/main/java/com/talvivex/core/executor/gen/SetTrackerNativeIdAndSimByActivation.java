/*
 * Builds a SetTrackerNativeIdAndSimByActivation command whose payload is one array of
 * TrackerNativeIdAndSimByActivation objects under a single key. Items can be written as a whole
 * list or appended one at a time. The getter wraps each array element back into an item object
 * over that same element node.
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

public class SetTrackerNativeIdAndSimByActivation implements HasObjectNode, IsCommand {
    
  private Long alias;
  private ObjectNode objectNode;
  
  public SetTrackerNativeIdAndSimByActivation() {
    objectNode = new ObjectMapper().createObjectNode();
  }
  
  public SetTrackerNativeIdAndSimByActivation(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }

  public void setTrackerNativeIdAndSimByActivations(List<TrackerNativeIdAndSimByActivation> trackerNativeIdAndSimByActivations) {
    // putArray replaces any existing array, so earlier additions are dropped. Each item's
    // top-level fields are copied into a new element, so fields added to the item later are not
    // seen here.
    ArrayNode arrayNode = objectNode.putArray("trackerNativeIdAndSimByActivations");
    for (TrackerNativeIdAndSimByActivation item : trackerNativeIdAndSimByActivations) {
      ObjectNode node = arrayNode.addObject();
      node.setAll(item.asObjectNode());
    }
  }

  public SetTrackerNativeIdAndSimByActivation addTrackerNativeIdAndSimByActivations(TrackerNativeIdAndSimByActivation item) {
    // Creates the array when the key is absent or JSON null. Unlike the list setter, this adds the
    // item's own node, so later changes to that item do show in the array.
    if (!objectNode.hasNonNull("trackerNativeIdAndSimByActivations"))
      objectNode.putArray("trackerNativeIdAndSimByActivations");
    ((ArrayNode) objectNode.get("trackerNativeIdAndSimByActivations")).add(item.asObjectNode());
    return this;
  }

  public List<TrackerNativeIdAndSimByActivation> getTrackerNativeIdAndSimByActivations() {
    List<TrackerNativeIdAndSimByActivation> items = new ArrayList<>();
    // For an absent key, path gives a missing node whose isNull is false; get then returns null
    // and the result is an empty list. A JSON null also yields an empty list.
    ArrayNode arrayNode = objectNode.path("trackerNativeIdAndSimByActivations").isNull() ? null : (ArrayNode) objectNode.get("trackerNativeIdAndSimByActivations");
    if (arrayNode != null && !arrayNode.isNull()) {
      // Each wrapper shares its element node, so setters called on a returned item write into this
      // command's array.
      for(Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();)
        items.add(new TrackerNativeIdAndSimByActivation((ObjectNode)iter.next()));
    }
    return items;
  }

  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }
  
  @Override
  public String getCommandName() {
    return "SetTrackerNativeIdAndSimByActivation";
  }

  @Override
  public Long getAlias() {
    return alias;
  }
  
  @Override
  public SetTrackerNativeIdAndSimByActivation alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  
  /**
   * Let's you add extra properties that are not specified in the JSON.
   * It is recommended to use it only if you know what you are doing.
   */
  public SetTrackerNativeIdAndSimByActivation additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
  }

}
