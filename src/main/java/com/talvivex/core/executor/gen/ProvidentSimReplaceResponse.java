/*
 * Holds a result record as a Jackson ObjectNode. Besides success, errorId and message, it has a
 * separate text key for each error message, all written by chainable setters and read by getters
 * that give null for a missing or JSON-null key. The keys are independent, so any number of error
 * messages can be set at once, and setting one leaves the others as they were. getCommandName
 * returns an empty string, and the alias stays in a Java field outside the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

/**
 * Every error-message key is written and read the same way. Adding one means a setter using put
 * and a getter with the null check, both keyed by the same string.
 */
public class ProvidentSimReplaceResponse implements HasObjectNode, IsCommand {

  private Long alias;
  /**
   * Holds all response data and is the object asObjectNode returns, so outside changes to it
   * change what the getters see.
   */
  private ObjectNode objectNode;

  public ProvidentSimReplaceResponse() {
    objectNode = new ObjectMapper().createObjectNode();
  }

  /**
   * Wraps the node in place without copying, so values set here become visible to whoever holds
   * the node.
   */
  public ProvidentSimReplaceResponse(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }

  
  /**
   * Like every setter here, a null argument is written as JSON null and reads back as null, the
   * same as never setting it.
   */
  public ProvidentSimReplaceResponse setSimReplacementLogManipulationErrorMessage(String simReplacementLogManipulationErrorMessage) {
    objectNode.put("simReplacementLogManipulationErrorMessage", simReplacementLogManipulationErrorMessage);
    return this;
  }

  public ProvidentSimReplaceResponse setMoreThanOneSimToAddEntriesErrorMessage(String moreThanOneSimToAddEntriesErrorMessage) {
    objectNode.put("moreThanOneSimToAddEntriesErrorMessage", moreThanOneSimToAddEntriesErrorMessage);
    return this;
  }

  public ProvidentSimReplaceResponse setDtszListErrorErrorMessage(String dtszListErrorErrorMessage) {
    objectNode.put("dtszListErrorErrorMessage", dtszListErrorErrorMessage);
    return this;
  }

  public ProvidentSimReplaceResponse setMoreThanOneSimReplacementLogEntriesErrorMessage(String moreThanOneSimReplacementLogEntriesErrorMessage) {
    objectNode.put("moreThanOneSimReplacementLogEntriesErrorMessage", moreThanOneSimReplacementLogEntriesErrorMessage);
    return this;
  }

  public ProvidentSimReplaceResponse setSimToAddQueryErrorMessage(String simToAddQueryErrorMessage) {
    objectNode.put("simToAddQueryErrorMessage", simToAddQueryErrorMessage);
    return this;
  }

  public ProvidentSimReplaceResponse setNoTrackerErrorMessage(String noTrackerErrorMessage) {
    objectNode.put("noTrackerErrorMessage", noTrackerErrorMessage);
    return this;
  }

  public ProvidentSimReplaceResponse setNoUniqueDtszErrorMessage(String noUniqueDtszErrorMessage) {
    objectNode.put("noUniqueDtszErrorMessage", noUniqueDtszErrorMessage);
    return this;
  }

  /**
   * message is a separate key from the specific error messages, so setting it neither fills nor
   * clears any of them.
   */
  public ProvidentSimReplaceResponse setMessage(String message) {
    objectNode.put("message", message);
    return this;
  }

  public ProvidentSimReplaceResponse setProvidentApiCallFailedErrorMessage(String providentApiCallFailedErrorMessage) {
    objectNode.put("providentApiCallFailedErrorMessage", providentApiCallFailedErrorMessage);
    return this;
  }

  public ProvidentSimReplaceResponse setInetrackTrackerUpdationFailedErrorMessage(String inetrackTrackerUpdationFailedErrorMessage) {
    objectNode.put("inetrackTrackerUpdationFailedErrorMessage", inetrackTrackerUpdationFailedErrorMessage);
    return this;
  }

  /**
   * Nothing ties success to the error keys. A response can carry success true alongside error
   * messages, and readers must check each key they need.
   */
  public ProvidentSimReplaceResponse setSuccess(java.lang.Boolean success) {
    objectNode.put("success", success);
    return this;
  }

  public ProvidentSimReplaceResponse setNoSimToAddFoundErrorMessage(String noSimToAddFoundErrorMessage) {
    objectNode.put("noSimToAddFoundErrorMessage", noSimToAddFoundErrorMessage);
    return this;
  }

  public ProvidentSimReplaceResponse setSimReplacementLogListingErrorMessage(String simReplacementLogListingErrorMessage) {
    objectNode.put("simReplacementLogListingErrorMessage", simReplacementLogListingErrorMessage);
    return this;
  }

  public ProvidentSimReplaceResponse setNoSimReplacementLogErrorMessage(String noSimReplacementLogErrorMessage) {
    objectNode.put("noSimReplacementLogErrorMessage", noSimReplacementLogErrorMessage);
    return this;
  }

  /**
   * Stored as a JSON integer. getErrorId turns a text value into its number, or 0 when the text
   * isn't numeric.
   */
  public ProvidentSimReplaceResponse setErrorId(java.lang.Integer errorId) {
    objectNode.put("errorId", errorId);
    return this;
  }

  public ProvidentSimReplaceResponse setInetrackSimUpdatingFailedErrorMessage(String inetrackSimUpdatingFailedErrorMessage) {
    objectNode.put("inetrackSimUpdatingFailedErrorMessage", inetrackSimUpdatingFailedErrorMessage);
    return this;
  }

   
  /**
   * A missing key and an explicit JSON null both give null, so the getters can't tell a key that
   * was never set from one set to null.
   */
  public String getSimReplacementLogManipulationErrorMessage() {
    JsonNode node = objectNode.get("simReplacementLogManipulationErrorMessage");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  public String getMoreThanOneSimToAddEntriesErrorMessage() {
    JsonNode node = objectNode.get("moreThanOneSimToAddEntriesErrorMessage");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  public String getDtszListErrorErrorMessage() {
    JsonNode node = objectNode.get("dtszListErrorErrorMessage");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  public String getMoreThanOneSimReplacementLogEntriesErrorMessage() {
    JsonNode node = objectNode.get("moreThanOneSimReplacementLogEntriesErrorMessage");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  public String getSimToAddQueryErrorMessage() {
    JsonNode node = objectNode.get("simToAddQueryErrorMessage");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  public String getNoTrackerErrorMessage() {
    JsonNode node = objectNode.get("noTrackerErrorMessage");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  public String getNoUniqueDtszErrorMessage() {
    JsonNode node = objectNode.get("noUniqueDtszErrorMessage");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  public String getMessage() {
    JsonNode node = objectNode.get("message");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  public String getProvidentApiCallFailedErrorMessage() {
    JsonNode node = objectNode.get("providentApiCallFailedErrorMessage");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  public String getInetrackTrackerUpdationFailedErrorMessage() {
    JsonNode node = objectNode.get("inetrackTrackerUpdationFailedErrorMessage");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  /**
   * Gives null, not false, when success is absent.
   */
  public java.lang.Boolean getSuccess() {
    JsonNode node = objectNode.get("success");
    return node != null && !node.isNull() ? node.asBoolean() : null;
  }

  public String getNoSimToAddFoundErrorMessage() {
    JsonNode node = objectNode.get("noSimToAddFoundErrorMessage");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  public String getSimReplacementLogListingErrorMessage() {
    JsonNode node = objectNode.get("simReplacementLogListingErrorMessage");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  public String getNoSimReplacementLogErrorMessage() {
    JsonNode node = objectNode.get("noSimReplacementLogErrorMessage");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  public java.lang.Integer getErrorId() {
    JsonNode node = objectNode.get("errorId");
    // A double stored under errorId is cut toward zero by asInt, so 4.8 gives 4.
    return node != null && !node.isNull() ? node.asInt() : null;
  }

  public String getInetrackSimUpdatingFailedErrorMessage() {
    JsonNode node = objectNode.get("inetrackSimUpdatingFailedErrorMessage");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }
  
  @Override
  public String getCommandName() {
    // Returns an empty string, unlike the command classes, whose getCommandName returns their own
    // name.
    return "";
  }
  
  @Override
  public Long getAlias() {
    return alias;
  }
  
  /**
   * Only sets the Java field. The node, and so the JSON from asObjectNode, stays unchanged.
   */
  @Override
  public ProvidentSimReplaceResponse alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  /**
   * Writes any key as text, including the keys above. For example, additionalProp("success",
   * "yes") makes getSuccess return false.
   */
  public ProvidentSimReplaceResponse additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
  }

}
