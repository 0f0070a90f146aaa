/*
 * Shows a no-connection card; tapping it returns to the previous screen by popping the back stack,
 * but only once a connection check succeeds.
 */
package com.talvivex.inetrack.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.inject.Inject;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.commonfunction.CommonFunctions;

import roboguice.inject.InjectView;

public class NoConnectionFragment extends BaseFragment{

	@Inject
	CommonFunctions cf;
	@InjectView(R.id.cardNoConnection) LinearLayout cardNoConnection;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_noconnection, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		cardNoConnection.setVisibility(View.VISIBLE);
		cardNoConnection.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap while still offline does nothing, so the card stays until a later retry
				// finds a connection.
				if (cf.hasActiveInternetConnection()) {
					getActivity().getSupportFragmentManager().popBackStack();
				}
			}
		});
	}

	/**
	 * This static card needs no fonts or progress bar, so these hooks are left empty.
	 */
	@Override
	public void setFonts() {
	}

	@Override
	public void showProgressBar() {
	}

	@Override
	public void hideProgressBar() {
	}
}
