/*
 * Full-screen calendar for picking a range of days, opened on behalf of the screen named by the
 * target argument. selectDate checks the range length, stores the dates on the main activity and,
 * depending on the target, returns to the details screen or to the trackers overview. An overview
 * already on the back stack is reused. While resumed, the fragment is reachable through the static
 * activeInstance. The inherited progress bar helpers do nothing here.
 */
package com.talvivex.inetrack.mobile.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.commonfunction.CommonFunctions;
import com.squareup.timessquare.CalendarPickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import roboguice.inject.InjectResource;

public class DatePickerFragment extends BaseFragment {

    /**
     * Set in onResume and cleared in onPause, so it is non-null only while this screen is resumed.
     */
    public static DatePickerFragment activeInstance = null;
    private CalendarPickerView calendar;
    /**
     * Simple class name of the screen that opened the picker; selectDate compares against it.
     */
    private String target;
    private double[] selectedDeviceIds;

    public static final String TARGET = "target";

    @InjectResource(R.string.error_date_range_too_big) String errorDateRangeTooBig;

    public static DatePickerFragment getNewInstance(String target, double[] selectedDeviceIds) {
        DatePickerFragment f = new DatePickerFragment();
        Bundle b = new Bundle();
        b.putString(TARGET, target);
        b.putDoubleArray("selectedDevices", selectedDeviceIds);
        f.setArguments(b);

        return f;
    }

    public void initFromExtra(String target, double[] selectedDeviceIds) {
        this.target = target;
        this.selectedDeviceIds = selectedDeviceIds;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_datepicker, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null && getArguments().containsKey(TARGET)) {
            initFromExtra((String) getArguments().get(TARGET), getArguments().getDoubleArray("selectedDevices"));
        }

        calendar = (CalendarPickerView) view.findViewById(R.id.calendar_view);
        // Replaces the injected helper with one created for this activity.
        cf = new CommonFunctions(getActivity());

        // Selectable days run from a fixed start day to tomorrow, in range mode, with today
        // preselected.
        Calendar nextDay = Calendar.getInstance();
        nextDay.add(Calendar.DATE, 1);

        Calendar start = Calendar.getInstance();
        start.set(2012, 5, 1);

        calendar.init(start.getTime(), nextDay.getTime())
                .inMode(CalendarPickerView.SelectionMode.RANGE)
                .withSelectedDate(new Date());
    }

    @Override
    public void setFonts() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the activity refreshes its actions.
        activeInstance = this;
        MainActivity.activeInstance.updateActionsVisibility();
    }

    @Override
    public void onPause() {
        activeInstance = null;
        super.onPause();
    }
    
    @Override
    public void showProgressBar() {
    }

    @Override
    public void hideProgressBar() {
    }

    public void selectDate() {
        List<Date> dates = calendar.getSelectedDates();

        // More than seven selected days is rejected: a range of eight days shows the error toast
        // and nothing else happens.
        if (dates.size() > 7) {
            cf.showToast(errorDateRangeTooBig, Toast.LENGTH_LONG);
        } else if (target.equals(TrackerDetailsFragment.class.getSimpleName())) {
            MainActivity.activeInstance.setSelectedDates(dates);
            // Pops the picker itself, returning to the screen beneath it.
            getActivity().getSupportFragmentManager().popBackStack();
        } else if (target.equals(TrackersOverViewFragment.class.getSimpleName())) {
            MainActivity.activeInstance.setSelectedDates(dates);
            getActivity().getSupportFragmentManager().popBackStack();

            FragmentManager fm = MainActivity.activeInstance.getSupportFragmentManager();
            String tag = TrackersOverViewFragment.class.getName();
            // An overview already on the back stack is updated and brought back by popping down to
            // its entry; flag 0 leaves that entry in place. Otherwise a new overview is created
            // for the same devices, with routes requested.
            TrackersOverViewFragment f = (TrackersOverViewFragment) fm.findFragmentByTag(tag);
            if (f != null) {
                f.setSelectedDevices(selectedDeviceIds);
                f.setRoutesNeeded(true);
                fm.popBackStackImmediate(tag, 0);
            } else {
                f = TrackersOverViewFragment.getNewInstance(selectedDeviceIds);
                f.setRoutesNeeded(true);
                MainActivity.activeInstance.switchToFragment(f);
            }
        }
    }
}
