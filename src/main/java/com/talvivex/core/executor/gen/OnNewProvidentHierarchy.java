/*
 * Wraps a Jackson ObjectNode as a command named OnNewProvidentHierarchy that has no typed fields
 * of its own. Content goes in only through additionalProp or through the node passed to the
 * constructor. The alias lives in a Java field, not in the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class OnNewProvidentHierarchy implements HasObjectNode, IsCommand {
        private ObjectNode objectNode;
        private Long alias;

        public OnNewProvidentHierarchy() {
                objectNode = new ObjectMapper().createObjectNode();
        }

        public OnNewProvidentHierarchy(ObjectNode objectNode) {
                this.objectNode = objectNode;
        }

        @Override
        public ObjectNode asObjectNode() {
                return objectNode;
        }

        @Override
        public String getCommandName() {
                return "OnNewProvidentHierarchy";
        }

        @Override
        public Long getAlias() {
                return alias;
        }

        @Override
        public OnNewProvidentHierarchy alias(Long alias) {
                this.alias = alias;
                return this;
        }
        /**
         * Overwrites any existing key of the same name, and a null value stores JSON null.
         */
        public OnNewProvidentHierarchy additionalProp(String name, String value) {
                objectNode.put(name, value);
                return this;
        }
}
