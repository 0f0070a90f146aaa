/*
 * Builds and reads a login command held in one Jackson ObjectNode. Chained setters store the
 * credentials, the API-key flag, the role list and the product type. Getters read each field back
 * and return null for an absent or JSON-null field. Passing an existing node to the second
 * constructor lets the same accessors read a command that already exists.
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
public class LoginCommand implements HasObjectNode, IsCommand{
  
  private ObjectNode objectNode;
  
  public LoginCommand(){
    objectNode = new ObjectMapper().createObjectNode();
  }
  
  public LoginCommand(ObjectNode objectNode){
    this.objectNode = objectNode;
  }
  
  public LoginCommand setPassword(String password){
    objectNode.put("password", password);
    return this;
  }
  
  public LoginCommand setUuid(String uuid){
    objectNode.put("uuid", uuid);
    return this;
  }
  
  public LoginCommand setEmail(String email){
    objectNode.put("email", email);
    return this;
  }
  
  public LoginCommand setGenerateApiKeyIfNeeded(Boolean generateApiKeyIfNeeded){
    objectNode.put("generateApiKeyIfNeeded", generateApiKeyIfNeeded);
    return this;
  }
  
  /**
   * Has the same effect as setMinimumRolesAndRet, including replacing any existing array, but
   * returns nothing, so it cannot be chained.
   */
  public void setMinimumRoles(List<String> minimumRoles){
    ArrayNode arrayNode = objectNode.putArray("minimumRoles");
    for (String item : minimumRoles) {
      arrayNode.add(item);
    }
  }
  
  public LoginCommand setMinimumRolesAndRet(List<String> minimumRoles){
    ArrayNode arrayNode = objectNode.putArray("minimumRoles");
    for (String item : minimumRoles) {
      arrayNode.add(item);
    }
    return this;
  }
  
  /**
   * Appends to the current array, creating it when the field is absent or JSON null. For example,
   * calls with "a" and then "b" give ["a","b"].
   */
  public LoginCommand addMinimumRoles(String item){
    if(!objectNode.hasNonNull("minimumRoles")) objectNode.putArray("minimumRoles");
    ((ArrayNode)objectNode.get("minimumRoles")).add(item);
    return this;
  }
  
  public LoginCommand setLoginProductType(ProductType loginProductType){
    // loginProductType must be non-null, since toString is called on it. getLoginProductType reads
    // the text back through valueOf.
    objectNode.put("loginProductType", loginProductType.toString());
    return this;
  }
  
  public String getPassword(){
    JsonNode node = objectNode.get("password");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }
  
  public String getUuid(){
    JsonNode node = objectNode.get("uuid");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }
  
  public String getEmail(){
    JsonNode node = objectNode.get("email");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }
  
  public Boolean getGenerateApiKeyIfNeeded(){
    JsonNode node = objectNode.get("generateApiKeyIfNeeded");
    // asBoolean coerces instead of failing; for example, the text "true" gives true. So null comes
    // back only for a missing or JSON-null field.
    return (node != null && !node.isNull()) ? node.asBoolean() : null;
  }
  
  public List<String> getMinimumRoles(){
    List<String> items = new ArrayList<String>();
    JsonNode node = objectNode.get("minimumRoles");
    if(node == null || node.isNull()) return items;
    // A non-array value here throws ClassCastException. Each element is taken as its text, so a
    // number 3 becomes "3".
    ArrayNode arrayNode = (ArrayNode)node;
    Iterator<JsonNode> iter = arrayNode.elements();
    while (iter.hasNext()) {
      items.add(iter.next().asText());
    }
    return items;
  }
  
  public ProductType getLoginProductType(){
    JsonNode node = objectNode.get("loginProductType");
    return (node != null && !node.isNull()) ? ProductType.valueOf(node.asText()) : null;
  }

  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }
  
  @Override
  public String getCommandName(){
    return "LoginCommand";
  }
  
  private Long alias;
  
  @Override
  public Long getAlias(){
    return alias;
  }
  
  @Override
  public LoginCommand alias(Long alias){
    this.alias = alias;
    return this;
  }
  
  //helper method for easier chaining/building
  public LoginCommand additionalProp(String key,String value){
    // Can overwrite a typed field with text. For example, additionalProp("generateApiKeyIfNeeded",
    // "true") still reads back as true.
    objectNode.put(key, value);
    return this;
  }
}
