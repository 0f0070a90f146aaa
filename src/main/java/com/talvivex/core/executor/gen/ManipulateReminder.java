/*
 * Builds an object-manipulation command for a reminder as a Jackson ObjectNode. It carries a
 * descriptor name, an optional id to refresh, a ReminderAssisted object, property groups and a
 * manipulation type. Each constructor writes objectDescriptor into descriptorName, overwriting any
 * value in a wrapped node, and setDescriptorName can change it afterwards. All setters and getters
 * share the one node, and alias is held outside it.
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

public class ManipulateReminder implements HasObjectNode, IsCommand {

    private ObjectNode objectNode;
    private Long alias;
    /**
     * The constructors copy this value into the node once, so changing the field later has no
     * effect on descriptorName.
     */
    public String objectDescriptor = "reminderDescriptor";

    public ManipulateReminder() {
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }

    public ManipulateReminder(ObjectNode objectNode) {
        this.objectNode = objectNode;
        // Mutates the passed node, because it is wrapped rather than copied.
        objectNode.put("descriptorName", objectDescriptor);
    }

    public ManipulateReminder setIdToRefresh(Double idToRefresh) {
        objectNode.put("idToRefresh", idToRefresh);
        return this;
    }

    public ManipulateReminder setDescriptorName(String descriptorName) {
        objectNode.put("descriptorName", descriptorName);
        return this;
    }

    public ManipulateReminder setObject(ReminderAssisted object) {
        // Any previous object is replaced by a new child holding the argument's top-level fields.
        ObjectNode node = objectNode.putObject("object");
        node.setAll(object.asObjectNode());
        return this;
    }

    public void setPropGroups(List<String> propGroups) {
        // Replaces the whole array. Calling this with ["x"] after adding "a" and "b" leaves only
        // ["x"].
        ArrayNode arrayNode = objectNode.putArray("propGroups");
        for (String item : propGroups) {
            arrayNode.add(item);
        }
    }

    /**
     * Same replacement as setPropGroups, but returns this so calls can chain.
     */
    public ManipulateReminder setPropGroupsAndRet(List<String> propGroups) {
        ArrayNode arrayNode = objectNode.putArray("propGroups");
        for (String item : propGroups) {
            arrayNode.add(item);
        }
        return this;
    }

    public ManipulateReminder addPropGroups(String item) {
        // Starts a new array when the key is missing or JSON null, then appends, so repeated calls
        // accumulate in call order.
        if (!objectNode.hasNonNull("propGroups"))
            objectNode.putArray("propGroups");
        ((ArrayNode) objectNode.get("propGroups")).add(item);
        return this;
    }

    public ManipulateReminder setManipulationTypes(
            ManipulationTypes manipulationTypes) {
        // Stored as toString text, and getManipulationTypes rebuilds it with valueOf, so the text
        // must be a name valueOf accepts.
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

    public ReminderAssisted getObject() {
        ObjectNode node;
        ReminderAssisted assisted;
        if (objectNode.get("object") != null
                && !objectNode.get("object").isNull()) {
            node = (ObjectNode) objectNode.get("object");
            assisted = new ReminderAssisted(node);
        } else
            assisted = null;
        return assisted;
    }

    public List<String> getPropGroups() {
        List<String> items = new ArrayList<String>();
        // path returns a missing node for an absent key, so that case reaches get, which returns
        // null. An explicit JSON null is caught by isNull, and both cases return an empty list,
        // never null.
        ArrayNode arrayNode = objectNode.path("propGroups").isNull() ? null : (ArrayNode) objectNode.get("propGroups");
        if (arrayNode != null && !arrayNode.isNull()) {
            for (Iterator<JsonNode> iter = arrayNode.elements(); iter.hasNext();) {
                // asText turns non-text elements into their text form, so a numeric element 3
                // becomes "3".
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

    public ManipulateReminder alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public ManipulateReminder additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
