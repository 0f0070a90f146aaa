/*
 * Builds and reads the request body for the "GetDistanceStatistics" command, keeping every value
 * in one Jackson ObjectNode. Each setter writes one key, each getter reads the same key back and
 * converts it, and asObjectNode hands out that same node. The alias is kept in a separate field
 * and never enters the JSON. Setters on the same key overwrite earlier values, so only the last
 * call counts.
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

public class GetDistanceStatistics implements HasObjectNode, IsCommand  {
  
  private Long alias;
  private ObjectNode objectNode;
  
  public GetDistanceStatistics() {
    objectNode = new ObjectMapper().createObjectNode();
  }
    
  /**
   * Wraps the given node without copying it here, so writes through this object and through the
   * caller's reference change the same JSON.
   */
  public GetDistanceStatistics(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }
     

  public GetDistanceStatistics setFrom(Double from) {
    objectNode.put("from", from);
    return this;
  }

  public GetDistanceStatistics setTo(Double to) {
    objectNode.put("to", to);
    return this;
  }

  
  /**
   * putArray swaps in a fresh empty array before the loop, so earlier ids are dropped, and a null
   * list throws only after that has happened.
   */
  public void setTrackerIds(List<Double> trackerIds) {
    ArrayNode arrayNode  = objectNode.putArray("trackerIds");
    for (Double item : trackerIds) {
      arrayNode.add(item);
    }
  }
  
  public GetDistanceStatistics setTrackerIdsAndRet(List<Double> trackerIds) {
    ArrayNode arrayNode  = objectNode.putArray("trackerIds");
    for (Double item : trackerIds) {
      arrayNode.add(item);
    }   
    return this;
  }
  
  /**
   * A missing or JSON-null "trackerIds" is first replaced by an empty array; a value of any other
   * non-array type makes the cast throw ClassCastException.
   */
  public GetDistanceStatistics addTrackerIds(Double item) {
    if(!objectNode.hasNonNull("trackerIds")) {
      objectNode.putArray("trackerIds");
    }
    ((ArrayNode) objectNode.get("trackerIds")).add(item);
    return this;
  }

  public GetDistanceStatistics setTimeAggregationType(StatisticsTimeAggregationType timeAggregationType) {
    // A null argument throws NullPointerException on toString, unlike the Double setters, where
    // Jackson stores null as JSON null.
    objectNode.put("timeAggregationType", timeAggregationType.toString());
    return this;
  }

  public GetDistanceStatistics setTrackerAggregationType(StatisticsTrackerAggregationType trackerAggregationType) {
    objectNode.put("trackerAggregationType", trackerAggregationType.toString());
    return this;
  }

  public Double getFrom() {
    JsonNode node = objectNode.get("from");
    return (node == null || node.isNull()) ? null : node.asDouble();
  }

  public Double getTo() {
    JsonNode node = objectNode.get("to");
    return (node == null || node.isNull()) ? null : node.asDouble();
  }

  public List<Double> getTrackerIds() {
    List<Double> items = new ArrayList<Double>();
    // For an absent key, path gives a missing node whose isNull is false, so get then returns
    // null; an explicit JSON null also maps to null, and both give an empty list.
    ArrayNode arrayNode = objectNode.path("trackerIds").isNull() ? null : (ArrayNode) objectNode.get("trackerIds");
    if (arrayNode == null || arrayNode.isNull()) return items;
    Iterator<JsonNode> iter = arrayNode.elements();
    while (iter.hasNext()) {
      items.add(iter.next().asDouble());
    }
    return items;
  }

  public StatisticsTimeAggregationType getTimeAggregationType() {
    JsonNode node = objectNode.get("timeAggregationType");
    // Reading back works only when toString wrote the constant's name; any other text makes
    // valueOf throw IllegalArgumentException.
    return (node == null || node.isNull()) ? null : StatisticsTimeAggregationType.valueOf(node.asText());
  }

  public StatisticsTrackerAggregationType getTrackerAggregationType() {
    JsonNode node = objectNode.get("trackerAggregationType");
    return (node == null || node.isNull()) ? null : StatisticsTrackerAggregationType.valueOf(node.asText());
  }



  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }
  
  @Override
  public String getCommandName() {
    return "GetDistanceStatistics";
  }
  
  @Override
  public Long getAlias() {
    return alias;
  }
  
  @Override
  public GetDistanceStatistics alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  public GetDistanceStatistics additionalProp(String key, String value) {
      objectNode.put(key, value);
      return this;
  }

  
}
