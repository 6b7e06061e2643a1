package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Callback taking one AdError value; parameters are non-null by default.
 */
@ParametersAreNonnullByDefault
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    /**
     * The two type parameters appear in no member signature.
     */
    void onFailure(AdError value);
}
