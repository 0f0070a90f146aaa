/*
 * Builds a user-device list request as a Jackson ObjectNode, tagged with the command name
 * "ObjectListCommand" and a descriptor name written at construction. Paging, ordering and count
 * flags are plain fields. Search parameters are nested as a copy of a ListUserDevicesAssisted
 * node, and property groups form a string array. Most setters return this for chaining, and the
 * getters decode fields back, wrapping the nested search object in a new ListUserDevicesAssisted.
 * The alias lives only on the Java object, outside the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ListUserDevicesInGroups implements HasObjectNode, IsCommand {

  private Long alias;
  public String objectDescriptor = "ListUserDevicesDescriptor";
  private ObjectNode objectNode;
  
  public ListUserDevicesInGroups(){
    ObjectMapper mapper = new ObjectMapper();
    objectNode = mapper.createObjectNode();
    objectNode.put("descriptorName", objectDescriptor);
  }

  public ListUserDevicesInGroups(ObjectNode objectNode){
    this.objectNode = objectNode;
    // As in the empty constructor, the supplied node is adopted as is and any descriptorName
    // already in it is replaced.
    objectNode.put("descriptorName", objectDescriptor);
  }

  public ListUserDevicesInGroups setOrderKey(String orderKey){
    objectNode.put("orderKey",orderKey);
    return this;
  }

  public ListUserDevicesInGroups setFirstResult(Integer firstResult){
    objectNode.put("firstResult",firstResult);
    return this;
  }

  public ListUserDevicesInGroups setDescriptorName(String descriptorName){
    // This overwrites the value written by the constructor, but the objectDescriptor field keeps
    // its old value.
    objectNode.put("descriptorName",descriptorName);
    return this;
  }

  public ListUserDevicesInGroups setNumMaxResult(Integer numMaxResult){
    objectNode.put("numMaxResult",numMaxResult);
    return this;
  }

  public ListUserDevicesInGroups setQueryResultCount(Boolean queryResultCount){
    objectNode.put("queryResultCount",queryResultCount);
    return this;
  }

  public ListUserDevicesInGroups setDescending(Boolean descending){
    objectNode.put("descending",descending);
    return this;
  }

  public ListUserDevicesInGroups setSearchParameters(ListUserDevicesAssisted searchParameters){
    // putObject replaces any earlier searchParameters with an empty object, and setAll then copies
    // only the argument's top-level fields, its descriptorName included; a null argument throws
    // NullPointerException.
    ObjectNode nested = objectNode.putObject("searchParameters");
    nested.setAll(searchParameters.asObjectNode());
    return this;
  }

  public void setPropGroups(java.util.List<String> propGroups){
     // putArray replaces any previous array, so this call is a full reset rather than an append,
     // and a null list throws NullPointerException; unlike setPropGroupsAndRet it returns nothing,
     // so it cannot be chained.
     ArrayNode nested = objectNode.putArray( "propGroups" );
     for(String o : propGroups){
       nested.add(o);
     }
  }
  
  public ListUserDevicesInGroups setPropGroupsAndRet(java.util.List<String> propGroups){
     ArrayNode nested = objectNode.putArray( "propGroups" );
     for(String o : propGroups){
       nested.add(o);
     }
     return this;
  }
  
  public ListUserDevicesInGroups addPropGroups(String prop){
    // has is also true for a key holding JSON null, so only a missing key creates the array; a
    // null or non-array value already present makes the cast below throw ClassCastException.
    if(objectNode.has("propGroups")==false) objectNode.putArray("propGroups");
    ArrayNode nested = (ArrayNode) objectNode.get( "propGroups");
    nested.add(prop);
    return this;
  }
  
  public String getOrderKey(){
    JsonNode n = objectNode.get( "orderKey" );
    return n != null && !n.isNull() ? n.asText() : null ;
  }

  public Integer getFirstResult(){
    JsonNode n = objectNode.get( "firstResult" );
    return n != null && !n.isNull() ? n.asInt() : null ;
  }

  public String getDescriptorName(){
    JsonNode n = objectNode.get( "descriptorName" );
    return n != null && !n.isNull() ? n.asText() : null ;
  }

  public Integer getNumMaxResult(){
    JsonNode n = objectNode.get( "numMaxResult" );
    return n != null && !n.isNull() ? n.asInt() : null ;
  }

  public Boolean getQueryResultCount(){
    JsonNode n = objectNode.get( "queryResultCount" );
    return n != null && !n.isNull() ? n.asBoolean() : null ;
  }

  public Boolean getDescending(){
    JsonNode n = objectNode.get( "descending" );
    return n != null && !n.isNull() ? n.asBoolean() : null ;
  }

  public ListUserDevicesAssisted getSearchParameters(){
    ListUserDevicesAssisted result = null;
    if(objectNode.get( "searchParameters" ) != null && 
        !objectNode.get( "searchParameters" ).isNull()){
      ObjectNode nested = (ObjectNode) objectNode.get( "searchParameters" );
      // The wrapper is built on the nested node itself, and that constructor writes descriptorName
      // into it. Reading the search parameters therefore changes this request's JSON, and later
      // edits through the returned object land here too.
      result = new ListUserDevicesAssisted(nested);
    }
    return result;
  }

  public java.util.List<String> getPropGroups(){
    java.util.List<String> result = new java.util.ArrayList<String>();
    JsonNode n = objectNode.get( "propGroups" );
    if(n != null && !n.isNull()){
      // elements yields nothing for a non-container node, so a scalar propGroups gives an empty
      // list; each entry is turned into text by asText, so the number 5 becomes "5".
      java.util.Iterator<JsonNode> iter = n.elements();
      while (iter.hasNext()) {
        result.add(
          iter.next().asText()  );
      }
    }
    return result;
  }

  public ObjectNode asObjectNode(){
    return objectNode;
  }

  public String getCommandName(){ return "ObjectListCommand"; }

  public Long getAlias() { return alias; }

  public ListUserDevicesInGroups alias(Long id) {
    this.alias = id;
    return this;
  }
  
  public ListUserDevicesInGroups additionalProp(String key, String val){
    objectNode.put(key,val);
    return this;
  }
}
