package com.elnenia.activity;

import android.content.Intent;
import android.view.View;

import com.elnenia.R;
import com.elnenia.utils.LanguageConvertUtil;

public final class DetailActionListener implements View.OnClickListener {
    public final int mode;
    public final DetailActivity activity;

    public DetailActionListener(DetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 closes the detail screen. Any other value shares the poem.
        switch (mode) {
            case 0 -> activity.finish();
            default -> {
                // share the poem as plain text with the html tags stripped
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // Break and opening paragraph tags become newlines, so each line stays on its own;
                // closing paragraph tags are dropped. The non-greedy pattern strips each remaining
                // tag on its own, so "a<b>x</b>c" becomes "axc".
                String content = activity.poem.getContent().replaceAll("<br>", "\n").replaceAll("<p>", "\n").replaceAll("</p>", "")
                        .replaceAll("<.+?>", "");
                intent.putExtra("android.intent.extra.TEXT",
                        "\u3010" + activity.poem.getTitle() + "\u3011\n" + LanguageConvertUtil.changeText2(activity, content)
                        + "\n\n\u67e5\u770b\u66f4\u591a\uff1ahttps://appstore.huawei.com/app/YOUR_APP_ID\u3010"
                        + activity.getString(R.string.app_name) + "\u3011");
                intent.setType("text/plain");
                activity.startActivity(Intent.createChooser(intent, "\u5206\u4eab\u5230"));
            }
        }
    }
}
