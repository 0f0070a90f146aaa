/*
 * Builds the request for the command named ObjectListCommand against the
 * deviceActivationDescriptor descriptor, over a Jackson ObjectNode. Both constructors stamp
 * descriptorName. Setters add paging and ordering fields, the nested searchParameters object and a
 * propGroups string array, each returning this except setPropGroups. Getters read the same fields
 * back, giving null when a field is absent or JSON null and an empty list when propGroups is
 * missing. asObjectNode hands out the live document, and the alias stays in a Java field outside
 * it.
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

public class ListDeviceActivation implements HasObjectNode, IsCommand{
    
    private ObjectNode objectNode;

    /**
     * For constructing object node.
     */
    public ListDeviceActivation(){
        // The new node starts with descriptorName as its only field, so a freshly built request
        // already names its descriptor.
        objectNode = new ObjectMapper().createObjectNode();
        objectNode.put("descriptorName", objectDescriptor);
    }

    /**
     * Initialized before either constructor body runs. Changing it after construction has no
     * effect on the node.
     */
    public String objectDescriptor = "deviceActivationDescriptor"; 
    /**
     * for wrapping object node.
     * 
     * @param objectNode
     */
    public ListDeviceActivation(ObjectNode objectNode) {
        this.objectNode = objectNode;
        // Overwrites any descriptorName already present in the wrapped node. The node is modified
        // in place, not copied.
        objectNode.put("descriptorName", objectDescriptor);
    }

        public ListDeviceActivation setOrderKey(String orderKey){
            objectNode.put("orderKey", orderKey);
            return this;
        }
        public ListDeviceActivation setFirstResult(Integer firstResult){
            objectNode.put("firstResult", firstResult);
            return this;
        }
        public ListDeviceActivation setDescriptorName(String descriptorName){
            // Replaces the value the constructor wrote. A null argument stores JSON null, and
            // getDescriptorName then returns null.
            objectNode.put("descriptorName", descriptorName);
            return this;
        }
        public ListDeviceActivation setNumMaxResult(Integer numMaxResult){
            objectNode.put("numMaxResult", numMaxResult);
            return this;
        }
        public ListDeviceActivation setQueryResultCount(Boolean queryResultCount){
            objectNode.put("queryResultCount", queryResultCount);
            return this;
        }
        public ListDeviceActivation setDescending(Boolean descending){
            objectNode.put("descending", descending);
            return this;
        }
        public ListDeviceActivation setSearchParameters(DeviceActivationSearchAssisted searchParameters){
            // putObject drops any previous searchParameters, and setAll copies the argument's
            // top-level fields into the new child. The argument must be non-null.
            ObjectNode n = objectNode.putObject("searchParameters");
            n.setAll(searchParameters.asObjectNode());
            return this;
        }
        public void setPropGroups(List<String> propGroups){
            // Replaces any existing propGroups with a new array in list order. A null string
            // element is stored as JSON null. This variant returns void, while setPropGroupsAndRet
            // does the same work and returns this.
            ArrayNode arr = objectNode.putArray("propGroups");
            for(String s : propGroups){
                arr.add(s);
            }
        }
        public ListDeviceActivation setPropGroupsAndRet(List<String> propGroups){
            ArrayNode arr = objectNode.putArray("propGroups");
            for(String s : propGroups){
                arr.add(s);
            }
            return this;
        }
        public ListDeviceActivation addPropGroups(String a){
            // An absent or JSON-null propGroups gets a fresh array. Otherwise the string is
            // appended, so ["a"] followed by addPropGroups("b") becomes ["a","b"].
            if(!objectNode.hasNonNull("propGroups")){
                objectNode.putArray("propGroups");
            }
            ((ArrayNode)objectNode.get("propGroups")).add(a);
            return this;
        }

        public String getOrderKey(){
            JsonNode n =  objectNode.get("orderKey");
            if(n != null && !n.isNull()){
                return n.asText();
            } else {
                return null;
            }
        }
        public Integer getFirstResult(){
            JsonNode n =  objectNode.get("firstResult");
            if(n != null && !n.isNull()){
                // asInt truncates decimals, so a stored 10.9 reads as 10.
                return n.asInt();
            } else {
                return null;
            }
        }
        public String getDescriptorName(){
            JsonNode n =  objectNode.get("descriptorName");
            if(n != null && !n.isNull()){
                return n.asText();
            } else {
                return null;
            }
        }
        public Integer getNumMaxResult(){
            JsonNode n =  objectNode.get("numMaxResult");
            if(n != null && !n.isNull()){
                return n.asInt();
            } else {
                return null;
            }
        }
        public Boolean getQueryResultCount(){
            JsonNode n =  objectNode.get("queryResultCount");
            if(n != null && !n.isNull()){
                return n.asBoolean();
            } else {
                return null;
            }
        }
        public Boolean getDescending(){
            JsonNode n =  objectNode.get("descending");
            if(n != null && !n.isNull()){
                return n.asBoolean();
            } else {
                return null;
            }
        }
        public DeviceActivationSearchAssisted getSearchParameters(){
            if(objectNode.get("searchParameters") != null && !objectNode.get("searchParameters").isNull()){
                ObjectNode n = (ObjectNode)objectNode.get("searchParameters");
                return new DeviceActivationSearchAssisted(n);
            } else {
                return null;
            }
        }
        public List<String> getPropGroups(){
            List<String> result = new ArrayList<String>();
            // When propGroups is absent, path gives a missing node whose isNull is false, so get
            // returns null and the list stays empty. A non-array value fails the cast.
            ArrayNode a = objectNode.path("propGroups").isNull() ? null : (ArrayNode) objectNode.get("propGroups");
            if(a != null && !a.isNull()){
                Iterator<JsonNode> iter = a.elements();
                while(iter.hasNext()){
                    // asText renders non-string elements as text, so a stored number 3 becomes
                    // "3", and a JSON null element becomes "null".
                    result.add(iter.next().asText());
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
        // The only command name returned by the classes here that is not empty.
        return "ObjectListCommand";
    }

    private Long alias;
    /**
     * Kept off the JSON node; only the two alias methods use it.
     */
    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public ListDeviceActivation alias(Long alias){
        this.alias = alias;
        return this;
    }
    
    public ListDeviceActivation additionalProp(String propertyName, String valueJson){
        // The value is put as a JSON string under propertyName, replacing any field with that
        // name.
        objectNode.put(propertyName, valueJson); 
        return this;
    }
    
}
