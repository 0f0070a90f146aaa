/*
 * Wraps a result record in a Jackson ObjectNode, with a chainable setter and a getter for each of
 * its four keys. Getters return null for a missing or JSON-null key, and getCommandName returns an
 * empty string.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class PrepareTrackerBuyResponse implements HasObjectNode, IsCommand {

  private Long alias;
  private ObjectNode objectNode;

  public PrepareTrackerBuyResponse() {
    objectNode = new ObjectMapper().createObjectNode();
  }

  /**
   * Uses the given node itself, so getters read straight from it and setters write into it.
   */
  public PrepareTrackerBuyResponse(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }

  
  public PrepareTrackerBuyResponse setSuccess(java.lang.Boolean success) {
    objectNode.put("success", success);
    return this;
  }

  public PrepareTrackerBuyResponse setErrorId(java.lang.Integer errorId) {
    objectNode.put("errorId", errorId);
    return this;
  }

  public PrepareTrackerBuyResponse setMessage(String message) {
    objectNode.put("message", message);
    return this;
  }

  public PrepareTrackerBuyResponse setPaypalToken(String paypalToken) {
    objectNode.put("paypalToken", paypalToken);
    return this;
  }

   
  /**
   * Returns null rather than false when success is absent, so callers must tell a missing flag
   * from an explicit false.
   */
  public java.lang.Boolean getSuccess() {
    JsonNode node = objectNode.get("success");
    return node != null && !node.isNull() ? node.asBoolean() : null;
  }

  public java.lang.Integer getErrorId() {
    JsonNode node = objectNode.get("errorId");
    // Text that isn't a number reads as 0, and a fraction is cut, so 3.9 gives 3.
    return node != null && !node.isNull() ? node.asInt() : null;
  }

  public String getMessage() {
    JsonNode node = objectNode.get("message");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  public String getPaypalToken() {
    JsonNode node = objectNode.get("paypalToken");
    return node != null && !node.isNull() ? node.asText() : null;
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
  public PrepareTrackerBuyResponse alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  public PrepareTrackerBuyResponse additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
  }

}
