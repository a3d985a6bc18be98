/*
 * Tests the font-size screen, which stores a text scale chosen on a three-position seekbar, and
 * how MainActivity reacts to its result. The first test chooses a size, checks the stored scale
 * and the OK result, then reopens the screen to check that a net-zero change is reported as
 * cancelled. The second feeds an OK result to MainActivity and checks that it restarts at the
 * stored scale. choose() drives the seekbar the way a user drag would, so the screen's change
 * handling runs.
 */
package com.elnenia;

import static com.elnenia.TestSupport.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;

import com.elnenia.activity.FontSizeSetActivity;
import com.elnenia.activity.MainActivity;
import com.elnenia.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontSizeTest {

    private static SeekBar seekBar(FontSizeSetActivity screen) {
        // The SeekBar sits at child index 1 of the binding's seekbar view.
        return (SeekBar) screen.binding.seekbar.getChildAt(1);
    }

    /** Moves the seekbar as a finger would. */
    private static void choose(FontSizeSetActivity screen, int position) {
        SeekBar bar = seekBar(screen);
        bar.setProgress(position);
        // setProgress reports fromUser as false, so the listener is called directly with true to
        // mimic a drag.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, position, true);
    }

    @Test
    public void choosingASizeStoresItAndReturnsOk() {
        FontSizeSetActivity screen = Robolectric.buildActivity(FontSizeSetActivity.class).setup().get();
        assertEquals("字体大小", screen.binding.titleView.getText().toString());
        assertEquals("拖动下面的滑块，可设置字体大小", screen.binding.labelView.getText().toString());
        // The bar has three positions, 0 to 2, and starts at 1.
        assertEquals(1, seekBar(screen).getProgress());
        assertEquals(2, seekBar(screen).getMax());

        choose(screen, 2);
        screen.binding.backButton.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Position 2 maps to a stored text scale of 1.30.
        assertEquals(1.30f, PreferenceHelper.getPrefTextSize(context()), 0f);

        FontSizeSetActivity again = Robolectric.buildActivity(FontSizeSetActivity.class).setup().get();
        // A reopened screen reads the stored scale back and starts at position 2.
        assertEquals(2, seekBar(again).getProgress());
        // Moving to 0 and back to the stored position 2 counts as no change, so back returns
        // RESULT_CANCELED.
        choose(again, 0);
        choose(again, 2);
        again.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }

    @Test
    public void anOkResultRestartsMainAtTheStoredScale() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PreferenceHelper.setPrefTextSize(context(), 0.85f);
        // An OK result for request code 65536 makes MainActivity finish and start a fresh copy of
        // itself.
        main.onActivityResult(65536, Activity.RESULT_OK, null);
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // The restarted activity applies the stored 0.85 as its configuration fontScale.
        assertEquals(0.85f, restarted.getResources().getConfiguration().fontScale, 0f);

        MainActivity untouched = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A cancelled result for another request code leaves MainActivity running.
        untouched.onActivityResult(1001, Activity.RESULT_CANCELED, null);
        assertFalse(untouched.isFinishing());
    }
}
