/*
 * Builds the JSON payload for a command named "RegenerateStandardData" on top of one Jackson
 * ObjectNode, which holds all field state apart from the alias. Fluent setters write named keys
 * into the node, and getters read them back, turning a missing key or a JSON null into Java null.
 * The two name lists are stored as JSON arrays of strings. Each list can be replaced whole or
 * grown one item at a time, and reading it always gives a new empty-or-filled list. asObjectNode
 * hands out the live node, so setter calls made later still change what a caller already holds.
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

public class RegenerateStandardData implements HasObjectNode, IsCommand{
    /**
     * Kept outside the JSON node, so asObjectNode never carries it.
     */
    private Long alias;
    private ObjectNode objectNode;
  
    public RegenerateStandardData() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    /**
     * Wraps the given node without copying it, so every setter below edits the caller's node
     * directly.
     */
    public RegenerateStandardData(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public RegenerateStandardData setRegenerateAllData(Boolean regenerateAllData) {
        // A null argument goes through Jackson's boxed put overload and is stored as JSON null,
        // which getRegenerateAllData turns back into null.
        objectNode.put("regenerateAllData", regenerateAllData);
        return this;
    }

    public RegenerateStandardData setMaxCreationTimeStamp(Double maxCreationTimeStamp) {
        objectNode.put("maxCreationTimeStamp", maxCreationTimeStamp);
        return this;
    }

    public RegenerateStandardData setMinCreationTimeStamp(Double minCreationTimeStamp) {
        objectNode.put("minCreationTimeStamp", minCreationTimeStamp);
        return this;
    }

    public RegenerateStandardData setDeviceId(Double deviceId) {
        objectNode.put("deviceId", deviceId);
        return this;
    }

    /**
     * putArray replaces any existing "statusDataNames" array, so earlier added items are lost. A
     * null list throws NullPointerException when the loop starts, after the empty array has
     * already been put.
     */
    public void setStatusDataNames(List<String> statusDataNames) {
        ArrayNode arrayNode = objectNode.putArray("statusDataNames");
        for(String item: statusDataNames) {
            arrayNode.add(item);
        }
    }
    
    /**
     * Does the same as setStatusDataNames but returns this, so it can sit in a setter chain.
     */
    public RegenerateStandardData setStatusDataNamesAndRet(List<String> statusDataNames) {
        ArrayNode arrayNode = objectNode.putArray("statusDataNames");
        for(String item: statusDataNames) {
            arrayNode.add(item);
        }
      return this;
    }

    /**
     * Creates the array only when the key is absent or JSON null, then appends. Starting from an
     * empty node, add("a") then add("b") gives ["a","b"]. If the key holds a value that is not an
     * array, the cast throws ClassCastException.
     */
    public RegenerateStandardData addStatusDataNames(String item) {
        if(!objectNode.hasNonNull("statusDataNames")) {
            objectNode.putArray("statusDataNames");
        }
        ((ArrayNode)objectNode.get("statusDataNames")).add(item);
        return this;
    }
    
    public void setEventNames(List<String> eventNames) {
        ArrayNode arrayNode = objectNode.putArray("eventNames");
        for(String item: eventNames) {
            arrayNode.add(item);
        }
    }
    
    public RegenerateStandardData setEventNamesAndRet(List<String> eventNames) {
        ArrayNode arrayNode = objectNode.putArray("eventNames");
        for(String item: eventNames) {
            arrayNode.add(item);
        }
      return this;
    }

    /**
     * Appends in the same way as addStatusDataNames, so calls can be mixed with
     * setEventNamesAndRet, which resets the array first.
     */
    public RegenerateStandardData addEventNames(String item) {
        if(!objectNode.hasNonNull("eventNames")) {
            objectNode.putArray("eventNames");
        }
        ((ArrayNode)objectNode.get("eventNames")).add(item);
        return this;
    }
    
    public Boolean getRegenerateAllData() {
        JsonNode node = objectNode.get("regenerateAllData");
        return node == null || node.isNull() ? null : node.asBoolean();
    }

    public Double getMaxCreationTimeStamp() {
        JsonNode node = objectNode.get("maxCreationTimeStamp");
        return node == null || node.isNull() ? null : node.asDouble();
    }

    public Double getMinCreationTimeStamp() {
        JsonNode node = objectNode.get("minCreationTimeStamp");
        return node == null || node.isNull() ? null : node.asDouble();
    }

    public Double getDeviceId() {
        JsonNode node = objectNode.get("deviceId");
        return node == null || node.isNull() ? null : node.asDouble();
    }

    public List<String> getStatusDataNames() {
        List<String> items = new ArrayList<String>();
        // path gives a missing node rather than null for an absent key, and isNull is false for
        // it, so the absent case falls through to get, which returns null. Both an absent key and
        // a JSON null therefore end with an empty list.
        ArrayNode arrayNode = objectNode.path("statusDataNames").isNull() ? null : (ArrayNode) objectNode.get("statusDataNames");
        if(arrayNode == null || arrayNode.isNull())
          return items;
          Iterator<JsonNode> iter = arrayNode.elements();
        while(iter.hasNext()) {
            // asText turns non-text elements into text, so a stored number 5 comes back as "5".
            items.add(iter.next().asText());
        }
      return items;
        }
    
    public List<String> getEventNames() {
        List<String> items = new ArrayList<String>();
        // Follows the same absent-or-null handling as getStatusDataNames. The returned list is a
        // new copy, so editing it leaves the node unchanged.
        ArrayNode arrayNode = objectNode.path("eventNames").isNull() ? null : (ArrayNode) objectNode.get("eventNames");
        if(arrayNode == null || arrayNode.isNull())
          return items;
          Iterator<JsonNode> iter = arrayNode.elements();
        while(iter.hasNext()) {
            items.add(iter.next().asText());
        }
      return items;
        }
    
    @Override
    public ObjectNode asObjectNode() {
        // Returns the same node the setters write to, not a snapshot.
        return objectNode;
    }

    @Override
    public String getCommandName() {
        return "RegenerateStandardData";
    }

    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public RegenerateStandardData alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    /**
     * Can overwrite any typed key with a string. For example, additionalProp("deviceId","7") makes
     * getDeviceId parse the text to 7.0.
     */
    public RegenerateStandardData additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
