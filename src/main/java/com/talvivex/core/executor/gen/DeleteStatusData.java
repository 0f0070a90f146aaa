/*
 * Collects the arguments of a status-data deletion in one Jackson ObjectNode: a tracker id, a
 * creation time window and a list of names. setNames and setNamesAndRet replace the names array
 * wholesale. addNames appends one entry and creates the array on first use. getNames turns the
 * array back into a Java list, which is empty when the field is missing or null.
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

public class DeleteStatusData  implements HasObjectNode, IsCommand {
  
  private ObjectNode objectNode;
  
  private Long alias;

  public DeleteStatusData() {
    objectNode = new ObjectMapper().createObjectNode();
  }
  
  public DeleteStatusData(ObjectNode existingObject) {
    this.objectNode = existingObject;
  }
  
  public  DeleteStatusData setTrackerId(Double trackerId) {
    objectNode.put("trackerId", trackerId);
    return this;
  }
  
  public  DeleteStatusData setMaxCreationTimeStamp(Double maxCreationTimeStamp) {
    objectNode.put("maxCreationTimeStamp", maxCreationTimeStamp);
    return this;
  }
  
  public  DeleteStatusData setMinCreationTimeStamp(Double minCreationTimeStamp) {
    objectNode.put("minCreationTimeStamp", minCreationTimeStamp);
    return this;
  }
  
  
   
  public void setNames(List<String> names) {
    // The list is copied element by element into a new array, so later changes to the caller's
    // list do not reach the JSON.
    ArrayNode arrayNode = objectNode.putArray("names");
    for (String item : names) {
      arrayNode.add(item);
    }
  }
  
  /**
   * Does the same as setNames but returns this, so it can sit in a chain of setters.
   */
  public DeleteStatusData setNamesAndRet (List<String> names) 
  {
    ArrayNode arrayNode = objectNode.putArray("names");
    for (String item : names) {
      arrayNode.add(item);
    }
    return this;
  }
  
  public DeleteStatusData addNames(String item) {
    // No duplicate check is made: appending "a" twice gives ["a","a"].
    if (!objectNode.hasNonNull("names")) objectNode.putArray("names");
    ArrayNode arrayNode = (ArrayNode) objectNode.get("names");
    arrayNode.add(item);
    return this;
  }
  
  
  public  DeleteStatusData alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  public  DeleteStatusData additionalProp(String name, String value) {
    objectNode.put(name, value);
    return this;
  }

  
  public Double getTrackerId() {
    JsonNode n = objectNode.get("trackerId");
    return (n==null || n.isNull())? null:  n.asDouble();
  }
    
  public Double getMaxCreationTimeStamp() {
    JsonNode n = objectNode.get("maxCreationTimeStamp");
    return (n==null || n.isNull())? null:  n.asDouble();
  }
    
  public Double getMinCreationTimeStamp() {
    JsonNode n = objectNode.get("minCreationTimeStamp");
    return (n==null || n.isNull())? null:  n.asDouble();
  }
    
  
  public List<String> getNames() {
    List<String> items = new ArrayList<String>();
    // An absent field passes this test and get then returns null, so both an absent field and JSON
    // null lead to an empty list. A non-array field makes the cast throw ClassCastException.
    ArrayNode arrayNode = objectNode.path("names").isNull() ? null : (ArrayNode) objectNode.get("names");
    if (arrayNode!=null && !arrayNode.isNull()) {
      Iterator<JsonNode> iter = arrayNode.elements();
      while (iter.hasNext()) {
        // asText gives the text of each element, so a numeric element 3 comes back as "3".
        items.add(iter.next().asText());
      }
    }
    return items;
  }
  
  public String getCommandName() {
    return "DeleteStatusData";
  }

  public Long getAlias() {
    return alias;
  }

  public ObjectNode asObjectNode() {
    return objectNode;
  }
}
