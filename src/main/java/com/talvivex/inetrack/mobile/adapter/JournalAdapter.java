/*
 * Feeds an expandable list in which each group is one journal day and each child is one of that
 * day's segments. Group rows show the day's date and its totals for distance, drive time and
 * average speed, all taken from the day's segment statistics. Each group row also has an expand or
 * collapse icon, tinted the same grey in both states. Child rows show a segment's start time, its
 * length and a distance text chosen by segment type, plus a start marker, end marker or sequence
 * number that depends on where the segment sits in the day. The day list comes from the DTO given
 * to the constructor and can later be replaced through setDays, which triggers a redraw.
 */
package com.talvivex.inetrack.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivex.core.executor.gen.JournalDay;
import com.talvivex.core.executor.gen.JournalDayDto;
import com.talvivex.core.executor.gen.SegmentAssisted;
import com.talvivex.core.executor.gen.SegmentListStat;
import com.talvivex.core.executor.gen.SegmentType;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.commonfunction.CommonFunctions;

import java.util.List;

public class JournalAdapter extends BaseExpandableListAdapter {

	/**
	 * Group data; getGroup, getChild and both count methods index straight into it, so every
	 * position the list asks for must lie within its bounds.
	 */
	private List<JournalDay> days ;
	private Context context;
	/**
	 * Formatting helper for timestamps and durations, built from the same context as the adapter.
	 */
	private CommonFunctions cf;
	
	public JournalAdapter(Context context, JournalDayDto days){
		this.context = context;
		this.days = days.getJournalDays();
		cf = new CommonFunctions(context);
	}
	
	@Override
	public Object getGroup(int position) {
		return days.get(position);
	}

	@Override
	public int getGroupCount() {
		return days.size();
	}

	@Override
	public long getGroupId(int position) {
		// The group's position doubles as its id.
		return position;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View view,
			ViewGroup parent) {
		final JournalDay day = (JournalDay) getGroup(groupPosition);
		final SegmentListStat dayStats = (SegmentListStat) day.getSegmentListStat();
		
		// A row is inflated only when the list offers no recycled one; a reused row still holds
		// its old texts, so every field below is set again on each call.
		if (view== null){
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.journal_list_group, null);
		}
		TextView date = (TextView)view.findViewById(R.id.txtJournalListGroupDate);
		TextView distance = (TextView)view.findViewById(R.id.txtJournalListGroupDistance);
		TextView duration = (TextView)view.findViewById(R.id.txtJournalListGroupDuration);
		TextView avgSpeed = (TextView)view.findViewById(R.id.txtJournalListGroupAvgSpeed);
		ImageView indicator = (ImageView)view.findViewById(R.id.imgExpandIndicator);
		// The icon follows the expanded flag passed in by the list on each call, so it cannot be
		// set once at inflation.
		if (isExpanded)
			indicator.setImageDrawable(CommonFunctions.colorizeDrawable("#d4d4d4", R.drawable.ic_expanded));
		else
			indicator.setImageDrawable(CommonFunctions.colorizeDrawable("#d4d4d4", R.drawable.ic_collapsed));
		date.setText(cf.getDateFromUnixTimeStamp(day.getDataStart(),  "yyyy. MM. dd. EEE"));
		distance.setText(dayStats.getFullDriveDistanceString());
		// The day's total drive duration is shown in hours and minutes.
		duration.setText(cf.getDurationFromUnixTimeStamp(dayStats.getFullDriveDuration(), "HH:mm"));
		avgSpeed.setText(dayStats.getAvgSpeedStringString());
		return view;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return days.get(groupPosition).getSegments().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids come from each segment's own id, which is what lets hasStableIds report true
		// for children.
		return ((SegmentAssisted) days.get(groupPosition).getSegments().get(childPosition)).getId().longValue();
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View view, ViewGroup parent) {
		String distanceString;
		if (view== null){
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.journal_list_item, null);
		}
		TextView segmentNo = (TextView)view.findViewById(R.id.txtJournalListItemSegmentNo);
		ImageView segmentStart = (ImageView)view.findViewById(R.id.imgJournalListItemSegmentStart);
		ImageView segmentEnd = (ImageView)view.findViewById(R.id.imgJournalListItemSegmentEnd);
		TextView start = (TextView)view.findViewById(R.id.txtJournalListItemStart);
		TextView duration = (TextView)view.findViewById(R.id.txtJournalListItemDuration);
		TextView distance = (TextView)view.findViewById(R.id.txtJournalListItemDistance);
		SegmentAssisted s = (SegmentAssisted) getChild(groupPosition, childPosition);
		// The stored numeric type is used as an index into the enum's declared order, so it must
		// match an ordinal; a value outside that range throws.
		SegmentType type = SegmentType.values()[s.getType().intValue()];
		// Both waiting types fall through to the same label and unknown segments get their own
		// label; every other type shows the segment's own distance text.
		switch (type) {
		case WAITING:
			// pass through
		case WAITING_NO_REPORTS:
			distanceString = context.getString(R.string.waiting);
			break;
		case UNKNOWN:
			distanceString = context.getString(R.string.unknown);
			break;
		default:
			distanceString = s.getDistanceString();
			break;
		}
		// With four segments, child 0 gets the start marker, children 1 and 2 show the numbers 1
		// and 2, and child 3 gets the end marker. A day with a single segment skips this branch
		// and shows the end marker, because position 0 is then also the last.
		if (childPosition==0 && getChildrenCount(groupPosition)>1){
			// Each branch sets all three views, since a recycled row may carry visibility left
			// over from a different position.
			segmentStart.setVisibility(View.VISIBLE);
			segmentEnd.setVisibility(View.INVISIBLE);
			segmentNo.setVisibility(View.INVISIBLE);
		} else if (childPosition == getChildrenCount(groupPosition) - 1){
			segmentStart.setVisibility(View.INVISIBLE);
			segmentEnd.setVisibility(View.VISIBLE);
			segmentNo.setVisibility(View.INVISIBLE);
		} else {
			segmentStart.setVisibility(View.INVISIBLE);
			segmentEnd.setVisibility(View.INVISIBLE);
			segmentNo.setVisibility(View.VISIBLE);
			segmentNo.setText(""+childPosition);
		}
		start.setText(cf.getDateFromUnixTimeStamp(s.getStart(), "HH:mm"));
		// The length is stop minus start, in the timestamps' own units, handed to the duration
		// formatter.
		duration.setText(cf.formatDuration(s.getStop()-s.getStart()));
		distance.setText(distanceString);
		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return days.get(groupPosition).getSegments().size();
	}

	@Override
	public boolean hasStableIds() {
		// Tells the list that ids stay tied to their items; group ids are positions and child ids
		// are segment ids.
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	
	
	/**
	 * Replaces the day list and calls notifyDataSetChanged, so the list rereads its counts and
	 * redraws its rows.
	 */
	public void setDays(List<JournalDay> days){
		this.days = days;
		notifyDataSetChanged();
	}


}
