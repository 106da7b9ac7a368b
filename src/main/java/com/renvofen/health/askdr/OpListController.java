/*
 * Drives the topic list screen. OpLoadTask passes an OpResult to setResult and then calls refresh.
 * refresh updates the count views and calls showCurrentFilter, which clears and refills the
 * container and adapter for the filter "active", "inactive", "all" or "myOp". The active and all
 * filters may inflate a header for the highlighted topic; myOp needs a signed-in user. lastMode,
 * headerPending and headerShown carry over between calls and decide when the header is rebuilt and
 * whether the active count includes it.
 */
package com.renvofen.health.askdr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvofen.arogyam.R;
import com.renvofen.arogyam.Signin;
import com.renvofen.health.database.AskDrDao;
import com.renvofen.health.session.FontSettings;

import java.util.ArrayList;
import java.util.Iterator;

public final class OpListController {

    Activity activity;
    String userEmail;
    OpListAdapter adapter;
    private OpResult result;


    // Variables for Filtering modes
    final int modeActive = 1;
    /**
     * modeInactive has the same value as modeActive, so after the inactive filter lastMode tests
     * equal to modeActive below.
     */
    final int modeInactive = 1;
    final int modeAll = 2;
    final int modeMyOp = 3;

    // View components
    FrameLayout messageContainer;
    TextView messageView = null;
    RelativeLayout container = null;
    TextView activeCountView;
    TextView inactiveCountView;
    TextView totalCountView;
    ListView listView;
    LinearLayout headerView = null;

    //  Initial Mode
    String filter = "active";
    /**
     * Starts at 0, which matches no mode, and is set at the end of each filter branch.
     */
    int lastMode = 0;

    /**
     * Set by refresh once a result exists; until then showCurrentFilter does nothing.
     */
    private boolean ready = false;

    /**
     * Forces the first header build under the active filter, whatever lastMode holds.
     */
    boolean headerPending = true;

    /**
     * When true, myOp reads topics from opStore instead of starting MyOpLoadTask.
     */
    boolean cacheEnabled = false;

    boolean loading = false;
    /**
     * True while a header is shown; refresh then counts the highlighted topic as active.
     */
    boolean headerShown = false;
    /**
     * The user's own topics, fetched from opStore only while this list is empty.
     */
    ArrayList myOps = new ArrayList();
    // Typeface
    private Typeface typeface;
    // OpStore
    AskDrDao opStore = null;

    // Initialize variables
    public OpListController() {
        opStore = new AskDrDao();

    }

    public OpListController(Activity activity, OpListAdapter adapter) {

        opStore = new AskDrDao();
        this.adapter = adapter;
        this.activity = activity;

        typeface = Typeface
                .createFromAsset(activity.getAssets(), "fonts/Manorama.ttf");

    }

    //  Refresh the list with latest result
    public final void refresh() {

        // With no result, the network message is shown and ready keeps its previous value.
        if (result != null) {
            ready = true;
            container.removeAllViews();
            showCurrentFilter();

            if (result != null) {

                int activeCount = this.result.activeOps.size();
                int inactiveCount = this.result.inactiveOps.size();

                if (this.activeCountView != null) {
                    // The highlighted topic is kept out of activeOps, so it is added to the shown
                    // count when its header is up: 4 active and 2 inactive with a header display
                    // 5, 2 and 7.
                    if (this.headerShown && this.result.loaded)
                        activeCount++;
                    this.activeCountView.setText(String.valueOf(activeCount));
                    this.inactiveCountView
                            .setText(String.valueOf(inactiveCount));
                    this.totalCountView.setText(String.valueOf(activeCount
                            + inactiveCount));

                }

            }

        } else
            showMessage("Please check your network");

    }

    // Add active operations to Adapter
    private void addActiveOpsToAdapter() {

        // Appends without clearing, so callers clear the adapter first; the result must be
        // non-null and loaded.
        System.out.println("on addActiveToAdapters");
        ArrayList localArrayList = this.result.activeOps;
        Iterator localIterator = localArrayList.iterator();
        while (true) {
            if (!localIterator.hasNext()) {

                break;
            }
            OpData localOpData = (OpData) localIterator.next();
            this.adapter.addItem(localOpData);
        }

    }

    //  Add Inactive operations to Adapter
    private void addInactiveOpsToAdapter() {
        // Same as the active variant but for inactiveOps; the all filter calls it after the active
        // one.
        ArrayList localArrayList;
        Iterator localIterator;
        System.out.println("on addInActiveToAdapters");
        localArrayList = this.result.inactiveOps;
        localIterator = localArrayList.iterator();
        while (true) {
            if (!localIterator.hasNext()) {

                break;
            }
            OpData localOpData = (OpData) localIterator.next();
            this.adapter.addItem(localOpData);
        }
    }

    /**
     * Each branch sets the adapter's source and showingActive, clears and refills the adapter, and
     * records lastMode. An unknown filter string only triggers the final notifyDataSetChanged.
     */
    public final void showCurrentFilter() {

        if (ready) {
            if (filter.equals("active")) {
                System.out.println("Active");
                this.adapter.setSource("external");
                this.adapter.setShowingActive(true);
                this.adapter.clear();
                System.out.println("last active  : " + lastMode);
                // The header is rebuilt on the first active view, after myOp, or when lastMode is
                // 1, which covers both active and inactive; after all, the container is left as it
                // is.
                if ((lastMode == modeActive) || (headerPending == true)
                        || (lastMode == modeMyOp)) {
                    container.removeAllViews();

                    if (this.result.loaded) {

                        OpData localHighlight = this.result.highlightedOp;

                        if (localHighlight != null) {

                            this.headerShown = true;
                            this.headerPending = false;
                            this.headerView = (LinearLayout) activity
                                    .getLayoutInflater().inflate(
                                            R.layout.question_header, null);

                            TextView localTitle = (TextView) this.headerView
                                    .findViewById(R.id.opName_tv);

                            TextView localDescription = (TextView) this.headerView
                                    .findViewById(R.id.opDesc_tv);
                            localDescription.setTypeface(this.typeface);

                            TextView docNameTv = (TextView) this.headerView
                                    .findViewById(R.id.docName_tv);

                            localTitle.setText(localHighlight.getOpName());
                            localDescription
                                    .setText(localHighlight.getDescription());
                            docNameTv.setText(localHighlight.getDocName());

                            container.addView(headerView);

                            Button addQuestion = (Button) this.headerView
                                    .findViewById(R.id.postq_btn);

                            // Under this filter, a tap on the header opens the question section
                            // and the button opens the ask screen.
                            headerView.setOnClickListener(new HeaderOpenListener(
                                    this, localHighlight));

                            addQuestion.setOnClickListener(new PostQuestionListener(this, localHighlight));

                        } else {
                            this.headerShown = false;
                            System.out.println("Null in highlited op");
                        }

                    }

                }
                if (this.result.loaded) {

                    addActiveOpsToAdapter();
                } else {
                    showMessage("Check your internet connection..");
                }

                lastMode = modeActive;

            } else if (filter.equals("inactive")) {
                this.adapter.setSource("external");
                System.out.println("inactive");
                // The inactive filter shows no header, so the container is emptied outright.
                container.removeAllViews();
                this.adapter.setShowingActive(false);

                lastMode = modeInactive;
                this.adapter.clear();

                if (this.result.loaded) {
                    addInactiveOpsToAdapter();
                } else
                    showMessage("Check your internet connection..");

                listView.refreshDrawableState();
            } else if (filter.equals("all")) {
                System.out.println("All");
                this.adapter.setSource("external");

                // headerPending is ignored here, so when all is the first filter shown (lastMode
                // 0), no header is built.
                if ((lastMode == modeActive) || (lastMode == modeMyOp) || (lastMode == modeAll)) {

                    container.removeAllViews();

                    if (this.result.loaded) {
                        OpData localHighlight = this.result.highlightedOp;

                        if (localHighlight != null) {

                            this.headerShown = true;
                            this.headerView = (LinearLayout) activity
                                    .getLayoutInflater().inflate(
                                            R.layout.question_header, null);

                            TextView title = (TextView) this.headerView
                                    .findViewById(R.id.opName_tv);

                            TextView localDescription = (TextView) this.headerView
                                    .findViewById(R.id.opDesc_tv);

                            TextView docNameTv = (TextView) this.headerView
                                    .findViewById(R.id.docName_tv);

                            title.setText(localHighlight.getOpName());
                            localDescription
                                    .setText(localHighlight.getDescription());
                            docNameTv.setText(localHighlight.getDocName());
                            localDescription.setTypeface(this.typeface);

                            container.addView(headerView);

                            Button addQuestion = (Button) this.headerView
                                    .findViewById(R.id.postq_btn);

                            // Uses OpenQuestionListener and OpenAskdoctorListener rather than the
                            // active branch's header listeners.
                            headerView
                                    .setOnClickListener(new OpenQuestionListener(
                                            this, localHighlight));

                            addQuestion.setOnClickListener(new OpenAskdoctorListener(this,
                                    localHighlight));

                        } else {

                            this.headerShown = false;

                        }

                    }

                }

                this.adapter.setShowingActive(true);
                this.adapter.clear();
                if (this.result.loaded) {
                    this.addActiveOpsToAdapter();
                    this.addInactiveOpsToAdapter();
                } else {
                    this.showMessage("Check your internet connection..");
                }
                lastMode = modeAll;

            } else if (filter.equals("myOp")) {
                // Rows tapped in this mode pass "my" as their origin through OpOpenListener.
                this.adapter.setSource("my");

                this.adapter.clear();

                // A guest is sent to Signin, unless myOp was already the last mode; then a
                // tappable "Sign in" message is shown instead.
                if (!isLoggedIn()) {

                    Intent localIntent = new Intent(activity
                            .getApplicationContext(), Signin.class);

                    localIntent.putExtra("myop","MYOP");

                    if (lastMode == modeMyOp) {
                        showMessage("Sign in");
                    } else {
                        activity.startActivity(localIntent);
                    }

                } else {
                    // "Loading" is replaced within this same call by the note below.
                    this.showMessage("Loading");

                    if (cacheEnabled) {

                        if (myOps.size() == 0) {
                            myOps = opStore.loadTopics(this.activity);
                        }
                        for (Iterator iterator = myOps.iterator(); iterator
                                .hasNext();) {

                            OpData op = (OpData) iterator.next();
                            adapter.addItem(op);
                        }
                        if (container != null)
                            container.removeAllViews();

                    } else {

                        // MyOpLoadTask gets the activity and this controller and loads data type
                        // "OP"; execute returns at once, so this call adds nothing to the adapter
                        // itself.
                        MyOpLoadTask opLoadTask = new MyOpLoadTask(this.activity, this);

                        opLoadTask.setDataType("OP");

                        opLoadTask.execute(new Void[0]);

                    }
                    this.showMessage("Only answered questions will be listed here");
                }

                lastMode = modeMyOp;

            }

            adapter.notifyDataSetChanged();
        }

    }

    //	 Checks if any user is logged in
    private boolean isLoggedIn() {
        // Any stored email other than "Guest" counts as signed in. If reading the preference
        // throws, including a null value failing the equals call, the user counts as signed out.
        boolean isLoggedIn = false;
        try {
            userEmail = FontSettings.getPreference("email",
                    this.activity.getApplicationContext());

            if (!userEmail.equals("Guest")) {
                isLoggedIn = true;
            }

        } catch (Exception e) {
            System.out.println("error : " + e.getMessage());
        }

        return isLoggedIn;
    }

    /**
     * The container contents are swapped for the message only when messageView is set. A "Sign in"
     * message also makes the message container open Signin.
     */
    private void showMessage(String paramString) {

        if (messageView != null) {
            messageView.setText(paramString);
            container.removeAllViews();
            container.addView(messageContainer);
        }
        if (paramString.equals("Sign in")) {
            this.messageContainer.setOnClickListener(new SigninIntentListener(this));

        }

    }

    /**
     * Only stores the result; refresh must follow to set ready and show it.
     */
    public final void setResult(OpResult result) {
        this.result = result;

    }

    /**
     * showingActive is false only for "inactive"; the list changes on the next showCurrentFilter
     * call.
     */
    public final void setFilter(String filter) {
        this.filter = filter;
        if (filter.equals("inactive")) {
            this.adapter.setShowingActive(false);
        } else
            this.adapter.setShowingActive(true);

    }
}
