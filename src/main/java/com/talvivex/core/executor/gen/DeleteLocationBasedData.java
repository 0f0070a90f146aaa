/*
 * Builds the JSON arguments of a delete command as a Jackson object tree, with one field per
 * setter, and reads them back through matching getters. Every setter and adder writes straight
 * into objectNode, and asObjectNode hands that same node out. The alias lives only in the Java
 * field and never enters the JSON. Getters return null for a field that is absent or JSON null,
 * and the trackerIds helpers keep that field as a JSON array.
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

public class DeleteLocationBasedData  implements HasObjectNode, IsCommand {
  
  /**
   * Holds every argument. The ObjectNode constructor keeps the caller's node itself, so setters
   * here also change the caller's node.
   */
  private ObjectNode objectNode;
  
  private Long alias;

  public DeleteLocationBasedData() {
    objectNode = new ObjectMapper().createObjectNode();
  }
  
  public DeleteLocationBasedData(ObjectNode existingObject) {
    this.objectNode = existingObject;
  }
  
  public  DeleteLocationBasedData setDeleteEventsAndAlerts(Boolean deleteEventsAndAlerts) {
    // A null argument stores JSON null, which the matching getter reads back as null.
    objectNode.put("deleteEventsAndAlerts", deleteEventsAndAlerts);
    return this;
  }
  
  public  DeleteLocationBasedData setMaxCreationTimeStamp(Double maxCreationTimeStamp) {
    objectNode.put("maxCreationTimeStamp", maxCreationTimeStamp);
    return this;
  }
  
  public  DeleteLocationBasedData setDeleteExtendedData(Boolean deleteExtendedData) {
    objectNode.put("deleteExtendedData", deleteExtendedData);
    return this;
  }
  
  public  DeleteLocationBasedData setMinCreationTimeStamp(Double minCreationTimeStamp) {
    objectNode.put("minCreationTimeStamp", minCreationTimeStamp);
    return this;
  }
  
  public  DeleteLocationBasedData setDeleteReports(Boolean deleteReports) {
    objectNode.put("deleteReports", deleteReports);
    return this;
  }
  
  public  DeleteLocationBasedData setDeleteStatusData(Boolean deleteStatusData) {
    objectNode.put("deleteStatusData", deleteStatusData);
    return this;
  }
  
  
   
  public void setTrackerIds(List<Double> trackerIds) {
    // putArray replaces any existing trackerIds with a fresh empty array, so this overwrites the
    // field rather than appending. A null list throws NullPointerException in the loop, after the
    // field has already been emptied.
    ArrayNode arrayNode = objectNode.putArray("trackerIds");
    for (Double item : trackerIds) {
      arrayNode.add(item);
    }
  }
  
  public DeleteLocationBasedData setTrackerIdsAndRet (List<Double> trackerIds) 
  {
    ArrayNode arrayNode = objectNode.putArray("trackerIds");
    for (Double item : trackerIds) {
      arrayNode.add(item);
    }
    return this;
  }
  
  public DeleteLocationBasedData addTrackerIds(Double item) {
    // hasNonNull is false both when the field is missing and when it holds JSON null, so either
    // case gets a new array. If additionalProp has put text under this key, the cast below throws
    // ClassCastException.
    if (!objectNode.hasNonNull("trackerIds")) objectNode.putArray("trackerIds");
    ArrayNode arrayNode = (ArrayNode) objectNode.get("trackerIds");
    arrayNode.add(item);
    return this;
  }
  
  
  public  DeleteLocationBasedData alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  public  DeleteLocationBasedData additionalProp(String name, String value) {
    // Stores text under any key, including a typed one. For example,
    // additionalProp("maxCreationTimeStamp", "5") leaves the text "5", which
    // getMaxCreationTimeStamp still parses to 5.0.
    objectNode.put(name, value);
    return this;
  }

  
  public Boolean getDeleteEventsAndAlerts() {
    JsonNode n = objectNode.get("deleteEventsAndAlerts");
    return (n==null || n.isNull())? null:  n.asBoolean();
  }
    
  public Double getMaxCreationTimeStamp() {
    JsonNode n = objectNode.get("maxCreationTimeStamp");
    return (n==null || n.isNull())? null:  n.asDouble();
  }
    
  public Boolean getDeleteExtendedData() {
    JsonNode n = objectNode.get("deleteExtendedData");
    return (n==null || n.isNull())? null:  n.asBoolean();
  }
    
  public Double getMinCreationTimeStamp() {
    JsonNode n = objectNode.get("minCreationTimeStamp");
    return (n==null || n.isNull())? null:  n.asDouble();
  }
    
  public Boolean getDeleteReports() {
    JsonNode n = objectNode.get("deleteReports");
    return (n==null || n.isNull())? null:  n.asBoolean();
  }
    
  public Boolean getDeleteStatusData() {
    JsonNode n = objectNode.get("deleteStatusData");
    return (n==null || n.isNull())? null:  n.asBoolean();
  }
    
  
  public List<Double> getTrackerIds() {
    List<Double> items = new ArrayList<Double>();
    // For an absent field, path returns a missing node rather than null, so this test only catches
    // JSON null. In both cases arrayNode ends up null and an empty list is returned.
    ArrayNode arrayNode = objectNode.path("trackerIds").isNull() ? null : (ArrayNode) objectNode.get("trackerIds");
    if (arrayNode!=null && !arrayNode.isNull()) {
      Iterator<JsonNode> iter = arrayNode.elements();
      while (iter.hasNext()) {
        // asDouble converts leniently, so a text element "12" becomes 12.0.
        items.add(iter.next().asDouble());
      }
    }
    return items;
  }
  
  public String getCommandName() {
    return "DeleteLocationBasedData";
  }

  public Long getAlias() {
    return alias;
  }

  public ObjectNode asObjectNode() {
    return objectNode;
  }
}
