package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Mobile Ads banner view (an ad service, not rebuilt): loading a request shows a
 * plain placeholder banner.
 */
public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores request and shows text at once; the SDK fetches an ad.
     */
    public void loadAd(AdRequest request) {
        setText("Ad");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
        setGravity(Gravity.CENTER);
    }
}
