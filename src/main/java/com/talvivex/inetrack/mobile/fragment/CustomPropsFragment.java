/*
 * Dialog that lists a tracker's custom properties. getNewInstance stores the device id in the
 * arguments, and onCreateDialog reads it back to fetch the device from SharedCache. It then fills
 * the list from the cached properties, minus the color entries, and builds a titleless dialog
 * around the layout. Tapping a row copies its value to the clipboard, and the close button
 * dismisses the dialog.
 */
package com.talvivex.inetrack.mobile.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivex.core.executor.gen.DeviceAssisted;
import com.talvivex.inetrack.mobile.App;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.adapter.CustomPropsAdapter;
import com.talvivex.inetrack.mobile.commonfunction.CommonFunctions;
import com.talvivex.inetrack.mobile.util.SharedCache;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the custom properties of a tracker in a dialog
 */
public class CustomPropsFragment extends BaseDialogFragment {

    public static final String TAG = CustomPropsFragment.class.getName();
    private CommonFunctions cf;

    private TextView trackerName;
    private ListView customPropsList;
    private Button closeButton;

    private DeviceAssisted device;

    private Dialog d = null;

    /**
     * The id travels in the arguments bundle, so it is still there when the fragment is recreated.
     */
    public static CustomPropsFragment getNewInstance(Double deviceId) {
        CustomPropsFragment f = new CustomPropsFragment();
        Bundle b = new Bundle();
        b.putDouble("deviceId", deviceId);
        f.setArguments(b);

        return f;
    }

    public void initFromExtra(Double deviceId) {
        device = SharedCache.instance.getDeviceById(deviceId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getDouble returns 0.0 when the key is absent, so the id is expected to have been set
        // through getNewInstance.
        Double deviceId = getArguments().getDouble("deviceId");
        initFromExtra(deviceId);

        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_custom_props, null);

        cf = new CommonFunctions(App.getContext());
        trackerName = (TextView) view.findViewById(R.id.txtTrackerName);
        customPropsList = (ListView) view.findViewById(R.id.listCustomProps);
        closeButton = (Button) view.findViewById(R.id.btnCloseProps);

        trackerName.setText(CommonFunctions.truncateString(device.getDisplayName(), 22));
        customPropsList.setAdapter(new CustomPropsAdapter(getActivity(), filterColorProps(SharedCache.instance.getCustomPropsForDevice(device))));
        customPropsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's items are read as strings, and that string is what goes to the
                // clipboard.
                String value = (String) customPropsList.getAdapter().getItem(position);
                cf.copyToClipBoard(value);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // d is assigned further down, before the dialog is returned, so it is set by the
                // time a click can happen.
                d.dismiss();
            }
        });

        d = new Dialog(getActivity());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(view);
        // With a transparent window background, only the inflated layout's own background is
        // drawn.
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return d;
    }

    @Override
    public void setFonts() {
    }

    private Map<String,String> filterColorProps(Map<String,String> customProperties) {
        // Works on a copy, so the map from SharedCache is left as it is. The two color keys are
        // removed only when there are more than two entries: {markerColor, routeColor} comes back
        // unchanged, while {markerColor, routeColor, owner} becomes {owner}.
        final Map<String,String> customPropsMirror = new HashMap<String,String>(customProperties);

            if(customPropsMirror.size() > 2) {
                if (customPropsMirror.containsKey("markerColor")) {
                    customPropsMirror.remove("markerColor");
                }
                if (customPropsMirror.containsKey("routeColor")) {
                    customPropsMirror.remove("routeColor");
                }
            }
        return customPropsMirror;
    }
}
