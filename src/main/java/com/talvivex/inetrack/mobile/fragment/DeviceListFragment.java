/*
 * Shows the user's devices in an expandable list, grouped by device group, and keeps that list
 * current while the screen is visible. On view creation it uses the groups in SharedCache when the
 * cache reports them ready; otherwise it fetches them through ApiManager and then reads them back
 * from SharedCache. onResume publishes the instance, registers the "refreshNow" broadcast receiver
 * and schedules a status task; onPause undoes each step. A broadcast runs ManualRefresh, which
 * repeats the remote fetch and reports the outcome to MainActivity. Clicking a group header, or an
 * item in the selection action mode, opens TrackersOverViewFragment or DatePickerFragment for the
 * chosen devices. The adapter in dla holds the groups, the selection and the current action mode
 * that these paths share.
 */
package com.talvivex.inetrack.mobile.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.view.ActionMode;
import android.support.v7.view.SupportMenuInflater;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.talvivex.core.executor.AsyncCallback;
import com.talvivex.core.executor.gen.DeviceAssisted;
import com.talvivex.core.executor.gen.DeviceGroupAssisted;
import com.talvivex.inetrack.mobile.LogMessageHandlerImpl;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.adapter.DeviceListAdapter;
import com.talvivex.inetrack.mobile.api.ApiManager;
import com.talvivex.inetrack.mobile.api.scheduler.ApiScheduler;
import com.talvivex.inetrack.mobile.receiver.BroadcastMessageReceiver;
import com.talvivex.inetrack.mobile.util.SharedCache;

import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;

import org.apache.commons.lang3.ArrayUtils;

import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

public class DeviceListFragment extends BaseFragment {

    /**
     * Set in onResume and cleared in onPause, so it is non-null only while this fragment is
     * resumed.
     */
    public static DeviceListFragment activeInstance;

    @InjectResource(R.string.no_last_position) String noLastPosition;
    @InjectResource(R.string.device_list_update_failed) String deviceListUpdateFailed;
    @InjectResource(R.string.device_list_updated) String deviceListUpdated;

    @InjectView(R.id.txtLoading) TextView txtLoading;
    @InjectView(R.id.layoutDeviceListContainer) RelativeLayout layoutDeviceListContainer;
    @InjectView(R.id.layoutLoadingDeviceList) RelativeLayout layoutLoadingDeviceList;
    @InjectView(R.id.expandableDevicesList) ExpandableListView deviceList;

    @Inject ApiManager apiManager;
    @Inject BroadcastMessageReceiver refreshReceiver;

    /**
     * Built in onViewCreated to match only the "refreshNow" action, then used each time
     * registerReceivers runs in onResume.
     */
    IntentFilter refreshNowFilter;
    private View.OnClickListener showGroupListener;
    /**
     * Stays null until initDeviceList first runs, which is why finishActionMode and the status
     * callback check it before use.
     */
    private DeviceListAdapter dla;

    /**
     * Handle to the task scheduled in onResume, kept so that onPause can cancel it.
     */
    private ScheduledFuture<?> statusUpdates;

    private ActionMode.Callback actionModeCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_devicelist, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MainActivity.activeInstance.enableNavigation();
        createActionModeCallback();

        txtLoading.setText(cf.setLoadingMessageByTag(getClass().getName()));

        refreshNowFilter = new IntentFilter();
        refreshNowFilter.addAction("refreshNow");

        // The callback is set here, before onResume registers the receiver, so every broadcast the
        // receiver gets already has ManualRefresh to run.
        refreshReceiver.setCallback(new ManualRefresh());
        showGroupListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter must tag each group header view with its Integer group position, or
                // this cast fails.
                int position = (Integer)v.getTag();
                DeviceGroupAssisted group = (DeviceGroupAssisted) dla.getGroup(position);
                switchToOverViewFragment(group);
            }
        };

        // Uses cached groups when they are ready and avoids a network call; otherwise the progress
        // layout stays up until the remote call returns.
        if(!SharedCache.instance.isDeviceListReady()) {
            getDeviceListFromRemote(false);
        } else {
            updateDeviceList(SharedCache.instance.getGroups());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        cf.setTitleByTag(getClass().getName(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        activeInstance = this;
        registerReceivers();
        MainActivity.activeInstance.supportInvalidateOptionsMenu();
        scheduleStatusUpdates();
    }

    @Override
    public void onPause() {
        // Undoes onResume's steps. The receiver must be unregistered only after it was registered,
        // because Android throws on unregistering an unknown receiver.
        cancelStatusUpdates();
        unregisterReceivers();
        // Closes any open selection mode so it does not remain on screen after the list is left.
        finishActionMode();
        activeInstance = null;

        super.onPause();
    }

    @Override
    public void showProgressBar() {
        layoutLoadingDeviceList.setVisibility(View.VISIBLE);
        layoutDeviceListContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideProgressBar() {
        layoutLoadingDeviceList.setVisibility(View.INVISIBLE);
        layoutDeviceListContainer.setVisibility(View.VISIBLE);
    }

    private void registerReceivers() {
        getActivity().registerReceiver(refreshReceiver, refreshNowFilter);
    }

    private void unregisterReceivers() {
        getActivity().unregisterReceiver(refreshReceiver);
    }

    /**
     * isManualRefresh is true only when ManualRefresh calls this. In that case the activity's
     * refresh state is completed on both outcomes and success shows a toast. An automatic load
     * shows a toast only on failure.
     */
    private void getDeviceListFromRemote(final boolean isManualRefresh) {
        showProgressBar();

        apiManager.getDeviceList(new AsyncCallback<Void>() {

            @Override
            public void onFinished(Void response) {
                hideProgressBar();
                if(isManualRefresh) {
                    MainActivity.activeInstance.completeRefresh();
                    cf.showToast(deviceListUpdated, 0);
                }
                // The response is Void, so the new groups are read from SharedCache, which the API
                // call is expected to fill.
                updateDeviceList(SharedCache.instance.getGroups());
            }

            @Override
            public void onFailure(Integer errorCode) {
                hideProgressBar();
                if(isManualRefresh) {
                    MainActivity.activeInstance.completeRefresh();
                }
                cf.showToast(deviceListUpdateFailed, 0);
            }
        });
    }

    /**
     * Builds a new adapter, expands the first group, and makes a child click close the selection
     * mode and open TrackerDetailsFragment for that device's id.
     */
    private void initDeviceList(List<DeviceGroupAssisted> devicesInGroups) {
        dla = new DeviceListAdapter(getActivity(), devicesInGroups);
        dla.setShowGroupClickListener(showGroupListener);
        deviceList.setAdapter(dla);
        deviceList.expandGroup(0);
        deviceList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                    int groupPosition, int childPosition, long id) {
                finishActionMode();
                DeviceAssisted selectedDevice = (DeviceAssisted) dla.getChild(groupPosition, childPosition);
                MainActivity.activeInstance.switchToFragment(
                        TrackerDetailsFragment.getNewInstance(selectedDevice.getId()));
                return true;
            }
        });

    }

    /**
     * The adapter is reused only when it exists and the list still has one. After the view is
     * recreated, the new ExpandableListView has no adapter, so a fresh adapter is built and
     * attached.
     */
    private void updateDeviceList(List<DeviceGroupAssisted> devicesInGroups){

        if(dla != null && deviceList.getAdapter() != null) {
            dla.setGroups(devicesInGroups);
            dla.notifyDataSetChanged();
        } else {
            initDeviceList(devicesInGroups);
        }
    }

    /**
     * Expands each group that has at least one child; groups with zero children stay collapsed.
     */
    private void expandAllGroups(DeviceListAdapter dla) {
        for(int i = 0; i < dla.getGroupCount(); i++) {
            if(dla.getChildrenCount(i) > 0) {
                deviceList.expandGroup(i);
            }
        }
    }

    /**
     * If a TrackersOverViewFragment is already registered under its class name, it gets the new
     * device ids, and the back stack is popped to its entry. Flag 0 keeps that entry and removes
     * only the entries above it. Otherwise a new overview fragment is created and shown.
     */
    private void switchToOverViewFragment(List<DeviceAssisted> selectedDevices) {
        FragmentManager fm = MainActivity.activeInstance.getSupportFragmentManager();
        String tag = TrackersOverViewFragment.class.getName();
        TrackersOverViewFragment f = (TrackersOverViewFragment) fm.findFragmentByTag(tag);
        finishActionMode();

        // SharedCache turns the devices into boxed ids, and ArrayUtils unboxes them into the
        // double[] the overview fragment takes.
        double[] selectedDeviceIds = ArrayUtils.toPrimitive(SharedCache.instance.getDeviceIds(selectedDevices));

        if(f != null){
            f.setSelectedDevices(selectedDeviceIds);
            fm.popBackStackImmediate(tag, 0);

        } else {
            f = TrackersOverViewFragment.getNewInstance(selectedDeviceIds);
            MainActivity.activeInstance.switchToFragment(f);
        }
    }

    /**
     * Same reuse-or-create logic as the device-list variant, but it passes the group id. This
     * variant does not finish the action mode.
     */
    private void switchToOverViewFragment(DeviceGroupAssisted selectedGroup) {
        FragmentManager fm = MainActivity.activeInstance.getSupportFragmentManager();
        String tag = TrackersOverViewFragment.class.getName();
        TrackersOverViewFragment f = (TrackersOverViewFragment) fm.findFragmentByTag(tag);

        if(f != null){
            f.setSelectedGroup(selectedGroup.getId());
            fm.popBackStackImmediate(tag, 0);

        } else {
            f = TrackersOverViewFragment.getNewInstance(selectedGroup.getId().doubleValue());
            MainActivity.activeInstance.switchToFragment(f);
        }
    }

    /**
     * The receiver calls this on each "refreshNow" broadcast. It returns null, and its only effect
     * is the forced remote fetch with isManualRefresh set to true.
     */
    private class ManualRefresh implements Callable<String> {

        @Override
        public String call() throws Exception {
            LogMessageHandlerImpl.get().log("Starting manual DeviceList refresh.");
            getDeviceListFromRemote(true);
            return null;
        }
    }

    private void finishActionMode() {
        if(dla != null && dla.getActionMode() != null) {
            dla.getActionMode().finish();
        }
    }

    private void createActionModeCallback(){
        actionModeCallback = new ActionMode.Callback() {

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                ((SupportMenuInflater) getActivity().getMenuInflater())
                        .inflate(R.menu.action_mode_devicelist, menu);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false tells the framework that the menu was not changed.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                switch (item.getItemId()) {
                case R.id.action_mode_filter:
                    switchToOverViewFragment(dla.getSelectedDevices());
                    break;

                case R.id.action_mode_datepicker:
                    // Passes the overview fragment's simple class name and the selected ids, so
                    // the date picker knows which screen and devices it serves.
                    double[] selectedDeviceIds = ArrayUtils.toPrimitive(SharedCache.instance.getDeviceIds(dla.getSelectedDevices()));
                    MainActivity.activeInstance.switchToFragment(
                            DatePickerFragment.getNewInstance(TrackersOverViewFragment.class.getSimpleName(), selectedDeviceIds));
                    break;
                }

                // Finishing the mode on any item runs onDestroyActionMode, which clears the
                // adapter's selection.
                mode.finish();
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Resets the adapter's selection state and redraws the list so that selection
                // marks disappear.
                dla.clearSelection();
                dla.setActionModeShowing(false);
                dla.notifyDataSetChanged();
            }
        };
    }

    /**
     * The task asks the API for last reports and connection states. On success it only redraws the
     * adapter, because the Void response carries no data. A failure is logged and leaves the list
     * unchanged.
     */
    private void scheduleStatusUpdates() {
        statusUpdates = ApiScheduler.get().schedule(new TimerTask() {

            @Override
            public void run() {
                apiManager.getLastReportsAndConnectionStates(new AsyncCallback<Void>() {
                    @Override
                    public void onFinished(Void response) {
                        if(dla != null) {
                            dla.notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void onFailure(Integer errorCode) {
                        LogMessageHandlerImpl.get().log("Failed to update connection states and last reports for on device list.");
                    }
                });
            }
        });
    }

    private void cancelStatusUpdates() {
        if(statusUpdates != null) {
            // cancel(true) also interrupts the task if it is running at that moment.
            statusUpdates.cancel(true);
        }
    }

    /**
     * Lets other code start the selection action mode with the callback built in onViewCreated; it
     * is null before then.
     */
    public ActionMode.Callback getActionModeCallback() {
        return actionModeCallback;
    }
}
