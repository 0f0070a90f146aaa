/*
 * Builds a paged object-list query as a Jackson ObjectNode: ordering key, first result, maximum
 * count, descending flag, a result-count flag, property groups and a nested searchParameters
 * object taken from GetTrackersByIdsAssisted. Both constructors stamp descriptorName from the
 * objectDescriptor field into the node, and setDescriptorName can replace it afterwards. All
 * setters and getters share that one node. getCommandName gives the command name this query is
 * sent under.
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

public class GetTrackersByIds implements HasObjectNode, IsCommand {

	public GetTrackersByIds() {
		objectNode = new ObjectMapper().createObjectNode();
		// Field initializers run before the constructor body, so objectDescriptor is already set
		// here even though it is declared at the end of the class.
		objectNode.put("descriptorName", objectDescriptor);
	}

	public GetTrackersByIds(ObjectNode objectNode) {
		this.objectNode = objectNode;
		// Overwrites any descriptorName already present in the adopted node, so a node wrapped
		// this way always carries the fixed descriptor until setDescriptorName changes it.
		objectNode.put("descriptorName", objectDescriptor);
	}

	public GetTrackersByIds setOrderKey(String orderKey) {
		this.objectNode.put("orderKey", orderKey);
		return this;
	}

	public GetTrackersByIds setFirstResult(Integer firstResult) {
		this.objectNode.put("firstResult", firstResult);
		return this;
	}

	public GetTrackersByIds setDescriptorName(String descriptorName) {
		this.objectNode.put("descriptorName", descriptorName);
		return this;
	}

	public GetTrackersByIds setNumMaxResult(Integer numMaxResult) {
		this.objectNode.put("numMaxResult", numMaxResult);
		return this;
	}

	public GetTrackersByIds setQueryResultCount(Boolean queryResultCount) {
		this.objectNode.put("queryResultCount", queryResultCount);
		return this;
	}

	public GetTrackersByIds setDescending(Boolean descending) {
		this.objectNode.put("descending", descending);
		return this;
	}

	public GetTrackersByIds setSearchParameters(GetTrackersByIdsAssisted searchParameters) {
		// putObject replaces any previous searchParameters with a new node and copies the
		// argument's top-level fields into it, including its own descriptorName; fields added to
		// the argument afterwards do not reach this node.
		ObjectNode obj = this.objectNode.putObject("searchParameters");
		obj.setAll(searchParameters.asObjectNode());
		return this;
	}

	/**
	 * Same as setPropGroupsAndRet but without chaining; both replace the whole array, and a null
	 * list throws after the empty array is in place.
	 */
	public void setPropGroups(List<String> propGroups) {
		ArrayNode propGroupsArray = this.objectNode.putArray("propGroups");
		for (String item : propGroups) {
			propGroupsArray.add(item);
		}
	}

	public GetTrackersByIds setPropGroupsAndRet(List<String> propGroups) {
		ArrayNode propGroupsArray = this.objectNode.putArray("propGroups");
		for (String item : propGroups) {
			propGroupsArray.add(item);
		}
		return this;
	}

	/**
	 * Appends one group, creating the array first if the key is missing or JSON null; for example
	 * addPropGroups("a") then addPropGroups("b") gives ["a","b"].
	 */
	public GetTrackersByIds addPropGroups(String propGroups) {
		if (!objectNode.hasNonNull("propGroups")) {
			objectNode.putArray("propGroups");
		}
		((ArrayNode) objectNode.get("propGroups")).add(propGroups);
		return this;
	}

	public String getOrderKey() {
		JsonNode ret = this.objectNode.get("orderKey");
		return null == ret || ret.isNull() ? null : ret.asText();
	}

	public Integer getFirstResult() {
		JsonNode ret = this.objectNode.get("firstResult");
		return null == ret || ret.isNull() ? null : ret.asInt();
	}

	public String getDescriptorName() {
		JsonNode ret = this.objectNode.get("descriptorName");
		return null == ret || ret.isNull() ? null : ret.asText();
	}

	public Integer getNumMaxResult() {
		JsonNode ret = this.objectNode.get("numMaxResult");
		return null == ret || ret.isNull() ? null : ret.asInt();
	}

	public Boolean getQueryResultCount() {
		JsonNode ret = this.objectNode.get("queryResultCount");
		return null == ret || ret.isNull() ? null : ret.asBoolean();
	}

	public Boolean getDescending() {
		JsonNode ret = this.objectNode.get("descending");
		return null == ret || ret.isNull() ? null : ret.asBoolean();
	}

	public GetTrackersByIdsAssisted getSearchParameters() {
		// Wraps the live nested node rather than a copy; the GetTrackersByIdsAssisted constructor
		// writes its descriptorName into that node, so each call also sets that field inside
		// searchParameters.
		return this.objectNode.get("searchParameters") != null && !this.objectNode.get("searchParameters").isNull() ? new GetTrackersByIdsAssisted((ObjectNode) this.objectNode.get("searchParameters")) : null;
	}

	public List<String> getPropGroups() {
		List<String> requestedList = new ArrayList<String>();
		// A missing key yields a missing node, so get returns null and an empty list comes back;
		// elements are read through asText, so a number 5 in the array becomes "5".
		ArrayNode arrayNode = this.objectNode.path("propGroups").isNull() ? null : (ArrayNode) this.objectNode.get("propGroups");

		if (null != arrayNode && !arrayNode.isNull()) {
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext())
				requestedList.add(iter.next().asText());
		}
		return requestedList;
	}

	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}

	private ObjectNode objectNode;

	@Override
	public String getCommandName() {
		return "ObjectListCommand";
	}

	/**
	 * Alias is held outside the JSON node and is not part of asObjectNode output.
	 */
	private Long alias;
	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public GetTrackersByIds alias(Long alias) {
		this.alias = alias;
		return this;
	}

	public GetTrackersByIds additionalProp(String propName, String propValue){
		this.objectNode.put(propName, propValue);
		return this;
	}

	/**
	 * Read by both constructors; changing it after construction does not alter the descriptorName
	 * already written to the node.
	 */
	public String objectDescriptor = "GetTrackersByIdsDescriptor";
}
