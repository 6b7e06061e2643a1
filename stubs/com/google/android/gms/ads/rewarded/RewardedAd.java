package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Stand-in for a Mobile Ads rewarded ad (an ad service, not rebuilt): it loads with no network,
 * and showing it puts the same placeholder as the interstitial on screen and grants the reward.
 */
public class RewardedAd {
    public final InterstitialAd placeholder = new InterstitialAd();

    public static void load(Activity activity, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        placeholder.setFullScreenContentCallback(callback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        // Grants the reward once shown, not after watching as in the SDK.
        InterstitialAd.present(placeholder, activity, rewardListener::onUserEarnedReward);
    }
}
