/*
 * Provides a fluent wrapper around a Jackson ObjectNode that carries a device's fields: flat
 * booleans, strings and numbers, plus four nested objects. Setters write one key each and return
 * this instance for chaining. Getters read the key back as the declared type and return null when
 * the key is absent or JSON null. Nested setters copy another wrapper's top-level fields into a
 * fresh child object. Nested getters wrap the stored child node itself, so edits through them land
 * in this device's JSON. The alias and the command name are held outside the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class DeviceAssisted implements HasObjectNode, IsCommand {
  /**
   * Copied into the "descriptorName" key by both constructors before any setter runs; changing
   * this public field later does not rewrite that key.
   */
  public String objectDescriptor = "deviceDescriptor";
  /**
   * Not part of the JSON; only getAlias and alias touch it.
   */
  private Long alias;
  private ObjectNode objectNode;

  public DeviceAssisted() {
    // Each no-arg instance gets its own empty node, so two wrappers never share state unless one
    // is built from the other's node.
    this.objectNode = new ObjectMapper().createObjectNode();
    objectNode.put("descriptorName", objectDescriptor);
  }

  public DeviceAssisted(ObjectNode node) {
    // Wraps the given node without copying and overwrites its descriptorName, so the caller's node
    // is changed too.
    this.objectNode = node;
    objectNode.put("descriptorName", objectDescriptor);
  }

  public DeviceAssisted setSpeczone(Boolean input) {
    // A null Boolean is stored as a JSON null, not as a missing key.
    this.objectNode.put("speczone", input);
    return this;
  }

  public DeviceAssisted setIsFreeActivation(Boolean input) {
    this.objectNode.put("isFreeActivation", input);
    return this;
  }

  public DeviceAssisted setLog(String input) {
    this.objectNode.put("log", input);
    return this;
  }

  public DeviceAssisted setDisplayName(String input) {
    this.objectNode.put("displayName", input);
    return this;
  }

  public DeviceAssisted setPairingBtnPlace(String input) {
    this.objectNode.put("pairingBtnPlace", input);
    return this;
  }

  public DeviceAssisted setIcc(String input) {
    this.objectNode.put("icc", input);
    return this;
  }

  public DeviceAssisted setLastUsedIp(String input) {
    this.objectNode.put("lastUsedIp", input);
    return this;
  }

  public DeviceAssisted setDescription(String input) {
    this.objectNode.put("description", input);
    return this;
  }

  public DeviceAssisted setCustomCommandParamsOnIpChange(String input) {
    this.objectNode.put("customCommandParamsOnIpChange", input);
    return this;
  }

  public DeviceAssisted setSelectedIcon(Double input) {
    // Numeric fields are held as JSON doubles; a caller passing an integer id such as 5 gets 5.0
    // back from the getter.
    this.objectNode.put("selectedIcon", input);
    return this;
  }

  public DeviceAssisted setTrackerTypePlace(String input) {
    this.objectNode.put("trackerTypePlace", input);
    return this;
  }

  public DeviceAssisted setMoveTracker(String input) {
    this.objectNode.put("moveTracker", input);
    return this;
  }

  public DeviceAssisted setPermissions(String input) {
    this.objectNode.put("permissions", input);
    return this;
  }

  public DeviceAssisted setSendEMailOnActivation(Boolean input) {
    this.objectNode.put("sendEMailOnActivation", input);
    return this;
  }

  public DeviceAssisted setActivationDateIfFirstActivation(Double input) {
    this.objectNode.put("activationDateIfFirstActivation", input);
    return this;
  }

  public DeviceAssisted setTrackerCommandPlace(String input) {
    this.objectNode.put("trackerCommandPlace", input);
    return this;
  }

  public DeviceAssisted setOutgoingSms(Boolean input) {
    this.objectNode.put("outgoingSms", input);
    return this;
  }

  public DeviceAssisted setCreateInInecontrol(Boolean input) {
    this.objectNode.put("createInInecontrol", input);
    return this;
  }

  public DeviceAssisted setId(Double input) {
    // Writing the same key again, here or through additionalProp, replaces the earlier value.
    this.objectNode.put("id", input);
    return this;
  }

  public DeviceAssisted setSimVendor(Double input) {
    this.objectNode.put("simVendor", input);
    return this;
  }

  public DeviceAssisted setPublicLastReportUrl(String input) {
    this.objectNode.put("publicLastReportUrl", input);
    return this;
  }

  public DeviceAssisted setActivationCodeValidity(Double input) {
    this.objectNode.put("activationCodeValidity", input);
    return this;
  }

  public DeviceAssisted setNativeID(String input) {
    this.objectNode.put("nativeID", input);
    return this;
  }

  public DeviceAssisted setTestButtonsPlaceHolder(String input) {
    this.objectNode.put("testButtonsPlaceHolder", input);
    return this;
  }

  public DeviceAssisted setPaired(Boolean input) {
    this.objectNode.put("paired", input);
    return this;
  }

  public DeviceAssisted setDeleteBtnPlace(String input) {
    this.objectNode.put("deleteBtnPlace", input);
    return this;
  }

  public DeviceAssisted setRoaming(Boolean input) {
    this.objectNode.put("roaming", input);
    return this;
  }

  public DeviceAssisted setIp(String input) {
    this.objectNode.put("ip", input);
    return this;
  }

  public DeviceAssisted setLastPairingDate(Double input) {
    this.objectNode.put("lastPairingDate", input);
    return this;
  }

  public DeviceAssisted setAccepted(Boolean input) {
    this.objectNode.put("accepted", input);
    return this;
  }

  public DeviceAssisted setActionOnIpChange(Double input) {
    this.objectNode.put("actionOnIpChange", input);
    return this;
  }

  public DeviceAssisted setShareTracker(String input) {
    this.objectNode.put("shareTracker", input);
    return this;
  }

  public DeviceAssisted setCustomCommandIsMrcOnIpChange(Boolean input) {
    this.objectNode.put("customCommandIsMrcOnIpChange", input);
    return this;
  }

  public DeviceAssisted setPairedByUser(Double input) {
    this.objectNode.put("pairedByUser", input);
    return this;
  }

  public DeviceAssisted setCustomCommandNameOnIpChange(String input) {
    this.objectNode.put("customCommandNameOnIpChange", input);
    return this;
  }

  public DeviceAssisted setSmsLimit(Double input) {
    this.objectNode.put("smsLimit", input);
    return this;
  }

  public DeviceAssisted setPhoneNumber(String input) {
    this.objectNode.put("phoneNumber", input);
    return this;
  }

  public DeviceAssisted setChangeActCodeFW(String input) {
    this.objectNode.put("changeActCodeFW", input);
    return this;
  }

  public DeviceAssisted setVodaStylePhoneNumber(String input) {
    this.objectNode.put("vodaStylePhoneNumber", input);
    return this;
  }

  public DeviceAssisted setExpiration(Double input) {
    this.objectNode.put("expiration", input);
    return this;
  }

  public DeviceAssisted setExpirationPlace(String input) {
    this.objectNode.put("expirationPlace", input);
    return this;
  }

  public DeviceAssisted setSubType(String input) {
    this.objectNode.put("subType", input);
    return this;
  }

  public DeviceAssisted setTrackerInit(Double input) {
    this.objectNode.put("trackerInit", input);
    return this;
  }

  public DeviceAssisted setSimDeactivationTimestamp(Double input) {
    this.objectNode.put("simDeactivationTimestamp", input);
    return this;
  }

  public DeviceAssisted setOwner(UserAssisted input) {
    // putObject first replaces any existing "owner" value with a new empty object, then setAll
    // copies the input's top-level fields into it, including the input's own descriptorName. The
    // copy is shallow: later changes to the input's top-level keys are not seen here, but nested
    // nodes are shared. A null input throws NullPointerException after "owner" has already been
    // reset to an empty object.
    this.objectNode.putObject("owner").setAll(input.asObjectNode());
    return this;
  }

  public DeviceAssisted setTrackerGroup(TrackerToGroupAssisted input) {
    // Same copy rule as setOwner: a shallow copy of the group's fields into a new "trackerGroup"
    // child.
    this.objectNode.putObject("trackerGroup").setAll(input.asObjectNode());
    return this;
  }

  public DeviceAssisted setDevicetype(DeviceTypeAssisted input) {
    // Same shallow copy into a fresh "devicetype" child, so calling it twice keeps only the second
    // input's fields.
    this.objectNode.putObject("devicetype").setAll(input.asObjectNode());
    return this;
  }

  public DeviceAssisted setProperties(DeviceTypeAssisted input) {
    // Takes a DeviceTypeAssisted and copies its top-level fields into a new "properties" child
    // object, in the same way as setDevicetype.
    this.objectNode.putObject("properties").setAll(input.asObjectNode());
    return this;
  }

  public Boolean getSpeczone() {
    JsonNode jn = this.objectNode.get("speczone");
    // asBoolean converts non-boolean nodes: a text "true" gives true, and other text gives false.
    return jn == null || jn.isNull() ? null : jn.asBoolean();
  }

  public Boolean getIsFreeActivation() {
    JsonNode jn = this.objectNode.get("isFreeActivation");
    return jn == null || jn.isNull() ? null : jn.asBoolean();
  }

  public String getLog() {
    JsonNode jn = this.objectNode.get("log");
    // asText returns the textual form of scalar nodes, so a number stored under this key comes
    // back as its decimal string.
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public String getDisplayName() {
    JsonNode jn = this.objectNode.get("displayName");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public String getPairingBtnPlace() {
    JsonNode jn = this.objectNode.get("pairingBtnPlace");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public String getIcc() {
    JsonNode jn = this.objectNode.get("icc");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public String getLastUsedIp() {
    JsonNode jn = this.objectNode.get("lastUsedIp");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public String getDescription() {
    JsonNode jn = this.objectNode.get("description");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public String getCustomCommandParamsOnIpChange() {
    JsonNode jn = this.objectNode.get("customCommandParamsOnIpChange");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public Double getSelectedIcon() {
    JsonNode jn = this.objectNode.get("selectedIcon");
    // If the key holds text such as "3", asDouble parses it and returns 3.0; text that cannot be
    // parsed yields 0.0, not null.
    return jn == null || jn.isNull() ? null : jn.asDouble();
  }

  public String getTrackerTypePlace() {
    JsonNode jn = this.objectNode.get("trackerTypePlace");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public String getMoveTracker() {
    JsonNode jn = this.objectNode.get("moveTracker");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public String getPermissions() {
    JsonNode jn = this.objectNode.get("permissions");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public Boolean getSendEMailOnActivation() {
    JsonNode jn = this.objectNode.get("sendEMailOnActivation");
    return jn == null || jn.isNull() ? null : jn.asBoolean();
  }

  public Double getActivationDateIfFirstActivation() {
    JsonNode jn = this.objectNode.get("activationDateIfFirstActivation");
    return jn == null || jn.isNull() ? null : jn.asDouble();
  }

  public String getTrackerCommandPlace() {
    JsonNode jn = this.objectNode.get("trackerCommandPlace");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public Boolean getOutgoingSms() {
    JsonNode jn = this.objectNode.get("outgoingSms");
    return jn == null || jn.isNull() ? null : jn.asBoolean();
  }

  public Boolean getCreateInInecontrol() {
    JsonNode jn = this.objectNode.get("createInInecontrol");
    return jn == null || jn.isNull() ? null : jn.asBoolean();
  }

  public Double getId() {
    // Returns null only for a missing or JSON-null key; a stored 0 comes back as 0.0.
    JsonNode jn = this.objectNode.get("id");
    return jn == null || jn.isNull() ? null : jn.asDouble();
  }

  public Double getSimVendor() {
    JsonNode jn = this.objectNode.get("simVendor");
    return jn == null || jn.isNull() ? null : jn.asDouble();
  }

  public String getPublicLastReportUrl() {
    JsonNode jn = this.objectNode.get("publicLastReportUrl");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public Double getActivationCodeValidity() {
    JsonNode jn = this.objectNode.get("activationCodeValidity");
    return jn == null || jn.isNull() ? null : jn.asDouble();
  }

  public String getNativeID() {
    JsonNode jn = this.objectNode.get("nativeID");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public String getTestButtonsPlaceHolder() {
    JsonNode jn = this.objectNode.get("testButtonsPlaceHolder");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public Boolean getPaired() {
    JsonNode jn = this.objectNode.get("paired");
    return jn == null || jn.isNull() ? null : jn.asBoolean();
  }

  public String getDeleteBtnPlace() {
    JsonNode jn = this.objectNode.get("deleteBtnPlace");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public Boolean getRoaming() {
    JsonNode jn = this.objectNode.get("roaming");
    return jn == null || jn.isNull() ? null : jn.asBoolean();
  }

  public String getIp() {
    JsonNode jn = this.objectNode.get("ip");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public Double getLastPairingDate() {
    JsonNode jn = this.objectNode.get("lastPairingDate");
    return jn == null || jn.isNull() ? null : jn.asDouble();
  }

  public Boolean getAccepted() {
    JsonNode jn = this.objectNode.get("accepted");
    return jn == null || jn.isNull() ? null : jn.asBoolean();
  }

  public Double getActionOnIpChange() {
    JsonNode jn = this.objectNode.get("actionOnIpChange");
    return jn == null || jn.isNull() ? null : jn.asDouble();
  }

  public String getShareTracker() {
    JsonNode jn = this.objectNode.get("shareTracker");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public Boolean getCustomCommandIsMrcOnIpChange() {
    JsonNode jn = this.objectNode.get("customCommandIsMrcOnIpChange");
    return jn == null || jn.isNull() ? null : jn.asBoolean();
  }

  public Double getPairedByUser() {
    JsonNode jn = this.objectNode.get("pairedByUser");
    return jn == null || jn.isNull() ? null : jn.asDouble();
  }

  public String getCustomCommandNameOnIpChange() {
    JsonNode jn = this.objectNode.get("customCommandNameOnIpChange");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public Double getSmsLimit() {
    JsonNode jn = this.objectNode.get("smsLimit");
    return jn == null || jn.isNull() ? null : jn.asDouble();
  }

  public String getPhoneNumber() {
    JsonNode jn = this.objectNode.get("phoneNumber");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public String getChangeActCodeFW() {
    JsonNode jn = this.objectNode.get("changeActCodeFW");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public String getVodaStylePhoneNumber() {
    JsonNode jn = this.objectNode.get("vodaStylePhoneNumber");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public Double getExpiration() {
    JsonNode jn = this.objectNode.get("expiration");
    return jn == null || jn.isNull() ? null : jn.asDouble();
  }

  public String getExpirationPlace() {
    JsonNode jn = this.objectNode.get("expirationPlace");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public String getSubType() {
    JsonNode jn = this.objectNode.get("subType");
    return jn == null || jn.isNull() ? null : jn.asText();
  }

  public Double getTrackerInit() {
    JsonNode jn = this.objectNode.get("trackerInit");
    return jn == null || jn.isNull() ? null : jn.asDouble();
  }

  public Double getSimDeactivationTimestamp() {
    JsonNode jn = this.objectNode.get("simDeactivationTimestamp");
    return jn == null || jn.isNull() ? null : jn.asDouble();
  }

  public UserAssisted getOwner() {
    // Both checks are needed because get returns Java null for a missing key but a NullNode for an
    // explicit JSON null.
    if (this.objectNode.get("owner") != null && !this.objectNode.get("owner").isNull()) {
      // The cast assumes the key holds a JSON object; if additionalProp stored text under "owner",
      // this throws ClassCastException.
      ObjectNode node = (ObjectNode) this.objectNode.get("owner");
      // The wrapper is built on the stored child node itself, so setters called on it modify this
      // device's "owner" data directly.
      return new UserAssisted(node);
    }
    return null;
  }

  public TrackerToGroupAssisted getTrackerGroup() {
    // Same missing/null handling and object cast as getOwner, for the "trackerGroup" key.
    if (this.objectNode.get("trackerGroup") != null && !this.objectNode.get("trackerGroup").isNull()) {
      ObjectNode node = (ObjectNode) this.objectNode.get("trackerGroup");
      return new TrackerToGroupAssisted(node);
    }
    return null;
  }

  public DeviceTypeAssisted getDevicetype() {
    // Returns a live view of the "devicetype" child, not the input originally passed to
    // setDevicetype, because that setter copied fields into a new node.
    if (this.objectNode.get("devicetype") != null && !this.objectNode.get("devicetype").isNull()) {
      ObjectNode node = (ObjectNode) this.objectNode.get("devicetype");
      return new DeviceTypeAssisted(node);
    }
    return null;
  }

  public DeviceTypeAssisted getProperties() {
    // Reads "properties" back as a DeviceTypeAssisted, matching the type its setter accepts.
    if (this.objectNode.get("properties") != null && !this.objectNode.get("properties").isNull()) {
      ObjectNode node = (ObjectNode) this.objectNode.get("properties");
      return new DeviceTypeAssisted(node);
    }
    return null;
  }

  @Override
  public ObjectNode asObjectNode() {
    // Returns the live node, so any change the caller makes to it is visible through this
    // wrapper's getters.
    return objectNode;
  }

  @Override
  public String getCommandName() {
    // Always empty for this type.
    return "";
  }

  @Override
  public Long getAlias() {
    return this.alias;
  }

  @Override
  public DeviceAssisted alias(Long input) {
    // Stored beside the node, not in it, so the alias is not part of asObjectNode's output.
    this.alias = input;
    return this;
  }

  public DeviceAssisted additionalProp(String name, String value) {
    // Accepts any key, including typed ones such as "id" or "owner", and stores the value as text;
    // a typed getter then converts it, for example "7" under "id" gives 7.0, while under "owner"
    // it makes getOwner fail on the cast.
    this.objectNode.put(name, value);
    return this;
  }

}
