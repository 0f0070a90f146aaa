/*
 * Builds and reads a login command carrying a Google ID token, kept in one Jackson ObjectNode.
 * Chained setters store the token, the API-key flag, the language and the product type. Getters
 * return null for an absent or JSON-null field. Enum fields are stored as text and parsed back by
 * name.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

@SuppressWarnings("unused")
public class LoginWithGoogleIdToken implements HasObjectNode, IsCommand{
  
  private ObjectNode objectNode;
  
  public LoginWithGoogleIdToken(){
    objectNode = new ObjectMapper().createObjectNode();
  }
  
  public LoginWithGoogleIdToken(ObjectNode objectNode){
    this.objectNode = objectNode;
  }
  
  public LoginWithGoogleIdToken setIdToken(String idToken){
    objectNode.put("idToken", idToken);
    return this;
  }
  
  public LoginWithGoogleIdToken setGenerateApiKeyIfNeeded(Boolean generateApiKeyIfNeeded){
    objectNode.put("generateApiKeyIfNeeded", generateApiKeyIfNeeded);
    return this;
  }
  
  public LoginWithGoogleIdToken setLanguage(Language language){
    // language must be non-null because toString is called on it. getLanguage can read the stored
    // text back only if it matches a Language constant name.
    objectNode.put("language", language.toString());
    return this;
  }
  
  public LoginWithGoogleIdToken setLoginProductType(ProductType loginProductType){
    objectNode.put("loginProductType", loginProductType.toString());
    return this;
  }
  
  public String getIdToken(){
    JsonNode node = objectNode.get("idToken");
    return (node != null && !node.isNull()) ? node.asText() : null;
  }
  
  public Boolean getGenerateApiKeyIfNeeded(){
    JsonNode node = objectNode.get("generateApiKeyIfNeeded");
    return (node != null && !node.isNull()) ? node.asBoolean() : null;
  }
  
  public Language getLanguage(){
    JsonNode node = objectNode.get("language");
    // valueOf throws IllegalArgumentException when the text names no constant, for example a
    // lower-case spelling of a valid name.
    return (node != null && !node.isNull()) ? Language.valueOf(node.asText()) : null;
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
    return "LoginWithGoogleIdToken";
  }
  
  private Long alias;
  
  @Override
  public Long getAlias(){
    return alias;
  }
  
  @Override
  public LoginWithGoogleIdToken alias(Long alias){
    this.alias = alias;
    return this;
  }
  
  //helper method for easier chaining/building
  public LoginWithGoogleIdToken additionalProp(String key,String value){
    // Can overwrite a typed field with text. If language is overwritten with text that is no
    // constant name, getLanguage throws.
    objectNode.put(key, value);
    return this;
  }
}
