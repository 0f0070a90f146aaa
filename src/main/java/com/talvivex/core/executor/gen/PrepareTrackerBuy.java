/*
 * Builds the PrepareTrackerBuy command as a Jackson ObjectNode, and getCommandName identifies it
 * by a fixed name. Each setter writes one key and returns this for chaining. Each getter reads the
 * key back and yields null when it is absent or JSON null. Amounts and the VAT id are kept as
 * text, the tariff id as a double, and country and currency as the text of their toString.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class PrepareTrackerBuy implements HasObjectNode, IsCommand {

  private Long alias;
  private ObjectNode objectNode;

  public PrepareTrackerBuy() {
    objectNode = new ObjectMapper().createObjectNode();
  }

  /**
   * Shares the given node instead of copying it, so both holders see each other's writes.
   */
  public PrepareTrackerBuy(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }

  
  public PrepareTrackerBuy setCancelUrl(String cancelUrl) {
    objectNode.put("cancelUrl", cancelUrl);
    return this;
  }

  public PrepareTrackerBuy setVatId(String vatId) {
    objectNode.put("vatId", vatId);
    return this;
  }

  public PrepareTrackerBuy setNrOfTrackers(java.lang.Integer nrOfTrackers) {
    objectNode.put("nrOfTrackers", nrOfTrackers);
    return this;
  }

  public PrepareTrackerBuy setSuccessUrl(String successUrl) {
    objectNode.put("successUrl", successUrl);
    return this;
  }

  public PrepareTrackerBuy setShippingAmount(String shippingAmount) {
    objectNode.put("shippingAmount", shippingAmount);
    return this;
  }

  public PrepareTrackerBuy setTariffId(java.lang.Double tariffId) {
    objectNode.put("tariffId", tariffId);
    return this;
  }

  public PrepareTrackerBuy setIsCompany(java.lang.Boolean isCompany) {
    objectNode.put("isCompany", isCompany);
    return this;
  }

  public PrepareTrackerBuy setCouponDiscountAmount(String couponDiscountAmount) {
    objectNode.put("couponDiscountAmount", couponDiscountAmount);
    return this;
  }

  /**
   * Unlike the other setters, a null argument throws NullPointerException from toString instead of
   * storing JSON null. The text written here must be accepted by Country.valueOf for
   * getBillingCountry to read it back.
   */
  public PrepareTrackerBuy setBillingCountry(Country billingCountry) {
    objectNode.put("billingCountry", billingCountry.toString());
    return this;
  }

  public PrepareTrackerBuy setCurrency(CurrencyCode currency) {
    objectNode.put("currency", currency.toString());
    return this;
  }
  
   
  public String getCancelUrl() {
    JsonNode node = objectNode.get("cancelUrl");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  public String getVatId() {
    JsonNode node = objectNode.get("vatId");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  public java.lang.Integer getNrOfTrackers() {
    JsonNode node = objectNode.get("nrOfTrackers");
    // asInt truncates a stored fraction, so 2.7 reads as 2, and text that isn't a number reads as
    // 0.
    return node != null && !node.isNull() ? node.asInt() : null;
  }

  public String getSuccessUrl() {
    JsonNode node = objectNode.get("successUrl");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  public String getShippingAmount() {
    JsonNode node = objectNode.get("shippingAmount");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  public java.lang.Double getTariffId() {
    JsonNode node = objectNode.get("tariffId");
    return node != null && !node.isNull() ? node.asDouble() : null;
  }

  public java.lang.Boolean getIsCompany() {
    JsonNode node = objectNode.get("isCompany");
    // asBoolean reads text equal to true and non-zero numbers as true, so stored text such as yes
    // reads as false.
    return node != null && !node.isNull() ? node.asBoolean() : null;
  }

  public String getCouponDiscountAmount() {
    JsonNode node = objectNode.get("couponDiscountAmount");
    return node != null && !node.isNull() ? node.asText() : null;
  }

  public Country getBillingCountry() {
    JsonNode node = objectNode.get("billingCountry");
    // valueOf takes the stored text as it is, so a value put under this key through additionalProp
    // must match what setBillingCountry would write.
    return node != null && !node.isNull() ? Country.valueOf(node.asText()) : null;
  }

  public CurrencyCode getCurrency() {
    JsonNode node = objectNode.get("currency");
    return node != null && !node.isNull() ? CurrencyCode.valueOf(node.asText()) : null;
  }

  @Override
  public ObjectNode asObjectNode() {
    return objectNode;
  }
  
  @Override
  public String getCommandName() {
    return "PrepareTrackerBuy";
  }
  
  @Override
  public Long getAlias() {
    return alias;
  }
  
  @Override
  public PrepareTrackerBuy alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  /**
   * Writes any key as text, even one of the typed keys above. For example, after
   * additionalProp("nrOfTrackers", "abc"), getNrOfTrackers returns 0.
   */
  public PrepareTrackerBuy additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
  }

}
