/*
 * Builds the "GetJournal" command, whose body is one Jackson ObjectNode holding a nested
 * GetSegmentList under "getSegmentList". The setter copies the segment request's fields in, and
 * the getter wraps whatever node is stored there.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GetJournal implements HasObjectNode, IsCommand  {
  
  private Long alias;
  private ObjectNode objectNode;
  
  public GetJournal() {
    objectNode = new ObjectMapper().createObjectNode();
  }
    
  public GetJournal(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }
     

  public GetJournal setGetSegmentList(GetSegmentList getSegmentList) {
    // putObject replaces any earlier value; setAll then copies the argument's top-level fields, so
    // later changes to those fields on the argument are not seen here.
    ObjectNode node = objectNode.putObject("getSegmentList");
    node.setAll(getSegmentList.asObjectNode());
    return this;
  }

  public GetSegmentList getGetSegmentList() {
    GetSegmentList list;
    // Returns null for a missing or JSON-null key; a value that is not an object makes the cast
    // throw ClassCastException.
    if(objectNode.get("getSegmentList") != null && !objectNode.get("getSegmentList").isNull()) {
      ObjectNode node = (ObjectNode) objectNode.get("getSegmentList");
      list = new GetSegmentList(node);
    }
    else {
      list = null;
    }
    return list;
  }


  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }
  
  @Override
  public String getCommandName() {
    return "GetJournal";
  }
  
  @Override
  public Long getAlias() {
    return alias;
  }
  
  @Override
  public GetJournal alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  public GetJournal additionalProp(String key, String value) {
      objectNode.put(key, value);
      return this;
  }

  
}
