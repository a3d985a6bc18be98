package callbacks;

import android.view.View;
import android.widget.CompoundButton;

import com.elnenia.activity.DetailActivity;
import com.elnenia.activity.FontSizeSetActivity;
import com.elnenia.utils.SharedPreferencesUtils;
import com.elnenia.widget.CustomSeekbar;
import com.elnenia.widget.ObservableScrollView;

import X.r_2;

/**
 * kind 2: the settings switch stores "PersonalizedState". 5: DetailActivity's scroll shows the
 * fixed category frame once it passes the poem's header (scrollY) and hides it above. 6:
 * FontSizeSetActivity's seekbar picks the text size.
 */
public final class IdentifiedListener implements CompoundButton.OnCheckedChangeListener,
        ObservableScrollView.ScrollViewListener, CustomSeekbar.ResponseOnTouch {
    public final int kind;
    public final Object target;

    public IdentifiedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SharedPreferencesUtils.saveBooleanValue(((r_2) target).F(), "PersonalizedState", isChecked);
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        DetailActivity activity = (DetailActivity) target;
        activity.binding.contentFrame.setVisibility(y >= activity.scrollY ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onTouchResponse(int position) {
        FontSizeSetActivity activity = (FontSizeSetActivity) target;
        activity.textSize = position == 0 ? 0.85f : position == 2 ? 1.30f : 1.0f;
    }
}
