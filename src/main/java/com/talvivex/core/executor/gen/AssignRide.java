/*
 * Builds or reads the JSON payload of the AssignRide command. Passanger, location, timer, retry
 * and comment fields are scalars, trackerIds and attributes are JSON arrays, and orderType is
 * text. Each list has three writers: a void setter and a chaining setter that both replace the
 * array, and an add method that appends. Getters convert the arrays into new lists on each call,
 * scalar getters return null for missing or JSON-null fields, and the alias is kept outside the
 * node.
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

public class AssignRide implements HasObjectNode, IsCommand {

    private Long alias;
    private ObjectNode objectNode;

    public AssignRide() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    /**
     * Wraps the given node by reference, so setters here edit the caller's node and reads see its
     * current content.
     */
    public AssignRide(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    /**
     * Ids and timers are stored as JSON doubles. A null argument stores JSON null, which the
     * getter turns back into null.
     */
    public AssignRide setPassangerId(Double passangerId) {
        objectNode.put("passangerId", passangerId);
        return this;
    }

    public AssignRide setPhpRideId(Double phpRideId) {
        objectNode.put("phpRideId", phpRideId);
        return this;
    }

    public AssignRide setAddress(String address) {
        objectNode.put("address", address);
        return this;
    }

    public AssignRide setAcceptTimer(Double acceptTimer) {
        objectNode.put("acceptTimer", acceptTimer);
        return this;
    }

    public AssignRide setRetryCount(Integer retryCount) {
        objectNode.put("retryCount", retryCount);
        return this;
    }

    public AssignRide setAssignDensityMillisec(Double assignDensityMillisec) {
        objectNode.put("assignDensityMillisec", assignDensityMillisec);
        return this;
    }

    public AssignRide setNumberOfAssigns(Integer numberOfAssigns) {
        objectNode.put("numberOfAssigns", numberOfAssigns);
        return this;
    }

    public AssignRide setLon(Double lon) {
        objectNode.put("lon", lon);
        return this;
    }

    public AssignRide setPassangerName(String passangerName) {
        objectNode.put("passangerName", passangerName);
        return this;
    }

    public AssignRide setArriveTimer(Double arriveTimer) {
        objectNode.put("arriveTimer", arriveTimer);
        return this;
    }

    public AssignRide setComment(String comment) {
        objectNode.put("comment", comment);
        return this;
    }

    public AssignRide setLat(Double lat) {
        objectNode.put("lat", lat);
        return this;
    }

    public AssignRide setPassangerComment(String passangerComment) {
        objectNode.put("passangerComment", passangerComment);
        return this;
    }

    public AssignRide setCreateDate(Double createDate) {
        objectNode.put("createDate", createDate);
        return this;
    }

    /**
     * Returns nothing, so it cannot be chained. putArray drops any earlier array, and a null
     * element is stored as JSON null.
     */
    public void setTrackerIds(List<Double> trackerIds) {
        ArrayNode arrayNode = objectNode.putArray("trackerIds");
        for (Double item : trackerIds) {
            arrayNode.add(item);
        }
    }

    /**
     * Same as setTrackerIds, but returns this so it fits in a setter chain.
     */
    public AssignRide setTrackerIdsAndRet(List<Double> trackerIds) {
        ArrayNode arrayNode = objectNode.putArray("trackerIds");
        for (Double item : trackerIds) {
            arrayNode.add(item);
        }
        return this;
    }

    public AssignRide addTrackerIds(Double item) {
        // hasNonNull is false for a missing key or JSON null, so the array is created only then.
        // If the key holds another kind of node, such as text from additionalProp, the cast throws
        // ClassCastException.
        if (!objectNode.hasNonNull("trackerIds")) {
            objectNode.putArray("trackerIds");
        }
        ((ArrayNode) objectNode.get("trackerIds")).add(item);
        return this;
    }

    /**
     * Uses the same replace-then-fill pattern as setTrackerIds, for strings, and also has no
     * return value.
     */
    public void setAttributes(List<String> attributes) {
        ArrayNode arrayNode = objectNode.putArray("attributes");
        for (String item : attributes) {
            arrayNode.add(item);
        }
    }

    public AssignRide setAttributesAndRet(List<String> attributes) {
        ArrayNode arrayNode = objectNode.putArray("attributes");
        for (String item : attributes) {
            arrayNode.add(item);
        }
        return this;
    }

    public AssignRide addAttributes(String item) {
        // Creates the array on first use, so add calls can start from an empty command.
        if (!objectNode.hasNonNull("attributes")) {
            objectNode.putArray("attributes");
        }
        ((ArrayNode) objectNode.get("attributes")).add(item);
        return this;
    }

    /**
     * Stores orderType.toString(). A null argument throws NullPointerException before anything is
     * written.
     */
    public AssignRide setOrderType(OrderType orderType) {
        objectNode.put("orderType", orderType.toString());
        return this;
    }

    public Double getPassangerId() {
        JsonNode node = objectNode.get("passangerId");
        return ((node != null && !node.isNull()) ? node.asDouble() : null);
    }

    public Double getPhpRideId() {
        JsonNode node = objectNode.get("phpRideId");
        return ((node != null && !node.isNull()) ? node.asDouble() : null);
    }

    public String getAddress() {
        JsonNode node = objectNode.get("address");
        return ((node != null && !node.isNull()) ? node.asText() : null);
    }

    public Double getAcceptTimer() {
        JsonNode node = objectNode.get("acceptTimer");
        return ((node != null && !node.isNull()) ? node.asDouble() : null);
    }

    /**
     * asInt converts text too: additionalProp("retryCount", "3") reads back as 3, and non-numeric
     * text reads as 0.
     */
    public Integer getRetryCount() {
        JsonNode node = objectNode.get("retryCount");
        return ((node != null && !node.isNull()) ? node.asInt() : null);
    }

    public Double getAssignDensityMillisec() {
        JsonNode node = objectNode.get("assignDensityMillisec");
        return ((node != null && !node.isNull()) ? node.asDouble() : null);
    }

    public Integer getNumberOfAssigns() {
        JsonNode node = objectNode.get("numberOfAssigns");
        return ((node != null && !node.isNull()) ? node.asInt() : null);
    }

    public Double getLon() {
        JsonNode node = objectNode.get("lon");
        return ((node != null && !node.isNull()) ? node.asDouble() : null);
    }

    public String getPassangerName() {
        JsonNode node = objectNode.get("passangerName");
        return ((node != null && !node.isNull()) ? node.asText() : null);
    }

    public Double getArriveTimer() {
        JsonNode node = objectNode.get("arriveTimer");
        return ((node != null && !node.isNull()) ? node.asDouble() : null);
    }

    public String getComment() {
        JsonNode node = objectNode.get("comment");
        return ((node != null && !node.isNull()) ? node.asText() : null);
    }

    public Double getLat() {
        JsonNode node = objectNode.get("lat");
        return ((node != null && !node.isNull()) ? node.asDouble() : null);
    }

    public String getPassangerComment() {
        JsonNode node = objectNode.get("passangerComment");
        return ((node != null && !node.isNull()) ? node.asText() : null);
    }

    public Double getCreateDate() {
        JsonNode node = objectNode.get("createDate");
        return ((node != null && !node.isNull()) ? node.asDouble() : null);
    }

    /**
     * Always returns a new list, which is empty when the field is absent or JSON null. Elements go
     * through asDouble, so a JSON null element comes back as 0.0 rather than null.
     */
    public List<Double> getTrackerIds() {
        List<Double> items = new ArrayList<Double>();
        JsonNode arrayNode = objectNode.get("trackerIds");
        if (arrayNode != null && !arrayNode.isNull()) {
            Iterator<JsonNode> iter = arrayNode.elements();
            while (iter.hasNext()) {
                items.add(iter.next().asDouble());
            }
        }
        return items;
    }

    /**
     * asText turns a JSON null element into the text "null" and a number such as 5 into "5".
     */
    public List<String> getAttributes() {
        List<String> items = new ArrayList<String>();
        JsonNode arrayNode = objectNode.get("attributes");
        if (arrayNode != null && !arrayNode.isNull()) {
            Iterator<JsonNode> iter = arrayNode.elements();
            while (iter.hasNext()) {
                items.add(iter.next().asText());
            }
        }
        return items;
    }

    /**
     * Rebuilds the value by passing the stored text to OrderType.valueOf, so the text must be
     * something that method accepts.
     */
    public OrderType getOrderType() {
        JsonNode node = objectNode.get("orderType");
        return ((node != null && !node.isNull()) ? OrderType.valueOf(node.asText()) : null);
    }

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

    @Override
    public String getCommandName() {
        return "AssignRide";
    }

    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public AssignRide alias(Long alias) {
        this.alias = alias;
        return this;
    }

    /**
     * Writes a string under any key, replacing a typed field of the same name, and the typed
     * getters then convert that text.
     */
    public AssignRide additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
