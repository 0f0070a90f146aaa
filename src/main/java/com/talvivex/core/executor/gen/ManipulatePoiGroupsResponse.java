/*
 * Wraps a Jackson ObjectNode that holds an operation result: a success flag, an error id, a
 * message, a new-object id, a nested validation result and a nested group state. Chained setters
 * write into the node and getters read it back, turning missing or JSON-null fields into Java
 * null. The alias sits in a Java field beside the node, so asObjectNode never carries it.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ManipulatePoiGroupsResponse implements HasObjectNode, IsCommand {

    private ObjectNode objectNode;
    private Long alias;

    public ManipulatePoiGroupsResponse() {
        objectNode = new ObjectMapper().createObjectNode();
    }

    /**
     * Wraps the given node without copying it, so later setters also change the caller's node.
     */
    public ManipulatePoiGroupsResponse(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    /**
     * A null argument is stored as JSON null, which getNewObjectsId reports as null, the same as a
     * field that was never set.
     */
    public ManipulatePoiGroupsResponse setNewObjectsId(Double newObjectsId) {
        objectNode.put("newObjectsId", newObjectsId);
        return this;
    }

    public ManipulatePoiGroupsResponse setSuccess(Boolean success) {
        objectNode.put("success", success);
        return this;
    }

    public ManipulatePoiGroupsResponse setErrorId(Integer errorId) {
        objectNode.put("errorId", errorId);
        return this;
    }

    public ManipulatePoiGroupsResponse setMessage(String message) {
        objectNode.put("message", message);
        return this;
    }

    public ManipulatePoiGroupsResponse setValidationResult(
            ValidationResult validationResult) {
        // putObject drops any earlier validationResult and starts an empty object. setAll then
        // copies the argument's top-level fields, so fields added to the argument afterwards are
        // not seen here.
        ObjectNode node = objectNode.putObject("validationResult");
        node.setAll(validationResult.asObjectNode());
        return this;
    }

    public ManipulatePoiGroupsResponse setObjectsNewState(
            PoiGroupAssisted objectsNewState) {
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
        // asBoolean coerces numbers, so a stored 0 reads as false and a stored 1 as true.
        return (node != null && !node.isNull()) ? node.asBoolean() : null;
    }

    public Integer getErrorId() {
        JsonNode node = objectNode.get("errorId");
        // asInt coerces: a stored number 7 and a stored text "7" both give 7, while non-numeric
        // text gives 0.
        return (node != null && !node.isNull()) ? node.asInt() : null;
    }

    public String getMessage() {
        JsonNode node = objectNode.get("message");
        return (node != null && !node.isNull()) ? node.asText() : null;
    }

    public ValidationResult getValidationResult() {
        ObjectNode node;
        ValidationResult result;
        // Missing and JSON-null both yield null. Any other value must be a JSON object, because it
        // is cast to ObjectNode before wrapping.
        if (objectNode.get("validationResult") != null
                && !objectNode.get("validationResult").isNull()) {
            node = (ObjectNode) objectNode.get("validationResult");
            result = new ValidationResult(node);
        } else
            result = null;
        return result;
    }

    public PoiGroupAssisted getObjectsNewState() {
        ObjectNode node;
        PoiGroupAssisted assisted;
        if (objectNode.get("objectsNewState") != null
                && !objectNode.get("objectsNewState").isNull()) {
            node = (ObjectNode) objectNode.get("objectsNewState");
            assisted = new PoiGroupAssisted(node);
        } else
            assisted = null;
        return assisted;
    }

    public ObjectNode asObjectNode() {
        return objectNode;
    }

    public String getCommandName() {
        // Empty, unlike the manipulation classes here, which return ObjectManipulationCommand.
        return "";
    }

    public Long getAlias() {
        return alias;
    }

    public ManipulatePoiGroupsResponse alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public ManipulatePoiGroupsResponse additionalProp(String key, String value) {
        // Stores any key as text and may overwrite a typed field; for example,
        // additionalProp("errorId", "5") makes getErrorId return 5 through asInt.
        objectNode.put(key, value);
        return this;
    }
}
