/*
 * Holds the reply to a user list request in a Jackson ObjectNode. The node carries a success flag,
 * a total result count, an error id, a message, a descriptor name and a "list" array of user
 * objects. Nothing is written at construction. Setters and addList fill the node, the getters
 * decode it, and getList wraps each array element in a UserAssisted. The alias is kept only on the
 * Java object, outside the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ListUsersResponse implements HasObjectNode, IsCommand {

  private Long alias;
  private ObjectNode objectNode;
  
  public ListUsersResponse(){
    ObjectMapper mapper = new ObjectMapper();
    objectNode = mapper.createObjectNode();
  }

  public ListUsersResponse(ObjectNode objectNode){
    // The node is adopted as given, so reads and writes go straight to the caller's JSON.
    this.objectNode = objectNode;
  }

  public ListUsersResponse setSuccess(Boolean success){
    objectNode.put("success",success);
    return this;
  }

  public ListUsersResponse setAllResultCount(Double allResultCount){
    objectNode.put("allResultCount",allResultCount);
    return this;
  }

  public ListUsersResponse setErrorId(Integer errorId){
    objectNode.put("errorId",errorId);
    return this;
  }

  public ListUsersResponse setMessage(String message){
    objectNode.put("message",message);
    return this;
  }

  public ListUsersResponse setDescriptorName(String descriptorName){
    objectNode.put("descriptorName",descriptorName);
    return this;
  }

  public void setList(java.util.List<UserAssisted> list){
     // Any existing list is discarded, and each user's top-level fields are copied into a fresh
     // object.
     ArrayNode nested = objectNode.putArray( "list" );
     for(UserAssisted o : list){
       ObjectNode n = nested.addObject();
       n.setAll(o.asObjectNode());
     }
  }
  
  public ListUsersResponse addList(UserAssisted prop){
    if(objectNode.has("list")==false) objectNode.putArray("list");
    ArrayNode nested = (ArrayNode) objectNode.get("list");
    // This appends the node returned by asObjectNode itself, not a copy as setList does; a JSON
    // null or non-array "list" fails the cast with ClassCastException.
    nested.add(prop.asObjectNode());
    return this;
  }
  
  public Boolean getSuccess(){
    JsonNode n = objectNode.get( "success" );
    return n != null && !n.isNull() ? n.asBoolean() : null ;
  }

  public Double getAllResultCount(){
    JsonNode n = objectNode.get( "allResultCount" );
    return n != null && !n.isNull() ? n.asDouble() : null ;
  }

  public Integer getErrorId(){
    JsonNode n = objectNode.get( "errorId" );
    // asInt yields 0 for a value it cannot convert, so 0 and an unparseable error id look the
    // same; only an absent or JSON null value returns null.
    return n != null && !n.isNull() ? n.asInt() : null ;
  }

  public String getMessage(){
    JsonNode n = objectNode.get( "message" );
    return n != null && !n.isNull() ? n.asText() : null ;
  }

  public String getDescriptorName(){
    JsonNode n = objectNode.get( "descriptorName" );
    return n != null && !n.isNull() ? n.asText() : null ;
  }

  public java.util.List<UserAssisted> getList(){
    java.util.List<UserAssisted> result = new java.util.ArrayList<UserAssisted>();
    // A missing key or a JSON null both give an empty list; a non-array value, or an element that
    // is not an object, throws ClassCastException.
    ArrayNode n = objectNode.path( "list" ).isNull() ? null : (ArrayNode) objectNode.get( "list" );
    if(n != null && !n.isNull()){
      java.util.Iterator<JsonNode> iter = n.elements();
      while (iter.hasNext()) {
        result.add(new UserAssisted(
          (ObjectNode) iter.next()  ));
      }
    }
    return result;
  }

  public ObjectNode asObjectNode(){
    return objectNode;
  }

  public String getCommandName(){ return ""; }

  public Long getAlias() { return alias; }

  public ListUsersResponse alias(Long id) {
    this.alias = id;
    return this;
  }
  
  public ListUsersResponse additionalProp(String key, String val){
    objectNode.put(key,val);
    return this;
  }
}
