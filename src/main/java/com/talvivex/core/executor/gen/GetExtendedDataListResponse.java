/*
 * Holds the reply to "GetExtendedDataList" in one Jackson ObjectNode: a success flag, an error id,
 * a message, and a JSON array of ExtendedData entries under "extDataList". Scalar getters give
 * null for a missing or JSON-null key. getExtDataList gives an empty list in that case; otherwise
 * it wraps each array element in a new ExtendedData.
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

public class GetExtendedDataListResponse implements HasObjectNode, IsCommand  {
  
  private Long alias;
  private ObjectNode objectNode;
  
  public GetExtendedDataListResponse() {
    objectNode = new ObjectMapper().createObjectNode();
  }
    
  public GetExtendedDataListResponse(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }
     

  public GetExtendedDataListResponse setSuccess(Boolean success) {
    objectNode.put("success", success);
    return this;
  }

  public GetExtendedDataListResponse setErrorId(Integer errorId) {
    objectNode.put("errorId", errorId);
    return this;
  }

  public GetExtendedDataListResponse setMessage(String message) {
    objectNode.put("message", message);
    return this;
  }

  
  /**
   * The whole array is replaced first, then each item's top-level fields are copied into a new
   * object. Later changes to an item's own top-level fields therefore do not show here.
   */
  public void setExtDataList(List<ExtendedData> extDataList) {
    ArrayNode arrayNode  = objectNode.putArray("extDataList");
    for (ExtendedData item : extDataList) {
      ObjectNode node = arrayNode.addObject();
      node.setAll(item.asObjectNode());
    }
  }

  public GetExtendedDataListResponse addExtDataList(ExtendedData item) {
    if(!objectNode.hasNonNull("extDataList")) {
      objectNode.putArray("extDataList");
    }
    ((ArrayNode) objectNode.get("extDataList")).add(item.asObjectNode());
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

  
  public List<ExtendedData> getExtDataList() {
    List<ExtendedData> items = new ArrayList<ExtendedData>();
    ArrayNode arrayNode = objectNode.path("extDataList").isNull() ? null : (ArrayNode) objectNode.get("extDataList");
    if (arrayNode == null || arrayNode.isNull()) return items;
    Iterator<JsonNode> iter = arrayNode.elements();
    while (iter.hasNext()) {
      // An element that is not a JSON object makes this cast throw ClassCastException.
      items.add(new ExtendedData((ObjectNode) iter.next()));
    }
    return items;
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
  public GetExtendedDataListResponse alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  public GetExtendedDataListResponse additionalProp(String key, String value) {
      objectNode.put(key, value);
      return this;
  }

  
}
