/*
 * Reads and writes the success, errorId and message fields that ApiCallAsyncTask also fills on
 * failure, so a node passed to a callback can be wrapped with the ObjectNode constructor and
 * inspected through the getters, which return null for absent or JSON-null keys.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class AcknowledgeAlertResponse implements HasObjectNode, IsCommand {

  private ObjectNode objectNode;

  private Long alias;

  public AcknowledgeAlertResponse() {
    this.objectNode = new ObjectMapper().createObjectNode();
  }

  public AcknowledgeAlertResponse(ObjectNode objectNode) {
    // Shares the given node; setters change it in place.
    this.objectNode = objectNode;
  }

  public AcknowledgeAlertResponse setSuccess(Boolean success) {
    objectNode.put("success", success);
    return this;
  }

  public AcknowledgeAlertResponse setErrorId(Integer errorId) {
    objectNode.put("errorId", errorId);
    return this;
  }

  public AcknowledgeAlertResponse setMessage(String message) {
    objectNode.put("message", message);
    return this;
  }


  public Boolean getSuccess() {
	JsonNode n = objectNode.get("success");
    // asBoolean gives true for JSON true or the text "true", and false for other text.
    return (n == null|| n.isNull())?null: n.asBoolean();
  }
  
  public Integer getErrorId() {
	JsonNode n = objectNode.get("errorId");
    // asInt yields 0 for non-numeric values, the same id the task uses for its failure node.
    return (n == null|| n.isNull())?null: n.asInt();
  }
  
  public String getMessage() {
	JsonNode n = objectNode.get("message");
    return (n == null|| n.isNull())?null: n.asText();
  }

  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }

  @Override
  public String getCommandName() {
    // Empty, so this type supplies no command name.
    return "";
  }

  @Override
  public Long getAlias() {
	return alias;
  }
  
  @Override
  public AcknowledgeAlertResponse alias(Long alias) {
	this.alias = alias;
	return this;
  }
  
  public AcknowledgeAlertResponse additionalProp(String key, String value){
	objectNode.put(key, value);
	return this;
  }
}
