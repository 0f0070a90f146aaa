/*
 * Keeps three arrays of AssistedObject nodes (ruleEventRules, ruleStatusDataRules and
 * appSubscriptions) in one Jackson ObjectNode. The list setters rebuild a whole array from copies
 * of each item's fields. The adders append the node returned by item.asObjectNode() itself. The
 * getters wrap each stored element in a new AssistedObject. The alias is kept outside the node,
 * and nothing requires calls in a set order.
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

public class StandardDataRules implements HasObjectNode, IsCommand {

   /**
    * Backing JSON for all three arrays; it is returned as is by asObjectNode.
    */
   private ObjectNode objectNode;
   private Long alias; 

   /*
     * Default constructor
     */
   public StandardDataRules() {
      // Starts empty, so every getter returns an empty list until something is set or added.
      this.objectNode = new ObjectMapper().createObjectNode(); 
   }

   /*
    * ObjectNode constructor
    */
   public StandardDataRules(ObjectNode objectNode) {
      // Wraps the given node without copying it, so changes made here show in the caller's node.
      this.objectNode = objectNode; 
   }

   // ---------------------------------------------------------------------------
   // Assisted setter methods

   public void setRuleEventRules(List<AssistedObject> ruleEventRules) {
      // putArray discards any previous array under this key, so earlier adds are lost. A null list
      // throws NullPointerException after the reset.
      ArrayNode arrayNode = objectNode.putArray("ruleEventRules");
      for (AssistedObject item: ruleEventRules) {
         ObjectNode node = arrayNode.addObject();
         // setAll copies the item's top-level fields into a new element, so later field changes on
         // the item's node do not reach this array, though nested nodes are still shared.
         node.setAll(item.asObjectNode());
      } 
   }


   public StandardDataRules addRuleEventRules(AssistedObject item) {
      // A missing key or JSON null gets a fresh array; an existing array is appended to.
      if (!objectNode.hasNonNull("ruleEventRules")) {
         objectNode.putArray("ruleEventRules");
      }
      ((ArrayNode) objectNode.get("ruleEventRules")).add(item.asObjectNode());
      return this;
   }

   public void setRuleStatusDataRules(List<AssistedObject> ruleStatusDataRules) {
      // Same replace-and-copy steps as setRuleEventRules, for ruleStatusDataRules.
      ArrayNode arrayNode = objectNode.putArray("ruleStatusDataRules");
      for (AssistedObject item: ruleStatusDataRules) {
         ObjectNode node = arrayNode.addObject();
         node.setAll(item.asObjectNode());
      } 
   }


   public StandardDataRules addRuleStatusDataRules(AssistedObject item) {
      if (!objectNode.hasNonNull("ruleStatusDataRules")) {
         objectNode.putArray("ruleStatusDataRules");
      }
      ((ArrayNode) objectNode.get("ruleStatusDataRules")).add(item.asObjectNode());
      return this;
   }

   public void setAppSubscriptions(List<AssistedObject> appSubscriptions) {
      // Replaces appSubscriptions with field copies of each item.
      ArrayNode arrayNode = objectNode.putArray("appSubscriptions");
      for (AssistedObject item: appSubscriptions) {
         ObjectNode node = arrayNode.addObject();
         node.setAll(item.asObjectNode());
      } 
   }


   public StandardDataRules addAppSubscriptions(AssistedObject item) {
      if (!objectNode.hasNonNull("appSubscriptions")) {
         objectNode.putArray("appSubscriptions");
      }
      ((ArrayNode) objectNode.get("appSubscriptions")).add(item.asObjectNode());
      return this;
   }

   // ---------------------------------------------------------------------------
   // Assisted getter methods

   public List<AssistedObject> getRuleEventRules() {
      List<AssistedObject> items = new ArrayList<AssistedObject>();
      // Absent keys and JSON null both lead to an empty list. A non-array value fails the
      // ArrayNode cast.
      ArrayNode arrayNode = objectNode.path("ruleEventRules").isNull() ? null : (ArrayNode) objectNode.get("ruleEventRules");
      if (arrayNode == null || arrayNode.isNull()) {
         return items;
      }
      Iterator<JsonNode> iter = arrayNode.elements();
      while (iter.hasNext()) { 
         // Each element must be a JSON object; any other element type makes the ObjectNode cast
         // throw ClassCastException.
         items.add(new AssistedObject((ObjectNode) iter.next()));
      }
      return items;
   }

   public List<AssistedObject> getRuleStatusDataRules() {
      List<AssistedObject> items = new ArrayList<AssistedObject>();
      // Same absent/null handling as getRuleEventRules, for ruleStatusDataRules.
      ArrayNode arrayNode = objectNode.path("ruleStatusDataRules").isNull() ? null : (ArrayNode) objectNode.get("ruleStatusDataRules");
      if (arrayNode == null || arrayNode.isNull()) {
         return items;
      }
      Iterator<JsonNode> iter = arrayNode.elements();
      while (iter.hasNext()) { 
         items.add(new AssistedObject((ObjectNode) iter.next()));
      }
      return items;
   }

   public List<AssistedObject> getAppSubscriptions() {
      List<AssistedObject> items = new ArrayList<AssistedObject>();
      // Same absent/null handling as getRuleEventRules, for appSubscriptions.
      ArrayNode arrayNode = objectNode.path("appSubscriptions").isNull() ? null : (ArrayNode) objectNode.get("appSubscriptions");
      if (arrayNode == null || arrayNode.isNull()) {
         return items;
      }
      Iterator<JsonNode> iter = arrayNode.elements();
      while (iter.hasNext()) { 
         items.add(new AssistedObject((ObjectNode) iter.next()));
      }
      return items;
   }

   @Override
   public ObjectNode asObjectNode() {
      return this.objectNode;
   } 

   @Override
   public String getCommandName () {
      // Returns an empty string on every call.
      String name = "";
      return name;
   }

   @Override
   public Long getAlias() {
      return alias;
   }

   @Override
   public StandardDataRules alias(Long alias) {
      // Stores the alias beside the node and returns this.
      this.alias = alias;
      return this;
   }
	

	/*
	 * Used for unknown properties
	 */
   public StandardDataRules additionalProp(String key, String value) {
      // Overwrites any existing key, including the three array keys. A string stored under one of
      // them breaks the cast in its getter.
      objectNode.put(key, value);
      return this;
   }

}
