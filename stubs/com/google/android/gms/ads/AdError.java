package com.google.android.gms.ads;

/**
 * Stand-in for a Mobile Ads error, handed on when an ad cannot be shown.
 */
public class AdError {
    public final String message;

    /**
     * This stub holds only a message; the Mobile Ads AdError also takes a code and a domain.
     */
    public AdError(String message) {
        this.message = message;
    }
}
