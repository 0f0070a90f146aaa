/*
 * Wraps a Jackson ObjectNode holding a user id and a tracker id as doubles, with chainable setters
 * writing them and getters returning null when a key is absent or JSON null. Unlike UserAssisted,
 * its constructors add no descriptorName key, and a supplied node is used without copying.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class UserIdAndTrackerId implements HasObjectNode, IsCommand {

	private Long alias;
	private ObjectNode objectNode;

	public UserIdAndTrackerId() {
		objectNode = new ObjectMapper().createObjectNode();
	};

	public UserIdAndTrackerId(ObjectNode gotObjectNode) {
		objectNode = gotObjectNode;
	};

	//**********************************************************************************************  setPropertyMethods    

	public UserIdAndTrackerId setTrackerId(Double trackerId) {
		this.objectNode.put("trackerId", trackerId);
		return this;

	}

	public UserIdAndTrackerId setUserId(Double userId) {
		this.objectNode.put("userId", userId);
		return this;

	}

	//**********************************************************************************************  getPropertyMethods    

	public Double getTrackerId() {

		JsonNode tmp = this.objectNode.get("trackerId");
		// asDouble turns numeric text such as "7" into 7.0 and non-numeric text into 0.0.
		return tmp != null && !tmp.isNull() ? tmp.asDouble() : null;

	}

	public Double getUserId() {

		JsonNode tmp = this.objectNode.get("userId");
		return tmp != null && !tmp.isNull() ? tmp.asDouble() : null;

	}

	//**********************************************************************************************  maintenance methods  

	@Override
	public ObjectNode asObjectNode() {
		// Live node, so the caller's edits change what the getters return.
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
	public UserIdAndTrackerId alias(Long alias) {
		// The alias stays outside the JSON node.
		this.alias = alias;
		return this;
	}
	
	public UserIdAndTrackerId additionalProp(String key, String value){
		// Can overwrite trackerId or userId with text, which the getters then coerce through
		// asDouble.
		objectNode.put(key, value);
		return this;
	}

}
