package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Mobile Ads interstitial load callback.
 */
public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd interstitialAd);

    public abstract void onAdFailedToLoad(LoadAdError adError);
}
