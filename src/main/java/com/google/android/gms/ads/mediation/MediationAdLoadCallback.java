package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Callback taking one AdError value; parameters are non-null by default.
 */
@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {
    void e(AdError value);
}
