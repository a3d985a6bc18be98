// Stand-in for the ad SDK's interstitial ad listener (not rebuilt: this program has no ad service).
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onNoAD(AdError error);
}
