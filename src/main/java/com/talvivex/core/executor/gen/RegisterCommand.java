/*
 * Builds the JSON payload for a registration command over one Jackson ObjectNode, with the alias
 * kept apart from it. Setters store plain string and boolean fields, copy a nested user object
 * into a "user" entry, and store enums by their toString text. Getters read each key back, give
 * null for an absent key or a JSON null, and rebuild the enums with valueOf and the user with a
 * wrapper. A value round-trips only while the text written by the setter is readable by the
 * matching getter.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class RegisterCommand implements HasObjectNode, IsCommand{
    private Long alias;
    private ObjectNode objectNode;
  
    public RegisterCommand() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    /**
     * Wraps the given node as is, so setters mutate the caller's node.
     */
    public RegisterCommand(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    /**
     * A null String is stored as JSON null, and getServletCaptcha then returns null.
     */
    public RegisterCommand setServletCaptcha(String servletCaptcha) {
        objectNode.put("servletCaptcha", servletCaptcha);
        return this;
    }

    public RegisterCommand setRequestAddress(String requestAddress) {
        objectNode.put("requestAddress", requestAddress);
        return this;
    }

    public RegisterCommand setIsGoogleLogin(Boolean isGoogleLogin) {
        objectNode.put("isGoogleLogin", isGoogleLogin);
        return this;
    }

    public RegisterCommand setDisplayName(String displayName) {
        objectNode.put("displayName", displayName);
        return this;
    }

    public RegisterCommand setUserCaptchaAnswer(String userCaptchaAnswer) {
        objectNode.put("userCaptchaAnswer", userCaptchaAnswer);
        return this;
    }

    public RegisterCommand setEmail(String email) {
        objectNode.put("email", email);
        return this;
    }

    public RegisterCommand setGenerateApiKeyIfNeeded(Boolean generateApiKeyIfNeeded) {
        objectNode.put("generateApiKeyIfNeeded", generateApiKeyIfNeeded);
        return this;
    }

    public RegisterCommand setNeedCaptcha(Boolean needCaptcha) {
        objectNode.put("needCaptcha", needCaptcha);
        return this;
    }

    /**
     * putObject replaces any previous "user" entry, and setAll copies only the user's top-level
     * fields. A later top-level change on the user's own node therefore does not show here, while
     * nested child nodes stay shared. A null user throws NullPointerException.
     */
    public RegisterCommand setUser(AssistedObject user){
        ObjectNode node  = objectNode.putObject("user");
        node.setAll(user.asObjectNode());
        return this;
    }
    
    public RegisterCommand setLanguage(Language language){
      // Stores the enum's toString text, which getLanguage feeds back to valueOf. The round trip
      // works only while that text equals a constant name. A null language throws
      // NullPointerException.
      objectNode.put("language", language.toString());
      return this;
    }
    
    public RegisterCommand setProductType(ProductType productType){
      objectNode.put("productType", productType.toString());
      return this;
    }
    
    public String getServletCaptcha() {
        JsonNode node = objectNode.get("servletCaptcha");
        return node == null || node.isNull() ? null : node.asText();
    }

    public String getRequestAddress() {
        JsonNode node = objectNode.get("requestAddress");
        return node == null || node.isNull() ? null : node.asText();
    }

    public Boolean getIsGoogleLogin() {
        JsonNode node = objectNode.get("isGoogleLogin");
        return node == null || node.isNull() ? null : node.asBoolean();
    }

    public String getDisplayName() {
        JsonNode node = objectNode.get("displayName");
        return node == null || node.isNull() ? null : node.asText();
    }

    public String getUserCaptchaAnswer() {
        JsonNode node = objectNode.get("userCaptchaAnswer");
        return node == null || node.isNull() ? null : node.asText();
    }

    public String getEmail() {
        JsonNode node = objectNode.get("email");
        return node == null || node.isNull() ? null : node.asText();
    }

    public Boolean getGenerateApiKeyIfNeeded() {
        JsonNode node = objectNode.get("generateApiKeyIfNeeded");
        return node == null || node.isNull() ? null : node.asBoolean();
    }

    public Boolean getNeedCaptcha() {
        JsonNode node = objectNode.get("needCaptcha");
        return node == null || node.isNull() ? null : node.asBoolean();
    }

    public AssistedObject getUser() {
      AssistedObject object;
      // An absent or JSON-null "user" gives null. Otherwise the stored node is cast to ObjectNode,
      // so a non-object value there throws ClassCastException.
      if(objectNode.get("user") == null || objectNode.get("user").isNull()){
            object = null;
        }else{
            ObjectNode node = (ObjectNode)objectNode.get("user");
            object = new AssistedObject(node);
        }
        return object;
    }
    
    public Language getLanguage() {
      JsonNode node = objectNode.get("language");
      // valueOf throws IllegalArgumentException for text that names no constant, for example after
      // additionalProp("language","xx").
      return node == null || node.isNull() ? null : Language.valueOf(node.asText());
    }
    
    public ProductType getProductType() {
      JsonNode node = objectNode.get("productType");
      // Same valueOf rule as getLanguage; text that names no ProductType constant throws
      // IllegalArgumentException.
      return node == null || node.isNull() ? null : ProductType.valueOf(node.asText());
    }
    
    @Override
    public ObjectNode asObjectNode() {
        // Returns the live node, including the copied "user" object.
        return objectNode;
    }

    @Override
    public String getCommandName() {
        return "RegisterCommand";
    }

    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public RegisterCommand alias(Long alias) {
        this.alias = alias;
        return this;
    }
    
    /**
     * Writes any string key, and it can replace "language" or "productType" with text that the
     * getters then fail to parse.
     */
    public RegisterCommand additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
