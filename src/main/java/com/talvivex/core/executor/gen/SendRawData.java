/*
 * Builds and reads a SendRawData command whose values all live in one Jackson ObjectNode. Setters
 * write named keys and return this for chaining, and getters read the same keys back. asObjectNode
 * hands out that very node, while the alias is held in a separate field and so is not part of the
 * node's JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class SendRawData implements HasObjectNode, IsCommand {
    
  private Long alias;
  /**
   * Backing store for every value. The no-arg constructor creates an empty node; the other keeps
   * the caller's node itself, so setter writes also change the caller's object.
   */
  private ObjectNode objectNode;
  
  public SendRawData() {
    objectNode = new ObjectMapper().createObjectNode();
  }
  
  public SendRawData(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }

  public SendRawData setSerialVersionUID(Double serialVersionUID) {
    // A null argument is stored as JSON null rather than removing the key, and the matching getter
    // reads that back as null.
    objectNode.put("serialVersionUID", serialVersionUID);
    return this;
  }

  public SendRawData setDeviceTypeId(Double deviceTypeId) {
    objectNode.put("deviceTypeId", deviceTypeId);
    return this;
  }

  public SendRawData setIsFlowControl(Boolean isFlowControl) {
    objectNode.put("isFlowControl", isFlowControl);
    return this;
  }

  public SendRawData setTrackerId(Double trackerId) {
    objectNode.put("trackerId", trackerId);
    return this;
  }

  public SendRawData setFormat(Integer format) {
    objectNode.put("format", format);
    return this;
  }

  public SendRawData setRawdata(String rawdata) {
    objectNode.put("rawdata", rawdata);
    return this;
  }

  public SendRawData setRemoteAddress(String remoteAddress) {
    objectNode.put("remoteAddress", remoteAddress);
    return this;
  }

  public Double getSerialVersionUID() {
    JsonNode node = objectNode.get("serialVersionUID");
    // A missing key and a JSON null both give null. Any other node goes through asDouble, so the
    // text "12" becomes 12.0 and non-numeric text becomes 0.0.
    return (node != null && !node.isNull()) ? node.asDouble() : null;
  }

  public Double getDeviceTypeId() {
    JsonNode node = objectNode.get("deviceTypeId");
    return (node != null && !node.isNull()) ? node.asDouble() : null;
  }

  public Boolean getIsFlowControl() {
    JsonNode node = objectNode.get("isFlowControl");
    return (node != null && !node.isNull()) ? node.asBoolean() : null;
  }

  public Double getTrackerId() {
    JsonNode node = objectNode.get("trackerId");
    return (node != null && !node.isNull()) ? node.asDouble() : null;
  }

  public Integer getFormat() {
    JsonNode node = objectNode.get("format");
    // asInt truncates, so a stored 3.7 reads as 3.
    return (node != null && !node.isNull()) ? node.asInt() : null;
  }

  public String getRawdata() {
    JsonNode node = objectNode.get("rawdata");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }

  public String getRemoteAddress() {
    JsonNode node = objectNode.get("remoteAddress");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }

  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }
  
  @Override
  public String getCommandName() {
    // Fixed name reported through IsCommand, whatever the node holds.
    return "SendRawData";
  }

  @Override
  public Long getAlias() {
    return alias;
  }
  
  @Override
  public SendRawData alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  
  /**
   * Let's you add extra properties that are not specified in the JSON.
   * It is recommended to use it only if you know what you are doing.
   */
  public SendRawData additionalProp(String key, String value) {
    // Writes or overwrites any key as a string, including keys the typed setters use. For example,
    // additionalProp("format", "2") leaves a text node that getFormat still reads as 2 through
    // asInt.
    objectNode.put(key, value);
    return this;
  }

}
