/*
 * Holds the title, selection icon and clickable row of one language item; LanguageAdapter fills
 * these fields right after construction.
 */
package app.poems;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.i0;

public final class LanguageViewHolder extends i0 
{
    public TextView titleView;
    public ImageView iconView;
    public RelativeLayout rowView;
    
	public LanguageViewHolder(View view) 
	{
		super(view);
		
	}
}
