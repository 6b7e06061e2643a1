/*
 * Clears the interstitial ad stored in the owning callback's MainActivity once that ad is
 * dismissed or fails to show, so the activity stops holding a used ad.
 */
package app.cart;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdDismissCallback extends FullScreenContentCallback {
    public final AdLoadCallback owner;

    public AdDismissCallback(AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.activity.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.owner.activity.interstitialAd = null;
    }

    /**
     * While the ad is on screen the stored field is left unchanged.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }
}
