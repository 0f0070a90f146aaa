/*
 * Wraps a Jackson ObjectNode as a location record. Setters write lng, lat, address and pois into
 * it, and getters read them back, turning a missing key or JSON null into null. asObjectNode
 * returns the node itself. The alias sits in a Java field, so setting it leaves the JSON
 * unchanged.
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

public class PoiOrAddress implements HasObjectNode, IsCommand {

  private Long alias;
  private ObjectNode objectNode;

  public PoiOrAddress() {
    objectNode = new ObjectMapper().createObjectNode();
  }

  /**
   * Keeps the given node without copying it, so writes made here show up in the caller's node.
   */
  public PoiOrAddress(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }

  
  public PoiOrAddress setLng(java.lang.Double lng) {
    objectNode.put("lng", lng);
    return this;
  }

  public PoiOrAddress setLat(java.lang.Double lat) {
    objectNode.put("lat", lat);
    return this;
  }

  public PoiOrAddress setAddress(GeocodedAddress address) {
    ObjectNode node = objectNode.putObject("address");
    node.setAll(address.asObjectNode());
    return this;
  }

  /**
   * Replaces any existing pois array with a new one that holds a copy of each item's fields. It
   * returns nothing, so it can't be chained like the other setters.
   */
  public void setPois(List<PoiAssisted> pois) {
    ArrayNode arrayNode = objectNode.putArray("pois");
    for(PoiAssisted item : pois){
      ObjectNode node = arrayNode.addObject();
      node.setAll(item.asObjectNode());
    }

  }

  /**
   * Creates the array if pois is missing or JSON null, then appends the item's own node rather
   * than a copy. If pois holds a non-array value, the cast throws ClassCastException.
   */
  public PoiOrAddress addPois(PoiAssisted item) {
    if(!objectNode.hasNonNull("pois")) objectNode.putArray("pois");
    ((ArrayNode)objectNode.get("pois")).add(item.asObjectNode());
    return this;
  }
   
  public java.lang.Double getLng() {
    JsonNode node = objectNode.get("lng");
    return node != null && !node.isNull() ? node.asDouble() : null;
  }

  public java.lang.Double getLat() {
    JsonNode node = objectNode.get("lat");
    return node != null && !node.isNull() ? node.asDouble() : null;
  }

  public GeocodedAddress getAddress() {
    JsonNode node = objectNode.get("address");
    return node != null && !node.isNull() ? new GeocodedAddress((ObjectNode)objectNode.get("address")) : null;
  }

  public List<PoiAssisted> getPois() {
    List<PoiAssisted> items = new ArrayList<PoiAssisted>();
    // For an absent key, path gives a missing node whose isNull is false, so get then returns null
    // and the loop is skipped. The result is always a new list and is never null.
    ArrayNode arrayNode = objectNode.path("pois").isNull() ? null : (ArrayNode) objectNode.get("pois");
    if(arrayNode != null && !arrayNode.isNull()){
      Iterator<JsonNode> iter = arrayNode.elements();
      while(iter.hasNext()){
        items.add(new PoiAssisted((ObjectNode)iter.next()));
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
  public PoiOrAddress alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  public PoiOrAddress additionalProp(String key, String value) {
    objectNode.put(key, value);
    return this;
  }

}
