/*
 * Opens the sign-in screen when clicked, started from the op list controller's activity with the
 * application context.
 */
package com.renvofen.health.askdr;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Signin;

final class SigninIntentListener implements View.OnClickListener 
{
	final OpListController controller;
	
	SigninIntentListener(OpListController controller)
	{this.controller = controller;}
	public final void onClick(View view) {
	   Intent intent = new Intent(this.controller.activity.getApplicationContext(), Signin.class);
	   this.controller.activity.startActivity(intent);
	  }
}
