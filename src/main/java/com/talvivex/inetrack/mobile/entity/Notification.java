/*
 * Holds the settings for one user dialog: type, icon, title, message, button text, a timeout, and
 * callbacks for show, dismiss, button click and timeout. getNewInstance builds presets for the
 * loading and notification dialog types, and setters can adjust any field afterwards. Callbacks
 * are stored as SerializableRunnable, in line with the Serializable contract inherited from
 * BaseEntity, while getters expose them as plain Runnable.
 */
package com.talvivex.inetrack.mobile.entity;

import android.content.Context;

import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.constant.Constants;
import com.talvivex.inetrack.mobile.runnable.CommonRunnables;
import com.talvivex.inetrack.mobile.runnable.SerializableRunnable;

public class Notification extends BaseEntity {

    String title;
    /**
     * Dialog kind; getNewInstance switches on it to choose preset values.
     */
    Constants.DialogTypes type;
    int iconId;
    String message;
    String buttonText;
    SerializableRunnable onShowRunnable;
    SerializableRunnable onDismissRunnable;
    SerializableRunnable onButtonClickRunnable;
    /**
     * Milliseconds before the timeout runnable is due; the loading preset uses 10000, and the
     * notification preset uses 0 with no runnable.
     */
    long timeoutMillis;
    SerializableRunnable onTimeoutRunnable;
    /**
     * Both presets leave this false.
     */
    boolean showCheckBox;

    /**
     * Leaves references null, iconId and timeoutMillis at 0, and showCheckBox false.
     */
    public Notification() {
    }

    /**
     * Reads strings from the context's resources; a type matching neither case leaves n null, and
     * null is returned.
     */
    public static Notification getNewInstance(Constants.DialogTypes type, Context context) {
        Notification n = null;
        CommonRunnables cr = new CommonRunnables();
        switch (type) {
            case LOADING_DIALOG:
                // Loading preset: no title or icon, the loading text as message, and a 10000 ms
                // timeout whose runnable CommonRunnables supplies for
                // UPDATE_NOTIFICATION_WITH_TIMEOUT.
                n = new Notification(null, Constants.DialogTypes.LOADING_DIALOG,
                        0, context.getResources().getString(R.string.loading), null, null, null, null,
                        10000, cr.getRunnable(Constants.RunnableTypes.UPDATE_NOTIFICATION_WITH_TIMEOUT, context), false);
                break;
            case NOTIFICATION_DIALOG:
                // Notification preset: the info icon and the app name as message, with no
                // callbacks and no timeout.
                n = new Notification(null, Constants.DialogTypes.NOTIFICATION_DIALOG,
                        R.drawable.ic_info, context.getResources().getString(R.string.app_name), null, null, null, null, 0, null, false);
                break;
        }
        return n;
    }

    /**
     * Argument order differs from field order (message comes fourth, and timeoutMillis comes
     * before onTimeoutRunnable), so positional calls must follow this signature.
     */
    public Notification(String title, Constants.DialogTypes type, int iconId,
            String message, String buttonText,
            SerializableRunnable onShowRunnable,
            SerializableRunnable onDismissRunnable,
            SerializableRunnable onButtonClickRunnable,
            long timeoutMillis,
            SerializableRunnable onTimeoutRunnable,
            boolean showCheckBox) {
        super();
        this.title = title;
        this.message = message;
        this.iconId = iconId;
        this.type = type;
        this.buttonText = buttonText;
        this.onShowRunnable = onShowRunnable;
        this.onDismissRunnable = onDismissRunnable;
        this.onButtonClickRunnable = onButtonClickRunnable;
        this.onTimeoutRunnable = onTimeoutRunnable;
        this.timeoutMillis = timeoutMillis;
        this.showCheckBox = showCheckBox;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Constants.DialogTypes getType() {
        return type;
    }

    public void setType(Constants.DialogTypes type) {
        this.type = type;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * Returned as Runnable, so passing it back to a setter needs a cast to SerializableRunnable.
     */
    public Runnable getOnShowRunnable() {
        return onShowRunnable;
    }

    public void setOnShowRunnable(SerializableRunnable onShowRunnable) {
        this.onShowRunnable = onShowRunnable;
    }

    public Runnable getOnDismissRunnable() {
        return onDismissRunnable;
    }

    public void setOnDismissRunnable(SerializableRunnable onDismissRunnable) {
        this.onDismissRunnable = onDismissRunnable;
    }

    public Runnable getOnButtonClickRunnable() {
        return onButtonClickRunnable;
    }

    public void setOnButtonClickRunnable(SerializableRunnable onButtonClickRunnable) {
        this.onButtonClickRunnable = onButtonClickRunnable;
    }

    public Runnable getOnTimeoutRunnable() {
        return onTimeoutRunnable;
    }

    public void setOnTimeoutRunnable(SerializableRunnable onTimeoutRunnable) {
        this.onTimeoutRunnable = onTimeoutRunnable;
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

}
