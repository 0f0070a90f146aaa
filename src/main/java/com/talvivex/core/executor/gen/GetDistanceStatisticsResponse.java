/*
 * Holds the reply to a distance statistics request in one Jackson ObjectNode. Scalar setters and
 * getters write and read single keys. The map getters turn nested JSON objects, keyed by numeric
 * strings, into TreeMaps ordered by Long key. Scalar getters return null for a missing or
 * JSON-null key, so callers can tell an absent value from a real zero. Map getters return an empty
 * map only for a missing key. The alias is held outside the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class GetDistanceStatisticsResponse implements HasObjectNode, IsCommand  {
  
  private Long alias;
  private ObjectNode objectNode;
  
  public GetDistanceStatisticsResponse() {
    objectNode = new ObjectMapper().createObjectNode();
  }
    
  /**
   * Uses the given node as is, so data parsed elsewhere is read in place through the getters
   * below.
   */
  public GetDistanceStatisticsResponse(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }
     

  /**
   * Passing null stores a JSON null rather than removing the key, and getTotalTripNum then returns
   * null.
   */
  public GetDistanceStatisticsResponse setTotalTripNum(Integer totalTripNum) {
    objectNode.put("totalTripNum", totalTripNum);
    return this;
  }

  public GetDistanceStatisticsResponse setAvgDistance(Double avgDistance) {
    objectNode.put("avgDistance", avgDistance);
    return this;
  }

  public GetDistanceStatisticsResponse setAvgTrips(Double avgTrips) {
    objectNode.put("avgTrips", avgTrips);
    return this;
  }

  public GetDistanceStatisticsResponse setSuccess(Boolean success) {
    objectNode.put("success", success);
    return this;
  }

  public GetDistanceStatisticsResponse setErrorId(Integer errorId) {
    objectNode.put("errorId", errorId);
    return this;
  }

  public GetDistanceStatisticsResponse setMessage(String message) {
    objectNode.put("message", message);
    return this;
  }

  public GetDistanceStatisticsResponse setTotalDistance(Double totalDistance) {
    objectNode.put("totalDistance", totalDistance);
    return this;
  }

  public Integer getTotalTripNum() {
    JsonNode node = objectNode.get("totalTripNum");
    // asInt truncates a floating value, so 3.9 is read as 3, and it gives 0 for text that is not a
    // number.
    return (node == null || node.isNull()) ? null : node.asInt();
  }

  public Double getAvgDistance() {
    JsonNode node = objectNode.get("avgDistance");
    return (node == null || node.isNull()) ? null : node.asDouble();
  }

  public Double getAvgTrips() {
    JsonNode node = objectNode.get("avgTrips");
    return (node == null || node.isNull()) ? null : node.asDouble();
  }

  public Boolean getSuccess() {
    JsonNode node = objectNode.get("success");
    // asBoolean also converts non-boolean nodes; for example, a stored number 0 is read as false
    // and 1 as true.
    return (node == null || node.isNull()) ? null : node.asBoolean();
  }

  public Integer getErrorId() {
    JsonNode node = objectNode.get("errorId");
    return (node == null || node.isNull()) ? null : node.asInt();
  }

  public String getMessage() {
    JsonNode node = objectNode.get("message");
    return (node == null || node.isNull()) ? null : node.asText();
  }

  public Double getTotalDistance() {
    JsonNode node = objectNode.get("totalDistance");
    return (node == null || node.isNull()) ? null : node.asDouble();
  }

  /**
   * Like the list getters, an absent "dateHeaderMap" gives an empty map.
   */
  public Map<Long, String> getDateHeaderMap() {
    // Only a missing key returns early below; if "dateHeaderMap" holds JSON null or any non-object
    // value, this cast throws ClassCastException.
    ObjectNode node = (ObjectNode) objectNode.get("dateHeaderMap");
    // A TreeMap orders entries by numeric key, so JSON keys "10" and "9" come out as 9 then 10,
    // not in their JSON or string order.
    Map<Long, String> map = new TreeMap<Long, String>();
    if (node == null) {
      return map;
    }
    Iterator<Map.Entry<String, JsonNode>> iter = node.fields();
    while (iter.hasNext()) {
      Map.Entry<String, JsonNode> entry = iter.next();
      // Long.valueOf throws NumberFormatException for a key that is not a decimal integer, such as
      // "a1"; values are taken as text with asText.
      map.put(Long.valueOf(entry.getKey()), entry.getValue().asText());
    }
    return map;
  }

  public Map<Long, String> getTrackerNameMap() {
    // Follows the same steps as getDateHeaderMap for "trackerNameMap": an absent key gives an
    // empty map, JSON null makes the cast throw, and keys are parsed as Long.
    ObjectNode node = (ObjectNode) objectNode.get("trackerNameMap");
    Map<Long, String> map = new TreeMap<Long, String>();
    if (node == null) {
      return map;
    }
    Iterator<Map.Entry<String, JsonNode>> iter = node.fields();
    while (iter.hasNext()) {
      Map.Entry<String, JsonNode> entry = iter.next();
      map.put(Long.valueOf(entry.getKey()), entry.getValue().asText());
    }
    return map;
  }

  public Map<Long, Double> getTimeBasedDistanceAvgs() {
    ObjectNode node = (ObjectNode) objectNode.get("timeBasedDistanceAvgs");
    Map<Long, Double> map = new TreeMap<Long, Double>();
    if (node == null) {
      return map;
    }
    Iterator<Map.Entry<String, JsonNode>> iter = node.fields();
    while (iter.hasNext()) {
      Map.Entry<String, JsonNode> entry = iter.next();
      // asDouble turns each value into a Double; a text value that is not a number becomes 0.0.
      map.put(Long.valueOf(entry.getKey()), entry.getValue().asDouble());
    }
    return map;
  }

  public Map<Long, Integer> getTimeBasedTripSums() {
    ObjectNode node = (ObjectNode) objectNode.get("timeBasedTripSums");
    Map<Long, Integer> map = new TreeMap<Long, Integer>();
    if (node == null) {
      return map;
    }
    Iterator<Map.Entry<String, JsonNode>> iter = node.fields();
    while (iter.hasNext()) {
      Map.Entry<String, JsonNode> entry = iter.next();
      // asInt truncates fractional sums, so a stored 2.5 is read as 2.
      map.put(Long.valueOf(entry.getKey()), entry.getValue().asInt());
    }
    return map;
  }

  public Map<Long, Double> getTimeBasedTripAvgs() {
    ObjectNode node = (ObjectNode) objectNode.get("timeBasedTripAvgs");
    Map<Long, Double> map = new TreeMap<Long, Double>();
    if (node == null) {
      return map;
    }
    Iterator<Map.Entry<String, JsonNode>> iter = node.fields();
    while (iter.hasNext()) {
      Map.Entry<String, JsonNode> entry = iter.next();
      map.put(Long.valueOf(entry.getKey()), entry.getValue().asDouble());
    }
    return map;
  }

  public Map<Long, Double> getTimeBasedDistanceSums() {
    ObjectNode node = (ObjectNode) objectNode.get("timeBasedDistanceSums");
    Map<Long, Double> map = new TreeMap<Long, Double>();
    if (node == null) {
      return map;
    }
    Iterator<Map.Entry<String, JsonNode>> iter = node.fields();
    while (iter.hasNext()) {
      Map.Entry<String, JsonNode> entry = iter.next();
      map.put(Long.valueOf(entry.getKey()), entry.getValue().asDouble());
    }
    return map;
  }

  /**
   * An absent key gives an empty map, as in the other map getters; each value must itself be a JSON
   * object or the cast throws.
   */
  public Map<Long, DistanceStatistcsData> getStatisticsDataMap() {
    ObjectNode node = (ObjectNode) objectNode.get("statisticsDataMap");
    Map<Long, DistanceStatistcsData> map = new TreeMap<Long, DistanceStatistcsData>();
    if (node == null) {
      return map;
    }
    Iterator<Map.Entry<String, JsonNode>> iter = node.fields();
    while (iter.hasNext()) {
      Map.Entry<String, JsonNode> entry = iter.next();
      // Each DistanceStatistcsData is given the value's node itself, with no copy made here.
      map.put(Long.valueOf(entry.getKey()), new DistanceStatistcsData((ObjectNode) entry.getValue()));
    }
    return map;
  }


  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }
  
  @Override
  public String getCommandName() {
    // The reply types shown return an empty name, while the matching request types return their
    // command name.
    return "";
  }
  
  @Override
  public Long getAlias() {
    return alias;
  }
  
  @Override
  public GetDistanceStatisticsResponse alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  public GetDistanceStatisticsResponse additionalProp(String key, String value) {
      // Stores the value as a JSON string and can overwrite a typed key; for example,
      // additionalProp("errorId", "7") leaves text that getErrorId parses with asInt and returns
      // as 7.
      objectNode.put(key, value);
      return this;
  }

  
}
