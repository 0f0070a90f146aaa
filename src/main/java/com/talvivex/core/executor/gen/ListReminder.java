/*
 * Builds the JSON body of a paged list query for reminders, with ordering, paging limits, an
 * optional count request, search parameters and property groups all written into one Jackson
 * ObjectNode. Setters and getters share that node, and asObjectNode returns it directly. Both
 * constructors write "descriptorName" first, so a later setDescriptorName call overrides it.
 * Missing keys and JSON nulls read back as null.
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

public class ListReminder implements HasObjectNode, IsCommand {
  private Long alias;
  public String objectDescriptor = "reminderDescriptor";
  private ObjectNode objectNode;

  public ListReminder() {
    objectNode = new ObjectMapper().createObjectNode();
    objectNode.put("descriptorName", objectDescriptor);
  }

  public ListReminder(ObjectNode objectNode) {
    this.objectNode = objectNode;
    objectNode.put("descriptorName", objectDescriptor);
  }

  public ListReminder setOrderKey(String orderKey) {
    objectNode.put("orderKey", orderKey);
    return this;
  }

  public ListReminder setFirstResult(Integer firstResult) {
    objectNode.put("firstResult", firstResult);
    return this;
  }

  public ListReminder setDescriptorName(String descriptorName) {
    objectNode.put("descriptorName", descriptorName);
    return this;
  }

  public ListReminder setNumMaxResult(Integer numMaxResult) {
    objectNode.put("numMaxResult", numMaxResult);
    return this;
  }

  public ListReminder setQueryResultCount(Boolean queryResultCount) {
    // Jackson stores a null Boolean as a JSON null, which getQueryResultCount reports as null
    // rather than false.
    objectNode.put("queryResultCount", queryResultCount);
    return this;
  }

  public ListReminder setDescending(Boolean descending) {
    objectNode.put("descending", descending);
    return this;
  }

  public ListReminder setSearchParameters(
      ReminderSearchAssisted searchParameters) {
    ObjectNode node = objectNode.putObject("searchParameters");
    node.setAll(searchParameters.asObjectNode());
    return this;
  }

  public void setPropGroups(List<String> propGroups) {
    // The old array is replaced before the loop runs, so a null list throws NullPointerException
    // after leaving "propGroups" empty. A null element becomes a JSON null, which getPropGroups
    // reads back as the text "null".
    ArrayNode arrayNode = objectNode.putArray("propGroups");
    for (String item : propGroups) {
      arrayNode.add(item);
    }
  }

  /**
   * Behaves the same as setPropGroups but returns this, so it can sit in a setter chain.
   */
  public ListReminder setPropGroupsAndRet(List<String> propGroups) {
    ArrayNode arrayNode = objectNode.putArray("propGroups");
    for (String item : propGroups) {
      arrayNode.add(item);
    }

    return this;
  }

  /**
   * Appends to the existing array, creating it when the key is absent or holds a JSON null. A
   * non-array value such as a string makes the cast throw ClassCastException.
   */
  public ListReminder addPropGroups(String item) {
    if (!objectNode.hasNonNull("propGroups")) {
      objectNode.putArray("propGroups");
    }

    ((ArrayNode) objectNode.get("propGroups")).add(item);

    return this;
  }

  public String getOrderKey() {
    JsonNode node = objectNode.get("orderKey");

    return (node != null && !node.isNull()) ? node.asText() : null;
  }

  public Integer getFirstResult() {
    JsonNode node = objectNode.get("firstResult");

    // asInt converts rather than checks: a stored 3.7 yields 3, the text "12" yields 12 and
    // non-numeric text yields 0.
    return (node != null && !node.isNull()) ? node.asInt() : null;
  }

  public String getDescriptorName() {
    JsonNode node = objectNode.get("descriptorName");

    return (node != null && !node.isNull()) ? node.asText() : null;
  }

  public Integer getNumMaxResult() {
    JsonNode node = objectNode.get("numMaxResult");

    return (node != null && !node.isNull()) ? node.asInt() : null;
  }

  public Boolean getQueryResultCount() {
    JsonNode node = objectNode.get("queryResultCount");

    // asBoolean also converts: the text "true" yields true, while other text yields false.
    return (node != null && !node.isNull()) ? node.asBoolean() : null;
  }

  public Boolean getDescending() {
    JsonNode node = objectNode.get("descending");

    return (node != null && !node.isNull()) ? node.asBoolean() : null;
  }

  public ReminderSearchAssisted getSearchParameters() {
    ReminderSearchAssisted assisted;

    // Any non-null value passes these checks, so a string stored here through additionalProp fails
    // the cast below with ClassCastException.
    if (objectNode.get("searchParameters") != null
        && !objectNode.get("searchParameters").isNull()) {
      ObjectNode node = (ObjectNode) objectNode.get("searchParameters");
      assisted = new ReminderSearchAssisted(node);
    } else {
      assisted = null;
    }

    return assisted;
  }

  public List<String> getPropGroups() {
    List<String> items = new ArrayList<String>();
    ArrayNode arrayNode = objectNode.path("propGroups").isNull() ? null : (ArrayNode) objectNode.get("propGroups");

    if (arrayNode != null && !arrayNode.isNull()) {
      Iterator<JsonNode> iter = arrayNode.elements();

      while (iter.hasNext()) {
        items.add(iter.next().asText());
      }
    }

    return items;
  }

  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }

  @Override
  public String getCommandName() {
    return "ObjectListCommand";
  }

  @Override
  public Long getAlias() {
    return alias;
  }

  @Override
  public ListReminder alias(Long alias) {
    this.alias = alias;
    return this;
  }

  public ListReminder additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
  }
}
