/*
 * Runs the splash work in the background: it initialises the database and waits until _splashTime
 * has passed since _startTime. It then opens Dashboard and finishes Splash, so back does not
 * return to it.
 */
package com.renvofen.arogyam;

import android.content.Intent;
import android.os.AsyncTask;

import com.renvofen.health.session.DatabaseInitializer;

final class SplashTask extends AsyncTask {
  SplashTask(Splash splash) {
    this.splash = splash;
  }

  @Override
  protected final Object doInBackground(Object... params) {
    return waitForSplash();
  }

  @Override
  protected final void onPostExecute(Object result) {
    super.onPostExecute((Boolean) result);
    Intent mainIntent = new Intent(splash.getApplicationContext(), Dashboard.class);
    splash.startActivity(mainIntent);
    splash.finish();
  }

  final Splash splash;

  private Boolean waitForSplash() {
    new DatabaseInitializer(splash).initialize();
    try {
      while ((System.currentTimeMillis() - splash._startTime) < splash._splashTime) {
        // Polls every 100 ms until _splashTime has passed since _startTime.
        Thread.sleep(1000/10);
      }
    } catch (InterruptedException e) {
      // An interrupt ends the wait early, but the task still returns true and goes on to
      // Dashboard.
      e.printStackTrace();
    }
    return true;
  }

}
