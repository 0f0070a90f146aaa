/*
 * Holds a search result as a Jackson ObjectNode: a success flag, an error id, a message, and three
 * arrays of objects, numeric ids and property JSON strings. Each array has a replacing setter, an
 * appending add method that creates the array on first use, and a getter that rebuilds a fresh
 * Java list from the node. That list is empty when the key is absent or JSON null. Setters and add
 * methods change the shared node in place, and the alias is kept apart from it.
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

public class FindByPropResponse implements HasObjectNode, IsCommand {
  
  private ObjectNode objectNode;
  
  private Long alias;

  public FindByPropResponse() {
    objectNode = new ObjectMapper().createObjectNode();
  }
  
  public FindByPropResponse(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }
  public FindByPropResponse setSuccess (Boolean success){
    objectNode.put("success", success);
    return this;
  }
  public FindByPropResponse setErrorId (Integer errorId){
    // getErrorId reads the value back with asInt, so if an outside node holds 3.7 under this key,
    // it comes back truncated to 3.
    objectNode.put("errorId", errorId);
    return this;
  }
  public FindByPropResponse setMessage (String message){
    objectNode.put("message", message);
    return this;
  }
  /**
   * Copies each item's top-level fields into a new array element through setAll, so later changes
   * to an item's own fields do not reach this response, while nested values stay shared. Replaces
   * any earlier objects array.
   */
  public void setObjects(List<AssistedObject> objectsList) {
    ArrayNode arrayNode = objectNode.putArray("objects");
    for (AssistedObject item : objectsList) {
        ObjectNode node = arrayNode.addObject();
        node.setAll(item.asObjectNode());
    }
  }

  public FindByPropResponse addObjects(AssistedObject item) {
    if (!objectNode.hasNonNull("objects")) {
      objectNode.putArray("objects");
    }
    ((ArrayNode) objectNode.get("objects")).add(item.asObjectNode());
    return this;
  }
  /**
   * Ids are stored as JSON doubles, so whole numbers round-trip exactly only up to 2^53.
   */
  public void setIds(List<Double> idsList) {
    ArrayNode arrayNode = objectNode.putArray("ids");
    for (Double item : idsList) {
        arrayNode.add(item);
    }
  }

  public FindByPropResponse setIdsAndRet(List<Double> idsList) {
    ArrayNode arrayNode = objectNode.putArray("ids");
    for (Double item : idsList) {
        arrayNode.add(item);
    }
    return this;
  }

  public FindByPropResponse addIds(Double item) {
    if (!objectNode.hasNonNull("ids")) {
      objectNode.putArray("ids");
    }
    ((ArrayNode) objectNode.get("ids")).add(item);
    return this;
  }
  public void setPropJsons(List<String> propJsonsList) {
    ArrayNode arrayNode = objectNode.putArray("propJsons");
    for (String item : propJsonsList) {
        arrayNode.add(item);
    }
  }

  public FindByPropResponse setPropJsonsAndRet(List<String> propJsonsList) {
    ArrayNode arrayNode = objectNode.putArray("propJsons");
    for (String item : propJsonsList) {
        arrayNode.add(item);
    }
    return this;
  }

  public FindByPropResponse addPropJsons(String item) {
    if (!objectNode.hasNonNull("propJsons")) {
      objectNode.putArray("propJsons");
    }
    ((ArrayNode) objectNode.get("propJsons")).add(item);
    return this;
  }
  
  public Boolean getSuccess() {
    JsonNode node = objectNode.get("success"); 
    return (node == null || node.isNull()) ? null : node.asBoolean();
  }
  public Integer getErrorId() {
    JsonNode node = objectNode.get("errorId"); 
    return (node == null || node.isNull()) ? null : node.asInt();
  }
  public String getMessage() {
    JsonNode node = objectNode.get("message"); 
    return (node == null || node.isNull()) ? null : node.asText();
  }
  public List<AssistedObject> getObjects() {
    List<AssistedObject> retVal = new ArrayList<AssistedObject>();
    // A "objects" value that is neither an array nor a JSON null throws ClassCastException here.
    ArrayNode node = objectNode.path("objects").isNull() ? null : (ArrayNode) objectNode.get("objects");
    if (node != null && !node.isNull()) {
      Iterator<JsonNode> iter = node.elements();
      while (iter.hasNext())
        retVal.add(new AssistedObject((ObjectNode)iter.next()));
    }
    return retVal;
  }
    public List<Double> getIds() {
    List<Double> retVal = new ArrayList<Double>();
    // An absent key gives a missing node from path, which is not null, so get returns null, the
    // cast passes null through, the loop is skipped, and the list comes back empty.
    ArrayNode node = objectNode.path("ids").isNull() ? null : (ArrayNode) objectNode.get("ids");
    if (node != null && !node.isNull()) {
      Iterator<JsonNode> iter = node.elements();
      while (iter.hasNext())
        retVal.add(iter.next().asDouble());
    }
    return retVal;
  }
    public List<String> getPropJsons() {
    List<String> retVal = new ArrayList<String>();
    ArrayNode node = objectNode.path("propJsons").isNull() ? null : (ArrayNode) objectNode.get("propJsons");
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
    return "";
  }

  @Override
  public Long getAlias() {
    return alias;
  }

  @Override
  public FindByPropResponse alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  public FindByPropResponse additionalProp(String name, String value){
    objectNode.put(name, value);
    return this;
  }
  
}
