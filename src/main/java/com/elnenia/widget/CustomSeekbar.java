/*
 * Builds its two children in code, a label row above a SeekBar, inside a vertical layout. initData
 * must run before use, since it creates the labels and sets the bar's maximum; user moves then
 * reach ResponseOnTouch through the inner change listener.
 */
package com.elnenia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A seekbar with one stop per label, the labels shown above their stops, each larger than the one
 * before. The listener hears the stop that the user chose.
 */
public class CustomSeekbar extends LinearLayout {

    public interface ResponseOnTouch {
        void onTouchResponse(int position);
    }

    private final LinearLayout labelRow;
    private final SeekBar seekBar;
    private ResponseOnTouch responseOnTouch;

    public CustomSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        labelRow = new LinearLayout(context);
        seekBar = new SeekBar(context);
        addView(labelRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // fromUser keeps programmatic setProgress calls from being reported; with no
                // listener set, moves are dropped.
                if (fromUser && responseOnTouch != null) {
                    responseOnTouch.onTouchResponse(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    public void initData(ArrayList<String> labels) {
        // Clearing first lets initData run again without duplicating labels.
        labelRow.removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            // Size in sp grows by 4 per label: three labels get 14, 18 and 22.
            label.setTextSize(14 + 4 * i);
            // First label sits at the start, last at the end, the rest centred; a single label
            // takes START since i is 0.
            label.setGravity(i == 0 ? Gravity.START : i == labels.size() - 1 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
            // Width 0 with weight 1 gives each label an equal share of the row.
            labelRow.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // One step per label: three labels give progress 0, 1 or 2, the same index passed to
        // onTouchResponse.
        seekBar.setMax(labels.size() - 1);
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public void setResponseOnTouch(ResponseOnTouch responseOnTouch) {
        this.responseOnTouch = responseOnTouch;
    }
}
