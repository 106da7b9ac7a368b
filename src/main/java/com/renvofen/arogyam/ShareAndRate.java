/*
 * Shows a title-less share-and-rate screen whose rows and icons each get a listener built with
 * this activity, and offers static helpers that take the activity as an argument. onCreate sets up
 * a SocialAuthAdapter and a non-cancelable progress dialog kept in a static field.
 * sendFeedbackMail and openPlayStore launch other apps through intents, and sendFeedbackMail also
 * finishes the screen.
 */
package com.renvofen.arogyam;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.brickred.socialauth.android.SocialAuthAdapter;

@SuppressLint("NewApi")
public class ShareAndRate extends Activity {

	SocialAuthAdapter adapter;
	/**
	 * Static, so each new ShareAndRate replaces the dialog that every reader of this field sees.
	 */
	static ProgressDialog pg;
	ShareAndRate self;

	@SuppressLint({ "NewApi", "NewApi" })
	@TargetApi(9)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.custom_dialog_share);
		self = this;

		LinearLayout whatsapp = (LinearLayout) findViewById(R.id.whtsap_share);
		LinearLayout twitter = (LinearLayout) findViewById(R.id.tw_share);
		LinearLayout mail = (LinearLayout) findViewById(R.id.mail_share);
		ImageView im_like = (ImageView) findViewById(R.id.im_like);
		ImageView im_dislike = (ImageView) findViewById(R.id.im_dislike);

		adapter = new SocialAuthAdapter(new ShareAndRateDialogListener(this));

		pg = new ProgressDialog(this);
		pg.setTitle("Sharing..");
		pg.setMessage("sharing app to your friends..");
		// Neither a touch outside nor the back key dismisses it, so it stays up until code
		// dismisses it.
		pg.setCanceledOnTouchOutside(false);
		pg.setCancelable(false);

		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		whatsapp.setOnClickListener(new ShareWhatsAppListener(this));
		twitter.setOnClickListener(new ShareTwitterListener(this));
		mail.setOnClickListener(new ShareMailListener(this));
		im_like.setOnClickListener(new RateAppListener(this));
		im_dislike.setOnClickListener(new DislikeMailListener(this));

	}

	/**
	 * A missing package makes getPackageInfo throw NameNotFoundException, which becomes false, so
	 * the result is true only when the package is present.
	 */
	static boolean isPackageInstalled(String packagename, Context context) {
		PackageManager pm = context.getPackageManager();
		try {
			pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	protected final void shareApp() {
		// We will create an object of TwitterShareHelper & call
		// shareToTwitter() method
		TwitterShareHelper twitterShareHelper = new TwitterShareHelper(this);
		twitterShareHelper
				.shareToTwitter("Recomend you to use arogyam app");
	}

	// Opens a mail chooser: a feedback mail on dislike, a recommendation
	// otherwise, then closes this screen
	static void sendFeedbackMail(ShareAndRate rate, Boolean dislike) {
		// Stays empty unless dislike is true, so the recommendation mail opens with no recipient
		// and the user picks one.
		String address = "";
		String body;
		String subject;
		// dislike is unboxed here, so it must be non-null.
		if (dislike) {
			address = "support@company.example";
			body = "Tell us why you dislike the App\n 1)Is it a functionality issue? If so, explain.\n ----------------------\n 2)UI is not appealing. Log your suggestions\n ------------------\n 3)Any other issue ?\n ------------------\n \n List add-ons you want\n 1)---------------\n 2)---------------";
			subject = "Dislike the Arogyam App";
		} else {
			subject = "Check this out, I am sure you will like it!";
			// The store link ends with this app's own package name, so it follows whatever package
			// the app is installed as.
			body = "Recomend you to use arogyam app : http://play.google.com/store/apps/details?id="
					+ rate.getPackageName();
		}
		Uri uri = Uri.parse("mailto:" + address + "?subject=" + subject
				+ "&body=" + body);
		// ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mailto.
		Intent intent = new Intent(Intent.ACTION_SENDTO);
		intent.setData(uri);
		rate.startActivity(Intent.createChooser(intent, "Send email"));
		rate.finish();
	}

	// Opens the app page in the market app, or in the browser as fallback
	static void openPlayStore(ShareAndRate rate) {
		String packageName = rate.getPackageName();
		try {
			rate.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + packageName)));
		} catch (ActivityNotFoundException e) {
			rate.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://play.google.com/store/apps/details?id="
							+ packageName)));
		}
	}

}
