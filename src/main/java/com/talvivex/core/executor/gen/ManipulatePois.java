/*
 * Builds an object-manipulation command as a Jackson ObjectNode. The node holds a descriptor name,
 * an optional id to refresh, the target object, a list of property groups and a manipulation type.
 * Both constructors stamp descriptorName with objectDescriptor, so a wrapped incoming node loses
 * its own descriptor until setDescriptorName replaces it. Setters write into the node and getters
 * read from it, while alias stays outside the node.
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

public class ManipulatePois implements HasObjectNode, IsCommand {

    private ObjectNode objectNode;
    private Long alias;
    /**
     * Only the constructors read this field, so reassigning it afterwards leaves the
     * descriptorName already in the node unchanged.
     */
    public String objectDescriptor = "poiDescriptor";

    public ManipulatePois() {
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }

    public ManipulatePois(ObjectNode objectNode) {
        this.objectNode = objectNode;
        // Overwrites the caller's descriptorName in place, since the node is wrapped rather than
        // copied.
        objectNode.put("descriptorName", objectDescriptor);
    }

    public ManipulatePois setIdToRefresh(Double idToRefresh) {
        objectNode.put("idToRefresh", idToRefresh);
        return this;
    }

    public ManipulatePois setDescriptorName(String descriptorName) {
        objectNode.put("descriptorName", descriptorName);
        return this;
    }

    public ManipulatePois setObject(PoiAssisted object) {
        // Replaces any earlier object with a fresh one holding the argument's top-level fields.
        ObjectNode node = objectNode.putObject("object");
        node.setAll(object.asObjectNode());
        return this;
    }

    public void setPropGroups(List<String> propGroups) {
        // putArray replaces any existing array, so groups added earlier through addPropGroups are
        // discarded.
        ArrayNode arrayNode = objectNode.putArray("propGroups");
        for (String item : propGroups) {
            arrayNode.add(item);
        }
    }

    public ManipulatePois setPropGroupsAndRet(List<String> propGroups) {
        ArrayNode arrayNode = objectNode.putArray("propGroups");
        for (String item : propGroups) {
            arrayNode.add(item);
        }
        return this;
    }

    public ManipulatePois addPropGroups(String item) {
        // Creates the array when the key is missing or JSON null. Starting from an empty node,
        // addPropGroups("a") then addPropGroups("b") gives ["a", "b"].
        if (!objectNode.hasNonNull("propGroups"))
            objectNode.putArray("propGroups");
        ((ArrayNode) objectNode.get("propGroups")).add(item);
        return this;
    }

    public ManipulatePois setManipulationTypes(
            ManipulationTypes manipulationTypes) {
        // Stored as toString text and read back with valueOf, so the two must agree on the text
        // form.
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

    public PoiAssisted getObject() {
        ObjectNode node;
        PoiAssisted assisted;
        if (objectNode.get("object") != null
                && !objectNode.get("object").isNull()) {
            node = (ObjectNode) objectNode.get("object");
            assisted = new PoiAssisted(node);
        } else
            assisted = null;
        return assisted;
    }

    public List<String> getPropGroups() {
        List<String> items = new ArrayList<String>();
        // For an absent key, path gives a missing node rather than null, so isNull is false and
        // get then returns null. Only an explicit JSON null trips the first test, and either case
        // yields an empty list.
        ArrayNode arrayNode = objectNode.path("propGroups").isNull() ? null : (ArrayNode) objectNode.get("propGroups");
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
        return "ObjectManipulationCommand";
    }

    public Long getAlias() {
        return alias;
    }

    public ManipulatePois alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public ManipulatePois additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
