/*
 * Lays out device groups and their devices as an expandable list: each group header has its
 * colour, name and device count, and each device row shows its icon, name, last known place,
 * connection state and a shared marker. Tapping a row's icon toggles its selection in a map keyed
 * by device id, flips the icon and calls updateActionMode. updateActionMode starts, retitles or
 * finishes a contextual action mode through the active MainActivity and DeviceListFragment, then
 * redraws the list. Because selection is kept by id, it outlives view recycling and group
 * replacement.
 */
package com.talvivex.inetrack.mobile.adapter;

import android.content.Context;
import android.support.v7.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvivex.core.executor.gen.ConnectionState;
import com.talvivex.core.executor.gen.ConnectionStateEnum;
import com.talvivex.core.executor.gen.DeviceAssisted;
import com.talvivex.core.executor.gen.DeviceGroupAssisted;
import com.talvivex.core.executor.gen.ReportWrapper;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.commonfunction.CommonFunctions;
import com.talvivex.inetrack.mobile.fragment.DeviceListFragment;
import com.talvivex.inetrack.mobile.util.ApiUtils;
import com.talvivex.inetrack.mobile.util.DeviceUtils;
import com.talvivex.inetrack.mobile.util.ResourceHelper;
import com.talvivex.inetrack.mobile.util.SharedCache;
import com.talvivex.inetrack.mobile.util.SharedPreferencesManager;

import fr.castorflex.android.flipimageview.library.FlipImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceListAdapter extends BaseExpandableListAdapter implements FlipImageView.OnFlipListener {

    /**
     * Prefix for icon drawable names; a selected icon number of 3 resolves the drawable named
     * devicon3.
     */
    public static final String DEVICON = "devicon";
    public static final String poiSeparator = ", "; 

	private Context context;
	private List<DeviceGroupAssisted> groups;
	private CommonFunctions cf;
	private SharedPreferencesManager prefs;

	/**
	 * Keyed by device id; the map's size drives the action mode title, and isActionModeShowing and
	 * actionMode track that contextual bar.
	 */
	private Map<Double, DeviceAssisted> selectedDevices;
	private boolean isActionModeShowing;
	private ActionMode actionMode;

	/**
	 * Each show-group icon carries its group position as a tag for this listener, which is set
	 * from outside through setShowGroupClickListener.
	 */
	private View.OnClickListener showGroupListener;

	public DeviceListAdapter(Context context, List<DeviceGroupAssisted> devicesInGroups) {
		this.context = context;
		groups = devicesInGroups;
		cf = new CommonFunctions(context);
		prefs = SharedPreferencesManager.instance;

		selectedDevices = new HashMap<Double, DeviceAssisted>();
        isActionModeShowing = false;
	}

	@Override
	public Object getGroup(int position) {
		return groups.get(position);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int position) {
		// Ids come from group and device ids, which is what hasStableIds declares.
		return groups.get(position).getId().longValue();
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
		final DeviceGroupAssisted group = (DeviceGroupAssisted) getGroup(groupPosition);

		// A recycled header is reused as is; every field is set again below, so nothing from the
		// previous group remains.
		if (view == null) {
			LayoutInflater inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inf.inflate(R.layout.devicelist_group, null);
		}

		TextView groupName = (TextView) view.findViewById(R.id.txtGroupName);
		View groupColor = view.findViewById(R.id.viewGroupColorLine);
		ImageView showGroup = (ImageView) view.findViewById(R.id.imgShowGroup);
		ImageView indicator = (ImageView) view.findViewById(R.id.imgExpandIndicator);

		if (isExpanded) {
			indicator.setImageResource(R.drawable.ic_expanded);
		} else {
			indicator.setImageResource(R.drawable.ic_collapsed);
		}

		showGroup.setTag(groupPosition);
		showGroup.setOnClickListener(showGroupListener);

		// Shows the name cut to 22 characters followed by the device count, e.g. "Fleet (3)".
		groupName.setText(CommonFunctions.truncateString(group.getName(), 22) + " (" + group.getDevices().size() + ")");
		groupName.setBackgroundColor(DeviceUtils.getGroupColor(group));
		groupColor.setBackgroundColor(DeviceUtils.getGroupColor(group));

		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).getDevices().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return groups.get(groupPosition).getDevices().get(childPosition).getId().longValue();
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {

		final DeviceAssisted device = (DeviceAssisted) getChild(groupPosition, childPosition);
		final DeviceGroupAssisted group = (DeviceGroupAssisted) getGroup(groupPosition);
		// intValue drops any fraction of the stored Double before the name is built.
		final int iconResId = ResourceHelper.getDrawableResourceIdentifier(DEVICON + device.getSelectedIcon().intValue());

		if (view == null) {
			LayoutInflater inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
			view = inf.inflate(R.layout.devicelist_device, null);
		}

		final RelativeLayout deviceListItemRoot = (RelativeLayout) view.findViewById(R.id.layoutDeviceListItemRoot);
		final View trackerIconHolder = view.findViewById(R.id.viewTrackerIconHolder);
		final ImageView trackerColorLine = (ImageView) view.findViewById(R.id.imgTrackerColorLine);
		final FlipImageView trackerIcon = (FlipImageView) view.findViewById(R.id.imgTrackerIcon);
		final FlipImageView trackerSharedIcon = (FlipImageView) view.findViewById(R.id.imgTrackerIconShared);
		final ImageView trackerState = (ImageView) view.findViewById(R.id.imgLastReportTime);
		final TextView trackerDisplayName = (TextView) view.findViewById(R.id.txtTrackerDisplayName);
		final TextView trackerLastSettlement = (TextView) view.findViewById(R.id.txtTrackerLastSettlement);
		final TextView trackerLastReport = (TextView) view.findViewById(R.id.txtTrackerLastReport);

		trackerIcon.setDrawable(context.getResources().getDrawable(iconResId));
		// Positions are stored on the holder and read at click time, so the device is looked up
		// again from the current groups.
		trackerIconHolder.setTag(new int[]{groupPosition, childPosition});
		trackerIconHolder.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				int[] devicePosition = (int[]) view.getTag();
				DeviceAssisted device = (DeviceAssisted) getChild(devicePosition[0], devicePosition[1]);

				// The map is changed first so the icon flip and updateActionMode both see the new
				// selection state.
				toggleSelected(device);
				trackerIcon.setFlipped(isSelected(device));

				// flip the shared icon too for shared devices
				if (isShared(device)) { trackerSharedIcon.setFlipped(isSelected(device)); }

				updateActionMode();
			}
		});

		// Selected rows get a faint tint of the group colour, adjustColorAlpha being given 0.1f;
		// other rows are white.
		if (isSelected(device)) {
			deviceListItemRoot.setBackgroundColor(cf.adjustColorAlpha(DeviceUtils.getGroupColor(group), 0.1f));
		} else {
			deviceListItemRoot.setBackgroundColor(context.getResources().getColor(R.color.white_ffffff));		
		}

		// Flip state is set from the selection map on every bind because a recycled view may hold
		// another device's state.
		trackerIcon.setFlipped(isSelected(device), false);
		if (isShared(device)) {
			trackerSharedIcon.setFlipped(isSelected(device), false);
		}

		trackerLastSettlement.setText(context.getString(R.string.loading_last_position));
		trackerDisplayName.setText(CommonFunctions.truncateString(device.getDisplayName(), 22));

		ReportWrapper lastReportWrapper = SharedCache.instance.getLastReportForDevice(device);
		ConnectionState lastConnectionState = SharedCache.instance.getConnectionStateForDevice(device);

		// The place line shows a POI or address cut to 22 characters; elapsed time appears only
		// for a disconnected device with a creation timestamp, e.g. now 1,000,000 ms minus 940,000
		// ms passes 60,000 ms to formatElapsedTime. Every other case blanks the time, and without
		// a valid address the place reads unknown.
		if (hasValidAddress(lastReportWrapper)) {
		    trackerLastSettlement.setText(CommonFunctions.truncateString(ApiUtils.getPoiOrAddress(lastReportWrapper), 22));
		    if (lastConnectionState != null && lastConnectionState.getState() == ConnectionStateEnum.DISCONNECTED && lastReportWrapper.getReport().getCreationTimestamp() != null) {
		        long timeDiff = System.currentTimeMillis() - lastReportWrapper.getReport().getCreationTimestamp().longValue();
		        trackerLastReport.setText(cf.formatElapsedTime(timeDiff));
		    } else {
		        trackerLastReport.setText("");
		    }

		} else {
			trackerLastSettlement.setText(context.getString(R.string.unknown));
		    trackerLastReport.setText("");
		}
		
		// INVISIBLE rather than GONE keeps the icon's space, so own and shared rows line up.
		if (isShared(device)) {
			trackerSharedIcon.setVisibility(View.VISIBLE);
		} else {
			trackerSharedIcon.setVisibility(View.INVISIBLE);
		}

		// The state icon is named ic_ plus the lower-cased enum name, so DISCONNECTED gives
		// ic_disconnected; a missing state falls back to that same drawable.
		if (lastConnectionState != null && lastConnectionState.getState() != null ) {
		    trackerState.setImageResource(
		            ResourceHelper.getDrawableResourceIdentifier("ic_" + lastConnectionState.getState().toString().toLowerCase()));
		} else {
		    trackerState.setImageResource(R.drawable.ic_disconnected);
		}

		trackerColorLine.setBackgroundColor(DeviceUtils.getGroupColor(group));

		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return groups.get(groupPosition).getDevices().size();
	}

	public void setShowGroupClickListener(View.OnClickListener showGroupListener) {
		this.showGroupListener = showGroupListener;
	}

	@Override
	public void onClick(FlipImageView flipImageView) {}

	@Override
	public void onFlipStart(FlipImageView flipImageView) {}

	@Override
	public void onFlipEnd(FlipImageView flipImageView) {}

	public boolean isActionModeShowing() {
		return isActionModeShowing;
	}

	public void setActionModeShowing(boolean isActionModeShowing) {
		this.isActionModeShowing = isActionModeShowing;
	}

	public ActionMode getActionMode() {
		return actionMode;
	}

	public void setActionMode(ActionMode actionMode) {
		this.actionMode = actionMode;
	}

	/**
	 * Flattens the current groups into one device list through ApiUtils.
	 */
	public List<DeviceAssisted> getDevices() {
		return ApiUtils.getDevicesFromGroups(groups);
	}

	/**
	 * Replacing the groups does not redraw; callers call notifyDataSetChanged themselves, and
	 * selections by id carry over.
	 */
	public void setGroups(List<DeviceGroupAssisted> groups) {
		this.groups = groups;
	}

	public int getSelectedCount() {
		return selectedDevices.size();
	}

	public List<DeviceAssisted> getSelectedDevices() {
		// Returns a new list, so callers can keep or change it without touching the selection map.
		return new ArrayList<DeviceAssisted>(selectedDevices.values());
	}

	/**
	 * Only empties the map; ending the action mode and redrawing are left to the caller.
	 */
	public void clearSelection() {
		if (selectedDevices != null) {
			selectedDevices.clear();
		}
	}

	private void toggleSelected(DeviceAssisted device) {
		if (isSelected(device)) {
			selectedDevices.remove(device.getId());
		} else {
			selectedDevices.put(device.getId(), device);
		}
	}

	private boolean isSelected(DeviceAssisted device) {
		return selectedDevices.containsKey(device.getId());
	}

	private boolean isShared(DeviceAssisted device) {
		// Owner and logged-in ids are compared as ints, so 12.0 against 12.0 counts as the user's
		// own device and any other owner id marks it shared.
		Double loggedInUserId = prefs.getLoggedInAccount().getId();
		return (!(device.getOwner().getId().intValue() == loggedInUserId.intValue()));
	}

	private void updateActionMode() {
		// The first selection starts the support action mode with DeviceListFragment's callback;
		// each change retitles it with the count, e.g. "2". When the map empties, an existing
		// action mode is finished and the flag reset. notifyDataSetChanged then redraws rows so
		// tints and flips match.
		if (selectedDevices != null && selectedDevices.size() > 0 ) {            
            if (!isActionModeShowing) {
                actionMode = MainActivity.activeInstance.startSupportActionMode(DeviceListFragment.activeInstance.getActionModeCallback());
                isActionModeShowing = true;
            }

            if (actionMode != null) {
                actionMode.setTitle(String.format("%d", selectedDevices.size()));
            }
        } else if (actionMode != null) {
            actionMode.finish();
            isActionModeShowing = false;
        }

        notifyDataSetChanged();
	}

    private boolean hasValidAddress(ReportWrapper lastReportWrapper) {
        // True only when a report exists with a POI-or-address holder that has at least one POI or
        // a non-null address; an empty POI list with no address fails.
        return (lastReportWrapper != null
                && lastReportWrapper.getReport() != null
                && lastReportWrapper.getPoiOrAddress() != null
                && ((lastReportWrapper.getPoiOrAddress().getPois() != null && lastReportWrapper.getPoiOrAddress().getPois().size() > 0)
                || lastReportWrapper.getPoiOrAddress().getAddress() != null));
    }
}
