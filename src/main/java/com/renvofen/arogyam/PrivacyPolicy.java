package com.renvofen.arogyam;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

/**
 * Shows the privacy policy page in a web view with JavaScript enabled.
 */
public class PrivacyPolicy extends Activity {

	ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		((ImageView) findViewById(R.id.iv_home_btn))
				.setOnClickListener(new PrivacyPolicyBackClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A new dialog and page load happen on every resume, so the page reloads after returning
		// to this screen; the dialog of a load still running is closed first.
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = new ProgressDialog(PrivacyPolicy.this);
		progressDialog.setCancelable(false);
		WebView webview = (WebView) findViewById(R.id.deal_web);
		webview.getSettings().setJavaScriptEnabled(true);

		webview.requestFocus(View.FOCUS_DOWN);
		webview.setWebViewClient(new PrivacyPolicyWebViewClient(this));

		webview.loadUrl("http://m.newsportal.example/app/privacy_policy.html");
	}
}
