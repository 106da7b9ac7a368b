/*
 * On a click, starts the Dashboard activity with a plain intent; the privacy policy activity is
 * not finished, so it stays on the back stack.
 */
package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

final class PrivacyPolicyBackClickListener implements View.OnClickListener {
	final PrivacyPolicy privacyPolicy;

	PrivacyPolicyBackClickListener(final PrivacyPolicy privacyPolicy) {
		this.privacyPolicy = privacyPolicy;
	}

	public void onClick(final View v) {
		this.privacyPolicy.startActivity(new Intent(this.privacyPolicy.getApplicationContext(), Dashboard.class));
	}
}
