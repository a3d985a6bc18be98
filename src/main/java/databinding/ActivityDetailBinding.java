/*
 * Holds the detail screen's views in final fields set once by the constructor; it looks nothing up
 * itself, so the caller must supply each view in parameter order.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnenia.widget.ObservableScrollView;

/**
 * The views of layout activity_detail that DetailActivity keeps, as the view-binding tool would
 * write them.
 */
public final class ActivityDetailBinding {
    public final LinearLayout rootView;
    public final TextView shangxiTab;
    public final TextView contentTab;
    public final TextView zhushiTab;
    public final LinearLayout categoryLayout;
    public final TextView yiwenTab;
    public final TextView shangxiButton;
    public final TextView contentButton;
    public final TextView zhushiButton;
    /**
     * IdentifiedListener kind 5 shows this frame once the scroll y reaches DetailActivity.scrollY,
     * and above that makes it INVISIBLE, which keeps its space in the layout.
     */
    public final FrameLayout contentFrame;
    public final TextView yiwenButton;
    /**
     * Its scroll events drive contentFrame's visibility through that listener.
     */
    public final ObservableScrollView scrollView;
    public final LinearLayout container;
    public final TextView contentText;

    /**
     * Most parameters are TextViews, so swapping two compiles but binds the wrong view; each of
     * the four names appears twice, as a Tab and a Button.
     */
    public ActivityDetailBinding(LinearLayout rootView, TextView shangxiTab, TextView contentTab,
                                 TextView zhushiTab, LinearLayout categoryLayout, TextView yiwenTab,
                                 TextView shangxiButton, TextView contentButton, TextView zhushiButton,
                                 FrameLayout contentFrame, TextView yiwenButton,
                                 ObservableScrollView scrollView, LinearLayout container, TextView contentText) {
        this.rootView = rootView;
        this.shangxiTab = shangxiTab;
        this.contentTab = contentTab;
        this.zhushiTab = zhushiTab;
        this.categoryLayout = categoryLayout;
        this.yiwenTab = yiwenTab;
        this.shangxiButton = shangxiButton;
        this.contentButton = contentButton;
        this.zhushiButton = zhushiButton;
        this.contentFrame = contentFrame;
        this.yiwenButton = yiwenButton;
        this.scrollView = scrollView;
        this.container = container;
        this.contentText = contentText;
    }
}
