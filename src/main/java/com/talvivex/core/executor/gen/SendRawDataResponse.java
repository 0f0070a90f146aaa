/*
 * Holds a response to a raw-data send as a Jackson ObjectNode, with chained setters and null-aware
 * getters over success, progress, errorId and message. Each setter and getter touches only its own
 * key, so values can be set in any order. The alias lives outside the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class SendRawDataResponse implements HasObjectNode, IsCommand {
    
  private Long alias;
  private ObjectNode objectNode;
  
  public SendRawDataResponse() {
    objectNode = new ObjectMapper().createObjectNode();
  }
  
  public SendRawDataResponse(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }

  public SendRawDataResponse setSerialVersionUID(Double serialVersionUID) {
    objectNode.put("serialVersionUID", serialVersionUID);
    return this;
  }

  public SendRawDataResponse setSuccess(Boolean success) {
    // Passing null writes JSON null, so getSuccess then returns null rather than false.
    objectNode.put("success", success);
    return this;
  }

  public SendRawDataResponse setProgress(Integer progress) {
    objectNode.put("progress", progress);
    return this;
  }

  public SendRawDataResponse setErrorId(Integer errorId) {
    objectNode.put("errorId", errorId);
    return this;
  }

  public SendRawDataResponse setMessage(String message) {
    objectNode.put("message", message);
    return this;
  }

  public Double getSerialVersionUID() {
    JsonNode node = objectNode.get("serialVersionUID");
    return (node != null && !node.isNull()) ? node.asDouble() : null;
  }

  public Boolean getSuccess() {
    JsonNode node = objectNode.get("success");
    // A stored number reads as true when non-zero, so 0 gives false and 1 gives true. The text
    // "true" also gives true.
    return (node != null && !node.isNull()) ? node.asBoolean() : null;
  }

  public Integer getProgress() {
    JsonNode node = objectNode.get("progress");
    // A progress stored as text, such as "40", is parsed to 40 by asInt; unparseable text gives 0.
    return (node != null && !node.isNull()) ? node.asInt() : null;
  }

  public Integer getErrorId() {
    JsonNode node = objectNode.get("errorId");
    // A missing or JSON-null errorId returns null, which keeps "no error recorded" apart from an
    // error id of 0.
    return (node != null && !node.isNull()) ? node.asInt() : null;
  }

  public String getMessage() {
    JsonNode node = objectNode.get("message");
    return (node != null && !node.isNull()) ? node.asText() : null;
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
  public SendRawDataResponse alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  
  /**
   * Let's you add extra properties that are not specified in the JSON.
   * It is recommended to use it only if you know what you are doing.
   */
  public SendRawDataResponse additionalProp(String key, String value) {
    // Writes the value as text under any key, replacing a typed value such as success if the same
    // key is used.
    objectNode.put(key, value);
    return this;
  }

}
