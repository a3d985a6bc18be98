/*
 * Hosts four tabs. It builds a bottom navigation bar with four items and keeps one fragment per
 * tab in fragments, in the same order. switchFragment moves between them, and currentIndex is the
 * state that a(int), saved state and onSaveInstanceState share. Fragments are tagged with their
 * index as a string, so after recreation onCreate reuses them by tag. onCreate also counts the
 * launch in preferences and may show a rate dialog; a RESULT_OK from any started activity
 * relaunches this one.
 */
package com.elnenia.activity;

import app.fragments.AuthorListHost;
import fragments.FragmentSwitchListener;
import fragments.HomeFragment;
import app.fragments.HostCallback;
import app.fragments.AuthorListFragment;
import app.fragments.PoemTypeFragment;
import app.fragments.SettingsFragment;

import X.L_2;
import X.r_2;
import X.v_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.FixedBottomNavigationTab;
import com.ashokvarma.bottomnavigation.ShiftingBottomNavigationTab;
import com.elnenia.R;
import com.elnenia.utils.LanguageConvertUtil;
import com.elnenia.widget.StatusBarUtil;

import java.util.ArrayList;
import java.util.Date;

public class MainActivity extends BaseActivity implements FragmentSwitchListener, HostCallback, AuthorListHost, com.ashokvarma.bottomnavigation.a_2 {
    /**
     * Position i holds the fragment for tab i, so this order must match the order in which items
     * are added to navigationBar.d.
     */
    public final ArrayList<r_2> fragments = new ArrayList<>();
    public int currentIndex = 0;
    public r_2 currentFragment = new r_2();
    public BottomNavigationBar navigationBar;
    public L_2 fragmentManager;

    /**
     * Builds one X.a_2 on fragmentManager, calls g on the old currentFragment and h on
     * fragments[currentIndex], then calls d(false); currentIndex must already hold the target
     * position.
     */
    public final void switchFragment() {
        X.a_2 fragmentTransactionWrapper = new X.a_2(this.fragmentManager);
        // e is skipped when p() is true for the target or when the manager already holds a
        // fragment under its tag, so a restored fragment is not passed to e a second time.
        if (this.fragments.get(this.currentIndex).p() || this.fragmentManager.B("" + this.currentIndex) != null) {
            fragmentTransactionWrapper.g(this.currentFragment);
        } else {
            fragmentTransactionWrapper.g(this.currentFragment);
            // The tag is the index as a string, for example "2" for the poem type tab; the restore
            // path in onCreate looks up "0" to "3" by these tags.
            fragmentTransactionWrapper.e(R.id.drawable_1, this.fragments.get(this.currentIndex), "" + this.currentIndex, 1);
        }
        fragmentTransactionWrapper.h(this.fragments.get(this.currentIndex));
        this.currentFragment = this.fragments.get(this.currentIndex);
        fragmentTransactionWrapper.d(false);
    }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
            //是否可渲染状态栏
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
            //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        this.navigationBar = this.findViewById(R.id.linearLayout);
        // With a = 1 and b = 0, the build below keeps a at 1 and turns b into 1. It then hides l
        // and takes the fixed-width branch.
        this.navigationBar.a = 1;
        this.navigationBar.b = 0;
        BottomNavigationItem poemItem = new BottomNavigationItem(R.mipmap.tab_poem, LanguageConvertUtil.changeText2(this, getString(R.string.tab_poems)));
        poemItem.b = R.mipmap.tab_poem_off;
        poemItem.c = true;
        poemItem.e = R.color.tab_selected;
        poemItem.f = R.color.tab_unselected;
        // Items are added in tab order 0 to 3, the same positions that a(int) receives and that
        // fragments uses.
        this.navigationBar.d.add(poemItem);
        BottomNavigationItem authorItem = new BottomNavigationItem(R.mipmap.tab_author, LanguageConvertUtil.changeText2(this, getString(R.string.tab_authors)));
        authorItem.b = R.mipmap.tab_author_off;
        authorItem.c = true;
        authorItem.e = R.color.tab_selected;
        authorItem.f = R.color.tab_unselected;
        this.navigationBar.d.add(authorItem);
        BottomNavigationItem typeItem = new BottomNavigationItem(R.mipmap.tab_type, LanguageConvertUtil.changeText2(this, getString(R.string.tab_types)));
        typeItem.b = R.mipmap.tab_type_off;
        typeItem.c = true;
        typeItem.e = R.color.tab_selected;
        typeItem.f = R.color.tab_unselected;
        this.navigationBar.d.add(typeItem);
        BottomNavigationItem settingsItem = new BottomNavigationItem(R.mipmap.tab_settings, LanguageConvertUtil.changeText2(this, getString(R.string.tab_settings)));
        settingsItem.b = R.mipmap.tab_settings_off;
        settingsItem.c = true;
        settingsItem.e = R.color.tab_selected;
        settingsItem.f = R.color.tab_unselected;
        this.navigationBar.d.add(settingsItem);
        this.navigationBar.g = 0;
        this.navigationBar.f = -1;

        // build the tabs for the chosen navigation mode
        ArrayList tabs = this.navigationBar.e;
        tabs.clear();
        ArrayList items = this.navigationBar.d;
        if (!items.isEmpty()) {
            this.navigationBar.n.removeAllViews();
            // An a of 0 is resolved from the item count: three or fewer gives 1, more gives 2. A b
            // of 0 then becomes 1 when a is 1, otherwise 2.
            if (this.navigationBar.a == 0) {
                if (items.size() <= 3) {
                    this.navigationBar.a = 1;
                } else {
                    this.navigationBar.a = 2;
                }
            }
            if (this.navigationBar.b == 0) {
                if (this.navigationBar.a == 1) {
                    this.navigationBar.b = 1;
                } else {
                    this.navigationBar.b = 2;
                }
            }
            if (this.navigationBar.b == 1) {
                this.navigationBar.l.setVisibility(View.GONE);
                this.navigationBar.m.setBackgroundColor(this.navigationBar.k);
            }
            WindowManager windowManager = (WindowManager) this.navigationBar.getContext().getSystemService("window");
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            int screenWidth = point.x;
            int mode = this.navigationBar.a;
            // a values 1 and 3 take the fixed-width else branch, 2 and 4 take the shifting branch,
            // and any other value builds no tabs.
            if (mode != 1 && mode != 3) {
                if (mode == 2 || mode == 4) {
                    Context context = this.navigationBar.getContext();
                    int itemCount = items.size();
                    int minWidth = (int) context.getResources().getDimension(R.dimen.shifting_tab_min_width);
                    int itemWidth = (int) context.getResources().getDimension(R.dimen.shifting_tab_max_width);
                    double minWidthValue = minWidth;
                    double count = itemCount;
                    // Factors of count + 0.5, + 0.625 and + 0.75 let count - 1 tabs of itemWidth
                    // plus one active tab of 1.5, 1.625 or 1.75 times that width fill the screen.
                    double halfExtra = count + 0.5;
                    double maxWidthValue = itemWidth;
                    double threeQuarterExtra = count + 0.75;
                    double maxTotal = maxWidthValue * threeQuarterExtra;
                    double width = screenWidth;
                    int activeWidth;
                    // Example with 4 items, a 64 px min and a 96 px max: 1080 px exceeds 96 * 4.75
                    // = 456, giving 96 and 168. 280 px is below 64 * 4.5 = 288, giving 280 / 4.5 =
                    // 62 and 93.
                    if (width < minWidthValue * halfExtra) {
                        itemWidth = (int) (width / halfExtra);
                        activeWidth = (int) (itemWidth * 1.5);
                    } else if (width > maxTotal) {
                        activeWidth = (int) (maxWidthValue * 1.75);
                    } else {
                        double fiveEighthExtra = count + 0.625;
                        double upperBound = minWidthValue * threeQuarterExtra;
                        itemWidth = (int) (width / halfExtra);
                        activeWidth = (int) (itemWidth * 1.5);
                        // The widest factor that keeps itemWidth above min is used: at 300 px, 300
                        // > 64 * 4.625 = 296 gives 64 and 104, and 300 < 64 * 4.75 = 304 stops
                        // there.
                        if (width > minWidthValue * fiveEighthExtra) {
                            itemWidth = (int) (width / fiveEighthExtra);
                            activeWidth = (int) (itemWidth * 1.625);
                            if (width > upperBound) {
                                itemWidth = (int) (width / threeQuarterExtra);
                                activeWidth = (int) (itemWidth * 1.75);
                            }
                        }
                    }
                    for (BottomNavigationItem item : (ArrayList<BottomNavigationItem>) items) {
                        ShiftingBottomNavigationTab tab = new ShiftingBottomNavigationTab(this.navigationBar.getContext());
                        this.navigationBar.c(this.navigationBar.a == 4, tab, item, itemWidth, activeWidth);
                    }
                }
            } else {
                Context context = this.navigationBar.getContext();
                int itemCount = items.size();
                context.getResources().getDimension(R.dimen.fixed_tab_min_width);
                int tabWidth = (int) context.getResources().getDimension(R.dimen.fixed_tab_max_width);
                // items is non-empty here, so itemCount is at least 1. The tabs share the width
                // evenly, capped at fixed_tab_max_width; 1080 px over 4 items gives 270 unless the
                // cap is smaller.
                int evenWidth = screenWidth / itemCount;
                if (evenWidth <= tabWidth) {
                    tabWidth = evenWidth;
                }
                for (BottomNavigationItem item : (ArrayList<BottomNavigationItem>) items) {
                    FixedBottomNavigationTab tab = new FixedBottomNavigationTab(this.navigationBar.getContext());
                    this.navigationBar.c(this.navigationBar.a == 3, tab, item, tabWidth, tabWidth);
                }
            }
            int tabCount = tabs.size();
            int firstSelected = this.navigationBar.g;
            // Calls a with g when tabs holds more entries than g, otherwise with 0 if tabs has
            // any.
            if (tabCount > firstSelected) {
                this.navigationBar.a(firstSelected, true, false, false);
            } else if (!tabs.isEmpty()) {
                this.navigationBar.a(0, true, false, false);
            }
        }

        this.fragmentManager = ((v_2) r.b).d;

        // On recreation the saved index is restored. Fragments the manager still holds under tags
        // "0" to "3" are reused, and new ones are created only for missing tags.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt("STATE_FRAGMENT_SHOW", 0);
            fragments.removeAll(fragments);

            final r_2 frag0 = fragmentManager.B("0");
            final r_2 frag1 = fragmentManager.B("1");
            final r_2 frag2 = fragmentManager.B("2");
            final r_2 frag3 = fragmentManager.B("3");

            r_2 fragmentHome = frag0 != null ? frag0 :  new HomeFragment();
            r_2 fragmentAuthor = frag1 != null ? frag1 : new AuthorListFragment();
            r_2 fragmentType = frag2 != null ? frag2 : new PoemTypeFragment();
            r_2 fragmentSettings = frag3 != null ? frag3 : new SettingsFragment();

            fragments.add(fragmentHome);
            fragments.add(fragmentAuthor);
            fragments.add(fragmentType);
            fragments.add(fragmentSettings);
            final X.a_2 fragmentTransactionWrapper = new X.a_2(fragmentManager);
            // Only the fragment at currentIndex gets h and every other one gets g, all in one
            // X.a_2 that ends with d(false).
            for (int i = 0; i < fragments.size(); i++) {
                r_2 fragment = fragments.get(i);
                if (i == this.currentIndex) {
                    fragmentTransactionWrapper.h(fragment);
                } else {
                    fragmentTransactionWrapper.g(fragment);
                }
            }
            fragmentTransactionWrapper.d(false);
            currentFragment = fragments.get(currentIndex);
        } else {
            // First start: four new fragments in tab order, then switchFragment for index 0.
            fragments.add(new HomeFragment());
            fragments.add(new AuthorListFragment());
            fragments.add(new PoemTypeFragment());
            fragments.add(new SettingsFragment());
            switchFragment();
        }

        // Called on both paths with currentIndex, which is 0 on a fresh start or the saved index
        // after recreation.
        navigationBar.a(currentIndex, false, true, true);
        navigationBar.h = this;

        // rate dialog: configure, count this launch and show the dialog when it is due
        if (S0.a_2.g == null) {
            synchronized (S0.a_2.class) {
                if (S0.a_2.g == null) {
                    S0.a_2.g = new S0.a_2(this);
                }
            }
        }
        S0.a_2 manager = S0.a_2.g;
        // Below, c is compared as days since install, d as a launch count and e as days since the
        // remind date: 3, 5 and 1 here.
        manager.c = 3;
        manager.d = 5;
        manager.e = 1;
        manager.b.a = false;
        manager.f = false;
        Context rateContext = manager.a;
        // The install date is written only while none is stored (read as 0), so later launches
        // keep the first date.
        if (B.e_2.K(rateContext).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = B.e_2.K(rateContext).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        // Each onCreate adds one, so recreation after a configuration change also counts as a
        // launch.
        int launchTimes = B.e_2.K(rateContext).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor editor = B.e_2.K(rateContext).edit();
        editor.putInt("android_rate_launch_times", launchTimes);
        editor.apply();
        S0.a_2 checkManager = S0.a_2.g;
        // f was just set false, so these checks run; any failing check returns from onCreate with
        // no dialog.
        if (!checkManager.f) {
            Context checkContext = checkManager.a;
            // Requires the agree flag (true when unset) and at least d launches; with d = 5 that
            // means from the fifth onCreate on.
            if (!B.e_2.K(checkContext).getBoolean("android_rate_is_agree_show_dialog", true)
                    || B.e_2.K(checkContext).getInt("android_rate_launch_times", 0) < checkManager.d) {
                return;
            }
            long installDate = checkContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L);
            int installDays = checkManager.c;
            // c = 3 gives 3 * 86400000 = 259200000 ms, so the dialog waits three days from the
            // install date.
            if (new Date().getTime() - installDate < installDays * 86400000) {
                return;
            }
            long remindDate = checkContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_remind_interval", 0L);
            int remindInterval = checkManager.e;
            // The same check with e = 1 day, measured from the remind date; with none stored (0)
            // the difference is large and the check passes.
            if (new Date().getTime() - remindDate < remindInterval * 86400000) {
                return;
            }
        }
        S0.a_2 dialogManager = S0.a_2.g;
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, 0);
            S0.c_2 dialogOptions = dialogManager.b;
            builder.setMessage(getString(R.string.rate_message));
            builder.setTitle(getString(R.string.rate_title));
            builder.setCancelable(false);
            builder.setPositiveButton(getString(R.string.rate_now), new S0.b_2(this, 0));
            // b.a was set false above, so on this path the dialog gets only the positive and
            // negative buttons, and back cannot cancel it.
            if (dialogOptions.a) {
                builder.setNeutralButton(getString(R.string.rate_later), new S0.b_2(this, 1));
            }
            builder.setNegativeButton(getString(R.string.rate_no), new S0.b_2(this, 2));
            builder.create().show();
        }
        }

    /**
     * The bottom bar's tab tap: shows the tapped tab's fragment.
     */
    @Override
    public final void a(int position) {
        // currentIndex must be set before switchFragment, which reads it for the fragment and the
        // tag; it is also what onSaveInstanceState stores.
        currentIndex = position;
        switchFragment();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // For any request code, RESULT_OK finishes this instance and starts it again with its own
        // launch intent, so onCreate runs afresh.
        if (resultCode == Activity.RESULT_OK) {
            Intent intent2 = getIntent();
            finish();
            startActivity(intent2);
        }
    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putInt("STATE_FRAGMENT_SHOW", currentIndex);
        super.onSaveInstanceState(outState);
    }
}
