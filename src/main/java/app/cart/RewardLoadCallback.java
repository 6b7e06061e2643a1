/*
 * Stores a loaded rewarded ad in Activity_Setting with a RewardAdCallback attached to clear it on
 * dismissal; a failed load sets the field to null.
 */
package app.cart;

import com.brimelia.ductcala.Activity_Setting;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardLoadCallback extends RewardedAdLoadCallback {
    public final Activity_Setting activity;

    public RewardLoadCallback(Activity_Setting activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd adInstance) {
        activity.rewardedAd = adInstance;
        // Attached on load, before any show, so the dismissal event is caught.
        adInstance.setFullScreenContentCallback(new RewardAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.rewardedAd = null;
    }
}
