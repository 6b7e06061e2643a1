package com.google.android.gms.ads;

/**
 * Stand-in for a Mobile Ads load error.
 */
public class LoadAdError {
    public final String domain;
    public final int code;
    public final String message;

    public LoadAdError(String domain, int code, String message) {
        this.domain = domain;
        this.code = code;
        this.message = message;
    }
}
