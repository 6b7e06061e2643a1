package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Mobile Ads rewarded-ad load callback.
 */
public abstract class RewardedAdLoadCallback {
    public abstract void onAdLoaded(RewardedAd rewardedAd);

    public abstract void onAdFailedToLoad(LoadAdError adError);
}
