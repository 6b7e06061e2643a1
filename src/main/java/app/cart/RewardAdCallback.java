package app.cart;

/**
 * Clears the rewarded ad on dismissal so the same ad is not shown twice.
 */
public class RewardAdCallback extends l.c_2 {
    public final RewardLoadCallback owner;

    public RewardAdCallback(RewardLoadCallback owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public void c() {
        this.owner.activity.rewardedAd = null;
    }

    @Override
    public void d(t3.a_2 adError) {
    }

    @Override
    public void e() {
    }

}
