/*
 * Builds the GetDetailedSegmentList command as one Jackson ObjectNode with a regenerate flag, an
 * idAndIntervals array of objects, poiIds and driverIds arrays of numbers, and a businessType
 * string. Each numeric list has three writers: a plain setter that replaces the whole array, an
 * AndRet variant that does the same and returns this for chaining, and an add method that appends
 * one element and creates the array first if needed. Getters rebuild Java values from the node on
 * every call, so adding to or removing from the lists they return does not change the JSON arrays.
 * getCommandName supplies the command name, while alias stays outside the node.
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

public class GetDetailedSegmentList implements HasObjectNode, IsCommand {
    private Long alias;
    private ObjectNode objectNode;

    public GetDetailedSegmentList() {
        objectNode = new ObjectMapper().createObjectNode();
        
    }
    /**
     * The given node is stored as it is, with no copy.
     */
    public GetDetailedSegmentList(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public GetDetailedSegmentList setRegenerate(Boolean regenerate) {
        objectNode.put("regenerate", regenerate);
        return this;
    }
    public void setIdAndIntervals(List<IdAndInterval> idAndIntervals) {
        ArrayNode arrayNode = objectNode.putArray("idAndIntervals");
        for (IdAndInterval item : idAndIntervals) {
            ObjectNode node = arrayNode.addObject();
            // Copies the item's top-level fields into a new array element rather than adding the
            // item's node itself.
            node.setAll(item.asObjectNode());
        }
    }
    public GetDetailedSegmentList addIdAndIntervals(IdAndInterval item) {
        if (!objectNode.hasNonNull("idAndIntervals"))
            objectNode.putArray("idAndIntervals");
        ((ArrayNode) objectNode.get("idAndIntervals")).add(item.asObjectNode());
        return this;
    }
    /**
     * Replaces any earlier poiIds array; a null list throws after the empty array is already in
     * place, leaving poiIds empty.
     */
    public void setPoiIds(List<Double> poiIds) {
        ArrayNode arrayNode = objectNode.putArray("poiIds");
        for (Double item : poiIds) {
            arrayNode.add(item);
        }
    }
    public GetDetailedSegmentList setPoiIdsAndRet(List<Double> poiIds) {
        ArrayNode arrayNode = objectNode.putArray("poiIds");
        for (Double item : poiIds) {
            arrayNode.add(item);
        }
        return this;
    }
    public GetDetailedSegmentList addPoiIds(Double item) {
        // If poiIds is missing or JSON null it is created here; a value of any other non-array
        // type makes the cast fail.
        if (!objectNode.hasNonNull("poiIds"))
            objectNode.putArray("poiIds");
        ((ArrayNode) objectNode.get("poiIds")).add(item);
        return this;
    }
    public void setDriverIds(List<Double> driverIds) {
        ArrayNode arrayNode = objectNode.putArray("driverIds");
        for (Double item : driverIds) {
            arrayNode.add(item);
        }
    }
    public GetDetailedSegmentList setDriverIdsAndRet(List<Double> driverIds) {
        ArrayNode arrayNode = objectNode.putArray("driverIds");
        for (Double item : driverIds) {
            arrayNode.add(item);
        }
        return this;
    }
    public GetDetailedSegmentList addDriverIds(Double item) {
        if (!objectNode.hasNonNull("driverIds"))
            objectNode.putArray("driverIds");
        ((ArrayNode) objectNode.get("driverIds")).add(item);
        return this;
    }
    /**
     * businessType must not be null, since toString is called on it; the stored text is what
     * getBusinessType later passes to valueOf.
     */
    public GetDetailedSegmentList setBusinessType(PrivateBusinessType businessType) {
        objectNode.put("businessType", businessType.toString());
        return this;
    }

    public Boolean getRegenerate() {
        JsonNode jsonNode = objectNode.get("regenerate");
        return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asBoolean();
    }
    public List<IdAndInterval> getIdAndIntervals() {
        List<IdAndInterval> items = new ArrayList<IdAndInterval>();
        ArrayNode arrayNode = objectNode.path("idAndIntervals").isNull() ? null : (ArrayNode) objectNode.get("idAndIntervals");
        if (arrayNode == null || arrayNode.isNull())
            return items;
        for (Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();)
            items.add(new IdAndInterval((ObjectNode)iter.next()));
        return items;
    }
    public List<Double> getPoiIds() {
        List<Double> items = new ArrayList<Double>();
        // For an absent key, path gives a missing node whose isNull is false, so get returns null
        // and the empty list comes back; JSON null takes the first branch to the same result.
        ArrayNode arrayNode = objectNode.path("poiIds").isNull() ? null : (ArrayNode) objectNode.get("poiIds");
        if (arrayNode == null || arrayNode.isNull())
            return items;
        // asDouble turns a JSON null element into 0.0, so a stored [5, null] reads back as [5.0,
        // 0.0].
        for (Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();)
            items.add(iter.next().asDouble());
        return items;
    }
    public List<Double> getDriverIds() {
        List<Double> items = new ArrayList<Double>();
        ArrayNode arrayNode = objectNode.path("driverIds").isNull() ? null : (ArrayNode) objectNode.get("driverIds");
        if (arrayNode == null || arrayNode.isNull())
            return items;
        for (Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();)
            items.add(iter.next().asDouble());
        return items;
    }
    public PrivateBusinessType getBusinessType() {
        JsonNode jsonNode = objectNode.get("businessType");
        // Reading depends on PrivateBusinessType.valueOf accepting the stored text, for example
        // after additionalProp has written some other string under businessType.
        return jsonNode == null || jsonNode.isNull() ? null : PrivateBusinessType.valueOf(jsonNode.asText());
    }

    public ObjectNode asObjectNode() {
      return objectNode;
    }
    public String getCommandName() {
        // The command name is a fixed literal that matches the class name.
        return "GetDetailedSegmentList";
    }
    
    public Long getAlias() {
        return alias;
    }
    public GetDetailedSegmentList alias(Long alias) {
        this.alias = alias;
        return this;
    }
    public GetDetailedSegmentList additionalProp(String name, String value) {
        objectNode.put(name, value);
        return this;
    }
}
