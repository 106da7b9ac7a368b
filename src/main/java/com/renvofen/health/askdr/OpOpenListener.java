/*
 * Row-click handler that opens AskdoctorQuestionSection for the row's topic with its id, name,
 * description, doctor name and status.
 */
package com.renvofen.health.askdr;

import android.content.Intent;
import android.view.View;

final class OpOpenListener implements View.OnClickListener
{
    private final OpData opData;
    OpOpenListener(OpListAdapter adapter, OpData opData)
    {
        this.adapter = adapter;
        this.opData=opData;
    }

    @Override
    public final void onClick(View view) {

        Intent intent = new Intent(adapter.activity.getApplicationContext(), AskdoctorQuestionSection.class);
        intent.putExtra("op_id", opData.getId());
        intent.putExtra("op_name", opData.getOpName());
        intent.putExtra("op_desc", opData.getDescription());
        intent.putExtra("docName", opData.getDocName());
        intent.putExtra("status", opData.getStatus());
        // Read from the adapter at click time, so the origin is whatever source the latest filter
        // set, "external" or "my".
        intent.putExtra("from", adapter.source);
        adapter.activity.startActivity(intent);
    }

    final OpListAdapter adapter;
}
