package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for a Mobile Ads interstitial (an ad service, not rebuilt): it loads with no network,
 * answering on the main thread, and showing it puts a plain placeholder on screen until the user
 * closes it. An ad is shown once; showing it again, or with no activity, fails.
 */
public class InterstitialAd {
    public FullScreenContentCallback callback;
    public boolean shown;

    /**
     * Always succeeds, ignoring adUnitId and request; the SDK can call onAdFailedToLoad.
     */
    public static void load(Activity activity, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        present(this, activity, null);
    }

    /** Shows the placeholder for ad, telling its callback; onShown runs once it is on screen. */
    public static void present(InterstitialAd ad, Activity activity, Runnable onShown) {
        if (ad.shown || activity == null) {
            if (ad.callback != null) {
                ad.callback.onAdFailedToShowFullScreenContent(new AdError(ad.shown ? "The ad has already been shown." : "No activity to show the ad in."));
            }
            return;
        }
        ad.shown = true;
        // The same placeholder as a loaded banner.
        AdView placeholder = new AdView(activity, null);
        placeholder.loadAd(null);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(d -> {
            if (ad.callback != null) {
                ad.callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        if (ad.callback != null) {
            ad.callback.onAdShowedFullScreenContent();
        }
        if (onShown != null) {
            onShown.run();
        }
    }
}
