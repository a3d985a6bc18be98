/*
 * Caches the title, type and container views of a full poem row, kept in the row tag.
 */
package app.poems;

import android.widget.FrameLayout;
import android.widget.TextView;

public final class PoemViewHolder 
{
	public FrameLayout container;
	public TextView titleView;
	public TextView typeView;
}
