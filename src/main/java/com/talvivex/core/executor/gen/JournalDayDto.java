/*
 * Typed wrapper over a Jackson ObjectNode holding the created, from and to numbers, a nested
 * basicStat object and a journalDays array of JournalDay nodes. Setters write into the node and
 * return this, except setJournalDays. Getters return null for absent or JSON-null fields, and an
 * empty list for a missing array. The journalDays array links this class to JournalDay:
 * setJournalDays copies each day's top-level fields, addJournalDays appends the day's own node,
 * and getJournalDays wraps each stored element in a new JournalDay sharing that element.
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

public class JournalDayDto implements HasObjectNode, IsCommand{
    
    private ObjectNode objectNode;

    /**
     * For constructing object node.
     */
    public JournalDayDto(){
        // Starts from an empty object with no fields, so every getter returns null and
        // getJournalDays returns an empty list until something is set.
        objectNode = new ObjectMapper().createObjectNode();
    }

    /**
     * for wrapping object node.
     * 
     * @param objectNode
     */
    public JournalDayDto(ObjectNode objectNode) {
        this.objectNode = objectNode;
    }

        public JournalDayDto setCreated(Double created){
            objectNode.put("created", created);
            return this;
        }
        public JournalDayDto setFrom(Double from){
            objectNode.put("from", from);
            return this;
        }
        public JournalDayDto setTo(Double to){
            objectNode.put("to", to);
            return this;
        }
        public JournalDayDto setBasicStat(SegmentListStat basicStat){
            // putObject discards any previous basicStat, and setAll copies only top-level fields.
            // A null argument throws NullPointerException.
            ObjectNode n = objectNode.putObject("basicStat");
            n.setAll(basicStat.asObjectNode());
            return this;
        }
        /**
         * Replaces the array with fresh objects copied from each day. Nested arrays such as a
         * day's segments stay shared with the source days.
         */
        public void setJournalDays(List<JournalDay> journalDays){
            ArrayNode arr = objectNode.putArray("journalDays");
            for(JournalDay s : journalDays){
                ObjectNode node = arr.addObject();
                node.setAll(s.asObjectNode());
            }
        }
        public JournalDayDto addJournalDays(JournalDay a){
            // Creates the array when journalDays is absent or JSON null. Appending twice adds two
            // entries.
            if(!objectNode.hasNonNull("journalDays")){
                objectNode.putArray("journalDays");
            }
            ((ArrayNode)objectNode.get("journalDays")).add(a.asObjectNode());
            return this;
        }

        public Double getCreated(){
            JsonNode n =  objectNode.get("created");
            if(n != null && !n.isNull()){
                return n.asDouble();
            } else {
                return null;
            }
        }
        public Double getFrom(){
            JsonNode n =  objectNode.get("from");
            if(n != null && !n.isNull()){
                return n.asDouble();
            } else {
                return null;
            }
        }
        public Double getTo(){
            JsonNode n =  objectNode.get("to");
            if(n != null && !n.isNull()){
                return n.asDouble();
            } else {
                return null;
            }
        }
        public SegmentListStat getBasicStat(){
            if(objectNode.get("basicStat") != null && !objectNode.get("basicStat").isNull()){
                ObjectNode n = (ObjectNode)objectNode.get("basicStat");
                return new SegmentListStat(n);
            } else {
                return null;
            }
        }
        public List<JournalDay> getJournalDays(){
            List<JournalDay> result = new ArrayList<JournalDay>();
            // A missing field goes through path to a missing node whose isNull is false. get then
            // returns null, leaving the list empty.
            ArrayNode a = objectNode.path("journalDays").isNull() ? null : (ArrayNode) objectNode.get("journalDays");
            if(a != null && !a.isNull()){
                Iterator<JsonNode> iter = a.elements();
                while(iter.hasNext()){
                    // The wrapped JournalDay shares the element node, so edits through it write
                    // into this document.
                    result.add(new JournalDay((ObjectNode)iter.next()));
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
     * Not serialized; only getAlias and alias touch it.
     */
    private Long alias;
    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public JournalDayDto alias(Long alias){
        this.alias = alias;
        return this;
    }
    
    public JournalDayDto additionalProp(String propertyName, String valueJson){
        objectNode.put(propertyName, valueJson); 
        return this;
    }
    
}
