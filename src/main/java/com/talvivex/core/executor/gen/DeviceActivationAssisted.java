/*
 * Represents an activation record as a Jackson ObjectNode of scalar fields plus three nested
 * objects built from TariffAssisted and PaymentAssisted. Both constructors write descriptorName
 * from objectDescriptor, so the JSON carries it from construction, even when an existing node is
 * wrapped. Nested setters copy the helper's fields into a fresh sub-object. Nested getters wrap
 * the stored sub-object in a new helper instance on each call. Scalar getters return null for
 * absent or JSON null fields.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class DeviceActivationAssisted  implements HasObjectNode, IsCommand {
  
  private ObjectNode objectNode;
  
  private Long alias;
  /**
   * Field initializers run before the constructor body, so this value is ready when either
   * constructor writes descriptorName. Changing the field afterwards does not update the JSON.
   */
  public String objectDescriptor = "deviceActivationDescriptor";

  public DeviceActivationAssisted() {
    objectNode = new ObjectMapper().createObjectNode();
    objectNode.put("descriptorName", objectDescriptor);
  }
  
  public DeviceActivationAssisted(ObjectNode existingObject) {
    this.objectNode = existingObject;
    // Overwrites any descriptorName already in the wrapped node. Because that node is the caller's
    // own, the caller sees the change.
    objectNode.put("descriptorName", objectDescriptor);
  }
  
  public  DeviceActivationAssisted setNrToGenerate(Double nrToGenerate) {
    // All numeric fields here are Double, so a count of 5 is stored as 5.0.
    objectNode.put("nrToGenerate", nrToGenerate);
    return this;
  }
  
  public  DeviceActivationAssisted setNote(String note) {
    objectNode.put("note", note);
    return this;
  }
  
  public  DeviceActivationAssisted setCreatorUserId(Double creatorUserId) {
    objectNode.put("creatorUserId", creatorUserId);
    return this;
  }
  
  public  DeviceActivationAssisted setCreated(Double created) {
    objectNode.put("created", created);
    return this;
  }
  
  public  DeviceActivationAssisted setPrefix(String prefix) {
    objectNode.put("prefix", prefix);
    return this;
  }
  
  public  DeviceActivationAssisted setWlid(Double wlid) {
    objectNode.put("wlid", wlid);
    return this;
  }
  
  public  DeviceActivationAssisted setPairedByUser(Double pairedByUser) {
    objectNode.put("pairedByUser", pairedByUser);
    return this;
  }
  
  public  DeviceActivationAssisted setDeviceId(Double deviceId) {
    objectNode.put("deviceId", deviceId);
    return this;
  }
  
  public  DeviceActivationAssisted setRenewed(Double renewed) {
    objectNode.put("renewed", renewed);
    return this;
  }
  
  public  DeviceActivationAssisted setDeleted(Double deleted) {
    objectNode.put("deleted", deleted);
    return this;
  }
  
  public  DeviceActivationAssisted setAncestorId(Double ancestorId) {
    objectNode.put("ancestorId", ancestorId);
    return this;
  }
  
  public  DeviceActivationAssisted setCancelled(Double cancelled) {
    objectNode.put("cancelled", cancelled);
    return this;
  }
  
  public  DeviceActivationAssisted setExpiration(Double expiration) {
    objectNode.put("expiration", expiration);
    return this;
  }
  
  public  DeviceActivationAssisted setId(Double id) {
    objectNode.put("id", id);
    return this;
  }
  
  public  DeviceActivationAssisted setActivationCode(String activationCode) {
    objectNode.put("activationCode", activationCode);
    return this;
  }
  
  public  DeviceActivationAssisted setPeriodOfValidity(Double periodOfValidity) {
    objectNode.put("periodOfValidity", periodOfValidity);
    return this;
  }
  
  public  DeviceActivationAssisted setActivated(Double activated) {
    objectNode.put("activated", activated);
    return this;
  }
  
  
  
  public  DeviceActivationAssisted setNextTariff(TariffAssisted nextTariff) {
    ObjectNode node = objectNode.putObject("nextTariff");
    // putObject first replaces any existing nextTariff with an empty object, and setAll then
    // copies the argument's fields into it. A null argument throws NullPointerException after the
    // old value is already gone.
    node.setAll(nextTariff.asObjectNode());
    return this;
  }
  
  public  DeviceActivationAssisted setTariff(TariffAssisted tariff) {
    ObjectNode node = objectNode.putObject("tariff");
    // Uses the same replace-then-copy order as nextTariff, so setting tariff twice keeps only the
    // second tariff's fields.
    node.setAll(tariff.asObjectNode());
    return this;
  }
  
  public  DeviceActivationAssisted setPayment(PaymentAssisted payment) {
    ObjectNode node = objectNode.putObject("payment");
    node.setAll(payment.asObjectNode());
    return this;
  }
  
  public  DeviceActivationAssisted alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  public  DeviceActivationAssisted additionalProp(String name, String value) {
    // Any key can be overwritten with text here, including descriptorName, which replaces the
    // value the constructor wrote.
    objectNode.put(name, value);
    return this;
  }

  
  public Double getNrToGenerate() {
    JsonNode n = objectNode.get("nrToGenerate");
    // A missing field and a JSON null written by setNrToGenerate(null) both give null, while a
    // text "3" gives 3.0.
    return (n==null || n.isNull())? null:  n.asDouble();
  }
    
  public String getNote() {
    JsonNode n = objectNode.get("note");
    return (n==null || n.isNull())? null:  n.asText();
  }
    
  public Double getCreatorUserId() {
    JsonNode n = objectNode.get("creatorUserId");
    return (n==null || n.isNull())? null:  n.asDouble();
  }
    
  public Double getCreated() {
    JsonNode n = objectNode.get("created");
    return (n==null || n.isNull())? null:  n.asDouble();
  }
    
  public String getPrefix() {
    JsonNode n = objectNode.get("prefix");
    return (n==null || n.isNull())? null:  n.asText();
  }
    
  public Double getWlid() {
    JsonNode n = objectNode.get("wlid");
    return (n==null || n.isNull())? null:  n.asDouble();
  }
    
  public Double getPairedByUser() {
    JsonNode n = objectNode.get("pairedByUser");
    return (n==null || n.isNull())? null:  n.asDouble();
  }
    
  public Double getDeviceId() {
    JsonNode n = objectNode.get("deviceId");
    return (n==null || n.isNull())? null:  n.asDouble();
  }
    
  public Double getRenewed() {
    JsonNode n = objectNode.get("renewed");
    return (n==null || n.isNull())? null:  n.asDouble();
  }
    
  public Double getDeleted() {
    JsonNode n = objectNode.get("deleted");
    return (n==null || n.isNull())? null:  n.asDouble();
  }
    
  public Double getAncestorId() {
    JsonNode n = objectNode.get("ancestorId");
    return (n==null || n.isNull())? null:  n.asDouble();
  }
    
  public Double getCancelled() {
    JsonNode n = objectNode.get("cancelled");
    return (n==null || n.isNull())? null:  n.asDouble();
  }
    
  public Double getExpiration() {
    JsonNode n = objectNode.get("expiration");
    return (n==null || n.isNull())? null:  n.asDouble();
  }
    
  public Double getId() {
    JsonNode n = objectNode.get("id");
    return (n==null || n.isNull())? null:  n.asDouble();
  }
    
  public String getActivationCode() {
    JsonNode n = objectNode.get("activationCode");
    return (n==null || n.isNull())? null:  n.asText();
  }
    
  public Double getPeriodOfValidity() {
    JsonNode n = objectNode.get("periodOfValidity");
    return (n==null || n.isNull())? null:  n.asDouble();
  }
    
  public Double getActivated() {
    JsonNode n = objectNode.get("activated");
    return (n==null || n.isNull())? null:  n.asDouble();
  }
    
  
  public TariffAssisted getNextTariff() {
    JsonNode n = objectNode.get("nextTariff");
    // The cast needs an object. If text or a number is stored under nextTariff, it throws
    // ClassCastException.
    return (n==null || n.isNull()) ? null :  new  TariffAssisted((ObjectNode) n);
  }
    
  public TariffAssisted getTariff() {
    JsonNode n = objectNode.get("tariff");
    return (n==null || n.isNull()) ? null :  new  TariffAssisted((ObjectNode) n);
  }
    
  public PaymentAssisted getPayment() {
    JsonNode n = objectNode.get("payment");
    // Returns null when payment was never set or was set to JSON null, so callers check before
    // use.
    return (n==null || n.isNull()) ? null :  new  PaymentAssisted((ObjectNode) n);
  }
    
  
  public String getCommandName() {
    return "";
  }

  public Long getAlias() {
    return alias;
  }

  public ObjectNode asObjectNode() {
    // Returns the live node, including descriptorName and any nested objects; alias is not part of
    // it.
    return objectNode;
  }
}
