package c4;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdView;

/**
 * Stand-in for a Mobile Ads interstitial (an ad service, not rebuilt): it loads with no network,
 * answering on the main thread, and showing it puts a plain placeholder on screen until the user
 * closes it. An ad is shown once; showing it again, or with no activity, fails.
 */
public class a_2 {
    public l.c_2 callback;
    public boolean shown;

    public static void load(Activity activity, String adUnitId, t3.e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    public void b(l.c_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        present(this, activity, null);
    }

    /** Shows the placeholder for ad, telling its callback; onShown runs once it is on screen. */
    public static void present(a_2 ad, Activity activity, Runnable onShown) {
        if (ad.shown || activity == null) {
            if (ad.callback != null) {
                ad.callback.d(new t3.a_2(ad.shown ? "The ad has already been shown." : "No activity to show the ad in."));
            }
            return;
        }
        ad.shown = true;
        // The same placeholder as a loaded banner.
        AdView placeholder = new AdView(activity, null);
        placeholder.a(null);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(d -> {
            if (ad.callback != null) {
                ad.callback.c();
            }
        });
        dialog.show();
        if (ad.callback != null) {
            ad.callback.e();
        }
        if (onShown != null) {
            onShown.run();
        }
    }
}
