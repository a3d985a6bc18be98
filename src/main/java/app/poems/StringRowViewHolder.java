/*
 * Caches the text and container views of a plain string row, kept in the row tag.
 */
package app.poems;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class StringRowViewHolder 
{
	public RelativeLayout container;
	public TextView textView;
}
