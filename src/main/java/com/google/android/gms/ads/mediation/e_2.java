/*
 * Subclass of a_2 whose constructor passes its first ten arguments to the superclass in the same
 * order. The eleventh, client, is accepted but neither stored nor passed on, so building one gives
 * an a_2 set up with those ten values.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import ads.component.yo;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class e_2 extends a_2 {
	
	public e_2(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras, boolean isTesting, Location location, int taggedForChildDirectedTreatment, int taggedForUnderAgeTreatment, String maxAdContentRating, String watermark, yo client) {
		super(context, bidResponse, serverParameters, mediationExtras, isTesting, location, taggedForChildDirectedTreatment, taggedForUnderAgeTreatment, maxAdContentRating, watermark);
	}
}
