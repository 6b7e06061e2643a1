package app.cart;

import android.widget.Toast;

import com.brimelia.ductcala.MainActivity;

public class AdLoadCallback extends c4.b_2 {
    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * The dismiss callback is attached before showing, so closing the ad clears the reference.
     */
    @Override
    public void b(Object loaded) {
        c4.a_2 ad = (c4.a_2) loaded;
        this.activity.interstitialAd = ad;
        ad.b(new AdDismissCallback(this));
        // Re-read from the activity rather than using ad, since the field is the shared reference.
        c4.a_2 interstitialAd = this.activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.d(this.activity);
        }

    }

    /**
     * Clears the reference so no stale ad is shown, and reports domain, code and message in a
     * short toast.
     */
    @Override
    public void a(t3.i_2 adError) {
        this.activity.interstitialAd = null;
        String error = String.format(
                "domain: %s, code: %d, message: %s",
                adError.t,
                adError.r,
                adError.s);
        Toast.makeText(this.activity, "onAdFailedToLoad() with error: " + error, Toast.LENGTH_SHORT).show();
    }
}
