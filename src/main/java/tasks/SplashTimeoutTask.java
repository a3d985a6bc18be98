package tasks;

import com.elnenia.activity.SplashActivity;

/**
 * kind 6: the jump from the splash after no ad came (message 1).
 */
public final class SplashTimeoutTask implements Runnable {
    public final int kind;
    public final SplashActivity activity;

    public SplashTimeoutTask(int kind, SplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.jumpHandler.sendEmptyMessage(1);
    }
}
