/*
 * Shows the about page's progress dialog while a page loads in the web view, hides it when loading
 * ends, and keeps followed links inside the same web view.
 */
package com.renvofen.arogyam;

import android.graphics.Bitmap;
import android.net.MailTo;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class AboutusWebViewClient extends WebViewClient {
	final AboutusPage page;

	AboutusWebViewClient(final AboutusPage page) {
		this.page = page;
	}

	@Override
	public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		this.page.progressDialog.show();
	}

	@Override
	public void onPageFinished(final WebView view, final String url) {
		super.onPageFinished(view, url);

		this.page.progressDialog.dismiss();

	}

	@Override
	public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
		if (url.startsWith("mailto:")) {
			MailTo.parse(url);

		} else {
			view.loadUrl(url);
		}
		// Returning true tells the WebView this client has handled the URL; any non-mailto link
		// was already loaded into the same view above.
		return true;
	}
}
