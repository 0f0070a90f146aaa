/*
 * Represents a geocoded postal address as a Jackson ObjectNode with text parts from house number
 * and road up to state and country, plus a display form and a serialVersionUID key. Each setter
 * writes one key and returns this. Each getter reads the key back with asText, or with asDouble
 * for serialVersionUID, and gives null when the key is absent or JSON null. The node is shared
 * through asObjectNode, and the alias is kept outside it.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class GeocodedAddress implements HasObjectNode, IsCommand {
  
  private ObjectNode objectNode;
  
  private Long alias;

  public GeocodedAddress() {
    objectNode = new ObjectMapper().createObjectNode();
  }
  
  /**
   * Keeps the caller's node by reference, so setters here and outside writes both change the same
   * data; a null node only fails later, with NullPointerException on first use.
   */
  public GeocodedAddress(ObjectNode objectNode) {
    this.objectNode = objectNode;
  }
  public GeocodedAddress setCountry (String country){
    // A null country stores JSON null instead of removing the key; dropping a key takes an edit on
    // the node from asObjectNode.
    objectNode.put("country", country);
    return this;
  }
  public GeocodedAddress setStateDistrict (String stateDistrict){
    objectNode.put("stateDistrict", stateDistrict);
    return this;
  }
  public GeocodedAddress setCity (String city){
    objectNode.put("city", city);
    return this;
  }
  public GeocodedAddress setCounty (String county){
    objectNode.put("county", county);
    return this;
  }
  public GeocodedAddress setPostcode (String postcode){
    objectNode.put("postcode", postcode);
    return this;
  }
  public GeocodedAddress setPublicBuilding (String publicBuilding){
    objectNode.put("publicBuilding", publicBuilding);
    return this;
  }
  /**
   * Stored as an ordinary JSON number under this key; as an instance setter, it has no bearing on
   * Java serialization of this class.
   */
  public GeocodedAddress setSerialVersionUID (Double serialVersionUID){
    objectNode.put("serialVersionUID", serialVersionUID);
    return this;
  }
  public GeocodedAddress setRoad (String road){
    objectNode.put("road", road);
    return this;
  }
  public GeocodedAddress setDisplayAddress (String displayAddress){
    objectNode.put("displayAddress", displayAddress);
    return this;
  }
  public GeocodedAddress setCountryCode (String countryCode){
    objectNode.put("countryCode", countryCode);
    return this;
  }
  public GeocodedAddress setSuburb (String suburb){
    objectNode.put("suburb", suburb);
    return this;
  }
  public GeocodedAddress setState (String state){
    objectNode.put("state", state);
    return this;
  }
  public GeocodedAddress setHouseNum (String houseNum){
    objectNode.put("houseNum", houseNum);
    return this;
  }
  
  public String getCountry() {
    JsonNode node = objectNode.get("country"); 
    return (node == null || node.isNull()) ? null : node.asText();
  }
  public String getStateDistrict() {
    JsonNode node = objectNode.get("stateDistrict"); 
    return (node == null || node.isNull()) ? null : node.asText();
  }
  public String getCity() {
    JsonNode node = objectNode.get("city"); 
    return (node == null || node.isNull()) ? null : node.asText();
  }
  public String getCounty() {
    JsonNode node = objectNode.get("county"); 
    return (node == null || node.isNull()) ? null : node.asText();
  }
  public String getPostcode() {
    JsonNode node = objectNode.get("postcode"); 
    // If postcode holds a JSON number such as 10115 rather than text, asText still returns
    // "10115".
    return (node == null || node.isNull()) ? null : node.asText();
  }
  public String getPublicBuilding() {
    JsonNode node = objectNode.get("publicBuilding"); 
    return (node == null || node.isNull()) ? null : node.asText();
  }
  public Double getSerialVersionUID() {
    JsonNode node = objectNode.get("serialVersionUID"); 
    // Text under this key, such as "5", is parsed to 5.0, and unparseable text yields 0.0.
    return (node == null || node.isNull()) ? null : node.asDouble();
  }
  public String getRoad() {
    JsonNode node = objectNode.get("road"); 
    return (node == null || node.isNull()) ? null : node.asText();
  }
  public String getDisplayAddress() {
    JsonNode node = objectNode.get("displayAddress"); 
    return (node == null || node.isNull()) ? null : node.asText();
  }
  public String getCountryCode() {
    JsonNode node = objectNode.get("countryCode"); 
    return (node == null || node.isNull()) ? null : node.asText();
  }
  public String getSuburb() {
    JsonNode node = objectNode.get("suburb"); 
    return (node == null || node.isNull()) ? null : node.asText();
  }
  public String getState() {
    JsonNode node = objectNode.get("state"); 
    return (node == null || node.isNull()) ? null : node.asText();
  }
  public String getHouseNum() {
    JsonNode node = objectNode.get("houseNum"); 
    return (node == null || node.isNull()) ? null : node.asText();
  }
  

  @Override
  public ObjectNode asObjectNode() {
    // Hands out the live node, so edits to the returned node are seen by every getter here.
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
  public GeocodedAddress alias(Long alias) {
    this.alias = alias;
    return this;
  }
  
  /**
   * Writes any key as text, so it can replace a typed field; additionalProp("serialVersionUID",
   * "1") makes getSerialVersionUID return 1.0.
   */
  public GeocodedAddress additionalProp(String name, String value){
    objectNode.put(name, value);
    return this;
  }
  
}
