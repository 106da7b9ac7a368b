/*
 * Robolectric tests for the home screen. They check that each tile starts its own screen, and that
 * the back button asks before leaving. Each test gets a fresh Dashboard from setUp.
 */
package com.renvofen.arogyam;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.renvofen.health.askdr.Op_List;
import com.renvofen.health.calculators.CalculatorIndex;
import com.renvofen.health.medicalencyclopedia.MedicalencyclopediaIndex;
import com.renvofen.health.pregnancy.Preg_dashboard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

	Dashboard dashboard;

	@Before
	public void setUp() {
		TestSupport.app();
		dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
	}

	@Test
	public void eachTileOpensItsScreen() {
		// tiles and screens are parallel arrays, so tiles[i] must open screens[i].
		int[] tiles = {R.id.btn_pregnancy, R.id.btn_medical_ency, R.id.btn_health_calc, R.id.btn_bb_cal,
				R.id.btn_bb_names, R.id.ll_settings, R.id.btn_ask_doctor, R.id.btn_share_rate};
		Class<?>[] screens = {Preg_dashboard.class, MedicalencyclopediaIndex.class, CalculatorIndex.class,
				BabyCalanderDetails.class, BabyNames.class, Settings.class, Op_List.class, ShareAndRate.class};
		// getNextStartedActivity takes each intent off the queue, so every loop pass checks only
		// its own tile's start.
		for (int i = 0; i < tiles.length; i++) {
			dashboard.findViewById(tiles[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void backAsksBeforeLeaving() {
		// Back opens an exit dialog instead of leaving at once.
		dashboard.onBackPressed();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(dashboard.getString(R.string.app_exit_msg),
				((TextView) ask.findViewById(android.R.id.message)).getText().toString());
		// The negative button closes the dialog. The activity is not finished and its task is not
		// moved to the back.
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ask.isShowing());
		assertFalse(shadowOf(dashboard).isTaskMovedToBack());
		assertFalse(dashboard.isFinishing());

		// The positive button moves the task to the back.
		dashboard.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(dashboard).isTaskMovedToBack());
	}
}
