/*
 * Opens BabyCalander's shared date dialog when the year field is tapped. A failure to show it is
 * caught and ignored, so nothing else happens.
 */
package com.renvofen.arogyam;

import android.view.View;

final class BabyCalanderYearClickListener implements View.OnClickListener {
  BabyCalanderYearClickListener(BabyCalander babyCalander) {
    this.babyCalander = babyCalander;
  }

  @Override
  public final void onClick(View view) {
    try {

      babyCalander.showDialog(babyCalander.DATE_DIALOG_ID);
    } catch (Exception e) {
    }

  }

  final BabyCalander babyCalander;
}
