/*
 * Exercises the auth manager, the API manager and the low-level API executor against the local
 * test server. Each asynchronous call reports to a Result, and the test then blocks in await until
 * one of its two callbacks has run. Other tests build the generated response types straight from
 * JSON, run a command through a client that records the HTTP method used, and start a separate JVM
 * whose alert must then show up in an event query.
 */
package com.talvivex.inetrack.mobile.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.inject.Injector;
import com.talvivex.core.executor.ApiCallAsyncTask;
import com.talvivex.core.executor.ApiResponse;
import com.talvivex.core.executor.ApiResponseCallback;
import com.talvivex.core.executor.AsyncCallback;
import com.talvivex.core.executor.BasicHttpClient;
import com.talvivex.core.executor.TypedApiResponseCallback;
import com.talvivex.core.executor.gen.ApiAsyncExecutor;
import com.talvivex.core.executor.gen.DeviceAssisted;
import com.talvivex.core.executor.gen.DeviceEvent;
import com.talvivex.core.executor.gen.DeviceGroupAssisted;
import com.talvivex.core.executor.gen.GetDeviceEventList;
import com.talvivex.core.executor.gen.GetDeviceEventListResponse;
import com.talvivex.core.executor.gen.GetLastReports;
import com.talvivex.core.executor.gen.InviteAssisted;
import com.talvivex.core.executor.gen.ListUserDevicesInGroupsResponse;
import com.talvivex.core.executor.gen.UserAssisted;
import com.talvivex.inetrack.mobile.AppTestCase;
import com.talvivex.inetrack.mobile.api.auth.AuthManager;
import com.talvivex.inetrack.mobile.api.auth.UserAssistedExtended;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import roboguice.RoboGuice;

/**
 * The API client and the auth calls against the tracking server stand-in.
 */
public class ApiClientTest extends AppTestCase {

    /** What an AsyncCallback was given. */
    static class Result<T> implements AsyncCallback<T> {
        /**
         * The value is set on success and the error code on failure; the done flag is set by both,
         * so waiting needs only one flag.
         */
        T value;
        Integer error;
        boolean done;

        @Override
        public void onFinished(T response) {
            value = response;
            done = true;
        }

        @Override
        public void onFailure(Integer errorCode) {
            error = errorCode;
            done = true;
        }
    }

    private Injector injector() {
        return RoboGuice.getInjector(context);
    }

    /**
     * This polls through waitFor until either callback has fired, and it returns the same object
     * so the test can read its value or error next.
     */
    private <T> Result<T> await(Result<T> result) {
        waitFor(() -> result.done);
        return result;
    }

    @Test
    public void loginStoresTheAccountAndAWrongPasswordFailsWithErrorEight() {
        AuthManager auth = injector().getInstance(AuthManager.class);
        Result<UserAssistedExtended> wrong = new Result<>();
        auth.login("user@example.com", "nope", wrong);
        await(wrong);
        // A wrong password fails with code 8 and leaves no account stored, so login state stays
        // false.
        assertEquals(Integer.valueOf(8), wrong.error);
        assertTrue(!prefs.isUserLoggedIn());

        Result<UserAssistedExtended> right = new Result<>();
        auth.login("user@example.com", "secret1", right);
        await(right);
        assertNull(right.error);
        // A successful login stores the API key and the account's display name in the preferences.
        assertEquals("YOUR_API_KEY", prefs.getApiKey());
        assertEquals("Demo User", prefs.getLoggedInAccount().getDisplayName());
    }

    @Test
    public void registerStoresTheNewAccountAndATakenEmailFailsWithErrorSix() {
        AuthManager auth = injector().getInstance(AuthManager.class);
        Result<UserAssisted> created = new Result<>();
        auth.register("fresh@example.com", created);
        await(created);
        assertEquals("fresh@example.com", created.value.getEmail());
        // Registering also stores the new account as the logged-in one, not only returns it.
        assertEquals("fresh@example.com", prefs.getLoggedInAccount().getEmail());

        Result<UserAssisted> taken = new Result<>();
        auth.register("user@example.com", taken);
        await(taken);
        // Registering an email that already exists fails with code 6.
        assertEquals(Integer.valueOf(6), taken.error);
    }

    @Test
    public void inviteReturnsTheServersNewInvite() {
        storeLoggedInAccount();
        Result<InviteAssisted> invite = new Result<>();
        injector().getInstance(AuthManager.class).inviteUser("friend@example.com", invite);
        await(invite);
        assertEquals("friend@example.com", invite.value.getEmail());
        // The server fills in the inviter's user id (42) and a fresh invite id itself.
        assertEquals(Double.valueOf(42), invite.value.getInviterUserId());
        assertTrue(invite.value.getId() != null);
    }

    @Test
    public void deviceListCommandReturnsTheSampleGroups() {
        storeLoggedInAccount();
        Result<List<DeviceGroupAssisted>> groups = new Result<>();
        injector().getInstance(ApiManager.class).getDevicesInGroups(groups);
        await(groups);
        List<String> names = new ArrayList<>();
        for (DeviceGroupAssisted group : groups.value) {
            names.add(group.getName());
        }
        // The groups come back in the server's order.
        assertEquals(Arrays.asList("Fleet", "Family", "Harbour"), names);
    }

    @Test
    public void listsThatComeAsJsonNullReadAsEmptyAndTakeNewItems() throws IOException {
        // Every list field is JSON null here, which exercises the null handling of each generated
        // type.
        ObjectNode answer = (ObjectNode) new ObjectMapper().readTree("{\"success\": true, \"list\": null, \"deviceEvents\": null}");
        assertEquals(Collections.emptyList(), new ListUserDevicesInGroupsResponse(answer).getList());
        assertEquals(Collections.emptyList(), new GetDeviceEventListResponse(answer).getDeviceEvents());
        DeviceGroupAssisted group = new DeviceGroupAssisted((ObjectNode) new ObjectMapper().readTree("{\"devices\": null}"));
        assertEquals(Collections.emptyList(), group.getDevices());
        // addDevices works on the list that replaced the null, so a single call leaves one device.
        assertEquals(1, group.addDevices(new DeviceAssisted().setDisplayName("Car 1")).getDevices().size());
    }

    @Test
    public void aLongCommandGoesAsPostAndIsAnsweredTheSame() {
        final List<String> methods = new ArrayList<>();
        // This client passes each call on to the real one but records whether it went as GET or
        // POST.
        BasicHttpClient client = new BasicHttpClient() {
            @Override
            public ApiResponse get(String url) throws IOException {
                methods.add("GET");
                return super.get(url);
            }

            @Override
            public ApiResponse post(String url, String formBody) throws IOException {
                methods.add("POST");
                return super.post(url, formBody);
            }
        };
        ObjectNode[] answers = new ObjectNode[2];
        for (int ids : new int[] { 1, 200 }) {
            GetLastReports cmd = new GetLastReports();
            cmd.setDeviceIds(new ArrayList<>(Collections.nCopies(ids, 100078d)));
            // One id uses slot 0 and 200 ids use slot 1, so each run waits on its own answer.
            final int slot = ids == 1 ? 0 : 1;
            new ApiCallAsyncTask<GetLastReports>(client, "YOUR_API_KEY", server.apiUrl(), new ApiResponseCallback() {
                @Override
                public void onResponse(ObjectNode node) {
                    answers[slot] = node;
                }
            }).execute(cmd);
            waitFor(() -> answers[slot] != null);
        }
        // The one-id command went as GET and the 200-id command as POST, yet both were answered in
        // the same shape.
        assertEquals(Arrays.asList("GET", "POST"), methods);
        assertEquals(200, answers[1].get("repList").size());
        assertEquals(answers[0].get("repList").get(0), answers[1].get("repList").get(199));
    }

    @Test
    public void generateTrackerAlertSendsAnAlertThatShowsAmongTheEvents() throws Exception {
        long before = System.currentTimeMillis();
        // The alert tool runs in its own JVM from the compiled classes. Its HTTP proxy points at
        // the test server's port, so its requests reach that server.
        Process tool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Dhttp.proxyHost=127.0.0.1", "-Dhttp.proxyPort=" + server.port(), "-cp", "target/classes",
                "com.talvivex.inetrack.mobile.util.GenerateTrackerAlert").redirectErrorStream(true).start();
        // Standard error is merged into this stream, and reading it to the end before waitFor
        // keeps the child from blocking on a full pipe.
        String printed = new String(tool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, tool.waitFor());
        assertTrue(printed, printed.contains("\"success\":true"));

        // The query window runs from just before the tool started until now and filters on Sos, so
        // only the alert the tool sent can match.
        GetDeviceEventList cmd = new GetDeviceEventList().setDeviceId(100078d)
                .setMinCreationTimeStamp((double) before).setMaxCreationTimeStamp((double) System.currentTimeMillis());
        cmd.setNameList(Arrays.asList("Sos"));
        final GetDeviceEventListResponse[] answer = new GetDeviceEventListResponse[1];
        injector().getInstance(ApiAsyncExecutor.class).execute(cmd, "YOUR_API_KEY",
                new TypedApiResponseCallback<GetDeviceEventListResponse>() {
                    @Override
                    public void onResponse(GetDeviceEventListResponse response) {
                        answer[0] = response;
                    }
                });
        waitFor(() -> answer[0] != null);
        List<DeviceEvent> events = answer[0].getDeviceEvents();
        assertEquals(1, events.size());
        assertEquals("Sos", events.get(0).getName());
    }
}
