package com.google.android.gms.ads.mediation;

import t3.a_2;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Callback taking one a_2 value; parameters are non-null by default.
 */
@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {
    void e(a_2 value);
}
