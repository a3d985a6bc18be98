/*
 * Opens the screen that fits a tapped row, chosen by the kind fixed at construction. Every kind
 * reads the host of the adapter, so the adapter must be a ContentAdapter. Kind 0 passes the Poem
 * to an OnPoemClickListener. Kind 1 and the default start ListActivity with a search type and
 * either the author name or the type string, through the MainActivity hosting the target fragment.
 * Kind 2 starts DetailActivity with the poem. A null host, or a fragment without its own host,
 * makes the tap do nothing.
 */
package app.poems;

import app.fragments.AuthorListFragment;
import app.fragments.AuthorListHost;
import app.fragments.PoemTypeFragment;
import app.fragments.HostCallback;
import listener.ItemClickListener;
import search.SearchPresenterHolder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;

import com.elnenia.activity.DetailActivity;
import com.elnenia.activity.ListActivity;
import com.elnenia.activity.MainActivity;
import com.elnenia.pojo.Poem;
import com.elnenia.utils.Const;

public final class ResultClickListener implements android.view.View.OnClickListener 
{
	public final int kind;
	public final Object value;
	public final BaseAdapter adapter;
	
	public ResultClickListener(BaseAdapter contentAdapter,Object objValue,int kindOfListener) 
	{
		this.kind = kindOfListener;
		this.adapter = contentAdapter;
		this.value = objValue;
	}
	
	
	// kind 0: poem row, 1: author row, 2: search result, other: poem type row
	@Override
	public final void onClick(View view) 
	{
		switch(this.kind)
		{
			case 0:
			{
				OnPoemClickListener clickListener = (OnPoemClickListener)((ContentAdapter)this.adapter).host;
				if (clickListener != null) {
					clickListener.onPoemClick((Poem)this.value);
				}
				return;
			}
			
			case 1:
			{
				ItemClickListener listener = (ItemClickListener)((ContentAdapter)this.adapter).host;
				if (listener != null) {
					// The target must be an AuthorListFragment and its authorListHost a
					// MainActivity, or these casts throw.
					AuthorListHost authorHost = ((AuthorListFragment)listener.target).authorListHost;
					if (authorHost != null) {
						Context context = (MainActivity)authorHost;
						Intent intent = new Intent(context, ListActivity.class);
						intent.putExtra("com.elnenia.search", Const.TYPE_AUTHOR);
						intent.putExtra("com.elnenia.author", (String)this.value);
						context.startActivity(intent);
					}
				}
				return;
			}
			case 2:
			{
				ItemClickListener listener = (ItemClickListener)((ContentAdapter)this.adapter).host;
				if (listener != null) {
					SearchPresenterHolder holder = (SearchPresenterHolder)listener.target;
					Intent intent = new Intent(holder.activity, DetailActivity.class);
					// The value must be a Poem here, as ContentAdapter passes for viewType 2.
					intent.putExtra("com.elnenia.songpoem", (Poem)this.value);
					holder.activity.startActivity(intent);
				}
				return;
			}
			default:
			{
				ItemClickListener listener = (ItemClickListener)((ContentAdapter)this.adapter).host;
				if (listener != null) {
					// Here the target must be a PoemTypeFragment and its host a MainActivity; the
					// value is the string from a viewType 3 row.
					HostCallback typeHost = ((PoemTypeFragment)listener.target).host;
					if (typeHost != null) {
						Context context = (MainActivity)typeHost;
						Intent intent = new Intent(context, ListActivity.class);
						intent.putExtra("com.elnenia.search", Const.TYPE_TYPE);
						intent.putExtra("co.zhima.type", (String)this.value);
						context.startActivity(intent);
					}
				}
				return;
			}
				
		}
	}
}
