/*
 * Builds the input for the ActivateTrackerBuy command in a Jackson ObjectNode: setters write
 * billing, shipping, contact, payment and tariff fields under fixed keys and return this for
 * chaining, and getters read them back, returning null when a key is absent or JSON null. Country
 * and currency values are kept as enum text and turned back into constants on read. asObjectNode
 * hands out the live node that ApiCallAsyncTask serializes, and getCommandName supplies the
 * command parameter.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ActivateTrackerBuy implements HasObjectNode, IsCommand {

  /**
   * Backing store for every field; the typed getters only see what is in this node.
   */
  private ObjectNode objectNode;

  /**
   * Held apart from the node, so the alias never appears in the serialized command input.
   */
  private Long alias;

  public ActivateTrackerBuy() {
    this.objectNode = new ObjectMapper().createObjectNode();
  }

  /**
   * Keeps the given node rather than copying it, so setters here also change it for anyone else
   * holding it.
   */
  public ActivateTrackerBuy(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }

  public ActivateTrackerBuy setShippingCity(String shippingCity) {
    objectNode.put("shippingCity", shippingCity);
    return this;
  }

  public ActivateTrackerBuy setDisplayName(String displayName) {
    objectNode.put("displayName", displayName);
    return this;
  }

  public ActivateTrackerBuy setVatId(String vatId) {
    objectNode.put("vatId", vatId);
    return this;
  }

  /**
   * A null flag is stored as JSON null, which getIsCompany reports as null rather than false.
   */
  public ActivateTrackerBuy setIsCompany(Boolean isCompany) {
    objectNode.put("isCompany", isCompany);
    return this;
  }

  public ActivateTrackerBuy setShippingPostalCode(String shippingPostalCode) {
    objectNode.put("shippingPostalCode", shippingPostalCode);
    return this;
  }

  public ActivateTrackerBuy setBillingConsignee(String billingConsignee) {
    objectNode.put("billingConsignee", billingConsignee);
    return this;
  }

  /**
   * Money values stay strings, so whatever text is given, e.g. "4.90", is sent unchanged without
   * number formatting.
   */
  public ActivateTrackerBuy setCouponDiscountAmount(String couponDiscountAmount) {
    objectNode.put("couponDiscountAmount", couponDiscountAmount);
    return this;
  }

  public ActivateTrackerBuy setRequestAddress(String requestAddress) {
    objectNode.put("requestAddress", requestAddress);
    return this;
  }

  public ActivateTrackerBuy setPhoneNumber(String phoneNumber) {
    objectNode.put("phoneNumber", phoneNumber);
    return this;
  }

  public ActivateTrackerBuy setBillingPostalCode(String billingPostalCode) {
    objectNode.put("billingPostalCode", billingPostalCode);
    return this;
  }

  public ActivateTrackerBuy setShippingConsignee(String shippingConsignee) {
    objectNode.put("shippingConsignee", shippingConsignee);
    return this;
  }

  /**
   * Stored as a JSON integer; a null count becomes JSON null.
   */
  public ActivateTrackerBuy setNrOfTrackers(Integer nrOfTrackers) {
    objectNode.put("nrOfTrackers", nrOfTrackers);
    return this;
  }

  public ActivateTrackerBuy setShippingAddress(String shippingAddress) {
    objectNode.put("shippingAddress", shippingAddress);
    return this;
  }

  public ActivateTrackerBuy setShippingAmount(String shippingAmount) {
    objectNode.put("shippingAmount", shippingAmount);
    return this;
  }

  /**
   * A Double keeps a fraction, so a tariff id of 5 is written as 5.0 in the JSON.
   */
  public ActivateTrackerBuy setTariffId(Double tariffId) {
    objectNode.put("tariffId", tariffId);
    return this;
  }

  public ActivateTrackerBuy setBillingAddress(String billingAddress) {
    objectNode.put("billingAddress", billingAddress);
    return this;
  }

  public ActivateTrackerBuy setEmail(String email) {
    objectNode.put("email", email);
    return this;
  }

  public ActivateTrackerBuy setBillingCity(String billingCity) {
    objectNode.put("billingCity", billingCity);
    return this;
  }

  public ActivateTrackerBuy setPaypalToken(String paypalToken) {
    objectNode.put("paypalToken", paypalToken);
    return this;
  }

  public ActivateTrackerBuy setShippingCountry(Country shippingCountry) {
    // Calls toString on the argument, so passing null throws NullPointerException instead of
    // storing JSON null as the other setters do.
    objectNode.put("shippingCountry", shippingCountry.toString());
    return this;
  }

  public ActivateTrackerBuy setBillingCountry(Country billingCountry) {
    objectNode.put("billingCountry", billingCountry.toString());
    return this;
  }

  public ActivateTrackerBuy setCurrency(CurrencyCode currency) {
    // Stored by toString and read back with CurrencyCode.valueOf, so the round trip holds only
    // while toString returns the constant's name.
    objectNode.put("currency", currency.toString());
    return this;
  }


  public String getShippingCity() {
	JsonNode n = objectNode.get("shippingCity");
    return (n == null|| n.isNull())?null: n.asText();
  }
  
  public String getDisplayName() {
	JsonNode n = objectNode.get("displayName");
    return (n == null|| n.isNull())?null: n.asText();
  }
  
  public String getVatId() {
	JsonNode n = objectNode.get("vatId");
    return (n == null|| n.isNull())?null: n.asText();
  }
  
  public Boolean getIsCompany() {
	JsonNode n = objectNode.get("isCompany");
    // asBoolean reads JSON true as true; a stored string such as "yes" reads as false.
    return (n == null|| n.isNull())?null: n.asBoolean();
  }
  
  public String getShippingPostalCode() {
	JsonNode n = objectNode.get("shippingPostalCode");
    return (n == null|| n.isNull())?null: n.asText();
  }
  
  public String getBillingConsignee() {
	JsonNode n = objectNode.get("billingConsignee");
    return (n == null|| n.isNull())?null: n.asText();
  }
  
  public String getCouponDiscountAmount() {
	JsonNode n = objectNode.get("couponDiscountAmount");
    return (n == null|| n.isNull())?null: n.asText();
  }
  
  public String getRequestAddress() {
	JsonNode n = objectNode.get("requestAddress");
    return (n == null|| n.isNull())?null: n.asText();
  }
  
  public String getPhoneNumber() {
	JsonNode n = objectNode.get("phoneNumber");
    return (n == null|| n.isNull())?null: n.asText();
  }
  
  public String getBillingPostalCode() {
	JsonNode n = objectNode.get("billingPostalCode");
    return (n == null|| n.isNull())?null: n.asText();
  }
  
  public String getShippingConsignee() {
	JsonNode n = objectNode.get("shippingConsignee");
    return (n == null|| n.isNull())?null: n.asText();
  }
  
  public Integer getNrOfTrackers() {
	JsonNode n = objectNode.get("nrOfTrackers");
    // asInt truncates a fractional value, e.g. 2.7 in a wrapped node reads as 2.
    return (n == null|| n.isNull())?null: n.asInt();
  }
  
  public String getShippingAddress() {
	JsonNode n = objectNode.get("shippingAddress");
    return (n == null|| n.isNull())?null: n.asText();
  }
  
  public String getShippingAmount() {
	JsonNode n = objectNode.get("shippingAmount");
    return (n == null|| n.isNull())?null: n.asText();
  }
  
  public Double getTariffId() {
	JsonNode n = objectNode.get("tariffId");
    // A text value that does not parse as a number reads as 0.0.
    return (n == null|| n.isNull())?null: n.asDouble();
  }
  
  public String getBillingAddress() {
	JsonNode n = objectNode.get("billingAddress");
    return (n == null|| n.isNull())?null: n.asText();
  }
  
  public String getEmail() {
	JsonNode n = objectNode.get("email");
    return (n == null|| n.isNull())?null: n.asText();
  }
  
  public String getBillingCity() {
	JsonNode n = objectNode.get("billingCity");
    return (n == null|| n.isNull())?null: n.asText();
  }
  
  public String getPaypalToken() {
	JsonNode n = objectNode.get("paypalToken");
    return (n == null|| n.isNull())?null: n.asText();
  }
  
  public Country getShippingCountry() {
	JsonNode n = objectNode.get("shippingCountry");
    // valueOf needs an exact constant name; any other text, e.g. a lowercase one, throws
    // IllegalArgumentException.
    return (n == null|| n.isNull())?null: Country.valueOf(n.asText());
  }
  
  public Country getBillingCountry() {
	JsonNode n = objectNode.get("billingCountry");
    return (n == null|| n.isNull())?null: Country.valueOf(n.asText());
  }
  
  public CurrencyCode getCurrency() {
	JsonNode n = objectNode.get("currency");
    // Same rule as the countries: unknown currency text throws IllegalArgumentException.
    return (n == null|| n.isNull())?null: CurrencyCode.valueOf(n.asText());
  }

  @Override
  public ObjectNode asObjectNode() {
    // Returns the live node, so edits made through it show up in the getters and the sent input.
    return objectNode;
  }

  @Override
  public String getCommandName() {
    return "ActivateTrackerBuy";
  }

  @Override
  public Long getAlias() {
	return alias;
  }
  
  @Override
  public ActivateTrackerBuy alias(Long alias) {
	// Returns this typed as ActivateTrackerBuy, so chaining with the other setters continues.
	this.alias = alias;
	return this;
  }
  
  /**
   * Writes a string under any key, overwriting a typed field of the same name, e.g. "email".
   */
  public ActivateTrackerBuy additionalProp(String key, String value){
	objectNode.put(key, value);
	return this;
  }
}
