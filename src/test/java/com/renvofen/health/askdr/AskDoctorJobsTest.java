/*
 * Op_List starts an ops load in an AsyncTask on each resume, so tests wait for that task through
 * reloaded() before reading rows, counts or the header card. AskdoctorQuestionSection pages
 * questions from the server and reads a signed-in user's answered questions from the database.
 * Signing in is imitated by writing the prefs and sync state directly. Tests then check list rows,
 * header and footer texts, toasts, started intents and database rows.
 */
package com.renvofen.health.askdr;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renvofen.arogyam.Dashboard;
import com.renvofen.arogyam.R;
import com.renvofen.arogyam.Signin;
import com.renvofen.arogyam.TestSupport;
import com.renvofen.health.database.AskDrDao;
import com.renvofen.health.database.DatabaseHelper;
import com.renvofen.health.session.FontSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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

/** Ask a doctor as a user runs it, from the Dashboard tile, against the backend stand-in's seed data. */
@RunWith(RobolectricTestRunner.class)
public class AskDoctorJobsTest {

	private Context context;

	@Before
	public void setUp() {
		context = TestSupport.app();
	}

	/** What a sign-in through ServerTask leaves behind: the prefs and a my_op row with last_synch "0". */
	private void signIn(String email, String name) {
		// The ask form prefills its name and email from these preferences, as askForm checks.
		FontSettings.savePreference("email", email, context);
		FontSettings.savePreference("name", name, context);
		HashMap<String, String> state = new HashMap<>();
		state.put("email", email);
		// A last_synch of "0" marks a my_op row that has never synced; the My ops sync moves it
		// off "0", as myOpsSync checks.
		state.put("last_synch", "0");
		AskDrDao.saveSyncState(context, state);
	}

	/** Op_List as the Dashboard's Ask a doctor tile opens it, once its ops have loaded. */
	private static ActivityController<Op_List> opsScreen() throws Exception {
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		dashboard.findViewById(R.id.btn_ask_doctor).performClick();
		Intent next = shadowOf(dashboard).getNextStartedActivity();
		assertEquals(Op_List.class.getName(), next.getComponent().getClassName());
		// reloaded waits for the load that setup's resume started, so the list is read only after
		// it has filled.
		return reloaded(Robolectric.buildActivity(Op_List.class, next).setup());
	}

	/** Waits for the ops load that each resume starts. */
	private static ActivityController<Op_List> reloaded(ActivityController<Op_List> screen) throws Exception {
		// task is the load that the latest resume started; its FINISHED status is how the test
		// knows the rows and counts are set.
		TestSupport.waitFor(() -> screen.get().task.getStatus() == AsyncTask.Status.FINISHED);
		return screen;
	}

	private static Op_List openOps() throws Exception {
		return opsScreen().get();
	}

	/** The rows the list shows (past its header), each as the text of view {@code id}. */
	private static List<String> rows(ListView list, int id) {
		// The list has a header view, so its adapter is a HeaderViewListAdapter; unwrapping it
		// leaves only the op or question rows.
		ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++)
			texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
		return texts;
	}

	private static View row(ListView list, int i) {
		// Builds a fresh row view for position i from the wrapped adapter, rather than reading a
		// child that is on screen.
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(i, null, list);
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** The highlighted op's header card opens its questions (all questions, first page). */
	private static AskdoctorQuestionSection openHighlighted(Op_List ops) throws Exception {
		ops.controller.headerView.performClick();
		AskdoctorQuestionSection section = TestSupport.follow(ops, AskdoctorQuestionSection.class);
		// Waits for a full first page of five questions, the page size in the seed data.
		TestSupport.waitFor(() -> section.questionAdapter.getCount() >= 5);
		return section;
	}

	@Test
	public void opsListLoadsFromServerAndFilters() throws Exception {
		ActivityController<Op_List> screen = opsScreen();
		Op_List ops = screen.get();
		// There are four ops in all: three active and one inactive.
		assertEquals("3", ops.activeCountView.getText().toString());
		assertEquals("1", ops.inactiveCountView.getText().toString());
		assertEquals("4", ops.allCountView.getText().toString());
		// The highlighted active op goes into the header card and is left out of the rows, so the
		// active list shows two of its three ops.
		assertEquals("Pregnancy care", text(ops.headerLayout, R.id.opName_tv));
		assertEquals(Arrays.asList("Baby health", "Healthy weight"), rows(ops.opListView, R.id.opName_tv));

		ops.inactiveRadio.performClick();
		assertEquals(Arrays.asList("Skin care"), rows(ops.opListView, R.id.opName_tv));
		// Inactive rows hide their ask button, and the header card is emptied, so no highlighted
		// op shows.
		assertEquals(View.INVISIBLE, row(ops.opListView, 0).findViewById(R.id.q_btn).getVisibility());
		assertNull(ops.headerLayout.findViewById(R.id.opName_tv));

		ops.allRadio.performClick();
		// All shows the three non-highlighted ops, including the inactive one, with the header
		// card back.
		assertEquals(Arrays.asList("Baby health", "Healthy weight", "Skin care"), rows(ops.opListView, R.id.opName_tv));
		assertEquals("Pregnancy care", text(ops.headerLayout, R.id.opName_tv));
		// coming back to the screen reloads it under the chosen filter, header card and counts included
		reloaded(screen.pause().resume());
		assertEquals("Pregnancy care", text(ops.headerLayout, R.id.opName_tv));
		assertEquals(3, rows(ops.opListView, R.id.opName_tv).size());
		assertEquals("3", ops.activeCountView.getText().toString());
	}

	@Test
	public void myOpsSyncAnsweredQuestionsIntoTheDatabase() throws Exception {
		// Signing in first makes the My ops filter load the user's ops instead of starting Signin.
		signIn("mira@example.com", "Mira");
		Op_List ops = openOps();
		ops.myOpRadio.performClick();
		// Rows and tables are read only after the controller sets cacheEnabled.
		TestSupport.waitFor(() -> ops.controller.cacheEnabled);

		assertEquals(Arrays.asList("Pregnancy care", "Baby health"), rows(ops.opListView, R.id.opName_tv));
		assertEquals("Dr. Ravi Nair", rows(ops.opListView, R.id.docName_tv).get(1));
		SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
		// One query returns three values: the number of synced questions, the number of synced
		// topics and the my_op last_synch, which the sync has moved off its starting "0".
		Cursor c = db.rawQuery("select count(*), (select count(*) from topics), (select last_synch from my_op) from questions", null);
		assertTrue(c.moveToFirst());
		assertEquals(3, c.getInt(0));
		assertEquals(2, c.getInt(1));
		assertFalse("0".equals(c.getString(2)));
		c.close();
	}

	@Test
	public void questionsOfAnOpArePagedFromTheServerAndMineComeFromTheDatabase() throws Exception {
		signIn("mira@example.com", "Mira");
		AskdoctorQuestionSection section = openHighlighted(openOps());
		assertEquals(Arrays.asList("Is back pain normal?", "Why do my feet swell?", "When is the first scan done?",
				"Can I drink coffee?", "How much water should I drink?"), rows(section.questionList, R.id.question_tv).subList(0, 5));
		// showing the last row asks for the next page; the page after that is empty and ends the paging
		TestSupport.waitFor(() -> section.questionAdapter.getCount() == 6);
		// The sixth question comes from the second page, fetched when the last row was shown.
		assertEquals("Is it safe to walk every day?", rows(section.questionList, R.id.question_tv).get(5));
		// fetchLocked is set once a page comes back empty; no more pages are fetched after that,
		// so the count stays at 6.
		TestSupport.waitFor(() -> section.questionsController.fetchLocked);
		assertEquals(6, section.questionAdapter.getCount());

		section.myQuestionsRadio.performClick();
		// Mine come from the synced database: the two answered questions of this user.
		TestSupport.waitFor(() -> section.questionAdapter.getCount() == 2);
		assertEquals(Arrays.asList("Is it safe to walk every day?", "Can I drink coffee?"), rows(section.questionList, R.id.question_tv));
		assertEquals("Only answered questions will be listed here", text(section.footerView, R.id.footer_tv));

		section.allQuestionsRadio.performClick();
		// Switching back shows all six at once with no wait, so the paged rows are kept across
		// filter changes.
		assertEquals(6, section.questionAdapter.getCount());
	}

	@Test
	public void askAQuestionPostsItToTheServer() throws Exception {
		Op_List ops = openOps();
		// Row 0 is Baby health, the first non-highlighted active op; its q_btn opens the ask form
		// for that op.
		row(ops.opListView, 0).findViewById(R.id.q_btn).performClick();
		Askdoctor ask = TestSupport.follow(ops, Askdoctor.class);
		assertEquals("Question related to Baby health ", ask.questionHeading.getText().toString());
		TestSupport.type(ask, R.id.edit_question, "Is a night light all right for a baby?");
		TestSupport.type(ask, R.id.edit_name, "Devi");
		TestSupport.type(ask, R.id.edit_email, "devi.askdr@example.com");
		ask.submitButton.performClick();

		// The form finishes itself once the post succeeds, and the wait polls for that.
		TestSupport.waitFor(ask::isFinishing);
		assertEquals("Question submitted successfully ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aQuestionRowOpensItsDetail() throws Exception {
		AskdoctorQuestionSection section = openHighlighted(openOps());
		// The first row is the first question of the first page. Its detail shows the question,
		// answer, asker, doctor and a day-month-year date.
		row(section.questionList, 0).performClick();
		View detail = TestSupport.follow(section, Ask_Doctor_Detail.class).getWindow().getDecorView();

		assertEquals("Is back pain normal?", text(detail, R.id.txt_question));
		assertEquals("It is common; gentle stretching helps.", text(detail, R.id.txt_answer));
		assertEquals("Sara", text(detail, R.id.txt_author));
		assertEquals("Dr. Asha Menon", text(detail, R.id.txt_doc));
		assertEquals("20-03-2024", text(detail, R.id.txt_date));
	}

	@Test
	public void askFormChecksItsFieldsAndShowsAServerRefusal() throws Exception {
		signIn("asha.askdr@example.com", "Asha");
		// Opened directly for op 99; the post below is refused for it.
		Askdoctor ask = Robolectric.buildActivity(Askdoctor.class,
				new Intent(context, Askdoctor.class).putExtra("op_id", 99).putExtra("op_name", "Gone")).setup().get();
		// When signed in, the form prefills the name and locks the email field.
		assertEquals("Asha", ask.nameEdit.getText().toString());
		assertFalse(ask.emailEdit.isEnabled());
		ask.submitButton.performClick();
		// Fields are checked in order: question, then name, then email, each with its own toast.
		assertEquals("Please enter Question ", ShadowToast.getTextOfLatestToast());

		TestSupport.type(ask, R.id.edit_question, "Anything?");
		// Checking otherUserCheckBox enables the name field so someone else's details can be
		// entered.
		ask.otherUserCheckBox.performClick();
		assertTrue(ask.nameEdit.isEnabled());
		ask.submitButton.performClick();
		assertEquals("Please enter Name", ShadowToast.getTextOfLatestToast());
		TestSupport.type(ask, R.id.edit_name, "Other");
		TestSupport.type(ask, R.id.edit_email, "a@b.c");
		ask.submitButton.performClick();
		assertEquals("Please enter Email ", ShadowToast.getTextOfLatestToast());

		// Unchecking restores the signed-in email, so the form passes its checks and is posted.
		ask.otherUserCheckBox.performClick();
		assertEquals("asha.askdr@example.com", ask.emailEdit.getText().toString());
		ask.submitButton.performClick();
		TestSupport.waitFor(() -> "Failed to submit your question ".equals(ShadowToast.getTextOfLatestToast()));
		// After a refusal, the form stays open for another try.
		assertFalse(ask.isFinishing());
	}

	@Test
	public void aGuestIsSentToSignInOnceAndThenOffered() throws Exception {
		ActivityController<Op_List> screen = opsScreen();
		Op_List ops = screen.get();
		ops.myOpRadio.performClick();
		Intent signin = shadowOf(ops).getNextStartedActivity();
		assertEquals(Signin.class.getName(), signin.getComponent().getClassName());
		assertEquals("MYOP", signin.getStringExtra("myop"));

		// back from Signin: the list reloads without starting Signin again, and offers it instead
		reloaded(screen.pause().resume());
		// The reload does not start Signin a second time. The header shows a Sign in message
		// instead, and clicking its container starts Signin.
		assertNull(shadowOf(ops).getNextStartedActivity());
		assertEquals("Sign in", text(ops.headerLayout, R.id.footer_tv));
		ops.controller.messageContainer.performClick();
		TestSupport.follow(ops, Signin.class);

		ops.activeRadio.performClick();
		// Back on Active, a guest can still open questions, but My questions is empty and its
		// footer asks the user to sign in.
		AskdoctorQuestionSection section = openHighlighted(ops);
		section.myQuestionsRadio.performClick();
		assertEquals(0, section.questionAdapter.getCount());
		assertEquals("Please Sign in", text(section.footerView, R.id.footer_tv));
	}
}
