/*
 * Builds the JSON body of a paged, sorted list query for event rules inside one Jackson ObjectNode
 * that the setters write, the getters read back and asObjectNode hands out without copying. Both
 * constructors write "descriptorName" before anything else, so a node passed in loses any earlier
 * value under that key. The getters turn a missing key or a JSON null into a Java null. The alias
 * is kept only in a field and is never written into the node.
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

public class ListEventRules implements HasObjectNode, IsCommand {
  private Long alias;
  /**
   * Read only while a constructor runs, so assigning a new value afterwards leaves the
   * "descriptorName" already in the node unchanged.
   */
  public String objectDescriptor = "eventRuleDescriptor";
  private ObjectNode objectNode;

  public ListEventRules() {
    objectNode = new ObjectMapper().createObjectNode();
    objectNode.put("descriptorName", objectDescriptor);
  }

  /**
   * Wraps the caller's node rather than copying it, so the caller sees the descriptor write below,
   * and every later setter mutates that same node.
   */
  public ListEventRules(ObjectNode objectNode) {
    this.objectNode = objectNode;
    objectNode.put("descriptorName", objectDescriptor);
  }

  public ListEventRules setOrderKey(String orderKey) {
    objectNode.put("orderKey", orderKey);
    return this;
  }

  public ListEventRules setFirstResult(Integer firstResult) {
    objectNode.put("firstResult", firstResult);
    return this;
  }

  public ListEventRules setDescriptorName(String descriptorName) {
    objectNode.put("descriptorName", descriptorName);
    return this;
  }

  public ListEventRules setNumMaxResult(Integer numMaxResult) {
    objectNode.put("numMaxResult", numMaxResult);
    return this;
  }

  public ListEventRules setQueryResultCount(Boolean queryResultCount) {
    objectNode.put("queryResultCount", queryResultCount);
    return this;
  }

  public ListEventRules setDescending(Boolean descending) {
    objectNode.put("descending", descending);
    return this;
  }

  public ListEventRules setSearchParameters(
      EventRuleSearchAssisted searchParameters) {
    // putObject first replaces any earlier search object with an empty one, and setAll then copies
    // the argument's top-level fields into it, while nested nodes are shared rather than copied. A
    // null argument throws NullPointerException only after the old parameters have been cleared.
    ObjectNode node = objectNode.putObject("searchParameters");
    node.setAll(searchParameters.asObjectNode());
    return this;
  }

  public void setPropGroups(List<String> propGroups) {
    ArrayNode arrayNode = objectNode.putArray("propGroups");
    for (String item : propGroups) {
      arrayNode.add(item);
    }
  }

  public ListEventRules setPropGroupsAndRet(List<String> propGroups) {
    ArrayNode arrayNode = objectNode.putArray("propGroups");
    for (String item : propGroups) {
      arrayNode.add(item);
    }

    return this;
  }

  public ListEventRules addPropGroups(String item) {
    // Creates the array when the key is absent or a JSON null. If "propGroups" holds another
    // non-array value, such as a string, the cast below throws ClassCastException.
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

    return (node != null && !node.isNull()) ? node.asBoolean() : null;
  }

  public Boolean getDescending() {
    JsonNode node = objectNode.get("descending");

    return (node != null && !node.isNull()) ? node.asBoolean() : null;
  }

  public EventRuleSearchAssisted getSearchParameters() {
    EventRuleSearchAssisted assisted;

    if (objectNode.get("searchParameters") != null
        && !objectNode.get("searchParameters").isNull()) {
      ObjectNode node = (ObjectNode) objectNode.get("searchParameters");
      assisted = new EventRuleSearchAssisted(node);
    } else {
      assisted = null;
    }

    return assisted;
  }

  public List<String> getPropGroups() {
    List<String> items = new ArrayList<String>();
    // For an absent key, path returns a missing node whose isNull is false, so get returns null
    // and the result is an empty list. A JSON null also gives an empty list, and a non-array value
    // throws ClassCastException. Example: ["a", 5] comes back as ["a", "5"], because asText turns
    // every element into text.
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
  public ListEventRules alias(Long alias) {
    this.alias = alias;
    return this;
  }

  /**
   * Writes any key, including the typed ones, so additionalProp("orderKey", "x") acts like
   * setOrderKey("x"). A string stored under "propGroups" makes later getPropGroups and
   * addPropGroups calls throw ClassCastException.
   */
  public ListEventRules additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
  }
}
