package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads user-earned-reward listener.
 */
public interface OnUserEarnedRewardListener {
    /**
     * Takes no RewardItem argument, unlike the SDK.
     */
    void onUserEarnedReward();
}
