/*
 * Ask-button handler for a list row. It opens Askdoctor for that row's topic at question index 0,
 * passing id, name, description and doctor name but neither status nor origin.
 */
package com.renvofen.health.askdr;

import android.content.Intent;
import android.view.View;

final class OpAskListener implements View.OnClickListener
{
    private final OpData opData;
    OpAskListener(OpListAdapter adapter, OpData opData)
    {
        this.adapter = adapter;
        this.opData=opData;
    }

    @Override
    public final void onClick(View view) {


        Intent intent = new Intent(adapter.activity.getApplicationContext(), Askdoctor.class);
        intent.putExtra("q_index", 0);
        intent.putExtra("op_id", opData.getId());
        intent.putExtra("op_name", opData.getOpName());
        intent.putExtra("op_desc", opData.getDescription());
        intent.putExtra("docName", opData.getDocName());
        adapter.activity.startActivity(intent);
    }

    final OpListAdapter adapter;
}
