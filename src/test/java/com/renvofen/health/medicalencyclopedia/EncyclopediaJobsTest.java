/*
 * Robolectric tests walk the medical encyclopedia from the dashboard tile through the letter
 * index, the paged list of entries for each letter and the paged article view. They check the
 * arrows, the toasts at each end, how long bodies are cut, language tags, font steps and the help
 * overlay. A letter click on the index is captured as its started intent, and the list activity is
 * built from that intent; a row click on the visible list page is then followed to the article.
 * Entries come from the med_ency table through DatabaseHelper, and entry() adds rows before the
 * index is built. Help overlays are read as Robolectric's latest dialog and toasts as its latest
 * toast, and pager views are read only after the main looper is idled.
 */
package com.renvofen.health.medicalencyclopedia;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvofen.arogyam.Dashboard;
import com.renvofen.arogyam.R;
import com.renvofen.arogyam.TestSupport;
import com.renvofen.health.database.DatabaseHelper;
import com.renvofen.health.session.FontSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EncyclopediaJobsTest {

	@Before
	public void setUp() {
		TestSupport.app();
	}

	@Test
	public void dashboardTileIndexLetterListArticleArrowsFontAndHelp() {
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		MedicalencyclopediaIndex index = TestSupport.click(dashboard, R.id.btn_medical_ency, MedicalencyclopediaIndex.class);
		// Q is skipped because its button starts no activity (see letterWithoutEntriesOnlyToasts),
		// so clickLetter would fail on a null intent.
		for (char letter = 'A'; letter <= 'Z'; letter++) {
			if (letter == 'Q') continue;
			Intent next = clickLetter(index, letter);
			ArrayList<String> titles = next.getStringArrayListExtra("TITLES");
			// The list receives every letter with entries in TITLES and the clicked letter's index
			// in "position", so the title at that index must be the letter itself.
			assertEquals(String.valueOf(letter), titles.get(next.getIntExtra("position", -1)));
		}

		MedicalencyclopediaList list = openList(index, 'T');
		// T is page 18 rather than its alphabet index 19 because Q, having no entries, has no
		// page.
		assertEquals(18, list.pager.getCurrentItem());
		assertTrue(texts(page(list).getView()).contains("Tuberculosis"));
		list.findViewById(R.id.btn_right).performClick();
		// The right arrow moves one page on, to U, and the left arrow below brings it back.
		assertEquals("U", list.titleArray[list.pager.getCurrentItem()]);
		list.findViewById(R.id.btn_left).performClick();
		assertEquals(18, list.pager.getCurrentItem());

		// Row views on a list page carry their entry's position as id, as the checks below show:
		// id 1 opens the second T entry, Typhoid, and one step left shows Tuberculosis at index 0.
		page(list).getView().findViewById(1).performClick();
		MedicalencyclopediaArticle article = TestSupport.follow(list, MedicalencyclopediaArticle.class);
		// The article's help overlay shows on its first visit and has to be closed before the
		// pager is read.
		dismissHelp();
		assertTrue(texts(shown(article)).contains("Typhoid"));
		article.findViewById(R.id.btn_left).performClick();
		assertTrue(texts(shown(article)).contains("Tuberculosis"));
		article.findViewById(R.id.btn_left).performClick();
		// At index 0 the left arrow keeps the pager where it is and only toasts.
		assertEquals(0, article.viewPager.getCurrentItem());
		assertEquals("You are viewing first page starting with T", ShadowToast.getTextOfLatestToast());

		article.increaseFontButton.performClick();
		assertEquals("large", FontSettings.fontSize);
		// The size is kept both in the static FontSettings.fontSize and in the "font_type"
		// preference.
		assertEquals("large", FontSettings.getPreference("font_type", article));
		List<TextView> views = textViews(shown(article));
		// The body view is picked by its text among all text views of the current article page.
		TextView body = views.get(texts(shown(article)).indexOf("A bacterial infection, mostly of the lungs, with a long-lasting cough."));
		// Dividing the pixel size by scaledDensity turns it back into sp: large gives a 24 sp
		// body.
		assertEquals(24f, body.getTextSize() / article.getResources().getDisplayMetrics().scaledDensity, 0.01f);

		// The help button reopens the overlay even after its first showing was dismissed.
		article.findViewById(R.id.help_overlay).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		dismissHelp();
	}

	@Test
	public void letterWithoutEntriesOnlyToasts() {
		MedicalencyclopediaIndex index = Robolectric.buildActivity(MedicalencyclopediaIndex.class).setup().get();
		index.findViewById(R.id.buttonq).performClick();
		// No intent is recorded because a letter with no entries starts no list.
		assertNull(shadowOf(index).getNextStartedActivity());
		assertEquals(index.getString(R.string.med_ency_no_data), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void lettersOnlyToastWhenTheEntriesCannotBeRead() {
		// Dropping the table before the index is built makes reading entries fail, which ends in
		// the same no-data toast as an empty letter.
		new DatabaseHelper(TestSupport.app()).getWritableDatabase().execSQL("DROP TABLE med_ency");
		MedicalencyclopediaIndex index = Robolectric.buildActivity(MedicalencyclopediaIndex.class).setup().get();
		index.findViewById(R.id.buttona).performClick();
		assertNull(shadowOf(index).getNextStartedActivity());
		assertEquals(index.getString(R.string.med_ency_no_data), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void listArrowsStopAtBothEndsAndHelpShowsOnce() {
		MedicalencyclopediaIndex index = Robolectric.buildActivity(MedicalencyclopediaIndex.class).setup().get();
		MedicalencyclopediaList first = openList(index, 'A');
		first.findViewById(R.id.btn_left).performClick();
		assertEquals(0, first.pager.getCurrentItem());
		assertEquals(first.getString(R.string.med_ency_first_page), ShadowToast.getTextOfLatestToast());

		// The A list's overlay, already closed by openList, is kept so the check below can show
		// that opening Z brings up no new dialog.
		Dialog help = ShadowDialog.getLatestDialog();
		MedicalencyclopediaList last = TestSupport.click(index, R.id.buttonz, MedicalencyclopediaList.class);
		assertSame("help overlay shows on the first visit only", help, ShadowDialog.getLatestDialog());
		last.findViewById(R.id.btn_right).performClick();
		// Z is the last title, so the right arrow stays on the last index and toasts instead of
		// moving.
		assertEquals(last.titleArray.length - 1, last.pager.getCurrentItem());
		assertEquals(last.getString(R.string.med_ency_last_page), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void listCutsLongBodiesAndArticleTitlesDropLastWord() {
		MedicalencyclopediaIndex index = Robolectric.buildActivity(MedicalencyclopediaIndex.class).setup().get();
		MedicalencyclopediaListFragment page = page(openList(index, 'A'));
		List<String> shown = texts(page.getView());
		// A body short enough for its cell is shown whole, with no "...".
		assertTrue(shown.contains("Too few red blood cells or too little haemoglobin. It causes tiredness and pale skin; iron-rich food helps."));
		// A longer body is cut back to a space rather than mid-word and ended with "...".
		assertTrue(shown.contains("A long-term illness in which the airways narrow,..."));
		page = page(openList(index, 'K'));
		assertEquals("Kidney...", page.summaries.get(0));
	}

	@Test
	public void listCutsBodiesWithNoSpaceBeforeTheLimit() {
		String word = "Xanthelasma-xanthoma-xeroderma-".repeat(5); // 155 characters, no space
		entry("Xanthelasma", word);
		entry("Xanthoma", word);
		entry("Xeroderma", word);
		MedicalencyclopediaIndex index = Robolectric.buildActivity(MedicalencyclopediaIndex.class).setup().get();
		List<String> shown = texts(page(openList(index, 'X')).getView());
		// With no space before the limit the cut falls at the limit itself: the first, wide cell
		// keeps 125 characters and the second and third keep 50. Texts alternate title and body,
		// so the bodies sit at indices 1, 3 and 5.
		assertEquals("wide cell", word.substring(0, 125) + "...", shown.get(1));
		assertEquals("second cell", word.substring(0, 50) + "...", shown.get(3));
		assertEquals("third cell", word.substring(0, 50) + "...", shown.get(5));
	}

	@Test
	public void bodyWithOnlyAMalayalamRunAfterEnglishText() {
		// The <mmma> tag is dropped from the shown body while the text after it stays, joined to
		// the English by the space that stood before the tag.
		entry("Xanthoma", "Yellow fatty patches on the skin. <mmma>tXmkv");
		MedicalencyclopediaIndex index = Robolectric.buildActivity(MedicalencyclopediaIndex.class).setup().get();
		List<String> shown = texts(page(openList(index, 'X')).getView());
		assertTrue(shown.contains("Yellow fatty patches on the skin. tXmkv"));
	}

	@Test
	public void titlesShowTheirTextWithoutLanguageTags() {
		entry("Xanthoma <mmma>tXmkv", "Yellow fatty patches on the skin.");
		MedicalencyclopediaIndex index = Robolectric.buildActivity(MedicalencyclopediaIndex.class).setup().get();
		MedicalencyclopediaList list = openList(index, 'X');
		assertTrue(texts(page(list).getView()).contains("Xanthoma tXmkv"));
		// Id 0 opens the first X entry.
		page(list).getView().findViewById(0).performClick();
		MedicalencyclopediaArticle article = TestSupport.follow(list, MedicalencyclopediaArticle.class);
		// The overlay is closed only when it shows, since dismissHelp fails on a closed dialog.
		if (ShadowDialog.getLatestDialog().isShowing()) dismissHelp();
		assertTrue(texts(shown(article)).contains("Xanthoma tXmkv"));
	}

	@Test
	public void articleStopsAtLastEntryAndFontSizeStepsWithinBounds() {
		MedicalencyclopediaIndex index = Robolectric.buildActivity(MedicalencyclopediaIndex.class).setup().get();
		MedicalencyclopediaList list = openList(index, 'M');
		// Id 1 opens the second M entry, which is also the last, so one step right has nowhere to
		// go.
		page(list).getView().findViewById(1).performClick();
		MedicalencyclopediaArticle article = TestSupport.follow(list, MedicalencyclopediaArticle.class);
		dismissHelp();
		article.findViewById(R.id.btn_right).performClick();
		// At the last index the right arrow keeps the pager in place and toasts.
		assertEquals(1, article.viewPager.getCurrentItem());
		assertEquals("You are viewing last page starting with M", ShadowToast.getTextOfLatestToast());

		article.decreaseFontButton.performClick();
		article.decreaseFontButton.performClick();
		// Two steps down reach small, with a 16 sp body, and the Measles page still renders
		// afterwards.
		assertEquals("small", FontSettings.fontSize);
		assertEquals(16, FontSettings.bodyTextSize);
		assertTrue(texts(shown(article)).contains("Measles"));
	}

	/** Adds an entry to the bundled table, as the content that ships with the app holds them. */
	private static void entry(String name, String description) {
		ContentValues values = new ContentValues();
		values.put("med_name", name);
		values.put("med_description", description);
		// Each call inserts a new row, so a name given twice gives two entries.
		new DatabaseHelper(TestSupport.app()).getWritableDatabase().insert("med_ency", null, values);
	}

	private static Intent clickLetter(MedicalencyclopediaIndex index, char letter) {
		// Button ids follow "button" plus the lower-case letter, so 'T' resolves by name to
		// R.id.buttont.
		int id = index.getResources().getIdentifier("button" + Character.toLowerCase(letter), "id", index.getPackageName());
		index.findViewById(id).performClick();
		// The shadow hands back the intent the click started, and the class check fails if the
		// click opened a different screen.
		Intent next = shadowOf(index).getNextStartedActivity();
		assertEquals(MedicalencyclopediaList.class.getName(), next.getComponent().getClassName());
		return next;
	}

	/** Opens the list at that letter and closes the help overlay if it shows. */
	private static MedicalencyclopediaList openList(MedicalencyclopediaIndex index, char letter) {
		// Building from the captured intent gives the list the TITLES and position extras that the
		// index put in it.
		MedicalencyclopediaList list = Robolectric.buildActivity(MedicalencyclopediaList.class, clickLetter(index, letter)).setup().get();
		// The null check covers the case where no dialog has been shown yet.
		if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) dismissHelp();
		return list;
	}

	private static void dismissHelp() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// A tap on the overlay layout closes it.
		dialog.findViewById(R.id.help_overlay_one_layout).performClick();
		assertFalse(dialog.isShowing());
	}

	private static MedicalencyclopediaListFragment page(MedicalencyclopediaList list) {
		// Idling the main looper runs pending fragment transactions, so the pager's fragments and
		// their views exist.
		shadowOf(Looper.getMainLooper()).idle();
		for (Fragment f : list.getSupportFragmentManager().getFragments()) {
			// The pager also keeps neighbouring pages alive, so the fragment is chosen by its page
			// field matching the current item.
			if (f instanceof MedicalencyclopediaListFragment && ((MedicalencyclopediaListFragment) f).page == list.pager.getCurrentItem()) {
				return (MedicalencyclopediaListFragment) f;
			}
		}
		throw new AssertionError("no page shown");
	}

	private static View shown(MedicalencyclopediaArticle article) {
		shadowOf(Looper.getMainLooper()).idle();
		// The article pager's adapter is asked for the item at the current position to reach the
		// fragment shown there.
		return ((Fragment) article.adapter.instantiateItem(article.viewPager, article.viewPager.getCurrentItem())).getView();
	}

	private static List<String> texts(View view) {
		List<String> out = new ArrayList<>();
		for (TextView t : textViews(view)) out.add(t.getText().toString());
		return out;
	}

	private static List<TextView> textViews(View view) {
		List<TextView> out = new ArrayList<>();
		// Views are collected depth first in child order, so a TextView's index in the list
		// follows its place in the layout.
		if (view instanceof TextView) out.add((TextView) view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(textViews(((ViewGroup) view).getChildAt(i)));
		}
		return out;
	}
}
