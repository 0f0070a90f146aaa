/*
 * Builds the JSON body of a search request in one Jackson ObjectNode: a search expression, an
 * object type, a mapping flag and a list of property groups. Setters write keys, and most return
 * this for chaining. Getters read the keys back, turning an absent key or JSON null into null, or
 * into an empty list for propGroups. getCommandName here returns a real command name, and the
 * alias stays outside the JSON.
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

/**
 * Desc: Find objects basing on a json
 */
public class FindByProp implements HasObjectNode, IsCommand {

  private ObjectNode objectNode;

  private Long alias;

  public FindByProp() {
    objectNode = new ObjectMapper().createObjectNode();
  }

  public FindByProp(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }

  public FindByProp setSearchJson(String searchJson) {
    objectNode.put("searchJson", searchJson);
    return this;
  }

  public FindByProp setMapObjects(Boolean mapObjects) {
    objectNode.put("mapObjects", mapObjects);
    return this;
  }

  public FindByProp setObjectType(String objectType) {
    objectNode.put("objectType", objectType);
    return this;
  }

  /**
   * Replaces any earlier propGroups array with a new one that holds the list in order, and a null
   * list throws NullPointerException in the loop. It returns nothing, so setPropGroupsAndRet is
   * the chaining form.
   */
  public void setPropGroups(List<String> propGroupsList) {
    ArrayNode arrayNode = objectNode.putArray("propGroups");
    for (String item : propGroupsList) {
      arrayNode.add(item);
    }
  }

  public FindByProp setPropGroupsAndRet(List<String> propGroupsList) {
    ArrayNode arrayNode = objectNode.putArray("propGroups");
    for (String item : propGroupsList) {
      arrayNode.add(item);
    }
    return this;
  }

  public FindByProp addPropGroups(String item) {
    // Creates the array when the key is absent or JSON null, so the first add works; a non-array
    // value under the key makes the cast below fail.
    if (!objectNode.hasNonNull("propGroups")) {
      objectNode.putArray("propGroups");
    }
    ((ArrayNode) objectNode.get("propGroups")).add(item);
    return this;
  }

  public String getSearchJson() {
    JsonNode node = objectNode.get("searchJson");
    return (node == null || node.isNull()) ? null : node.asText();
  }

  public Boolean getMapObjects() {
    JsonNode node = objectNode.get("mapObjects");
    return (node == null || node.isNull()) ? null : node.asBoolean();
  }

  public String getObjectType() {
    JsonNode node = objectNode.get("objectType");
    return (node == null || node.isNull()) ? null : node.asText();
  }

  public List<String> getPropGroups() {
    List<String> retVal = new ArrayList<String>();
    // Throws ClassCastException if "propGroups" is present but neither an array nor a JSON null.
    ArrayNode node = objectNode.path("propGroups").isNull() ? null : (ArrayNode) objectNode.get("propGroups");
    // When propGroups is absent, path gives a missing node that is not null, so get returns null,
    // node stays null, and an empty list comes back.
    if (node != null && !node.isNull()) {
      Iterator<JsonNode> iter = node.elements();
      while (iter.hasNext())
        retVal.add(iter.next().asText());
    }
    return retVal;
  }

  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }

  @Override
  public String getCommandName() {
    return "FindByProp";
  }

  @Override
  public Long getAlias() {
    return alias;
  }

  @Override
  public FindByProp alias(Long alias) {
    this.alias = alias;
    return this;
  }

  public FindByProp additionalProp(String name, String value) {
    objectNode.put(name, value);
    return this;
  }

}
