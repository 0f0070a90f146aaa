/*
 * Dialog showing a title and a message whose links can be tapped, with a positive button and an
 * optional neutral one. Callers set the button listeners first, then call the show overload that
 * takes the title and message. These values are kept in fields and read when the dialog library
 * calls build and onCreateView. Without a positive listener, the button shows the got-it text and
 * just dismisses the dialog.
 */
package com.talvivex.inetrack.mobile.uicomponent;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avast.android.dialogs.core.BaseDialogFragment;
import com.talvivex.inetrack.mobile.R;

public class ClickableSimpleDialog extends BaseDialogFragment {

	private String title;
	private CharSequence msg;

	private OnClickListener positiveListener;
	private String positiveText;
	
	private OnClickListener neutralListener;
	private String neutralText;
	
	/**
	 * Call before show; build adds a neutral button only when this listener is not null.
	 */
	public void setNeutralListener(String neutralTextId,
			OnClickListener clickListener) {
		this.neutralText = neutralTextId;
		this.neutralListener = clickListener;
	}

	public void setPositiveListener(String positiveText,
			OnClickListener clickListener) {
		this.positiveText = positiveText;
		this.positiveListener = clickListener;
	}

	public void show(FragmentManager fragmentManager, String title,
			CharSequence clickableMultipurposeMsg) {

		this.title = title;
		this.msg = clickableMultipurposeMsg;

		// Uses the class name as the fragment tag, so a lookup by that tag finds this dialog.
		show(fragmentManager, ClickableSimpleDialog.class.getName());
	}

	/**
	 * A copy restored after the screen is recreated has lost its title, message and listeners, and
	 * its caller shows the dialog anew, so the copy goes away.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null)
			dismissAllowingStateLoss();
	}

	@Override
	protected Builder build(Builder builder) {
		builder.setTitle(title);
		builder.setView(LayoutInflater.from(getActivity()).inflate(
				R.layout.clickable_dialog, null));
		if (positiveListener == null) {
			builder.setPositiveButton(R.string.got_it,
					new OnClickListener() {

						@Override
						public void onClick(View v) {
							ClickableSimpleDialog.this
									.dismissAllowingStateLoss();
						}
					});
		} else {
			builder.setPositiveButton(positiveText,
					positiveListener);
		}
		if (neutralListener != null) {
			builder.setNeutralButton(neutralText,
					neutralListener);
		}

		return builder;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = super.onCreateView(inflater, container, savedInstanceState);
		// The message view comes from the clickable_dialog layout that build set as the dialog's
		// content.
		TextView msgTv = (TextView) root.findViewById(R.id.clickableDialogMsg);
		// Makes links in a spanned message respond to taps; plain text shows unchanged.
		msgTv.setMovementMethod(LinkMovementMethod.getInstance());

		msgTv.setText(msg);
		int g6 = getActivity().getResources().getDimensionPixelSize(
				R.dimen.grid_6);
		int g4 = getActivity().getResources().getDimensionPixelSize(
				R.dimen.grid_4);
		// Applies grid_6 padding on the left and right, none on top and grid_4 below.
		msgTv.setPadding(g6, 0, g6, g4);

		return root;
	}

}
