/*
 * Long-press handler that joins the title, author and content text views with newlines and puts
 * them on the system clipboard as one plain-text clip. It then shows the copied string from
 * resources as a long toast.
 */
package com.elnenia.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elnenia.R;

public final class DetailCopyListener implements View.OnLongClickListener {
    public final DetailActivity activity;
    public final TextView titleView;
    public final TextView authorView;
    public final TextView contentView;

    public DetailCopyListener(DetailActivity activity, TextView titleView, TextView authorView, TextView contentView) {
        this.activity = activity;
        this.titleView = titleView;
        this.authorView = authorView;
        this.contentView = contentView;
    }

    @Override
    public final boolean onLongClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService("clipboard");
        // The clip label is null; for example, title "A", author "B" and content "C" give the clip
        // text "A\nB\nC".
        clipboard.setPrimaryClip(ClipData.newPlainText(null,
                titleView.getText().toString() + "\n" + authorView.getText().toString() + "\n" + contentView.getText().toString()));
        if (clipboard.hasPrimaryClip()) {
            clipboard.getPrimaryClip().getItemAt(0).getText();
        }
        Toast.makeText(activity, activity.getResources().getString(R.string.copied), Toast.LENGTH_LONG).show();
        // Returning false marks the long click as not consumed.
        return false;
    }
}
