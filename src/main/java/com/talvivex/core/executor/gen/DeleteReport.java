/*
 * Wraps the arguments of a report deletion, a tracker id and a creation time window, in a Jackson
 * ObjectNode that setters fill and getters read. Setters return this for chaining, and alias stays
 * outside the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class DeleteReport  implements HasObjectNode, IsCommand {
  
  private ObjectNode objectNode;
  
  /**
   * Kept only on the Java object and returned by getAlias; asObjectNode does not carry it.
   */
  private Long alias;

  public DeleteReport() {
    objectNode = new ObjectMapper().createObjectNode();
  }
  
  public DeleteReport(ObjectNode existingObject) {
    this.objectNode = existingObject;
  }
  
  public  DeleteReport setTrackerId(Double trackerId) {
    // The Double overload of put stores JSON null for a null id, so getTrackerId then returns null
    // rather than 0.0.
    objectNode.put("trackerId", trackerId);
    return this;
  }
  
  public  DeleteReport setMaxCreationTimeStamp(Double maxCreationTimeStamp) {
    objectNode.put("maxCreationTimeStamp", maxCreationTimeStamp);
    return this;
  }
  
  public  DeleteReport setMinCreationTimeStamp(Double minCreationTimeStamp) {
    objectNode.put("minCreationTimeStamp", minCreationTimeStamp);
    return this;
  }
  
  
  
  public  DeleteReport alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  public  DeleteReport additionalProp(String name, String value) {
    objectNode.put(name, value);
    return this;
  }

  
  public Double getTrackerId() {
    JsonNode n = objectNode.get("trackerId");
    // A value stored as text still reads back as a number because asDouble parses text. For
    // example, additionalProp("trackerId", "7") gives 7.0 here.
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
    
  
  public String getCommandName() {
    return "DeleteReport";
  }

  public Long getAlias() {
    return alias;
  }

  public ObjectNode asObjectNode() {
    return objectNode;
  }
}
