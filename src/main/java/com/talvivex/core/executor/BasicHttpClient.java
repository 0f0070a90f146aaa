package com.talvivex.core.executor;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.inetrack.mobile.constant.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends GET and form POST requests and parses the answer into a JSON object; an answer that is
 * not a JSON object is an IOException.
 */
public class BasicHttpClient {

    private final ObjectMapper mapper = new ObjectMapper();

    public ApiResponse get(String url) throws IOException {
        return send(open(url, "GET"));
    }

    public ApiResponse post(String url, String formBody) throws IOException {
        HttpURLConnection connection = open(url, "POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        OutputStream out = connection.getOutputStream();
        out.write(formBody.getBytes("UTF-8"));
        out.close();
        return send(connection);
    }

    private HttpURLConnection open(String url, String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout((int) Constants.TimeoutIntervals.CONNECTION_TIMEOUT);
        connection.setReadTimeout((int) Constants.TimeoutIntervals.CONNECTION_TIMEOUT);
        return connection;
    }

    private ApiResponse send(HttpURLConnection connection) throws IOException {
        try {
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            JsonNode node = in == null ? null : mapper.readTree(in);
            if (!(node instanceof ObjectNode)) {
                throw new IOException("The answer of " + connection.getURL() + " is not a JSON object");
            }
            return new ApiResponse(status, (ObjectNode) node);
        } finally {
            connection.disconnect();
        }
    }
}
