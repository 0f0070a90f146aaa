/*
 * Wraps a Jackson ObjectNode as a typed view of an invite-user response. Each setter writes one
 * named JSON field and returns this for chaining, and each getter reads the field back, returning
 * null when it is absent or JSON null. The nested values validationResult and objectsNewState are
 * copied into fresh child objects on set, and on get a new wrapper is built over the stored child.
 * All state lives in the one node except the alias, which is kept in a Java field and never
 * written to the node.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class InviteUserResponse implements HasObjectNode, IsCommand{
    
    /**
     * The single backing document. asObjectNode hands out this same instance, so changes made
     * through either side show in the other.
     */
    private ObjectNode objectNode;

    /**
     * For constructing object node.
     */
    public InviteUserResponse(){
        objectNode = new ObjectMapper().createObjectNode();
    }

    /**
     * for wrapping object node.
     * 
     * @param objectNode
     */
    public InviteUserResponse(ObjectNode objectNode) {
        // Wraps without copying, so the caller's node is read and written in place.
        this.objectNode = objectNode;
    }

        public InviteUserResponse setNewObjectsId(Double newObjectsId){
            // The argument is boxed: a null value is stored as an explicit JSON null, and
            // getNewObjectsId then reports it as null.
            objectNode.put("newObjectsId", newObjectsId);
            return this;
        }
        public InviteUserResponse setSuccess(Boolean success){
            objectNode.put("success", success);
            return this;
        }
        public InviteUserResponse setErrorId(Integer errorId){
            objectNode.put("errorId", errorId);
            return this;
        }
        public InviteUserResponse setMessage(String message){
            objectNode.put("message", message);
            return this;
        }
        public InviteUserResponse setValidationResult(ValidationResult validationResult){
            // putObject replaces any earlier validationResult with an empty object, and setAll
            // then copies the argument's top-level fields into it. The argument must be non-null.
            ObjectNode n = objectNode.putObject("validationResult");
            n.setAll(validationResult.asObjectNode());
            return this;
        }
        public InviteUserResponse setObjectsNewState(InviteAssisted objectsNewState){
            ObjectNode n = objectNode.putObject("objectsNewState");
            n.setAll(objectsNewState.asObjectNode());
            return this;
        }

        public Double getNewObjectsId(){
            JsonNode n =  objectNode.get("newObjectsId");
            if(n != null && !n.isNull()){
                return n.asDouble();
            } else {
                return null;
            }
        }
        public Boolean getSuccess(){
            JsonNode n =  objectNode.get("success");
            if(n != null && !n.isNull()){
                return n.asBoolean();
            } else {
                return null;
            }
        }
        public Integer getErrorId(){
            JsonNode n =  objectNode.get("errorId");
            // asInt truncates a stored decimal, so 2.7 reads back as 2.
            if(n != null && !n.isNull()){
                return n.asInt();
            } else {
                return null;
            }
        }
        public String getMessage(){
            JsonNode n =  objectNode.get("message");
            if(n != null && !n.isNull()){
                return n.asText();
            } else {
                return null;
            }
        }
        public ValidationResult getValidationResult(){
            // A stored value that is not a JSON object makes the cast below fail with
            // ClassCastException.
            if(objectNode.get("validationResult") != null && !objectNode.get("validationResult").isNull()){
                ObjectNode n = (ObjectNode)objectNode.get("validationResult");
                return new ValidationResult(n);
            } else {
                return null;
            }
        }
        public InviteAssisted getObjectsNewState(){
            if(objectNode.get("objectsNewState") != null && !objectNode.get("objectsNewState").isNull()){
                ObjectNode n = (ObjectNode)objectNode.get("objectsNewState");
                return new InviteAssisted(n);
            } else {
                return null;
            }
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
     * Kept outside objectNode, so it is not part of the JSON returned by asObjectNode.
     */
    private Long alias;
    @Override
    public Long getAlias() {
        return alias;
    }

    @Override
    public InviteUserResponse alias(Long alias){
        this.alias = alias;
        return this;
    }
    
    /**
     * The value is stored as a JSON string and is not parsed. Passing {"a":1} stores the text
     * "{\"a\":1}" under propertyName and replaces any field of that name.
     */
    public InviteUserResponse additionalProp(String propertyName, String valueJson){
        objectNode.put(propertyName, valueJson); 
        return this;
    }
    
}
