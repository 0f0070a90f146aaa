/*
 * Builds an object-manipulation command for a SimToAddAssisted object as a Jackson ObjectNode. It
 * holds a descriptor name, an optional id to refresh, the object, property groups and a
 * manipulation type. The constructors force descriptorName to objectDescriptor, even on a wrapped
 * node, until setDescriptorName overrides it. Setters write into the shared node, getters read it
 * back with missing or JSON-null fields as null, and alias stays outside the node.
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

public class ManipulateSimToAdd implements HasObjectNode, IsCommand {

    private ObjectNode objectNode;
    private Long alias;
    /**
     * Read only while constructing, so later reassignment does not reach the descriptorName
     * already in the node.
     */
    public String objectDescriptor = "simToAddDescriptor";

    public ManipulateSimToAdd() {
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }

    public ManipulateSimToAdd(ObjectNode objectNode) {
        this.objectNode = objectNode;
        // Overwrites descriptorName in the caller's node, which is wrapped, not copied.
        objectNode.put("descriptorName", objectDescriptor);
    }

    public ManipulateSimToAdd setIdToRefresh(Double idToRefresh) {
        // A null id is stored as JSON null and reads back as null.
        objectNode.put("idToRefresh", idToRefresh);
        return this;
    }

    public ManipulateSimToAdd setDescriptorName(String descriptorName) {
        objectNode.put("descriptorName", descriptorName);
        return this;
    }

    public ManipulateSimToAdd setObject(SimToAddAssisted object) {
        // Discards any earlier object and fills a new child with the argument's top-level fields.
        ObjectNode node = objectNode.putObject("object");
        node.setAll(object.asObjectNode());
        return this;
    }

    public void setPropGroups(List<String> propGroups) {
        // putArray replaces the whole array, wiping groups added through addPropGroups.
        ArrayNode arrayNode = objectNode.putArray("propGroups");
        for (String item : propGroups) {
            arrayNode.add(item);
        }
    }

    public ManipulateSimToAdd setPropGroupsAndRet(List<String> propGroups) {
        ArrayNode arrayNode = objectNode.putArray("propGroups");
        for (String item : propGroups) {
            arrayNode.add(item);
        }
        return this;
    }

    public ManipulateSimToAdd addPropGroups(String item) {
        // Creates the array if the key is missing or JSON null. Two calls with "a" and "b" then
        // give ["a", "b"].
        if (!objectNode.hasNonNull("propGroups"))
            objectNode.putArray("propGroups");
        ((ArrayNode) objectNode.get("propGroups")).add(item);
        return this;
    }

    public ManipulateSimToAdd setManipulationTypes(
            ManipulationTypes manipulationTypes) {
        // Kept as toString text and decoded with valueOf, so both must use the same text form.
        objectNode.put("manipulationTypes", manipulationTypes.toString());
        return this;
    }

    public Double getIdToRefresh() {
        JsonNode node = objectNode.get("idToRefresh");
        return (node != null && !node.isNull()) ? node.asDouble() : null;
    }

    public String getDescriptorName() {
        JsonNode node = objectNode.get("descriptorName");
        return (node != null && !node.isNull()) ? node.asText() : null;
    }

    public SimToAddAssisted getObject() {
        ObjectNode node;
        SimToAddAssisted assisted;
        if (objectNode.get("object") != null
                && !objectNode.get("object").isNull()) {
            node = (ObjectNode) objectNode.get("object");
            assisted = new SimToAddAssisted(node);
        } else
            assisted = null;
        return assisted;
    }

    public List<String> getPropGroups() {
        List<String> items = new ArrayList<String>();
        // Plain get returns null for an absent key, so the combined test covers both the absent
        // and the JSON-null cases. Either way an empty list is returned, never null.
        JsonNode propNode = objectNode.get("propGroups");
        // A present non-null value must be an array, because of the cast to ArrayNode.
        ArrayNode arrayNode = (propNode != null && !propNode.isNull()) ? (ArrayNode) propNode : null;
        if (arrayNode != null && !arrayNode.isNull()) {
            for (Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();) {
                items.add(iter.next().asText());
            }
        }
        return items;
    }

    public ManipulationTypes getManipulationTypes() {
        JsonNode node = objectNode.get("manipulationTypes");
        return (node != null && !node.isNull()) ? ManipulationTypes
                .valueOf(node.asText()) : null;
    }

    public ObjectNode asObjectNode() {
        return objectNode;
    }

    public String getCommandName() {
        // Shared with the other object-manipulation classes, while the result holders return an
        // empty name.
        return "ObjectManipulationCommand";
    }

    public Long getAlias() {
        return alias;
    }

    public ManipulateSimToAdd alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public ManipulateSimToAdd additionalProp(String key, String value) {
        // Stores any key as text and may replace a typed field; additionalProp("idToRefresh", "4")
        // makes getIdToRefresh return 4.0.
        objectNode.put(key, value);
        return this;
    }
}
