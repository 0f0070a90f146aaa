/*
 * Wraps one Jackson ObjectNode as a work-log command. Setters write fields into that node and
 * return this for chaining. Getters read the fields back and return null for an absent or
 * JSON-null field. A node built elsewhere can be passed in, and asObjectNode hands back that same
 * instance rather than a copy.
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

@SuppressWarnings("unused")
public class LogWork implements HasObjectNode, IsCommand{
  
  private ObjectNode objectNode;
  
  public LogWork(){
    objectNode = new ObjectMapper().createObjectNode();
  }
  
  public LogWork(ObjectNode objectNode){
    this.objectNode = objectNode;
  }
  
  public LogWork setWorkFieldId(Double workFieldId){
    objectNode.put("workFieldId", workFieldId);
    return this;
  }
  
  /**
   * Replaces any existing array and copies each item's fields into a new element. It returns
   * nothing, so it cannot end a chain.
   */
  public void setUserIdAndTrackerIds(List<UserIdAndTrackerId> userIdAndTrackerIds){
    ArrayNode arrayNode = objectNode.putArray("userIdAndTrackerIds");
    for (UserIdAndTrackerId item : userIdAndTrackerIds) {
      ObjectNode node = arrayNode.addObject();
      node.setAll(item.asObjectNode());
    }
  }
  
  public LogWork addUserIdAndTrackerIds(UserIdAndTrackerId item){
    // An absent or JSON-null field gets a new empty array first. Any other non-array value makes
    // the cast below fail.
    if(!objectNode.hasNonNull("userIdAndTrackerIds")) objectNode.putArray("userIdAndTrackerIds");
    ((ArrayNode)objectNode.get("userIdAndTrackerIds")).add(item.asObjectNode());
    return this;
  }
  
  public LogWork setType(WorkLogType type){
    objectNode.put("type", type.toString());
    return this;
  }
  
  public Double getWorkFieldId(){
    JsonNode node = objectNode.get("workFieldId");
    return (node != null && !node.isNull()) ? node.asDouble() : null;
  }
  
  public List<UserIdAndTrackerId> getUserIdAndTrackerIds(){
    List<UserIdAndTrackerId> items = new ArrayList<UserIdAndTrackerId>();
    // For an absent key, path gives a missing node rather than null, so that case falls through to
    // get. get returns null there, and the method yields an empty list.
    ArrayNode arrayNode = objectNode.path("userIdAndTrackerIds").isNull() ? null : (ArrayNode) objectNode.get("userIdAndTrackerIds");
    if(arrayNode == null || arrayNode.isNull()) return items;
    Iterator<JsonNode> iter = arrayNode.elements();
    while (iter.hasNext()) {
      items.add(new UserIdAndTrackerId((ObjectNode)iter.next()));
    }
    return items;
  }
  
  public WorkLogType getType(){
    JsonNode node = objectNode.get("type");
    return (node != null && !node.isNull()) ? WorkLogType.valueOf(node.asText()) : null;
  }

  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }
  
  @Override
  public String getCommandName(){
    return "LogWork";
  }
  
  /**
   * Held outside the JSON tree, so the node from asObjectNode never includes it.
   */
  private Long alias;
  
  @Override
  public Long getAlias(){
    return alias;
  }
  
  @Override
  public LogWork alias(Long alias){
    this.alias = alias;
    return this;
  }
  
  //helper method for easier chaining/building
  public LogWork additionalProp(String key,String value){
    // Writes any key as a text value and can overwrite a typed field. For example,
    // additionalProp("workFieldId", "5") stores text, and getWorkFieldId then parses it back as
    // 5.0.
    objectNode.put(key, value);
    return this;
  }
}
