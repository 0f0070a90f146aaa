/*
 * Sends the app's sign-in, registration, invitation and first-login requests to the server and
 * reports each result through the caller's callback. Each public method builds a command object,
 * hands it to the injected asynchronous executor, and on the response calls either onFinished or
 * onFailure with the response's error id. Password login, Google login and registration save the
 * returned user and the current time in the shared preferences before notifying the caller.
 * inviteUser reads the inviter id and API key from that saved account, so it needs one of those
 * calls to have succeeded first; every other request passes an empty key argument.
 */
package com.talvivex.inetrack.mobile.api.auth;

import com.google.inject.Inject;
import com.talvivex.core.executor.AsyncCallback;
import com.talvivex.core.executor.TypedApiResponseCallback;
import com.talvivex.core.executor.gen.ApiAsyncExecutor;
import com.talvivex.core.executor.gen.GetUserFirstLoginResponse;
import com.talvivex.core.executor.gen.GetUserForFirstLoginCommand;
import com.talvivex.core.executor.gen.GoogleLoginResponse;
import com.talvivex.core.executor.gen.InviteAssisted;
import com.talvivex.core.executor.gen.InviteUser;
import com.talvivex.core.executor.gen.InviteUserResponse;
import com.talvivex.core.executor.gen.Language;
import com.talvivex.core.executor.gen.LoginCommand;
import com.talvivex.core.executor.gen.LoginCommandResponse;
import com.talvivex.core.executor.gen.LoginWithGoogleIdToken;
import com.talvivex.core.executor.gen.ManipulationTypes;
import com.talvivex.core.executor.gen.ProductType;
import com.talvivex.core.executor.gen.RegisterCommand;
import com.talvivex.core.executor.gen.RegisterCommandResponse;
import com.talvivex.core.executor.gen.SaveUserForFirstLoginCommand;
import com.talvivex.core.executor.gen.SaveUserForFirstLoginCommandResponse;
import com.talvivex.core.executor.gen.UserAssisted;
import com.talvivex.inetrack.mobile.util.SharedPreferencesManager;

import java.util.Locale;
import java.util.MissingResourceException;

public class AuthManager {

	/**
	 * Filled in by Guice field injection, so instances must come from the injector for any request
	 * to be sent.
	 */
	@Inject
	private ApiAsyncExecutor executor;
	/**
	 * Captures the preferences singleton when the object is built; every callback below reads and
	 * writes through this same instance.
	 */
	private SharedPreferencesManager preferences = SharedPreferencesManager.instance;

	public void login(String email, String password, final AsyncCallback<UserAssistedExtended> cbk) {
		LoginCommand loginCmd = new LoginCommand();
		loginCmd.setEmail(email);
		loginCmd.setPassword(password);
		loginCmd.setGenerateApiKeyIfNeeded(true);
		loginCmd.setLoginProductType(ProductType.INETRACK_MOBILE_ANDROID);
		executor.execute(loginCmd, "", new TypedApiResponseCallback<LoginCommandResponse> () {
			@Override
			public void onResponse(LoginCommandResponse response) {
				// The user is saved before the caller's callback runs, so code inside onFinished
				// can already read the logged-in account and its API key.
				if (response.getSuccess()) {
					UserAssistedExtended userAssistedExtended = new UserAssistedExtended();
					userAssistedExtended.setUserAssisted(response.getUser());
					preferences.setLoggedInAccount(userAssistedExtended.getUserAssisted());
					preferences.setLastLogin(System.currentTimeMillis());
					cbk.onFinished(userAssistedExtended);
				} else
					cbk.onFailure(response.getErrorId());
			}
		});
	}

	public void googleLogin(String googleIdToken, final AsyncCallback<UserAssistedExtended> cbk) {
		LoginWithGoogleIdToken cmd = new LoginWithGoogleIdToken();
		cmd.setIdToken(googleIdToken);
		cmd.setGenerateApiKeyIfNeeded(true);
		cmd.setLoginProductType(ProductType.INETRACK_MOBILE_ANDROID);
		cmd.setLanguage(getLanguageByPhoneLocale());
		
		executor.execute(cmd,  "", new TypedApiResponseCallback<GoogleLoginResponse>() {
			@Override
			public void onResponse(GoogleLoginResponse response) {
				if (response.getSuccess()) {
					UserAssistedExtended userAssistedExtended = new UserAssistedExtended();
					userAssistedExtended.setUserAssisted(response.getUserAo());
					// Only this path sets a first-login code; password login leaves it null in the
					// returned wrapper.
					userAssistedExtended.setFirstLoginCode(response.getFirstLoginCode());
					preferences.setLoggedInAccount(userAssistedExtended.getUserAssisted());
					preferences.setLastLogin(System.currentTimeMillis());
					cbk.onFinished(userAssistedExtended);
				}
				else
					cbk.onFailure(response.getErrorId());
			}
		});
	}

	public void register(String email, final AsyncCallback<UserAssisted> cbk) {
		RegisterCommand cmd = new RegisterCommand();
		cmd.setEmail(email);
		cmd.setGenerateApiKeyIfNeeded(true);
		cmd.setLanguage(getLanguageByPhoneLocale());
		cmd.setProductType(ProductType.INETRACK_MOBILE_ANDROID);
		executor.execute(cmd, "", new TypedApiResponseCallback<RegisterCommandResponse>() {
			@Override
			public void onResponse(RegisterCommandResponse response) {
				if (response.getSuccess()) {
					// The new user comes back in objectsNewState; it is saved and passed on as is,
					// without the wrapper the login methods use.
					preferences.setLoggedInAccount(response.getObjectsNewState());
					preferences.setLastLogin(System.currentTimeMillis());
					cbk.onFinished(response.getObjectsNewState());
				}
				else
					cbk.onFailure(response.getErrorId());
			}
		});
	}

	/**
	 * Answers at once from the saved account rather than asking the server; a null key is reported
	 * as error code 13.
	 */
	public void getApiKey(final AsyncCallback<String> apiKeyCbk) {
		String apiKey = preferences.getLoggedInAccount().getApiKey();
		if (apiKey != null)
			apiKeyCbk.onFinished(apiKey);
		else
			apiKeyCbk.onFailure(13);
	}

	public void inviteUser(final String email, final AsyncCallback<InviteAssisted> cbk) {
		final InviteAssisted inviteAssisted = new InviteAssisted();
		inviteAssisted.setEmail(email);
		// The inviter id comes from the saved account, so this depends on an earlier successful
		// login or registration.
		inviteAssisted.setInviterUserId(preferences.getLoggedInAccount().getId());
		inviteAssisted.setIsAccepted(false);
		
		final InviteUser cmd = new InviteUser();
		cmd.setManipulationTypes(ManipulationTypes.CREATE_OR_EDIT_REQUEST);
		cmd.setObject(inviteAssisted);
		
		// The command is fully built first and sent only once the key is known; a key failure
		// passes its code straight to the caller without sending anything.
		getApiKey(new AsyncCallback<String>() {
			@Override
			public void onFinished(String apiKey) {
				executor.execute(cmd, apiKey, new TypedApiResponseCallback<InviteUserResponse>() {
					@Override
					public void onResponse(InviteUserResponse response) {
						if (response.getSuccess())
							cbk.onFinished(response.getObjectsNewState());
						else
							cbk.onFailure(response.getErrorId());
					}
				});
			}
			
			@Override
			public void onFailure(Integer errorCode) {
				cbk.onFailure(errorCode);
			}
		});
	}

	public void getUserByFirstLoginCode(String firstLoginCode, final AsyncCallback<GetUserFirstLoginResponse> emailCbk) {
		final GetUserForFirstLoginCommand cmd = new GetUserForFirstLoginCommand();
		cmd.setHash(firstLoginCode);
		
		executor.execute(cmd, "", new TypedApiResponseCallback<GetUserFirstLoginResponse>() {
			@Override
			public void onResponse(GetUserFirstLoginResponse response) {
				// On success the whole response goes to the caller, not just one field from it.
				if (response.getSuccess())
					emailCbk.onFinished(response);
				else
					emailCbk.onFailure(response.getErrorId());
			}
		});
	}

	public void saveUserFirstLogin(String firstLoginCode, String password, String displayName, 
			Boolean isGoogleLogin, String ipAddress, final AsyncCallback<Void> cbk) {
		
		
		// Only the display name goes on the user object; the password, code, IP address and Google
		// flag are set on the command itself.
		final SaveUserForFirstLoginCommand cmd = new SaveUserForFirstLoginCommand();
		final UserAssisted user = new UserAssisted();
		user.setDisplayName(displayName);
		cmd.setObject(user);
		cmd.setHash(firstLoginCode);
		cmd.setIpAddress(ipAddress);
		cmd.setIsGoogleLogin(isGoogleLogin);
		cmd.setPassword(password);
		
		
		executor.execute(cmd, "", new TypedApiResponseCallback<SaveUserForFirstLoginCommandResponse>() {
			@Override
			public void onResponse(SaveUserForFirstLoginCommandResponse response) {
				// Success carries no data, so the caller receives null.
				if (response.getSuccess())
					cbk.onFinished(null);
				else
					cbk.onFailure(response.getErrorId());
			}
		});
	}

    /**
     * Picks the request language from the device's default locale country, comparing both two- and
     * three-letter codes without regard to case. For example, a locale with country HU gives
     * "HUN", so the result is Language.hu. Any other country, including an empty one, falls back
     * to English.
     */
    private Language getLanguageByPhoneLocale() {
        Locale locale = Locale.getDefault();

        Language language;
        try {
            String countryISO3 = locale.getISO3Country();
            if (countryISO3.equalsIgnoreCase("HU") || countryISO3.equalsIgnoreCase("HUN")) {
                language = Language.hu;
            }
            else if (countryISO3.equalsIgnoreCase("RS") || countryISO3.equalsIgnoreCase("SRB")) {
                language = Language.sr;
            }
            else {
                language = Language.en;
            }
        }
        catch (MissingResourceException e) {
            language = Language.en;
        }

        return language;
    }

}
