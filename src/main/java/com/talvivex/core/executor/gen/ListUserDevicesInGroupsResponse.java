/*
 * Holds the reply to a grouped device-list request in a Jackson ObjectNode. The node carries a
 * success flag, a total result count, an error id, a message, a descriptor name and a "list" array
 * of device-group objects. Unlike the request classes, it writes no descriptor at construction.
 * Setters and addList fill the node, the getters decode it, and getList wraps each array element
 * in a DeviceGroupAssisted. The alias is kept only on the Java object.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ListUserDevicesInGroupsResponse implements HasObjectNode, IsCommand {

  private Long alias;
  private ObjectNode objectNode;
  
  public ListUserDevicesInGroupsResponse(){
    ObjectMapper mapper = new ObjectMapper();
    objectNode = mapper.createObjectNode();
  }

  public ListUserDevicesInGroupsResponse(ObjectNode objectNode){
    // The given node is adopted without copying, so every read and write goes straight to the
    // caller's JSON.
    this.objectNode = objectNode;
  }

  public ListUserDevicesInGroupsResponse setSuccess(Boolean success){
    objectNode.put("success",success);
    return this;
  }

  public ListUserDevicesInGroupsResponse setAllResultCount(Double allResultCount){
    objectNode.put("allResultCount",allResultCount);
    return this;
  }

  public ListUserDevicesInGroupsResponse setErrorId(Integer errorId){
    objectNode.put("errorId",errorId);
    return this;
  }

  public ListUserDevicesInGroupsResponse setMessage(String message){
    objectNode.put("message",message);
    return this;
  }

  public ListUserDevicesInGroupsResponse setDescriptorName(String descriptorName){
    objectNode.put("descriptorName",descriptorName);
    return this;
  }

  public void setList(java.util.List<DeviceGroupAssisted> list){
     // putArray discards any existing list; each item gets a fresh object into which setAll copies
     // the top-level fields of that item's node.
     ArrayNode nested = objectNode.putArray( "list" );
     for(DeviceGroupAssisted o : list){
       ObjectNode n = nested.addObject();
       n.setAll(o.asObjectNode());
     }
  }
  
  public ListUserDevicesInGroupsResponse addList(DeviceGroupAssisted prop){
    if(objectNode.has("list")==false) objectNode.putArray("list");
    ArrayNode nested = (ArrayNode) objectNode.get("list");
    // Unlike setList, this appends the node returned by asObjectNode itself rather than a copy. A
    // "list" key that holds JSON null or a non-array value fails the cast with ClassCastException.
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

  public java.util.List<DeviceGroupAssisted> getList(){
    java.util.List<DeviceGroupAssisted> result = new java.util.ArrayList<DeviceGroupAssisted>();
    // A missing key gives a missing node whose get is null, and an explicit JSON null is mapped to
    // null here, so both cases yield an empty list. A non-array value, or any element that is not
    // an object, throws ClassCastException.
    ArrayNode n = objectNode.path( "list" ).isNull() ? null : (ArrayNode) objectNode.get( "list" );
    if(n != null && !n.isNull()){
      java.util.Iterator<JsonNode> iter = n.elements();
      while (iter.hasNext()) {
        result.add(new DeviceGroupAssisted(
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

  public ListUserDevicesInGroupsResponse alias(Long id) {
    this.alias = id;
    return this;
  }
  
  public ListUserDevicesInGroupsResponse additionalProp(String key, String val){
    objectNode.put(key,val);
    return this;
  }
}
