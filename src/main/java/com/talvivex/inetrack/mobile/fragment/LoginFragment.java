/*
 * Login screen: an email and password form with a remember-me box and email suggestions from the
 * device's accounts. The button and the keyboard's done key both go through performLogin and
 * login, which reject empty fields or call AuthManager with loginHandler. On success finishLogin
 * stores the account and the remember-me choice, then hands control to MainActivity. When the
 * email field gains focus without GET_ACCOUNTS, a notification explains the need first, and
 * dismissing it requests the permission with code 887. onRequestPermissionsResult loads the
 * suggestions if that request is granted. The fragment registers with the Otto bus when its view
 * is created and unregisters when the view is destroyed.
 */
package com.talvivex.inetrack.mobile.fragment;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.inject.Inject;
import com.talvivex.core.executor.AsyncCallback;
import com.talvivex.core.executor.gen.UserAssisted;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.api.auth.AuthManager;
import com.talvivex.inetrack.mobile.api.auth.UserAssistedExtended;
import com.talvivex.inetrack.mobile.constant.Constants;
import com.talvivex.inetrack.mobile.entity.Notification;
import com.talvivex.inetrack.mobile.event.EventBus;
import com.talvivex.inetrack.mobile.runnable.SerializableRunnable;
import com.talvivex.inetrack.mobile.util.GoogleUtils;
import com.talvivex.inetrack.mobile.util.PermissionManager;
import com.squareup.otto.Bus;

import java.util.Calendar;

import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

public class LoginFragment extends BaseFragment {

    /**
     * Non-null only between onResume and onPause.
     */
    public static LoginFragment activeInstance;
    public static final int PICK_ACCOUNT_REQUEST = 0;

    @Inject AuthManager authManager;

    private Bus bus;
    /**
     * Built in onViewCreated and shared by every login attempt, so login needs the view to have
     * been created first.
     */
    private AsyncCallback<UserAssistedExtended> loginHandler;

    @InjectView(R.id.txtCopyright) TextView copyRight;
    @InjectView(R.id.txtEmail) AutoCompleteTextView email;
    @InjectView(R.id.txtPassword) EditText password;
    @InjectView(R.id.cbRememberMe) CheckBox rememberMe;

    @InjectView(R.id.btnLogin) Button loginButton;

    @InjectResource(R.string.error_empty_fields) String errorEmptyFields;
    @InjectResource(R.string.error_internal_server_error) String errorOnServerSide;
    @InjectResource(R.string.error_wrong_username_or_password) String errorWrongUsernameOrPassword;
    @InjectResource(R.string.error_login_failed) String errorLoginFailed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void setFonts() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keeps the navigation drawer closed and locked while this screen shows.
        MainActivity.activeInstance.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bus = EventBus.get();
        // Registration is paired with bus.unregister in onDestroyView.
        bus.register(this);

        copyRight.setText(getString(R.string.copyright_info, Calendar.getInstance()
                .get(Calendar.YEAR)));

        email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Runs every time the field gains focus. Without the permission, the user sees
                    // the notification, and the request happens only when it is dismissed. With
                    // the permission, suggestions load directly.
                    if (!PermissionManager.isPermissionGranted(Manifest.permission.GET_ACCOUNTS)) {
                        Notification notification = new Notification();
                        notification.setButtonText(getString(R.string.got_it));
                        notification.setMessage(getString(R.string.permission_get_accounts));
                        notification.setIconId(R.drawable.ic_info);
                        notification.setShowCheckBox(false);
                        notification.setType(Constants.DialogTypes.NOTIFICATION_DIALOG);
                        notification.setOnDismissRunnable(new SerializableRunnable() {
                            @Override
                            public void run() {
                                PermissionManager.requestPermissions(887, LoginFragment.this, Manifest.permission.GET_ACCOUNTS);
                            }
                        });
                        MainActivity.activeInstance.showNotification(notification, false);
                    } else {
                        loadAccounts();
                    }
                }
            }
        });

        // When an account is stored, its email is prefilled and remember-me starts checked.
        if(prefs.getLoggedInAccount() != null) {
            email.setText(prefs.getLoggedInAccount().getEmail());
            rememberMe.setChecked(true);
        }

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performLogin();
            }
        });

        password.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    performLogin();
                    return true;
                }
                return false;
            }
        });

        loginHandler = new AsyncCallback<UserAssistedExtended>() {
            @Override
            public void onFinished(UserAssistedExtended response) {
                // Only the plain UserAssisted inside the extended response is passed on.
                finishLogin(response.getUserAssisted());
            }

            @Override
            public void onFailure(Integer errorCode) {
                // 8: wrong username or password
                if (errorCode != null && errorCode == 8) {
                    showResult(errorWrongUsernameOrPassword);
                } else {
                    // A null code or any code other than 8 shows the generic server error.
                    showResult(errorOnServerSide);
                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        activeInstance = this;
    }

    @Override
    public void onPause() {
        activeInstance = null;
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Unregisters from the bus, matching the registration made in onViewCreated.
        bus.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handles only request code 887, the one sent from the notification's dismiss action. On a
        // grant it loads the suggestions, returns focus to the email field and raises the
        // keyboard.
        switch (requestCode) {
            case(887):
                if (PermissionManager.checkIfPermissionsGranted(grantResults)) {
                    loadAccounts();
                    email.requestFocus();
                    cf.bringUpSoftKeyboardToView(email);
                }
                break;
        }
    }

    /**
     * Empty fields show a toast and send nothing. Otherwise the progress message appears, and
     * loginHandler later hides it or shows an error.
     */
    public void login(String username, String password) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            cf.showToast(errorEmptyFields, 0);
        } else {
            showProgressBar(getString(R.string.loading_logging_in));
            authManager.login(username, password, loginHandler);
        }
    }

    /**
     * The account and remember-me flag are stored before checking the activity. If no MainActivity
     * instance exists, the user sees a login-failed message instead of being navigated on.
     */
    public void finishLogin(UserAssisted user) {
        hideProgressBar();

        prefs.setLoggedInAccount(user);
        prefs.setRememberMeChecked(rememberMe.isChecked());

        if (cf.isMainActivityInstanceExist()) {
            ((MainActivity) getActivity()).finishLogin();
        } else {
            showResult(errorLoginFailed);
        }
    }

    private void performLogin() {

        // These locals shadow the view fields, hence the explicit this. to read the widgets.
        String email = this.email.getText().toString();
        String password = this.password.getText().toString();
        login(email, password);
    }

    private void loadAccounts() {
        // Fills the email autocomplete with the account names GoogleUtils returns. It is called
        // only after GET_ACCOUNTS is known or reported to be granted.
        ArrayAdapter<String> accountsAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_dropdown_item_1line, GoogleUtils.getAccounts());
        email.setAdapter(accountsAdapter);
    }
}
