/*
 * Checks the ad wiring of two screens: the data screen's banner shows its loaded text, and the
 * main screen shows an interstitial at start, clears it when dismissed, and clears it with a toast
 * naming the error when loading fails.
 */
package com.brimelia.ductcala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.cart.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @After
    public void closeDatabase() {
        TestSupport.closeDatabase();
    }

    @Test
    public void bannerShowsOnTheDataScreen() {
        Activity_Datako datako = Robolectric.buildActivity(Activity_Datako.class).setup().get();
        assertEquals("Ad", datako.adView.getText().toString());
    }

    @Test
    public void interstitialShowsAtStartAndIsClearedWhenDismissed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The interstitial appears only after posted main-thread work runs.
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.interstitialAd);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        shown.dismiss();
        // Idle again so the dismissal callback runs before the field is checked.
        ShadowLooper.idleMainLooper();
        assertNull(activity.interstitialAd);
    }

    @Test
    public void interstitialLoadFailureClearsTheAdAndSaysWhy() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        new AdLoadCallback(activity).onAdFailedToLoad(new LoadAdError("ads", 3, "No fill"));
        assertNull(activity.interstitialAd);
        // The toast joins the error's domain, code and message in that order.
        assertEquals("onAdFailedToLoad() with error: domain: ads, code: 3, message: No fill", ShadowToast.getTextOfLatestToast());
    }
}
