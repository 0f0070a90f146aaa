/*
 * Shows a Notification as a dialog. The notification is serialized into the fragment arguments and
 * read back each time the dialog is built. Its type picks either a loading layout with a progress
 * bar or a message layout with an icon, a button and a don't-show-again checkbox. Show, dismiss
 * and timeout runnables are posted to the main activity's UI updater when that activity exists. A
 * ResettableTimeout starts on show when a positive time is given, and is cancelled on dismiss or
 * when the notification mode is applied again.
 */
package com.talvivex.inetrack.mobile.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvivex.inetrack.mobile.App;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.commonfunction.CommonFunctions;
import com.talvivex.inetrack.mobile.constant.Constants;
import com.talvivex.inetrack.mobile.entity.Notification;
import com.talvivex.inetrack.mobile.util.FontUtils;
import com.talvivex.inetrack.mobile.util.ResettableTimeout;

public class NotificationFragment extends BaseDialogFragment implements DialogInterface.OnDismissListener {

	private CommonFunctions cf;
	/**
	 * Set in onResume and cleared in onPause, so it is null while no notification dialog is
	 * resumed.
	 */
	public static NotificationFragment activeInstance;

	private View placeHolder;
	private CheckBox checkBox;
	private ImageView icon;
	private ProgressBar pb;
	private Button button;
	private TextView message;
	
	private Dialog d = null;
	
	private String notmsg = null;
	private String buttonText = null;
	private Runnable onShowRunnable, onButtonClickRunnable, onDismissRunnable,
			onTimeoutRunnable;
	private Constants.DialogTypes type;
	private DialogInterface.OnShowListener onShowListener;
	private DialogInterface.OnDismissListener onDismissListener;
	private boolean showCheckBox;
	private RelativeLayout.LayoutParams rlp;
	private int iconId;
	private Notification notification;
	private String title = null;

	private ResettableTimeout timeout;

	/**
	 * Set true by resetTimeout and false when the timeout starts; onStop posts the timeout
	 * runnable only while it is false.
	 */
	private boolean timeoutCancelled;

	private long timeoutMillis;

	public static NotificationFragment getNewInstance(Notification notification) {
		NotificationFragment f = new NotificationFragment();

		Bundle b = new Bundle();
		b.putSerializable("extra_notification", notification);
		f.setArguments(b);

		return f;
	}

	public NotificationFragment() {
	}

	public void initFromExtra(Notification notification) {
		this.notification = notification;
		this.notmsg = notification.getMessage();
		this.iconId = notification.getIconId();
		this.type = notification.getType();
		this.buttonText = notification.getButtonText();
		this.onShowRunnable = notification.getOnShowRunnable();
		this.onDismissRunnable = notification.getOnDismissRunnable();
		this.onButtonClickRunnable = notification.getOnButtonClickRunnable();
		this.onTimeoutRunnable = notification.getOnTimeoutRunnable();
		this.timeoutMillis = notification.getTimeoutMillis();
		this.showCheckBox = notification.isShowCheckBox();
		this.title = notification.getTitle();

		cf = new CommonFunctions(App.getContext());
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The arguments are reloaded on every dialog creation, which also overwrites values given
		// earlier through the setters.
		initFromExtra((Notification) getArguments().getSerializable("extra_notification"));
		rlp = new RelativeLayout.LayoutParams(cf.getPixelFromDp(36), cf.getPixelFromDp(36));
		
		// The timeout must exist before applyMode below, because applyMode cancels it for
		// notification dialogs.
		timeout = new ResettableTimeout() {

			@Override
			public void onStart(boolean alreadyOn) {
				timeoutCancelled = false;
			}

			@Override
			public void onStop() {
				if (NotificationFragment.this.onTimeoutRunnable != null
						&& !timeoutCancelled
						&& cf.isMainActivityInstanceExist()) {
					MainActivity.activeInstance.uiUpdater
							.post(NotificationFragment.this.onTimeoutRunnable);
				}
			}
		};

		View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_notification, null);
		this.placeHolder = view.findViewById(R.id.placeholderNotification);
		this.message = (TextView)view.findViewById(R.id.txtNotification);
		this.icon = (ImageView)view.findViewById(R.id.imgNotification);
		this.pb = (ProgressBar)view.findViewById(R.id.pbNotification);
		this.checkBox = (CheckBox)view.findViewById(R.id.cbDontShowAgain);
		this.button = (Button)view.findViewById(R.id.btnNotification);
		
		applyMode(type);
		setNotificationMessage(notmsg);

		// An icon id of 0 leaves the layout's own image in place.
		if (iconId != 0) {
			icon.setImageDrawable(getResources().getDrawable(iconId));
		}

		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A button runnable replaces the default dismiss, so it has to dismiss the dialog
				// itself if that is wanted.
				if (onButtonClickRunnable != null) {
					onButtonClickRunnable.run();
				} else {
					d.dismiss();
				}
			}
		});

		onShowListener = new DialogInterface.OnShowListener() {

			@Override
			public void onShow(DialogInterface dialog) {
				if (onShowRunnable!=null && cf.isMainActivityInstanceExist()) {
					MainActivity.activeInstance.uiUpdater.post(onShowRunnable);
				}
				// The countdown starts when the dialog is shown, not when it is created; a time of
				// zero or less starts none.
				if(timeoutMillis > 0)
					timeout.start(timeoutMillis);

			}
		};

		d = new Dialog(getActivity());
		d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		d.setContentView(view);
		d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		d.setOnShowListener(onShowListener);
		// The fragment itself is the dismiss listener, so onDismiss below runs the callbacks,
		// stores the checkbox choice and stops the timeout.
		d.setOnDismissListener(this);

		return d;
	}

	@Override
	public void setFonts() {
		FontUtils.get(getActivity())
				.setFont(FontUtils.FontType.REGULAR, this.message, button, checkBox);
	}

	@Override
	public void onResume() {
		activeInstance = this;
		super.onResume();
	}

	@Override
	public void onPause() {
		activeInstance = null;
		super.onPause();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);

		if (onDismissRunnable != null && cf.isMainActivityInstanceExist()) {
			MainActivity.activeInstance.uiUpdater.post(onDismissRunnable);
		}

		// With the title Alerts, a checked box stores dontshow_Alerts as true; a null title gives
		// the key dontshow_null.
		if (checkBox.isChecked()) {
			prefs.setBooleanPreference("dontshow_" + title, true);
		}

		resetTimeout();
		if(cf.isMainActivityInstanceExist())
			MainActivity.activeInstance.setNotificationShown(false);
	}
	
	/**
	 * This uses rlp, placeHolder and the other views, so it can only be called after
	 * onCreateDialog has built them.
	 */
	public void applyMode(Constants.DialogTypes type) {
		this.type = type;

		switch (this.type) {
		case LOADING_DIALOG:
			rlp.setMargins(0, cf.getPixelFromDp(30), 0, cf.getPixelFromDp(5));
			placeHolder.setLayoutParams(rlp);
			icon.setVisibility(View.GONE);
			button.setVisibility(View.GONE);
			pb.setVisibility(View.VISIBLE);
			checkBox.setVisibility(View.GONE);
			break;

		case NOTIFICATION_DIALOG:
			rlp.setMargins(0, cf.getPixelFromDp(10), 0, 0);
			placeHolder.setLayoutParams(rlp);
			icon.setVisibility(View.VISIBLE);
			pb.setVisibility(View.GONE);
			// A null text falls back to the got_it string, while an empty string leaves the
			// button's visibility as the layout sets it.
			this.buttonText = (this.buttonText == null) ? getString(R.string.got_it) : this.buttonText;
			if (this.buttonText.length() > 0) {
				button.setText(this.buttonText);
				button.setVisibility(View.VISIBLE);
			}
			if (this.showCheckBox) {
				checkBox.setVisibility(View.VISIBLE);
				// The box starts checked, so dismissing without touching it stores the don't-show
				// preference.
				checkBox.setChecked(true);
			}

			resetTimeout();
			
			break;

		default:
			break;
		}
	}

	public void setIcon(int resId) {
		icon.setImageDrawable(getResources().getDrawable(resId));
	}

	/**
	 * Tags are rendered, so for a message of <b>Hi</b> getDisplayedMessage returns Hi.
	 */
	public void setNotificationMessage(String msg) {
		message.setText(Html.fromHtml(msg));
	}

	/**
	 * The value is only stored here; applyMode reads it, so the button changes on a later
	 * applyMode call.
	 */
	public void setButtonText(String text) {
		this.buttonText = text;
	}

	public void setOnShowRunnable(Runnable r) {
		this.onShowRunnable = r;
	}

	/**
	 * The listener reads this field at click time, so a new runnable takes effect at once.
	 */
	public void setOnButtonClickRunnable(Runnable r) {
		this.onButtonClickRunnable = r;
	}

	public Constants.DialogTypes getType() {
		return type;
	}
	
	public String getDisplayedMessage() {
		return message.getText().toString();
	}

	public boolean isShowCheckBox() {
		return showCheckBox;
	}

	public void setShowCheckBox(boolean showCheckBox) {
		this.showCheckBox = showCheckBox;
	}

	/**
	 * The flag is set before cancel so that any onStop following the cancel skips the timeout
	 * runnable.
	 */
	private void resetTimeout() {
		timeoutCancelled = true;
		timeout.cancel();
	}
}
