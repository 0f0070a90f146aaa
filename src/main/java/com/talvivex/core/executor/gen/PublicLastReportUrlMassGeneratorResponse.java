/*
 * Holds a result as fields of a Jackson ObjectNode: a success flag, an error id and message, codes
 * as one comma-separated string, and codes as an ordered JSON array. Scalar setters chain. The
 * array can be replaced whole by setCodesInOrder or setCodesInOrderAndRet, or grown one item at a
 * time by addCodesInOrder, and getCodesInOrder copies it into a new list. Nothing here keeps the
 * two code fields in step.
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

public class PublicLastReportUrlMassGeneratorResponse implements HasObjectNode, IsCommand {

    private Long alias;
    private ObjectNode objectNode;

    public PublicLastReportUrlMassGeneratorResponse() {
        this.objectNode = new ObjectMapper().createObjectNode();
    }

    public PublicLastReportUrlMassGeneratorResponse(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    public PublicLastReportUrlMassGeneratorResponse setSuccess(Boolean success) {
        objectNode.put("success", success);
        return this;
    }

    public PublicLastReportUrlMassGeneratorResponse setCodesCommaSeparated(String codesCommaSeparated) {
        objectNode.put("codesCommaSeparated", codesCommaSeparated);
        return this;
    }

    public PublicLastReportUrlMassGeneratorResponse setErrorId(Integer errorId) {
        objectNode.put("errorId", errorId);
        return this;
    }

    public PublicLastReportUrlMassGeneratorResponse setMessage(String message) {
        objectNode.put("message", message);
        return this;
    }

    /**
     * putArray replaces any existing codesInOrder value with a new empty array before the loop, so
     * earlier items are dropped; a null list throws, and a null element is stored as JSON null.
     */
    public void setCodesInOrder(List<String> codesInOrder) {
        ArrayNode arrayNode = objectNode.putArray("codesInOrder");
        for (String item : codesInOrder) {
            arrayNode.add(item);
        }
    }

    /**
     * Same as setCodesInOrder but returns this so it can be chained.
     */
    public PublicLastReportUrlMassGeneratorResponse setCodesInOrderAndRet(List<String> codesInOrder) {
        ArrayNode arrayNode = objectNode.putArray("codesInOrder");
        for (String item : codesInOrder) {
            arrayNode.add(item);
        }
        return this;
    }

    /**
     * hasNonNull is false both when the field is missing and when it is JSON null, so either case
     * starts a new array; a field holding some other non-array value makes the cast throw.
     */
    public PublicLastReportUrlMassGeneratorResponse addCodesInOrder(String item) {
        if (!objectNode.hasNonNull("codesInOrder"))
            objectNode.putArray("codesInOrder");
        ((ArrayNode) objectNode.get("codesInOrder")).add(item);
        return this;
    }

    public Boolean getSuccess() {
        JsonNode node = objectNode.get("success");
        return (node == null || node.isNull()) ? null : node.asBoolean();
    }

    public String getCodesCommaSeparated() {
        JsonNode node = objectNode.get("codesCommaSeparated");
        return (node == null || node.isNull()) ? null : node.asText();
    }

    /**
     * asInt truncates a stored double, so 3.9 read here gives 3.
     */
    public Integer getErrorId() {
        JsonNode node = objectNode.get("errorId");
        return (node == null || node.isNull()) ? null : node.asInt();
    }

    public String getMessage() {
        JsonNode node = objectNode.get("message");
        return (node == null || node.isNull()) ? null : node.asText();
    }

    /**
     * path gives a missing node rather than null for an absent field, so both a missing and a
     * JSON-null field end in an empty list. Elements are read with asText, so ["A","B"] gives [A,
     * B] and a stored JSON null element comes back as the text "null".
     */
    public List<String> getCodesInOrder() {
        List<String> items = new ArrayList<String>();
        ArrayNode arrayNode = objectNode.path("codesInOrder").isNull() ? null : (ArrayNode) objectNode.get("codesInOrder");
        if (arrayNode != null && !arrayNode.isNull()) {
            Iterator<JsonNode> iter = arrayNode.elements();
            while (iter.hasNext()) {
                items.add(iter.next().asText());
            }
        }
        return items;
    }

    @Override
    public ObjectNode asObjectNode() {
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
    public PublicLastReportUrlMassGeneratorResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public PublicLastReportUrlMassGeneratorResponse additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
