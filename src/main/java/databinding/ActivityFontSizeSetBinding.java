package databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnenia.widget.CustomSeekbar;

/**
 * The views of layout activity_font_size_set, as the view-binding tool would write them: titleView
 * is title_name, labelView font_tip.
 */
public final class ActivityFontSizeSetBinding {
    public final LinearLayout rootView;
    public final ImageButton backButton;
    public final CustomSeekbar seekbar;
    public final TextView titleView;
    public final TextView labelView;

    public ActivityFontSizeSetBinding(LinearLayout rootView, ImageButton backButton, CustomSeekbar seekbar,
                                      TextView titleView, TextView labelView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.seekbar = seekbar;
        this.titleView = titleView;
        this.labelView = labelView;
    }
}
