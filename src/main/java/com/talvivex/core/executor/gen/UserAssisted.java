/*
 * Wraps a Jackson ObjectNode as a typed view of a user record: setters write named keys into that
 * node and getters read them back, so the node is the only place property values live. Both
 * constructors stamp the descriptorName key before any setter can run, whether the node is fresh
 * or supplied by the caller. Funnel state, roles, devices and device groups are stored as JSON
 * objects taken from the other wrappers' asObjectNode, and the list getters rebuild new wrapper
 * lists from the stored elements on each call. The alias sits in a plain field outside the JSON,
 * and asObjectNode hands out the live node itself.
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

public class UserAssisted implements HasObjectNode, IsCommand {

	/**
	 * Held only on this Java object and never written into objectNode, so it is lost when the node
	 * alone is passed on or wrapped again through the ObjectNode constructor.
	 */
	private Long alias;
	/**
	 * The backing JSON object; all property setters and getters read or write it directly, and it
	 * is the same instance asObjectNode returns.
	 */
	private ObjectNode objectNode;

	public UserAssisted() {
		objectNode = new ObjectMapper().createObjectNode();
		// Instance field initializers run before a constructor body, so objectDescriptor already
		// holds "userDescriptor" here even though the field is declared below the constructors.
		objectNode.put("descriptorName", objectDescriptor);
	};

	public UserAssisted(ObjectNode gotObjectNode) {
		// The caller's node is stored as is, not copied, so edits made through this wrapper are
		// visible to anyone else holding that node.
		objectNode = gotObjectNode;
		// Overwrites any descriptorName already present in the supplied node, so a node carrying
		// another descriptor comes out tagged with this one.
		objectNode.put("descriptorName", objectDescriptor);
	};

	/**
	 * Public and mutable, but read only inside the constructors; reassigning it later leaves the
	 * descriptorName already in the node unchanged.
	 */
	public String objectDescriptor = "userDescriptor";

	//**********************************************************************************************  setPropertyMethods    

	public UserAssisted setMailChangeFormPw(String mailChangeFormPw) {
		// Jackson stores a null argument as an explicit JSON null rather than removing the key,
		// and the matching getter turns that back into null; the same holds for every scalar
		// setter below.
		this.objectNode.put("mailChangeFormPw", mailChangeFormPw);
		return this;

	}

	public UserAssisted setAffectMailChangeOldEmail(String affectMailChangeOldEmail) {
		this.objectNode.put("affectMailChangeOldEmail", affectMailChangeOldEmail);
		return this;

	}

	public UserAssisted setLastLogin(Double lastLogin) {
		// Stored as a JSON double, so a whole number such as 42 is read back as 42.0.
		this.objectNode.put("lastLogin", lastLogin);
		return this;

	}

	public UserAssisted setCountry(Double country) {
		this.objectNode.put("country", country);
		return this;

	}

	public UserAssisted setDistanceUnit(Double distanceUnit) {
		this.objectNode.put("distanceUnit", distanceUnit);
		return this;

	}

	public UserAssisted setLastLastLogin(Double lastLastLogin) {
		this.objectNode.put("lastLastLogin", lastLastLogin);
		return this;

	}

	public UserAssisted setPwChangeLabel(String pwChangeLabel) {
		this.objectNode.put("pwChangeLabel", pwChangeLabel);
		return this;

	}

	public UserAssisted setApiKey(String apiKey) {
		this.objectNode.put("apiKey", apiKey);
		return this;

	}

	public UserAssisted setCity(String city) {
		this.objectNode.put("city", city);
		return this;

	}

	public UserAssisted setDisplayName(String displayName) {
		this.objectNode.put("displayName", displayName);
		return this;

	}

	public UserAssisted setPostalCode(String postalCode) {
		this.objectNode.put("postalCode", postalCode);
		return this;

	}

	public UserAssisted setAltitudeUnit(Double altitudeUnit) {
		this.objectNode.put("altitudeUnit", altitudeUnit);
		return this;

	}

	public UserAssisted setStaySignedInUUID(String staySignedInUUID) {
		this.objectNode.put("staySignedInUUID", staySignedInUUID);
		return this;

	}

	public UserAssisted setWlid(Double wlid) {
		this.objectNode.put("wlid", wlid);
		return this;

	}

	public UserAssisted setVatId(String vatId) {
		this.objectNode.put("vatId", vatId);
		return this;

	}

	public UserAssisted setLanguage(Double language) {
		this.objectNode.put("language", language);
		return this;

	}

	public UserAssisted setDeleteUserPanel(String deleteUserPanel) {
		this.objectNode.put("deleteUserPanel", deleteUserPanel);
		return this;

	}

	public UserAssisted setPwChangeFormNewPW(String pwChangeFormNewPW) {
		this.objectNode.put("pwChangeFormNewPW", pwChangeFormNewPW);
		return this;

	}

	public UserAssisted setTemperatureUnit(Double temperatureUnit) {
		this.objectNode.put("temperatureUnit", temperatureUnit);
		return this;

	}

	public UserAssisted setId(Double id) {
		// Doubles hold integers exactly only up to 2^53, so a larger id converted to Double before
		// this call loses precision.
		this.objectNode.put("id", id);
		return this;

	}

	public UserAssisted setState(Double state) {
		this.objectNode.put("state", state);
		return this;

	}

	public UserAssisted setTrackerNr(String trackerNr) {
		this.objectNode.put("trackerNr", trackerNr);
		return this;

	}

	public UserAssisted setSupportId(Double supportId) {
		this.objectNode.put("supportId", supportId);
		return this;

	}

	public UserAssisted setEmail(String email) {
		this.objectNode.put("email", email);
		return this;

	}

	public UserAssisted setConsignee(String consignee) {
		this.objectNode.put("consignee", consignee);
		return this;

	}

	public UserAssisted setAddress(String address) {
		this.objectNode.put("address", address);
		return this;

	}

	public UserAssisted setAffectMailChangeCaptcha(String affectMailChangeCaptcha) {
		this.objectNode.put("affectMailChangeCaptcha", affectMailChangeCaptcha);
		return this;

	}

	public UserAssisted setFirstLoginFormPwOnec(String firstLoginFormPwOnec) {
		this.objectNode.put("firstLoginFormPwOnec", firstLoginFormPwOnec);
		return this;

	}

	public UserAssisted setAffectMailChangeNewEmail(String affectMailChangeNewEmail) {
		this.objectNode.put("affectMailChangeNewEmail", affectMailChangeNewEmail);
		return this;

	}

	public UserAssisted setFirstLoginFormPwAgain(String firstLoginFormPwAgain) {
		this.objectNode.put("firstLoginFormPwAgain", firstLoginFormPwAgain);
		return this;

	}

	public UserAssisted setTimeZoneAsString(String timeZoneAsString) {
		this.objectNode.put("timeZoneAsString", timeZoneAsString);
		return this;

	}

	public UserAssisted setIsCompany(Boolean isCompany) {
		// Stored as a JSON boolean; the getter reads it back with asBoolean.
		this.objectNode.put("isCompany", isCompany);
		return this;

	}

	public UserAssisted setAccuracyUnit(Double accuracyUnit) {
		this.objectNode.put("accuracyUnit", accuracyUnit);
		return this;

	}

	public UserAssisted setSpeedUnit(Double speedUnit) {
		this.objectNode.put("speedUnit", speedUnit);
		return this;

	}

	public UserAssisted setMailChangeFormEmailAgain(String mailChangeFormEmailAgain) {
		this.objectNode.put("mailChangeFormEmailAgain", mailChangeFormEmailAgain);
		return this;

	}

	public UserAssisted setInvitationFormPlaceFW(String invitationFormPlaceFW) {
		this.objectNode.put("invitationFormPlaceFW", invitationFormPlaceFW);
		return this;

	}

	public UserAssisted setPhoneNumber(String phoneNumber) {
		this.objectNode.put("phoneNumber", phoneNumber);
		return this;

	}

	public UserAssisted setCaptchaAnswer(String captchaAnswer) {
		this.objectNode.put("captchaAnswer", captchaAnswer);
		return this;

	}

	public UserAssisted setPwChangeFormOldPW(String pwChangeFormOldPW) {
		this.objectNode.put("pwChangeFormOldPW", pwChangeFormOldPW);
		return this;

	}

	public UserAssisted setAppPackageId(Double appPackageId) {
		this.objectNode.put("appPackageId", appPackageId);
		return this;

	}

	public UserAssisted setAffectMailChangePw(String affectMailChangePw) {
		this.objectNode.put("affectMailChangePw", affectMailChangePw);
		return this;

	}

	public UserAssisted setUserCreatingDate(Double userCreatingDate) {
		this.objectNode.put("userCreatingDate", userCreatingDate);
		return this;

	}

	public UserAssisted setSeemsDeveloper(Boolean seemsDeveloper) {
		this.objectNode.put("seemsDeveloper", seemsDeveloper);
		return this;

	}

	public UserAssisted setPwChangeFormNewAgain(String pwChangeFormNewAgain) {
		this.objectNode.put("pwChangeFormNewAgain", pwChangeFormNewAgain);
		return this;

	}

	public UserAssisted setFunnelState(FunnelStateAssisted funnelStateAssisted) {
		// putObject replaces any earlier funnelState with a new empty object and setAll then
		// copies the other wrapper's fields into it, so fields added to that wrapper's node
		// afterwards do not appear here; a null argument throws NullPointerException.
		ObjectNode funnelStateNode = this.objectNode.putObject("funnelState");
		funnelStateNode.setAll(funnelStateAssisted.asObjectNode());
		return this;

	}

	/**
	 * Replaces any existing ineRoles array outright, and an empty list leaves an empty array. Each
	 * role's fields are copied into a fresh element, whereas addIneRoles appends the role's node
	 * itself. It returns void, so it cannot sit inside a fluent chain.
	 */
	public void setIneRoles(List<User_RoleAssisted> assistedRoles) {
		ArrayNode ineRolesNode = this.objectNode.putArray("ineRoles");
		for (User_RoleAssisted assistedItem : assistedRoles) {
			ObjectNode nextItem = ineRolesNode.addObject();
			nextItem.setAll(assistedItem.asObjectNode());
		}

	}

	public UserAssisted addIneRoles(User_RoleAssisted assistedItem) {

		// has() is true even when the key holds JSON null, so a supplied node with "ineRoles":
		// null skips this branch and the cast below throws ClassCastException, as does any other
		// non-array value.
		if (!this.objectNode.has("ineRoles")) {
			this.objectNode.putArray("ineRoles");
		}
		ArrayNode assistedArrayNode = (ArrayNode) this.objectNode.get("ineRoles");
		// ArrayNode.add appends the node returned by asObjectNode without copying it, unlike the
		// field copy in setIneRoles.
		assistedArrayNode.add(assistedItem.asObjectNode());
		return this;
	}

	public void setDevices(List<DeviceAssisted> assistedDevices) {
		// Same replace-and-copy behaviour as setIneRoles, applied to the devices key.
		ArrayNode devicesNode = this.objectNode.putArray("devices");
		for (DeviceAssisted assistedItem : assistedDevices) {
			ObjectNode nextItem = devicesNode.addObject();
			nextItem.setAll(assistedItem.asObjectNode());
		}

	}

	public UserAssisted addDevices(DeviceAssisted assistedItem) {

		// Same lazy creation as addIneRoles; a JSON null or non-array value under devices makes
		// the cast throw.
		if (!this.objectNode.has("devices")) {
			this.objectNode.putArray("devices");
		}
		ArrayNode assistedArrayNode = (ArrayNode) this.objectNode.get("devices");
		assistedArrayNode.add(assistedItem.asObjectNode());
		return this;
	}

	public void setDevicegroups(List<DeviceGroupAssisted> assistedDevicegroups) {
		// Same replace-and-copy behaviour as setIneRoles, applied to the devicegroups key.
		ArrayNode devicegroupsNode = this.objectNode.putArray("devicegroups");
		for (DeviceGroupAssisted assistedItem : assistedDevicegroups) {
			ObjectNode nextItem = devicegroupsNode.addObject();
			nextItem.setAll(assistedItem.asObjectNode());
		}

	}

	public UserAssisted addDevicegroups(DeviceGroupAssisted assistedItem) {

		// Same lazy creation as addIneRoles; a JSON null or non-array value under devicegroups
		// makes the cast throw.
		if (!this.objectNode.has("devicegroups")) {
			this.objectNode.putArray("devicegroups");
		}
		ArrayNode assistedArrayNode = (ArrayNode) this.objectNode.get("devicegroups");
		assistedArrayNode.add(assistedItem.asObjectNode());
		return this;
	}

	//**********************************************************************************************  getPropertyMethods    

	public String getMailChangeFormPw() {

		JsonNode tmp = this.objectNode.get("mailChangeFormPw");
		// Returns null both when the key is absent and when it holds JSON null; any other node
		// goes through asText, so a numeric 5 comes back as "5" rather than failing. The other
		// String getters behave the same way.
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public String getAffectMailChangeOldEmail() {

		JsonNode tmp = this.objectNode.get("affectMailChangeOldEmail");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public Double getLastLogin() {

		JsonNode tmp = this.objectNode.get("lastLogin");
		// asDouble coerces instead of checking: text "12.5" yields 12.5, while non-numeric text or
		// an object yields 0.0, so 0.0 may mean a malformed value rather than a real zero.
		return tmp != null && !tmp.isNull() ? tmp.asDouble() : null;

	}

	public Double getCountry() {

		JsonNode tmp = this.objectNode.get("country");
		return tmp != null && !tmp.isNull() ? tmp.asDouble() : null;

	}

	public Double getDistanceUnit() {

		JsonNode tmp = this.objectNode.get("distanceUnit");
		return tmp != null && !tmp.isNull() ? tmp.asDouble() : null;

	}

	public Double getLastLastLogin() {

		JsonNode tmp = this.objectNode.get("lastLastLogin");
		return tmp != null && !tmp.isNull() ? tmp.asDouble() : null;

	}

	public String getPwChangeLabel() {

		JsonNode tmp = this.objectNode.get("pwChangeLabel");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public String getApiKey() {

		JsonNode tmp = this.objectNode.get("apiKey");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public String getCity() {

		JsonNode tmp = this.objectNode.get("city");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public String getDisplayName() {

		JsonNode tmp = this.objectNode.get("displayName");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public String getPostalCode() {

		JsonNode tmp = this.objectNode.get("postalCode");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public Double getAltitudeUnit() {

		JsonNode tmp = this.objectNode.get("altitudeUnit");
		return tmp != null && !tmp.isNull() ? tmp.asDouble() : null;

	}

	public String getStaySignedInUUID() {

		JsonNode tmp = this.objectNode.get("staySignedInUUID");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public Double getWlid() {

		JsonNode tmp = this.objectNode.get("wlid");
		return tmp != null && !tmp.isNull() ? tmp.asDouble() : null;

	}

	public String getVatId() {

		JsonNode tmp = this.objectNode.get("vatId");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public Double getLanguage() {

		JsonNode tmp = this.objectNode.get("language");
		return tmp != null && !tmp.isNull() ? tmp.asDouble() : null;

	}

	public String getDeleteUserPanel() {

		JsonNode tmp = this.objectNode.get("deleteUserPanel");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public String getPwChangeFormNewPW() {

		JsonNode tmp = this.objectNode.get("pwChangeFormNewPW");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public Double getTemperatureUnit() {

		JsonNode tmp = this.objectNode.get("temperatureUnit");
		return tmp != null && !tmp.isNull() ? tmp.asDouble() : null;

	}

	public Double getId() {

		JsonNode tmp = this.objectNode.get("id");
		return tmp != null && !tmp.isNull() ? tmp.asDouble() : null;

	}

	public Double getState() {

		JsonNode tmp = this.objectNode.get("state");
		return tmp != null && !tmp.isNull() ? tmp.asDouble() : null;

	}

	public String getTrackerNr() {

		JsonNode tmp = this.objectNode.get("trackerNr");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public Double getSupportId() {

		JsonNode tmp = this.objectNode.get("supportId");
		return tmp != null && !tmp.isNull() ? tmp.asDouble() : null;

	}

	public String getEmail() {

		JsonNode tmp = this.objectNode.get("email");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public String getConsignee() {

		JsonNode tmp = this.objectNode.get("consignee");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public String getAddress() {

		JsonNode tmp = this.objectNode.get("address");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public String getAffectMailChangeCaptcha() {

		JsonNode tmp = this.objectNode.get("affectMailChangeCaptcha");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public String getFirstLoginFormPwOnec() {

		JsonNode tmp = this.objectNode.get("firstLoginFormPwOnec");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public String getAffectMailChangeNewEmail() {

		JsonNode tmp = this.objectNode.get("affectMailChangeNewEmail");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public String getFirstLoginFormPwAgain() {

		JsonNode tmp = this.objectNode.get("firstLoginFormPwAgain");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public String getTimeZoneAsString() {

		JsonNode tmp = this.objectNode.get("timeZoneAsString");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public Boolean getIsCompany() {

		JsonNode tmp = this.objectNode.get("isCompany");
		// asBoolean also coerces: text "true" or a non-zero number gives true, and other
		// unrecognised values give false rather than null.
		return tmp != null && !tmp.isNull() ? tmp.asBoolean() : null;

	}

	public Double getAccuracyUnit() {

		JsonNode tmp = this.objectNode.get("accuracyUnit");
		return tmp != null && !tmp.isNull() ? tmp.asDouble() : null;

	}

	public Double getSpeedUnit() {

		JsonNode tmp = this.objectNode.get("speedUnit");
		return tmp != null && !tmp.isNull() ? tmp.asDouble() : null;

	}

	public String getMailChangeFormEmailAgain() {

		JsonNode tmp = this.objectNode.get("mailChangeFormEmailAgain");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public String getInvitationFormPlaceFW() {

		JsonNode tmp = this.objectNode.get("invitationFormPlaceFW");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public String getPhoneNumber() {

		JsonNode tmp = this.objectNode.get("phoneNumber");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public String getCaptchaAnswer() {

		JsonNode tmp = this.objectNode.get("captchaAnswer");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public String getPwChangeFormOldPW() {

		JsonNode tmp = this.objectNode.get("pwChangeFormOldPW");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public Double getAppPackageId() {

		JsonNode tmp = this.objectNode.get("appPackageId");
		return tmp != null && !tmp.isNull() ? tmp.asDouble() : null;

	}

	public String getAffectMailChangePw() {

		JsonNode tmp = this.objectNode.get("affectMailChangePw");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public Double getUserCreatingDate() {

		JsonNode tmp = this.objectNode.get("userCreatingDate");
		return tmp != null && !tmp.isNull() ? tmp.asDouble() : null;

	}

	public Boolean getSeemsDeveloper() {

		JsonNode tmp = this.objectNode.get("seemsDeveloper");
		return tmp != null && !tmp.isNull() ? tmp.asBoolean() : null;

	}

	public String getPwChangeFormNewAgain() {

		JsonNode tmp = this.objectNode.get("pwChangeFormNewAgain");
		return tmp != null && !tmp.isNull() ? tmp.asText() : null;

	}

	public FunnelStateAssisted getFunnelState() {

		// Looks the key up twice and passes the stored node itself to a new FunnelStateAssisted; a
		// non-object value there makes the cast throw ClassCastException.
		return objectNode.get("funnelState") != null
				&& !objectNode.get("funnelState").isNull() ? new FunnelStateAssisted(
				(ObjectNode) this.objectNode.get("funnelState")) : null;
	}

	public List<User_RoleAssisted> getIneRoles() {
		// A new list is built on each call, so adding to or removing from it does not change the
		// ineRoles array; it is empty when the key is missing or JSON null.
		List<User_RoleAssisted> objectAssistedList = new ArrayList<User_RoleAssisted>();
		JsonNode items = this.objectNode.get("ineRoles");
		if (items != null && !items.isNull()) {
			Iterator<JsonNode> iter = items.elements();
			while (iter.hasNext()) {
				// Elements must be JSON objects, since a number or string in the array throws
				// ClassCastException here; each wrapper receives the element node itself.
				objectAssistedList.add(new User_RoleAssisted((ObjectNode) iter.next()));

			}
		}
		return objectAssistedList;
	}

	public List<DeviceAssisted> getDevices() {
		// Same rebuild as getIneRoles for the devices array, with the same empty-list and cast
		// rules.
		List<DeviceAssisted> objectAssistedList = new ArrayList<DeviceAssisted>();
		JsonNode items = this.objectNode.get("devices");
		if (items != null && !items.isNull()) {
			Iterator<JsonNode> iter = items.elements();
			while (iter.hasNext()) {
				objectAssistedList.add(new DeviceAssisted((ObjectNode) iter.next()));

			}
		}
		return objectAssistedList;
	}

	public List<DeviceGroupAssisted> getDevicegroups() {
		// Same rebuild as getIneRoles for the devicegroups array, with the same empty-list and
		// cast rules.
		List<DeviceGroupAssisted> objectAssistedList = new ArrayList<DeviceGroupAssisted>();
		JsonNode items = this.objectNode.get("devicegroups");
		if (items != null && !items.isNull()) {
			Iterator<JsonNode> iter = items.elements();
			while (iter.hasNext()) {
				objectAssistedList.add(new DeviceGroupAssisted((ObjectNode) iter.next()));

			}
		}
		return objectAssistedList;
	}

	//**********************************************************************************************  maintenance methods  

	@Override
	public ObjectNode asObjectNode() {
		// Returns the live node, not a copy, so a caller that modifies it also changes what the
		// getters here return.
		return objectNode;
	}
	@Override
	public String getCommandName() {
		return "";
	}

	@Override
	public Long getAlias() {
		// Null until alias() has been called.
		return alias;
	}

	@Override
	public UserAssisted alias(Long alias) {
		// Only sets the field; the JSON node gains no alias key.
		this.alias = alias;
		return this;
	}
	
	public UserAssisted additionalProp(String key, String value){
		// Writes any key as a string, including keys the typed setters use:
		// additionalProp("lastLogin", "abc") makes getLastLogin return 0.0, and
		// additionalProp("descriptorName", ...) replaces the value the constructor set.
		objectNode.put(key, value);
		return this;
	}

}
