package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import t3.f_2;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class c_2 extends a_2 {
    /**
     * constructFinished is accepted but not passed to the superclass; username is passed where e_2
     * passes maxAdContentRating.
     */
    public c_2(Context context, String timeString, Bundle originalBundle, Bundle bundle, boolean positionType, Location position, int BIRTHYM, 
    		int gender, String data, f_2 constructFinished, String username) {
        super(context, timeString, originalBundle, bundle, positionType, position, BIRTHYM, gender, data, username);
    }
}
