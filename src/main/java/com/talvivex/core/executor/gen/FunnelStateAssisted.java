/*
 * Describes one funnel state as a Jackson ObjectNode: milestone times and product types stored as
 * doubles, a source string, an id and a nested user object. Both constructors stamp the
 * descriptorName key with the objectDescriptor value, so every instance carries that tag from the
 * start. Scalar setters write one key and return this, and getters return null for an absent or
 * JSON null key. The user is copied in through setUser and rebuilt as a UserAssisted by getUser,
 * and the alias stays outside the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class FunnelStateAssisted implements HasObjectNode, IsCommand {
  
  /**
   * Read once in each constructor; changing it afterwards leaves the descriptorName already stored
   * in the node unchanged.
   */
  public String objectDescriptor = "funnelStateDescriptor";
  
  private ObjectNode objectNode;
  
  private Long alias;

  public FunnelStateAssisted() {
    objectNode = new ObjectMapper().createObjectNode();
    objectNode.put("descriptorName", objectDescriptor);
  }
  
  /**
   * Overwrites any descriptorName already in the caller's node, and since the node is kept by
   * reference, the caller sees that change too; a null argument fails here with
   * NullPointerException.
   */
  public FunnelStateAssisted(ObjectNode objectNode) {
    this.objectNode = objectNode;
    objectNode.put("descriptorName", objectDescriptor);
  }
  public FunnelStateAssisted setRegistrationTime (Double registrationTime){
    // A null argument stores JSON null, which the getter reports as null, the same as a key that
    // was never set.
    objectNode.put("registrationTime", registrationTime);
    return this;
  }
  public FunnelStateAssisted setFirstloginTime (Double firstloginTime){
    objectNode.put("firstloginTime", firstloginTime);
    return this;
  }
  public FunnelStateAssisted setSource (String source){
    objectNode.put("source", source);
    return this;
  }
  public FunnelStateAssisted setFirstPositionTime (Double firstPositionTime){
    objectNode.put("firstPositionTime", firstPositionTime);
    return this;
  }
  public FunnelStateAssisted setRegistrationProductType (Double registrationProductType){
    objectNode.put("registrationProductType", registrationProductType);
    return this;
  }
  public FunnelStateAssisted setRegistrationAcknoledgeTime (Double registrationAcknoledgeTime){
    objectNode.put("registrationAcknoledgeTime", registrationAcknoledgeTime);
    return this;
  }
  public FunnelStateAssisted setFirstPremiumPayTime (Double firstPremiumPayTime){
    objectNode.put("firstPremiumPayTime", firstPremiumPayTime);
    return this;
  }
  public FunnelStateAssisted setSecondLoginTime (Double secondLoginTime){
    objectNode.put("secondLoginTime", secondLoginTime);
    return this;
  }
  public FunnelStateAssisted setFirstMobileLoginTime (Double firstMobileLoginTime){
    objectNode.put("firstMobileLoginTime", firstMobileLoginTime);
    return this;
  }
  public FunnelStateAssisted setFirstTrackerActivationTime (Double firstTrackerActivationTime){
    objectNode.put("firstTrackerActivationTime", firstTrackerActivationTime);
    return this;
  }
  public FunnelStateAssisted setId (Double id){
    objectNode.put("id", id);
    return this;
  }
  public FunnelStateAssisted setLoginProductType (Double loginProductType){
    objectNode.put("loginProductType", loginProductType);
    return this;
  }
  public FunnelStateAssisted setFirstPayTime (Double firstPayTime){
    objectNode.put("firstPayTime", firstPayTime);
    return this;
  }
  public FunnelStateAssisted setUser (UserAssisted userAssisted){
    // putObject replaces any earlier user with an empty object, then setAll copies the given
    // user's top-level fields into it; nested values stay shared, and a null userAssisted throws
    // NullPointerException.
    ObjectNode node = objectNode.putObject("user");
    node.setAll(userAssisted.asObjectNode());
    return this;
  }
  
  public Double getRegistrationTime() {
    JsonNode node = objectNode.get("registrationTime"); 
    return (node == null || node.isNull()) ? null : node.asDouble();
  }
  public Double getFirstloginTime() {
    JsonNode node = objectNode.get("firstloginTime"); 
    return (node == null || node.isNull()) ? null : node.asDouble();
  }
  public String getSource() {
    JsonNode node = objectNode.get("source"); 
    return (node == null || node.isNull()) ? null : node.asText();
  }
  public Double getFirstPositionTime() {
    JsonNode node = objectNode.get("firstPositionTime"); 
    return (node == null || node.isNull()) ? null : node.asDouble();
  }
  public Double getRegistrationProductType() {
    JsonNode node = objectNode.get("registrationProductType"); 
    return (node == null || node.isNull()) ? null : node.asDouble();
  }
  public Double getRegistrationAcknoledgeTime() {
    JsonNode node = objectNode.get("registrationAcknoledgeTime"); 
    return (node == null || node.isNull()) ? null : node.asDouble();
  }
  public Double getFirstPremiumPayTime() {
    JsonNode node = objectNode.get("firstPremiumPayTime"); 
    return (node == null || node.isNull()) ? null : node.asDouble();
  }
  public Double getSecondLoginTime() {
    JsonNode node = objectNode.get("secondLoginTime"); 
    return (node == null || node.isNull()) ? null : node.asDouble();
  }
  public Double getFirstMobileLoginTime() {
    JsonNode node = objectNode.get("firstMobileLoginTime"); 
    return (node == null || node.isNull()) ? null : node.asDouble();
  }
  public Double getFirstTrackerActivationTime() {
    JsonNode node = objectNode.get("firstTrackerActivationTime"); 
    return (node == null || node.isNull()) ? null : node.asDouble();
  }
  public Double getId() {
    JsonNode node = objectNode.get("id"); 
    // Ids stored as doubles keep whole numbers exact only up to 2^53.
    return (node == null || node.isNull()) ? null : node.asDouble();
  }
  public Double getLoginProductType() {
    JsonNode node = objectNode.get("loginProductType"); 
    return (node == null || node.isNull()) ? null : node.asDouble();
  }
  public Double getFirstPayTime() {
    JsonNode node = objectNode.get("firstPayTime"); 
    return (node == null || node.isNull()) ? null : node.asDouble();
  }
  public UserAssisted getUser() {
    UserAssisted retVal = null;
    // Returns null for an absent or JSON null user; any other non-object value under the key makes
    // the cast throw ClassCastException.
    if(objectNode.get("user") != null && !objectNode.get("user").isNull()) {
      ObjectNode node = (ObjectNode) objectNode.get("user");
      // Passes the stored node itself, not a copy, to the UserAssisted constructor.
      retVal = new UserAssisted(node);
    }
    return retVal;
  }
  

  @Override
  public ObjectNode asObjectNode() {
    // Returns the live node, including descriptorName and the copied user, not a snapshot.
    return objectNode;
  }

  @Override
  public String getCommandName() {
    return "";
  }

  @Override
  public Long getAlias() {
    return alias;
  }

  @Override
  public FunnelStateAssisted alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  /**
   * Writes any key as text, so it can also replace descriptorName.
   */
  public FunnelStateAssisted additionalProp(String name, String value){
    objectNode.put(name, value);
    return this;
  }
  
}
