/*
 * Shows device events in a list, one recycled row per event with its name, message and creation
 * time. Events that SharedCache marks as alerts for their device and that have no confirm date get
 * a red alert icon and an acknowledge button; all others get a blue event icon and no button. An
 * acknowledge tap shows a progress bar and hands the click to an outside listener. That caller
 * then calls setAckTimeStamp so the next redraw hides the button.
 */
package com.talvivex.inetrack.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talvivex.core.executor.gen.DeviceEvent;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.commonfunction.CommonFunctions;
import com.talvivex.inetrack.mobile.util.SharedCache;

import java.util.List;

public class EventListAdapter extends BaseAdapter {
	
	private Context context;
	private List<DeviceEvent> events;
    private CommonFunctions cf;
	private View.OnClickListener ackClickListener;

	public EventListAdapter(Context context, List<DeviceEvent> events) {
        this.context = context;
		this.events = events;
        cf = new CommonFunctions(context);
	}
		
	@Override
	public int getCount() {
		return events.size();
	}

	@Override
	public Object getItem(int position) {
		return events.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Returns the event's device id, so events of the same device share one id.
		return events.get(position).getDeviceId().longValue();
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) { 
		if (view == null) {
			LayoutInflater inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
			view = inf.inflate(R.layout.event_list_item, null);
		}

		final ImageView eventIcon = (ImageView) view.findViewById(R.id.imgEventListItem);
		final TextView eventName = (TextView) view.findViewById(R.id.txtEventListItem);
		final TextView eventTime = (TextView) view.findViewById(R.id.txtEventListItemTime);
		final TextView eventValue = (TextView) view.findViewById(R.id.txtEventListItemValue);
		final Button ack = (Button) view.findViewById(R.id.btnEventListItem);
        final ProgressBar pb = (ProgressBar) view.findViewById(R.id.pbEventListItem);

		DeviceEvent event = (DeviceEvent) getItem(position);

        // For a null event the view is returned without setting any field.
        if (event != null) {
            pb.setVisibility(View.INVISIBLE);

            // The button's tag holds the row position, which the outside listener can read to know
            // which event to confirm.
            if (SharedCache.instance.isAlertForDevice(event.getDeviceId(), event.getName()) && event.getConfirmDate() == null) {
                ack.setVisibility(View.VISIBLE);
                ack.setTag(position);
                ack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Button hidden and spinner shown before delegating, so the row looks busy
                        // until setAckTimeStamp marks the event.
                        ack.setVisibility(View.INVISIBLE);
                        pb.setVisibility(View.VISIBLE);
                        ackClickListener.onClick(view);
                    }
                });

                eventName.setText(event.getName());
                eventIcon.setImageResource(R.drawable.ic_alert);
                eventName.setTextColor(context.getResources().getColor(R.color.red_d51920));
            } else {
                ack.setVisibility(View.INVISIBLE);
                eventName.setText(event.getName());
                eventIcon.setImageResource(R.drawable.ic_event);
                eventName.setTextColor(context.getResources().getColor(R.color.blue_00a3dd));
            }

            eventValue.setText(event.getMessage());
            // The creation timestamp is formatted with the fixed pattern year, month, day, then
            // hours, minutes and seconds.
            eventTime.setText(cf.getDateFromUnixTimeStamp(event.getCreationTimestamp().longValue(), "yyyy. MM. dd. HH:mm:ss"));
        }

		return view;
	}

	public void setAckClickListener(View.OnClickListener ackClickListener) {
		this.ackClickListener = ackClickListener;
	}

	public void setAckTimeStamp(int position) {
		DeviceEvent e = (DeviceEvent) getItem(position);
		// Stores the current time in milliseconds as the confirm date; on redraw getView sees a
		// date and hides the ack button.
		e.setConfirmDate((double) System.currentTimeMillis());
		notifyDataSetChanged();
	}
	
	public void setEvents(List<DeviceEvent> events) {
		// Replaces the list and redraws at once, unlike the device adapter's setGroups.
		this.events = events;
		notifyDataSetChanged();
	}
}
