/*
 * Holds the reply to a device-list request in a Jackson ObjectNode. The node carries a success
 * flag, a total result count as a Double, an error id, a message, a descriptor name and a "list"
 * array whose elements getList wraps as DeviceAssisted objects. Nothing is written at
 * construction, so each field stays absent until its setter runs. The setters and addList fill the
 * node and return this for chaining, apart from setList, and the alias sits only on the Java
 * object.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ListUserDevicesResponse implements HasObjectNode, IsCommand {

  private Long alias;
  private ObjectNode objectNode;
  
  public ListUserDevicesResponse(){
    ObjectMapper mapper = new ObjectMapper();
    objectNode = mapper.createObjectNode();
  }

  public ListUserDevicesResponse(ObjectNode objectNode){
    // The node is used as given, so a parsed reply can be read in place without copying.
    this.objectNode = objectNode;
  }

  public ListUserDevicesResponse setSuccess(Boolean success){
    objectNode.put("success",success);
    return this;
  }

  public ListUserDevicesResponse setAllResultCount(Double allResultCount){
    objectNode.put("allResultCount",allResultCount);
    return this;
  }

  public ListUserDevicesResponse setErrorId(Integer errorId){
    objectNode.put("errorId",errorId);
    return this;
  }

  public ListUserDevicesResponse setMessage(String message){
    objectNode.put("message",message);
    return this;
  }

  public ListUserDevicesResponse setDescriptorName(String descriptorName){
    objectNode.put("descriptorName",descriptorName);
    return this;
  }

  public void setList(java.util.List<DeviceAssisted> list){
     // The whole array is rebuilt, and each item's top-level fields are copied into a new object
     // rather than its own node being inserted.
     ArrayNode nested = objectNode.putArray( "list" );
     for(DeviceAssisted o : list){
       ObjectNode n = nested.addObject();
       n.setAll(o.asObjectNode());
     }
  }
  
  public ListUserDevicesResponse addList(DeviceAssisted prop){
    if(objectNode.has("list")==false) objectNode.putArray("list");
    ArrayNode nested = (ArrayNode) objectNode.get("list");
    // The item's own node is appended, not a copy, which differs from setList; a JSON null under
    // "list" makes this cast throw ClassCastException.
    nested.add(prop.asObjectNode());
    return this;
  }
  
  public Boolean getSuccess(){
    JsonNode n = objectNode.get( "success" );
    return n != null && !n.isNull() ? n.asBoolean() : null ;
  }

  public Double getAllResultCount(){
    JsonNode n = objectNode.get( "allResultCount" );
    // asDouble also coerces other node types, so a numeric text such as "42" reads as 42.0.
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

  public java.util.List<DeviceAssisted> getList(){
    java.util.List<DeviceAssisted> result = new java.util.ArrayList<DeviceAssisted>();
    // Both a missing key and a JSON null end as an empty list, and the list returned is new, so
    // adding to it does not change the node.
    ArrayNode n = objectNode.path( "list" ).isNull() ? null : (ArrayNode) objectNode.get( "list" );
    if(n != null && !n.isNull()){
      java.util.Iterator<JsonNode> iter = n.elements();
      while (iter.hasNext()) {
        result.add(new DeviceAssisted(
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

  public ListUserDevicesResponse alias(Long id) {
    this.alias = id;
    return this;
  }
  
  public ListUserDevicesResponse additionalProp(String key, String val){
    objectNode.put(key,val);
    return this;
  }
}
