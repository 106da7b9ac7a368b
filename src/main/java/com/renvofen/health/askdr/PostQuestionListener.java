/*
 * Button handler for the active filter's header. It opens Askdoctor at question index 0 for the
 * highlighted topic, passing its id, name, description and doctor name.
 */
package com.renvofen.health.askdr;

import android.content.Intent;
import android.view.View;

final class PostQuestionListener implements View.OnClickListener
{
    PostQuestionListener(OpListController controller, OpData opData)
    {
        this.controller = controller;
        this.opData = opData;
    }

    @Override
    public final void onClick(View paramView)
    {
        Intent localIntent = new Intent(this.controller.activity
                .getApplicationContext(), Askdoctor.class);
        // Matches OpAskListener, which also starts at index 0.
        localIntent.putExtra("q_index", 0);
        localIntent.putExtra("op_id", this.opData.getId());
        localIntent.putExtra("op_name", this.opData.getOpName());
        localIntent.putExtra("op_desc", this.opData.getDescription());

        localIntent.putExtra("docName", this.opData.getDocName());
        this.controller.activity.startActivity(localIntent);
    }
    private final OpData opData;
    final OpListController controller;
}
