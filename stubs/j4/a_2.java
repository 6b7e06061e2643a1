package j4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for a Mobile Ads rewarded ad (an ad service, not rebuilt): it loads with no network,
 * and showing it puts the same placeholder as the interstitial on screen and grants the reward.
 */
public class a_2 {
    public final c4.a_2 placeholder = new c4.a_2();

    public static void load(Activity activity, String adUnitId, t3.e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    public void a(l.c_2 callback) {
        placeholder.b(callback);
    }

    public void show(Activity activity, t3.l_2 rewardListener) {
        c4.a_2.present(placeholder, activity, rewardListener::a);
    }
}
