/*
 * Feeds OpData rows to a ListView. The controller clears and refills the items for each filter,
 * and getView builds each row: it colours a side strip by position, fills the names and a
 * shortened description, and wires the row and its ask button to listeners. The controller sets
 * source and showingActive, and OpOpenListener reads source when a row is clicked.
 */
package com.renvofen.health.askdr;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.renvofen.arogyam.R;

import java.util.ArrayList;

public final class OpListAdapter extends BaseAdapter{

    /**
     * Raw list kept in display order; getView casts each entry back to OpData, so only OpData may
     * be added.
     */
    private ArrayList items = new ArrayList();
    Activity activity;
    boolean showingActive = false;
    String source;

    private static LayoutInflater inflater = null;
    private Typeface typeface;

    public OpListAdapter (Activity activity)
    {
        this.activity = activity;
        // Loaded once per adapter and applied only to the description text.
        typeface= Typeface.createFromAsset(activity.getAssets(), "fonts/Manorama.ttf");
        inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public final void clear() {
        this.items.clear();
    }

    public final void addItem(OpData item) {
        this.items.add(item);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int index) {
        return index;
    }

    @Override
    public final long getItemId(int index) {
        return index;
    }

    public final void setShowingActive(boolean b) {
        showingActive= b;
    }

    public final void setSource(String source) {
      this.source = source;
    }

    @Override
    public final View getView(int index, View shownView, ViewGroup viewGroup)
    {
        // A new row is inflated on every call, and shownView is never reused.
        View localView = inflater.inflate(R.layout.op_list, null);

        Button localButton = (Button) localView.findViewById(R.id.q_btn);
        TextView docName_tv = (TextView) localView.findViewById(R.id.docName_tv);
        TextView opName_tv = (TextView) localView.findViewById(R.id.opName_tv);
        TextView des_tv = (TextView) localView.findViewById(R.id.opDesc_tv);
        View redMargin= localView.findViewById(R.id.redMargin);

        // The strip colour cycles by position. Index 0 gives 1 and color2, index 2 gives 3 and
        // color4, index 3 gives 4, which falls to default and color1, and index 4 gives 0 and
        // color1 again.
        int color =index+1;

        int colorValue = color%5;
        System.out.println("Color value  : "+colorValue);

        switch(colorValue){

            case 0:
                redMargin.setBackgroundColor(activity.getResources().getColor(
                        R.color.color1));
                break;
            case 1:
                redMargin.setBackgroundColor(activity.getResources().getColor(
                        R.color.color2));
                break;
            case 2:
                redMargin.setBackgroundColor(activity.getResources().getColor(
                        R.color.color3));
                break;
            case 3:
                redMargin.setBackgroundColor(activity.getResources().getColor(
                        R.color.color4));
                break;
            default:

                System.out.println("On default : "+colorValue);
                redMargin.setBackgroundColor(activity.getResources().getColor(
                        R.color.color1));
        }

        OpData localOpData = (OpData)items.get(index);

        System.out.println("opdata.getDescription() : "+localOpData.getDescription());
        docName_tv.setText(localOpData.getDocName());
        opName_tv.setText(localOpData.getOpName());
        des_tv.setTypeface(typeface);

        String str=localOpData.getDescription();

        // Text over 100 characters keeps its first 100 and gains "...", so a 150-character
        // description shows as 103 characters.
        if(str.length()>100){

            str=str.substring(0,100);
            str+="...";
        }
        des_tv.setText(str);

        // Status 3 hides the ask button but keeps its space; any other status wires it to
        // OpAskListener.
        if (localOpData.getStatus() == 3)
            localButton.setVisibility(View.INVISIBLE);
        else{
            localButton.setOnClickListener(new OpAskListener(this,localOpData));
        }

        // A tap elsewhere on the row opens the topic's questions.
        localView.setOnClickListener(new OpOpenListener(this, localOpData));

        return localView;
    }

}
