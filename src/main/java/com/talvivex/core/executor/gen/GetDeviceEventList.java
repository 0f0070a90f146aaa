/*
 * Builds the GetDeviceEventList command as one Jackson ObjectNode. It holds the numeric fields
 * serialVersionUID, minCreationTimeStamp, maxCreationTimeStamp and deviceId, an intervals array of
 * IdAndInterval objects, and a nameList array of strings. Scalar setters return this for chaining.
 * Each list field has a void setter that replaces it and an add method that appends one element,
 * and nameList also has an AndRet setter that chains. Getters read the node anew on each call and
 * return null or an empty list for absent or JSON-null fields. The node reaches callers through
 * asObjectNode, and alias is kept only in the Java field.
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

public class GetDeviceEventList implements HasObjectNode, IsCommand {
    private Long alias;
    private ObjectNode objectNode;

    public GetDeviceEventList() {
        objectNode = new ObjectMapper().createObjectNode();
        
    }
    public GetDeviceEventList(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public GetDeviceEventList setSerialVersionUID(Double serialVersionUID) {
        // serialVersionUID is written into the JSON as an ordinary number field; a null argument
        // is stored as JSON null.
        objectNode.put("serialVersionUID", serialVersionUID);
        return this;
    }
    /**
     * A null argument is stored as JSON null, and getMaxCreationTimeStamp then returns null.
     */
    public GetDeviceEventList setMaxCreationTimeStamp(Double maxCreationTimeStamp) {
        objectNode.put("maxCreationTimeStamp", maxCreationTimeStamp);
        return this;
    }
    public GetDeviceEventList setMinCreationTimeStamp(Double minCreationTimeStamp) {
        objectNode.put("minCreationTimeStamp", minCreationTimeStamp);
        return this;
    }
    public GetDeviceEventList setDeviceId(Double deviceId) {
        objectNode.put("deviceId", deviceId);
        return this;
    }
    public void setIntervals(List<IdAndInterval> intervals) {
        ArrayNode arrayNode = objectNode.putArray("intervals");
        for (IdAndInterval item : intervals) {
            ObjectNode node = arrayNode.addObject();
            // Copies the interval's top-level fields into a fresh element instead of sharing its
            // node.
            node.setAll(item.asObjectNode());
        }
    }
    public GetDeviceEventList addIntervals(IdAndInterval item) {
        // A missing or JSON-null intervals field is first set to an empty array; a field of
        // another type makes the cast fail.
        if (!objectNode.hasNonNull("intervals"))
            objectNode.putArray("intervals");
        ((ArrayNode) objectNode.get("intervals")).add(item.asObjectNode());
        return this;
    }
    /**
     * Replaces any existing nameList; a null element is stored as JSON null.
     */
    public void setNameList(List<String> nameList) {
        ArrayNode arrayNode = objectNode.putArray("nameList");
        for (String item : nameList) {
            arrayNode.add(item);
        }
    }
    public GetDeviceEventList setNameListAndRet(List<String> nameList) {
        ArrayNode arrayNode = objectNode.putArray("nameList");
        for (String item : nameList) {
            arrayNode.add(item);
        }
        return this;
    }
    public GetDeviceEventList addNameList(String item) {
        if (!objectNode.hasNonNull("nameList"))
            objectNode.putArray("nameList");
        ((ArrayNode) objectNode.get("nameList")).add(item);
        return this;
    }

    public Double getSerialVersionUID() {
        JsonNode jsonNode = objectNode.get("serialVersionUID");
        return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
    }
    public Double getMaxCreationTimeStamp() {
        JsonNode jsonNode = objectNode.get("maxCreationTimeStamp");
        return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
    }
    public Double getMinCreationTimeStamp() {
        JsonNode jsonNode = objectNode.get("minCreationTimeStamp");
        return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
    }
    public Double getDeviceId() {
        JsonNode jsonNode = objectNode.get("deviceId");
        return jsonNode == null || jsonNode.isNull() ? null : jsonNode.asDouble();
    }
    public List<IdAndInterval> getIntervals() {
        List<IdAndInterval> items = new ArrayList<IdAndInterval>();
        // An absent key gives a missing node from path, which is not null, so get returns null and
        // the empty list is returned.
        ArrayNode arrayNode = objectNode.path("intervals").isNull() ? null : (ArrayNode) objectNode.get("intervals");
        if (arrayNode == null || arrayNode.isNull())
            return items;
        for (Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();)
            items.add(new IdAndInterval((ObjectNode)iter.next()));
        return items;
    }
    public List<String> getNameList() {
        List<String> items = new ArrayList<String>();
        ArrayNode arrayNode = objectNode.path("nameList").isNull() ? null : (ArrayNode) objectNode.get("nameList");
        if (arrayNode == null || arrayNode.isNull())
            return items;
        // asText renders a JSON null element as the text "null", so a stored ["a", null] reads
        // back as ["a", "null"].
        for (Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();)
            items.add(iter.next().asText());
        return items;
    }

    public ObjectNode asObjectNode() {
      return objectNode;
    }
    public String getCommandName() {
        // The command name is a fixed literal.
        return "GetDeviceEventList";
    }
    
    public Long getAlias() {
        return alias;
    }
    public GetDeviceEventList alias(Long alias) {
        this.alias = alias;
        return this;
    }
    /**
     * Can overwrite any field: additionalProp("deviceId", "7") replaces the number with text, and
     * getDeviceId then parses it back to 7.0 through asDouble.
     */
    public GetDeviceEventList additionalProp(String name, String value) {
        objectNode.put(name, value);
        return this;
    }
}
