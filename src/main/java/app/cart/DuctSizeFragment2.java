/*
 * Turns three measurements, a multiplier and airflow inputs into rectangular section sizes,
 * equivalent diameters and speeds on one screen. onCreateView binds the views and wires text
 * watchers. Typing the three measurements gives a volume, and times (or a radio row) multiplies it
 * into a total flow. That flow is split over the etTotalDiff outlets and each row is sized:
 * calcHeight picks one side, calcWidth searches for the other, and both rest on calcDiameter and
 * calcVelocity. Row 5 is sized from the sum of rows 1 to 4 by updateResults, while updateFromFlow
 * separately turns a flow, a speed and a percent open into a diameter, a grille area and two
 * grille sides. Most watchers act only while one of their own fields has focus, so the many
 * setText calls between handlers do not set each other off; volume, cmh, areaM2 and aspectRatio
 * carry state between them.
 */
package app.cart;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.brimelia.ductcala.MainActivity;
import com.brimelia.ductcala.R;
import databinding.FragmentVolume2Binding;
import androidx.viewbinding.ViewBindings;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Every result lives in a view of binding. The public fields carry the values that must survive
 * from one handler to the next, and the static update methods take the fragment as an argument and
 * reach those fields and views through it.
 */
public class DuctSizeFragment2 extends Fragment {

    /**
     * Assigned once every view lookup has succeeded in onCreateView and set to null in
     * onDestroyView. Every watcher, click handler and update method reads and writes views through
     * it, so they can only do their work between those two points.
     */
    public FragmentVolume2Binding binding;
    /**
     * Created anew on each onCreateView; it supplies prefs, logTag and parseIntSafe to the
     * handlers and to the static methods.
     */
    public PrefsHelper helper;

    /**
     * Total flow last set by updateFromCmh (volume times the multiplier) or by the user typing
     * into cmhResult; updateFromCmh divides it among the etTotalDiff outlets.
     */
    public int cmh = 0;
    /**
     * Product of the three measure fields, stored by volTextWatcher even when zero or negative.
     * cmhCalTextWatcher recomputes the flow only while it is above zero, so a new multiplier does
     * nothing until all three measures have parsed.
     */
    public double volume = 0.0;
    /**
     * Divisor passed to calcDiameter by calcHeight and calcWidth; nothing in this class changes it
     * from 0.1.
     */
    public double frictionFactor = 0.1;
    /**
     * BigDecimal form used in this class only by calcPipeArea; updateFromFlow builds its own copy
     * of the same value.
     */
    public final BigDecimal pi = BigDecimal.valueOf(3.141592653589793);
    /**
     * Ratio that calcHeight divides the round section's area by before taking the square root.
     * calcHeight rewrites it on every call, so the 1.5 set here only stands until the first
     * sizing.
     */
    public BigDecimal aspectRatio = BigDecimal.valueOf(1.5);

    /**
     * Grille area from the last updateFromFlow run, 0 when that stage failed. The size watchers
     * and diffCalTextWatcher act on etDiffSize1 or etDiffSize2 only while it is above 0.008.
     */
    public double areaM2 = 0.0;
    /**
     * Whole-number pattern with comma grouping and US symbols, so output does not follow the
     * device locale. With half-even rounding, 1234.5 shows as 1,234 and 4.6 as 5. Decimal results
     * such as speeds are shown with string concatenation instead.
     */
    public DecimalFormat formatter;

    /**
     * Mirrors the perhour preference and decides whether layPerhour is shown; the toggle button
     * flips it and saves it.
     */
    public boolean perHour = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        // A new helper per view creation; the watchers and the static methods reach it through the
        // helper field.
        helper = new PrefsHelper(context);
        View view = inflater.inflate(R.layout.fragment_volume2, container, false);

        // Every required view is looked up in turn; the first one missing aborts with its resource name.
        int missingId;
        // A break leaves this block with missingId still holding the id just tried. The block
        // itself ends with return root, so the statement after it runs only after a break.
        missing:
        {
            missingId = R.id.CmhResult;
            EditText cmhResult = ViewBindings.findChildViewById(view, missingId);
            if (cmhResult == null) break missing;
            missingId = R.id.CmhResult2;
            EditText cmhResult2 = ViewBindings.findChildViewById(view, missingId);
            if (cmhResult2 == null) break missing;
            missingId = R.id.Times;
            EditText times = ViewBindings.findChildViewById(view, missingId);
            if (times == null) break missing;
            missingId = R.id.etDiffCmh;
            EditText etDiffCmh = ViewBindings.findChildViewById(view, missingId);
            if (etDiffCmh == null) break missing;
            missingId = R.id.etDiffCmh1;
            EditText etDiffCmh1 = ViewBindings.findChildViewById(view, missingId);
            if (etDiffCmh1 == null) break missing;
            missingId = R.id.etDiffCmh2;
            EditText etDiffCmh2 = ViewBindings.findChildViewById(view, missingId);
            if (etDiffCmh2 == null) break missing;
            missingId = R.id.etDiffCmh3;
            EditText etDiffCmh3 = ViewBindings.findChildViewById(view, missingId);
            if (etDiffCmh3 == null) break missing;
            missingId = R.id.etDiffCmh4;
            EditText etDiffCmh4 = ViewBindings.findChildViewById(view, missingId);
            if (etDiffCmh4 == null) break missing;
            missingId = R.id.etDiffMps;
            EditText etDiffMps = ViewBindings.findChildViewById(view, missingId);
            if (etDiffMps == null) break missing;
            missingId = R.id.etDiffOpen;
            EditText etDiffOpen = ViewBindings.findChildViewById(view, missingId);
            if (etDiffOpen == null) break missing;
            missingId = R.id.etDiffQty1;
            EditText etDiffQty1 = ViewBindings.findChildViewById(view, missingId);
            if (etDiffQty1 == null) break missing;
            missingId = R.id.etDiffQty2;
            EditText etDiffQty2 = ViewBindings.findChildViewById(view, missingId);
            if (etDiffQty2 == null) break missing;
            missingId = R.id.etDiffQty3;
            EditText etDiffQty3 = ViewBindings.findChildViewById(view, missingId);
            if (etDiffQty3 == null) break missing;
            missingId = R.id.etDiffQty4;
            EditText etDiffQty4 = ViewBindings.findChildViewById(view, missingId);
            if (etDiffQty4 == null) break missing;
            missingId = R.id.etDiffSize1;
            EditText etDiffSize1 = ViewBindings.findChildViewById(view, missingId);
            if (etDiffSize1 == null) break missing;
            missingId = R.id.etDiffSize11;
            EditText etDiffSize11 = ViewBindings.findChildViewById(view, missingId);
            if (etDiffSize11 == null) break missing;
            missingId = R.id.etDiffSize12;
            EditText etDiffSize12 = ViewBindings.findChildViewById(view, missingId);
            if (etDiffSize12 == null) break missing;
            missingId = R.id.etDiffSize2;
            EditText etDiffSize2 = ViewBindings.findChildViewById(view, missingId);
            if (etDiffSize2 == null) break missing;
            missingId = R.id.etDiffSize21;
            EditText etDiffSize21 = ViewBindings.findChildViewById(view, missingId);
            if (etDiffSize21 == null) break missing;
            missingId = R.id.etDiffSize22;
            EditText etDiffSize22 = ViewBindings.findChildViewById(view, missingId);
            if (etDiffSize22 == null) break missing;
            missingId = R.id.etDiffSize31;
            EditText etDiffSize31 = ViewBindings.findChildViewById(view, missingId);
            if (etDiffSize31 == null) break missing;
            missingId = R.id.etDiffSize32;
            EditText etDiffSize32 = ViewBindings.findChildViewById(view, missingId);
            if (etDiffSize32 == null) break missing;
            missingId = R.id.etDiffSize41;
            EditText etDiffSize41 = ViewBindings.findChildViewById(view, missingId);
            if (etDiffSize41 == null) break missing;
            missingId = R.id.etDiffSize42;
            EditText etDiffSize42 = ViewBindings.findChildViewById(view, missingId);
            if (etDiffSize42 == null) break missing;
            missingId = R.id.etDiffSize51;
            EditText etDiffSize51 = ViewBindings.findChildViewById(view, missingId);
            if (etDiffSize51 == null) break missing;
            missingId = R.id.etDiffSize52;
            EditText etDiffSize52 = ViewBindings.findChildViewById(view, missingId);
            if (etDiffSize52 == null) break missing;
            missingId = R.id.etTotalDiff;
            EditText etTotalDiff = ViewBindings.findChildViewById(view, missingId);
            if (etTotalDiff == null) break missing;
            missingId = R.id.ibtn_ventilperhour;
            ImageButton ibtnVentilperhour = ViewBindings.findChildViewById(view, missingId);
            if (ibtnVentilperhour == null) break missing;
            missingId = R.id.lay_perhour;
            LinearLayout layPerhour = ViewBindings.findChildViewById(view, missingId);
            if (layPerhour == null) break missing;
            missingId = R.id.measureH;
            EditText measureH = ViewBindings.findChildViewById(view, missingId);
            if (measureH == null) break missing;
            missingId = R.id.measureL;
            EditText measureL = ViewBindings.findChildViewById(view, missingId);
            if (measureL == null) break missing;
            missingId = R.id.measureResult;
            TextView measureResult = ViewBindings.findChildViewById(view, missingId);
            if (measureResult == null) break missing;
            missingId = R.id.measureW;
            EditText measureW = ViewBindings.findChildViewById(view, missingId);
            if (measureW == null) break missing;
            missingId = R.id.radio1;
            LinearLayout radio1 = ViewBindings.findChildViewById(view, missingId);
            if (radio1 == null) break missing;
            missingId = R.id.radio2;
            LinearLayout radio2 = ViewBindings.findChildViewById(view, missingId);
            if (radio2 == null) break missing;
            missingId = R.id.radio3;
            LinearLayout radio3 = ViewBindings.findChildViewById(view, missingId);
            if (radio3 == null) break missing;
            missingId = R.id.radio4;
            LinearLayout radio4 = ViewBindings.findChildViewById(view, missingId);
            if (radio4 == null) break missing;
            missingId = R.id.radio5;
            LinearLayout radio5 = ViewBindings.findChildViewById(view, missingId);
            if (radio5 == null) break missing;
            missingId = R.id.radio6;
            LinearLayout radio6 = ViewBindings.findChildViewById(view, missingId);
            if (radio6 == null) break missing;
            missingId = R.id.radio7;
            LinearLayout radio7 = ViewBindings.findChildViewById(view, missingId);
            if (radio7 == null) break missing;
            missingId = R.id.radio8;
            LinearLayout radio8 = ViewBindings.findChildViewById(view, missingId);
            if (radio8 == null) break missing;
            missingId = R.id.radio9;
            LinearLayout radio9 = ViewBindings.findChildViewById(view, missingId);
            if (radio9 == null) break missing;
            missingId = R.id.tvCmh1;
            TextView tvCmh1 = ViewBindings.findChildViewById(view, missingId);
            if (tvCmh1 == null) break missing;
            missingId = R.id.tvCmh2;
            TextView tvCmh2 = ViewBindings.findChildViewById(view, missingId);
            if (tvCmh2 == null) break missing;
            missingId = R.id.tvCmh3;
            TextView tvCmh3 = ViewBindings.findChildViewById(view, missingId);
            if (tvCmh3 == null) break missing;
            missingId = R.id.tvCmh4;
            TextView tvCmh4 = ViewBindings.findChildViewById(view, missingId);
            if (tvCmh4 == null) break missing;
            missingId = R.id.tvCmh5;
            TextView tvCmh5 = ViewBindings.findChildViewById(view, missingId);
            if (tvCmh5 == null) break missing;
            missingId = R.id.tvCmhQty;
            TextView tvCmhQty = ViewBindings.findChildViewById(view, missingId);
            if (tvCmhQty == null) break missing;
            missingId = R.id.tvDiffDe;
            TextView tvDiffDe = ViewBindings.findChildViewById(view, missingId);
            if (tvDiffDe == null) break missing;
            missingId = R.id.tvDiffDe1;
            TextView tvDiffDe1 = ViewBindings.findChildViewById(view, missingId);
            if (tvDiffDe1 == null) break missing;
            missingId = R.id.tvDiffDe2;
            TextView tvDiffDe2 = ViewBindings.findChildViewById(view, missingId);
            if (tvDiffDe2 == null) break missing;
            missingId = R.id.tvDiffDe3;
            TextView tvDiffDe3 = ViewBindings.findChildViewById(view, missingId);
            if (tvDiffDe3 == null) break missing;
            missingId = R.id.tvDiffDe4;
            TextView tvDiffDe4 = ViewBindings.findChildViewById(view, missingId);
            if (tvDiffDe4 == null) break missing;
            missingId = R.id.tvDiffDe5;
            TextView tvDiffDe5 = ViewBindings.findChildViewById(view, missingId);
            if (tvDiffDe5 == null) break missing;
            missingId = R.id.tvDiffMPS1;
            TextView tvDiffMPS1 = ViewBindings.findChildViewById(view, missingId);
            if (tvDiffMPS1 == null) break missing;
            missingId = R.id.tvDiffMPS2;
            TextView tvDiffMPS2 = ViewBindings.findChildViewById(view, missingId);
            if (tvDiffMPS2 == null) break missing;
            missingId = R.id.tvDiffMPS3;
            TextView tvDiffMPS3 = ViewBindings.findChildViewById(view, missingId);
            if (tvDiffMPS3 == null) break missing;
            missingId = R.id.tvDiffMPS4;
            TextView tvDiffMPS4 = ViewBindings.findChildViewById(view, missingId);
            if (tvDiffMPS4 == null) break missing;
            missingId = R.id.tvDiffMPS5;
            TextView tvDiffMPS5 = ViewBindings.findChildViewById(view, missingId);
            if (tvDiffMPS5 == null) break missing;
            missingId = R.id.tvGrilleMps;
            TextView tvGrilleMps = ViewBindings.findChildViewById(view, missingId);
            if (tvGrilleMps == null) break missing;

            // The inflated layout's root must be a LinearLayout; any other type fails here with
            // ClassCastException before binding is set.
            LinearLayout root = (LinearLayout) view;
            binding = new FragmentVolume2Binding(root, cmhResult, cmhResult2, times,
                    etDiffCmh, etDiffCmh1, etDiffCmh2, etDiffCmh3, etDiffCmh4,
                    etDiffMps, etDiffOpen, etDiffQty1, etDiffQty2, etDiffQty3,
                    etDiffQty4, etDiffSize1, etDiffSize11, etDiffSize12, etDiffSize2,
                    etDiffSize21, etDiffSize22, etDiffSize31, etDiffSize32, etDiffSize41,
                    etDiffSize42, etDiffSize51, etDiffSize52, etTotalDiff, ibtnVentilperhour,
                    layPerhour, measureH, measureL, measureResult, measureW,
                    radio1, radio2, radio3, radio4,
                    radio5, radio6, radio7, radio8,
                    radio9, tvCmh1, tvCmh2, tvCmh3, tvCmh4,
                    tvCmh5, tvCmhQty, tvDiffDe, tvDiffDe1, tvDiffDe2,
                    tvDiffDe3, tvDiffDe4, tvDiffDe5, tvDiffMPS1, tvDiffMPS2,
                    tvDiffMPS3, tvDiffMPS4, tvDiffMPS5, tvGrilleMps);
            // Opts this fragment into options-menu callbacks from its host.
            setHasOptionsMenu(true);

            MainActivity activity = (MainActivity) getActivity();
            // The host must be a MainActivity with a support action bar; the up arrow is hidden
            // here.
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);

            SharedPreferences prefs = getActivity().getSharedPreferences("sf", Context.MODE_PRIVATE);
            formatter = new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US));

            // Read from helper.prefs, not from the sf preferences fetched above, under the same
            // key the toggle button writes. A missing entry counts as true and leaves layPerhour
            // visible.
            perHour = helper.prefs.getBoolean("perhour", true);
            if (!perHour) {
                binding.layPerhour.setVisibility(View.GONE);
            }

            // Computes the volume from the three measure fields. When a multiplier is already
            // entered, it carries the volume on to the flow and the outlet rows.
            TextWatcher volTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Acts only while one of the three measure fields has focus, so it reacts to
                    // the user's typing and not to writes made elsewhere.
                    if (binding.measureW.hasFocus() | binding.measureH.hasFocus() | binding.measureL.hasFocus()) {

                        try {
                            // All three fields must parse. An empty or partial field throws
                            // NumberFormatException, the empty catch below swallows it, and volume
                            // and measureResult keep their previous values. For example, W 4, H 5
                            // and L 2.5 give 50.
                            double w = Double.parseDouble(binding.measureW.getText().toString());
                            double h = Double.parseDouble(binding.measureH.getText().toString());
                            double l = Double.parseDouble(binding.measureL.getText().toString());

                            // computeArea already writes measureResult, or blanks it on failure.
                            // Passing h before l does not matter because the three values are only
                            // multiplied together.
                            volume = computeArea(DuctSizeFragment2.this, w, h, l);
                            // A zero or negative product leaves measureResult as computeArea wrote
                            // it and skips the flow update.
                            if (volume > 0.0) {
                                binding.measureResult.setText(formatter.format(volume));
                                // With times empty there is no multiplier to turn the volume into
                                // a flow, so the update waits until cmhCalTextWatcher sees a
                                // value.
                                if (!binding.times.getText().toString().equals("")) {
                                    updateFromCmh(DuctSizeFragment2.this);
                                }
                            }

                        } catch (Exception e) {

                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };


            // Recomputes the flow whenever times changes, whether the user typed it or a radio row
            // wrote it.
            TextWatcher cmhCalTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // There is no focus check here because the radio rows write times
                    // programmatically and still need this to run. volume must be above zero, that
                    // is, the three measures must already have given a positive product.
                    if (volume > 0.0) {
                        updateFromCmh(DuctSizeFragment2.this);
                    }
                }


                @Override
                public void afterTextChanged(Editable s) {

                }

            };


            // Handles a flow typed straight into cmhResult, bypassing volume and multiplier, and
            // spreads it over the outlets; only rows 1 and 2 are resized here.
            TextWatcher cDester = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Acts only while cmhResult has focus, so writes to cmhResult made while the
                    // user is in another field, such as updateFromCmh's, skip this work.
                    if (binding.cmhResult.hasFocus()) {
                        String message = "mCalCMH2 Start";
                        Log.d(helper.logTag, message);
                        cmh = ViewUtil.readInt(binding.cmhResult, helper);
                        // cmhResult2 has no watcher, so mirroring the value there triggers nothing
                        // further.
                        binding.cmhResult2.setText(formatter.format(cmh));

                        // With 900 in cmhResult and 4 outlets, divideCmh gives 225 per outlet. An
                        // outlet count of zero or less leaves every row untouched.
                        int diff = ViewUtil.readInt(binding.etTotalDiff, helper);
                        if (diff > 0) {
                            int d2 = divideCmh(cmh, diff);
                            binding.tvCmhQty.setText(formatter.format(d2));

                            // These writes fire diffQtyTextWatcher, which returns early because
                            // none of its fields has focus while cmhResult does.
                            binding.etDiffCmh1.setText(formatter.format(d2));
                            binding.etDiffCmh2.setText(formatter.format(d2));
                            binding.etDiffCmh3.setText(formatter.format(d2));
                            binding.etDiffCmh4.setText(formatter.format(d2));

                            if (!binding.etDiffQty1.equals("")) {

                                // Both quantities are parsed before either row is updated. If
                                // etDiffQty2 does not parse, the NumberFormatException skips row 1
                                // as well.
                                try {
                                    int qty1 = Integer.parseInt(binding.etDiffQty1.getText().toString());
                                    int qty2 = Integer.parseInt(binding.etDiffQty2.getText().toString());

                                    updateLeftRow(d2, qty1);
                                    updateRightRow(d2, qty2);

                                } catch (Exception e) {

                                }
                            }
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };

            // Recalculates the grille figures when the flow, speed or percent-open field is
            // edited. Writes to these fields from other handlers pass through only if one of the
            // three holds focus at the time.
            TextWatcher mpsTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (binding.etDiffCmh.hasFocus() | binding.etDiffMps.hasFocus() | binding.etDiffOpen.hasFocus()) {
                        updateFromFlow(DuctSizeFragment2.this);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };

            // Reacts to a change in the outlet count. It splits the total from cmhResult2, fills
            // every per-outlet field, and resizes row 1 and the grille. The first branch repeats
            // size1TextWatcher's work for the case where etDiffSize1 holds focus.
            TextWatcher diffCalTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {

                        String message = "TextWatcher diffCal Start";
                        Log.d(helper.logTag, message);

                        // The grille branch needs areaM2 above 0.008, so updateFromFlow must
                        // already have produced an area.
                        if (binding.etDiffSize1.hasFocus() & (areaM2 > 0.008)) {
                            int size1 = helper.parseIntSafe(binding.etDiffSize1.getText().toString());

                            // Derives the second side from the stored area and the typed first
                            // side; for example, 700 against an area of 1.0 gives 1450.
                            int size2 = simplifyToSize2(size1, areaM2);

                            binding.etDiffSize2.setText(formatter.format(size2));

                            int mpsq = helper.parseIntSafe(binding.etDiffOpen.getText().toString());
                            int cmh = helper.parseIntSafe(binding.etDiffCmh.getText().toString());

                            showVelocityResult(cmh, size1, size2, mpsq);

                        } else {

                            // Takes the total from cmhResult2, the copy that updateFromCmh and
                            // cDester keep in step with cmhResult.
                            int diffcmh = helper.parseIntSafe(binding.cmhResult2.getText().toString());

                            int diff = helper.parseIntSafe(binding.etTotalDiff.getText().toString());
                            // Truncates: a total of 1000 over 3 outlets gives 333. A count of 0
                            // makes divideCmh return 0 instead of throwing.
                            int d1 = divideCmh(diffcmh, diff);
                            binding.tvCmhQty.setText(formatter.format(d1));

                            binding.etDiffCmh1.setText(formatter.format(d1));
                            binding.etDiffCmh2.setText(formatter.format(d1));
                            binding.etDiffCmh3.setText(formatter.format(d1));
                            binding.etDiffCmh4.setText(formatter.format(d1));
                            // While the user is in etTotalDiff, writing etDiffCmh does not pass
                            // mpsTextWatcher's focus check, which is why updateFromFlow is called
                            // explicitly below. The count also goes into etDiffQty1, and
                            // diffQtyTextWatcher ignores that write for the same focus reason.
                            binding.etDiffCmh.setText(formatter.format(d1));
                            binding.etDiffQty1.setText(diff + "");


                            // Shows per-outlet flow times count, so the truncation is visible: 333
                            // × 3 = 999 for a total of 1000.
                            int totalDiff = d1 * diff;
                            binding.tvCmh1.setText(formatter.format(totalDiff));
                            updateFromFlow(DuctSizeFragment2.this);


                            // Sizes row 1 for the whole total, using quantity 1, and rewrites
                            // tvCmh1 with that total, replacing the product written just above.
                            updateLeftRow(diffcmh, 1);


                            String message2 = "TextWatcher diffCal End";
                            Log.d(helper.logTag, message2);

                        }


                    } catch (Exception e) {

                    }
                }


                @Override
                public void afterTextChanged(Editable s) {
                }
            };

            // Resizes the grille from the first side the user types: the second side is derived
            // from areaM2, then the speed line is refreshed. Any change made while etDiffSize1
            // lacks focus, including updateFromFlow's own writes, blanks tvGrilleMps instead.
            TextWatcher size1TextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        Log.d(helper.logTag, "TextWatcher diffCal Start s.length");
                        boolean hasFocus = binding.etDiffSize1.hasFocus();
                        // Needs at least three characters, so 50 is ignored while 500 is acted on;
                        // the stored area must also be above 0.008.
                        if (hasFocus & areaM2 > 0.008 & s.length() > 2) {
                            Log.d(helper.logTag, "TextWatcher diffCal binding.etDiffSize1.hasFocus()");
                            int size1 = helper.parseIntSafe(binding.etDiffSize1.getText().toString());
                            int size2 = simplifyToSize2(size1, areaM2);
                            binding.etDiffSize2.setText(formatter.format(size2));
                            int mpsq = helper.parseIntSafe(binding.etDiffOpen.getText().toString());
                            int cmh = helper.parseIntSafe(binding.etDiffCmh.getText().toString());
                            showVelocityResult(cmh, size1, size2, mpsq);
                        } else {
                            binding.tvGrilleMps.setText("");
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };

            // Works like size1TextWatcher, but keeps both typed sides as they are and only
            // recomputes the speed line.
            TextWatcher size2TextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        Log.d(helper.logTag, "TextWatcher diffCal Start s.length");
                        boolean hasFocus = binding.etDiffSize2.hasFocus();
                        if (hasFocus & areaM2 > 0.008 & s.length() > 2) {
                            Log.d(helper.logTag, "TextWatcher diffCal binding.etDiffSize2.hasFocus()");
                            int size1 = helper.parseIntSafe(binding.etDiffSize1.getText().toString());
                            // Both sides come from the fields as entered; the area-derived second
                            // side is not reapplied here.
                            int size2 = helper.parseIntSafe(binding.etDiffSize2.getText().toString());
                            int cmh = helper.parseIntSafe(binding.etDiffCmh.getText().toString());
                            int mpsq = helper.parseIntSafe(binding.etDiffOpen.getText().toString());
                            showVelocityResult(cmh, size1, size2, mpsq);
                        } else {
                            binding.tvGrilleMps.setText("");
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };

            // Recomputes one outlet row when its per-outlet flow or its quantity is typed, then
            // refreshes row 5 from the new row totals. The row is picked by which field holds
            // focus, checked in order from row 1 to row 4.
            TextWatcher diffQtyTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        if (binding.etDiffCmh1.hasFocus() | binding.etDiffQty1.hasFocus()) {
                            int eachCmh = helper.parseIntSafe(binding.etDiffCmh1.getText().toString());
                            // Row flow is per-outlet flow times quantity: 250 × 4 gives 1000,
                            // which calcHeight and calcWidth size to 300 wide by 250 high.
                            int rowCmh = eachCmh * helper.parseIntSafe(binding.etDiffQty1.getText().toString());
                            // The height is found first because calcWidth searches for the width
                            // that goes with a given height.
                            int startH = calcHeight(rowCmh);
                            int startW = calcWidth(rowCmh, startH);
                            double startDiameter = calcEquivalentDiameter(startW, startH);
                            double startSpeed = calcVelocity(startDiameter, rowCmh);
                            binding.tvCmh1.setText(formatter.format(rowCmh));
                            binding.tvDiffDe1.setText(formatter.format(startDiameter));
                            binding.tvDiffMPS1.setText("" + startSpeed);
                            binding.etDiffSize11.setText(formatter.format(startW));
                            binding.etDiffSize12.setText(formatter.format(startH));
                        } else if (binding.etDiffCmh2.hasFocus() | binding.etDiffQty2.hasFocus()) {
                            int eachCmh = helper.parseIntSafe(binding.etDiffCmh2.getText().toString());
                            int rowCmh = eachCmh * helper.parseIntSafe(binding.etDiffQty2.getText().toString());
                            int startH = calcHeight(rowCmh);
                            int startW = calcWidth(rowCmh, startH);
                            double startDiameter = calcEquivalentDiameter(startW, startH);
                            double startSpeed = calcVelocity(startDiameter, rowCmh);
                            binding.tvCmh2.setText(formatter.format(rowCmh));
                            binding.tvDiffDe2.setText(formatter.format(startDiameter));
                            binding.tvDiffMPS2.setText("" + startSpeed);
                            binding.etDiffSize21.setText(formatter.format(startW));
                            binding.etDiffSize22.setText(formatter.format(startH));
                        } else if (binding.etDiffCmh3.hasFocus() | binding.etDiffQty3.hasFocus()) {
                            int eachCmh = helper.parseIntSafe(binding.etDiffCmh3.getText().toString());
                            int rowCmh = eachCmh * helper.parseIntSafe(binding.etDiffQty3.getText().toString());
                            int startH = calcHeight(rowCmh);
                            int startW = calcWidth(rowCmh, startH);
                            double startDiameter = calcEquivalentDiameter(startW, startH);
                            double startSpeed = calcVelocity(startDiameter, rowCmh);
                            binding.tvCmh3.setText(formatter.format(rowCmh));
                            binding.tvDiffDe3.setText(formatter.format(startDiameter));
                            binding.tvDiffMPS3.setText("" + startSpeed);
                            binding.etDiffSize31.setText(formatter.format(startW));
                            binding.etDiffSize32.setText(formatter.format(startH));
                        } else {
                            // When no row field holds focus, as when updateFromCmh or
                            // diffCalTextWatcher write these fields, the handler returns before
                            // updateResults, so those writes do not recompute row 5.
                            if (!(binding.etDiffCmh4.hasFocus() | binding.etDiffQty4.hasFocus())) {
                                return;
                            }
                            int eachCmh = helper.parseIntSafe(binding.etDiffCmh4.getText().toString());
                            int rowCmh = eachCmh * helper.parseIntSafe(binding.etDiffQty4.getText().toString());
                            int startH = calcHeight(rowCmh);
                            int startW = calcWidth(rowCmh, startH);
                            double startDiameter = calcEquivalentDiameter(startW, startH);
                            double startSpeed = calcVelocity(startDiameter, rowCmh);
                            binding.tvCmh4.setText(formatter.format(rowCmh));
                            binding.tvDiffDe4.setText(formatter.format(startDiameter));
                            binding.tvDiffMPS4.setText("" + startSpeed);
                            binding.etDiffSize41.setText(formatter.format(startW));
                            binding.etDiffSize42.setText(formatter.format(startH));
                        }
                        // Runs after the row's tvCmh field is written, because updateResults reads
                        // all four row totals back from the screen.
                        updateResults(DuctSizeFragment2.this);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };

            // Lets the user set a row's width and recomputes the other side, the equivalent
            // diameter and the speed for that row. The row, 1 to 5, is chosen by focus.
            TextWatcher widthTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        boolean hasFocus = binding.etDiffSize11.hasFocus();
                        boolean equals = binding.tvCmh1.getText().toString().equals("");
                        // The row must already show a flow in its tvCmh field before a typed width
                        // is used.
                        if (hasFocus & !equals) {
                            int rowCmh = helper.parseIntSafe(binding.tvCmh1.getText().toString());
                            int width = helper.parseIntSafe(binding.etDiffSize11.getText().toString());
                            // A zero or unparsed flow or width stops here, before calcWidth would
                            // search with a zero side.
                            if (!(rowCmh > 0 & width > 0)) {
                                return;
                            }
                            // The typed width is passed to calcWidth as the fixed side, and the
                            // returned side is shown as the height. A flow of 1000 with 250 typed
                            // gives 300.
                            int height = calcWidth(rowCmh, width);
                            double diameter = calcEquivalentDiameter(width, height);
                            double speed = calcVelocity(diameter, rowCmh);
                            binding.tvDiffDe1.setText(formatter.format(diameter));
                            binding.tvDiffMPS1.setText("" + speed);
                            // Writing etDiffSize12 fires heightTextWatcher, which returns without
                            // work because etDiffSize11 holds focus. The row's flow is not changed
                            // here, so row 5 is not recomputed.
                            binding.etDiffSize12.setText(formatter.format(height));
                        } else if (binding.etDiffSize21.hasFocus() & !binding.tvCmh2.getText().toString().equals("")) {
                            int rowCmh = helper.parseIntSafe(binding.tvCmh2.getText().toString());
                            int width = helper.parseIntSafe(binding.etDiffSize21.getText().toString());
                            if (!(rowCmh > 0 & width > 0)) {
                                return;
                            }
                            int height = calcWidth(rowCmh, width);
                            double diameter = calcEquivalentDiameter(width, height);
                            double speed = calcVelocity(diameter, rowCmh);
                            binding.tvDiffDe2.setText(formatter.format(diameter));
                            binding.tvDiffMPS2.setText("" + speed);
                            binding.etDiffSize22.setText(formatter.format(height));
                        } else if (binding.etDiffSize31.hasFocus() & !binding.tvCmh3.getText().toString().equals("")) {
                            int rowCmh = helper.parseIntSafe(binding.tvCmh3.getText().toString());
                            int width = helper.parseIntSafe(binding.etDiffSize31.getText().toString());
                            if (!(rowCmh > 0 & width > 0)) {
                                return;
                            }
                            int height = calcWidth(rowCmh, width);
                            double diameter = calcEquivalentDiameter(width, height);
                            double speed = calcVelocity(diameter, rowCmh);
                            binding.tvDiffDe3.setText(formatter.format(diameter));
                            binding.tvDiffMPS3.setText("" + speed);
                            binding.etDiffSize32.setText(formatter.format(height));
                        } else if (binding.etDiffSize41.hasFocus() & !binding.tvCmh4.getText().toString().equals("")) {
                            int rowCmh = helper.parseIntSafe(binding.tvCmh4.getText().toString());
                            int width = helper.parseIntSafe(binding.etDiffSize41.getText().toString());
                            if (!(rowCmh > 0 & width > 0)) {
                                return;
                            }
                            int height = calcWidth(rowCmh, width);
                            double diameter = calcEquivalentDiameter(width, height);
                            double speed = calcVelocity(diameter, rowCmh);
                            binding.tvDiffDe4.setText(formatter.format(diameter));
                            binding.tvDiffMPS4.setText("" + speed);
                            binding.etDiffSize42.setText(formatter.format(height));
                        } else {
                            // Row 5 is checked last; its flow in tvCmh5 comes from updateResults.
                            if (!(binding.etDiffSize51.hasFocus() & !binding.tvCmh5.getText().toString().equals(""))) {
                                return;
                            }
                            int rowCmh = helper.parseIntSafe(binding.tvCmh5.getText().toString());
                            int width = helper.parseIntSafe(binding.etDiffSize51.getText().toString());
                            if (!(rowCmh > 0 & width > 0)) {
                                return;
                            }
                            int height = calcWidth(rowCmh, width);
                            double diameter = calcEquivalentDiameter(width, height);
                            double speed = calcVelocity(diameter, rowCmh);
                            binding.tvDiffDe5.setText(formatter.format(diameter));
                            binding.tvDiffMPS5.setText("" + speed);
                            binding.etDiffSize52.setText(formatter.format(height));
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };

            // Recomputes the equivalent diameter and speed after the user types a row's height,
            // keeping both typed sides; no other side is derived.
            TextWatcher heightTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // The row is chosen by which height field has focus, and it needs a flow
                        // already shown in that row.
                        if (binding.etDiffSize12.hasFocus() & !binding.tvCmh1.getText().toString().equals("")) {
                            int rowCmh = helper.parseIntSafe(binding.tvCmh1.getText().toString());
                            int width = helper.parseIntSafe(binding.etDiffSize11.getText().toString());
                            int height = helper.parseIntSafe(binding.etDiffSize12.getText().toString());
                            // With 300 wide, 250 high and a flow of 1000 this gives about 299.07,
                            // shown as 299, and a speed of 3.95.
                            double diameter = calcEquivalentDiameter(width, height);
                            double speed = calcVelocity(diameter, rowCmh);
                            binding.tvDiffDe1.setText(formatter.format(diameter));
                            binding.tvDiffMPS1.setText(speed + "");
                        } else if (binding.etDiffSize22.hasFocus() & !binding.tvCmh2.getText().toString().equals("")) {
                            int rowCmh = helper.parseIntSafe(binding.tvCmh2.getText().toString());
                            int width = helper.parseIntSafe(binding.etDiffSize21.getText().toString());
                            int height = helper.parseIntSafe(binding.etDiffSize22.getText().toString());
                            double diameter = calcEquivalentDiameter(width, height);
                            double speed = calcVelocity(diameter, rowCmh);
                            binding.tvDiffDe2.setText(formatter.format(diameter));
                            binding.tvDiffMPS2.setText(speed + "");
                        } else if (binding.etDiffSize32.hasFocus() & !binding.tvCmh3.getText().toString().equals("")) {
                            int rowCmh = helper.parseIntSafe(binding.tvCmh3.getText().toString());
                            int width = helper.parseIntSafe(binding.etDiffSize31.getText().toString());
                            int height = helper.parseIntSafe(binding.etDiffSize32.getText().toString());
                            double diameter = calcEquivalentDiameter(width, height);
                            double speed = calcVelocity(diameter, rowCmh);
                            binding.tvDiffDe3.setText(formatter.format(diameter));
                            binding.tvDiffMPS3.setText(speed + "");
                        } else if (binding.etDiffSize42.hasFocus() & !binding.tvCmh4.getText().toString().equals("")) {
                            int rowCmh = helper.parseIntSafe(binding.tvCmh4.getText().toString());
                            int width = helper.parseIntSafe(binding.etDiffSize41.getText().toString());
                            int height = helper.parseIntSafe(binding.etDiffSize42.getText().toString());
                            double diameter = calcEquivalentDiameter(width, height);
                            double speed = calcVelocity(diameter, rowCmh);
                            binding.tvDiffDe4.setText(formatter.format(diameter));
                            binding.tvDiffMPS4.setText(speed + "");
                        } else {
                            if (!(binding.etDiffSize52.hasFocus() & !binding.tvCmh5.getText().toString().equals(""))) {
                                return;
                            }
                            int rowCmh = helper.parseIntSafe(binding.tvCmh5.getText().toString());
                            int width = helper.parseIntSafe(binding.etDiffSize51.getText().toString());
                            int height = helper.parseIntSafe(binding.etDiffSize52.getText().toString());
                            double diameter = calcEquivalentDiameter(width, height);
                            double speed = calcVelocity(diameter, rowCmh);
                            binding.tvDiffDe5.setText(formatter.format(diameter));
                            binding.tvDiffMPS5.setText(speed + "");
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };


            // The three measure fields share one watcher, which only checks that one of them has
            // focus, not which one.
            binding.measureW.addTextChangedListener(volTextWatcher);
            binding.measureH.addTextChangedListener(volTextWatcher);
            binding.measureL.addTextChangedListener(volTextWatcher);
            // etTotalDiff's watcher has no focus check, so any change to the outlet count
            // redistributes the flow.
            binding.etTotalDiff.addTextChangedListener(diffCalTextWatcher);
            binding.cmhResult.addTextChangedListener(cDester);

            // times is also written by the radio rows below, and those writes run this watcher
            // too.
            binding.times.addTextChangedListener(cmhCalTextWatcher);

            binding.etDiffCmh.addTextChangedListener(mpsTextWatcher);
            binding.etDiffMps.addTextChangedListener(mpsTextWatcher);
            binding.etDiffOpen.addTextChangedListener(mpsTextWatcher);

            // Each of rows 1 to 4 attaches its flow and quantity fields to diffQtyTextWatcher and
            // its width and height to the width and height watchers. Row 5 has only width and
            // height, because its flow comes from updateResults.
            binding.etDiffCmh1.addTextChangedListener(diffQtyTextWatcher);
            binding.etDiffQty1.addTextChangedListener(diffQtyTextWatcher);
            binding.etDiffSize11.addTextChangedListener(widthTextWatcher);
            binding.etDiffSize12.addTextChangedListener(heightTextWatcher);
            binding.etDiffCmh2.addTextChangedListener(diffQtyTextWatcher);
            binding.etDiffQty2.addTextChangedListener(diffQtyTextWatcher);
            binding.etDiffSize21.addTextChangedListener(widthTextWatcher);
            binding.etDiffSize22.addTextChangedListener(heightTextWatcher);
            binding.etDiffCmh3.addTextChangedListener(diffQtyTextWatcher);
            binding.etDiffQty3.addTextChangedListener(diffQtyTextWatcher);
            binding.etDiffSize31.addTextChangedListener(widthTextWatcher);
            binding.etDiffSize32.addTextChangedListener(heightTextWatcher);
            binding.etDiffCmh4.addTextChangedListener(diffQtyTextWatcher);
            binding.etDiffQty4.addTextChangedListener(diffQtyTextWatcher);
            binding.etDiffSize41.addTextChangedListener(widthTextWatcher);
            binding.etDiffSize42.addTextChangedListener(heightTextWatcher);
            binding.etDiffSize51.addTextChangedListener(widthTextWatcher);
            binding.etDiffSize52.addTextChangedListener(heightTextWatcher);
            // updateFromFlow writes both grille side fields, and both watchers then blank
            // tvGrilleMps unless their field holds focus.
            binding.etDiffSize1.addTextChangedListener(size1TextWatcher);
            binding.etDiffSize2.addTextChangedListener(size2TextWatcher);

            // Flips perHour, shows or hides layPerhour with a matching arrow icon, and saves the
            // new state so the next onCreateView starts the same way.
            binding.ibtnVentilperhour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences.Editor editor;
                    if (perHour) {
                        perHour = false;
                        binding.layPerhour.setVisibility(View.GONE);
                        binding.ibtnVentilperhour.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                        editor = helper.prefs.edit();
                        editor.putBoolean("perhour", false);
                    } else {
                        perHour = true;
                        binding.layPerhour.setVisibility(View.VISIBLE);
                        binding.ibtnVentilperhour.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                        editor = helper.prefs.edit();
                        editor.putBoolean("perhour", true);
                    }
                    // apply writes the preference in the background; perHour in memory is already
                    // updated.
                    editor.apply();
                }
            });
            // Each radio row writes a fixed multiplier into times: 5, 6, 8, 10, 12, 15, 20, 30 or
            // 60. The resulting text change runs cmhCalTextWatcher, which multiplies volume by it.
            binding.radio1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.times.setText(String.valueOf(5));
                }
            });
            binding.radio2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.times.setText(String.valueOf(6));
                }
            });
            binding.radio3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.times.setText(String.valueOf(8));
                }
            });
            binding.radio4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.times.setText(String.valueOf(10));
                }
            });
            binding.radio5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.times.setText(String.valueOf(12));
                }
            });
            binding.radio6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.times.setText(String.valueOf(15));
                }
            });
            binding.radio7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.times.setText(String.valueOf(20));
                }
            });
            binding.radio8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.times.setText(String.valueOf(30));
                }
            });
            binding.radio9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.times.setText(String.valueOf(60));
                }
            });

            return root;
        }
        // missingId holds the id whose lookup returned null, and getResourceName turns it into the
        // resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Returns the exact BigDecimal product of the three values as a double and also writes it to
     * measureResult. If a value is NaN or infinite, BigDecimal.valueOf throws, measureResult is
     * blanked and 0 is returned. The given fragment's binding and formatter must already be set.
     */
    public static double computeArea(DuctSizeFragment2 ductSizeFragment2, double w, double l, double h) {

        double volume = 0.0;
        try {

            volume = BigDecimal.valueOf(w)

                    .multiply(BigDecimal.valueOf(l)

                    ).multiply(BigDecimal.valueOf(h)).doubleValue();
            ductSizeFragment2.binding.measureResult.setText(ductSizeFragment2.formatter.format(volume));

        } catch (Exception e) {
            ductSizeFragment2.binding.measureResult.setText("");
        }

        return volume;
    }

    /**
     * Row 5 is sized from the sum of the four row flows. Rows 1 to 4 must
     * already show their flows in tvCmh1 to tvCmh4 before this runs.
     */
    public static void updateResults(DuctSizeFragment2 ductSizeFragment2) {

        // Each of rows 1 to 4 contributes the total it shows: rows of 1000 and 1000, with rows 3
        // and 4 at 0, give 2000.
        int cmh = ductSizeFragment2.helper.parseIntSafe(ductSizeFragment2.binding.tvCmh1.getText().toString());
        int tStart = ductSizeFragment2.helper.parseIntSafe(ductSizeFragment2.binding.tvCmh2.getText().toString());
        int tMid = ductSizeFragment2.helper.parseIntSafe(ductSizeFragment2.binding.tvCmh3.getText().toString());
        int tEnd = ductSizeFragment2.helper.parseIntSafe(ductSizeFragment2.binding.tvCmh4.getText().toString());

        cmh = cmh + tStart + tMid + tEnd;

        // 2000 is at or above 1501, so calcHeight sizes this row with ratio 2, and the width
        // search then works against that height.
        int startHeight = ductSizeFragment2.calcHeight(cmh);
        int startWidth = ductSizeFragment2.calcWidth(cmh, startHeight);
        double startDiameter = ductSizeFragment2.calcEquivalentDiameter(startWidth, startHeight);
        double startSpeed = ductSizeFragment2.calcVelocity(startDiameter, cmh);

        ductSizeFragment2.binding.tvCmh5.setText(ductSizeFragment2.formatter.format(cmh));

        ductSizeFragment2.binding.tvDiffDe5.setText(ductSizeFragment2.formatter.format(startDiameter));
        ductSizeFragment2.binding.tvDiffMPS5.setText("" + startSpeed);
        ductSizeFragment2.binding.etDiffSize51.setText(ductSizeFragment2.formatter.format(startWidth));
        ductSizeFragment2.binding.etDiffSize52.setText(ductSizeFragment2.formatter.format(startHeight));

    }

    /**
     * Turns volume times the multiplier in times into the total flow and writes it to cmhResult
     * and cmhResult2. When etTotalDiff holds a positive count, it spreads the flow evenly over the
     * four per-outlet fields and resizes each of rows 1 to 4 whose flow times quantity is
     * positive. It does not touch row 5. Callers run it only when volume is above zero or times is
     * filled.
     */
    public static void updateFromCmh(DuctSizeFragment2 ductSizeFragment2) {
        String message2 = "mCalCMH Start";
        Log.d(ductSizeFragment2.helper.logTag, message2);

        try {
            // An unparseable times skips this whole block, so cmh and both result fields keep
            // their old values, while the outlet split below still runs with the old cmh.
            double increasing = Double.parseDouble(ductSizeFragment2.binding.times.getText().toString());
            double v = ductSizeFragment2.volume;
            int cmh = 0;
            try {
                // intValue truncates: a volume of 33.3 with multiplier 5 is 166.5 and gives 166,
                // and 50 with 6 gives 300.
                cmh = BigDecimal.valueOf(v).multiply(BigDecimal.valueOf(increasing)).intValue();
            } catch (Exception e) {

            }
            ductSizeFragment2.cmh = cmh;
            ductSizeFragment2.binding.cmhResult.setText(ductSizeFragment2.formatter.format(cmh));
            ductSizeFragment2.binding.cmhResult2.setText(ductSizeFragment2.formatter.format(ductSizeFragment2.cmh));
        } catch (Exception e) {

        }

        // A count of zero or less ends the method here, with the rows untouched.
        int diff = ViewUtil.readInt(ductSizeFragment2.binding.etTotalDiff, ductSizeFragment2.helper);

        if (diff > 0) {
            // 300 over 3 outlets gives 100 per outlet.
            int startD = ductSizeFragment2.divideCmh(ductSizeFragment2.cmh, diff);
            ductSizeFragment2.binding.tvCmhQty.setText(ductSizeFragment2.formatter.format(startD));

            ductSizeFragment2.binding.etDiffCmh1.setText(ductSizeFragment2.formatter.format(startD));
            ductSizeFragment2.binding.etDiffCmh2.setText(ductSizeFragment2.formatter.format(startD));
            ductSizeFragment2.binding.etDiffCmh3.setText(ductSizeFragment2.formatter.format(startD));
            ductSizeFragment2.binding.etDiffCmh4.setText(ductSizeFragment2.formatter.format(startD));

            // The per-outlet flows are read back from the fields just written rather than taken
            // from startD, then multiplied by each row's quantity below.
            int qty1 = ViewUtil.readInt(ductSizeFragment2.binding.etDiffCmh1, ductSizeFragment2.helper);
            int qty2 = ViewUtil.readInt(ductSizeFragment2.binding.etDiffCmh2, ductSizeFragment2.helper);
            int qty3 = ViewUtil.readInt(ductSizeFragment2.binding.etDiffCmh3, ductSizeFragment2.helper);
            int qty4 = ViewUtil.readInt(ductSizeFragment2.binding.etDiffCmh4, ductSizeFragment2.helper);

            int qty1b = ViewUtil.readInt(ductSizeFragment2.binding.etDiffQty1, ductSizeFragment2.helper);
            int qty2b = ViewUtil.readInt(ductSizeFragment2.binding.etDiffQty2, ductSizeFragment2.helper);
            int qty3b = ViewUtil.readInt(ductSizeFragment2.binding.etDiffQty3, ductSizeFragment2.helper);
            int qty4b = ViewUtil.readInt(ductSizeFragment2.binding.etDiffQty4, ductSizeFragment2.helper);

            // With 100 per outlet and 2 in etDiffQty1, row 1 carries 200.
            qty1 = qty1 * qty1b;

            qty2 = qty2 * qty2b;

            qty3 = qty3 * qty3b;

            qty4 = qty4 * qty4b;

            int startH;
            int startW;
            double startDiameter;
            double startSpeed;

            // Rows whose product is zero or less keep whatever they showed before.
            if (qty1 > 0) {
                startH = ductSizeFragment2.calcHeight(qty1);
                startW = ductSizeFragment2.calcWidth(qty1, startH);

                startDiameter = ductSizeFragment2.calcEquivalentDiameter(startW, startH);

                startSpeed = ductSizeFragment2.calcVelocity(startDiameter, qty1);

                ductSizeFragment2.binding.tvCmh1.setText(ductSizeFragment2.formatter.format(qty1));
                ductSizeFragment2.binding.tvDiffDe1.setText(ductSizeFragment2.formatter.format(startDiameter));
                ductSizeFragment2.binding.tvDiffMPS1.setText("" + startSpeed);
                ductSizeFragment2.binding.etDiffSize11.setText(ductSizeFragment2.formatter.format(startW));
                ductSizeFragment2.binding.etDiffSize12.setText(ductSizeFragment2.formatter.format(startH));


            }

            if (qty2 > 0) {
                startH = ductSizeFragment2.calcHeight(qty2);
                startW = ductSizeFragment2.calcWidth(qty2, startH);

                startDiameter = ductSizeFragment2.calcEquivalentDiameter(startW, startH);

                startSpeed = ductSizeFragment2.calcVelocity(startDiameter, qty2);

                ductSizeFragment2.binding.tvCmh2.setText(ductSizeFragment2.formatter.format(qty2));
                ductSizeFragment2.binding.tvDiffDe2.setText(ductSizeFragment2.formatter.format(startDiameter));
                ductSizeFragment2.binding.tvDiffMPS2.setText("" + startSpeed);
                ductSizeFragment2.binding.etDiffSize21.setText(ductSizeFragment2.formatter.format(startW));
                ductSizeFragment2.binding.etDiffSize22.setText(ductSizeFragment2.formatter.format(startH));


            }

            if (qty3 > 0) {
                startH = ductSizeFragment2.calcHeight(qty3);
                startW = ductSizeFragment2.calcWidth(qty3, startH);

                startDiameter = ductSizeFragment2.calcEquivalentDiameter(startW, startH);

                startSpeed = ductSizeFragment2.calcVelocity(startDiameter, qty3);

                ductSizeFragment2.binding.tvCmh3.setText(ductSizeFragment2.formatter.format(qty3));
                ductSizeFragment2.binding.tvDiffDe3.setText(ductSizeFragment2.formatter.format(startDiameter));

                ductSizeFragment2.binding.tvDiffMPS3.setText("" + startSpeed);
                ductSizeFragment2.binding.etDiffSize31.setText(ductSizeFragment2.formatter.format(startW));
                ductSizeFragment2.binding.etDiffSize32.setText(ductSizeFragment2.formatter.format(startH));


            }

            if (qty4 > 0) {
                startH = ductSizeFragment2.calcHeight(qty4);
                startW = ductSizeFragment2.calcWidth(qty4, startH);

                startDiameter = ductSizeFragment2.calcEquivalentDiameter(startW, startH);

                startSpeed = ductSizeFragment2.calcVelocity(startDiameter, qty4);

                ductSizeFragment2.binding.tvCmh4.setText(ductSizeFragment2.formatter.format(qty4));
                ductSizeFragment2.binding.tvDiffDe4.setText(ductSizeFragment2.formatter.format(startDiameter));
                ductSizeFragment2.binding.tvDiffMPS4.setText("" + startSpeed);
                ductSizeFragment2.binding.etDiffSize41.setText(ductSizeFragment2.formatter.format(startW));
                ductSizeFragment2.binding.etDiffSize42.setText(ductSizeFragment2.formatter.format(startH));


            }

        }

    }

    /**
     * Reads a flow, a speed and a percent-open value and derives three things: an equivalent
     * diameter for tvDiffDe, the grille area stored in areaM2, and, when that area is above 0.008,
     * two sides for etDiffSize1 and etDiffSize2 plus the speed line in tvGrilleMps. Each
     * BigDecimal stage has its own catch, so a failed diameter still lets the area stage run, and
     * the other way round.
     */
    public static void updateFromFlow(DuctSizeFragment2 ductSizeFragment2) {


        int cmh = ViewUtil.readInt(ductSizeFragment2.binding.etDiffCmh, ductSizeFragment2.helper);
        String mpsText = ductSizeFragment2.binding.etDiffMps.getText().toString();
        double mps;
        // An empty or invalid speed counts as 0, which later makes both divisions fail, so the
        // diameter and area both come out as 0.
        try {
            mps = Double.parseDouble(mpsText);
        } catch (Exception e) {
            Log.d(ductSizeFragment2.helper.logTag, "mStringtoDouble Exception e =" + e);
            mps = 0.0;
        }
        int open = ViewUtil.readInt(ductSizeFragment2.binding.etDiffOpen, ductSizeFragment2.helper);

        // Percent open is capped at 100 and the field rewritten. If a field of that group has
        // focus, the rewrite runs mpsTextWatcher again, and that pass sees 100 and does not
        // rewrite again.
        if (open > 100) {
            open = 100;
            ductSizeFragment2.binding.etDiffOpen.setText("100");
        }

        // Stays 0 if the division below throws, as it does when the speed or the percent open is
        // 0.
        int result = 0;
        try {


            Log.d(ductSizeFragment2.helper.logTag, "mCmhMpsOpentoGm2 cmh" + cmh);
            Log.d(ductSizeFragment2.helper.logTag, "mCmhMpsOpentoGm2 mps" + mps);
            Log.d(ductSizeFragment2.helper.logTag, "mCmhMpsOpentoGm2 open" + open);


            BigDecimal bpi = BigDecimal.valueOf(3.141592653589793);
            BigDecimal cmv = BigDecimal.valueOf(1000);

            BigDecimal bcmh = BigDecimal.valueOf(cmh);

            BigDecimal bmps = BigDecimal.valueOf(mps);
            BigDecimal bOpen = BigDecimal.valueOf(open * 0.01);

            // Example: flow 3600, speed 2 and 50 percent open give 3600 / (pi × 900 × 2 × 0.5) ≈
            // 1.27324. Its square root is 1.12838, which times 1000 and truncated is 1128, shown
            // as 1,128.
            BigDecimal ba = bcmh.divide(bpi.multiply(BigDecimal.valueOf(900)).multiply(bmps).multiply(bOpen), 10, BigDecimal.ROUND_HALF_EVEN);

            double dmResult = Math.sqrt(ba.doubleValue());

            Log.d(ductSizeFragment2.helper.logTag, "ba = " + ba);
            double dresult = 1000 * dmResult;

            Log.d(ductSizeFragment2.helper.logTag, "mCmhMpsOpentoDe dresult = " + dresult);

            int i = (int) dresult;

            result = i;

            Log.d(ductSizeFragment2.helper.logTag, "mCmhMpsOpentoDe result = " + result);

        } catch (Exception e) {
            Log.d(ductSizeFragment2.helper.logTag, "mCmhMpsOpentoDe Exception e = " + e);

        }

        ductSizeFragment2.binding.tvDiffDe.setText(ductSizeFragment2.formatter.format(result));

        double area = 0;


        try {

            BigDecimal bcmh = BigDecimal.valueOf(cmh);

            BigDecimal bmps = BigDecimal.valueOf(mps);
            BigDecimal bOpen = BigDecimal.valueOf(open);
            BigDecimal c3600 = BigDecimal.valueOf(3600);

            // 100 / open is rounded to 5 decimals first, so 30 percent becomes 3.33333; the area
            // is then rounded to 3 decimals. With flow 3600, speed 2 and 50 percent, 2 × 3600 /
            // 7200 = 1.000.
            area = BigDecimal.valueOf(100).divide(bOpen, 5, RoundingMode.HALF_EVEN).multiply(bcmh).divide(bmps.multiply(c3600), 3, RoundingMode.HALF_EVEN).doubleValue();

        } catch (Exception e) {
            Log.d(ductSizeFragment2.helper.logTag, "mCmhMpsOpentoGm2 Exception e = " + e);

        }

        // Written even when the stage above failed, so bad input resets the stored area to 0 and
        // stops the size watchers from acting.
        ductSizeFragment2.areaM2 = area;

        int size1 = 0;
        int size2 = 0;
        // Above 0.008 the first side always comes out at least 50 (0.00801 gives 50), so
        // simplifyToSize2 never divides by zero from here.
        if (area > 0.008) {

            // The first side is the square root of half the area, in steps of 50. An area of 1.0
            // gives sqrt 0.5 ≈ 0.7071, divided by 5 and rounded to 0.14, times 5000 is 700.
            double areaX2 = area * 0.5;

            double dm2 = Math.sqrt(areaX2);

            Log.d(ductSizeFragment2.helper.logTag, "mM2toSize1 dm2 = " + dm2);

            BigDecimal bdm2 = BigDecimal.valueOf(dm2);
            BigDecimal bfive = BigDecimal.valueOf(5);

            BigDecimal bresult = bdm2.divide(bfive, 2, RoundingMode.HALF_EVEN);
            bresult = bresult.multiply(BigDecimal.valueOf(5000));


            size1 = bresult.intValue();

            Log.d(ductSizeFragment2.helper.logTag, "mM2toSize1 result = " + size1);
            // With 700 and an area of 1.0 the second side is 1450.
            size2 = ductSizeFragment2.simplifyToSize2(size1, ductSizeFragment2.areaM2);

            // These writes fire size1TextWatcher and size2TextWatcher, which blank tvGrilleMps
            // when their field lacks focus. showVelocityResult therefore has to come after them
            // for the speed line to stay visible.
            ductSizeFragment2.binding.etDiffSize1.setText(ductSizeFragment2.formatter.format(size1));
            ductSizeFragment2.binding.etDiffSize2.setText(ductSizeFragment2.formatter.format(size2));
            ductSizeFragment2.showVelocityResult(cmh, size1, size2, open);

        } else {
            // An area at or below 0.008, including 0 after a failure, clears both sides and the
            // speed line.
            ductSizeFragment2.binding.etDiffSize1.setText("");
            ductSizeFragment2.binding.etDiffSize2.setText("");
            ductSizeFragment2.binding.tvGrilleMps.setText("");
        }


    }


    /**
     * Writes the rectangle's area and the resulting speed to tvGrilleMps. With open at 0 or below
     * nothing is written, and the previous text stays.
     */
    public final void showVelocityResult(int cmh, int size1, int size2, int open) {

        if (open > 0) {

            // size1 × size2 divided by a million, to 3 decimals: 700 × 1450 gives 1.015.
            double area_m2 = BigDecimal.valueOf(size1).multiply(BigDecimal.valueOf(size2)).divide(BigDecimal.valueOf(1000000), 3, RoundingMode.HALF_EVEN).doubleValue();

            BigDecimal bigOpen = BigDecimal.valueOf(100).divide(BigDecimal.valueOf(open), 5, RoundingMode.HALF_EVEN);

            BigDecimal bigCmh = BigDecimal.valueOf(cmh);
            BigDecimal bigAreaM2 = BigDecimal.valueOf(area_m2).multiply(BigDecimal.valueOf(3600));

            // (100 / open) × flow / (area × 3600), to 2 decimals. With 50 percent, 3600 and 1.015
            // this is 2 × 3600 / 3654 = 1.97, shown as 1.015m2 and 1.97m/s separated by two
            // spaces.
            double m2s = bigOpen.multiply(bigCmh).divide(bigAreaM2, 2, RoundingMode.HALF_EVEN).doubleValue();

            String s1 = "" + area_m2 + "m2";

            String s2 = "" + m2s + "m/s";

            binding.tvGrilleMps.setText(s1 + "  " + s2);
        }


    }


    /**
     * Finds the other side, in steps of 50, of a rectangle whose equivalent round section reaches
     * the area flow ÷ speed ÷ 3600, given one side startH. A first estimate from area ÷ side is
     * refined by a coarse search and a fine search. Returns 0 when the flow gives a zero speed,
     * and also when the estimate reaches 10000 or more. Example: flow 1000 with side 250 gives
     * 300.
     */
    public final int calcWidth(int cmh, int startH) {

        int result = 0;

        int w1 = 0;
        double targetArea;
        double d2;
        try {

            // Gives the same diameter and speed that calcHeight computes for this flow; for 1000
            // that is 279 and 4.54.
            double diameter = calcDiameter(cmh, frictionFactor);
            double d1 = calcVelocity(diameter, cmh);

            double wMs = 3600;
            BigDecimal bCmh = BigDecimal.valueOf(cmh);
            BigDecimal bWmS = BigDecimal.valueOf(wMs);
            BigDecimal bD1 = BigDecimal.valueOf(d1);

            // Target area: 1000 / 4.54 = 220.26432, then / 3600 = 0.06118.
            targetArea = bCmh.divide(bD1, 5, RoundingMode.HALF_EVEN)
                    .divide(bWmS, 5, RoundingMode.HALF_EVEN).doubleValue();


            BigDecimal bHeight = BigDecimal.valueOf(startH * 0.001);

            // First guess in units of 50: 1000 × 0.06118 / 0.25 / 50 = 4.8944, which rounds to 5
            // and gives 250.
            d2 = 1000.0 * targetArea / bHeight.doubleValue() / 50.0;

        } catch (Exception e) {
            // A zero speed makes the division above throw, and the method ends with 0 before any
            // search.
            return w1;
        }

        try {

            // The rounded long is cast to int before the multiply, and a negative guess is raised
            // to 50.
            w1 = (int) (Math.round(d2)) * 50;

            if (w1 < 0) {
                w1 = 50;
            }


            if (w1 < 10000) {

                // coarse search in steps of 500, then back off and refine in steps of 50
                double PArea1;
                // Each pass adds 500 after measuring, so on exit w1 is 500 past the first width
                // that reached the target. Starting at 250 with a target of 0.06118, 250 gives
                // 0.059 and 750 gives 0.164, which leaves w1 at 1250.
                do {
                    double diameter1 = calcEquivalentDiameter(startH, w1);
                    // Area in m² of the equivalent round diameter for this rectangle, kept to 3
                    // decimals so it can be compared with targetArea.
                    PArea1 = calcPipeArea(diameter1, 3);

                    w1 += 500;

                } while (PArea1 < targetArea);

                // Steps back to the last coarse width that fell short, so 1250 becomes 250. If the
                // very first width already passed, this goes below zero; calcEquivalentDiameter
                // returns 0 there, and the fine search keeps stepping up.
                w1 -= 1000;

                double PArea2;
                // Fine pass: 250 gives 0.059 and 300 gives 0.070, so the loop ends with w1 at 350.
                do {

                    double diameter2 = calcEquivalentDiameter(startH, w1);
                    PArea2 = calcPipeArea(diameter2, 3);

                    w1 += 50;

                } while (PArea2 < targetArea);


            } else {
                // With no search, w1 is 50 here, and the final step below turns it into 0.
                w1 = 50;
            }


        } catch (Exception e) {

        }

        // Undoes the step taken after the passing width, so 350 becomes 300.
        w1 -= 50;

        result = w1;

        return result;
    }

    /**
     * Gives one side of a rectangle, rounded up to a multiple of 50, from the flow. The speed from
     * calcDiameter and calcVelocity yields a round section, and the side is the square root of
     * that section's area divided by aspectRatio. For 1000: diameter 279, speed 4.54, section
     * 279.11 with area 0.06118, ratio 1.5, and sqrt(0.04079) × 1000 ≈ 201.96, rounded up to 250. A
     * flow of 0 gives speed 0, then a zero section, then the fallback 50.
     */
    public final int calcHeight(int cmh) {

        double diameter = calcDiameter(cmh, frictionFactor);
        double d1 = calcVelocity(diameter, cmh);

        // This overwrites the shared aspectRatio field, so the ratio depends on the flow of the
        // most recent call. Flows of 1501 and above use 2; lower flows use 1.5.
        if (cmh >= 1501) {
            aspectRatio = BigDecimal.valueOf(2);
        } else {
            aspectRatio = BigDecimal.valueOf(1.5);
        }


        BigDecimal bCmh = BigDecimal.valueOf(cmh);

        BigDecimal bd1 = BigDecimal.valueOf(d1);
        BigDecimal bUd1 = BigDecimal.valueOf(3600);

        // without a velocity the diameter from the friction formula is used directly
        if (d1 == 0) {
            d1 = calcDiameter(cmh, frictionFactor);
        } else {
            // The round section that carries this flow at speed d1: for 1000 at 4.54 it is
            // sqrt(1273.2 / 16344) × 1000 ≈ 279.11, close to calcDiameter's 279.
            d1 = Math.pow(BigDecimal.valueOf(1.2732).multiply(bCmh).divide(bUd1.multiply(bd1), 10, RoundingMode.HALF_EVEN).doubleValue(), 0.5) * 1000;
        }

        // Rounded to 5 decimals: 279.11 gives 0.06118.
        double pArea = calcPipeArea(d1, 5);

        BigDecimal bPipeArea = BigDecimal.valueOf(pArea);

        // side of a rectangle with the same area and the chosen aspect ratio, rounded up to 50
        int resultHeight = BigDecimal.valueOf(Math.sqrt(bPipeArea.divide(aspectRatio, 10, RoundingMode.HALF_EVEN).doubleValue()))
                .multiply(BigDecimal.valueOf(1000.0))
                .divide(BigDecimal.valueOf(50.0), 0, RoundingMode.CEILING).intValue() * 50;

        // A zero section gives 0 at this point, so the fallback keeps the smallest side at 50.
        return resultHeight >= 1 ? resultHeight : 50;
    }


    /**
     * π × d² / 4,000,000, rounded half-even to aprox decimals, so 279.11 gives 0.06118 at 5
     * decimals. calcWidth asks for 3 decimals, so its comparisons use values such as 0.059 and
     * 0.070.
     */
    public final double calcPipeArea(double d1, int aprox) {

        double result = 0.0;
        BigDecimal bd1 = BigDecimal.valueOf(d1);

        BigDecimal bd1mul = bd1.pow(2);

        BigDecimal bCalcPipeArea = pi.multiply(bd1mul).divide(BigDecimal.valueOf(4000000), aprox, RoundingMode.HALF_EVEN);

        result = bCalcPipeArea.doubleValue();

        return result;
    }

    /**
     * 1.3 × (h × w)^0.625 / (h + w)^0.25, to 5 decimals. The formula is symmetric, so callers may
     * pass width and height in either order: 300 and 250 give about 299.07, and 250 and 250 about
     * 273.29. A negative product makes Math.pow return NaN, BigDecimal.valueOf throws, and the
     * catch returns 0. A zero side also gives 0.
     */
    public final double calcEquivalentDiameter(int h, int w) {
        double result = 0.0;

        BigDecimal coeA = BigDecimal.valueOf(1.3);

        double exA = 0.625;

        try {
            BigDecimal bHxW = BigDecimal.valueOf(h * w);
            exA = Math.pow(bHxW.doubleValue(), exA);

            BigDecimal bbA = coeA.multiply(BigDecimal.valueOf(exA));

            double exB = 0.25;

            BigDecimal bHwPlus = BigDecimal.valueOf(h + w);

            double bbHwbRes = Math.pow(bHwPlus.doubleValue(), exB);

            BigDecimal bCalcPressureLoss = bbA.divide(BigDecimal.valueOf(bbHwbRes), 5, RoundingMode.HALF_EVEN);
            result = bCalcPressureLoss.doubleValue();

        } catch (Exception e) {

        }

        return result;
    }


    /**
     * 3.295e-10 × cmh^1.9, divided by aCS and raised to 0.199, then scaled by 1000 and rounded to
     * a whole number, all in double arithmetic. For 1000 with aCS 0.1, 1000^1.9 ≈ 501187, times
     * 3.295e-10 ≈ 1.6514e-4; over 0.1 that is 1.6514e-3, which to the 0.199 is ≈ 0.2795, giving
     * 279. A flow of 0 gives 0.
     */
    public final double calcDiameter(int cmh, double aCS) {

        double bSpeed = cmh;
        double coeA = 3.295 * Math.pow(10, -10);
        double expA = 1.9;

        double bbA = coeA * Math.pow(bSpeed, expA);

        double coeB = aCS;
        double expB = 0.199;

        double bbrA = bbA / coeB;

        double bbrB = Math.pow(bbrA, expB);

        double AreaStart = bbrB;

        AreaStart = (double) Math.round(AreaStart * 1000);

        return AreaStart;

    }


    /**
     * 1.2732 × cmh / (diameter² × 36), rounded to 6 decimals before the × 10000, so only two
     * decimals survive. 279 and 1000 give 1273.2 / 2802276 = 0.000454, which becomes 4.54. A zero
     * diameter makes the divide throw and 0 is returned; calcHeight checks for that 0, and it
     * makes calcWidth return 0.
     */
    public final double calcVelocity(double diameter, int cmh) {

        double result = 0;
        try {

            double vPloss2 = diameter;
            double vPloss3 = Math.pow(vPloss2, 2);

            BigDecimal bCoeA = BigDecimal.valueOf(1.2732);
            BigDecimal bCmh = BigDecimal.valueOf(cmh);

            BigDecimal bbA = BigDecimal.valueOf(vPloss3);

            BigDecimal bResult1 = bCoeA.multiply(bCmh).divide(bbA.multiply(BigDecimal.valueOf(36)), 6, RoundingMode.HALF_EVEN).multiply(BigDecimal.valueOf(10000));
            result = bResult1.doubleValue();

        } catch (Exception e) {
        }

        return result;

    }

    /**
     * Second side for a given area and first side, rounded half-even to a multiple of 50: m2 /
     * (size1 / 1000) to 5 decimals, times 1000. An area of 0.3 with 500 gives 600. An area of 1.0
     * with 700 gives 1428.57, which is 28.57 fifties, rounded to 29, so 1450. A size1 of 0 makes
     * the divide throw ArithmeticException to the caller.
     */
    public final int simplifyToSize2(int size1, double m2) {

        BigDecimal ad2 = BigDecimal.valueOf(1000);
        BigDecimal bsize = BigDecimal.valueOf(size1);
        BigDecimal bm2 = BigDecimal.valueOf(m2);

        Log.d(helper.logTag, "mSimplyM2Size1ToSize2 bm2" + bm2);
        Log.d(helper.logTag, "mSimplyM2Size1ToSize2 bsize1" + bsize);

        // Division by 1000 always has a terminating result, so no scale is needed for this exact
        // divide.
        bsize = bsize.divide(ad2);
        BigDecimal a2 = bm2.divide(bsize, 5, RoundingMode.HALF_EVEN);

        Log.d(helper.logTag, "mSimplyM2Size1ToSize2 bsize2" + a2);


        a2 = a2.multiply(ad2);
        a2 = a2.divide(BigDecimal.valueOf(50), 0, RoundingMode.HALF_EVEN);

        a2 = a2.multiply(BigDecimal.valueOf(50));

        return a2.intValue();
    }


    /**
     * Sizes row 1 for per-outlet flow times quantity and writes its flow, width, height,
     * equivalent diameter and speed; 250 × 4 gives 1000, then 300 by 250. The size writes fire the
     * width and height watchers, which act only if those fields hold focus, and row 5 is not
     * refreshed here.
     */
    public final void updateLeftRow(int cmhper1f,
                                    int qty1) {
        int cmh = (cmhper1f * qty1);
        int startH = calcHeight(cmh);
        int startW = calcWidth(cmh, startH);
        double startDiameter = calcEquivalentDiameter(startW, startH);
        double stratSpeed = calcVelocity(startDiameter, cmh);
        binding.tvCmh1.setText(formatter.format(cmh));
        binding.etDiffSize11.setText(formatter.format(startW));
        binding.etDiffSize12.setText(formatter.format(startH));
        binding.tvDiffDe1.setText(formatter.format(startDiameter));
        binding.tvDiffMPS1.setText("" + stratSpeed);

    }

    /**
     * Does the same as updateLeftRow for row 2, writing tvCmh2, etDiffSize21, etDiffSize22,
     * tvDiffDe2 and tvDiffMPS2.
     */
    public final void updateRightRow(int cmhper2f,
                                     int qty2) {
        int cmh = (cmhper2f * qty2);
        int startH = calcHeight(cmh);

        int startW = calcWidth(cmh, startH);

        double startDiameter = calcEquivalentDiameter(startW, startH);

        double stratSpeed = calcVelocity(startDiameter, cmh);

        binding.tvCmh2.setText(formatter.format(cmh));
        binding.etDiffSize21.setText(formatter.format(startW));
        binding.etDiffSize22.setText(formatter.format(startH));

        binding.tvDiffDe2.setText(formatter.format(startDiameter));
        binding.tvDiffMPS2.setText("" + stratSpeed);
    }


    /**
     * Divides to 5 decimals, then intValue drops the fraction, so 1000 over 3 is 333.33333 and
     * gives 333. A qty of 0 throws inside the try and 0 is returned, so callers get a zero flow
     * rather than an exception.
     */
    public final int divideCmh(int cmh, int qty) {
        Log.d(helper.logTag, "mDivide Data1 = " + cmh);
        Log.d(helper.logTag, "mDivide Data2 = " + qty);

        int result;
        result = 0;

        try {
            BigDecimal bcmh = BigDecimal.valueOf(cmh);
            BigDecimal bqty = BigDecimal.valueOf(qty);
            BigDecimal br = bcmh.divide(bqty, 5, RoundingMode.HALF_EVEN);
            result = br.intValue();

        } catch (Exception e) {

        }

        return result;

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Releases binding together with the view; the next onCreateView builds a new one.
        binding = null;

    }

    /**
     * Each time the screen comes to the front, it sets the toolbar title from R.string.Flow and
     * records "2" under LastFragment in helper.prefs.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setToolbarTitle(getString(R.string.Flow));
        PreferenceUtil.savePreference(helper.prefs, "LastFragment", "2");
    }

}
