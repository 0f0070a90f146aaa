/*
 * Holds ExtendedData entries as the JSON array extDataList inside the command's ObjectNode. The
 * setter replaces the array with copies of the items, addExtDataList appends and creates the array
 * first when it is missing, and the getter wraps each element in a new ExtendedData.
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

public class AddExtendedDataList implements HasObjectNode, IsCommand {

  private ObjectNode objectNode;

  private Long alias;

  public AddExtendedDataList() {
    this.objectNode = new ObjectMapper().createObjectNode();
  }

  public AddExtendedDataList(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }

  public void setExtDataList(List<ExtendedData> extDataList) {
    // putArray replaces any existing array, and each item's top-level fields are copied into a
    // fresh element, so later edits to an item's own fields do not reach this node; a null list
    // throws NullPointerException.
    ArrayNode arrayNode = objectNode.putArray("extDataList");
    for (ExtendedData item : extDataList) {
      ObjectNode node = arrayNode.addObject();
      node.setAll(item.asObjectNode());
    }
  }

  public AddExtendedDataList addExtDataList(ExtendedData item) {
    if (!objectNode.hasNonNull("extDataList")) {
      objectNode.putArray("extDataList");
    }
    ((ArrayNode)objectNode.get("extDataList")).add(item.asObjectNode());
    return this;
  }


  public List<ExtendedData> getExtDataList() {
    List<ExtendedData> items = new ArrayList<ExtendedData>();
    // For an absent key, path gives a missing node rather than JSON null, so get returns null and
    // the check below yields an empty list.
    ArrayNode arrayNode = objectNode.path("extDataList").isNull() ? null : (ArrayNode) objectNode.get("extDataList");

    if (arrayNode != null && !arrayNode.isNull()) {
      Iterator<JsonNode> iter = arrayNode.elements();
      while(iter.hasNext()) {
        items.add(new ExtendedData((ObjectNode)iter.next()));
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
    return "AddExtendedDataList";
  }

  @Override
  public Long getAlias() {
	return alias;
  }
  
  @Override
  public AddExtendedDataList alias(Long alias) {
	this.alias = alias;
	return this;
  }
  
  public AddExtendedDataList additionalProp(String key, String value){
	objectNode.put(key, value);
	return this;
  }
}
