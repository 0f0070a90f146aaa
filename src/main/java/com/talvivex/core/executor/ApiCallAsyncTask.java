/*
 * Runs one API command off the main thread and passes the JSON reply to an ApiResponseCallback.
 * doInBackground serializes and URL-encodes the command's ObjectNode, picks GET or POST by encoded
 * length, and sends the compactAos, command, jsonInput and apikey parameters; onPostExecute then
 * hands the node to the callback. Request failures do not propagate but become a node with success
 * false, errorId 0 and the exception message.
 */
package com.talvivex.core.executor;

import android.os.AsyncTask;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.inetrack.mobile.LogMessageHandlerImpl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ApiCallAsyncTask<C extends IsCommand & HasObjectNode> extends AsyncTask<C, Void, ObjectNode>{

    private final BasicHttpClient httpClient;
    private final String apiKey;
    private final String apiServerAddress;
    private final ApiResponseCallback cbk;

    public ApiCallAsyncTask(BasicHttpClient httpClient, String apiKey, String apiServerAddress, ApiResponseCallback cbk) {
        this.httpClient = httpClient;
        this.apiKey = apiKey;
        this.apiServerAddress = apiServerAddress;
        this.cbk = cbk;
    }
    
    @Override
    protected ObjectNode doInBackground(C... params) {
        // Only the first command is used; any extra arguments to execute are ignored.
        C command = params[0];
        command.asObjectNode().toString();
        
        String paramsString;
        try {
            // Encoding comes before the length check, so the limit counts escapes: each '{'
            // becomes %7B, three characters.
            paramsString = URLEncoder.encode(command.asObjectNode().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        // long inputs would exceed the URL length limit, so they are posted
        boolean isPost;
        // Example: an encoded input of 2000 characters goes as GET, one of 2001 as POST.
        if (paramsString.length() <= 2000) {
            isPost = false;
        } else {
            isPost = true;
        }
        // Created up front so the catch block has a node to fill when no response arrives.
        ObjectNode respJson = new ObjectMapper().createObjectNode();
        try {
            ApiResponse response;
            if (isPost) {
                String address = apiServerAddress + "/api";
                // The same parameter string, with jsonInput already encoded, becomes the POST body
                // instead of a query string.
                paramsString = "compactAos=true&command=" + command.getCommandName() + "&jsonInput="
                        + paramsString + "&apikey=" + apiKey;

                response = httpClient.post(address, paramsString);
                LogMessageHandlerImpl.get().log("POST --->");
                // Only the logged copy masks the key; the sent string still carries it.
                LogMessageHandlerImpl.get().log(address + paramsString.replace("&apikey=" + apiKey, "&apikey=***"));
                
            } else {
                
                String address = apiServerAddress + "/api?compactAos=true&command=" + command.getCommandName() + "&jsonInput="
                        + paramsString + "&apikey=" + apiKey;
                
                response = httpClient.get(address);
                LogMessageHandlerImpl.get().log("GET --->");
                LogMessageHandlerImpl.get().log(address.replace("&apikey=" + apiKey, "&apikey=***"));
            }
            
            respJson = response.getNode();
            LogMessageHandlerImpl.get().log("<--- RESP");
            LogMessageHandlerImpl.get().log(respJson.toString());
           
              
        } catch (Exception e) {
            respJson.put("success", false);
            respJson.put("errorId", 0);
            respJson.put("message",e.getMessage());
            e.printStackTrace();
         
        }
        return respJson;
        
    }

    @Override
    protected void onPostExecute(ObjectNode node) {
        // AsyncTask runs this on the main thread, so the callback may update the UI.
        cbk.onResponse(node);
    }
}
