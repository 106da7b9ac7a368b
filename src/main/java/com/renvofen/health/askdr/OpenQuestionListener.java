/*
 * Header-tap handler for the all filter. It opens AskdoctorQuestionSection for the highlighted
 * topic with its id, name, description, doctor name, status and origin "external", the same extras
 * HeaderOpenListener sends.
 */
package com.renvofen.health.askdr;

import android.content.Intent;
import android.view.View;

final class OpenQuestionListener implements View.OnClickListener
{

    OpenQuestionListener(OpListController controller, OpData opData)
    {
        this.controller = controller;
        this.opData =opData;
    }

    @Override
    public final void onClick(View view) {

        // The controller's activity is read at click time, so it must still be set when the header
        // is tapped.
        Intent intent = new Intent(this.controller.activity
                .getApplicationContext(), AskdoctorQuestionSection.class);
        intent.putExtra("op_id", opData.getId());
        intent.putExtra("op_name", opData.getOpName());
        intent.putExtra("op_desc", opData.getDescription());
        intent.putExtra("docName", opData.getDocName());
        intent.putExtra("from", "external");

        intent.putExtra("status", opData.getStatus());
        this.controller.activity.startActivity(intent);
    }

    final OpListController controller;
    private final OpData opData;
}
