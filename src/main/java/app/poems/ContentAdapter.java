/*
 * Feeds a list view with one of four row kinds fixed by viewType: 0 shows a Poem's title, author
 * and type; 1 shows an AuthorWithType as optional type prefix plus poet name; 2 shows a Poem
 * title; 3 or any other value shows a plain string. getView reuses recycled rows through a holder
 * kept in the view tag and converts text with LanguageConvertUtil.changeText2. Each row container
 * gets a ResultClickListener whose kind equals viewType, and that listener reads the host field on
 * tap.
 */
package app.poems;

import util.StringUtils;
import g.h;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnenia.R;
import com.elnenia.pojo.AuthorWithType;
import com.elnenia.pojo.Poem;
import com.elnenia.utils.LanguageConvertUtil;

import java.util.ArrayList;
import java.util.List;

public final class ContentAdapter extends BaseAdapter
{
	/**
	 * Raw list whose elements are cast per viewType: Poem for 0 and 2, AuthorWithType for 1,
	 * String otherwise.
	 */
	public List items;
	public LayoutInflater inflater;
	public Context context;
	/**
	 * Selects layout, binding and click kind; being final, one adapter never switches row style.
	 */
	public final int viewType;
	/**
	 * Read by ResultClickListener on each tap: cast to OnPoemClickListener for kind 0 and to
	 * ItemClickListener for the rest.
	 */
	public Object host;
	
	
	public ContentAdapter(final Context context,final List items)
	{
		super();
		this.viewType = 2;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}
	
	
	/**
	 * The host argument serves only as the Context for inflating and text conversion; every branch
	 * stores the same three fields, and the host field is not set here.
	 */
	public ContentAdapter(final h host,final ArrayList items,final int viewType)
	{
		super();
		this.viewType = viewType;
		switch(this.viewType)
		{
			
			case 0:
				this.items = items;
				this.inflater = LayoutInflater.from(host);
				this.context = host;
				return;
				
			case 1:
				this.items = items;
				this.inflater = LayoutInflater.from(host);
				this.context = host;
				return;
			
			case 2:
				this.items = items;
				this.inflater = LayoutInflater.from(host);
				this.context = host;
				return;
				
			case 3:
			default:
				this.items = items;
				this.inflater = LayoutInflater.from(host);
				this.context = host;
				return;
			
		}
	}
	
	/**
	 * Fixes viewType 1 but leaves items, inflater and context null, so they must be assigned
	 * before the list asks for counts or views.
	 */
	public ContentAdapter() {
		super();
		this.viewType = 1;
	}
	
	@Override
	public final int getCount()
	{
		switch(this.viewType)
		{
			
			case 0:
				return this.items.size(); 
				
			case 1:
				return this.items.size();

			case 2:
				return this.items.size();
				
			case 3:
			default:
				return this.items.size();
			
		}
		
	}

	@Override
	public final Object getItem(int i)
	{
		switch(this.viewType)
		{
			
			case 0:
				return this.items.get(i); 
				
			case 1:
				return this.items.get(i);

			case 2:
				return this.items.get(i);
				
			case 3:
			default:
				return this.items.get(i);
			
		}
	}

	@Override
	public final long getItemId(int i)
	{
		// The position doubles as the row id, so an id follows the position, not the item.
		switch(this.viewType)
		{
			
			case 0:
				return i;
				
			case 1:
				return i;

			case 2:
				return i;
				
			case 3:
			default:
				return i;
			
		}
	}

	@Override
	public final View getView(int i, View v, ViewGroup parent) 
	{
		// Stays empty when the poem has no author, so the title shows alone; title A with author B
		// gives "A - B".
		String authorSuffix = "";
		switch(this.viewType)
		{
			
			case 0:
				PoemViewHolder viewholder;
				String text;
				// A null view means no recycled row; the new row is inflated without a parent and
				// its holder stored as the tag for later reuse.
				if (v == null) 
				{
					viewholder = new PoemViewHolder();
					v = this.inflater.inflate(R.layout.item_poem, null);
					viewholder.titleView = v.findViewById(R.id.poemTitle);
					viewholder.typeView = v.findViewById(R.id.poemType);
					TextView authorView = v.findViewById(R.id.tv_author);
					viewholder.container = v.findViewById(R.id.container);
					v.setTag(viewholder);
				}
				else 
				{
					viewholder = (PoemViewHolder)v.getTag();
				}
				Poem poem = (Poem)this.items.get(i);
				if (poem.getTitle() != null) 
				{
					
					text = poem.getAuthor();
					if (!TextUtils.isEmpty(text)) 
					{
						authorSuffix = " - " + text;
					}
					text = poem.getTitle();
					viewholder.titleView.setText(LanguageConvertUtil.changeText2(this.context, text + authorSuffix));
				}
				else
				{
					viewholder.titleView.setText("");
				}
				if (poem.getType() != null) 
				{
					viewholder.typeView.setText(LanguageConvertUtil.changeText2(this.context, poem.getType()));
				}
				// A new listener is set on every bind so the click carries this position's poem,
				// not the one the recycled row showed before.
				viewholder.container.setOnClickListener(new ResultClickListener(this, poem,0));
				return v;
	
				
			case 1:
				AuthorRowViewHolder authorHolder;
				if (v == null)
				{
					authorHolder = new AuthorRowViewHolder();
					v = this.inflater.inflate(R.layout.item_poet_row, null);
					authorHolder.textView = v.findViewById(R.id.tv_poet);
					authorHolder.container = v.findViewById(R.id.container);
					v.setTag(authorHolder);
				} 
				else 
				{
					authorHolder = (AuthorRowViewHolder)v.getTag();
				}
				String poetName = ((AuthorWithType)this.items.get(i)).getPoet_name();
				String type = ((AuthorWithType)this.items.get(i)).getType();
				// The row text is cleared when the poet name is empty. The type and colon prefix is
				// added only when the type is non-empty.
				if (!TextUtils.isEmpty(poetName)) 
				{
					if (!TextUtils.isEmpty(type)) 
					{
						text = StringUtils.concat(type, ":");
					} 
					else 
					{
						text = "";
					}
					// With type T and poet name N the row reads "T:N"; with no type it reads just
					// "N".
					authorHolder.textView.setText(LanguageConvertUtil.changeText2(this.context, StringUtils.concat(text, poetName)));
				}
				else
				{
					authorHolder.textView.setText("");
				}
				// The click carries only the poet name, which ResultClickListener kind 1 sends as
				// the author extra.
				authorHolder.container.setOnClickListener(new ResultClickListener(this, poetName,1));
				return v;
		
				
			case 2:
				PoemRowViewHolder poemRowHolder;
				if (v == null)
				{
					poemRowHolder = new PoemRowViewHolder();
					v = this.inflater.inflate(R.layout.item_poem_row, null);
					poemRowHolder.titleView = v.findViewById(R.id.tv_poet);
					poemRowHolder.container = v.findViewById(R.id.container);
					v.setTag(poemRowHolder);
				} 
				else 
				{
					poemRowHolder = (PoemRowViewHolder)v.getTag();
				}
				Poem poem1 = (Poem)this.items.get(i);
				
				// Empty or null titles clear the text, so a recycled row does not keep the
				// previous poem's title.
				if (!TextUtils.isEmpty(poem1.getTitle())) 
				{
					poemRowHolder.titleView.setText(LanguageConvertUtil.changeText2(this.context, poem1.getTitle()));
				}
				else
				{
					poemRowHolder.titleView.setText("");
				}
				
				poemRowHolder.container.setOnClickListener(new ResultClickListener(this, poem1,2));
				return v;
				
				
				
			case 3:
			default:
				StringRowViewHolder stringRowHolder;
				if (v == null)
				{
					stringRowHolder = new StringRowViewHolder();
					v = this.inflater.inflate(R.layout.item_string_row, null);
					stringRowHolder.textView = v.findViewById(R.id.tv_poet);
					stringRowHolder.container = v.findViewById(R.id.container);
					v.setTag(stringRowHolder);
				} 
				else 
				{
					stringRowHolder = (StringRowViewHolder)v.getTag();
				}
				
				
				// Items must be Strings here; the text is set only for a non-empty value.
				String value = (String)this.items.get(i);
				if (!TextUtils.isEmpty(value)) 
				{
					stringRowHolder.textView.setText(LanguageConvertUtil.changeText2(this.context, value));
				}
				// Kind 3 falls to ResultClickListener's default branch, which sends this string to
				// ListActivity as the type extra.
				stringRowHolder.container.setOnClickListener(new ResultClickListener(this, value,3));
				return v;
		}

	}
}
