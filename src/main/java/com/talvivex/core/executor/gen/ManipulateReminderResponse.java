/*
 * Wraps a Jackson ObjectNode carrying a manipulation outcome for a reminder: a success flag, an
 * error id, a message, a new-object id, a validation result and the reminder's new state. Chained
 * setters write into the node, and getters return Java null for missing or JSON-null fields. The
 * alias lives in a separate field, so it never appears in asObjectNode.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ManipulateReminderResponse implements HasObjectNode, IsCommand {

    private ObjectNode objectNode;
    private Long alias;

    public ManipulateReminderResponse() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    public ManipulateReminderResponse(ObjectNode objectNode) {
        // Holds the given node itself, so the caller and this wrapper see each other's changes.
        this.objectNode = objectNode;
    }

    public ManipulateReminderResponse setNewObjectsId(Double newObjectsId) {
        // A null argument becomes JSON null, which getNewObjectsId turns back into null.
        objectNode.put("newObjectsId", newObjectsId);
        return this;
    }

    public ManipulateReminderResponse setSuccess(Boolean success) {
        objectNode.put("success", success);
        return this;
    }

    public ManipulateReminderResponse setErrorId(Integer errorId) {
        objectNode.put("errorId", errorId);
        return this;
    }

    public ManipulateReminderResponse setMessage(String message) {
        objectNode.put("message", message);
        return this;
    }

    public ManipulateReminderResponse setValidationResult(
            ValidationResult validationResult) {
        // putObject resets the child to an empty object, then setAll fills it with the argument's
        // top-level fields, so later edits to the argument are not reflected.
        ObjectNode node = objectNode.putObject("validationResult");
        node.setAll(validationResult.asObjectNode());
        return this;
    }

    public ManipulateReminderResponse setObjectsNewState(
            ReminderAssisted objectsNewState) {
        ObjectNode node = objectNode.putObject("objectsNewState");
        node.setAll(objectsNewState.asObjectNode());
        return this;
    }

    public Double getNewObjectsId() {
        JsonNode node = objectNode.get("newObjectsId");
        return (node != null && !node.isNull()) ? node.asDouble() : null;
    }

    public Boolean getSuccess() {
        JsonNode node = objectNode.get("success");
        // asBoolean also coerces text and numbers, so "true" or 1 give true and 0 gives false.
        return (node != null && !node.isNull()) ? node.asBoolean() : null;
    }

    public Integer getErrorId() {
        JsonNode node = objectNode.get("errorId");
        // asInt parses numeric text, so "9" gives 9; text it cannot parse gives 0.
        return (node != null && !node.isNull()) ? node.asInt() : null;
    }

    public String getMessage() {
        JsonNode node = objectNode.get("message");
        return (node != null && !node.isNull()) ? node.asText() : null;
    }

    public ValidationResult getValidationResult() {
        ObjectNode node;
        ValidationResult result;
        if (objectNode.get("validationResult") != null
                && !objectNode.get("validationResult").isNull()) {
            node = (ObjectNode) objectNode.get("validationResult");
            result = new ValidationResult(node);
        } else
            result = null;
        return result;
    }

    public ReminderAssisted getObjectsNewState() {
        ObjectNode node;
        ReminderAssisted assisted;
        // Missing or JSON-null give null; any other value must be a JSON object to pass the cast
        // to ObjectNode.
        if (objectNode.get("objectsNewState") != null
                && !objectNode.get("objectsNewState").isNull()) {
            node = (ObjectNode) objectNode.get("objectsNewState");
            assisted = new ReminderAssisted(node);
        } else
            assisted = null;
        return assisted;
    }

    public ObjectNode asObjectNode() {
        return objectNode;
    }

    public String getCommandName() {
        // Returns an empty command name, unlike the ObjectManipulationCommand classes.
        return "";
    }

    public Long getAlias() {
        return alias;
    }

    public ManipulateReminderResponse alias(Long alias) {
        // The alias is not written into objectNode and is lost when only the node is passed on.
        this.alias = alias;
        return this;
    }

    public ManipulateReminderResponse additionalProp(String key, String value) {
        // Any key is written as a string and may replace a typed field; additionalProp("errorId",
        // "3") makes getErrorId return 3.
        objectNode.put(key, value);
        return this;
    }
}
