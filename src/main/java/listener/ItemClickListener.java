package listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.elnenia.activity.DetailActivity;
import com.elnenia.activity.SearchActivity;
import com.elnenia.pojo.Poem;
import com.elnenia.utils.Const;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import X.r_2;
import app.poems.OnPoemClickListener;

/**
 * One listener class for several owners; kind tells what target is. 1: SearchActivity, whose
 * result rows open the poem. 4: a SearchPresenterHolder. 7: an AuthorListFragment. 8: a fragment
 * whose poem rows open the poem (PoemListFragment, HomeFragment). 9: a PoemTypeFragment.
 * 19: a DetailActivity's interstitial ad. 20: a LanguageSelectActivity. Adapters read target to
 * reach their owner.
 */
public final class ItemClickListener implements OnPoemClickListener, AdapterView.OnItemClickListener,
        UnifiedInterstitialADListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPoemClick(Poem poem) {
        r_2 fragment = (r_2) target;
        Intent intent = new Intent(fragment.g(), DetailActivity.class);
        intent.putExtra(Const.KEY_POEM, poem);
        fragment.L(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchActivity activity = (SearchActivity) target;
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra(Const.KEY_POEM, (Poem) activity.results.get(position));
        activity.startActivity(intent);
    }

    @Override
    public void onNoAD(AdError error) {
        // No interstitial this time; the detail screen stays as it is.
    }
}
