/*
 * Hosts a tabbed pager of tracker detail pages for one device, found in SharedCache by the id
 * stored in the fragment arguments, and supplies those pages with the device's segments, journal
 * and events for the date range chosen in MainActivity. On resume it compares that range with the
 * one it last used and moves from page 0 to page 1 when the range changed. It then either posts a
 * ready event built from cached data, or asks ApiManager for the details and posts a loading
 * event, with a ready event following when the reply arrives. Pages get the data only through
 * EventBus, so a page must be registered on the bus to see it. The static activeInstance points at
 * this fragment only between onResume and onPause.
 */
package com.talvivex.inetrack.mobile.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.astuetz.PagerSlidingTabStrip;
import com.google.inject.Inject;
import com.talvivex.core.executor.AsyncCallback;
import com.talvivex.core.executor.gen.DeviceAssisted;
import com.talvivex.core.executor.gen.DeviceGroupAssisted;
import com.talvivex.core.executor.gen.JournalDayDto;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.adapter.TrackerDetailsPagerAdapter;
import com.talvivex.inetrack.mobile.api.ApiManager;
import com.talvivex.inetrack.mobile.commonfunction.CommonFunctions;
import com.talvivex.inetrack.mobile.event.EventBus;
import com.talvivex.inetrack.mobile.event.TrackerDetailsLoadingEvent;
import com.talvivex.inetrack.mobile.event.TrackerDetailsReadyEvent;
import com.talvivex.inetrack.mobile.uicomponent.CustomViewPager;
import com.talvivex.inetrack.mobile.util.SharedCache;

import java.util.Date;
import java.util.List;
import java.util.Map;

import roboguice.inject.InjectResource;

public class TrackerDetailsFragment extends BaseFragment{
	
	/**
	 * Key under which getNewInstance stores the device id as a double; onViewCreated reads it back
	 * with the same key.
	 */
	public static final String DEVICE_ID = "deviceId";

	/**
	 * Set in onResume and cleared in onPause, so it is null whenever this fragment is not resumed
	 * and callers must check for that.
	 */
	public static TrackerDetailsFragment activeInstance;
	
	private CustomViewPager pager;
    private DeviceAssisted device;
    private DeviceGroupAssisted group;
	private String extra;
	/**
	 * Two-element list from MainActivity, index 0 the start and index 1 the end of the range; null
	 * until the first onResume, and since equals(null) is false the first resume always counts as
	 * a date change.
	 */
	private List<Date> selectedDates = null;
	/**
	 * Tag of the page last chosen, written only from onPageSelected.
	 */
	private String selectedPage = null;
	
	@InjectResource(R.string.error_bad_api_answer) String errorBadApiAnswer;
	
	@Inject ApiManager apiManager;
	
	public static TrackerDetailsFragment getNewInstance(Double deviceId){
		TrackerDetailsFragment f = new TrackerDetailsFragment();
		Bundle b = new Bundle();
		b.putDouble(DEVICE_ID, deviceId);
		f.setArguments(b);
		return f;
	}
	
	/**
	 * The device must already be in SharedCache when the view is created, because onViewCreated
	 * calls device.getDisplayName() right after this.
	 */
	public void initFromExtra(Double deviceId) {
		this.device = SharedCache.instance.getDeviceById(deviceId);
		this.group = SharedCache.instance.getGroupByDeviceId(deviceId);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The retained instance keeps selectedDates and selectedPage across activity recreation,
		// so a returning user is not treated as a new date selection.
		setRetainInstance(true);
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trackerdetails, container, false);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    	super.onViewCreated(view, savedInstanceState);
    	
    	final TrackerDetailsPagerAdapter adapter = new TrackerDetailsPagerAdapter(getChildFragmentManager());
    		
    	pager = (CustomViewPager) view.findViewById(R.id.pager);
    	initFromExtra((Double)getArguments().get(DEVICE_ID));
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) view.findViewById(R.id.tabs);
        pager.setContext(getActivity());
        adapter.setGroup(group);
        adapter.setDevice(device);
        adapter.setPageTitles(getResources().getStringArray(R.array.trackerdetailspagertitles));
        pager.setAdapter(adapter);
        // Keeps up to five pages on each side of the current one alive, so pages listening on the
        // bus stay attached and receive ready events while not visible.
        pager.setOffscreenPageLimit(5);
        
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectedPage = adapter.getPageTag(position);
                sendInScreenViewHit(selectedPage);
            	cf.setTitleByTag(adapter.getPageTag(position), extra);
            	// Selecting page 0 calls into TrackerLastReportFragment.activeInstance, so that
            	// page must be resumed whenever page 0 is selected.
            	if(position==0) TrackerLastReportFragment.activeInstance.lockToCenter();
            	
            	// Swiping is allowed only from index 3 upward; for example selecting index 4 turns
            	// swiping on, and going back to index 1 turns it off, leaving the tabs as the only
            	// way to move between pages 0 to 2.
            	if(position != 0 && position != 1 &&position != 2){
            		pager.setSwipeEnabled(true);
            	} else {
            		pager.setSwipeEnabled(false);
            	}
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        
        extra = " - "+CommonFunctions.truncateString(device.getDisplayName(), 11);
        
		tabs.setViewPager(pager);
		// The tab strip forwards page changes to this listener once it owns the pager through
		// setViewPager.
		tabs.setOnPageChangeListener(pageChangeListener);
		pager.setCurrentItem(0);
		// Matches what onPageSelected would set for position 0, since the initial selection does
		// not go through the listener here.
		pager.setSwipeEnabled(false);
		cf.setTitleByTag(adapter.getPageTag(0), extra);

    }
    
    @Override
    public void onResume(){
    	super.onResume();
		activeInstance = this;
        MainActivity.activeInstance.supportInvalidateOptionsMenu();        
        
        // Must run before the cache check below, because it fills selectedDates, which is null
        // before the first resume.
        showHistoryIfDateChanged();
        
        // A cache hit rebuilds the ready event from SharedCache for the same range; a miss starts
        // a remote fetch and tells listeners to show their loading state.
        if (!SharedCache.instance.isTrackerDetailsReady(device, selectedDates.get(0), selectedDates.get(1))){
        	getDetailsFromRemote();
        	EventBus.get().post(new TrackerDetailsLoadingEvent());
        }else{
        	TrackerDetailsReadyEvent event = new TrackerDetailsReadyEvent(device, selectedDates.get(0), selectedDates.get(1));
        	event.setSegments(SharedCache.instance.getSegmentsForDeviceByDate(device, selectedDates.get(0), selectedDates.get(1)));
        	event.setJournal(SharedCache.instance.getJournalForDeviceByDate(device, selectedDates.get(0), selectedDates.get(1)));
        	event.setEvents(SharedCache.instance.getEventsForDeviceByDate(device, selectedDates.get(0), selectedDates.get(1)));
        	event.setAllReady(true);
        	EventBus.get().post(event);
        }
             	
    }
    
	@Override
	public void onPause(){
		activeInstance = null;
		super.onPause();
	}

	
	
	
	/**
	 * The response map is read by the keys segments, journal and events; a key missing from the
	 * map leaves that part of the event null.
	 */
	private void getDetailsFromRemote(){
		final Date requestFrom = selectedDates.get(0);
		final Date requestTo = selectedDates.get(1);
		this.apiManager.getTrackerDetails(device, selectedDates.get(0), selectedDates.get(1), new 
				AsyncCallback<Map<String,Object>>() {

					@Override
					public void onFinished(Map<String, Object> response) {
						// The event is labelled with the range captured when the request was
						// made, so a date change made meanwhile does not relabel it.
						TrackerDetailsReadyEvent event = new TrackerDetailsReadyEvent(device, requestFrom, requestTo);
						event.setSegments((List)response.get("segments"));
						event.setJournal((JournalDayDto)response.get("journal"));
						event.setEvents((List)response.get("events"));
						event.setAllReady(true);
						EventBus.get().post(event);
					}

					@Override
					public void onFailure(Integer errorCode) {
						// error code 5 still yields an empty ready event
						if (errorCode.intValue() == 5) {
							TrackerDetailsReadyEvent event = new TrackerDetailsReadyEvent();
							event.setAllReady(true);
							EventBus.get().post(event);
						} else {
							// Other error codes only show a toast and post no ready event, so
							// pages stay in the loading state set by the earlier loading event.
							cf.showToast(errorBadApiAnswer, Toast.LENGTH_SHORT);
						}
					}
				});
	}
	

	/**
	 * On a changed range, a non-null old range with page 0 showing moves the pager to page 1, then
	 * the new range is stored; on the first resume the old range is null, so the page is left
	 * alone and only the range is stored.
	 */
	private void showHistoryIfDateChanged() {
		if(isDateSelectionChanged()) {
			if (selectedDates != null) {
				if (pager.getCurrentItem() == 0){
					pager.setCurrentItem(1);
				}
			}
			selectedDates = MainActivity.activeInstance.getSelectedDates();
		}
	}

	private boolean isDateSelectionChanged() {
		// List equality compares elements in order, so a new list holding the same two dates does
		// not count as a change.
		return !(MainActivity.activeInstance.getSelectedDates().equals(selectedDates));
	}
	
	public String getSelectedPage() {
		return selectedPage;
	}

	/**
	 * Returns the page index, whereas getSelectedPage returns the page tag.
	 */
	public int getSelectedPageNumber() {
		return pager.getCurrentItem();
	}
	
}
