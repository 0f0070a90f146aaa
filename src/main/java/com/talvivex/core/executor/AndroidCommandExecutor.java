package com.talvivex.core.executor;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.inject.Inject;
import com.talvivex.inetrack.mobile.util.SharedPreferencesManager;

public class AndroidCommandExecutor implements ApiExecutorInterface {
    
    @Inject
    private BasicHttpClient httpClient;
    private SharedPreferencesManager prefs = SharedPreferencesManager.instance;
    

    @Override
    public <C extends IsCommand & HasObjectNode> void execute(C command,
            String apiKey, ApiResponseCallback cbk) {
        
        // When the beta flag is set the server address is empty, so request paths start at "/api"
        // with no host. A stored "serverAddress" preference replaces the default address.
        ApiCallAsyncTask<C> task = new ApiCallAsyncTask<C>(httpClient, apiKey,
                prefs.getConnectToBeta() ? "" : prefs.getStringPreference("serverAddress", "https://api.tracking-service.example/api"), cbk);
        // Runs asynchronously; the response reaches cbk on the UI thread through onPostExecute.
        task.execute(command);
    }

    @Override
    @Deprecated
    public <C extends IsCommand & HasObjectNode> ObjectNode execute(C command,
            String apiKey) {
        // Always returns null; use the callback overload to get a response.
        return null;
    }

}
