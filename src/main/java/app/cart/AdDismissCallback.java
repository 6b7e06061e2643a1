package app.cart;

/**
 * Clears the activity's interstitial reference when the ad closes or fails to show, so a used ad
 * is never shown again.
 */
public class AdDismissCallback extends l.c_2 {
    public final AdLoadCallback owner;

    public AdDismissCallback(AdLoadCallback owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public void c() {
        this.owner.activity.interstitialAd = null;
    }

    @Override
    public void d(t3.a_2 adError) {
        this.owner.activity.interstitialAd = null;
    }

    @Override
    public void e() {
    }
}
