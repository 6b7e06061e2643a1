/*
 * Drives the ventilation screen of MainActivity by typing into its fields and checks the results
 * shown: room volume, flow from air changes, outlet flows and sizes per row, grille size from
 * flow, velocity and free opening, number reading under a German default locale, and the collapse
 * state and last screen kept in the sf preferences.
 */
package app.cart;

import static com.brimelia.ductcala.TestSupport.type;
import static org.junit.Assert.assertEquals;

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

import java.util.Locale;

import databinding.FragmentVolume2Binding;

@RunWith(RobolectricTestRunner.class)
public class DuctSizeFragment2Test {
    MainActivity activity;
    DuctSizeFragment2 fragment;
    FragmentVolume2Binding b;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_volume).performClick();
        // commit() is asynchronous, so the transaction is run now to make findFragmentById return
        // the ventilation fragment.
        activity.getSupportFragmentManager().executePendingTransactions();
        fragment = (DuctSizeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        b = fragment.binding;
    }

    @After
    public void closeDatabase() {
        TestSupport.closeDatabase();
    }

    static String t(android.widget.TextView v) {
        return v.getText().toString();
    }

    @Test
    public void roomVolumeFromDimensions() {
        type(b.measureW, "5");
        type(b.measureH, "3");
        type(b.measureL, "8");
        // 5 × 3 × 8 gives a room of 120 m3.
        assertEquals("120", t(b.measureResult));
    }

    @Test
    public void airChangesGiveFlow() {
        type(b.measureW, "5");
        type(b.measureH, "3");
        type(b.measureL, "8");
        type(b.times, "6");
        // 120 m3 at 6 changes an hour is 720; radio4 sets the rate to 10, so the flow becomes
        // 1,200, shown with grouping.
        assertEquals("720", t(b.cmhResult));
        assertEquals("720", t(b.cmhResult2));
        b.radio4.performClick();
        assertEquals("10", t(b.times));
        assertEquals("1,200", t(b.cmhResult));
    }

    @Test
    public void outletsSplitFlowOverRowsAndTotal() {
        type(b.cmhResult, "1200");
        type(b.etTotalDiff, "4");
        assertEquals("300", t(b.tvCmhQty));
        assertEquals("300", t(b.etDiffCmh1));
        assertEquals("350", t(b.etDiffSize11));
        assertEquals("250", t(b.etDiffSize12));
        type(b.etDiffCmh2, "300");
        type(b.etDiffQty2, "2");
        assertEquals("600", t(b.tvCmh2));
        assertEquals("250", t(b.etDiffSize21));
        assertEquals("200", t(b.etDiffSize22));
        assertEquals("1,800", t(b.tvCmh5));
        // Editing one side of row two keeps that side and recomputes the other side and the
        // velocity.
        type(b.etDiffSize21, "400");
        assertEquals("150", t(b.etDiffSize22));
        assertEquals("3.14", t(b.tvDiffMPS2));
    }

    @Test
    public void outletFlowsOf1000ReadBackUnderADotGroupingLocale() {
        Locale deviceLocale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            activity.findViewById(R.id.btn_size).performClick();
            // Switching away and back builds a new fragment under the German locale, where the
            // grouping mark is a dot.
            activity.findViewById(R.id.btn_volume).performClick();
            activity.getSupportFragmentManager().executePendingTransactions();
            b = ((DuctSizeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.container)).binding;
            type(b.cmhResult, "4000");
            type(b.etTotalDiff, "2");
            assertEquals("650", t(b.etDiffSize11));
            assertEquals("300", t(b.etDiffSize12));
        } finally {
            // The device locale is restored even when an assertion fails, so later tests are
            // unaffected.
            Locale.setDefault(deviceLocale);
        }
    }

    @Test
    public void grilleSizedFromFlowVelocityAndOpening() {
        type(b.etDiffCmh, "500");
        type(b.etDiffMps, "3");
        type(b.etDiffOpen, "70");
        // The values agree: 500 m3/h is 0.139 m3/s, which at 3 m/s with 70% free needs 0.0661 m2,
        // a 290 mm circle; 200 × 350 is 0.07 m2, whose 0.049 m2 free passes 2.83 m/s.
        assertEquals("290", t(b.tvDiffDe));
        assertEquals("200", t(b.etDiffSize1));
        assertEquals("350", t(b.etDiffSize2));
        assertEquals("0.07m2  2.83m/s", t(b.tvGrilleMps));
    }

    @Test
    public void collapseStateIsKeptAndResumeRecorded() {
        b.ibtnVentilperhour.performClick();
        assertEquals(View.GONE, b.layPerhour.getVisibility());
        assertEquals(false, activity.getSharedPreferences("sf", Context.MODE_PRIVATE).getBoolean("perhour", true));
        assertEquals("Ventilation", activity.getSupportActionBar().getTitle().toString());
        assertEquals("2", activity.getSharedPreferences("sf", Context.MODE_PRIVATE).getString("LastFragment", null));
        // A new activity without saved state reads LastFragment, so it opens this screen again,
        // and the section must start collapsed from the saved perhour flag.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, ((DuctSizeFragment2) again.getSupportFragmentManager().findFragmentById(R.id.container)).binding.layPerhour.getVisibility());
    }
}
