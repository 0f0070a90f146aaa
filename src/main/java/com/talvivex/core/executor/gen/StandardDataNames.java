/*
 * Keeps five string lists (alerts, defaultEvents, statusDatas, defaultStatusDatas, events) and a
 * string-to-string map under statusdataUnitMap in one Jackson ObjectNode. Setters write straight
 * into that node, either replacing a whole array or appending one item. Getters read it back into
 * fresh Java lists or a sorted map, so the node is the only shared state, and asObjectNode hands
 * it out as is. The alias is held beside the node, not inside it. No call order is needed: adders
 * create a missing array on demand, and getters treat absent or null keys as empty.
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
import java.util.Map;
import java.util.TreeMap;

public class StandardDataNames implements HasObjectNode, IsCommand {

   /**
    * Backing JSON for every accessor below; asObjectNode returns this same instance, so outside
    * edits to it are seen by the getters.
    */
   private ObjectNode objectNode;
   /**
    * Kept outside objectNode, so it never appears in the JSON that asObjectNode returns.
    */
   private Long alias; 

   /*
     * Default constructor
     */
   public StandardDataNames() {
      // Starts with an empty object; getters on it return empty lists and an empty map until
      // something is set.
      this.objectNode = new ObjectMapper().createObjectNode(); 
   }

   /*
    * ObjectNode constructor
    */
   public StandardDataNames(ObjectNode objectNode) {
      // Stores the caller's node itself with no copy, so later setter and adder calls change the
      // caller's JSON too.
      this.objectNode = objectNode; 
   }

   // ---------------------------------------------------------------------------
   // Assisted setter methods

   public void setAlerts(List<String> alerts) {
      // putArray replaces whatever the key held with a new empty array, so this discards earlier
      // adds. An empty list leaves [], and a null list throws NullPointerException after the key
      // has already been reset.
      ArrayNode arrayNode = objectNode.putArray("alerts");
      for (String item: alerts) {
         arrayNode.add(item);
      } 
   }

   /**
    * Same replace-then-fill steps as setAlerts, but returns this so calls can be chained.
    */
   public StandardDataNames setAlertsAndRet(List<String> alerts) {
      ArrayNode arrayNode = objectNode.putArray("alerts");
      for (String item: alerts) {
         arrayNode.add(item);
      } 
      return this;
   }


   public StandardDataNames addAlerts(String item) {
      // hasNonNull is false both for a missing key and for JSON null, so either case gets a fresh
      // array. Otherwise items are appended: adding "a" then "b" gives ["a","b"]. A non-array
      // value under the key makes the cast below fail.
      if (!objectNode.hasNonNull("alerts")) {
         objectNode.putArray("alerts");
      }
      ((ArrayNode) objectNode.get("alerts")).add(item);
      return this;
   }

   /**
    * Replaces the defaultEvents array with the given items, in the same way as setAlerts.
    */
   public void setDefaultEvents(List<String> defaultEvents) {
      ArrayNode arrayNode = objectNode.putArray("defaultEvents");
      for (String item: defaultEvents) {
         arrayNode.add(item);
      } 
   }

   public StandardDataNames setDefaultEventsAndRet(List<String> defaultEvents) {
      ArrayNode arrayNode = objectNode.putArray("defaultEvents");
      for (String item: defaultEvents) {
         arrayNode.add(item);
      } 
      return this;
   }


   /**
    * Appends to defaultEvents, creating the array when it is missing or null.
    */
   public StandardDataNames addDefaultEvents(String item) {
      if (!objectNode.hasNonNull("defaultEvents")) {
         objectNode.putArray("defaultEvents");
      }
      ((ArrayNode) objectNode.get("defaultEvents")).add(item);
      return this;
   }

   /**
    * Replaces statusDatas wholesale; use addStatusDatas to keep existing items.
    */
   public void setStatusDatas(List<String> statusDatas) {
      ArrayNode arrayNode = objectNode.putArray("statusDatas");
      for (String item: statusDatas) {
         arrayNode.add(item);
      } 
   }

   public StandardDataNames setStatusDatasAndRet(List<String> statusDatas) {
      ArrayNode arrayNode = objectNode.putArray("statusDatas");
      for (String item: statusDatas) {
         arrayNode.add(item);
      } 
      return this;
   }


   public StandardDataNames addStatusDatas(String item) {
      if (!objectNode.hasNonNull("statusDatas")) {
         objectNode.putArray("statusDatas");
      }
      ((ArrayNode) objectNode.get("statusDatas")).add(item);
      return this;
   }

   /**
    * Replaces defaultStatusDatas wholesale; an empty list leaves an empty array.
    */
   public void setDefaultStatusDatas(List<String> defaultStatusDatas) {
      ArrayNode arrayNode = objectNode.putArray("defaultStatusDatas");
      for (String item: defaultStatusDatas) {
         arrayNode.add(item);
      } 
   }

   public StandardDataNames setDefaultStatusDatasAndRet(List<String> defaultStatusDatas) {
      ArrayNode arrayNode = objectNode.putArray("defaultStatusDatas");
      for (String item: defaultStatusDatas) {
         arrayNode.add(item);
      } 
      return this;
   }


   public StandardDataNames addDefaultStatusDatas(String item) {
      if (!objectNode.hasNonNull("defaultStatusDatas")) {
         objectNode.putArray("defaultStatusDatas");
      }
      ((ArrayNode) objectNode.get("defaultStatusDatas")).add(item);
      return this;
   }

   /**
    * Replaces events wholesale, with the same null-list behaviour as setAlerts.
    */
   public void setEvents(List<String> events) {
      ArrayNode arrayNode = objectNode.putArray("events");
      for (String item: events) {
         arrayNode.add(item);
      } 
   }

   public StandardDataNames setEventsAndRet(List<String> events) {
      ArrayNode arrayNode = objectNode.putArray("events");
      for (String item: events) {
         arrayNode.add(item);
      } 
      return this;
   }


   public StandardDataNames addEvents(String item) {
      if (!objectNode.hasNonNull("events")) {
         objectNode.putArray("events");
      }
      ((ArrayNode) objectNode.get("events")).add(item);
      return this;
   }

   // ---------------------------------------------------------------------------
   // Assisted getter methods

   public List<String> getAlerts() {
      List<String> items = new ArrayList<String>();
      // For an absent key, path gives a missing node whose isNull is false, and get then yields
      // null. For an explicit JSON null, path().isNull() is true. Both end in an empty list. A
      // value that is not an array makes the cast throw ClassCastException.
      ArrayNode arrayNode = objectNode.path("alerts").isNull() ? null : (ArrayNode) objectNode.get("alerts");
      if (arrayNode == null || arrayNode.isNull()) {
         return items;
      }
      Iterator<JsonNode> iter = arrayNode.elements();
      while (iter.hasNext()) { 
         // asText returns strings unchanged and gives the text form of numbers and booleans, so
         // [1, true] reads as ["1", "true"].
         items.add(iter.next().asText());
      }
      return items;
   }

   public List<String> getDefaultEvents() {
      List<String> items = new ArrayList<String>();
      // Same absent/null handling as getAlerts, for the defaultEvents key.
      ArrayNode arrayNode = objectNode.path("defaultEvents").isNull() ? null : (ArrayNode) objectNode.get("defaultEvents");
      if (arrayNode == null || arrayNode.isNull()) {
         return items;
      }
      Iterator<JsonNode> iter = arrayNode.elements();
      while (iter.hasNext()) { 
         items.add(iter.next().asText());
      }
      return items;
   }

   public List<String> getStatusDatas() {
      List<String> items = new ArrayList<String>();
      // Same absent/null handling as getAlerts, for the statusDatas key.
      ArrayNode arrayNode = objectNode.path("statusDatas").isNull() ? null : (ArrayNode) objectNode.get("statusDatas");
      if (arrayNode == null || arrayNode.isNull()) {
         return items;
      }
      Iterator<JsonNode> iter = arrayNode.elements();
      while (iter.hasNext()) { 
         items.add(iter.next().asText());
      }
      return items;
   }

   public List<String> getDefaultStatusDatas() {
      List<String> items = new ArrayList<String>();
      // Same absent/null handling as getAlerts, for the defaultStatusDatas key.
      ArrayNode arrayNode = objectNode.path("defaultStatusDatas").isNull() ? null : (ArrayNode) objectNode.get("defaultStatusDatas");
      if (arrayNode == null || arrayNode.isNull()) {
         return items;
      }
      Iterator<JsonNode> iter = arrayNode.elements();
      while (iter.hasNext()) { 
         items.add(iter.next().asText());
      }
      return items;
   }

   public List<String> getEvents() {
      List<String> items = new ArrayList<String>();
      // Same absent/null handling as getAlerts, for the events key.
      ArrayNode arrayNode = objectNode.path("events").isNull() ? null : (ArrayNode) objectNode.get("events");
      if (arrayNode == null || arrayNode.isNull()) {
         return items;
      }
      Iterator<JsonNode> iter = arrayNode.elements();
      while (iter.hasNext()) { 
         items.add(iter.next().asText());
      }
      return items;
   }

   /**
    * Like the list getters, a missing "statusdataUnitMap" key gives an empty map rather than null.
    */
   public Map<String, String> getStatusdataUnitMap() {
      // Casts without checking the type, so a stored value that is not a JSON object throws
      // ClassCastException.
      ObjectNode node = (ObjectNode) objectNode.get("statusdataUnitMap");
      if (node == null || node.isNull()) {
         return new TreeMap<String, String>();
      }
		// TreeMap orders keys alphabetically, not in JSON order: {"b":"x","a":"y"} iterates as a
		// then b.
		Map<String, String> map = new TreeMap<String, String>(); 
      Iterator<Map.Entry<String, JsonNode>> iter = node.fields(); 
      while (iter.hasNext()) {
         Map.Entry<String, JsonNode> entry = iter.next();
         // asText turns numbers into their text form; a nested object or array value becomes an
         // empty string.
         map.put(String.valueOf(entry.getKey()), entry.getValue().asText());
      }
      return map;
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
   public StandardDataNames alias(Long alias) {
      // Sets the alias without touching objectNode and returns this for chaining.
      this.alias = alias;
      return this;
   }
	

	/*
	 * Used for unknown properties
	 */
   public StandardDataNames additionalProp(String key, String value) {
      // put overwrites any existing value under key, including a managed key such as alerts. A
      // later getAlerts would then fail its cast, because the value is a string rather than an
      // array.
      objectNode.put(key, value);
      return this;
   }

}
