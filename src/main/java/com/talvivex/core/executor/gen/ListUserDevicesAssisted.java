/*
 * Wraps a Jackson ObjectNode that holds device-list search parameters: a display name,
 * group-tracker and shared-insert flags, and a user id. Each constructor writes "descriptorName"
 * into the node. The chained setters write fields into that node and the getters read them back,
 * so the node is the only shared state, and asObjectNode returns it live rather than as a copy.
 * The alias stays on the Java object and never enters the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ListUserDevicesAssisted implements HasObjectNode, IsCommand {

  private Long alias;
  
  public String objectDescriptor = "ListUserDevicesDescriptor";
  
  private ObjectNode objectNode;
  
  public ListUserDevicesAssisted(){
    ObjectMapper mapper = new ObjectMapper();
    objectNode = mapper.createObjectNode();
    // Field initializers run before this body, so objectDescriptor already holds its value here;
    // reassigning the public field later does not change the node.
    objectNode.put("descriptorName", objectDescriptor);
  }

  public ListUserDevicesAssisted(ObjectNode objectNode){
    // The given node is kept, not copied, and its descriptorName is overwritten, so the caller's
    // JSON shows that change; a null argument throws NullPointerException here.
    this.objectNode = objectNode;
    objectNode.put("descriptorName", objectDescriptor);
  }

  public ListUserDevicesAssisted setDisplayName(String displayName){
    objectNode.put("displayName",displayName);
    return this;
  }

  public ListUserDevicesAssisted setGroupTrackers(Boolean groupTrackers){
    objectNode.put("groupTrackers",groupTrackers);
    return this;
  }

  public ListUserDevicesAssisted setUserId(Double userId){
    // Jackson's put stores a JSON null when the boxed argument is null, so getUserId then returns
    // null rather than 0.0.
    objectNode.put("userId",userId);
    return this;
  }

  public ListUserDevicesAssisted setInsertShared(Boolean insertShared){
    objectNode.put("insertShared",insertShared);
    return this;
  }

    
  public String getDisplayName(){
    JsonNode n = objectNode.get( "displayName" );
    // A missing key and an explicit JSON null both come back as null, which lets callers tell
    // "unset" apart from an empty string.
    return n != null && !n.isNull() ? n.asText() : null ;
  }

  public Boolean getGroupTrackers(){
    JsonNode n = objectNode.get( "groupTrackers" );
    return n != null && !n.isNull() ? n.asBoolean() : null ;
  }

  public Double getUserId(){
    JsonNode n = objectNode.get( "userId" );
    return n != null && !n.isNull() ? n.asDouble() : null ;
  }

  public Boolean getInsertShared(){
    JsonNode n = objectNode.get( "insertShared" );
    return n != null && !n.isNull() ? n.asBoolean() : null ;
  }


  public ObjectNode asObjectNode(){
    return objectNode;
  }

  public String getCommandName(){ return ""; }

  public Long getAlias() { return alias; }

  public ListUserDevicesAssisted alias(Long id) {
    this.alias = id;
    return this;
  }
  
  public ListUserDevicesAssisted additionalProp(String key, String val){
    objectNode.put(key,val);
    return this;
  }
}
