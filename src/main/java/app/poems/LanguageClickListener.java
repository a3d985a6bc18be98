/*
 * On a tap, makes the tapped row's language type the adapter's selectedType and refreshes through
 * the adapter. When host is set, it also stores that type with LanguageHelper.setSelectedLanguage
 * for the activity held as host target. The position is the one captured at bind time.
 */
package app.poems;

import android.view.View;

import listener.ItemClickListener;

import com.elnenia.activity.LanguageSelectActivity;
import com.elnenia.utils.LanguageEntity;
import com.elnenia.utils.LanguageHelper;

public final class LanguageClickListener implements View.OnClickListener 
{
	public final LanguageAdapter adapter;
	public final int position;
	
	public LanguageClickListener(LanguageAdapter adapter,int position)
	{
		this.position = position;
		this.adapter = adapter;
	}
	
	@Override
	public final void onClick(View v)
	{
		adapter.selectedType = ((LanguageEntity)adapter.languages.get(this.position)).getType();
		adapter.a.b();
		final ItemClickListener listener = adapter.host;
		if (listener != null)
		{
			// The host target must be a LanguageSelectActivity, or this cast throws.
			final LanguageSelectActivity languageSelect = (LanguageSelectActivity)listener.target;
			LanguageHelper.setSelectedLanguage(languageSelect, ((LanguageEntity)languageSelect.adapter.languages.get(this.position)).getType());
			languageSelect.adapter.a.b();
		}
	}
}
