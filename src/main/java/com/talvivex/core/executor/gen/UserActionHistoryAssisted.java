/*
 * Wraps a Jackson ObjectNode as a typed view of a user action history record. Setters write fields
 * into the node and return this for chaining, getters read them back, and asObjectNode hands out
 * the same live node. Both constructors stamp descriptorName, whether the tree is built fresh or
 * wrapped around an existing node. The alias is held only in a Java field, so it never appears in
 * the tree.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class UserActionHistoryAssisted implements HasObjectNode, IsCommand {

    /**
     * Field initializers run before either constructor body, so this value is what gets stamped;
     * reassigning the field later leaves the node unchanged.
     */
    public String objectDescriptor = "userActionHistoryDescriptor";
    private ObjectNode objectNode;

    public UserActionHistoryAssisted() {
        this.objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }

    /**
     * Wraps the caller's node without copying, so writes made through either side are seen by
     * both; an existing descriptorName is overwritten and a null node throws NullPointerException.
     */
    public UserActionHistoryAssisted(ObjectNode objectNode) {
        this.objectNode = objectNode;
        objectNode.put("descriptorName", objectDescriptor);
    }

    public UserActionHistoryAssisted setId(Double id) {
        objectNode.put("id", id);
        return this;
    }

    public UserActionHistoryAssisted setTime(Double time) {
        objectNode.put("time", time);
        return this;
    }

    public UserActionHistoryAssisted setLoginProductType(Double loginProductType) {
        objectNode.put("loginProductType", loginProductType);
        return this;
    }

    /**
     * putObject replaces any existing "user" with an empty object, then setAll copies the
     * top-level fields of props into it, so later top-level edits to props are not seen here.
     */
    public UserActionHistoryAssisted setUser(UserAssisted props) {
        ObjectNode node = objectNode.putObject("user");
        node.setAll(props.asObjectNode());
        return this;
    }

    /**
     * Returns null when "id" is absent or JSON null; a text value such as "12" written by
     * additionalProp is read by asDouble as 12.0.
     */
    public Double getId() {
        Double value = null;
        JsonNode jNode = objectNode.get("id");
        if (jNode != null && !jNode.isNull()) {
            value = jNode.asDouble();
        }
        return value;
    }

    public Double getTime() {
        Double value = null;
        JsonNode jNode = objectNode.get("time");
        if (jNode != null && !jNode.isNull()) {
            value = jNode.asDouble();
        }
        return value;
    }

    public Double getLoginProductType() {
        Double value = null;
        JsonNode jNode = objectNode.get("loginProductType");
        if (jNode != null && !jNode.isNull()) {
            value = jNode.asDouble();
        }
        return value;
    }

    /**
     * Passes the nested node itself rather than a copy; a non-object "user" value, such as a
     * string, makes the cast throw ClassCastException.
     */
    public UserAssisted getUser() {
        UserAssisted props = null;
        if (objectNode.get("user") != null && !objectNode.get("user").isNull()) {
            ObjectNode node = (ObjectNode) objectNode.get("user");
            props = new UserAssisted(node);
        }
        return props;
    }

    public ObjectNode asObjectNode() {
        return objectNode;
    }

    public String getCommandName() {
        return "";
    }

    private Long alias;

    public Long getAlias() {
        return alias;
    }

    public UserActionHistoryAssisted alias(Long alias) {
        this.alias = alias;
        return this;
    }

    /**
     * Writes a text value under any key, so it can replace "id", "time" or descriptorName; the
     * numeric getters then parse that text.
     */
    public UserActionHistoryAssisted additionalProp(String name, String value) {
        objectNode.put(name, value);
        return this;
    }
}
