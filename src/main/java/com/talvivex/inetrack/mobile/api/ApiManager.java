/*
 * Sends the app's tracking server requests through an injected asynchronous executor and stores
 * each successful result in SharedCache before handing it to the caller. Each request method
 * builds a command and returns early when ApiUtils.checkRequirements rejects it. Otherwise it
 * sends the command with the stored API key and turns the response into AsyncCallback.onFinished
 * or into onFailure with the server's error id. The composite methods chain these requests,
 * starting each one only from the previous success callback, and forward the first failure to
 * their own callback. Several chains read the device list back from SharedCache, so devices have
 * to be loaded before reports or connection states are requested.
 */
package com.talvivex.inetrack.mobile.api;

import android.support.v4.util.Pair;

import com.google.inject.Inject;
import com.talvivex.core.executor.AsyncCallback;
import com.talvivex.core.executor.IsCommand;
import com.talvivex.core.executor.TypedApiResponseCallback;
import com.talvivex.core.executor.gen.AcknowledgeAlert;
import com.talvivex.core.executor.gen.AcknowledgeAlertResponse;
import com.talvivex.core.executor.gen.ApiAsyncExecutor;
import com.talvivex.core.executor.gen.ConnectionState;
import com.talvivex.core.executor.gen.DeviceAssisted;
import com.talvivex.core.executor.gen.DeviceEvent;
import com.talvivex.core.executor.gen.DeviceGroupAssisted;
import com.talvivex.core.executor.gen.GetConnectionStatesAutoTypeCommand;
import com.talvivex.core.executor.gen.GetConnectionStatesAutoTypeCommandResponse;
import com.talvivex.core.executor.gen.GetDeviceEventList;
import com.talvivex.core.executor.gen.GetDeviceEventListResponse;
import com.talvivex.core.executor.gen.GetJournal;
import com.talvivex.core.executor.gen.GetJournalResponse;
import com.talvivex.core.executor.gen.GetLastReports;
import com.talvivex.core.executor.gen.GetLastReportsResponse;
import com.talvivex.core.executor.gen.GetSegmentList;
import com.talvivex.core.executor.gen.GetSegmentListResponse;
import com.talvivex.core.executor.gen.GetStandardDataNames;
import com.talvivex.core.executor.gen.GetStandardDataNamesResponse;
import com.talvivex.core.executor.gen.JournalDayDto;
import com.talvivex.core.executor.gen.ListUserDevicesAssisted;
import com.talvivex.core.executor.gen.ListUserDevicesInGroups;
import com.talvivex.core.executor.gen.ListUserDevicesInGroupsResponse;
import com.talvivex.core.executor.gen.LoginProductType;
import com.talvivex.core.executor.gen.ManipulateUserActionHistory;
import com.talvivex.core.executor.gen.ManipulateUserActionHistoryResponse;
import com.talvivex.core.executor.gen.ManipulationTypes;
import com.talvivex.core.executor.gen.ReportWrapper;
import com.talvivex.core.executor.gen.Segment;
import com.talvivex.core.executor.gen.SegmentationDescriptor;
import com.talvivex.core.executor.gen.SegmentationType;
import com.talvivex.core.executor.gen.StandardDataNames;
import com.talvivex.core.executor.gen.StandardDataPositionType;
import com.talvivex.core.executor.gen.UserActionHistoryAssisted;
import com.talvivex.core.executor.gen.UserAssisted;
import com.talvivex.inetrack.mobile.LogMessageHandlerImpl;
import com.talvivex.inetrack.mobile.util.ApiUtils;
import com.talvivex.inetrack.mobile.util.SharedCache;
import com.talvivex.inetrack.mobile.util.SharedPreferencesManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no request results in its own fields; they go to the SharedCache and
 * SharedPreferencesManager singletons, so every instance reads and writes the same data.
 */
public class ApiManager {
    
    /**
     * Singleton source of the API key and the logged-in account; each request reads the key when
     * it is sent.
     */
    private SharedPreferencesManager preferences = SharedPreferencesManager.instance;
    /**
     * Filled by Guice field injection, so an instance has to come from the injector; creating one
     * with new leaves this null.
     */
    @Inject
    private ApiAsyncExecutor executor;
    
    /**
     * Refreshes the whole device picture with three sequential requests: devices in groups, then
     * last reports, then connection states, finishing with null. The inner steps ignore the list
     * passed to them and read devices from SharedCache, which getDevicesInGroups fills before
     * calling back. Any failure stops the chain and forwards its error code, and a failed
     * requirements check in any step means cbk is never called.
     */
    public void getDeviceList(final AsyncCallback<Void> cbk) {
        
        getDevicesInGroups(new AsyncCallback<List<DeviceGroupAssisted>>() {

            @Override
            public void onFinished(List<DeviceGroupAssisted> response) {
                
                getLastReports(SharedCache.instance.getDevices(), new AsyncCallback<List<ReportWrapper>>() {

                    @Override
                    public void onFinished(List<ReportWrapper> response) {
                        getConnectionStates(SharedCache.instance.getDevices(), new AsyncCallback<List<ConnectionState>>(){

                            @Override
                            public void onFinished(List<ConnectionState> response) {
                                // Results are not passed on here; getLastReports and
                                // getConnectionStates have already stored them in SharedCache.
                                cbk.onFinished(null);
                            }

                            @Override
                            public void onFailure(Integer errorCode) {
                                cbk.onFailure(errorCode);
                            }
                            
                        });
                    }

                    @Override
                    public void onFailure(Integer errorCode) {
                        cbk.onFailure(errorCode);
                    }
                    
                });
            }
            
            @Override
            public void onFailure(Integer errorCode) {
                cbk.onFailure(errorCode);
            }
        });
    }
    
    /**
     * Runs the same report and connection-state refresh as the tail of getDeviceList, but only for
     * devices already in the cache, without reloading groups.
     */
    public void getLastReportsAndConnectionStates(final AsyncCallback<Void> cbk) {
        final List<DeviceAssisted> devices = SharedCache.instance.getDevices();
        // An empty or missing cache only logs and returns, so cbk gets neither onFinished nor
        // onFailure and callers must not wait on it in that case.
        if (devices == null || devices.size() == 0) {
            LogMessageHandlerImpl.get().log("Can't call: getLastReportsAndConnectionStates(), devices not downloaded yet.");
            return;
        }
        
        getLastReports(devices, new AsyncCallback<List<ReportWrapper>>() {

            @Override
            public void onFinished(List<ReportWrapper> response) {
                // Reuses the list captured before the first request instead of reading the cache
                // again.
                getConnectionStates(devices, new AsyncCallback<List<ConnectionState>>(){

                    @Override
                    public void onFinished(List<ConnectionState> response) {
                        cbk.onFinished(null);
                    }

                    @Override
                    public void onFailure(Integer errorCode) {
                        cbk.onFailure(errorCode);
                    }
                    
                });
            }

            @Override
            public void onFailure(Integer errorCode) {
               cbk.onFailure(errorCode);
            }
            
        });
    }
    
    /**
     * Loads segments and then the journal for one device over the same from-to window, so both
     * halves of the returned Pair describe the same period. The journal is only requested after
     * the segments succeed.
     */
    public void getSegmentsAndJournal(final DeviceAssisted device, final Date from, final Date to, final AsyncCallback<Pair<List<Segment>, JournalDayDto>> cbk) {
        getSegmentList(device, from, to, new AsyncCallback<List<Segment>>() {
            
            @Override
            public void onFinished(final List<Segment> segments) {
                getJournal(device, from, to, new AsyncCallback<JournalDayDto>() {
                    
                    @Override
                    public void onFinished(JournalDayDto days) {
                        // first holds the segment list, second the journal day data.
                        cbk.onFinished(new Pair<List<Segment>, JournalDayDto>(segments, days));
                    }
                    
                    @Override
                    public void onFailure(Integer errorCode) {
                        cbk.onFailure(errorCode);
                    }
                });
            }
            
            @Override
            public void onFailure(Integer errorCode) {
                cbk.onFailure(errorCode);
            }
        });
    }
    
    /**
     * Builds a map for one device and time window under the keys "segments", "journal" and
     * "events". It fills them through four chained requests: segments, journal, standard data
     * names, then events.
     */
    public void getTrackerDetails(final DeviceAssisted device, final Date from, final Date to, final AsyncCallback<Map<String, Object>> cbk) {
        // Shared by both callback levels and handed to cbk only once all three keys are set; on
        // any failure the partly filled map is dropped.
        final Map<String, Object> trackerDetails = new HashMap<String, Object>();
        
        getSegmentsAndJournal(device, from, to, new AsyncCallback<Pair<List<Segment>, JournalDayDto>>() {
            
            @Override
            public void onFinished(Pair<List<Segment>, JournalDayDto> response) {
                trackerDetails.put("segments", response.first);
                trackerDetails.put("journal", response.second);
                
                // Passes the same device and window on, so all three map entries cover one period.
                getDeviceEventList(device, from, to, new AsyncCallback<List<DeviceEvent>>() {
                    
                    @Override
                    public void onFinished(List<DeviceEvent> response) {
                        trackerDetails.put("events", response);
                        cbk.onFinished(trackerDetails);
                    }
                    
                    @Override
                    public void onFailure(Integer errorCode) {
                        cbk.onFailure(errorCode);
                    }
                });
            }
            
            @Override
            public void onFailure(Integer errorCode) {
                cbk.onFailure(errorCode);
            }
        });
    }
    
    /**
     * Requests the connection state of each given device and caches the states together with the
     * device list they were requested for.
     */
    public void getConnectionStates(final List<DeviceAssisted> devices, final AsyncCallback<List<ConnectionState>> cbk) {
        
        GetConnectionStatesAutoTypeCommand cmd = new GetConnectionStatesAutoTypeCommand();
        
        // When the check fails the method returns without calling cbk, which also stalls any chain
        // that waits on this callback.
        if (!ApiUtils.checkRequirements(cmd)) return;
        
        cmd.setDeviceIds(ApiUtils.getDeviceIds(devices));
        
        executor.execute(cmd, preferences.getApiKey(), new TypedApiResponseCallback<GetConnectionStatesAutoTypeCommandResponse>() {

            @Override
            public void onResponse(GetConnectionStatesAutoTypeCommandResponse response) {
                // A response with success false goes to onFailure with the server's error id and
                // nothing is cached, so the earlier states stay in SharedCache.
                if (response.getSuccess()) {
                    
                    List<ConnectionState> connectionStates = response.getConnectionStates();
                    SharedCache.instance.setConnectionStates(devices, connectionStates);
                    
                    cbk.onFinished(connectionStates);
                } else {
                    cbk.onFailure(response.getErrorId());
                }
            }
        });
    }
    
    /**
     * Fetches the logged-in user's devices in their groups, including shared devices and group
     * trackers, and replaces the cached device and group lists.
     */
    public void getDevicesInGroups(final AsyncCallback<List<DeviceGroupAssisted>> cbk) {

        ListUserDevicesInGroups cmd = new ListUserDevicesInGroups();
        
        if (!ApiUtils.checkRequirements(cmd)) return;
        
        ListUserDevicesAssisted listUserDevicesAssisted = new ListUserDevicesAssisted();
        listUserDevicesAssisted.setGroupTrackers(true);
        // Needs a logged-in account, since the user id is read from the stored account.
        listUserDevicesAssisted.setUserId(preferences.getLoggedInAccount().getId());
        listUserDevicesAssisted.setInsertShared(true);
        
        cmd.setDescending(false);
        // Asks for one page starting at offset 0, in ascending order, with at most 1000 results
        // and no total count, so anything beyond the first 1000 results is not returned.
        cmd.setFirstResult(0);
        cmd.setNumMaxResult(1000);
        cmd.setQueryResultCount(false);
        cmd.setSearchParameters(listUserDevicesAssisted);
        cmd.setPropGroups(Arrays.asList(new String[] {"user"}));
        
        executor.execute(cmd, preferences.getApiKey(), new TypedApiResponseCallback<ListUserDevicesInGroupsResponse>() {

            @Override
            public void onResponse(ListUserDevicesInGroupsResponse response) {
                if (response.getSuccess()) {
                    
                    List<DeviceGroupAssisted> devicesInGroups = response.getList();
                    // Flattens the groups into a single device list for the cache, while the
                    // callback still receives the grouped form.
                    List<DeviceAssisted> devices = ApiUtils.getDevicesFromGroups(devicesInGroups);
                    
                    // Devices and groups are cached before cbk runs, which getDeviceList depends
                    // on when it reads the devices straight back. The old list is kept until now,
                    // so a failed request leaves it usable.
                    SharedCache.instance.clearDeviceList();
                    SharedCache.instance.setDevices(devices);
                    SharedCache.instance.setGroups(devicesInGroups);
                    
                    cbk.onFinished(devicesInGroups);
                } else {
                    cbk.onFailure(response.getErrorId());
                }
            }
        });
    }
    
    /**
     * Fetches the latest report of each given device with StandardDataPositionType.POI as position
     * type and caches the reports against that device list.
     */
    public void getLastReports(final List<DeviceAssisted> devices, final AsyncCallback<List<ReportWrapper>> cbk) {
        
        GetLastReports cmd = new GetLastReports();
        
        if (!ApiUtils.checkRequirements(cmd)) return;
        
        cmd.setDeviceIds(ApiUtils.getDeviceIds(devices));
        cmd.setPositionType(StandardDataPositionType.POI);
        
        executor.execute(cmd, preferences.getApiKey(), new TypedApiResponseCallback<GetLastReportsResponse>() {

            @Override
            public void onResponse(GetLastReportsResponse response) {
                if (response.getSuccess()) {
                    
                    List<ReportWrapper> lastReports = response.getRepList();
                    SharedCache.instance.setLastReports(devices, lastReports);
                    
                    cbk.onFinished(lastReports);
                } else {
                    cbk.onFailure(response.getErrorId());
                }
            }
        });
    }
    
    /**
     * Records an action entry for the current user. It takes no callback, so the outcome shows
     * only in the stored last-action time or a warning log.
     */
    public void sendUserAction() {
        
        ManipulateUserActionHistory cmd = new ManipulateUserActionHistory();
        
        if (!ApiUtils.checkRequirements(cmd)) return;
        
        UserAssisted userAssisted = new UserAssisted();
        userAssisted.setId(preferences.getLoggedInAccount().getId());
        
        UserActionHistoryAssisted userActionHistoryAssisted = new UserActionHistoryAssisted();
        userActionHistoryAssisted.setUser(userAssisted);
        // The product type is sent as its enum ordinal converted to double, for example ordinal 3
        // becomes 3.0, so reordering the LoginProductType constants changes the value the server
        // receives.
        userActionHistoryAssisted.setLoginProductType((double) LoginProductType.INETRACK_MOBILE_ANDROID.ordinal());
        // Sends the time as epoch milliseconds in a double.
        userActionHistoryAssisted.setTime((double) System.currentTimeMillis());
        
        cmd.setObject(userActionHistoryAssisted);
        cmd.setManipulationTypes(ManipulationTypes.CREATE_OR_EDIT_REQUEST);

        executor.execute(cmd, preferences.getApiKey(), new TypedApiResponseCallback<ManipulateUserActionHistoryResponse>(){

            @Override
            public void onResponse(ManipulateUserActionHistoryResponse response) {
                if (response.getSuccess()) {
                    // The stored time is taken when the response arrives, not the time sent in the
                    // request.
                    preferences.setLastUserAction(System.currentTimeMillis());
                }
                else
                    logFailedApiResponse(response);
            }
            
        });    
    }
    
    /**
     * Shares its query parameters with getJournal through getDefaultSegmentListCmd, and caches the
     * result under the device and the exact from and to dates.
     */
    public void getSegmentList(final DeviceAssisted device, final Date from, final Date to, final AsyncCallback<List<Segment>> cbk) {
        GetSegmentList cmd = getDefaultSegmentListCmd(device, from, to);
        
        if (!ApiUtils.checkRequirements(cmd)) return;
        
        executor.execute(cmd, preferences.getApiKey(), new TypedApiResponseCallback<GetSegmentListResponse>() {

            @Override
            public void onResponse(GetSegmentListResponse response) {
                if (response.getSuccess()) {
                    
                    // The segments come nested inside the response's route descriptor.
                    List<Segment> segments = response.getRouteDescriptor().getSegmentList();
                    SharedCache.instance.addSegmentsForDeviceByDate(device, from, to, segments);
                    
                    cbk.onFinished(segments);
                }
                else {
                    cbk.onFailure(response.getErrorId());
                }
            }
        });
    }
    
    /**
     * The journal request carries a full segment list command built from the same device and
     * window, so both requests describe the route with identical parameters.
     */
    public void getJournal(final DeviceAssisted device, final Date from, final Date to, final AsyncCallback<JournalDayDto> cbk) {
        
        GetJournal cmd = new GetJournal(); 
        
        if (!ApiUtils.checkRequirements(cmd)) return;
        
        cmd.setGetSegmentList(getDefaultSegmentListCmd(device, from, to));
        

        executor.execute(cmd, preferences.getApiKey(), new TypedApiResponseCallback<GetJournalResponse>(){

            @Override
            public void onResponse(GetJournalResponse response) {
                if (response.getSuccess()) {
                    
                    JournalDayDto days = response.getDayDto();
                    SharedCache.instance.addJournalForDeviceByDate(device, from, to, days);
                    
                    cbk.onFinished(days);
                } else {
                    cbk.onFailure(response.getErrorId());
                }
            }
            
        });       
    }
    
    /**
     * Builds the segment query used by both getSegmentList and getJournal. It uses segmentation
     * type TIME_BASED_5, leaves filtered reports out, includes reports, skips addresses and
     * excludes POIs. from and to become epoch milliseconds as doubles, for example a Date at 1000
     * ms becomes 1000.0, so both must be non-null.
     */
    private GetSegmentList getDefaultSegmentListCmd(DeviceAssisted device, Date from, Date to) {
        GetSegmentList cmd = new GetSegmentList();
        
        SegmentationDescriptor segmentationDescriptor = new SegmentationDescriptor();
        segmentationDescriptor.setSendFilteredReports(false);
        segmentationDescriptor.setTypes(Arrays.asList(SegmentationType.TIME_BASED_5));
        segmentationDescriptor.setRouteStartTimeStamp((double) from.getTime());
        segmentationDescriptor.setRouteStopTimeStamp((double) to.getTime());
        segmentationDescriptor.setDeviceId(device.getId());

        cmd.setSegmentationDescriptor(segmentationDescriptor);
        cmd.setWithAddress(false);
        cmd.setWithReports(true);
        cmd.setExcludePois(true);
        
        return cmd;
    }
    
    /**
     * Uses two requests: first the device's standard data names, then the events named by its
     * default events followed by its alerts, limited to creation times from from to to.
     */
    public void getDeviceEventList(final DeviceAssisted device, final Date from, final Date to, final AsyncCallback<List<DeviceEvent>> cbk) {

        getStandardDataNames(device, new AsyncCallback<Map<String, StandardDataNames>>() {

            @Override
            public void onFinished(Map<String, StandardDataNames> namesByKey) {
                GetDeviceEventList cmd = new GetDeviceEventList();
                
                // This check runs only after the names request has succeeded; if it fails, cbk is
                // not called.
                if (!ApiUtils.checkRequirements(cmd)) return;
                
                // The map is keyed by the device id as an integer string, so an id of 42 is looked
                // up as "42" with no fractional part.
                StandardDataNames standardDataNames = namesByKey.get(String.valueOf(device.getId().intValue()));
                
                List<String> eventsAndAlerts = new ArrayList<String>();
                eventsAndAlerts.addAll(standardDataNames.getDefaultEvents());
                eventsAndAlerts.addAll(standardDataNames.getAlerts());
                
                // Caches the alert names separately from the default event names they are merged
                // with above.
                SharedCache.instance.setAlertNamesForDevice(device, standardDataNames.getAlerts());
                
                cmd.setDeviceId(device.getId());
                // Events are filtered by creation time, sent as epoch milliseconds.
                cmd.setMinCreationTimeStamp((double) from.getTime());
                cmd.setMaxCreationTimeStamp((double) to.getTime());
                cmd.setNameList(eventsAndAlerts);

                executor.execute(cmd, preferences.getApiKey(), new TypedApiResponseCallback<GetDeviceEventListResponse>(){
                    @Override
                    public void onResponse(GetDeviceEventListResponse response) {
                        if (response.getSuccess()) {
                            
                            List<DeviceEvent> events = response.getDeviceEvents();
                            SharedCache.instance.addEventsForDeviceByDate(device, from, to, events);
                            
                            cbk.onFinished(events);
                        } else {
                            cbk.onFailure(response.getErrorId());
                        }
                    }
                });
            }
            
            @Override
            public void onFailure(Integer errorCode) {
                cbk.onFailure(errorCode);
            }
        });
    }
    
    /**
     * Requests the standard data names of a single tracker for the logged-in user and passes the
     * response map on unchanged, caching nothing.
     */
    private void getStandardDataNames(final DeviceAssisted device, final AsyncCallback<Map<String, StandardDataNames>> cbk) {
        GetStandardDataNames cmd = new GetStandardDataNames();
        
        if (!ApiUtils.checkRequirements(cmd)) return;
        
        cmd.setTrackerIds(Arrays.asList(device.getId()));
        cmd.setUserId(preferences.getLoggedInAccount().getId());
        
        executor.execute(cmd, preferences.getApiKey(), new TypedApiResponseCallback<GetStandardDataNamesResponse>(){

            @Override
            public void onResponse(GetStandardDataNamesResponse response) {
                if (response.getSuccess()) {
                    cbk.onFinished(response.getNamesByKey());
                } else {
                    cbk.onFailure(response.getErrorId());
                }
            }
        });
    }
    
    /**
     * Acknowledges one alert, identified by tracker id plus the event's name and creation
     * timestamp, and reports success with null; the cache is not touched.
     */
    public void acknowledgeAlert(final DeviceAssisted device, final DeviceEvent event, final AsyncCallback<Void> cbk) {
        AcknowledgeAlert cmd = new AcknowledgeAlert();
        
        if (!ApiUtils.checkRequirements(cmd)) return;
        
        cmd.setTrackerId(device.getId());
        cmd.setName(event.getName());
        cmd.setCreationTimestamp(event.getCreationTimestamp());
        
        executor.execute(cmd, preferences.getApiKey(), new TypedApiResponseCallback<AcknowledgeAlertResponse>() {

            @Override
            public void onResponse(AcknowledgeAlertResponse response) {
                if (response.getSuccess()) {
                    cbk.onFinished(null);
                } else {
                    cbk.onFailure(response.getErrorId());
                }
            }
            
        });
    }

    /**
     * Logs a warning made of the command name followed by FAILED; it accepts any IsCommand, and
     * sendUserAction passes its failed response here.
     */
    private void logFailedApiResponse(IsCommand cmd) {
        LogMessageHandlerImpl.get().logW(cmd.getCommandName() + " FAILED");
    }
}
