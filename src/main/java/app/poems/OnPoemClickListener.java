/*
 * Receives the poem of a tapped row when set as a ContentAdapter host for kind 0.
 */
package app.poems;

import com.elnenia.pojo.Poem;

public abstract interface OnPoemClickListener 
{
	public abstract void onPoemClick(Poem poem);
}
