package com.renvofen.arogyam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;

import com.renvofen.health.session.DatabaseInitializer;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the app with its bundled database, following an intent to the activity it
 * starts, typing as a user does, waiting for background tasks. As a surefire listener it starts the
 * backend stand-in once per run and points {@code arogyam.server} at it before any test starts.
 */
public final class TestSupport extends RunListener {

	@Override
	public void testRunStarted(Description description) throws Exception {
		System.setProperty("arogyam.server", backend.BackendServer.start(0).url());
	}

	/**
	 * The application with the bundled database in place; the crash handler, which ends the JVM, is set
	 * aside, and Android's clock (which android.text.format.Time reads) shows today, like Joda's.
	 */
	public static Context app() {
		Thread.setDefaultUncaughtExceptionHandler(null);
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		Context context = RuntimeEnvironment.getApplication();
		new DatabaseInitializer(context).initialize();
		return context;
	}

	/** The activity that {@code from} started last, checked to be of {@code type}, created and shown. */
	public static <T extends Activity> T follow(Activity from, Class<T> type) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/** Clicks the view with that id, then {@link #follow}s to the activity it started. */
	public static <T extends Activity> T click(Activity from, int id, Class<T> type) {
		from.findViewById(id).performClick();
		return follow(from, type);
	}

	/** Focuses the field, as a user's tap does, and types the text (Robolectric's getCurrentFocus reports it). */
	public static void type(Activity activity, int id, String text) {
		EditText field = activity.findViewById(id);
		field.requestFocus();
		shadowOf(activity).setCurrentFocus(field);
		field.setText(text);
	}

	/** Runs the main looper and background tasks until the condition holds (at most 20 s). */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("timed out", condition.getAsBoolean());
	}
}
