/*
 * Shows LanguageEntity rows, each with a title and a selected or unselected icon. The title comes
 * from getT_title when LanguageConvertUtil reports traditional Chinese, else from getTitle. A row
 * is marked when its type equals selectedType. Every bound row gets a LanguageClickListener for
 * its position, which changes selectedType and, through host, stores the choice. languages starts
 * empty and host starts null, so the caller fills the list and sets host.
 */
package app.poems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.F_2;
import androidx.recyclerview.widget.i0;

import listener.ItemClickListener;

import com.elnenia.R;
import com.elnenia.utils.LanguageConvertUtil;
import com.elnenia.utils.LanguageEntity;

import java.util.ArrayList;
import java.util.List;

public final class LanguageAdapter extends F_2 
{
	 public final Context context;
	 public List languages;
     public ItemClickListener host;
     /**
      * Compared with each entity's type on bind; every row whose type is equal shows the selected
      * icon.
      */
     public int selectedType;
     
	 public LanguageAdapter(Context context)
	 {
		 this.context = context;
		 languages = new ArrayList();
	 }
    
    
    @Override
    public final int a()
    {
        return languages.size();
    }
    
    @Override
    public final void c(final i0 holder, final int pos)
    {
    	if (LanguageConvertUtil.isTraditionalChinese(context)) 
        {
            ((LanguageViewHolder)holder).titleView.setText(((LanguageEntity)languages.get(pos)).getT_title());
        } 
        else 
        {
            ((LanguageViewHolder)holder).titleView.setText(((LanguageEntity)languages.get(pos)).getTitle());
        }
        if (((LanguageEntity)languages.get(pos)).getType() == selectedType) 
        {
            ((LanguageViewHolder)holder).iconView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.icon_selected));
        } 
        else 
        {
            ((LanguageViewHolder)holder).iconView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.icon_unselected));
        }
        ((LanguageViewHolder)holder).rowView.setOnClickListener(new LanguageClickListener(this,pos));
    }

    @Override
    public final i0 d(ViewGroup parent)
    {
    	
        // Inflated against the parent for its layout params, but with false so the row is not
        // attached to it here.
        final View v = LayoutInflater.from(context).inflate(R.layout.item_row_language, parent, false);
        final LanguageViewHolder languageViewHolder = new LanguageViewHolder(v);
        languageViewHolder.titleView = v.findViewById(R.id.tv_title);
        languageViewHolder.iconView = v.findViewById(R.id.iv_icon);
        languageViewHolder.rowView = v.findViewById(R.id.row);
        return languageViewHolder;
    }
}
