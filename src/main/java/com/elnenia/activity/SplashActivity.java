/*
 * Splash screen. Depending on the app channel and HuaweiUtils.shouldShowHuaweiAd, it either shows
 * a fixed image and queues a jump after 1000 ms or sends ONLY_SHOW_HUAWEI_LOGO to jumpHandler. A
 * permission result, whatever its request code or grants, starts an ad fetch. A loaded ad is shown
 * in adContainer, and a missing ad schedules SplashTimeoutTask once 2000 ms have passed since the
 * fetch. canJump is cleared in onPause and set in onResume, so no jump is sent while the screen is
 * in the background.
 */
package com.elnenia.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.elnenia.R;
import com.elnenia.utils.HuaweiUtils;
import com.elnenia.utils.Utils;

import tasks.SplashTimeoutTask;

public class SplashActivity extends BaseActivity implements SplashADListener {

    /**
     * Message codes sent to jumpHandler; SplashMessageHandler decides what each one does.
     */
    private final int SHOW_JUMP_MESSAGE = 1;
    private final int ONLY_SHOW_HUAWEI_LOGO = 100;
    // 用于标志当前的Activity实例是否可以跳转，保证在应用后台时或一些特殊情况下不会跳转；
    public boolean canJump = false;
    public static final int DEFAULT_CODE3 = 0;

    public ImageView splashImage;
    public ImageView logoView;
    public ViewGroup adContainer;
    public final int timeoutMillis = 2000;// 无广告时间
    public SplashAD splashAd;
    public boolean started = false;
    // 开屏拉取广告时间
    public long fetchTime = 0;

    /**
     * Runs the no-ad task on the main thread; onDestroy clears it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final SplashMessageHandler jumpHandler = new SplashMessageHandler(this);

    /**
     * 创建开屏广告实例
     * @param activity
     * @param splashADListener
     */
    public final void loadSplashAd(Activity activity, SplashADListener splashADListener) {
        // Recorded first so onNoAD can measure how long the fetch took.
        fetchTime = System.currentTimeMillis();
        splashAd = new SplashAD(activity, "YOUR_SPLASH_POS_ID", splashADListener, 4000);
        splashAd.fetchAdOnly(); // 获取开屏广告
    }

    @Override
    public final void onADLoaded(long expireTimestamp) {
        // The ad is displayed only here, once loading finishes, inside adContainer.
        splashAd.showAd(adContainer);
    }

    /**
     * 开屏展示成功
     */
    @Override
    public final void onADPresent() {
        // INVISIBLE keeps the image's layout space while the ad shows.
        splashImage.setVisibility(View.INVISIBLE);
    }

    /**
     * 广告被点击
     */
    @Override
    public final void onADClicked() {

    }

    /**
     * 开屏展示结束
     */
    @Override
    public final void onADDismissed() {
        // A dismissal while canJump is false (screen paused) only sets it, and the next onResume
        // then sends the jump.
        if (canJump) {
            jumpHandler.sendEmptyMessage(SHOW_JUMP_MESSAGE);
        } else {
            canJump = true;
        }
    }

    /**
     * 无广告展示
     */
    @Override
    public final void onNoAD(AdError adError) {
        long costTime = System.currentTimeMillis() - fetchTime;
        // Waits out the rest of timeoutMillis: a failure after 500 ms posts the task with a 1500
        // ms delay, and one after 2500 ms posts it at once.
        long currentTime = costTime > timeoutMillis ? 0 : timeoutMillis - costTime;
        mainHandler.postDelayed(new SplashTimeoutTask(6, this), currentTime);
    }

    /**
     * 广告曝光
     */
    @Override
    public final void onADExposure() {

    }

    /**
     * 开屏倒计时回调
     * @param millisUntilFinished
     */
    @Override
    public final void onADTick(long millisUntilFinished) {

    }




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        adContainer = findViewById(R.id.splash_container);
        splashImage = findViewById(R.id.splashImage);
        logoView = findViewById(R.id.appLogo);

        View decorView = getWindow().getDecorView();
        // Hides the navigation bar and lets the layout run under the status bar, which is then
        // made transparent.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        new HuaweiUtils().init(this);

        String channel = Utils.getAppChannel(this);
        // Channels are compared case-sensitively; a null channel matches none and goes to the else
        // branch.
        if (("huawei".equals(channel)
                || "vivo".equals(channel)
                || "xiaomi".equals(channel)
                || "honor".equals(channel)
                || "oppo".equals(channel))
                && !HuaweiUtils.shouldShowHuaweiAd(this)
        ) {
            splashImage.setVisibility(View.VISIBLE);
            logoView.setVisibility(View.GONE);
            jumpHandler.sendEmptyMessageDelayed(SHOW_JUMP_MESSAGE, 1000);
        } else {
            jumpHandler.sendEmptyMessage(ONLY_SHOW_HUAWEI_LOGO);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // canJump can only be true here if the ad was dismissed while paused, so the jump is sent
        // now. On the first resume canJump is still false and is only set.
        if (canJump) {
            if (canJump) {
                jumpHandler.sendEmptyMessage(SHOW_JUMP_MESSAGE);
            } else {
                canJump = true;
            }
        }
        canJump = true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops a pending no-ad jump and any queued jump message so neither runs after destroy.
        mainHandler.removeCallbacksAndMessages(null);
        jumpHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home key events are consumed here and not passed on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1024) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    break;
                }
            }
        }
        loadSplashAd(this, this);
    }
}
