package fragments;

import android.app.Activity;
import android.view.View;

/**
 * kind 1: FontSizeSetActivity's back button goes through onBackPressed, which saves the size.
 * 2 and 3: the privacy policy and user agreement pages close.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity target;

    public BackClickListener(int kind, Activity target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            target.onBackPressed();
        } else {
            target.finish();
        }
    }
}
