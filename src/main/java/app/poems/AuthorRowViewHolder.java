/*
 * Caches the text and container views of one author row, stored in the row's tag by
 * ContentAdapter.
 */
package app.poems;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class AuthorRowViewHolder 
{
    public RelativeLayout container;
    public TextView textView;
}
