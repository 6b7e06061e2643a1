/*
 * Clears the rewarded ad stored in the owner's Activity_Setting when the ad is dismissed; a failed
 * show or the showing itself leaves that field unchanged.
 */
package app.cart;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class RewardAdCallback extends FullScreenContentCallback {
    public final RewardLoadCallback owner;

    public RewardAdCallback(RewardLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.activity.rewardedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

}
