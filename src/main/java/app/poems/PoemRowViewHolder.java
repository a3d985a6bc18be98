/*
 * Caches the title and container views of a title-only poem row, kept in the row tag.
 */
package app.poems;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class PoemRowViewHolder 
{
	public RelativeLayout container;
	public TextView titleView;
}
