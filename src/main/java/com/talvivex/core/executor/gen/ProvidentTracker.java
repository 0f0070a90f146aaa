/*
 * Wraps a Jackson ObjectNode as a typed view of a tracker record. Each setter writes one named
 * field into the node and returns the same object for chaining, and each getter reads that field
 * back. The node is the only store for field values and asObjectNode hands it out directly, while
 * the alias is kept in its own field.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class ProvidentTracker implements HasObjectNode, IsCommand {

    /**
     * Held outside the JSON node, so the alias never appears in what asObjectNode returns and is
     * lost if only the node is passed on.
     */
    private Long alias;
    private ObjectNode objectNode;

    public ProvidentTracker() {
        this.objectNode = new ObjectMapper().createObjectNode();
    }

    /**
     * Keeps a reference to the given node rather than a copy, so later setters write into the
     * caller's node and getters see changes the caller makes.
     */
    public ProvidentTracker(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

    /**
     * Jackson stores a null Double as an explicit JSON null, which the matching getter turns back
     * into null.
     */
    public ProvidentTracker setLastStateChange(Double lastStateChange) {
        objectNode.put("lastStateChange", lastStateChange);
        return this;
    }

    public ProvidentTracker setStickerNumber(String stickerNumber) {
        objectNode.put("stickerNumber", stickerNumber);
        return this;
    }

    public ProvidentTracker setTrackerId(Double trackerId) {
        objectNode.put("trackerId", trackerId);
        return this;
    }

    public ProvidentTracker setIP(String iP) {
        objectNode.put("iP", iP);
        return this;
    }

    public ProvidentTracker setICC(String iCC) {
        objectNode.put("iCC", iCC);
        return this;
    }

    public ProvidentTracker setIMSI(String iMSI) {
        objectNode.put("iMSI", iMSI);
        return this;
    }

    public ProvidentTracker setDtsz(String dtsz) {
        objectNode.put("dtsz", dtsz);
        return this;
    }

    public ProvidentTracker setIMEI(String iMEI) {
        objectNode.put("iMEI", iMEI);
        return this;
    }

    public ProvidentTracker setPhoneNum(String phoneNum) {
        objectNode.put("phoneNum", phoneNum);
        return this;
    }

    /**
     * Stores the status as the text of toString; a null status throws before anything is written.
     */
    public ProvidentTracker setTrackerStatus(TrackerStatus trackerStatus) {
        objectNode.put("trackerStatus", trackerStatus.toString());
        return this;
    }

    /**
     * An absent field and one set to JSON null both yield null; any other node goes through
     * asDouble, so text such as "12.5" stored via additionalProp reads back as 12.5.
     */
    public Double getLastStateChange() {
        JsonNode node = objectNode.get("lastStateChange");
        return (node == null || node.isNull()) ? null : node.asDouble();
    }

    public String getStickerNumber() {
        JsonNode node = objectNode.get("stickerNumber");
        return (node == null || node.isNull()) ? null : node.asText();
    }

    public Double getTrackerId() {
        JsonNode node = objectNode.get("trackerId");
        return (node == null || node.isNull()) ? null : node.asDouble();
    }

    public String getIP() {
        JsonNode node = objectNode.get("iP");
        return (node == null || node.isNull()) ? null : node.asText();
    }

    public String getICC() {
        JsonNode node = objectNode.get("iCC");
        return (node == null || node.isNull()) ? null : node.asText();
    }

    public String getIMSI() {
        JsonNode node = objectNode.get("iMSI");
        return (node == null || node.isNull()) ? null : node.asText();
    }

    public String getDtsz() {
        JsonNode node = objectNode.get("dtsz");
        return (node == null || node.isNull()) ? null : node.asText();
    }

    public String getIMEI() {
        JsonNode node = objectNode.get("iMEI");
        return (node == null || node.isNull()) ? null : node.asText();
    }

    public String getPhoneNum() {
        JsonNode node = objectNode.get("phoneNum");
        return (node == null || node.isNull()) ? null : node.asText();
    }

    /**
     * The stored text goes to TrackerStatus.valueOf, so reading works only when valueOf accepts
     * what setTrackerStatus wrote through toString; text written another way may make it throw.
     */
    public TrackerStatus getTrackerStatus() {
        JsonNode node = objectNode.get("trackerStatus");
        return (node == null || node.isNull()) ? null : TrackerStatus.valueOf(node.asText());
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
    public ProvidentTracker alias(Long alias) {
        this.alias = alias;
        return this;
    }

    /**
     * Writes any key as a string and can overwrite a typed field, for example
     * additionalProp("trackerId", "7") makes getTrackerId return 7.0.
     */
    public ProvidentTracker additionalProp(String key, String value) {
        objectNode.put(key, value);
        return this;
    }
}
