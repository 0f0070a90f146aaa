/*
 * Builds and reads an object-manipulation command for device activations, held in one Jackson
 * ObjectNode. Each constructor stamps descriptorName from objectDescriptor. The command name is
 * the one ManipulateAppPackage also returns, so the descriptor separates the two. Chained setters
 * fill the target id, the activation object, the property groups and the manipulation type.
 * Getters map absent or JSON-null fields to null, or to an empty list for the groups.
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

@SuppressWarnings("unused")
public class ManipulateDeviceActivation implements HasObjectNode, IsCommand{
  
  private ObjectNode objectNode;
  
  /**
   * Initialized before either constructor body runs, so the stamp in the constructors sees this
   * text. Reassigning it later leaves the node unchanged.
   */
  public String objectDescriptor = "deviceActivationDescriptor";
  
  public ManipulateDeviceActivation(){
    objectNode = new ObjectMapper().createObjectNode();
    objectNode.put("descriptorName", objectDescriptor);
  }
  
  public ManipulateDeviceActivation(ObjectNode objectNode){
    this.objectNode = objectNode;
    // Replaces whatever descriptorName the passed node held, writing into that node itself rather
    // than a copy.
    objectNode.put("descriptorName", objectDescriptor);
  }
  
  public ManipulateDeviceActivation setIdToRefresh(Double idToRefresh){
    objectNode.put("idToRefresh", idToRefresh);
    return this;
  }
  
  public ManipulateDeviceActivation setDescriptorName(String descriptorName){
    objectNode.put("descriptorName", descriptorName);
    return this;
  }
  
  public ManipulateDeviceActivation setObject(DeviceActivationAssisted object){
    ObjectNode node = objectNode.putObject("object");
    node.setAll(object.asObjectNode());
    return this;
  }
  
  /**
   * Returns nothing, unlike setPropGroupsAndRet. Both replace any previous array with one holding
   * the given strings in order.
   */
  public void setPropGroups(List<String> propGroups){
    ArrayNode arrayNode = objectNode.putArray("propGroups");
    for (String item : propGroups) {
      arrayNode.add(item);
    }
  }
  
  public ManipulateDeviceActivation setPropGroupsAndRet(List<String> propGroups){
    ArrayNode arrayNode = objectNode.putArray("propGroups");
    for (String item : propGroups) {
      arrayNode.add(item);
    }
    return this;
  }
  
  public ManipulateDeviceActivation addPropGroups(String item){
    // An absent or JSON-null field starts as an empty array. A non-array value makes the cast
    // below throw.
    if(!objectNode.hasNonNull("propGroups")) objectNode.putArray("propGroups");
    ((ArrayNode)objectNode.get("propGroups")).add(item);
    return this;
  }
  
  public ManipulateDeviceActivation setManipulationTypes(ManipulationTypes manipulationTypes){
    // manipulationTypes must be non-null, as toString is called on it.
    objectNode.put("manipulationTypes", manipulationTypes.toString());
    return this;
  }
  
  public Double getIdToRefresh(){
    JsonNode node = objectNode.get("idToRefresh");
    return (node != null && !node.isNull()) ? node.asDouble() : null;
  }
  
  public String getDescriptorName(){
    JsonNode node = objectNode.get("descriptorName");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }
  
  public DeviceActivationAssisted getObject(){
    return (objectNode.get("object") != null && !objectNode.get("object").isNull()) ? new DeviceActivationAssisted((ObjectNode)objectNode.get("object")) : null;
  }
  
  public List<String> getPropGroups(){
    List<String> items = new ArrayList<String>();
    JsonNode node = objectNode.get("propGroups");
    // When no groups are stored, the result is an empty, modifiable list rather than null.
    if(node == null || node.isNull()) return items;
    ArrayNode arrayNode = (ArrayNode)node;
    Iterator<JsonNode> iter = arrayNode.elements();
    while (iter.hasNext()) {
      items.add(iter.next().asText());
    }
    return items;
  }
  
  public ManipulationTypes getManipulationTypes(){
    JsonNode node = objectNode.get("manipulationTypes");
    return (node != null && !node.isNull()) ? ManipulationTypes.valueOf(node.asText()) : null;
  }

  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }
  
  @Override
  public String getCommandName(){
    return "ObjectManipulationCommand";
  }
  
  private Long alias;
  
  @Override
  public Long getAlias(){
    return alias;
  }
  
  @Override
  public ManipulateDeviceActivation alias(Long alias){
    this.alias = alias;
    return this;
  }
  
  //helper method for easier chaining/building
  public ManipulateDeviceActivation additionalProp(String key,String value){
    // Can overwrite descriptorName or any other field with text. For example,
    // additionalProp("idToRefresh", "12") reads back through getIdToRefresh as 12.0.
    objectNode.put(key, value);
    return this;
  }
}
