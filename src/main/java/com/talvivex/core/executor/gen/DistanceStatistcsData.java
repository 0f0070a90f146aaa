/*
 * Wraps a Jackson ObjectNode as a typed view of statistics fields such as distances, trip counts,
 * and group and tracker identifiers. Each setter writes one field into the node and returns this,
 * so calls can be chained. Each getter reads a field back and turns an absent key or a JSON null
 * into a Java null. Two map getters turn nested objects keyed by numeric strings into sorted maps.
 * The alias lives only in a Java field and is never written into the node. Unlike the other
 * wrappers, this class adds no descriptorName.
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

public class DistanceStatistcsData implements HasObjectNode, IsCommand{
    /**
     * Kept beside the JSON rather than in it, so the node from asObjectNode never carries it; it
     * stays null until alias(Long) is called.
     */
    private Long alias;
    private ObjectNode objectNode;
    /**
     * Starts from an empty node, so every scalar getter returns null and both map getters return
     * empty maps until something is written.
     */
    public DistanceStatistcsData() {
    objectNode = new ObjectMapper().createObjectNode();
    }
    /**
     * Wraps the given node without copying it, so setters write into the caller's node and the
     * caller sees the changes. A null node is accepted here and fails only on the first setter or
     * getter.
     */
    public DistanceStatistcsData(ObjectNode objectNode) {
    this.objectNode = objectNode;
    }
    public DistanceStatistcsData setGroupColor(String groupColor) {
    objectNode.put("groupColor", groupColor);
    return this;
    }
    /**
     * Jackson's put stores a JSON null when the boxed value is null, so passing null makes the
     * getter return null rather than removing the key; the same holds for every setter here.
     */
    public DistanceStatistcsData setAvgDistance(Double avgDistance) {
    objectNode.put("avgDistance", avgDistance);
    return this;
    }
    public DistanceStatistcsData setGroupName(String groupName) {
    objectNode.put("groupName", groupName);
    return this;
    }
    public DistanceStatistcsData setTotalTrips(Integer totalTrips) {
    objectNode.put("totalTrips", totalTrips);
    return this;
    }
    public DistanceStatistcsData setTrackerId(Double trackerId) {
    objectNode.put("trackerId", trackerId);
    return this;
    }
    public DistanceStatistcsData setTrackerName(String trackerName) {
    objectNode.put("trackerName", trackerName);
    return this;
    }
    public DistanceStatistcsData setAvgTrips(Double avgTrips) {
    objectNode.put("avgTrips", avgTrips);
    return this;
    }
    public DistanceStatistcsData setGroupId(Double groupId) {
    objectNode.put("groupId", groupId);
    return this;
    }
    public DistanceStatistcsData setTotalDistance(Double totalDistance) {
    objectNode.put("totalDistance", totalDistance);
    return this;
    }
    public DistanceStatistcsData setNumberOfWorkUnits(Integer numberOfWorkUnits) {
    objectNode.put("numberOfWorkUnits", numberOfWorkUnits);
    return this;
    }
    public String getGroupColor() {
    JsonNode node = objectNode.get("groupColor");
    return node != null && !node.isNull() ? node.asText() : null;
    }
    public Double getAvgDistance() {
    JsonNode node = objectNode.get("avgDistance");
    // asDouble converts rather than checks, so a field overwritten with text through
    // additionalProp reads as its parsed number, or 0.0 when the text is not numeric.
    return node != null && !node.isNull() ? node.asDouble() : null;
    }
    public String getGroupName() {
    JsonNode node = objectNode.get("groupName");
    return node != null && !node.isNull() ? node.asText() : null;
    }
    public Integer getTotalTrips() {
    JsonNode node = objectNode.get("totalTrips");
    // asInt truncates a fractional number held under this key, so a stored 3.7 reads as 3.
    return node != null && !node.isNull() ? node.asInt() : null;
    }
    public Double getTrackerId() {
    JsonNode node = objectNode.get("trackerId");
    return node != null && !node.isNull() ? node.asDouble() : null;
    }
    public String getTrackerName() {
    JsonNode node = objectNode.get("trackerName");
    return node != null && !node.isNull() ? node.asText() : null;
    }
    public Double getAvgTrips() {
    JsonNode node = objectNode.get("avgTrips");
    return node != null && !node.isNull() ? node.asDouble() : null;
    }
    public Double getGroupId() {
    JsonNode node = objectNode.get("groupId");
    return node != null && !node.isNull() ? node.asDouble() : null;
    }
    public Double getTotalDistance() {
    JsonNode node = objectNode.get("totalDistance");
    return node != null && !node.isNull() ? node.asDouble() : null;
    }
    public Integer getNumberOfWorkUnits() {
    JsonNode node = objectNode.get("numberOfWorkUnits");
    return node != null && !node.isNull() ? node.asInt() : null;
    }
    public Map<Long, Double> getTimeBasedDistance() {
    // A missing key yields an empty map, and a non-object value throws ClassCastException.
    ObjectNode node =  (ObjectNode) objectNode.get("timeBasedDistance");
    // A TreeMap orders entries by numeric key, so keys "100" and "20" come back as 20 then 100
    // rather than in string or insertion order.
    Map<Long, Double> map = new TreeMap<Long, Double>();
    if (node == null) {
        return map;
    }
    Iterator<Map.Entry<String, JsonNode>> iter = node.fields();
    while(iter.hasNext()){
        Map.Entry<String, JsonNode> entry = iter.next();
        // Each key must parse as a long or Long.valueOf throws NumberFormatException; a value that
        // is not numeric becomes 0.0 through asDouble.
        map.put(Long.valueOf(entry.getKey()), entry.getValue().asDouble());
    }
    return map;
    }
    public Map<Long, Integer> getTimeBasedTrips() {
    // Works the same way as getTimeBasedDistance, except that values are read with asInt; a
    // missing key gives an empty map and a non-object value fails the cast.
    ObjectNode node =  (ObjectNode) objectNode.get("timeBasedTrips");
    Map<Long, Integer> map = new TreeMap<Long, Integer>();
    if (node == null) {
        return map;
    }
    Iterator<Map.Entry<String, JsonNode>> iter = node.fields();
    while(iter.hasNext()){
        Map.Entry<String, JsonNode> entry = iter.next();
        map.put(Long.valueOf(entry.getKey()), entry.getValue().asInt());
    }
    return map;
    }
    public ObjectNode asObjectNode() {
    return objectNode;
    }
    /**
     * Always the empty string for this class.
     */
    public String getCommandName() {
    return "";
    }
    public Long getAlias() {
    return alias;
    }
    public DistanceStatistcsData alias(Long alias) {
    this.alias = alias;
    return this;
    }
    /**
     * Writes any key as text, so it can replace a typed field: additionalProp("totalTrips", "5")
     * makes getTotalTrips read 5 through asInt.
     */
    public DistanceStatistcsData additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
    }
}
