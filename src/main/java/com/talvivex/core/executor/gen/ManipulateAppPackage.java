/*
 * Builds and reads an object-manipulation command for app packages in one Jackson ObjectNode. Both
 * constructors stamp descriptorName with objectDescriptor. getCommandName returns the same name as
 * ManipulateDeviceActivation, so descriptorName is what tells the two apart. Chained setters add
 * the target id, the package object, the property groups and the manipulation type. Getters return
 * null for absent or JSON-null fields, and an empty list when no groups are stored.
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
public class ManipulateAppPackage implements HasObjectNode, IsCommand{
  
  private ObjectNode objectNode;
  
  /**
   * Field initializers run before constructor bodies, so this value is already set when the
   * constructors copy it. Changing it afterwards does not update the node.
   */
  public String objectDescriptor = "appPackageDescriptor";
  
  public ManipulateAppPackage(){
    objectNode = new ObjectMapper().createObjectNode();
    objectNode.put("descriptorName", objectDescriptor);
  }
  
  public ManipulateAppPackage(ObjectNode objectNode){
    this.objectNode = objectNode;
    // Overwrites any descriptorName already present and changes the caller's node itself, since
    // that node is kept rather than copied.
    objectNode.put("descriptorName", objectDescriptor);
  }
  
  public ManipulateAppPackage setIdToRefresh(Double idToRefresh){
    objectNode.put("idToRefresh", idToRefresh);
    return this;
  }
  
  public ManipulateAppPackage setDescriptorName(String descriptorName){
    // Can replace the stamped descriptor after construction; getDescriptorName then returns the
    // new text.
    objectNode.put("descriptorName", descriptorName);
    return this;
  }
  
  public ManipulateAppPackage setObject(AppPackageAssisted object){
    ObjectNode node = objectNode.putObject("object");
    // Copies the package's top-level fields into a fresh object node, replacing any earlier
    // object.
    node.setAll(object.asObjectNode());
    return this;
  }
  
  public void setPropGroups(List<String> propGroups){
    ArrayNode arrayNode = objectNode.putArray("propGroups");
    for (String item : propGroups) {
      arrayNode.add(item);
    }
  }
  
  public ManipulateAppPackage setPropGroupsAndRet(List<String> propGroups){
    ArrayNode arrayNode = objectNode.putArray("propGroups");
    for (String item : propGroups) {
      arrayNode.add(item);
    }
    return this;
  }
  
  public ManipulateAppPackage addPropGroups(String item){
    // Creates the array when it is absent or JSON null. For example, calling setPropGroups with
    // [x] and then this method with y gives [x, y].
    if(!objectNode.hasNonNull("propGroups")) objectNode.putArray("propGroups");
    ((ArrayNode)objectNode.get("propGroups")).add(item);
    return this;
  }
  
  public ManipulateAppPackage setManipulationTypes(ManipulationTypes manipulationTypes){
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
  
  public AppPackageAssisted getObject(){
    // Wraps the stored object node. A non-object value there throws ClassCastException.
    return (objectNode.get("object") != null && !objectNode.get("object").isNull()) ? new AppPackageAssisted((ObjectNode)objectNode.get("object")) : null;
  }
  
  public List<String> getPropGroups(){
    List<String> items = new ArrayList<String>();
    JsonNode node = objectNode.get("propGroups");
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
  public ManipulateAppPackage alias(Long alias){
    this.alias = alias;
    return this;
  }
  
  //helper method for easier chaining/building
  public ManipulateAppPackage additionalProp(String key,String value){
    objectNode.put(key, value);
    return this;
  }
}
