/*
 * Wraps a Jackson ObjectNode describing a payment, and both constructors stamp it with
 * descriptorName set to objectDescriptor. Chainable setters write each field, and matching getters
 * read it back. A getter returns null when the key is absent or JSON null and otherwise coerces
 * the stored value to its own type. Amounts, currency and VAT are held as strings, while the id
 * and timestamp are held as doubles. The alias is kept outside the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class PaymentAssisted implements HasObjectNode , IsCommand {
	/**
	 * Instance initializers run before the constructor body, so this value is already set when the
	 * constructors write it; reassigning it later does not update the node.
	 */
	public String objectDescriptor = "paymentDescriptor";
	private ObjectNode objectNode;
	private Long alias;
	
	public PaymentAssisted() {
		objectNode = new ObjectMapper().createObjectNode();
		objectNode.put("descriptorName", objectDescriptor);
	}

	/**
	 * Mutates the caller's node, overwriting any descriptorName already in it with this class's
	 * descriptor.
	 */
	public PaymentAssisted(ObjectNode objectNode) {
		this.objectNode = objectNode;
		objectNode.put("descriptorName", objectDescriptor);
	}	

	public PaymentAssisted setTimeStamp(Double timeStamp) {
		// A null argument stores JSON null, so the key stays present and reads back as null.
		objectNode.put("timeStamp", (timeStamp == null ? null : timeStamp));
		return this;
	}
	public PaymentAssisted setAmount(String amount) {
		objectNode.put("amount", (amount == null ? null : amount));
		return this;
	}
	public PaymentAssisted setProfileId(String profileId) {
		objectNode.put("profileId", (profileId == null ? null : profileId));
		return this;
	}
	public PaymentAssisted setDescription(String description) {
		objectNode.put("description", (description == null ? null : description));
		return this;
	}
	public PaymentAssisted setCorrelationId(String correlationId) {
		objectNode.put("correlationId", (correlationId == null ? null : correlationId));
		return this;
	}
	public PaymentAssisted setCurrency(String currency) {
		objectNode.put("currency", (currency == null ? null : currency));
		return this;
	}
	public PaymentAssisted setShippingAmount(String shippingAmount) {
		objectNode.put("shippingAmount", (shippingAmount == null ? null : shippingAmount));
		return this;
	}
	public PaymentAssisted setId(Double id) {
		objectNode.put("id", (id == null ? null : id));
		return this;
	}
	public PaymentAssisted setVatPercent(String vatPercent) {
		objectNode.put("vatPercent", (vatPercent == null ? null : vatPercent));
		return this;
	}
	public PaymentAssisted setTransactionId(String transactionId) {
		objectNode.put("transactionId", (transactionId == null ? null : transactionId));
		return this;
	}
	public PaymentAssisted setPayed(Boolean payed) {
		objectNode.put("payed", (payed == null ? null : payed));
		return this;
	}

	public Double getTimeStamp() {
		JsonNode tmp = objectNode.get("timeStamp");
		// asDouble coerces text, so a stored "12.5" reads as 12.5, while non-numeric text reads as
		// 0.0.
		return (tmp == null || tmp.isNull()) ? null : tmp.asDouble();
	}
	public String getAmount() {
		JsonNode tmp = objectNode.get("amount");
		return (tmp == null || tmp.isNull()) ? null : tmp.asText();
	}
	public String getProfileId() {
		JsonNode tmp = objectNode.get("profileId");
		return (tmp == null || tmp.isNull()) ? null : tmp.asText();
	}
	public String getDescription() {
		JsonNode tmp = objectNode.get("description");
		return (tmp == null || tmp.isNull()) ? null : tmp.asText();
	}
	public String getCorrelationId() {
		JsonNode tmp = objectNode.get("correlationId");
		return (tmp == null || tmp.isNull()) ? null : tmp.asText();
	}
	public String getCurrency() {
		JsonNode tmp = objectNode.get("currency");
		return (tmp == null || tmp.isNull()) ? null : tmp.asText();
	}
	public String getShippingAmount() {
		JsonNode tmp = objectNode.get("shippingAmount");
		return (tmp == null || tmp.isNull()) ? null : tmp.asText();
	}
	public Double getId() {
		JsonNode tmp = objectNode.get("id");
		return (tmp == null || tmp.isNull()) ? null : tmp.asDouble();
	}
	public String getVatPercent() {
		JsonNode tmp = objectNode.get("vatPercent");
		return (tmp == null || tmp.isNull()) ? null : tmp.asText();
	}
	public String getTransactionId() {
		JsonNode tmp = objectNode.get("transactionId");
		return (tmp == null || tmp.isNull()) ? null : tmp.asText();
	}
	public Boolean getPayed() {
		JsonNode tmp = objectNode.get("payed");
		// A text value reads as true only when it is "true"; other text reads as false.
		return (tmp == null || tmp.isNull()) ? null : tmp.asBoolean();
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	@Override
	public String getCommandName() {
		// Returns an empty command name, as PoiAssisted, PoiGroupAssisted and
		// ManipulateUserResponse also do.
		return "";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public PaymentAssisted alias(Long alias) {
		this.alias = alias;
		return this;
	}
	/**
	 * Writes a string under any key, including typed ones: additionalProp("id", "7") followed by
	 * getId returns 7.0 through asDouble's text parsing.
	 */
	public PaymentAssisted additionalProp(String name, String value) {
		objectNode.put(name, value);
		return this;
	}
}
