/*
 * Holds the parameters for a pairing-needed command as a typed view over a Jackson ObjectNode: a
 * device type id, a device id and a nested AssistedObject under the key "object". Setters write
 * into the node and return this, and getters map a missing key or a JSON null to null. Unlike the
 * other classes in this package shown here, getCommandName returns a non-empty name.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class SendPairingNeededParams implements HasObjectNode, IsCommand {
	
	private Long alias;
	
	private ObjectNode objectNode;
	
	public SendPairingNeededParams() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	public SendPairingNeededParams(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public SendPairingNeededParams setDeviceTypeId(Double deviceTypeId) {
		objectNode.put("deviceTypeId", deviceTypeId);
		return this;
	}
	public SendPairingNeededParams setDeviceId(Double deviceId) {
		objectNode.put("deviceId", deviceId);
		return this;
	}
	/**
	 * putObject replaces the key with a new empty object, then the argument's top-level fields are
	 * copied into it. A null argument throws NullPointerException after that empty object is
	 * already in place.
	 */
	public SendPairingNeededParams setObject(AssistedObject object) {
		ObjectNode node = objectNode.putObject("object");
		node.setAll(object.asObjectNode());
		return this;
	}
	
	public Double getDeviceTypeId(){
		JsonNode node = objectNode.get("deviceTypeId");
		return (Double) (node!=null && !node.isNull() ? node.asDouble() : null) ;
	}
	
	public Double getDeviceId(){
		JsonNode node = objectNode.get("deviceId");
		return (Double) (node!=null && !node.isNull() ? node.asDouble() : null) ;
	}
	
	/**
	 * A missing or JSON-null key gives null. Otherwise the stored node is wrapped in a new
	 * AssistedObject, and a value that is not a JSON object fails the cast.
	 */
	public AssistedObject getObject(){
		AssistedObject object;
		if(objectNode.get("object")!=null && ! objectNode.get("object").isNull()){
			ObjectNode node = (ObjectNode) objectNode.get("object");
			object = new AssistedObject(node);
		}else object = null;
		return object;
	}
	
				
	
	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}
	@Override
	public String getCommandName() {
		return "SendPairingNeededParams";
	}
	@Override
	public Long getAlias() {
		return alias;
	}
	@Override
	public SendPairingNeededParams alias(Long alias) {
		this.alias = alias;
		return this;
	}
	public SendPairingNeededParams additionalProp(String key, String val) {
		objectNode.put(key, val);
		return this;
	}
	
}
