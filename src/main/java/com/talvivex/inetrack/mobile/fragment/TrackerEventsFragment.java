/*
 * Shows the event list for one device on a tab of the tracker details pager, driven by bus events:
 * a loading event shows the spinner, and a ready event that carries events replaces the list, or
 * shows a not-enough-data card when the list is null or empty. The adapter is built on the first
 * data and then only updated while it stays attached. Each row's ack control calls
 * acknowledgeAlert through ApiManager; on success the adapter stamps that row's ack time, and on
 * failure the list is redrawn and a toast shown. Bus registration lasts from onViewCreated to
 * onDestroyView.
 */
package com.talvivex.inetrack.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.talvivex.core.executor.AsyncCallback;
import com.talvivex.core.executor.gen.DeviceAssisted;
import com.talvivex.core.executor.gen.DeviceEvent;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.adapter.EventListAdapter;
import com.talvivex.inetrack.mobile.api.ApiManager;
import com.talvivex.inetrack.mobile.event.TrackerDetailsLoadingEvent;
import com.talvivex.inetrack.mobile.event.TrackerDetailsReadyEvent;
import com.talvivex.inetrack.mobile.util.SharedCache;
import com.squareup.otto.Subscribe;

import java.util.List;

import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

public class TrackerEventsFragment extends BaseFragment{

	/**
	 * Non-null only while this fragment is resumed.
	 */
	public static TrackerEventsFragment activeInstance;
	private DeviceAssisted device;
	private List<DeviceEvent> events;
	
	/**
	 * Handed to the adapter when it is created; it reads the row position from the clicked view's
	 * tag.
	 */
	private View.OnClickListener ackClickListener;
	
	private EventListAdapter ela;
	
	@InjectView(R.id.layoutLoadingEvents) RelativeLayout layoutLoadingEvents;
	@InjectView(R.id.layoutTrackerEventsContainer) RelativeLayout layoutTrackerEventsContainer;
	@InjectView(R.id.txtLoading) TextView txtLoading;
	@InjectView(R.id.cardNotEnoughDataEvents) LinearLayout cardNotEnoughDataEvents;
	@InjectView(R.id.listViewTrackerEvents) ListView eventListView;
	
	@InjectResource(R.string.error_ack_failed) String errorAckFailed;
	
	@Inject ApiManager apiManager;
	
	public static TrackerEventsFragment getNewInstance(Double deviceId){
		TrackerEventsFragment f = new TrackerEventsFragment();
		Bundle b = new Bundle();
		b.putDouble("deviceId", deviceId);
		f.setArguments(b);
		return f;
	}
	
	public void initFromExtra(Double deviceId) {
		this.device = SharedCache.instance.getDeviceById(deviceId);
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trackerevents, container, false);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    	super.onViewCreated(view, savedInstanceState);
    	initFromExtra((Double)getArguments().get("deviceId"));
    	// Paired with unregister in onDestroyView, so bus events are not delivered to views that
    	// no longer exist.
    	bus.register(this);
    	ackClickListener = new View.OnClickListener() {
    		
			@Override
			public void onClick(View v) {
				// The cast needs the adapter to tag each ack view with its Integer row position.
				int position = (Integer)v.getTag();
				DeviceEvent event = (DeviceEvent) ela.getItem(position);
				ackAlert(event, position);
			}
			
		};
		txtLoading.setText(cf.setLoadingMessageByTag(this.getClass().getName()));
	}
    
    @Override
    public void onResume(){
    	super.onResume();
    	activeInstance = this;
    }
    
	@Override
	public void onPause(){
		activeInstance = null;
		super.onPause();
	}
    
    @Override
    public void onDestroyView(){
    	bus.unregister(this);
    	super.onDestroyView();
    }

    @Override
	public void showProgressBar(){
		layoutLoadingEvents.setVisibility(View.VISIBLE);
		layoutTrackerEventsContainer.setVisibility(View.INVISIBLE);

	}
	
	@Override
	public void hideProgressBar(){
		layoutLoadingEvents.setVisibility(View.INVISIBLE);
		layoutTrackerEventsContainer.setVisibility(View.VISIBLE);
	}
	
	@Subscribe
	public void onDetailsLoading(TrackerDetailsLoadingEvent e) {
		showProgressBar();
	}
	
	@Subscribe
	public void onDetailsReady(TrackerDetailsReadyEvent e){
		// Ready events whose events part is not ready are ignored, leaving the current display as
		// it is.
		if (e.isEventsReady()) {
			events = e.getEvents();
			generateEventList();
		}
	}
	
	private void initEventList(){
		ela = new EventListAdapter(getActivity(), events);
		eventListView.setAdapter(ela);
		ela.setAckClickListener(ackClickListener);
	}
	
	/**
	 * hideProgressBar makes the container visible first; the empty branch then hides it again so
	 * only the card shows.
	 */
	private void generateEventList(){
		hideProgressBar();
		if ((events != null) && (events.size()>0)){
			// The adapter is reused only while the list still holds one; after the view is
			// recreated the new ListView has none, so a fresh adapter is built.
			if (ela != null && eventListView.getAdapter()!=null) ela.setEvents(events);
			else initEventList();
			layoutTrackerEventsContainer.setVisibility(View.VISIBLE);
			cardNotEnoughDataEvents.setVisibility(View.INVISIBLE);
		}else{
			layoutTrackerEventsContainer.setVisibility(View.INVISIBLE);
			cardNotEnoughDataEvents.setVisibility(View.VISIBLE);
		}
	}
	
	private void ackAlert(DeviceEvent event, final int position){
		apiManager.acknowledgeAlert(device, event, new AsyncCallback<Void>() {

			@Override
			public void onFinished(Void response) {
				// Marks the row at the position captured when the ack control was clicked.
				ela.setAckTimeStamp(position);
			}

			@Override
			public void onFailure(Integer errorCode) {
				// Redraws the list without changing its data before reporting the failure.
				ela.notifyDataSetChanged();
				cf.showToast(errorAckFailed, Toast.LENGTH_SHORT);
			}
		});
	}
	
}
