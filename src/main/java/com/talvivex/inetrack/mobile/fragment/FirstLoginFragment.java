/*
 * Completes a user's first login from a first-login code. newInstance stores the code, and
 * onViewCreated hides the password inputs, wires the save button and the keyboard's done key, then
 * looks the user up by code through AuthManager. A successful lookup fills in the email and
 * possibly the display name. A failed lookup shows an error and pops the back stack. Saving
 * requires a non-empty display name. On success it writes that name into the stored logged-in
 * account and hands control to MainActivity.finishLogin.
 */
package com.talvivex.inetrack.mobile.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.talvivex.core.executor.AsyncCallback;
import com.talvivex.core.executor.gen.GetUserFirstLoginResponse;
import com.talvivex.core.executor.gen.UserAssisted;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.api.auth.AuthManager;

import roboguice.inject.InjectView;

public class FirstLoginFragment extends BaseFragment {

    private static final String FIRST_LOGIN_CODE_URL_PARAM = "?firstLoginCode=";

    /**
     * Non-null only between onResume and onPause.
     */
    public static FirstLoginFragment activeInstance = null;

    @Inject AuthManager authManager;

    /**
     * Set through newInstance or setFirstLoginCode before the view is created. loadUser reads it
     * in onViewCreated, and saving reuses it.
     */
    private String firstLoginCode;

    @InjectView(R.id.layoutLoadingFirstLogin) RelativeLayout layoutLoading;
    @InjectView(R.id.txtLoading) TextView loadingMessage;
    @InjectView(R.id.txtEmail) TextView email;
    @InjectView(R.id.txtDisplayName) EditText displayName;
    @InjectView(R.id.txtPassword1) EditText password1;
    @InjectView(R.id.txtPassword2) EditText password2;
    @InjectView(R.id.txtPasswordHint1) TextView passwordHint1;
    @InjectView(R.id.txtPasswordHint2) TextView passwordHint2;

    @InjectView(R.id.btnSaveDetails) Button saveDetailsButton;

    public static FirstLoginFragment newInstance(String firstLoginCode) {
        FirstLoginFragment f = new FirstLoginFragment();
        f.setFirstLoginCode(firstLoginCode);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_first_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingMessage.setText(getString(R.string.loading_completing_registration));
        // Gives the display-name field a done action, so the keyboard's done key reaches the
        // listener set in registerHandlers.
        displayName.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Only the display name is edited on this screen, so both password inputs and their hints
        // are hidden.
        password1.setVisibility(View.GONE);
        passwordHint1.setVisibility(View.GONE);
        password2.setVisibility(View.GONE);
        passwordHint2.setVisibility(View.GONE);

        registerHandlers();
        loadUser(firstLoginCode);
    }

    @Override
    public void setFonts() {}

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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showProgressBar() {
        layoutLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        layoutLoading.setVisibility(View.INVISIBLE);
    }

    private void registerHandlers() {
        saveDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performSaveDetails();
            }
        });

        displayName.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    performSaveDetails();
                    return true;
                }
                return false;
            }
        });
    }

    private void loadUser(String firstLoginCode) {
        // A null or empty code shows an error at once and makes no server call.
        if (firstLoginCode == null || firstLoginCode.equals("")) {
            showResult(getString(R.string.error_first_login_no_code));
        } else {
            authManager.getUserByFirstLoginCode(firstLoginCode, new AsyncCallback<GetUserFirstLoginResponse>() {
                @Override
                public void onFinished(GetUserFirstLoginResponse getUserFirstLoginResponse) {
                    handleLoginState(getUserFirstLoginResponse);
                }

                @Override
                public void onFailure(Integer errorCode) {
                    showResult(getString(R.string.error_no_user_found_for_login_code));
                    // After reporting a failed lookup, the fragment removes itself by popping the
                    // back stack.
                    FirstLoginFragment.this.getFragmentManager()
                            .popBackStack();
                }
            });
        }
    }

    private void handleLoginState(GetUserFirstLoginResponse getUserFirstLoginResponse) {
        UserAssisted user = getUserFirstLoginResponse.getUser();
        email.setText(user.getEmail());
        // The display name is prefilled only when it differs from the email. When they are equal,
        // the field stays empty and performSaveDetails refuses to save until the user types a
        // name.
        if (!user.getEmail()
                .equals(user.getDisplayName())) {
            displayName.setText(user.getDisplayName());
        }
    }

    private void saveUserFirstLogin(String firstLoginCode) {
        // Sends the code, the first password field's text and the typed display name, plus the
        // fixed remaining arguments.
        authManager.saveUserFirstLogin(firstLoginCode, password1.getText()
                .toString(), displayName.getText()
                .toString(), false, "", new AsyncCallback<Void>() {
            @Override
            public void onFinished(Void response) {
                hideProgressBar();

                // Expects a logged-in account to be stored already. Its display name is updated so
                // that the local copy matches the one just saved.
                UserAssisted user = prefs.getLoggedInAccount();
                user.setDisplayName(displayName.getText().toString());
                prefs.setLoggedInAccount(user);

                ((MainActivity) getActivity()).finishLogin();
            }

            @Override
            public void onFailure(Integer errorCode) {
                showResult(getString(R.string.error_cant_save_first_login));
            }
        });
    }

    public void setFirstLoginCode(String firstLoginCode) {
        this.firstLoginCode = firstLoginCode;
    }

    private void performSaveDetails() {
        // TextUtils.isEmpty treats null and zero-length text as empty; a name of spaces passes.
        if (TextUtils.isEmpty(displayName.getText())) {
            showResult(getString(R.string.error_empty_fields));
        } else {
            // The progress layout is shown before the request; the success callback hides it
            // again.
            showProgressBar();
            saveUserFirstLogin(firstLoginCode);
        }
    }
}
