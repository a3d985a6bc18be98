/*
 * Unlike the other bindings, it looks up its own views: inflate builds activity_policy without a
 * parent and the private constructor finds the title, back button and web view by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnenia.R;
import com.elnenia.widget.ProgressWebView;

/**
 * The views of layout activity_policy, shared by the privacy policy and user agreement pages.
 */
public final class PolicyBinding {
    public final ConstraintLayout root;
    public final TextView titleView;
    public final ImageButton backButton;
    public final ProgressWebView webView;

    private PolicyBinding(ConstraintLayout root) {
        this.root = root;
        // An id missing from the layout leaves its field null instead of failing here.
        this.titleView = root.findViewById(R.id.title_name);
        this.backButton = root.findViewById(R.id.back_btn);
        this.webView = root.findViewById(R.id.web_view);
    }

    public static PolicyBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's root element to be a ConstraintLayout.
        return new PolicyBinding((ConstraintLayout) inflater.inflate(R.layout.activity_policy, null, false));
    }
}
