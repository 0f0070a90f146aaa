/*
 * Wraps a Jackson object node as the "AdminUserList" command, a set of optional filter fields:
 * flags stored as booleans, counts and ids as doubles, and one free-text filter. Each setter
 * writes straight into the wrapped node and returns this for chaining. Each getter converts the
 * value back and gives null for an absent or JSON-null key. Passing null to a setter therefore
 * reads the same as never calling it, though the node then holds an explicit null key. The alias
 * stays outside the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class AdminUserList implements HasObjectNode, IsCommand{

	private ObjectNode objectNode;
	private Long alias;
	public AdminUserList(){
		this.objectNode = new ObjectMapper().createObjectNode();
	}
	
	public AdminUserList(ObjectNode objectNode) {
		this.objectNode = objectNode;
	}
	
	public AdminUserList setHasInetracker(Boolean hasInetracker) {
		objectNode.put("hasInetracker", hasInetracker);
		return this;
	}
	
	/**
	 * Numbers are stored as doubles, so an id of 7 is written to the node as 7.0.
	 */
	public AdminUserList setWlid(Double wlid) {
		objectNode.put("wlid", wlid);
		return this;
	}
	
	/**
	 * Nothing here links minTracker and maxTracker; each is stored as given, in any order of
	 * calls.
	 */
	public AdminUserList setMaxTracker(Double maxTracker) {
		objectNode.put("maxTracker", maxTracker);
		return this;
	}
	
	public AdminUserList setMoreThanXDiffDayLogins(Double moreThanXDiffDayLogins) {
		objectNode.put("moreThanXDiffDayLogins", moreThanXDiffDayLogins);
		return this;
	}
	
	/**
	 * The only text field. A null argument stores JSON null rather than removing the key.
	 */
	public AdminUserList setFilter(String filter) {
		objectNode.put("filter", filter);
		return this;
	}
	
	public AdminUserList setLastLoginMoreThanXDays(Double lastLoginMoreThanXDays) {
		objectNode.put("lastLoginMoreThanXDays", lastLoginMoreThanXDays);
		return this;
	}
	
	public AdminUserList setSystemImpersonate(Boolean systemImpersonate) {
		objectNode.put("systemImpersonate", systemImpersonate);
		return this;
	}
	
	public AdminUserList setMinTracker(Double minTracker) {
		objectNode.put("minTracker", minTracker);
		return this;
	}
	
	public AdminUserList setMoreThanXOverallLogins(Double moreThanXOverallLogins) {
		objectNode.put("moreThanXOverallLogins", moreThanXOverallLogins);
		return this;
	}
	
	public AdminUserList setNeverLoggedIn(Boolean neverLoggedIn) {
		objectNode.put("neverLoggedIn", neverLoggedIn);
		return this;
	}
	
	public AdminUserList setExcludeTalvivexUsers(Boolean excludeTalvivexUsers) {
		objectNode.put("excludeTalvivexUsers", excludeTalvivexUsers);
		return this;
	}
	
	public AdminUserList setAppPackageId(Double appPackageId) {
		objectNode.put("appPackageId", appPackageId);
		return this;
	}
	
	public AdminUserList setExcludeProvidentUsers(Boolean excludeProvidentUsers) {
		objectNode.put("excludeProvidentUsers", excludeProvidentUsers);
		return this;
	}
	
	public AdminUserList setHasDemoTracker(Boolean hasDemoTracker) {
		objectNode.put("hasDemoTracker", hasDemoTracker);
		return this;
	}
	
	/**
	 * asBoolean reads the text "true" as true and other text as false, so a flag written through
	 * additionalProp still converts.
	 */
	public Boolean getHasInetracker() {
		JsonNode node = objectNode.get("hasInetracker");
		return node != null && !node.isNull() ? node.asBoolean() : null;
	}
	
	public Double getWlid() {
		JsonNode node = objectNode.get("wlid");
		// asDouble reads numeric text such as "3.5" as 3.5 and non-numeric text as 0.0, so a
		// non-number cannot be told apart from a real zero.
		return node != null && !node.isNull() ? node.asDouble() : null;
	}
	
	public Double getMaxTracker() {
		JsonNode node = objectNode.get("maxTracker");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}
	
	public Double getMoreThanXDiffDayLogins() {
		JsonNode node = objectNode.get("moreThanXDiffDayLogins");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}
	
	/**
	 * A non-text value comes back through asText, so a stored number 5.0 reads as "5.0".
	 */
	public String getFilter() {
		JsonNode node = objectNode.get("filter");
		return node != null && !node.isNull() ? node.asText() : null;
	}
	
	public Double getLastLoginMoreThanXDays() {
		JsonNode node = objectNode.get("lastLoginMoreThanXDays");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}
	
	public Boolean getSystemImpersonate() {
		JsonNode node = objectNode.get("systemImpersonate");
		return node != null && !node.isNull() ? node.asBoolean() : null;
	}
	
	public Double getMinTracker() {
		JsonNode node = objectNode.get("minTracker");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}
	
	public Double getMoreThanXOverallLogins() {
		JsonNode node = objectNode.get("moreThanXOverallLogins");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}
	
	/**
	 * Returns null, not false, when the flag was never set, so callers must handle three states.
	 */
	public Boolean getNeverLoggedIn() {
		JsonNode node = objectNode.get("neverLoggedIn");
		return node != null && !node.isNull() ? node.asBoolean() : null;
	}
	
	public Boolean getExcludeTalvivexUsers() {
		JsonNode node = objectNode.get("excludeTalvivexUsers");
		return node != null && !node.isNull() ? node.asBoolean() : null;
	}
	
	public Double getAppPackageId() {
		JsonNode node = objectNode.get("appPackageId");
		return node != null && !node.isNull() ? node.asDouble() : null;
	}
	
	public Boolean getExcludeProvidentUsers() {
		JsonNode node = objectNode.get("excludeProvidentUsers");
		return node != null && !node.isNull() ? node.asBoolean() : null;
	}
	
	public Boolean getHasDemoTracker() {
		JsonNode node = objectNode.get("hasDemoTracker");
		return node != null && !node.isNull() ? node.asBoolean() : null;
	}
	
	@Override
	public ObjectNode asObjectNode() {
		return objectNode;
	}


	@Override
	public String getCommandName() {
		 // This name is the only value here that tells the command apart from the response types,
		 // which return an empty string.
		 return "AdminUserList";
	}

	@Override
	public Long getAlias() {
		return alias;
	}

	@Override
	public AdminUserList alias(Long alias) {
		this.alias = alias;
		return this;
	}

	/**
	 * Writes text under any key, so using a typed key like "maxTracker" replaces its number with
	 * text that getMaxTracker then converts.
	 */
	public AdminUserList additionalProp(String key, String value){
		objectNode.put(key, value);
		return this;
	}

}
