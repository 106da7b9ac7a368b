/*
 * Loads topics off the UI thread and hands them to the controller. doInBackground fetches them
 * with TopicsLoader and sorts them by status into an OpResult. onPostExecute then passes that
 * result to setResult and calls refresh on the UI thread.
 */
package com.renvofen.health.askdr;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Iterator;

public final class OpLoadTask extends AsyncTask {

    Context context;
    OpListController callback;
    ArrayList ops = null;
    ArrayList activeOps = null;
    ArrayList inactiveOps = null;
    OpData highlighted = null;

    OpResult result = null;

    @Override
    protected final Object doInBackground(Object... paramVarArgs) {

        TopicsLoader opLoader = new TopicsLoader();
        ops = opLoader.loadTopics(context);
        result = new OpResult();

        activeOps = new ArrayList();
        inactiveOps = new ArrayList();
        // A null list leaves loaded false and both lists empty; loaded becomes true only when
        // iteration ends.
        if (ops != null) {

            Iterator localIterator = ops.iterator();
            while (true) {
                if (!localIterator.hasNext())
                {
                    result.loaded = true;
                    break;
                }
                OpData localOpData = (OpData) localIterator.next();
                int i = localOpData.getStatus();

                // Status 3 goes to inactiveOps and 2 to activeOps. Status 1 becomes the
                // highlighted topic, kept out of both lists, and the last such topic wins; other
                // values are dropped.
                if (i == 3)
                    inactiveOps.add(localOpData);

                else if (i == 2)
                    activeOps.add(localOpData);

                if (i == 1)
                {
                    System.out.println("On highlited");
                    highlighted = localOpData;
                }

            }
        }
        else {
            result.loaded = false;
        }
        result.activeOps = activeOps;
        result.inactiveOps = inactiveOps;
        result.highlightedOp = highlighted;


        System.out.println("Active OP : "+activeOps.size());
        System.out.println("In Active OP : "+inactiveOps.size());


        return result;
    }

    @Override
    protected final void onPostExecute(Object opResult) {
        OpResult result = (OpResult) opResult;


        this.callback.setResult(result);
        this.callback.refresh();

        super.onPostExecute(result);
    }

    public OpLoadTask(Context context, OpListController callback) {

        this.context = context;
        this.callback = callback;
    }
}
