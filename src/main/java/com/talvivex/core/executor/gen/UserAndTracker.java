/*
 * Pairs a user and a tracker as two nested objects inside one Jackson ObjectNode, set and read
 * through typed wrappers. Unlike the descriptor-based classes, neither constructor adds a
 * descriptorName field. The alias stays outside the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class UserAndTracker implements HasObjectNode, IsCommand {

    private ObjectNode objectNode;

    public UserAndTracker() {
        this.objectNode = new ObjectMapper().createObjectNode();
    }

    /**
     * Wraps the given node as is, with no copy and no fields added.
     */
    public UserAndTracker(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    /**
     * Replaces any existing "tracker" with a fresh object holding copies of the top-level fields
     * of props; nested child nodes remain shared with props.
     */
    public UserAndTracker setTracker(DeviceAssisted props) {
        ObjectNode node = objectNode.putObject("tracker");
        node.setAll(props.asObjectNode());
        return this;
    }

    public UserAndTracker setUser(UserAssisted props) {
        ObjectNode node = objectNode.putObject("user");
        node.setAll(props.asObjectNode());
        return this;
    }

    /**
     * Returns null when "tracker" is absent or JSON null, otherwise wraps the live nested node; a
     * non-object value makes the cast throw ClassCastException.
     */
    public DeviceAssisted getTracker() {
        DeviceAssisted props = null;
        if (objectNode.get("tracker") != null && !objectNode.get("tracker").isNull()) {
            ObjectNode node = (ObjectNode) objectNode.get("tracker");
            props = new DeviceAssisted(node);
        }
        return props;
    }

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

    public UserAndTracker alias(Long alias) {
        this.alias = alias;
        return this;
    }

    public UserAndTracker additionalProp(String name, String value) {
        objectNode.put(name, value);
        return this;
    }
}
