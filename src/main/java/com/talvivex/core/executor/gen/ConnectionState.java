/*
 * Holds the connection state of a device as JSON: deviceId, two timestamps stored as doubles, and
 * a state taken from ConnectionStateEnum. The setters write into one wrapped ObjectNode and the
 * getters read it back, returning null for a missing or JSON-null key. The state is kept as the
 * constant's name and turned back into the enum with valueOf.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ConnectionState implements HasObjectNode, IsCommand  {

	private ObjectNode objectNode;
	private Long alias;
	
	/** default constructor */
	public ConnectionState() {
		objectNode = new ObjectMapper().createObjectNode();
	}
	
	/** constructor wrapping an existing node */
	public ConnectionState(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}

	/** fluent setter for lastCommunication */
	public ConnectionState setLastCommunication(Double lastCommunication) {
	    // A null Double stores JSON null, and getLastCommunication then returns null. A whole
	    // number such as 1000 reads back as 1000.0.
	    objectNode.put("lastCommunication", lastCommunication);
	    return this;
	}

	/** fluent setter for deviceId */
	public ConnectionState setDeviceId(Double deviceId) {
	    objectNode.put("deviceId", deviceId);
	    return this;
	}

	/** fluent setter for connectionTime */
	public ConnectionState setConnectionTime(Double connectionTime) {
	    objectNode.put("connectionTime", connectionTime);
	    return this;
	}

	/** fluent setter for state */
	public ConnectionState setState(ConnectionStateEnum state) {
	    // toString gives the constant's name, such as "CONNECTED", which getState can turn back
	    // into the enum. A null state throws NullPointerException before the node is changed.
	    objectNode.put("state", state.toString());
	    return this;
	}

	/** getter for lastCommunication */
	public Double getLastCommunication() {
	    JsonNode prop = objectNode.get("lastCommunication");
	    return prop != null && !prop.isNull() ? prop.asDouble() : null;
	}

	/** getter for deviceId */
	public Double getDeviceId() {
	    JsonNode prop = objectNode.get("deviceId");
	    // asDouble parses numeric text, so "8" reads as 8.0, and any other text reads as 0.0.
	    return prop != null && !prop.isNull() ? prop.asDouble() : null;
	}

	/** getter for connectionTime */
	public Double getConnectionTime() {
	    JsonNode prop = objectNode.get("connectionTime");
	    return prop != null && !prop.isNull() ? prop.asDouble() : null;
	}

	/** getter for state */
	public ConnectionStateEnum getState() {
	    JsonNode prop = objectNode.get("state");
	    // valueOf matches the name exactly and is case-sensitive, so any text other than
	    // "CONNECTED" or "DISCONNECTED", including "connected", throws IllegalArgumentException.
	    return prop != null && !prop.isNull() ? ConnectionStateEnum.valueOf(prop.asText()) : null;
	}

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

	@Override
	public String getCommandName() {
		// An empty command name, since this object carries state rather than naming a command.
		return "";
	}
	
    @Override
	public Long getAlias() {
		return alias;
	}

	@Override
    public ConnectionState alias(Long alias) {
    	this.alias = alias;
    	return this;
    }
    
    public ConnectionState additionalProp(String key, String value) {
    	objectNode.put(key, value);
    	return this;
    }
	
}
