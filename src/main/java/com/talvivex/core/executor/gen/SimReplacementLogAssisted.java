/*
 * Represents a SIM replacement log record as a Jackson ObjectNode tagged with a descriptorName
 * key. It offers chained setters and null-aware getters for ids, dates, network addresses, SIM and
 * device identifiers, result flags and log texts. Both constructors write the descriptor tag into
 * the node, so the node from asObjectNode carries it unless it is later overwritten. Ids, dates
 * and other numeric values are held as doubles, flags as JSON booleans and the rest as text.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class SimReplacementLogAssisted implements HasObjectNode, IsCommand {
    
  /**
   * Public and mutable, but read only inside the constructors; reassigning it afterwards does not
   * change the descriptorName already in the node.
   */
  public String objectDescriptor = "simReplacementLogDescriptor";
  
  private Long alias;
  private ObjectNode objectNode;
  
  public SimReplacementLogAssisted() {
    objectNode = new ObjectMapper().createObjectNode();
    // Field initializers run before this body, so objectDescriptor already holds its value here.
    objectNode.put("descriptorName", objectDescriptor);
  }
  
  public SimReplacementLogAssisted(ObjectNode objectNode) {
    this.objectNode = objectNode;
    // The caller's node is modified in place, and any descriptorName it already had is
    // overwritten.
    this.objectNode.put("descriptorName", objectDescriptor);
  }

  public SimReplacementLogAssisted setUserActionLog(String userActionLog) {
    objectNode.put("userActionLog", userActionLog);
    return this;
  }

  public SimReplacementLogAssisted setIpChangeDate(Double ipChangeDate) {
    // The date passes through unchanged as a double; for example, 1.5E12 is stored and returned as
    // 1.5E12.
    objectNode.put("ipChangeDate", ipChangeDate);
    return this;
  }

  public SimReplacementLogAssisted setRegionName(String regionName) {
    objectNode.put("regionName", regionName);
    return this;
  }

  public SimReplacementLogAssisted setIcc(String icc) {
    // Held as text, so leading zeros in the identifier survive, which a numeric field would drop.
    objectNode.put("icc", icc);
    return this;
  }

  public SimReplacementLogAssisted setIp2(String ip2) {
    // Stored as plain text with no format check; ip1 and ip2 are independent keys.
    objectNode.put("ip2", ip2);
    return this;
  }

  public SimReplacementLogAssisted setPhoneNum(String phoneNum) {
    objectNode.put("phoneNum", phoneNum);
    return this;
  }

  public SimReplacementLogAssisted setProvidentSimReplaceHandlerResult_failureReason(String providentSimReplaceHandlerResult_failureReason) {
    // The key keeps the underscore exactly as written. It is separate from failureReason, and
    // neither setter touches the other's value.
    objectNode.put("providentSimReplaceHandlerResult_failureReason", providentSimReplaceHandlerResult_failureReason);
    return this;
  }

  public SimReplacementLogAssisted setIp1(String ip1) {
    objectNode.put("ip1", ip1);
    return this;
  }

  public SimReplacementLogAssisted setUserId(Double userId) {
    objectNode.put("userId", userId);
    return this;
  }

  public SimReplacementLogAssisted setTrackerId(Double trackerId) {
    objectNode.put("trackerId", trackerId);
    return this;
  }

  public SimReplacementLogAssisted setTrackerName(String trackerName) {
    objectNode.put("trackerName", trackerName);
    return this;
  }

  public SimReplacementLogAssisted setSuccess(Boolean success) {
    // Passing null writes JSON null, which getSuccess reports as null, so null, true and false are
    // three distinct states.
    objectNode.put("success", success);
    return this;
  }

  public SimReplacementLogAssisted setFailureReason(String failureReason) {
    objectNode.put("failureReason", failureReason);
    return this;
  }

  public SimReplacementLogAssisted setAssignedNameAndDtsz(String assignedNameAndDtsz) {
    objectNode.put("assignedNameAndDtsz", assignedNameAndDtsz);
    return this;
  }

  public SimReplacementLogAssisted setErrorTypeId(Double errorTypeId) {
    objectNode.put("errorTypeId", errorTypeId);
    return this;
  }

  public SimReplacementLogAssisted setImei(String imei) {
    // Text storage keeps every digit and any leading zero of the identifier.
    objectNode.put("imei", imei);
    return this;
  }

  public SimReplacementLogAssisted setSystemLog(String systemLog) {
    objectNode.put("systemLog", systemLog);
    return this;
  }

  public SimReplacementLogAssisted setSosSmsCallbackData(Double sosSmsCallbackData) {
    objectNode.put("sosSmsCallbackData", sosSmsCallbackData);
    return this;
  }

  public SimReplacementLogAssisted setClosed(Boolean closed) {
    objectNode.put("closed", closed);
    return this;
  }

  public SimReplacementLogAssisted setIccLastTwo(String iccLastTwo) {
    // Stored independently of icc; nothing here derives it from or checks it against the icc
    // value.
    objectNode.put("iccLastTwo", iccLastTwo);
    return this;
  }

  public SimReplacementLogAssisted setId(Double id) {
    // The record id is a double like the other ids; whole numbers up to 2^53 survive the round
    // trip exactly.
    objectNode.put("id", id);
    return this;
  }

  public SimReplacementLogAssisted setProvidentSimReplaceHandlerResult(Double providentSimReplaceHandlerResult) {
    objectNode.put("providentSimReplaceHandlerResult", providentSimReplaceHandlerResult);
    return this;
  }

  public SimReplacementLogAssisted setCreateDate(Double createDate) {
    objectNode.put("createDate", createDate);
    return this;
  }

  public SimReplacementLogAssisted setManualPrecheckDoneDate(Double manualPrecheckDoneDate) {
    objectNode.put("manualPrecheckDoneDate", manualPrecheckDoneDate);
    return this;
  }

  public String getUserActionLog() {
    JsonNode node = objectNode.get("userActionLog");
    // A missing key and JSON null both give null. Otherwise asText returns the text, or the text
    // form of a non-string node: a number 5 gives "5".
    return (node != null && !node.isNull()) ? node.asText() : null;
  }

  public Double getIpChangeDate() {
    JsonNode node = objectNode.get("ipChangeDate");
    // A text value is parsed by asDouble, so "1700" reads as 1700.0 and text that is not a number
    // reads as 0.0.
    return (node != null && !node.isNull()) ? node.asDouble() : null;
  }

  public String getRegionName() {
    JsonNode node = objectNode.get("regionName");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }

  public String getIcc() {
    JsonNode node = objectNode.get("icc");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }

  public String getIp2() {
    JsonNode node = objectNode.get("ip2");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }

  public String getPhoneNum() {
    JsonNode node = objectNode.get("phoneNum");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }

  public String getProvidentSimReplaceHandlerResult_failureReason() {
    JsonNode node = objectNode.get("providentSimReplaceHandlerResult_failureReason");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }

  public String getIp1() {
    JsonNode node = objectNode.get("ip1");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }

  public Double getUserId() {
    JsonNode node = objectNode.get("userId");
    return (node != null && !node.isNull()) ? node.asDouble() : null;
  }

  public Double getTrackerId() {
    JsonNode node = objectNode.get("trackerId");
    return (node != null && !node.isNull()) ? node.asDouble() : null;
  }

  public String getTrackerName() {
    JsonNode node = objectNode.get("trackerName");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }

  public Boolean getSuccess() {
    JsonNode node = objectNode.get("success");
    // A stored number reads as true when non-zero, so 0 gives false and 1 gives true.
    return (node != null && !node.isNull()) ? node.asBoolean() : null;
  }

  public String getFailureReason() {
    JsonNode node = objectNode.get("failureReason");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }

  public String getAssignedNameAndDtsz() {
    JsonNode node = objectNode.get("assignedNameAndDtsz");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }

  public Double getErrorTypeId() {
    JsonNode node = objectNode.get("errorTypeId");
    // Returned exactly as stored as a double, so an error type of 3 comes back as 3.0.
    return (node != null && !node.isNull()) ? node.asDouble() : null;
  }

  public String getImei() {
    JsonNode node = objectNode.get("imei");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }

  public String getSystemLog() {
    JsonNode node = objectNode.get("systemLog");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }

  public Double getSosSmsCallbackData() {
    JsonNode node = objectNode.get("sosSmsCallbackData");
    return (node != null && !node.isNull()) ? node.asDouble() : null;
  }

  public Boolean getClosed() {
    JsonNode node = objectNode.get("closed");
    // A missing or JSON-null key gives null, keeping "not known" apart from false.
    return (node != null && !node.isNull()) ? node.asBoolean() : null;
  }

  public String getIccLastTwo() {
    JsonNode node = objectNode.get("iccLastTwo");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }

  public Double getId() {
    JsonNode node = objectNode.get("id");
    return (node != null && !node.isNull()) ? node.asDouble() : null;
  }

  public Double getProvidentSimReplaceHandlerResult() {
    JsonNode node = objectNode.get("providentSimReplaceHandlerResult");
    return (node != null && !node.isNull()) ? node.asDouble() : null;
  }

  public Double getCreateDate() {
    JsonNode node = objectNode.get("createDate");
    return (node != null && !node.isNull()) ? node.asDouble() : null;
  }

  public Double getManualPrecheckDoneDate() {
    JsonNode node = objectNode.get("manualPrecheckDoneDate");
    return (node != null && !node.isNull()) ? node.asDouble() : null;
  }

  @Override
  public ObjectNode asObjectNode() {
    // Returns the live node, including the descriptorName written at construction alongside every
    // field set so far.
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
  public SimReplacementLogAssisted alias(Long alias) {
    // The alias is not written into the node, so it does not travel with the JSON that
    // asObjectNode returns.
    this.alias = alias;
    return this;
  }
  
  
  /**
   * Let's you add extra properties that are not specified in the JSON.
   * It is recommended to use it only if you know what you are doing.
   */
  public SimReplacementLogAssisted additionalProp(String key, String value) {
    // A string under a typed key replaces that value: additionalProp("closed", "true") stores text
    // that getClosed still reads as true through asBoolean. Using the key descriptorName replaces
    // the tag set by the constructor.
    objectNode.put(key, value);
    return this;
  }

}
