/*
 * Typed wrapper over a Jackson ObjectNode holding one journal day. It stores six numeric fields, a
 * nested segmentListStat object and a segments array of segment nodes. Scalar setters write boxed
 * values, so null becomes JSON null, and getters turn absent or JSON-null fields back into Java
 * null. Segments can be written in two ways that differ in ownership: setSegments copies each
 * element, while addSegments stores the caller's node itself. getSegments wraps the stored
 * elements without copying them. The alias lives only in a Java field, outside the JSON.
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

public class JournalDay implements HasObjectNode, IsCommand{
    
    /**
     * The one backing document. Every setter mutates it directly, and asObjectNode exposes it as
     * the same instance.
     */
    private ObjectNode objectNode;

    /**
     * For constructing object node.
     */
    public JournalDay(){
        objectNode = new ObjectMapper().createObjectNode();
    }

    /**
     * for wrapping object node.
     * 
     * @param objectNode
     */
    public JournalDay(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

        public JournalDay setDataEnd(Double dataEnd){
            objectNode.put("dataEnd", dataEnd);
            return this;
        }
        public JournalDay setDataStart(Double dataStart){
            objectNode.put("dataStart", dataStart);
            return this;
        }
        public JournalDay setUiNoon(Double uiNoon){
            objectNode.put("uiNoon", uiNoon);
            return this;
        }
        public JournalDay setDataNoon(Double dataNoon){
            objectNode.put("dataNoon", dataNoon);
            return this;
        }
        public JournalDay setSlipFromPrevDay(Double slipFromPrevDay){
            objectNode.put("slipFromPrevDay", slipFromPrevDay);
            return this;
        }
        public JournalDay setSlipToNextDay(Double slipToNextDay){
            objectNode.put("slipToNextDay", slipToNextDay);
            return this;
        }
        public JournalDay setSegmentListStat(SegmentListStat segmentListStat){
            // Any existing segmentListStat is replaced by a fresh object, and only the argument's
            // top-level fields are copied into it. Nested children stay shared with the argument.
            ObjectNode n = objectNode.putObject("segmentListStat");
            n.setAll(segmentListStat.asObjectNode());
            return this;
        }
        /**
         * Replaces the whole segments array. Each element is a new object filled by setAll, so
         * later changes to a passed SegmentAssisted do not reach this node, unlike addSegments.
         * The method returns void, so it cannot be chained.
         */
        public void setSegments(List<SegmentAssisted> segments){
            ArrayNode arr = objectNode.putArray("segments");
            for(SegmentAssisted s : segments){
                ObjectNode node = arr.addObject();
                node.setAll(s.asObjectNode());
            }
        }
        public JournalDay addSegments(SegmentAssisted a){
            // hasNonNull is false both when segments is absent and when it is JSON null, so either
            // case starts a new empty array.
            if(!objectNode.hasNonNull("segments")){
                objectNode.putArray("segments");
            }
            ((ArrayNode)objectNode.get("segments")).add(a.asObjectNode());
            return this;
        }

        public Double getDataEnd(){
            JsonNode n =  objectNode.get("dataEnd");
            if(n != null && !n.isNull()){
                return n.asDouble();
            } else {
                return null;
            }
        }
        public Double getDataStart(){
            JsonNode n =  objectNode.get("dataStart");
            if(n != null && !n.isNull()){
                return n.asDouble();
            } else {
                return null;
            }
        }
        public Double getUiNoon(){
            JsonNode n =  objectNode.get("uiNoon");
            if(n != null && !n.isNull()){
                return n.asDouble();
            } else {
                return null;
            }
        }
        public Double getDataNoon(){
            JsonNode n =  objectNode.get("dataNoon");
            if(n != null && !n.isNull()){
                return n.asDouble();
            } else {
                return null;
            }
        }
        public Double getSlipFromPrevDay(){
            JsonNode n =  objectNode.get("slipFromPrevDay");
            if(n != null && !n.isNull()){
                return n.asDouble();
            } else {
                return null;
            }
        }
        public Double getSlipToNextDay(){
            JsonNode n =  objectNode.get("slipToNextDay");
            if(n != null && !n.isNull()){
                return n.asDouble();
            } else {
                return null;
            }
        }
        public SegmentListStat getSegmentListStat(){
            if(objectNode.get("segmentListStat") != null && !objectNode.get("segmentListStat").isNull()){
                ObjectNode n = (ObjectNode)objectNode.get("segmentListStat");
                return new SegmentListStat(n);
            } else {
                return null;
            }
        }
        public List<SegmentAssisted> getSegments(){
            List<SegmentAssisted> result = new ArrayList<SegmentAssisted>();
            // path yields a missing node, not Java null, when segments is absent. Its isNull is
            // false, so get then returns null and the list stays empty. An explicit JSON null is
            // caught by isNull directly, and a non-array value fails the cast.
            ArrayNode a = objectNode.path("segments").isNull() ? null : (ArrayNode) objectNode.get("segments");
            if(a != null && !a.isNull()){
                Iterator<JsonNode> iter = a.elements();
                while(iter.hasNext()){
                    // Each wrapper shares its element node, so setters on a returned segment edit
                    // this document. An element that is not an object throws ClassCastException.
                    result.add(new SegmentAssisted((ObjectNode)iter.next()));
                }
            }
            return result;
        }

    @Override
    public ObjectNode asObjectNode() {
        return objectNode;
    }

    @Override
    public String getCommandName() {
        return "";
    }

    /**
     * Held only in this field; it never appears in the JSON from asObjectNode.
     */
    private Long alias;
    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public JournalDay alias(Long alias){
        this.alias = alias;
        return this;
    }
    
    public JournalDay additionalProp(String propertyName, String valueJson){
        // Stores valueJson as a plain JSON string, replacing any field of that name, including the
        // typed ones above.
        objectNode.put(propertyName, valueJson); 
        return this;
    }
    
}
