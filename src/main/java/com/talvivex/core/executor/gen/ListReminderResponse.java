/*
 * Holds the reply to a reminder list query in a Jackson ObjectNode: a success flag, a total count
 * stored as a double, an error id and message, the descriptor name and a "list" array of reminder
 * objects. Setters write into the node that asObjectNode returns, and getters map a missing key or
 * a JSON null to null. The alias stays outside the node, and the command name is empty.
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

public class ListReminderResponse implements HasObjectNode, IsCommand {
  private Long alias;
  private ObjectNode objectNode;

  public ListReminderResponse() {
    objectNode = new ObjectMapper().createObjectNode();
  }

  public ListReminderResponse(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }

  public ListReminderResponse setSuccess(Boolean success) {
    objectNode.put("success", success);
    return this;
  }

  public ListReminderResponse setAllResultCount(Double allResultCount) {
    objectNode.put("allResultCount", allResultCount);
    return this;
  }

  public ListReminderResponse setErrorId(Integer errorId) {
    objectNode.put("errorId", errorId);
    return this;
  }

  public ListReminderResponse setMessage(String message) {
    objectNode.put("message", message);
    return this;
  }

  public ListReminderResponse setDescriptorName(String descriptorName) {
    objectNode.put("descriptorName", descriptorName);
    return this;
  }

  /**
   * Replaces any earlier "list" and copies each item's top-level fields into a new object, so
   * later changes to an item do not reach its copy here.
   */
  public void setList(List<ReminderAssisted> list) {
    ArrayNode arrayNode = objectNode.putArray("list");

    for (ReminderAssisted item : list) {
      ObjectNode node = arrayNode.addObject();
      node.setAll(item.asObjectNode());
    }
  }

  /**
   * Adds the node that item.asObjectNode returns by reference, unlike setList, so this list and
   * the item then share that node.
   */
  public ListReminderResponse addList(ReminderAssisted item) {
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

    // asDouble also converts numeric text, so "7" yields 7.0, and other text yields 0.0.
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

  public List<ReminderAssisted> getList() {
    List<ReminderAssisted> items = new ArrayList<ReminderAssisted>();
    // An absent key or a JSON null yields an empty list. A non-array value fails the ArrayNode
    // cast, and a non-object element fails the ObjectNode cast, both with ClassCastException.
    ArrayNode arrayNode = objectNode.path("list").isNull() ? null : (ArrayNode) objectNode.get("list");

    if (arrayNode != null && !arrayNode.isNull()) {
      Iterator<JsonNode> iter = arrayNode.elements();

      while (iter.hasNext()) {
        items.add(new ReminderAssisted((ObjectNode) iter.next()));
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
  public ListReminderResponse alias(Long alias) {
    this.alias = alias;
    return this;
  }

  public ListReminderResponse additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
  }
}
