package com.google.android.gms.ads;

/**
 * Stand-in for a Mobile Ads request and its builder.
 */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
