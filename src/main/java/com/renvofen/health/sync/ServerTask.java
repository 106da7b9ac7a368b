/*
 * Runs one server call in the background, chosen by the request's requestType, and then reacts on
 * the UI thread. doInBackground hands off to runRequest, which clears connectionFailed and calls
 * the matching upload or restore method. Those methods write raw replies and results into fields
 * of the shared LoginRequestLauncher: response, signinResponse, backupResponse, restoredData and
 * submitStatus. onPostExecute dismisses the loading dialog and, unless connectionFailed is set,
 * parses those fields with Gson and shows a toast, starts an activity or updates the stored sync
 * state. The Boolean result is always null, so outcomes travel only through these fields.
 */
package com.renvofen.health.sync;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renvofen.arogyam.AppConfig;
import com.renvofen.arogyam.Dashboard;
import com.renvofen.health.askdr.Op_List;
import com.renvofen.health.database.AskDrDao;
import com.renvofen.health.database.CalendarSyncer;
import com.renvofen.health.model.ApiResponse;
import com.renvofen.health.model.Details;
import com.renvofen.health.session.FontSettings;
import com.renvofen.health.storage.FileStorage;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public final class ServerTask extends AsyncTask<Object, Object, Boolean> {

	/**
	 * Set in the background when a call cannot connect, times out or gets an error status, and
	 * read in onPostExecute, where it overrides every requestType branch. Each requestType branch
	 * of runRequest clears it first.
	 */
	private boolean connectionFailed;

	public ServerTask(LoginRequestLauncher request) {
		this.request = request;
	}

	/**
	 * Carries inputs such as payload, password, backupDetails and questionItem into the background
	 * work, and carries the replies back out to onPostExecute.
	 */
	final LoginRequestLauncher request;

	@Override
	protected Boolean doInBackground(Object... params) {

		return runRequest();

	}

	@Override
	protected void onPostExecute(Boolean result) {

		// The dialog is dismissed for every request type, failures included, before any result is
		// shown.
		if (request.loadingDialog != null) {
			if (request.loadingDialog.isShowing())
				request.loadingDialog.dismiss();
		}

		super.onPostExecute(result);

		// A failed connection shows only this toast, and no parse branch runs, so a missing reply
		// is never handed to Gson.
		if (connectionFailed) {
			Toast.makeText(LoginRequestLauncher.appContext,
					"Unable to connect to server. Kindly check your connection and retry", Toast.LENGTH_LONG)
					.show();
		}

		else if (request.requestType == 1) {

			Type type = new SignupTypeToken(this).getType();
			Gson gson = new Gson();

			// request.response holds the raw JSON from uploadSignup and is then overwritten with
			// just the parsed status, so afterwards it no longer holds JSON.
			ApiResponse fromJson = gson.fromJson(request.response, type);
			request.response = fromJson.getStatus();

			if (request.response.equals("success")) {

				Toast.makeText(LoginRequestLauncher.appContext, "Registration Successful. Please login to continue",
						Toast.LENGTH_LONG).show();

				// Starts the intent prepared by the caller and then finishes the calling activity,
				// which removes the form from the back stack.
				LoginRequestLauncher.appContext.startActivity(request.intent);
				request.callerActivity.finish();

			} else if (request.response.equals("exist")) {
				Toast.makeText(LoginRequestLauncher.appContext, "Sorry, This Email is already registered",
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(LoginRequestLauncher.appContext, "Sorry, Registration is failed.", Toast.LENGTH_SHORT)
						.show();
			}

		}

		else if (request.requestType == 2) {

			Type type = new SigninTypeToken(this).getType();
			Gson gson = new Gson();

			ApiResponse fromJson = gson.fromJson(request.signinResponse, type);

			// Only "valid" and "invalid" are handled; any other status shows nothing.
			if (fromJson.getStatus().equals("valid")) {

				FontSettings.savePreference("email", fromJson.getEmail(), LoginRequestLauncher.appContext);
				FontSettings.savePreference("name", fromJson.getName(), LoginRequestLauncher.appContext);

				HashMap<String, String> syncState = new HashMap<String, String>();
				AskDrDao askDrDao = new AskDrDao();
				// The stored sync state decides whether the local AskDr data belongs to this
				// account.
				syncState = askDrDao.loadSyncState(LoginRequestLauncher.appContext);

				if (syncState.size() > 0) {
					System.out.println("Signed Email : " + fromJson.getEmail());
					System.out.println("Op email" + syncState.get("email"));
					// A stored email that differs means another account's data is on the device.
					// For example, with user A stored and user B signing in, everything is cleared
					// and B is saved with last_synch "0" so the next sync starts from scratch.
					if (!syncState.get("email").equals(fromJson.getEmail())) {
						// Old Data should be cleared
						System.out.println("clearing op");
						AskDrDao.clearAll(LoginRequestLauncher.appContext);
						// Save new user and reset old last_synch
						System.out.println("Saving new user email");
						syncState = new HashMap<String, String>();
						syncState.put("email", fromJson.getEmail());
						syncState.put("last_synch", "0");
						AskDrDao.saveSyncState(LoginRequestLauncher.appContext, syncState);
					} else {
						System.out.println("same user login");
					}
				} else {
					// first login on phone or data cleared
					System.out.println("Saving new user email 2 ");
					System.out.println("clearing op 2");
					// With no stored state the data is wiped unconditionally and the new email
					// saved, the same as a user switch.
					AskDrDao.clearAll(LoginRequestLauncher.appContext);
					// Save new user and reset old last_synch
					syncState = new HashMap<String, String>();
					syncState.put("email", fromJson.getEmail());
					syncState.put("last_synch", "0");
					AskDrDao.saveSyncState(LoginRequestLauncher.appContext, syncState);
				}

				// nextScreen may be unset, and treating null as empty sends the user to the
				// Dashboard instead of throwing in equals.
				if (LoginRequestLauncher.nextScreen == null)
					LoginRequestLauncher.nextScreen = "";

				System.out.println(LoginRequestLauncher.appContext + "----------" + request.dialogActivity
						+ "----SIGNIN Activity FINISEHD////999999999999////////////////" + LoginRequestLauncher.nextScreen);
				if (!LoginRequestLauncher.nextScreen.equals("MYOP")) {
					System.out.println(LoginRequestLauncher.appContext + "----------" + request.dialogActivity
							+ "----SIGNIN Activity FINISEHD////777777777777777////////////////" + LoginRequestLauncher.nextScreen);
					// NEW_TASK lets the start work from a non-activity context, and CLEAR_TOP
					// removes activities stacked above an existing Dashboard.
					request.intent = new Intent(LoginRequestLauncher.appContext, Dashboard.class);
					request.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					request.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					System.out.println("SIGNIN Activity FINISEHD");
					request.dialogActivity.startActivity(request.intent);
				} else {
					System.out.println("SIGNIN Activity FINISEHD////////////////////");
					// When nextScreen is "MYOP", Op_List is opened instead, with the myopActive
					// extra set to true.
					request.intent = new Intent(LoginRequestLauncher.appContext, Op_List.class);
					request.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					request.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					request.intent.putExtra("myopActive", true);
					request.dialogActivity.startActivity(request.intent);

				}

			} else if (fromJson.getStatus().equals("invalid")) {
				Toast.makeText(LoginRequestLauncher.appContext, "Invalid Email or Password", Toast.LENGTH_SHORT)
						.show();
			}

		}

		else if (request.requestType == 3) {

			Type type = new BackupTypeToken(this).getType();
			Gson gson = new Gson();

			ApiResponse fromJson = gson.fromJson(request.backupResponse, type);

			// backupResponse is overwritten with its status; only "backup created" and "backup
			// updated" count as success.
			request.backupResponse = fromJson.getStatus();

			if (request.backupResponse.equals("backup created")) {

				Toast.makeText(LoginRequestLauncher.appContext, "Data back up done", Toast.LENGTH_SHORT)
						.show();

			} else if (request.backupResponse.equals("backup updated")) {
				Toast.makeText(LoginRequestLauncher.appContext, "Data back up updated", Toast.LENGTH_SHORT)
						.show();
			} else {
				Toast.makeText(LoginRequestLauncher.appContext, "Sorry Data back up failed", Toast.LENGTH_SHORT)
						.show();
			}

		}

		else if (request.requestType == 4) {

			CalendarSyncer syncer = new CalendarSyncer();
			// A null restoredData, left when restoreBackup found no usable db.json or its download
			// failed, goes to the failure toast. Otherwise the boolean from CalendarSyncer picks
			// the message.
			if (request.restoredData != null && syncer.syncFromJson(LoginRequestLauncher.appContext, request.restoredData)) {

				Toast.makeText(LoginRequestLauncher.appContext, "Restored Your database", Toast.LENGTH_SHORT).show();
			} else {

				Toast.makeText(LoginRequestLauncher.appContext, "Failed to restore data", Toast.LENGTH_SHORT)
						.show();
			}

		}

		else if (request.requestType == 5) {

			// submitStatus is 1 only when uploadQuestion parsed a reply tagged "success".
			if (request.submitStatus == 1) {
				request.progressDialog.setMessage("Question submitted successfully");
				request.progressDialog.dismiss();
				Toast.makeText(LoginRequestLauncher.appContext, "Question submitted successfully ", Toast.LENGTH_SHORT).show();
				request.askDoctorActivity.finish();

			} else {
				request.progressDialog.setMessage("Failed to submit your question ");
				request.progressDialog.dismiss();
				Toast.makeText(LoginRequestLauncher.appContext, "Failed to submit your question ", Toast.LENGTH_SHORT)
						.show();
			}

		}

	}

	@Override
	protected void onPreExecute() {

		// Only question uploads show progress text here; onPostExecute changes the message again
		// before dismissing the dialog.
		if (request.requestType == 5) {
			if (request.progressDialog != null)
				request.progressDialog.setMessage("Uploading question");
		}

		super.onPreExecute();
	}

	/**
	 * Posts request.payload as a JSON body and stores the raw reply text in request.response.
	 * BasicResponseHandler returns the body only for 2xx statuses and throws otherwise, so an
	 * error status ends up in the ClientProtocolException branch and marks the connection failed.
	 * Other exceptions are only logged. Returns null in every case.
	 */
	private Boolean uploadSignup() throws ConnectTimeoutException {

		try {
			final HttpParams httpParameters = new BasicHttpParams();
			// Allows 10 s to get a pooled connection and 10 s to open the socket.
			ConnManagerParams.setTimeout(httpParameters, 10000);
			HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);

			final DefaultHttpClient httpclient = new DefaultHttpClient(httpParameters);

			final HttpPost httppost = new HttpPost(AppConfig.SERVER_URL + "receiveSignupDetails");

			// serialize to a string and move on :D
			StringEntity entity = new StringEntity(new Gson().toJson(request.payload));

			System.out.println(new Gson().toJson(request.payload));

			entity.setContentType("application/json");
			httppost.setEntity(entity);

			System.out.println("entity:" + httppost.getEntity());

			final ResponseHandler<String> handler = new BasicResponseHandler();

			request.response = httpclient.execute(httppost, handler);

			System.out.println("-----uploadResponse-----" + request.response);

		} catch (ConnectTimeoutException e) {
			connectionFailed = true;
		} catch (ClientProtocolException e) {
			connectionFailed = true;
			e.printStackTrace();
		} catch (IOException e) {
			connectionFailed = true;
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;

	}

	/**
	 * Follows the same flow as uploadSignup for request.backupDetails, with the reply text stored
	 * in request.backupResponse. A connect timeout here is caught by the IOException branch, so it
	 * still sets connectionFailed.
	 */
	private Boolean uploadBackup() throws ConnectTimeoutException {

		try {
			final HttpParams httpParameters = new BasicHttpParams();
			ConnManagerParams.setTimeout(httpParameters, 10000);
			HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);

			final DefaultHttpClient httpclient = new DefaultHttpClient(httpParameters);

			final HttpPost httppost = new HttpPost(AppConfig.SERVER_URL + "backupService");

			StringEntity entity = new StringEntity(new Gson().toJson(request.backupDetails));

			System.out.println(new Gson().toJson(request.backupDetails));

			entity.setContentType("application/json");
			httppost.setEntity(entity);

			System.out.println("entity:" + httppost.getEntity());

			final ResponseHandler<String> handler = new BasicResponseHandler();

			request.backupResponse = httpclient.execute(httppost, handler);

			System.out.println("-----backupResponse-----" + request.backupResponse);

		} catch (ClientProtocolException e) {
			connectionFailed = true;
			e.printStackTrace();
		} catch (IOException e) {
			connectionFailed = true;
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;

	}

	/**
	 * Posts the restore email as a form, saves the whole response body to restore.zip and then
	 * walks the archive entries. Only db.json is parsed, and its value goes into
	 * request.restoredData for onPostExecute to apply. Exceptions are logged without setting
	 * connectionFailed, so a failed download is reported through restoredData rather than the
	 * connection toast.
	 */
	private Boolean restoreBackup() throws ConnectTimeoutException {

		try {
			final HttpParams httpParameters = new BasicHttpParams();
			ConnManagerParams.setTimeout(httpParameters, 10000);
			HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);

			final DefaultHttpClient httpclient = new DefaultHttpClient(httpParameters);

			final HttpPost httppost = new HttpPost(AppConfig.SERVER_URL + "restoreBackupService");

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
			nameValuePairs.add(new BasicNameValuePair("email", LoginRequestLauncher.restoreEmail));

			
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			HttpResponse response = httpclient.execute(httppost);
			InputStream inputStream = null;
			inputStream = response.getEntity().getContent();

			FileStorage fs = new FileStorage();
			// The response is written to a file first and reopened, so the archive is read from
			// disk, not from the network stream.
			fs.saveStream(LoginRequestLauncher.appContext, "restore.zip", inputStream);
			
			FileInputStream fInputStream = fs.openInputFile(LoginRequestLauncher.appContext, "restore.zip");
			ZipInputStream zInputStream = new ZipInputStream(new BufferedInputStream(fInputStream));
			ZipEntry ze = null;

			while ((ze = zInputStream.getNextEntry()) != null) {
				System.out.println("inside while");
				System.out.println("Name  : " + ze.getName());

				Context context = LoginRequestLauncher.appContext;
				File destination = context.getFilesDir();
				File temfile = new File(destination, ze.getName());
				// Entry names come from the archive. An entry whose resolved path falls outside
				// the app files directory, such as a name starting with ../, is skipped and never
				// written.
				if (!isInsideDirectory(destination, temfile)) {
					continue;
				}

				// ZipInputStream reports end of data at the end of the current entry, so only this
				// entry's bytes are available to saveStream.
				fs.saveStream(LoginRequestLauncher.appContext, ze.getName(), zInputStream);
				
				
				
				if (ze.getName().equals("db.json")) {
					
					Type type = new RestoreTypeToken(this).getType();
					// Re-reads the file that was just saved and parses it as Details; its value
					// becomes restoredData.
					JsonReader reader = new JsonReader(new FileReader(new File(context.getFilesDir(), ze.getName())));
					Gson json_g = new Gson();
					Details details = json_g.fromJson(reader, type);
					reader.close();

					if (details != null) {

						request.restoredData = details.getValue();

					}
				}

				// the extracted entry is only needed while it is read, so remove it again
				System.out.println("context.getFilesDir()  : " + context.getFilesDir());
				temfile.delete();
				
				
			}
			zInputStream.close();
			
			System.out.println("Text Decryted : " + request.restoredData);
			
			
			

		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		System.out.println("-----restoreResponse-----" + request.sessionId);

		return null;

	}

	/**
	 * Compares canonical paths, which resolve .. segments and symbolic links. The separator is
	 * appended to the base so that a sibling sharing a prefix fails: base /data/files becomes
	 * /data/files/, which /data/files2/x does not start with. The base directory itself also
	 * fails.
	 */
	private static boolean isInsideDirectory(File base, File file) throws IOException {
		String basePath = base.getCanonicalPath() + File.separator;
		return file.getCanonicalPath().startsWith(basePath);
	}

	/**
	 * Posts request.questionItem as JSON to receiveQuestion and parses the reply as QuestionReply.
	 * A parsed reply tagged "success" sets submitStatus to 1 and takes questionId from the reply's
	 * retries field; any other parsed reply leaves 0. If execute or parsing throws, submitStatus
	 * keeps its earlier value and connectionFailed stays false.
	 */
	private Boolean uploadQuestion() throws ConnectTimeoutException {

		try {
			final HttpParams httpParameters = new BasicHttpParams();
			ConnManagerParams.setTimeout(httpParameters, 10000);
			HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);

			final DefaultHttpClient httpclient = new DefaultHttpClient(httpParameters);

			final HttpPost httppost = new HttpPost(AppConfig.SERVER_URL + "receiveQuestion");

			// serialize to a string and move on :D
			StringEntity entity = new StringEntity(new Gson().toJson(request.questionItem));

			System.out.println(new Gson().toJson(request.questionItem));

			entity.setContentType("application/json");
			httppost.setEntity(entity);

			System.out.println("entity:" + httppost.getEntity());

			final ResponseHandler<String> handler = new BasicResponseHandler();

			request.response = httpclient.execute(httppost, handler);

			QuestionReply reply = new QuestionReply(request);

			Type type = new QuestionTypeToken(this).getType();
			Gson gson = new Gson();

			reply = gson.fromJson(request.response, type);

			// Reset only after a reply was parsed, so a null reply or one tagged otherwise counts
			// as a failed submission.
			request.submitStatus = 0;
			if (reply != null) {
				if (reply.tag.equals("success")) {
					request.submitStatus = 1;
					request.questionId = reply.retries;

					if (request.loginState == 1) {
						ContentValues values = new ContentValues();
						values.put("question", request.questionItem.getName());
						values.put("q_id", request.questionId);

					}
				}
			}

			System.out.println("postquestion-----uploadResponse-----" + request.response);

		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;

	}

	// request types: 1 sign up, 2 sign in, 3 backup, 4 restore, 5 question upload
	private Boolean runRequest() {

		// Each branch clears connectionFailed before its call, because that same field is what
		// carries failure to onPostExecute.
		if (request.requestType == 1) {
			connectionFailed = false;
			try {
				uploadSignup();
			} catch (ConnectTimeoutException e) {
				connectionFailed = true;
				e.printStackTrace();
			}
		} else if (request.requestType == 2) {

			connectionFailed = false;

			// Sign-in is posted inline as a form, with uname taken from the static
			// LoginRequestLauncher.userName and pwd from this request. The raw reply goes to
			// signinResponse.
			final HttpParams httpParams = new BasicHttpParams();
			ConnManagerParams.setTimeout(httpParams, 10000);
			HttpConnectionParams.setConnectionTimeout(httpParams, 10000);

			final DefaultHttpClient httpClient = new DefaultHttpClient(httpParams);

			final HttpPost httppost = new HttpPost(AppConfig.SERVER_URL + "receiveSigninDetails");

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
			nameValuePairs.add(new BasicNameValuePair("uname", LoginRequestLauncher.userName));
			nameValuePairs.add(new BasicNameValuePair("pwd", request.password));

			try {
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}

			final ResponseHandler<String> handler = new BasicResponseHandler();

			// An error status, timeout or I/O failure marks connectionFailed, so onPostExecute
			// never parses signinResponse in that case.
			try {
				request.signinResponse = httpClient.execute(httppost, handler);
			} catch (ConnectTimeoutException e) {
				connectionFailed = true;
			} catch (ClientProtocolException e) {
				connectionFailed = true;
				e.printStackTrace();
			} catch (IOException e) {
				connectionFailed = true;
				e.printStackTrace();
			}

			System.out.println("-----loginResponse-----" + request.signinResponse);

		} else if (request.requestType == 3) {
			connectionFailed = false;
			try {
				uploadBackup();
			} catch (ConnectTimeoutException e) {
				connectionFailed = true;
				e.printStackTrace();
			}
		} else if (request.requestType == 4) {

			connectionFailed = false;
			try {
				restoreBackup();
			} catch (ConnectTimeoutException e) {
				connectionFailed = true;
				e.printStackTrace();
			}

		} else if (request.requestType == 5) {
			connectionFailed = false;
			try {
				uploadQuestion();
			} catch (ConnectTimeoutException e) {
				connectionFailed = true;
				e.printStackTrace();
			}
		}

		return null;
	}

}
