package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.AdSize;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Every constructor parameter is treated as non-null unless annotated otherwise. This includes
 * location and watermark, which the superclass receives.
 */
@ParametersAreNonnullByDefault
public class MediationBannerAdConfiguration extends a_2 {
    /**
     * adSize is accepted but not passed to the superclass; the other ten arguments go to it in
     * order.
     */
    public MediationBannerAdConfiguration(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras, boolean isTesting, Location location, int taggedForChildDirectedTreatment, 
    		int taggedForUnderAgeTreatment, String maxAdContentRating, AdSize adSize, String watermark) {
        super(context, bidResponse, serverParameters, mediationExtras, isTesting, location, taggedForChildDirectedTreatment, taggedForUnderAgeTreatment, maxAdContentRating, watermark);
    }
}
