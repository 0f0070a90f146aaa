/*
 * Shows the welcome screen, where a user signs up with an email address, logs in with Google, or
 * moves to the standard login. The Google flow gets an authorization code from GoogleAuthHelper,
 * and AuthManager exchanges it; LoginCallback then opens first-login, finishes the login or
 * reports an error. When the email field gains focus, the GET_ACCOUNTS permission is requested
 * through a notification if needed, and the field is then filled with account suggestions. Sign-up
 * validates the address, registers it, and SignUpCallback shows a dialog or an error. The action
 * bar is hidden and navigation is disabled while the screen is shown.
 */
package com.talvivex.inetrack.mobile.fragment;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.inject.Inject;
import com.talvivex.core.executor.AsyncCallback;
import com.talvivex.core.executor.gen.UserAssisted;
import com.talvivex.inetrack.mobile.R;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.api.auth.AuthManager;
import com.talvivex.inetrack.mobile.api.auth.UserAssistedExtended;
import com.talvivex.inetrack.mobile.constant.Constants;
import com.talvivex.inetrack.mobile.entity.Notification;
import com.talvivex.inetrack.mobile.google.GoogleAuthHelper;
import com.talvivex.inetrack.mobile.runnable.SerializableRunnable;
import com.talvivex.inetrack.mobile.util.EmailValidator;
import com.talvivex.inetrack.mobile.util.FontUtils;
import com.talvivex.inetrack.mobile.util.GoogleUtils;
import com.talvivex.inetrack.mobile.util.PermissionManager;

import java.util.Calendar;

import roboguice.inject.InjectView;

public class WelcomeFragment extends BaseFragment {
  /**
   * Set in onResume and cleared in onPause.
   */
  public static WelcomeFragment activeInstance = null;

  @Inject
  GoogleAuthHelper googleAuthHelper;

  @InjectView(R.id.btnSignup)
  Button signUpButton;

  @InjectView(R.id.btnGoogleLogin)
  Button googleLoginButton;

  @InjectView(R.id.txtSignupEmail)
  AutoCompleteTextView email;

  @InjectView(R.id.txtLogin)
  TextView switchToStandardLoginButton;

  @InjectView(R.id.txtCopyright)
  TextView copyright;

  @InjectView(R.id.btnConnectToBeta)
  ToggleButton connectToBeta;

  @Inject
  AuthManager authManager;

  /**
   * Holds the key from the last Google login response; a null or empty key is treated as a
   * rejected login.
   */
  private String apiKey;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_welcome, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ActionBar supportActionBar = ((MainActivity) getActivity())
        .getSupportActionBar();
    // The cast assumes the host activity is MainActivity.
    if (supportActionBar != null) {
      ((MainActivity) getActivity()).getSupportActionBar().hide();
    }

    copyright.setText(getString(R.string.copyright_info,
        Calendar.getInstance().get(Calendar.YEAR)));
    switchToStandardLoginButton.setText(Html
        .fromHtml(getString(R.string.already_signed_up)));

    googleLoginButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showProgressBar(getString(R.string.loading_logging_in));
        googleAuthHelper.signIn(WelcomeFragment.this,
            new AsyncCallback<String>() {

              @Override
              public void onFinished(String authorizationCode) {
                authManager.googleLogin(authorizationCode,
                    new LoginCallback());
              }

              @Override
              public void onFailure(final Integer errorMsgResId) {
                // The failure is moved onto the UI thread, and the message and Google logout run
                // after a further 100 ms delay.
                getActivity().runOnUiThread(new Runnable() {

                  @Override
                  public void run() {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                      @Override
                      public void run() {
                        showResult(getString(errorMsgResId));
                        googleAuthHelper.logout();
                      }
                    }, 100);
                  }
                });
              }
            });
      }
    });

    signUpButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        performSignUp();
      }
    });

    email.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        // Only the Done action starts sign-up; for other actions it returns false so the default
        // editor handling runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          performSignUp();
          result = true;
        }
        return result;
      }
    });

    email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // Runs only when the field gains focus. Without the permission, the request is made when
        // the notification is dismissed, and its result arrives in onRequestPermissionsResult.
        if (hasFocus) {
          if (!PermissionManager
              .isPermissionGranted(Manifest.permission.GET_ACCOUNTS)) {
            Notification notification = new Notification();
            notification.setButtonText(getString(R.string.got_it));
            notification.setMessage(getString(R.string.permission_get_accounts));
            notification.setIconId(R.drawable.ic_info);
            notification.setShowCheckBox(false);
            notification.setType(Constants.DialogTypes.NOTIFICATION_DIALOG);

            SerializableRunnable dismissRunnable = new SerializableRunnable() {
              @Override
              public void run() {
                PermissionManager.requestPermissions(
                    PermissionManager.READ_ACCOUNTS_REQUEST_CODE,
                    WelcomeFragment.this, Manifest.permission.GET_ACCOUNTS);
              }
            };

            notification.setOnDismissRunnable(dismissRunnable);

            MainActivity.activeInstance.showNotification(notification,
                false);
          }
          else {
            loadAccounts();
          }
        }
      }
    });

    switchToStandardLoginButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((MainActivity) getActivity()).switchToFragment(new LoginFragment(),
            true);
      }
    });

    // The toggle is hidden but still shows the stored preference and saves every change to it.
    connectToBeta.setChecked(prefs.getConnectToBeta());
    connectToBeta.setVisibility(View.INVISIBLE);
    connectToBeta.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        prefs.setConnectToBeta(isChecked);
      }
    });
    MainActivity.activeInstance.disableNavigation();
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
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void setFonts() {
    FontUtils.get(getActivity()).setFont(FontUtils.FontType.MEDIUM, googleLoginButton,
        signUpButton);
    FontUtils.get(getActivity()).setFont(FontUtils.FontType.REGULAR,
        switchToStandardLoginButton, copyright);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
      @NonNull String[] permissions, @NonNull int[] grantResults) {
    // Only the accounts request is handled; when it is granted, suggestions are loaded and the
    // keyboard is opened on the field, and a denial changes nothing.
    if (requestCode == PermissionManager.READ_ACCOUNTS_REQUEST_CODE) {
      if (PermissionManager.checkIfPermissionsGranted(grantResults)) {
        loadAccounts();
        email.requestFocus();
        cf.bringUpSoftKeyboardToView(email);
      }
    }
  }

  private void performSignUp() {
    // The empty check runs before the format check. An empty field gives the empty-email error,
    // and text EmailValidator rejects gives the invalid-email error; the progress bar and request
    // start only after both checks pass.
    if (TextUtils.isEmpty(email.getText().toString())) {
      showResult(getString(R.string.error_empty_email));
    }
    else if (!EmailValidator.isValid(email.getText().toString())) {
      showResult(getString(R.string.error_invalid_email));
    }
    else {
      showProgressBar(getString(R.string.loading_signing_up));
      cf.hideSoftKeyboardFromView(signUpButton);
      authManager.register(email.getText().toString(),
          new SignUpCallback());
    }
  }

  private void showSuccessDialog() {
    // Returns without a dialog when no main activity instance is set.
    if (MainActivity.activeInstance == null) {
      return;
    }
    MainActivity.activeInstance.updateNotificationDialog(
        Constants.DialogTypes.NOTIFICATION_DIALOG, R.drawable.ic_info,
        getString(R.string.sign_up_successful_dialog_message),
        getString(R.string.got_it), null, false);
  }

  private void loadAccounts() {
    // Suggestions come from GoogleUtils.getAccounts in a single-line dropdown.
    ArrayAdapter<String> accountsAdapter = new ArrayAdapter<String>(
        getActivity(), android.R.layout.simple_dropdown_item_1line,
        GoogleUtils.getAccounts());
    email.setAdapter(accountsAdapter);
  }

  private class SignUpCallback implements AsyncCallback<UserAssisted> {

    @Override
    public void onFinished(UserAssisted user) {
      showSuccessDialog();
    }

    @Override
    public void onFailure(Integer errorCode) {
      int errorMessageId;
      // Error code 6 maps to the already-registered message; null and every other code give the
      // generic sign-up error.
      if (errorCode == null) {
        errorMessageId = R.string.error_signup_failed;
      }
      else if (errorCode.intValue() == 6) {
        errorMessageId = R.string.error_first_login_already_registred;
      }
      else {
        errorMessageId = R.string.error_signup_failed;
      }

      showResult(getString(errorMessageId));
    }
  }

  private class LoginCallback implements AsyncCallback<UserAssistedExtended> {

    @Override
    public void onFinished(UserAssistedExtended userAssistedExtended) {
      // A login counts only with a non-empty API key. A first-login code then opens
      // FirstLoginFragment; otherwise the login is finished if a main activity exists, and if not,
      // it fails with code 0.
      apiKey = userAssistedExtended.getUserAssisted().getApiKey();
      if (apiKey != null && !apiKey.equals("")) {
        hideProgressBar();
        if (userAssistedExtended.getFirstLoginCode() != null) {
          ((MainActivity) getActivity()).switchToFragment(
              FirstLoginFragment.newInstance(userAssistedExtended
                  .getFirstLoginCode()));
        }
        else if (cf.isMainActivityInstanceExist()) {
          ((MainActivity) getActivity()).finishLogin();
        }
        else {
          onFailure(0);
        }
      }
      else {
        // A missing key shows an error but, unlike onFailure, keeps the Google session.
        showResult(getString(R.string.error_no_apikey));
      }
    }

    @Override
    public void onFailure(Integer errorCode) {
      // The error code is ignored: every failure shows the same message and signs out of Google so
      // the next attempt starts fresh.
      Integer errorMessageId = R.string.error_login_failed;
      showResult(getString(errorMessageId));

      googleAuthHelper.logout();
    }
  }

}
