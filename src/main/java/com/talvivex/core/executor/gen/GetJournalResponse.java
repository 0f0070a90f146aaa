/*
 * Holds the reply to "GetJournal" in one Jackson ObjectNode: success, error id and message as
 * scalar keys, plus a JournalDayDto nested under "dayDto". Setters write into the node, and
 * getters read it back, returning null for missing or JSON-null keys. The alias stays outside the
 * JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GetJournalResponse implements HasObjectNode, IsCommand  {
  
  private Long alias;
  private ObjectNode objectNode;
  
  public GetJournalResponse() {
    objectNode = new ObjectMapper().createObjectNode();
  }
    
  public GetJournalResponse(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }
     

  public GetJournalResponse setSuccess(Boolean success) {
    objectNode.put("success", success);
    return this;
  }

  public GetJournalResponse setErrorId(Integer errorId) {
    objectNode.put("errorId", errorId);
    return this;
  }

  public GetJournalResponse setMessage(String message) {
    objectNode.put("message", message);
    return this;
  }

  /**
   * Copies the dto's top-level fields into a new "dayDto" object that replaces any earlier one; a
   * null dto throws NullPointerException after the old value has already been replaced.
   */
  public GetJournalResponse setDayDto(JournalDayDto dayDto) {
    ObjectNode node = objectNode.putObject("dayDto");
    node.setAll(dayDto.asObjectNode());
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

  public JournalDayDto getDayDto() {
    JournalDayDto dto;
    if(objectNode.get("dayDto") != null && !objectNode.get("dayDto").isNull()) {
      ObjectNode node = (ObjectNode) objectNode.get("dayDto");
      // The JournalDayDto is built on the stored child node, so it reads this response's own data;
      // a value that is not an object makes the cast above throw.
      dto = new JournalDayDto(node);
    }
    else {
      dto = null;
    }
    return dto;
  }


  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }
  
  @Override
  public String getCommandName() {
    // An empty name is returned here, as in the other reply types shown.
    return "";
  }
  
  @Override
  public Long getAlias() {
    return alias;
  }
  
  @Override
  public GetJournalResponse alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  public GetJournalResponse additionalProp(String key, String value) {
      objectNode.put(key, value);
      return this;
  }

  
}
