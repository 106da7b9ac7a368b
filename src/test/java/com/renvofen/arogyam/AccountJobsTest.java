/*
 * Robolectric tests that drive sign-up, sign-in, guest entry and sign-out through the real
 * activities. submitSignup reaches Signup from Signin's link, fills the fields, picks a birth date
 * in the dialog and submits. signUp also waits for Signup to finish and moves on to Signin, so
 * later steps can sign in with that account. Stored results are read back through FontSettings
 * preferences and the AskDrDao sync state, and opNames reads the op names shown in an Op_List
 * list.
 */
package com.renvofen.arogyam;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.renvofen.health.askdr.Op_List;
import com.renvofen.health.database.AskDrDao;
import com.renvofen.health.session.FontSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

	/**
	 * The application context shared by pref and the sync-state checks.
	 */
	private Context context;

	@Before
	public void setUp() {
		context = TestSupport.app();
	}

	/** Opens the form through Signin's sign-up link, fills it and submits it. */
	private static Signup submitSignup(String name, String email, String pwd, String confirm) {
		Signin signin = Robolectric.buildActivity(Signin.class).setup().get();
		Signup signup = TestSupport.click(signin, R.id.signup_new, Signup.class);
		TestSupport.type(signup, R.id.signup_name, name);
		TestSupport.type(signup, R.id.signup_email, email);
		TestSupport.type(signup, R.id.signup_pwd, pwd);
		TestSupport.type(signup, R.id.signup_confirmpwd, confirm);
		signup.findViewById(R.id.change_button_id).performClick();
		// The birth-date button opens a DatePickerDialog. Its month is 0-based, so updateDate with
		// 2 chooses March, which the button later shows as "5-3-1992 ".
		DatePickerDialog birth = (DatePickerDialog) ShadowDialog.getLatestDialog();
		birth.updateDate(1992, 2, 5);
		birth.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the main looper so the positive-button handling completes before the form is
		// submitted.
		shadowOf(Looper.getMainLooper()).idle();
		signup.findViewById(R.id.signup_submit).performClick();
		return signup;
	}

	private static Signin signUp(String name, String email, String pwd) throws Exception {
		Signup signup = submitSignup(name, email, pwd, pwd);
		// Polls until Signup finishes, so the account exists before the test moves on to Signin.
		TestSupport.waitFor(signup::isFinishing);
		return TestSupport.follow(signup, Signin.class);
	}

	private static void signIn(Signin signin, String email, String pwd) {
		TestSupport.type(signin, R.id.nameEdtTxt, email);
		TestSupport.type(signin, R.id.pwdEdtTxt, pwd);
		signin.findViewById(R.id.signin).performClick();
	}

	private String pref(String key) {
		return FontSettings.getPreference(key, context);
	}

	private static List<String> opNames(ListView list) {
		// The cast assumes the list wraps its adapter in a HeaderViewListAdapter. Unwrapping it
		// means only the ops rows are counted, without header or footer rows.
		ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		List<String> names = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++)
			names.add(((TextView) adapter.getView(i, null, list).findViewById(R.id.opName_tv)).getText().toString());
		return names;
	}

	@Test
	public void signUpStoresTheAccountThenOpensSignin() throws Exception {
		Signup signup = submitSignup("Lata", "lata.accounts@example.com", "secret1", "secret1");
		// The button shows day-month-year with a 1-based month and a trailing space.
		assertEquals("5-3-1992 ", ((Button) signup.findViewById(R.id.change_button_id)).getText().toString());
		TestSupport.waitFor(signup::isFinishing);
		TestSupport.follow(signup, Signin.class);
		assertEquals("Registration Successful. Please login to continue", ShadowToast.getTextOfLatestToast());

		// A second sign-up with the same email must be refused, and Signup must stay open.
		Signup again = submitSignup("Lata", "lata.accounts@example.com", "other1", "other1");
		TestSupport.waitFor(() -> "Sorry, This Email is already registered".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(again.isFinishing());
	}

	@Test
	public void signUpTakesAnEmailWhoseDomainHasCapitalsDigitsHyphensAndTwoPartSuffix() throws Exception {
		Signup signup = submitSignup("Anu", "anu.k@Mail-24.co.in", "secret2", "secret2");
		// Right after submit no validation toast has appeared, so this email passed the form's
		// check. The success toast only comes once Signup finishes.
		assertNull(ShadowToast.getTextOfLatestToast());
		TestSupport.waitFor(signup::isFinishing);
		assertEquals("Registration Successful. Please login to continue", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void signUpButtonsWorkWhenNoFieldHasFocus() {
		Signup signup = TestSupport.click(Robolectric.buildActivity(Signin.class).setup().get(), R.id.signup_new, Signup.class);
		// Nothing has focus, yet submit still validates and puts the error on the name field.
		assertNull(signup.getCurrentFocus());
		signup.findViewById(R.id.signup_submit).performClick();
		assertEquals("Please Enter your Name", ((EditText) signup.findViewById(R.id.signup_name)).getError().toString());
	}

	@Test
	public void signInSavesTheUserThenOpensDashboard() throws Exception {
		Signin signin = signUp("Meena", "meena.accounts@example.com", "pass123");
		HashMap<String, String> previous = new HashMap<>();
		previous.put("email", "old.accounts@example.com");
		previous.put("last_synch", "1700000000");
		// Sync state saved for a different email, so a successful sign-in has to replace it.
		AskDrDao.saveSyncState(context, previous);
		signIn(signin, "meena.accounts@example.com", "wrong");
		TestSupport.waitFor(() -> "Invalid Email or Password".equals(ShadowToast.getTextOfLatestToast()));
		// After a rejected password the stored email is still the guest value.
		assertEquals("Guest", pref("email"));

		signIn(signin, "meena.accounts@example.com", "pass123");
		TestSupport.waitFor(() -> shadowOf(signin).peekNextStartedActivity() != null);
		TestSupport.follow(signin, Dashboard.class);
		assertEquals("meena.accounts@example.com", pref("email"));
		assertEquals("Meena", pref("name"));
		// another user signed in before: the my-ops sync starts afresh for this one
		assertEquals("meena.accounts@example.com", AskDrDao.loadSyncState(context).get("email"));
		assertEquals("0", AskDrDao.loadSyncState(context).get("last_synch"));
	}

	@Test
	public void signInFromMyOpsReturnsToMyOps() throws Exception {
		signUp("Sara", "sara@example.com", "sara123");
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		Op_List ops = TestSupport.click(dashboard, R.id.btn_ask_doctor, Op_List.class);
		ListView list = ops.findViewById(R.id.opList_lv);
		// Waits for the all-ops list to load before switching to the user's own ops.
		TestSupport.waitFor(() -> !opNames(list).isEmpty());

		// With no user signed in, the my-ops button leads to Signin. After signing in, Op_List
		// opens again with my-ops selected.
		ops.findViewById(R.id.myOp_btn).performClick();
		Signin signin = TestSupport.follow(ops, Signin.class);
		signIn(signin, "sara@example.com", "sara123");
		TestSupport.waitFor(() -> shadowOf(signin).peekNextStartedActivity() != null);
		Op_List mine = TestSupport.follow(signin, Op_List.class);
		ListView myList = mine.findViewById(R.id.opList_lv);
		TestSupport.waitFor(() -> opNames(myList).equals(Arrays.asList("Pregnancy care", "Skin care")));
		assertTrue(((RadioButton) mine.findViewById(R.id.myOp_btn)).isChecked());
	}

	@Test
	public void skipEntersAsGuestFromSigninAndSignup() {
		// A non-guest email is stored first, so the reset to Guest can be seen.
		FontSettings.savePreference("email", "before.accounts@example.com", context);
		Signin signin = Robolectric.buildActivity(Signin.class).setup().get();
		TestSupport.click(signin, R.id.signup_skip, Dashboard.class);
		assertEquals("Guest", pref("email"));
		assertEquals("Guest", pref("name"));
		assertTrue(signin.isFinishing());

		FontSettings.savePreference("email", "before.accounts@example.com", context);
		Signup signup = TestSupport.click(Robolectric.buildActivity(Signin.class).setup().get(), R.id.signup_new, Signup.class);
		// An empty name shows that skip bypasses the form's validation.
		TestSupport.type(signup, R.id.signup_name, "");
		TestSupport.click(signup, R.id.signup_skip, Dashboard.class);
		assertEquals("Guest", pref("email"));
	}

	@Test
	public void signOutFromTheOpsMenu() {
		FontSettings.savePreference("email", "out.accounts@example.com", context);
		FontSettings.savePreference("name", "Out", context);
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		Op_List ops = TestSupport.click(dashboard, R.id.btn_ask_doctor, Op_List.class);
		shadowOf(ops).clickMenuItem(R.id.sign_out);
		assertEquals("Guest", pref("email"));
		assertEquals("Guest", pref("name"));
		TestSupport.follow(ops, Signin.class);
	}

	@Test
	public void formsRefuseBadEntriesBeforeTheServer() {
		Signin signin = Robolectric.buildActivity(Signin.class).setup().get();
		// An empty password is rejected on the device (note the trailing space in the toast), and
		// no activity is started.
		signIn(signin, "a@b.in", "");
		assertEquals("Invalid email or password ", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(signin).peekNextStartedActivity());

		// An email with no dot in its domain fails the check. The next two calls cover mismatched
		// passwords and a missing name.
		submitSignup("Ravi", "ravi@example", "pw1", "pw1");
		assertEquals("Please Enter a valid Email id", ShadowToast.getTextOfLatestToast());
		submitSignup("Ravi", "ravi.accounts@example.com", "pw1", "pw2");
		assertEquals("Password & Confirm password are not same", ShadowToast.getTextOfLatestToast());
		Signup noName = submitSignup("", "ravi.accounts@example.com", "pw1", "pw1");
		assertEquals("Please Enter your Name", ((EditText) noName.findViewById(R.id.signup_name)).getError().toString());
		assertFalse(noName.isFinishing());
	}
}
