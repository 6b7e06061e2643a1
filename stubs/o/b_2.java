package o;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK entry point (an ad service, not rebuilt): initialising reports
 * completion at once.
 */
public class b_2 {
    public static void a(Context context, x3.c_2 listener) {
        listener.a(new x3.b_2());
    }
}
