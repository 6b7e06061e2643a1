/*
 * Handles the outcome of an interstitial load for MainActivity. On success it stores the ad in the
 * activity, attaches an AdDismissCallback and shows the ad at once; on failure it clears the
 * stored ad and shows a short toast with the error's domain, code and message.
 */
package app.cart;

import android.widget.Toast;

import com.brimelia.ductcala.MainActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        this.activity.interstitialAd = ad;
        // The callback is attached before show is called, so the dismissal or show failure that
        // follows can clear the activity's field.
        ad.setFullScreenContentCallback(new AdDismissCallback(this));
        InterstitialAd interstitialAd = this.activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this.activity);
        }

    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        this.activity.interstitialAd = null;
        String error = String.format(
                "domain: %s, code: %d, message: %s",
                adError.domain,
                adError.code,
                adError.message);
        Toast.makeText(this.activity, "onAdFailedToLoad() with error: " + error, Toast.LENGTH_SHORT).show();
    }
}
