package app.cart;

import com.brimelia.ductcala.Activity_Setting;

/**
 * Keeps the loaded rewarded ad on the activity and clears it when loading fails.
 */
public class RewardLoadCallback extends j4.b_2 {
    public final Activity_Setting activity;

    public RewardLoadCallback(Activity_Setting activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void b(Object loaded) {
        j4.a_2 adInstance = (j4.a_2) loaded;
        activity.rewardedAd = adInstance;
        adInstance.a(new RewardAdCallback(this));
    }

    @Override
    public void a(t3.i_2 error) {
        activity.rewardedAd = null;
    }
}
