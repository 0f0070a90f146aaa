/*
 * Holds the reply to an event-rule list query in a Jackson ObjectNode: a success flag, a result
 * count, an error id and message, the descriptor name and a "list" array of event-rule objects.
 * Unlike the request class, neither constructor writes a descriptor name, and getCommandName
 * returns an empty string. The getters map a missing key or a JSON null to a Java null.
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

public class ListEventRulesResponse implements HasObjectNode, IsCommand {
  private Long alias;
  private ObjectNode objectNode;

  public ListEventRulesResponse() {
    objectNode = new ObjectMapper().createObjectNode();
  }

  public ListEventRulesResponse(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }

  public ListEventRulesResponse setSuccess(Boolean success) {
    objectNode.put("success", success);
    return this;
  }

  public ListEventRulesResponse setAllResultCount(Double allResultCount) {
    // The count is stored as a double, so a count of 42 reads back from getAllResultCount as 42.0;
    // a null argument is stored as a JSON null.
    objectNode.put("allResultCount", allResultCount);
    return this;
  }

  public ListEventRulesResponse setErrorId(Integer errorId) {
    objectNode.put("errorId", errorId);
    return this;
  }

  public ListEventRulesResponse setMessage(String message) {
    objectNode.put("message", message);
    return this;
  }

  public ListEventRulesResponse setDescriptorName(String descriptorName) {
    objectNode.put("descriptorName", descriptorName);
    return this;
  }

  public void setList(List<EventRuleAssisted> list) {
    ArrayNode arrayNode = objectNode.putArray("list");

    for (EventRuleAssisted item : list) {
      // Each item's top-level fields are copied into a fresh object inside a new array, which
      // replaces any earlier "list".
      ObjectNode node = arrayNode.addObject();
      node.setAll(item.asObjectNode());
    }
  }

  /**
   * Appends the node that item.asObjectNode returns, not a copy as setList makes, so later changes
   * to that node show up in this list. The array is created when the key is absent or holds a JSON
   * null.
   */
  public ListEventRulesResponse addList(EventRuleAssisted item) {
    if (!objectNode.hasNonNull("list")) {
      objectNode.putArray("list");
    }

    ((ArrayNode) objectNode.get("list")).add(item.asObjectNode());

    return this;
  }

  public Boolean getSuccess() {
    JsonNode node = objectNode.get("success");

    return (node != null && !node.isNull()) ? node.asBoolean() : null;
  }

  public Double getAllResultCount() {
    JsonNode node = objectNode.get("allResultCount");

    return (node != null && !node.isNull()) ? node.asDouble() : null;
  }

  public Integer getErrorId() {
    JsonNode node = objectNode.get("errorId");

    return (node != null && !node.isNull()) ? node.asInt() : null;
  }

  public String getMessage() {
    JsonNode node = objectNode.get("message");

    return (node != null && !node.isNull()) ? node.asText() : null;
  }

  public String getDescriptorName() {
    JsonNode node = objectNode.get("descriptorName");

    return (node != null && !node.isNull()) ? node.asText() : null;
  }

  public List<EventRuleAssisted> getList() {
    List<EventRuleAssisted> items = new ArrayList<EventRuleAssisted>();
    // An absent key gives an empty list. elements is called on whatever node is stored, so a
    // non-array value is not rejected here, but every element that is reached must be an object
    // node, or the cast throws ClassCastException.
    JsonNode arrayNode = objectNode.get("list");

    if (arrayNode != null && !arrayNode.isNull()) {
      Iterator<JsonNode> iter = arrayNode.elements();

      while (iter.hasNext()) {
        items.add(new EventRuleAssisted((ObjectNode) iter.next()));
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
    return "";
  }

  @Override
  public Long getAlias() {
    return alias;
  }

  @Override
  public ListEventRulesResponse alias(Long alias) {
    this.alias = alias;
    return this;
  }

  public ListEventRulesResponse additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
  }
}
