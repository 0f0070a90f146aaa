/*
 * Builds a user list request as a Jackson ObjectNode, tagged with the command name
 * "ObjectListCommand" and the descriptor "userDescriptor" written at construction. Paging,
 * ordering and count flags are plain fields. Search parameters are nested as a copy of a
 * UserSearchAssisted node, and property groups form a string array. Most setters return this for
 * chaining, while the getters read fields back and wrap the nested search object. The alias lives
 * only on the Java object, not in the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ListUsers implements HasObjectNode, IsCommand {

  private Long alias;
  public String objectDescriptor = "userDescriptor";
  private ObjectNode objectNode;
  
  public ListUsers(){
    ObjectMapper mapper = new ObjectMapper();
    objectNode = mapper.createObjectNode();
    // objectDescriptor is already initialized here, so the node starts with descriptorName
    // "userDescriptor".
    objectNode.put("descriptorName", objectDescriptor);
  }

  public ListUsers(ObjectNode objectNode){
    this.objectNode = objectNode;
    // The caller's node is adopted without copying and its descriptorName is overwritten, so the
    // caller sees the change.
    objectNode.put("descriptorName", objectDescriptor);
  }

  public ListUsers setOrderKey(String orderKey){
    objectNode.put("orderKey",orderKey);
    return this;
  }

  public ListUsers setFirstResult(Integer firstResult){
    objectNode.put("firstResult",firstResult);
    return this;
  }

  public ListUsers setDescriptorName(String descriptorName){
    // This replaces the value written by the constructor, while objectDescriptor keeps
    // "userDescriptor".
    objectNode.put("descriptorName",descriptorName);
    return this;
  }

  public ListUsers setNumMaxResult(Integer numMaxResult){
    objectNode.put("numMaxResult",numMaxResult);
    return this;
  }

  public ListUsers setQueryResultCount(Boolean queryResultCount){
    objectNode.put("queryResultCount",queryResultCount);
    return this;
  }

  public ListUsers setDescending(Boolean descending){
    objectNode.put("descending",descending);
    return this;
  }

  public ListUsers setSearchParameters(UserSearchAssisted searchParameters){
    // putObject drops any earlier searchParameters, and setAll copies just the top-level fields of
    // the argument's node; a null argument throws NullPointerException.
    ObjectNode nested = objectNode.putObject("searchParameters");
    nested.setAll(searchParameters.asObjectNode());
    return this;
  }

  public void setPropGroups(java.util.List<String> propGroups){
     // putArray resets the array before filling it, so a second call replaces rather than appends;
     // a null list throws NullPointerException, and the method returns nothing, unlike
     // setPropGroupsAndRet.
     ArrayNode nested = objectNode.putArray( "propGroups" );
     for(String o : propGroups){
       nested.add(o);
     }
  }
  
  public ListUsers setPropGroupsAndRet(java.util.List<String> propGroups){
     ArrayNode nested = objectNode.putArray( "propGroups" );
     for(String o : propGroups){
       nested.add(o);
     }
     return this;
  }
  
  public ListUsers addPropGroups(String prop){
    // The array is created only when the key is absent, so repeated calls append, for example "a"
    // then "b" gives ["a","b"]; a key holding JSON null or a non-array value makes the cast throw
    // ClassCastException.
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

  public UserSearchAssisted getSearchParameters(){
    UserSearchAssisted result = null;
    if(objectNode.get( "searchParameters" ) != null && 
        !objectNode.get( "searchParameters" ).isNull()){
      ObjectNode nested = (ObjectNode) objectNode.get( "searchParameters" );
      // The wrapper receives the nested node itself rather than a copy.
      result = new UserSearchAssisted(nested);
    }
    return result;
  }

  public java.util.List<String> getPropGroups(){
    java.util.List<String> result = new java.util.ArrayList<String>();
    // path avoids a Java null: a missing key passes the check, get then returns null, and the
    // result is an empty list, just as with a JSON null. A present non-array value throws
    // ClassCastException instead of giving the empty list.
    ArrayNode n = objectNode.path( "propGroups" ).isNull() ? null : (ArrayNode) objectNode.get( "propGroups" );
    if(n != null && !n.isNull()){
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

  public ListUsers alias(Long id) {
    this.alias = id;
    return this;
  }
  
  public ListUsers additionalProp(String key, String val){
    objectNode.put(key,val);
    return this;
  }
}
