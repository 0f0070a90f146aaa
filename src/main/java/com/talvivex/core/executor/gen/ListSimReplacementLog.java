/*
 * Builds the JSON body of a paged list query for SIM replacement log entries in one Jackson
 * ObjectNode that the setters write, the getters read and asObjectNode returns without copying.
 * The descriptor name is written as each constructor runs. Property groups can be replaced as a
 * whole or appended one at a time. The alias is kept in a field beside the node.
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

public class ListSimReplacementLog implements HasObjectNode, IsCommand {
  private Long alias;
  /**
   * Used only by the constructors; changing it later does not rewrite the "descriptorName" key
   * already in the node.
   */
  public String objectDescriptor = "simReplacementLogDescriptor";
  private ObjectNode objectNode;

  public ListSimReplacementLog() {
    objectNode = new ObjectMapper().createObjectNode();
    objectNode.put("descriptorName", objectDescriptor);
  }

  public ListSimReplacementLog(ObjectNode objectNode) {
    this.objectNode = objectNode;
    // The passed node is kept and mutated, not copied, so any "descriptorName" it already held is
    // overwritten here.
    objectNode.put("descriptorName", objectDescriptor);
  }

  public ListSimReplacementLog setOrderKey(String orderKey) {
    objectNode.put("orderKey", orderKey);
    return this;
  }

  public ListSimReplacementLog setFirstResult(Integer firstResult) {
    objectNode.put("firstResult", firstResult);
    return this;
  }

  public ListSimReplacementLog setDescriptorName(String descriptorName) {
    objectNode.put("descriptorName", descriptorName);
    return this;
  }

  public ListSimReplacementLog setNumMaxResult(Integer numMaxResult) {
    objectNode.put("numMaxResult", numMaxResult);
    return this;
  }

  public ListSimReplacementLog setQueryResultCount(Boolean queryResultCount) {
    objectNode.put("queryResultCount", queryResultCount);
    return this;
  }

  public ListSimReplacementLog setDescending(Boolean descending) {
    objectNode.put("descending", descending);
    return this;
  }

  public ListSimReplacementLog setSearchParameters(
      SimReplacementLogSearchAssisted searchParameters) {
    // Replaces any earlier search object with an empty one, then copies the argument's top-level
    // fields into it; nested nodes stay shared with the argument.
    ObjectNode node = objectNode.putObject("searchParameters");
    node.setAll(searchParameters.asObjectNode());
    return this;
  }

  public void setPropGroups(List<String> propGroups) {
    // The old array is dropped first. A null element is stored as a JSON null and reads back from
    // getPropGroups as "null".
    ArrayNode arrayNode = objectNode.putArray("propGroups");
    for (String item : propGroups) {
      arrayNode.add(item);
    }
  }

  public ListSimReplacementLog setPropGroupsAndRet(List<String> propGroups) {
    ArrayNode arrayNode = objectNode.putArray("propGroups");
    for (String item : propGroups) {
      arrayNode.add(item);
    }

    return this;
  }

  public ListSimReplacementLog addPropGroups(String item) {
    // A non-array "propGroups" value other than a JSON null, such as a string, makes the cast below
    // throw ClassCastException.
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

    // asInt truncates and converts, so 3.7 yields 3, "12" yields 12 and non-numeric text yields 0.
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

  public SimReplacementLogSearchAssisted getSearchParameters() {
    SimReplacementLogSearchAssisted assisted;

    if (objectNode.get("searchParameters") != null
        && !objectNode.get("searchParameters").isNull()) {
      ObjectNode node = (ObjectNode) objectNode.get("searchParameters");
      assisted = new SimReplacementLogSearchAssisted(node);
    } else {
      assisted = null;
    }

    return assisted;
  }

  public List<String> getPropGroups() {
    List<String> items = new ArrayList<String>();
    // When the key is absent, path returns a missing node that is not null, and get then returns
    // null, so the list comes back empty, as it does for a JSON null. Example: ["x", true] comes
    // back as ["x", "true"].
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
    // Returns the same command name as ListEventRules and ListReminder, so within their nodes
    // these three requests differ by "descriptorName" and the search-parameter contents.
    return "ObjectListCommand";
  }

  @Override
  public Long getAlias() {
    return alias;
  }

  @Override
  public ListSimReplacementLog alias(Long alias) {
    this.alias = alias;
    return this;
  }

  public ListSimReplacementLog additionalProp(String key, String value) {
    // Can overwrite any typed key: additionalProp("firstResult", "5") stores text that
    // getFirstResult still converts to 5.
    objectNode.put(key, value);
    return this;
  }
}
