/*
 * Switches from the boy names screen to BabyNameDetailsGirl on click, passing the extra "sex" set
 * to "g".
 */
package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;

final class OpenGirlNameListener implements View.OnClickListener {
	final BabyNameDetailsBoy boy;

	OpenGirlNameListener(BabyNameDetailsBoy boy) {
		this.boy = boy;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(boy,
				BabyNameDetailsGirl.class);
		intent.putExtra("sex", "g");
		boy.startActivity(intent);
	}
}
