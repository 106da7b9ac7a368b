/*
 * Shares a recommendation carrying the app's store link through WhatsApp when that package is
 * installed. Otherwise it shows a short toast saying it is missing.
 */
package com.renvofen.arogyam;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class ShareWhatsAppListener implements View.OnClickListener {
  ShareWhatsAppListener(ShareAndRate shareAndRate) {
    this.shareAndRate = shareAndRate;
  }

  @Override
  public final void onClick(View view) {
	  if(ShareAndRate.isPackageInstalled("com.whatsapp", shareAndRate.getApplicationContext())) 
	    {
		  Intent intent =   new Intent("android.intent.action.SEND");
		  intent.setType("text/plain");
		  intent.putExtra(Intent.EXTRA_TEXT,"Recomend you to use arogyam app : http://play.google.com/store/apps/details?id=" +shareAndRate.getPackageName());
		  // setPackage limits the send intent to that app, so the chooser offers only its targets.
		  intent.setPackage("com.whatsapp");
		  shareAndRate.startActivity(Intent.createChooser(intent, "Share with"));
		} 
		else 
		{
		  Toast.makeText(shareAndRate, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
		}
  }

  final ShareAndRate shareAndRate;


}
