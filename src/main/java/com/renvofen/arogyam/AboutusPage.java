package com.renvofen.arogyam;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

public class AboutusPage extends Activity
{
	ProgressDialog progressDialog ;
	
	@Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		
		ImageView homeButton = (ImageView)findViewById(R.id.iv_home_btn);
		
		homeButton.setOnClickListener(new AboutusToDashboardListener(this));
						
	}

	
	/**
	 * Runs on every resume, so each return to this screen closes the dialog of a load still
	 * running, builds a new dialog and reloads the page.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = new ProgressDialog(AboutusPage.this);
		progressDialog.setCancelable(false);
		
		WebView webView = (WebView) findViewById(R.id.deal_web);
		WebSettings webSettings = webView.getSettings();
		// JavaScript is enabled because the page is loaded in this view rather than a browser.
		webSettings.setJavaScriptEnabled(true);
		webView.requestFocus(View.FOCUS_DOWN);
		webView.setWebViewClient(new AboutusWebViewClient(AboutusPage.this));
		
		webView.loadUrl("http://m.publisher.example/app/about_us.html");
		
	}

}
