/*
 * Supplies the five pages of a device detail screen to a view pager with an icon tab strip: last
 * report, route, chart, journal and events, in that position order. Each page fragment is created
 * for the id of the device given through setDevice. The page count and titles come from the array
 * given through setPageTitles, so both setters must be called before the pager asks for pages.
 * getPageIconResId and getPageTag follow the same position order. Positions outside zero to four
 * fall back to the last-report fragment, or to 0 for the icon.
 */
package com.talvivex.inetrack.mobile.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.astuetz.PagerSlidingTabStrip;
import com.talvivex.core.executor.gen.DeviceAssisted;
import com.talvivex.core.executor.gen.DeviceGroupAssisted;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.fragment.TrackerChartFragment;
import com.talvivex.inetrack.mobile.fragment.TrackerEventsFragment;
import com.talvivex.inetrack.mobile.fragment.TrackerJournalFragment;
import com.talvivex.inetrack.mobile.fragment.TrackerLastReportFragment;
import com.talvivex.inetrack.mobile.fragment.TrackerRouteFragment;

public class TrackerDetailsPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.IconTabProvider{
	public TrackerDetailsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	/**
	 * The array's length is the page count; any position past four still gets a page through the
	 * default cases.
	 */
	private String[] pageTitles;
	private DeviceAssisted device;
	private DeviceGroupAssisted group;

	@Override
	public int getCount() {
		return pageTitles.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return pageTitles[position];
	}

	@Override
	public Fragment getItem(int position) {
		Fragment f;
		// Each call builds a new fragment for the current device, so the device must already be
		// set.
		switch (position){
		case 0:
			f = TrackerLastReportFragment.getNewInstance(device.getId());
			break;
		case 1:
			f = TrackerRouteFragment.getNewInstance(device.getId());
			break;
		case 2:
			f = TrackerChartFragment.getNewInstance(device.getId());
			break;
		case 3:
			f = TrackerJournalFragment.getNewInstance(device.getId());
			break;
		case 4:
			f = TrackerEventsFragment.getNewInstance(device.getId());
			;break;
		default:
			f = TrackerLastReportFragment.getNewInstance(device.getId());
			break;
		}
		return f;
	}

	@Override
	public int getPageIconResId(int position) {
		int resId;
		switch (position){
		case 0:
			// The first tab returns 0, which is not a valid resource id, the same value the
			// default case returns.
			resId = 0;
			break;
		case 1:
			resId = R.drawable.ic_action_route;
			break;
		case 2:
			resId = R.drawable.ic_action_chart;
			break;
		case 3:
			resId = R.drawable.ic_action_journal;
			break;
		case 4:
			resId = R.drawable.ic_action_events;
			;break;
		default:
			resId = 0;
			break;
		}
		return resId;
	}
	
	/**
	 * Returns the class name of the fragment that getItem builds at the same position, with the
	 * same fallback for any other position.
	 */
	public String getPageTag(int position){
		String tag;
		switch (position){
		case 0:
			tag = TrackerLastReportFragment.class.getName();
			break;
		case 1:
			tag = TrackerRouteFragment.class.getName();
			break;
		case 2:
			tag = TrackerChartFragment.class.getName();
			break;
		case 3:
			tag = TrackerJournalFragment.class.getName();
			break;
		case 4:
			tag = TrackerEventsFragment.class.getName();
			;break;
		default:
			tag = TrackerLastReportFragment.class.getName();
			break;
		}
		return tag;
	}
	
	

	/**
	 * Must be called before the pager requests any page, because getItem reads this device's id.
	 */
	public void setDevice(DeviceAssisted device) {
		this.device = device;
	}
	
	public void setGroup(DeviceGroupAssisted group) {
		this.group = group;
	}
	
	

	/**
	 * The array fixes both getCount and getPageTitle, so it must be set before the pager calls
	 * getCount.
	 */
	public void setPageTitles(String[] pageTitles) {
		this.pageTitles = pageTitles;
	}

	
}
