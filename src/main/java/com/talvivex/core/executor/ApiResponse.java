/*
 * Pairs an HTTP status code with the parsed JSON body of a reply.
 */
package com.talvivex.core.executor;

import com.fasterxml.jackson.databind.node.ObjectNode;

public class ApiResponse {

    private Integer statusCode;
    private ObjectNode node;
    
    public ApiResponse(Integer statusCode, ObjectNode node) {
        super();
        this.statusCode = statusCode;
        this.node = node;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public ObjectNode getNode() {
        return node;
    }

    public void setNode(ObjectNode node) {
        this.node = node;
    }
    
    public boolean isSuccess(){
        // Unboxes statusCode for the comparison, so a null status throws NullPointerException, and
        // any code but 200, such as 201, counts as failure.
        return statusCode == 200;
    }
    
}
