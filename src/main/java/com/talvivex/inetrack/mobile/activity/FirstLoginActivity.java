/*
 * Completes a first-time registration opened from a link. onCreate takes the firstLoginCode value
 * from the intent's data URI and asks AuthManager for the user tied to it. A valid code fills the
 * email and display name fields; a bad, expired or already used code opens a dialog that closes
 * the screen. Saving requires two matching passwords of at least six characters and a non-empty
 * display name, then sends them with the code; on success the stored logged-in account gets the
 * new name and MainActivity opens.
 */
package com.talvivex.inetrack.mobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.talvivex.inetrack.mobile.api.auth.AuthManager;
import com.talvivex.inetrack.mobile.uicomponent.ClickableSimpleDialog;

import roboguice.inject.InjectView;

public class FirstLoginActivity extends BaseActivity {

  /**
   * The code is found only right after a '?', so it must be the first query parameter of the link.
   */
  private static final String FIRST_LOGIN_CODE_URL_PARAM = "?firstLoginCode=";
  
  /**
   * Set in onResume and cleared in onPause, so it is non-null only while this screen is in the
   * foreground.
   */
  public static FirstLoginActivity activeInstance = null;

  @Inject
  AuthManager authManager;
  
  @InjectView(R.id.layoutLoadingFirstLogin)
  RelativeLayout layoutLoading;
  @InjectView(R.id.txtLoading)
  TextView loadingMessage;
  
  @InjectView(R.id.txtEmail)
  TextView email;
  @InjectView(R.id.txtDisplayName)
  EditText displayName;
  @InjectView(R.id.txtPassword1)
  EditText password1;
  @InjectView(R.id.txtPassword2)
  EditText password2;
  @InjectView(R.id.btnSaveDetails)
  Button saveDetailsButton;
  
  private String firstLoginCode;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_first_login);
    
    loadingMessage.setText(getString(R.string.loading_completing_registration));
    
    Intent intent = getIntent();
    // The activity expects to be started with a data URI, because its string form is parsed for
    // the code.
    Uri data = intent.getData();

    firstLoginCode = getFirstLoginCode(data.toString());
    
    registerHandlers();
    
    // loadUser itself handles a null or empty code by showing an error, so no check is needed
    // here.
    loadUser(firstLoginCode);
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
  
  public void showProgressBar() {
    layoutLoading.setVisibility(View.VISIBLE);
  }

  public void hideProgressBar() {
    layoutLoading.setVisibility(View.INVISIBLE);
  }
  
  private void registerHandlers() {
    saveDetailsButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        performSaveDetails();
      }
    });
    
    password2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the Done action starts a save; returning false for other actions leaves them to the
        // system.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          performSaveDetails();
          handled = true;
        }
        return handled;
      }
    });
  }
  
  /**
   * True only when both fields are non-null, each has at least six characters, and their text
   * matches exactly; for example "secret" and "secret" pass, "secret" and "Secret" fail.
   */
  private boolean checkPassword() {
    Editable pw1 = password1.getText();
    Editable pw2 = password2.getText();
    
    if (pw1 == null || pw2 == null) return false;
    if (pw1.length() < 6 || pw2.length() < 6) return false;
    if (!pw1.toString().equals(pw2.toString())) return false;
    
    return true;
  }
  
  private String getFirstLoginCode(String url) {
    String code = null;
    int beginIndex = url.indexOf(FIRST_LOGIN_CODE_URL_PARAM);
    
    if (beginIndex == -1) return null;
    
    beginIndex += FIRST_LOGIN_CODE_URL_PARAM.length();
    int endIndex = url.indexOf("&", beginIndex);
    
    if (endIndex == -1) endIndex = url.length();
    
    code = url.substring(beginIndex, endIndex);
    
    return code;
  }
  
  private void loadUser(String firstLoginCode) {
    // getFirstLoginCode can return either null or "", so both are reported without a server call.
    if (firstLoginCode == null || firstLoginCode.equals("")) {
      showResult(getString(R.string.error_first_login_no_code));
    }
    else {
      authManager.getUserByFirstLoginCode(firstLoginCode, new AsyncCallback<GetUserFirstLoginResponse>() {

        @Override
        public void onFinished(GetUserFirstLoginResponse getUserFirstLoginResponse) {
          handleLoginState(getUserFirstLoginResponse);
        }
        
        @Override
        public void onFailure(Integer errorCode) {
          // Every failure shows the same invalid-code dialog, whose button finishes the activity.
          showInvalidCodeDialog(getString(R.string.invalid_first_login_code_dialog_message));
        }
      });
    }
  }

  /**
   * Only FIRST_LOGIN leaves the form usable; each other handled state sets a message and opens the
   * closing dialog.
   */
  private void handleLoginState(GetUserFirstLoginResponse getUserFirstLoginResponse) {
    boolean isError = false;
    String errorMessage = null;
    
    switch (getUserFirstLoginResponse.getUserFirstLoginState()) {
      case BAD_CODE:
        errorMessage = getString(R.string.error_first_login_bad_code);
        isError = true;
        break;
      case CODE_EXPIRED:
        errorMessage = getString(R.string.error_first_login_expired_code);
        isError = true;
        break;
      case ALREADY_REGISTRED:
        errorMessage = getString(R.string.error_first_login_already_registred);
        isError = true;
        break;
      case FIRST_LOGIN:
        UserAssisted user = getUserFirstLoginResponse.getUser();
        
        email.setText(user.getEmail());
        // The name is prefilled only when it differs from the email, so an account whose display
        // name equals its email starts with an empty field that must be typed before saving.
        if (!user.getEmail().equals(user.getDisplayName())) {
          displayName.setText(getUserFirstLoginResponse.getUser().getDisplayName()); 
        }
        
        break;
    }
    
    if (isError) {
      showInvalidCodeDialog(errorMessage);
    }
  }
  
  private void saveUserFirstLogin(String firstLoginCode) {
    authManager.saveUserFirstLogin(firstLoginCode, password1.getText().toString(), displayName.getText().toString(), false, "", new AsyncCallback<Void>() {
      
      @Override
      public void onFinished(Void aVoid) {
        // The stored account, if there is one, gets the name just saved so the local copy matches
        // the server.
        UserAssisted user = prefs.getLoggedInAccount();
        if (user != null) {
          user.setDisplayName(displayName.getText().toString());
          prefs.setLoggedInAccount(user);
        }
        hideProgressBar();
        Intent i = new Intent(FirstLoginActivity.this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        // finish() removes this screen, so going back from MainActivity does not return to the
        // form.
        finish();
      }
      
      @Override
      public void onFailure(Integer errorCode) {
        // The overlay shown by performSaveDetails is hidden on both outcomes before any message
        // appears.
        hideProgressBar();
        showResult(getString(R.string.error_cant_save_first_login));
      }
    });
  }
  
  private void showInvalidCodeDialog(String message) {
    
    // The positive button both dismisses the dialog and finishes the activity, so each
    // invalid-code path ends this screen.
    final ClickableSimpleDialog dialog = new ClickableSimpleDialog();
    
    dialog.setPositiveListener(getString(R.string.got_it), new View.OnClickListener() {

      @Override
      public void onClick(View view) {
        dialog.dismiss();
        finish();
      }
    });
    
    dialog.show(getSupportFragmentManager(), getString(R.string.invalid_first_login_code_dialog_title), message);
  }
  
  /**
   * The password check wins: with a bad password the invalid-password message shows even if the
   * name is empty too. Only when both checks pass is the overlay shown and the save started.
   */
  private void performSaveDetails() {
    boolean valid = checkPassword();
    
    if (valid && !TextUtils.isEmpty(displayName.getText())) {
      showProgressBar();
      saveUserFirstLogin(firstLoginCode);
    } 
    else if (!valid) {
      showResult(getString(R.string.invalid_password));
    }
    else {
      showResult(getString(R.string.error_empty_fields));
    }
  }
}
