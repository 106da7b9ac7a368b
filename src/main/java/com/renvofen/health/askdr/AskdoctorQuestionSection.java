/*
 * Lists the questions asked about one operation, with an all-questions view and a my-questions
 * view chosen by two radio buttons. Intent extras supply the operation id, name and description,
 * the doctor name, the calling screen and a status. These fill a header row above the list and
 * decide whether the post button appears. The description uses the bundled Manorama font. A
 * QuestionListController for the operation and the list adapter are linked before the radio
 * listeners are set.
 */
package com.renvofen.health.askdr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.renvofen.arogyam.R;
import com.renvofen.arogyam.Settings;
import com.renvofen.health.session.FontSettings;

public class AskdoctorQuestionSection extends Activity {

	com.askdr.questions.QuestionListAdapter questionAdapter;
	ListView questionList;
	QuestionListController questionsController;
	RadioButton allQuestionsRadio;
	RadioButton myQuestionsRadio;
	FrameLayout footerView;
	LinearLayout headerView;
	/**
	 * Stays "Guest" only until onCreate replaces it with the stored name. userEmail is read only
	 * for a non-guest and otherwise stays null.
	 */
	String userName = "Guest";
	String userEmail = null;
	int status = -1;

	int opId = 0;
	String opName = "";
	String opDesc = "";
	String docName = "";
	String fromScreen = "";
	private Typeface typeface;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_askdoctorquestion);
		footerView = (FrameLayout) getLayoutInflater().inflate(
				R.layout.lazy_footer, null);
		headerView = (LinearLayout) getLayoutInflater().inflate(
				R.layout.question_header, null);
		TextView footerText = (TextView) footerView
				.findViewById(R.id.footer_tv);
		TextView opNameView = (TextView) headerView.findViewById(R.id.opName_tv);
		TextView opDescView = (TextView) headerView.findViewById(R.id.opDesc_tv);
		TextView docNameView = (TextView) headerView
				.findViewById(R.id.docName_tv);
		Button post = (Button) headerView.findViewById(R.id.postq_btn);
		typeface = Typeface.createFromAsset(getAssets(),
				"fonts/Manorama.ttf");
		opDescView.setTypeface(typeface);

		allQuestionsRadio = (RadioButton) findViewById(R.id.allQustions_rdo);
		myQuestionsRadio = (RadioButton) findViewById(R.id.myQuestions_rdo);
		questionList = (ListView) findViewById(R.id.QuestionList);
		Intent intent = getIntent();
		opId = intent.getIntExtra("op_id", 0);
		opName = intent.getStringExtra("op_name");
		opDesc = intent.getStringExtra("op_desc");
		docName = intent.getStringExtra("docName");
		fromScreen = intent.getStringExtra("from");
		// status falls back to -1 when the extra is absent, and only the value 3 hides the post
		// button.
		status = intent.getIntExtra("status", -1);
		userName = FontSettings.getPreference("name", getApplicationContext());
		if(!userName.equals("Guest")){
		userEmail = FontSettings.getPreference("email", getApplicationContext());
		}

		opNameView.setText(opName);
		opDescView.setText(opDesc);
		docNameView.setText(docName);
		if (status == 3) {
			post.setVisibility(View.INVISIBLE);
		} else {
			post.setOnClickListener(new OpenAskdoctorSectionListener(this));
		}
		// The controller is passed to the adapter's setController call, and the controller's adapter field is
		// set to that same adapter, so each holds the other.
		questionsController = new QuestionListController(this, opId);
		questionAdapter = new com.askdr.questions.QuestionListAdapter(this, footerText);
		questionAdapter.setDocName(docName);
		questionAdapter.setController(questionsController);
		questionsController.adapter = questionAdapter;
		allQuestionsRadio
				.setOnCheckedChangeListener(new AllQuestionsCheckListener(this));
		myQuestionsRadio
				.setOnCheckedChangeListener(new MyQuestionsCheckListener(this));

		// The radio listeners are already attached, so this setChecked reaches the matching
		// listener whenever it changes the radio's state. "my" selects my questions, and any other
		// value selects all questions.
		if (fromScreen.equals("my")) {
			System.out.println("Selecting my questions");
			myQuestionsRadio.setChecked(true);
		} else {
			System.out.println("Selecting my all questions");
			allQuestionsRadio.setChecked(true);
		}

		// The header and footer are added before setAdapter, because ListView requires that order
		// on older Android versions.
		questionList.addHeaderView(headerView);
		questionList.addFooterView(footerView);
		questionList.setAdapter(questionAdapter);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		Intent is;
		switch (item.getItemId()) {
		case R.id.settings:
			is = new Intent(getApplicationContext(), Settings.class);
			startActivity(is);
			break;

		default:
			break;
		}

		return true;
	}
}
