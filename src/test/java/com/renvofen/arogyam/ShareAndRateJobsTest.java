/*
 * Exercises the share and rate screen reached from the Dashboard's share tile. Each test clicks
 * one share or rating view and checks what it produced: the started intent, the toast, or, for
 * Twitter, the statuses recorded on AuthProvider. next() consumes one started intent per call, so
 * each intent is read once.
 */
package com.renvofen.arogyam;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.brickred.socialauth.AuthProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareAndRateJobsTest {

	ShareAndRate share;

	@Before
	public void setUp() {
		TestSupport.app();
		share = TestSupport.click(Robolectric.buildActivity(Dashboard.class).setup().get(), R.id.btn_share_rate, ShareAndRate.class);
	}

	Intent next() {
		return shadowOf(share).getNextStartedActivity();
	}

	@Test
	public void whatsAppSendsTheShareTextThroughAChooser() {
		// Without com.whatsapp installed, the click only shows a toast and starts nothing.
		share.findViewById(R.id.whtsap_share).performClick();
		assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
		assertNull(next());

		PackageInfo whatsapp = new PackageInfo();
		whatsapp.packageName = "com.whatsapp";
		// Registering a package named com.whatsapp with the shadow package manager is enough for
		// the screen to treat WhatsApp as installed.
		shadowOf(share.getPackageManager()).installPackage(whatsapp);
		share.findViewById(R.id.whtsap_share).performClick();
		Intent chooser = next();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The send intent travels inside the chooser's EXTRA_INTENT, and its text ends with the
		// app's store details id.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("com.whatsapp", send.getPackage());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.renvofen.arogyam"));
	}

	@Test
	public void twitterSignsInAndPostsTheStatus() {
		// postedStatuses is static and outlives each test, so it is cleared first to make index 0
		// the status this click posts.
		AuthProvider.postedStatuses.clear();
		share.findViewById(R.id.tw_share).performClick();
		assertEquals("Recomend you to use arogyam app", AuthProvider.postedStatuses.get(0));
		assertEquals("Deal shared to twitter", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void mailRowRecommendsAndDislikeSendsFeedback() {
		share.findViewById(R.id.mail_share).performClick();
		// Mail is also wrapped in a chooser, so the sendto intent is unpacked from it.
		Intent mail = next().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertTrue(mail.getData().toString().startsWith("mailto:?subject=Check this out"));
		// Starting the mail chooser also finishes the share screen.
		assertTrue(share.isFinishing());

		share.findViewById(R.id.im_dislike).performClick();
		mail = next().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(mail.getData().toString().startsWith("mailto:support@company.example?subject=Dislike"));
	}

	@Test
	public void likeOpensTheStorePageOrTheWebFallback() {
		share.findViewById(R.id.im_like).performClick();
		// With no activity check in place, Robolectric records the market intent even though
		// nothing handles it.
		assertEquals(Uri.parse("market://details?id=com.renvofen.arogyam"), next().getData());

		// From here, starting an intent that no activity resolves throws. The store link therefore
		// fails, and the screen falls back to the web URL, which the registered browser entry
		// resolves.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.renvofen.arogyam");
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(share.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
		share.findViewById(R.id.im_like).performClick();
		assertEquals(web, next().getData());
	}
}
