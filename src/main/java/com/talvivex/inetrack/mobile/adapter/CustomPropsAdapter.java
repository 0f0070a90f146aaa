package com.talvivex.inetrack.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvivex.inetrack.mobile.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists a tracker's custom properties, one row of name and value each; an item is the value.
 */
public class CustomPropsAdapter extends BaseAdapter {

    private Context context;
    private Map<String, String> props;
    private List<String> names;

    public CustomPropsAdapter(Context context, Map<String, String> props) {
        this.context = context;
        this.props = props;
        this.names = new ArrayList<String>(props.keySet());
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return props.get(names.get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.custom_props_item, parent, false);
        }
        ((TextView) view.findViewById(R.id.txtPropName)).setText(names.get(position));
        ((TextView) view.findViewById(R.id.txtPropValue)).setText((String) getItem(position));
        return view;
    }
}
