/*
 * Drives the duct sizing screen, the default screen of a fresh MainActivity, by typing flows and
 * sizes and clicking its buttons, then checks the values shown. It covers the recommended round
 * and rectangular sizes, equivalent diameter and velocity of a chosen rectangle or circle, the
 * shape, loss, step and flow-unit buttons, a German default locale, the second sizing panel, the
 * stored suggestion list and the unit preferences read on recreation. Each test stops the view
 * model's executor before closing the database.
 */
package app.cart;

import static com.brimelia.ductcala.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.brimelia.ductcala.MainActivity;
import com.brimelia.ductcala.R;
import com.brimelia.ductcala.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DuctSizeFragmentTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;
    DuctSizeFragment fragment;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // setup() runs the activity up to resumed, which executes the transaction showScreen
        // committed for the default screen 1.
        fragment = (DuctSizeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @After
    public void closeDatabase() throws Exception {
        // Waiting for the executor lets queued inserts finish before their database is closed.
        fragment.viewModel.executor.shutdown();
        fragment.viewModel.executor.awaitTermination(5, TimeUnit.SECONDS);
        TestSupport.closeDatabase();
    }

    @Test
    public void flowGivesRecommendedDuctAndRectangle() {
        type(fragment.binding.etMainCmh, "1000");
        // The values agree: 1000 m3/h is 0.278 m3/s, and a 279 mm circle has 0.0611 m2, which
        // gives 4.54 m/s.
        assertEquals("279", fragment.binding.tvMainResultde.getText().toString());
        assertEquals("0.061", fragment.binding.tvMainResultm2.getText().toString());
        assertEquals("4.54", fragment.binding.tvMainResultmps.getText().toString());
        assertEquals("350", fragment.binding.etSquareSize1.getText().toString());
        assertEquals("200", fragment.binding.etSquareSize2.getText().toString());
    }

    @Test
    public void widthOrDiameterGivesItsResults() {
        type(fragment.binding.etMainCmh, "1000");
        type(fragment.binding.etSquareSize1, "400");
        assertEquals("200", fragment.binding.etSquareSize2.getText().toString());
        // 304.675 agrees with the equivalent diameter of 400 × 200, and 3.81 m/s with the flow
        // through that circle's 0.0729 m2 rather than the 0.08 m2 rectangle.
        assertEquals("304.675", fragment.binding.tvSquareResultde.getText().toString());
        assertEquals("3.81", fragment.binding.tvSquareResultmps.getText().toString());

        fragment.binding.btnSquareCircle.performClick();
        type(fragment.binding.etMainCmh, "2000");
        assertEquals("350", fragment.binding.etCircle.getText().toString());
        type(fragment.binding.etCircle, "300");
        // A 300 mm circle has 0.07069 m2; 2000 m3/h through it is 7.86 m/s.
        assertEquals("0.07069", fragment.binding.tvResultm2c.getText().toString());
        assertEquals("7.86", fragment.binding.tvResultmpsc.getText().toString());
    }

    @Test
    public void buttonsSwitchShapeLossStepAndUnit() {
        fragment.binding.btnSquareCircle.performClick();
        assertFalse(fragment.circleMode);
        assertEquals(View.VISIBLE, fragment.binding.layCircle.getVisibility());
        // In this state the focus runs from the flow field to the circle diameter.
        assertEquals(R.id.et_circle, fragment.binding.etMainCmh.getNextFocusForwardId());
        assertEquals(R.drawable.ic_crop_5_4_24px, shadowOf(fragment.binding.btnSquareCircle.getDrawable()).getCreatedFromResId());
        fragment.binding.btnSquareCircle.performClick();
        assertEquals(View.GONE, fragment.binding.layCircle.getVisibility());

        type(fragment.binding.etMainCmh, "1000");
        type(fragment.binding.etSquareSize1, "400");
        type(fragment.binding.etSquareMps, "5");
        // The default step is 50, so plus and minus move the width by 50 mm.
        fragment.binding.btnPlus.performClick();
        assertEquals("450", fragment.binding.etSquareSize1.getText().toString());
        fragment.binding.btnMinor.performClick();
        assertEquals("400", fragment.binding.etSquareSize1.getText().toString());

        fragment.binding.tbSA.performClick();
        assertEquals(0.08, fragment.pressureMmAq, 0);
        assertTrue(fragment.binding.tbSA.getText().toString().startsWith("RA"));
        type(fragment.binding.etMainCmh, "1000");
        // After the toggle the loss is 0.08, and the same 1000 m3/h needs 292 mm instead of 279.
        assertEquals("292", fragment.binding.tvMainResultde.getText().toString());

        fragment.binding.btnUnitCmh.performClick();
        assertEquals("CMM", fragment.binding.btnUnitCmh.getText().toString());
        // The unit cycles CMH, CMM, CMS and back to CMH; CMM carries the factor 60.
        assertEquals(60.0, fragment.flowFactor, 0);
        fragment.binding.btnUnitCmh.performClick();
        assertEquals("CMS", fragment.binding.btnUnitCmh.getText().toString());
        fragment.binding.btnUnitCmh.performClick();
        assertEquals("CMH", fragment.binding.btnUnitCmh.getText().toString());
    }

    @Test
    public void flowUnitReachesTogglesAndDecimalFlows() {
        fragment.binding.btnUnitCmh.performClick();
        type(fragment.binding.etMainCmh, "100");
        type(fragment.binding.etSquareSize1, "600");
        fragment.binding.tbSA.performClick();
        // One click selected CMM, so 100 is 6000 m3/h, shown here after the RA toggle.
        assertEquals("575", fragment.binding.tvMainResultde.getText().toString());
        assertEquals("500", fragment.binding.etSquareSize2.getText().toString());

        type(fragment.binding.etMainCmh, "12.5");
        fragment.binding.btnUnitCmh.performClick();
        // Switching to CMS reads the typed 12.5 as 45,000 m3/h instead of converting the number.
        assertEquals("45,000", fragment.binding.reversecmh.getText().toString());
        assertEquals("1,232", fragment.binding.tvMainResultde.getText().toString());
    }

    @Test
    public void sizesOf1000mmReadBackUnderADotGroupingLocale() {
        Locale deviceLocale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // Recreation starts the fragment under the German locale; the 1,100 mm height must
            // still read back correctly.
            activity = controller.recreate().get();
            fragment = (DuctSizeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            type(fragment.binding.etMainCmh, "20000");
            type(fragment.binding.etSquareMps, "5");
            assertEquals("1,100", fragment.binding.etSquareSize2.getText().toString());
        } finally {
            Locale.setDefault(deviceLocale);
        }
    }

    @Test
    public void secondPanelSizesItsOwnFlow() {
        // Clicking the title opens the second panel, which has its own flow field.
        fragment.binding.tvSizelisttitle.performClick();
        assertEquals(View.VISIBLE, fragment.binding.layoutSize2.getVisibility());
        type(fragment.binding.etCmh2, "1500");
        assertEquals("500", fragment.binding.etSize2W.getText().toString());
        assertEquals("200", fragment.binding.etSize2H.getText().toString());
        assertEquals("337.03", fragment.binding.tv2De.getText().toString());
        type(fragment.binding.etSize2H, "300");
        // Changing the height to 300 gives 500 × 300, an equivalent diameter of 419.979 and 3.01
        // m/s through that circle.
        assertEquals("419.979", fragment.binding.tv2De.getText().toString());
        assertEquals("3.01", fragment.binding.tv2Mps.getText().toString());
    }

    @Test
    public void suggestionsAreStoredAndListed() throws Exception {
        type(fragment.binding.etMainCmh, "1000");
        // Suggestions reach the adapter through the executor and LiveData, so the test idles until
        // seven rows appear.
        TestSupport.idleUntil(() -> fragment.resultAdapter.getItemCount() == 7);
        for (SizeItem item : fragment.resultAdapter.items) {
            assertTrue(item.data1 > 50 && item.data2 > 0);
        }
        assertTrue(fragment.binding.recyclerview2.getChildCount() > 0);
    }

    @Test
    public void unitPreferencesAndResumeState() {
        assertEquals("Duct Size", activity.getSupportActionBar().getTitle().toString());
        assertEquals("1", activity.getSharedPreferences("sf", Context.MODE_PRIVATE).getString("LastFragment", null));
        assertEquals("W(mm)", fragment.binding.slText1.getText().toString());

        activity.getSharedPreferences("sf", Context.MODE_PRIVATE).edit()
                .putString("strMetric", "inch").putString("unitCMH", "60").putString("strVelocity", "fpm").commit();
        // With saved state MainActivity skips showScreen and the fragment manager restores a new
        // sizing fragment, which has to be fetched again.
        activity = controller.recreate().get();
        fragment = (DuctSizeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("W(inch)", fragment.binding.slText1.getText().toString());
        assertEquals("fpm", fragment.binding.slText3.getText().toString());
        assertEquals(60.0, fragment.flowFactor, 0);
    }
}
