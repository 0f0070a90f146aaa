/*
 * Drives the account screens of the app under Robolectric against the test server, whose data is a
 * JSON tree with a "users" array that the tests read and count. Each test types into fields,
 * clicks buttons, lets the main looper run with idle and waitFor, and then checks the active
 * fragment, the message of the NotificationFragment dialog, the stored preferences and the
 * server's user records. The sign-up, log-in and first-login helpers fill the same field ids and
 * click the same buttons as a user would. First-login links are opened as ACTION_VIEW intents on
 * FirstLoginActivity, so the screen takes its code only from the link's URI.
 */
package com.talvivex.inetrack.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.talvivex.core.executor.gen.UserAssisted;
import com.talvivex.inetrack.mobile.activity.FirstLoginActivity;
import com.talvivex.inetrack.mobile.activity.MainActivity;
import com.talvivex.inetrack.mobile.fragment.DeviceListFragment;
import com.talvivex.inetrack.mobile.fragment.FirstLoginFragment;
import com.talvivex.inetrack.mobile.fragment.LoginFragment;
import com.talvivex.inetrack.mobile.fragment.NotificationFragment;
import com.talvivex.inetrack.mobile.fragment.WelcomeFragment;
import com.talvivex.inetrack.mobile.uicomponent.ClickableSimpleDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign up, log in, Google log-in, first login and log out, from the app's screens.
 */
public class AccountTest extends AppTestCase {

    // ---- sign up

    @Test
    public void signUpWithANewEmailShowsTheSuccessDialog() {
        launch();
        // Only the email field is filled; a dialog with the success message is the only proof that
        // the server answered.
        signUp("fresh@example.com");
        waitFor(() -> string(R.string.sign_up_successful_dialog_message).equals(dialog(controller.get())));
        // The new address must now be among the server's users, so the request really reached the
        // server.
        assertTrue(user("fresh@example.com") != null);
    }

    @Test
    public void signUpChecksTheEmailBeforeSendingAndReportsATakenOne() {
        launch();
        // The user count is taken before the bad emails so that the check below can show they
        // never reached the server.
        int users = server.data().withArray("users").size();
        signUp("");
        assertEquals(string(R.string.error_empty_email), dialog(controller.get()));
        signUp("not-an-email");
        assertEquals(string(R.string.error_invalid_email), dialog(controller.get()));
        // The count is unchanged: the empty and malformed addresses were caught on the device,
        // before any request.
        assertEquals(users, server.data().withArray("users").size());
        // This address is already among the server's users, so the server itself refuses it and
        // the dialog only shows up after its answer.
        signUp("user@example.com");
        waitFor(() -> string(R.string.error_first_login_already_registred).equals(dialog(controller.get())));
    }

    // ---- log in

    @Test
    public void logInWithRememberMeStoresTheAccountAndOpensTheHomeScreen() {
        openLoginScreen();
        logIn("user@example.com", "secret1", true);
        waitFor(() -> screen().contains("Car 1"));
        assertTrue(controller.get().getActiveFragment() instanceof DeviceListFragment);
        // The API key and the Remember me flag are only in the preferences after a successful
        // log-in.
        assertEquals("YOUR_API_KEY", prefs.getApiKey());
        assertTrue(prefs.isRememberMeChecked());
        assertToolbar(true);
    }

    @Test
    public void logInRefusesEmptyFieldsWithoutARequestAndAWrongPassword() {
        openLoginScreen();
        // An empty password is refused with a toast, not with the notification dialog, which is
        // still absent.
        logIn("user@example.com", "", false);
        assertEquals(string(R.string.error_empty_fields), ShadowToast.getTextOfLatestToast());
        assertNull(dialog(controller.get()));
        // A wrong password does go to the server; its refusal comes back as a dialog and leaves
        // the user logged out.
        logIn("user@example.com", "wrong", false);
        waitFor(() -> string(R.string.error_wrong_username_or_password).equals(dialog(controller.get())));
        assertFalse(prefs.isUserLoggedIn());
    }

    // ---- Google log-in

    @Test
    public void googleLogInOfANewUserGoesThroughTheFirstLoginScreen() {
        // The Google log-in picks its email from the AccountManager, so the shadow gets a
        // "com.google" account that the server has no user for.
        shadowOf(AccountManager.get(context)).addAccount(new Account("fresh@example.com", "com.google"));
        launch();
        find(R.id.btnGoogleLogin).performClick();
        // The email field on the first-login form must already hold the Google account's address.
        waitFor(() -> controller.get().getActiveFragment() instanceof FirstLoginFragment
                && "fresh@example.com".equals(text(R.id.txtEmail)));
        ((TextView) find(R.id.txtDisplayName)).setText("Fresh User");
        find(R.id.btnSaveDetails).performClick();
        waitFor(() -> controller.get().getActiveFragment() instanceof DeviceListFragment);
        // The chosen display name must be saved both on the server and in the stored account.
        assertEquals("Fresh User", user("fresh@example.com").path("displayName").asText());
        assertEquals("Fresh User", prefs.getLoggedInAccount().getDisplayName());
        assertToolbar(true);
    }

    @Test
    public void googleLogInOfAKnownUserOpensTheHomeScreenAndWithoutAnAccountItFails() {
        launch();
        // No Google account has been added yet, so this click must fail.
        find(R.id.btnGoogleLogin).performClick();
        idle();
        // Idling alone is not enough; the main looper is also moved on by 100 ms so that delayed
        // work runs before the error dialog is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(string(R.string.error_google_api_connection_failed), dialog(controller.get()));

        // With an account the server knows, the same button now logs in straight to the device
        // list, with no first-login form.
        shadowOf(AccountManager.get(context)).addAccount(new Account("user@example.com", "com.google"));
        find(R.id.btnGoogleLogin).performClick();
        waitFor(() -> screen().contains("Car 1"));
        assertEquals("YOUR_API_KEY", prefs.getApiKey());
        assertToolbar(true);
    }

    // ---- first login from a link

    @Test
    public void firstLoginFromALinkSavesTheUserAndOpensTheApp() {
        // The code comes from the link's query parameter; the screen looks it up and fills in the
        // email of the matching server user.
        FirstLoginActivity activity = openLink("https://example.com/firstlogin?firstLoginCode=validcode");
        waitFor(() -> "new@example.com".equals(((TextView) activity.findViewById(R.id.txtEmail)).getText().toString()));
        fillFirstLogin(activity, "abc123", "abc123", "New User");
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The server stores the password exactly as typed, so it can be compared with the text.
        assertEquals("abc123", user("new@example.com").path("password").asText());
        assertEquals("New User", user("new@example.com").path("displayName").asText());
    }

    @Test
    public void firstLoginLinksWithUnusableCodesShowTheirDialogAndClose() {
        // Each row pairs a code in the link with the message its dialog must show.
        String[][] cases = {
                { "nosuchcode", string(R.string.error_first_login_bad_code) },
                { "expiredcode", string(R.string.error_first_login_expired_code) },
                { "usedcode", string(R.string.error_first_login_already_registred) } };
        for (String[] c : cases) {
            // A new activity is built for each code, so no dialog is carried over from the row
            // before.
            FirstLoginActivity activity = openLink("https://example.com/firstlogin?firstLoginCode=" + c[0]);
            // The dialog is found by the tag that equals ClickableSimpleDialog's class name;
            // waitFor is needed because it only appears after the lookup.
            waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(ClickableSimpleDialog.class.getName()) != null);
            View dialog = activity.getSupportFragmentManager().findFragmentByTag(ClickableSimpleDialog.class.getName()).getView();
            assertEquals(c[1], ((TextView) dialog.findViewById(R.id.clickableDialogMsg)).getText().toString());
            clickButton(dialog, string(R.string.got_it));
            // Pressing Got it must close the whole screen, not only the dialog.
            assertTrue(activity.isFinishing());
        }
        FirstLoginActivity activity = openLink("https://example.com/firstlogin");
        // Without the firstLoginCode parameter there is nothing to look up, so the message is
        // checked at once, with no wait.
        assertEquals(string(R.string.error_first_login_no_code), dialog(activity));

        // recreated, the screen looks the code up again and shows one whole dialog
        ActivityController<FirstLoginActivity> link = link("https://example.com/firstlogin?firstLoginCode=nosuchcode");
        // Recreating the activity tests restored state: the screen may bring back the old dialog
        // and also start a new lookup.
        link.recreate();
        FragmentManager fragments = link.get().getSupportFragmentManager();
        waitFor(() -> fragments.getFragments().stream().anyMatch(f -> f instanceof ClickableSimpleDialog && f.getView() != null
                && texts(f.getView()).contains(string(R.string.error_first_login_bad_code))));
        idle();
        // After idling, exactly one ClickableSimpleDialog must still be added; a second one would
        // mean both the restored and the new dialog are shown.
        assertEquals(1, fragments.getFragments().stream().filter(f -> f instanceof ClickableSimpleDialog && f.isAdded()).count());
        clickButton(fragments.findFragmentByTag(ClickableSimpleDialog.class.getName()).getView(), string(R.string.got_it));
        assertTrue(link.get().isFinishing());
    }

    @Test
    public void firstLoginChecksThePasswordsAndTheName() {
        FirstLoginActivity activity = openLink("https://example.com/firstlogin?firstLoginCode=validcode");
        waitFor(() -> "new@example.com".equals(((TextView) activity.findViewById(R.id.txtEmail)).getText().toString()));
        // A password of five characters is refused, and so is a pair that does not match.
        fillFirstLogin(activity, "abc12", "abc12", "New User");
        assertEquals(string(R.string.invalid_password), dialog(activity));
        fillFirstLogin(activity, "abc123", "abc124", "New User");
        assertEquals(string(R.string.invalid_password), dialog(activity));
        // Valid matching passwords with an empty name give the empty-fields message, not the
        // password message.
        fillFirstLogin(activity, "abc123", "abc123", "");
        assertEquals(string(R.string.error_empty_fields), dialog(activity));
        // None of the three refused attempts may have saved a password on the server.
        assertFalse(user("new@example.com").has("password"));
    }

    // ---- log out

    @Test
    public void logOutWithRememberMeGoesBackToTheLoginScreenWithTheEmail() {
        // The account is stored before launch, so the app opens straight on the device list.
        storeLoggedInAccount();
        prefs.setRememberMeChecked(true);
        launch();
        waitFor(() -> screen().contains("Car 1"));
        shadowOf(controller.get()).clickMenuItem(R.id.action_logout);
        idle();
        assertTrue(controller.get().getActiveFragment() instanceof LoginFragment);
        // With Remember me set, the login screen opens with the email filled in.
        assertEquals("user@example.com", text(R.id.txtEmail));
        assertFalse(prefs.isUserLoggedIn());
        assertToolbar(false);
        // After log-out the device list must be out of reach through both the drawer and the Back
        // button.
        assertDeviceListUnreachable();
    }

    @Test
    public void logOutWithoutRememberMeGoesToTheWelcomeScreen() {
        storeLoggedInAccount();
        launch();
        waitFor(() -> screen().contains("Car 1"));
        shadowOf(controller.get()).clickMenuItem(R.id.action_logout);
        idle();
        assertTrue(controller.get().getActiveFragment() instanceof WelcomeFragment);
        // Without Remember me the stored account is removed, not only marked as logged out.
        assertNull(prefs.getLoggedInAccount());
        assertDeviceListUnreachable();
    }

    @Test
    public void theChartsLogInAgainDialogLogsOut() {
        // The account is built here from only an id, an email and an API key, not from
        // storeLoggedInAccount; opening a tracker with it must end in the log-in-again dialog.
        prefs.setLoggedInAccount(new UserAssisted().setId(42d).setEmail("user@example.com").setApiKey("YOUR_API_KEY"));
        launch();
        waitFor(() -> screen().contains("Car 1"));
        // yesterday and today hold Car 1's whole route at any hour
        Date now = new Date();
        // 24 * 3600 * 1000L is 86,400,000 ms, so the range runs from this moment yesterday up to
        // now.
        MainActivity.activeInstance.setSelectedDates(Arrays.asList(new Date(now.getTime() - 24 * 3600 * 1000L), now));
        ExpandableListView list = (ExpandableListView) find(R.id.expandableDevicesList);
        // The row at flat position 1 of the expandable list is clicked; this is the row the
        // log-in-again dialog comes from.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        waitFor(() -> string(R.string.error_logout_login).equals(dialog(controller.get())));
        // The Log out button sits in the dialog's own window, so the search starts from that
        // window's decor view, not the activity's.
        clickButton(notification(controller.get()).getDialog().getWindow().getDecorView(), string(R.string.menu_logout));
        idle();
        assertTrue(controller.get().getActiveFragment() instanceof LoginFragment);
        assertEquals("user@example.com", text(R.id.txtEmail));
        assertFalse(prefs.isUserLoggedIn());
    }

    // ---- helpers

    /** The toolbar shows; logged in, with the list's title, its drawer button and every item, else without Refresh and Log out. */
    private void assertToolbar(boolean loggedIn) {
        // Idling first lets any queued menu and toolbar updates finish before they are read.
        idle();
        assertTrue(controller.get().getSupportActionBar().isShowing());
        Menu menu = ((Toolbar) find(R.id.toolbar)).getMenu();
        assertEquals(loggedIn, menu.findItem(R.id.action_refresh).isVisible());
        assertEquals(loggedIn, menu.findItem(R.id.action_logout).isVisible());
        // Settings shows in both states; only Refresh and Log out depend on the log-in.
        assertTrue(menu.findItem(R.id.action_settings).isVisible());
        if (loggedIn) {
            assertEquals(string(R.string.title_device_list), controller.get().getSupportActionBar().getTitle());
            assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, ((DrawerLayout) find(R.id.drawer_layout)).getDrawerLockMode(Gravity.START));
        }
    }

    private void assertDeviceListUnreachable() {
        DrawerLayout drawer = (DrawerLayout) controller.get().findViewById(R.id.drawer_layout);
        // A drawer locked closed cannot be opened to reach the device list.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.START));
        // Back must finish the activity rather than show a device list that was left behind.
        controller.get().onBackPressed();
        idle();
        assertTrue(controller.get().isFinishing());
    }

    private String string(int id) {
        return context.getString(id);
    }

    private View find(int id) {
        return controller.get().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    /**
     * Goes through the users linearly and returns the first one whose email matches exactly, or
     * null if none does.
     */
    private JsonNode user(String email) {
        for (JsonNode user : server.data().path("users")) {
            if (user.path("email").asText().equals(email)) {
                return user;
            }
        }
        return null;
    }

    private static NotificationFragment notification(FragmentActivity activity) {
        // Pending transactions are run first so that a dialog that was only just committed can be
        // found by its tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        return (NotificationFragment) activity.getSupportFragmentManager().findFragmentByTag(NotificationFragment.class.getName());
    }

    /** The message of the notification dialog on screen, or null. */
    private static String dialog(FragmentActivity activity) {
        NotificationFragment f = notification(activity);
        // Gives null when the fragment is absent, has no dialog yet, or its dialog is not showing,
        // so a hidden dialog never matches.
        return f != null && f.getDialog() != null && f.getDialog().isShowing() ? f.getDisplayedMessage() : null;
    }

    private void clickButton(View root, String label) {
        // Only touchable views are searched, and the label must match the whole text, so a plain
        // text that matches is never clicked.
        for (View v : root.getTouchables()) {
            if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
                v.performClick();
                // Idles after the click so that whatever the click starts is done when the caller
                // goes on.
                idle();
                return;
            }
        }
        // Failing here makes a missing button fail the test with its label instead of passing
        // quietly.
        throw new AssertionError("no button " + label);
    }

    private void signUp(String email) {
        ((TextView) find(R.id.txtSignupEmail)).setText(email);
        find(R.id.btnSignup).performClick();
        idle();
    }

    private void openLoginScreen() {
        // with the accounts permission the email field asks for nothing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        launch();
        // From the start screen, the txtLogin view leads to LoginFragment; the assertion stops the
        // test early if it does not.
        find(R.id.txtLogin).performClick();
        idle();
        assertTrue(controller.get().getActiveFragment() instanceof LoginFragment);
    }

    private void logIn(String email, String password, boolean rememberMe) {
        ((TextView) find(R.id.txtEmail)).setText(email);
        ((TextView) find(R.id.txtPassword)).setText(password);
        ((CheckBox) find(R.id.cbRememberMe)).setChecked(rememberMe);
        find(R.id.btnLogin).performClick();
        idle();
    }

    private FirstLoginActivity openLink(String url) {
        // Only for callers that need the activity and not its controller.
        return link(url).get();
    }

    private ActivityController<FirstLoginActivity> link(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // setup() takes the activity through create, start and resume; the idle below lets the
        // code lookup it starts finish.
        ActivityController<FirstLoginActivity> link = Robolectric.buildActivity(FirstLoginActivity.class, intent).setup();
        idle();
        // The controller is returned so that a caller can recreate the activity.
        return link;
    }

    private void fillFirstLogin(FirstLoginActivity activity, String password1, String password2, String name) {
        ((TextView) activity.findViewById(R.id.txtPassword1)).setText(password1);
        ((TextView) activity.findViewById(R.id.txtPassword2)).setText(password2);
        ((TextView) activity.findViewById(R.id.txtDisplayName)).setText(name);
        // One click sends every field, so each case of the checks is a separate call with all
        // three values.
        activity.findViewById(R.id.btnSaveDetails).performClick();
        idle();
    }
}
