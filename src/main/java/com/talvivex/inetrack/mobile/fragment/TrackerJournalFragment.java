/*
 * Shows a device's journal days in an expandable list on a tab of the tracker details pager,
 * switching between spinner, list and a not-enough-data card as bus events arrive. A ready event
 * with a journal replaces the stored journal; the list is shown only when there is at least one
 * day and the first day has more than one segment. The adapter is built once and then updated
 * while it stays attached. Bus registration lasts from onViewCreated to onDestroyView.
 */
package com.talvivex.inetrack.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.talvivex.core.executor.gen.DeviceAssisted;
import com.talvivex.core.executor.gen.JournalDay;
import com.talvivex.core.executor.gen.JournalDayDto;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.adapter.JournalAdapter;
import com.talvivex.inetrack.mobile.api.ApiManager;
import com.talvivex.inetrack.mobile.event.TrackerDetailsLoadingEvent;
import com.talvivex.inetrack.mobile.event.TrackerDetailsReadyEvent;
import com.talvivex.inetrack.mobile.util.SharedCache;
import com.squareup.otto.Subscribe;

import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

public class TrackerJournalFragment extends BaseFragment {

	public static TrackerJournalFragment activeInstance;

	/**
	 * Last journal received; it is kept between ready events, and a null value triggers the cache
	 * lookup in generateJournal.
	 */
	private JournalDayDto days;
	private DeviceAssisted device;

	private JournalAdapter ja;

	@InjectView(R.id.layoutLoadingJournal) RelativeLayout layoutLoadingJournal;
	@InjectView(R.id.layoutTrackerJournalContainer) RelativeLayout layoutTrackerJournalContainer;
	@InjectView(R.id.txtLoading) TextView txtLoading;
	@InjectView(R.id.cardNotEnoughDataJournal) LinearLayout cardNotEnoughDataJournal;
	@InjectView(R.id.listViewTrackerJournal) ExpandableListView journalListView;

	@InjectResource(R.string.error_bad_api_answer) String errorBadApiAnswer;

	@Inject
	ApiManager apiManager;

	public static TrackerJournalFragment getNewInstance(Double deviceId) {
		TrackerJournalFragment f = new TrackerJournalFragment();
		Bundle b = new Bundle();
		b.putDouble("deviceId", deviceId);
		f.setArguments(b);
		return f;
	}

	public void initFromExtra(Double deviceId) {
		this.device = SharedCache.instance.getDeviceById(deviceId);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_trackerjournal, container,
				false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initFromExtra((Double) getArguments().get("deviceId"));
		// Paired with unregister in onDestroyView, so events are not delivered after the view is
		// gone.
		bus.register(this);
		txtLoading.setText(cf.setLoadingMessageByTag(this.getClass().getName()));
	}

	@Override
	public void onResume() {
		super.onResume();
		activeInstance = this;
	}

	@Override
	public void onPause() {
		activeInstance = null;
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		bus.unregister(this);
		super.onDestroyView();
	}

	@Override
	public void showProgressBar() {
		layoutLoadingJournal.setVisibility(View.VISIBLE);
		layoutTrackerJournalContainer.setVisibility(View.INVISIBLE);

	}

	@Override
	public void hideProgressBar() {
		layoutLoadingJournal.setVisibility(View.INVISIBLE);
		layoutTrackerJournalContainer.setVisibility(View.VISIBLE);
	}

	@Subscribe
	public void onDetailsLoading(TrackerDetailsLoadingEvent e) {
		showProgressBar();
	}

	@Subscribe
	public void onDetailsReady(TrackerDetailsReadyEvent e) {
		if (e.isJournalReady()) {
			days = e.getJournal();
			generateJournal();
		}
	}

	private void initJournal() {
		ja = new JournalAdapter(getActivity(), days);
		journalListView.setAdapter(ja);
		// A single day is expanded at once; several days start collapsed.
		if (days.getJournalDays().size() == 1)
			journalListView.expandGroup(0);
	}

	private void generateJournal() {
		// When a ready event carried a null journal, the cache is asked for the range currently
		// selected in MainActivity, and that lookup may also give null.
		if (days == null) {
			days = SharedCache.instance.getJournalForDeviceByDate(device,
					MainActivity.activeInstance.getSelectedFrom(),
					MainActivity.activeInstance.getSelectedTo());
		}
		hideProgressBar();
		// Only the first day's segments are counted: one day with one segment shows the card,
		// while one day with two segments shows the list.
		if ((days != null) && (days.getJournalDays() != null && days.getJournalDays().size() > 0)
				&& (((JournalDay) days.getJournalDays().get(0)).getSegments().size() > 1)) {
			// After view recreation the new list has no adapter, so a fresh one is built rather
			// than updating the old one.
			if (ja != null && journalListView.getAdapter() != null)
				ja.setDays(days.getJournalDays());
			else
				initJournal();

			layoutTrackerJournalContainer.setVisibility(View.VISIBLE);
			cardNotEnoughDataJournal.setVisibility(View.INVISIBLE);
		} else {
			layoutTrackerJournalContainer.setVisibility(View.INVISIBLE);
			cardNotEnoughDataJournal.setVisibility(View.VISIBLE);
		}
	}

}
