// Stand-in for android-styled-dialogs' BaseDialogFragment: a dialog whose content is what the
// subclass's build(Builder) describes: a title, a custom view and a row of buttons.
package com.avast.android.dialogs.core;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BaseDialogFragment extends DialogFragment {

    protected abstract Builder build(Builder initialBuilder);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the title is part of the content
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return build(new Builder(getActivity())).create();
    }

    protected static class Builder {

        private final Context context;
        private CharSequence title;
        private View view;
        private CharSequence positiveText;
        private View.OnClickListener positiveListener;
        private CharSequence neutralText;
        private View.OnClickListener neutralListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setPositiveButton(int textId, View.OnClickListener listener) {
            return setPositiveButton(context.getText(textId), listener);
        }

        public Builder setPositiveButton(CharSequence text, View.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, View.OnClickListener listener) {
            neutralText = text;
            neutralListener = listener;
            return this;
        }

        View create() {
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(20);
                titleView.setPadding(padding, padding, padding, padding);
                root.addView(titleView);
            }
            if (view != null) root.addView(view);
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            addButton(buttons, neutralText, neutralListener);
            addButton(buttons, positiveText, positiveListener);
            root.addView(buttons);
            return root;
        }

        /**
         * In this stub a button appears only when it has a listener, and a listener with null text
         * still adds a blank button, whereas the library's builder shows a button whenever its
         * text is set, even with no listener.
         */
        private void addButton(LinearLayout buttons, CharSequence text, View.OnClickListener listener) {
            if (listener == null) return;
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(listener);
            buttons.addView(button);
        }
    }
}
