package app.cart;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.icu.text.NumberFormat;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimelia.ductcala.MainActivity;
import com.brimelia.ductcala.R;

import databinding.SizeFragmentBinding;
import tasks.InsertTask;
import androidx.viewbinding.ViewBindings;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Fields are public and mutable. The static helpers showSquareSummary, recalcMainFields,
 * recalcSquareFields, togglePressureUnit, updateCircleSummary and parseFlowInt take the fragment
 * as a parameter and reach into these same fields, so renaming or re-scoping a field affects them
 * as well.
 */
public class DuctSizeFragment extends Fragment {

    /**
     * Set in onCreateView only after every view lookup succeeds, and cleared in onDestroyView.
     * Watchers, listeners and the display methods dereference it, so those calls need a live view.
     * showSquareSummary and updateCircleSummary catch the resulting exception, but several other
     * methods do not.
     */
    public SizeFragmentBinding binding;

    /**
     * Obtained in onCreateView from the activity's ViewModelProvider. refreshSizeList,
     * refreshItemsList and insertSizeItem use its executor and dao to clear, fill and observe the
     * size table.
     */
    public SizeViewModel viewModel;
    /**
     * Created at the start of onCreateView. Many methods call Objects.requireNonNull(prefs), which
     * throws NullPointerException if they run before that. ViewUtil.readInt and onResume also take
     * it.
     */
    public PrefsHelper prefs;

    /**
     * Formats whole numbers written back into input fields with US grouping, so 1050 becomes
     * "1,050". parseIntSafe and parseDoubleSafe remove that comma again when the fields are read
     * through them.
     */
    public NumberFormat numberFormat;
    /**
     * Pattern "#,###" with US symbols, used only by showMainResults for the main De text. It
     * prints a whole number such as 1,234, which parseIntSafe later reads back as the reference
     * diameter for accent colouring.
     */
    public final DecimalFormat commaFormat;
    /**
     * One adapter serves the RecyclerView in both list modes. refreshSizeList and refreshItemsList
     * replace its items from the observed query, and refreshSizeList also stores the flow on it.
     */
    public SizeAdapter resultAdapter;
    /**
     * The mode toggle passes this list to resultAdapter.setItems each time the panels are swapped.
     */
    public List<SizeItem> resultItems;
    /** The size list query that the result list observes; a refresh replaces it. */
    public LiveData<List<SizeItem>> shownSizes;

    /**
     * Half-width of the neighbour grid: offsets run from -gridRange to gridRange, so the default 4
     * gives nine candidate sizes per loop. They are 50 apart in refreshSizeList and 25 apart in
     * refreshItemsList.
     */
    public int gridRange;

    /**
     * Column headings built in onCreateView from lengthUnit, e.g. "W(mm)", "  H(mm)" and "De(mm)";
     * the leading spaces of hLabel are kept as written.
     */
    public String wLabel;
    public String hLabel;
    public String deLabel;
    /**
     * Label of the unit the main flow is typed in. It is copied to the unit button's text, and the
     * unit cycle reads that text to choose the next unit.
     */
    public String flowUnit;
    public String lengthUnit;
    public String velocityUnit;
    public String areaUnit;
    /**
     * Multiplier from the typed flow unit to CMH: 1 for CMH, 60 for CMM and 3600 for CMS. All
     * three record builders multiply the typed flow by it, so 10 CMM reaches the calculations as
     * 600.
     */
    public double flowFactor;
    /**
     * Increment that btnPlus adds to the width field, restored from the "unitLength" preference.
     * btnMinor subtracts a fixed 50 instead.
     */
    public double lengthStep;

    /**
     * Whether the secondary W x H panel layoutSize2 is expanded. It is toggled by tapping the size
     * list title, which also copies the main flow into etCmh2 when opening.
     */
    public boolean panelOpen;
    /**
     * True at start, while laySqure and the W and H headings are visible; layCircle is shown when
     * it is false. Watchers and the unit button branch on it, so it must flip together with the
     * visibility changes in the toggle listener.
     */
    public boolean circleMode;
    /**
     * Friction loss used by calcDiameter whenever no velocity is given. It is set to 0.1 in
     * onCreateView and switched between 0.1 and 0.08 by togglePressureUnit.
     */
    public double pressureMmAq;

    /**
     * Last value ViewUtil.readInt returned for the diameter field. Recalculations in the round
     * branch run only while the current state equals this stored value.
     */
    public int lastCheckedState;

    /**
     * One watcher per input or pair of inputs. They are kept in fields because the setters and the
     * round-panel branches remove and re-add them by reference, which needs the same instance that
     * was added.
     */
    public TextWatcher circleInputWatcher;
    public TextWatcher squareFlowWatcher;
    public TextWatcher squareSizeWatcher;
    public TextWatcher heightWatcher;
    public TextWatcher widthWatcher;
    public TextWatcher widthInputWatcher;
    public TextWatcher velocityWatcher;
    public TextWatcher flowWatcher;

    /**
     * References to the secondary panel inputs etCMH2, etMps2, etSize2W and etSize2H, looked up
     * again by id from root.
     */
    public EditText flowCmhEdit;
    public EditText velocityMpsEdit;
    public EditText widthEdit;
    public EditText heightEdit;

    /**
     * Text colour from the TextColor4 theme attribute, applied to a result De smaller than the
     * main De; colorDefault comes from TextColor and marks every other case. -1, opaque white, is
     * used when the attribute yields no colour.
     */
    public int colorAccent;
    public int colorDefault;

    /**
     * Same id as binding.etCircle; applyCircleInput removes and re-adds circleInputWatcher through
     * this reference. saCircleLabel receives the same pressure label as tbSA.
     */
    public EditText circleEdit;
    public TextView saCircleLabel;

    /**
     * Double value of pi wrapped in BigDecimal. The area formulas multiply it by the squared
     * diameter in mm and divide by 4,000,000 to get m2.
     */
    public final BigDecimal pi = BigDecimal.valueOf(3.141592653589793);
    /**
     * Divisor 2 used to split a round area into two equal square halves (see calcHalfSquareSide).
     * Its intValue, 2, also doubles the resulting side into a width.
     */
    public final BigDecimal pairCount;
    /**
     * Prefix for debug logs, built from the runtime class name; parseIntSafe is its only user.
     */
    public final String logTag;

    /**
     * Sets defaults before any view exists. getContext() returns null at construction because the
     * fragment is not attached yet, so the adapter starts without a context. flowFactor 1 and
     * lengthStep 50 are replaced by saved preferences in onCreateView.
     */
    public DuctSizeFragment() {
        pairCount = BigDecimal.valueOf(2L);
        commaFormat = new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US));
        resultAdapter = new SizeAdapter(getContext(), null);
        resultItems = new ArrayList<>();
        logTag = "ductDebugLog : " + getClass().getSimpleName() + " ";
        // Uses US separators whatever the device locale, as parseIntSafe and parseDoubleSafe strip
        // only commas and read a dot as the decimal point.
        numberFormat = NumberFormat.getInstance(Locale.US);
        gridRange = 4;
        flowUnit = "CMH";
        lengthUnit = "mm";
        velocityUnit = "m/s";
        flowFactor = 1.0;
        lengthStep = 50.0;
        panelOpen = false;
        circleMode = true;
        lastCheckedState = 0;
    }

    /**
     * Binds views, loads preferences and theme colours, wires the watchers and click listeners,
     * and returns the root. It throws NullPointerException naming the first layout id that is not
     * found, and the inflated root must be a LinearLayout for the binding below.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // PrefsHelper is created first because the preference reads and the
        // Objects.requireNonNull(prefs) checks below depend on it.
        prefs = new PrefsHelper(getContext());

        // attachToRoot is false; the fragment manager adds the returned root to the container
        // itself.
        View root = inflater.inflate(R.layout.fragment_size5, container, false);

        // Looks up every view of the layout; the first missing one is reported below.
        int missingId;
        // break bindViews leaves the block with missingId holding the id just tried. Only falling
        // off the end of the block, after every lookup succeeded, builds the binding and returns.
        bindViews: {
            missingId = R.id.btnCircleLength;
            TextView btnCircleLength = ViewBindings.findChildViewById(root, missingId);
            if (btnCircleLength == null) break bindViews;
            missingId = R.id.btnCircleVelocity;
            TextView btnCircleVelocity = ViewBindings.findChildViewById(root, missingId);
            if (btnCircleVelocity == null) break bindViews;
            missingId = R.id.btn_metric2;
            TextView btnMetric2 = ViewBindings.findChildViewById(root, missingId);
            if (btnMetric2 == null) break bindViews;
            missingId = R.id.btnSquareCircle;
            ImageButton btnSquareCircle = ViewBindings.findChildViewById(root, missingId);
            if (btnSquareCircle == null) break bindViews;
            missingId = R.id.btnUnitCMH;
            Button btnUnitCmh = ViewBindings.findChildViewById(root, missingId);
            if (btnUnitCmh == null) break bindViews;
            missingId = R.id.btnUnitLength;
            TextView btnUnitLength = ViewBindings.findChildViewById(root, missingId);
            if (btnUnitLength == null) break bindViews;
            missingId = R.id.btnUnitVelocity;
            TextView btnUnitVelocity = ViewBindings.findChildViewById(root, missingId);
            if (btnUnitVelocity == null) break bindViews;
            missingId = R.id.btn_velocity2;
            TextView btnVelocity2 = ViewBindings.findChildViewById(root, missingId);
            if (btnVelocity2 == null) break bindViews;
            missingId = R.id.btnminor;
            Button btnMinor = ViewBindings.findChildViewById(root, missingId);
            if (btnMinor == null) break bindViews;
            missingId = R.id.btnminorc;
            Button btnMinorC = ViewBindings.findChildViewById(root, missingId);
            if (btnMinorC == null) break bindViews;
            missingId = R.id.btnplus;
            Button btnPlus = ViewBindings.findChildViewById(root, missingId);
            if (btnPlus == null) break bindViews;
            missingId = R.id.btnplusc;
            Button btnPlusC = ViewBindings.findChildViewById(root, missingId);
            if (btnPlusC == null) break bindViews;
            missingId = R.id.etCMH2;
            EditText etCmh2 = ViewBindings.findChildViewById(root, missingId);
            if (etCmh2 == null) break bindViews;
            missingId = R.id.et_circle;
            EditText etCircle = ViewBindings.findChildViewById(root, missingId);
            if (etCircle == null) break bindViews;
            missingId = R.id.et_circle_mps;
            EditText etCircleMps = ViewBindings.findChildViewById(root, missingId);
            if (etCircleMps == null) break bindViews;
            missingId = R.id.et_main_cmh;
            EditText etMainCmh = ViewBindings.findChildViewById(root, missingId);
            if (etMainCmh == null) break bindViews;
            missingId = R.id.etMps2;
            EditText etMps2 = ViewBindings.findChildViewById(root, missingId);
            if (etMps2 == null) break bindViews;
            missingId = R.id.etSize2H;
            EditText etSize2H = ViewBindings.findChildViewById(root, missingId);
            if (etSize2H == null) break bindViews;
            missingId = R.id.etSize2W;
            EditText etSize2W = ViewBindings.findChildViewById(root, missingId);
            if (etSize2W == null) break bindViews;
            missingId = R.id.et_square_mps;
            EditText etSquareMps = ViewBindings.findChildViewById(root, missingId);
            if (etSquareMps == null) break bindViews;
            missingId = R.id.et_square_size1;
            EditText etSquareSize1 = ViewBindings.findChildViewById(root, missingId);
            if (etSquareSize1 == null) break bindViews;
            missingId = R.id.et_square_size2;
            EditText etSquareSize2 = ViewBindings.findChildViewById(root, missingId);
            if (etSquareSize2 == null) break bindViews;
            missingId = R.id.lay_circle;
            LinearLayout layCircle = ViewBindings.findChildViewById(root, missingId);
            if (layCircle == null) break bindViews;
            missingId = R.id.lay_squre;
            LinearLayout laySqure = ViewBindings.findChildViewById(root, missingId);
            if (laySqure == null) break bindViews;
            missingId = R.id.lay_squre2;
            LinearLayout laySqure2 = ViewBindings.findChildViewById(root, missingId);
            if (laySqure2 == null) break bindViews;
            missingId = R.id.layoutSize2;
            LinearLayout layoutSize2 = ViewBindings.findChildViewById(root, missingId);
            if (layoutSize2 == null) break bindViews;
            missingId = R.id.recyclerview2;
            RecyclerView recyclerview2 = ViewBindings.findChildViewById(root, missingId);
            if (recyclerview2 == null) break bindViews;
            missingId = R.id.reversecmh;
            TextView reversecmh = ViewBindings.findChildViewById(root, missingId);
            if (reversecmh == null) break bindViews;
            missingId = R.id.reversecmh_unit;
            TextView reversecmhUnit = ViewBindings.findChildViewById(root, missingId);
            if (reversecmhUnit == null) break bindViews;
            missingId = R.id.slText1;
            TextView slText1 = ViewBindings.findChildViewById(root, missingId);
            if (slText1 == null) break bindViews;
            missingId = R.id.slText2;
            TextView slText2 = ViewBindings.findChildViewById(root, missingId);
            if (slText2 == null) break bindViews;
            missingId = R.id.slText3;
            TextView slText3 = ViewBindings.findChildViewById(root, missingId);
            if (slText3 == null) break bindViews;
            missingId = R.id.slText4;
            TextView slText4 = ViewBindings.findChildViewById(root, missingId);
            if (slText4 == null) break bindViews;
            missingId = R.id.slText5;
            TextView slText5 = ViewBindings.findChildViewById(root, missingId);
            if (slText5 == null) break bindViews;
            missingId = R.id.tbSA;
            TextView tbSA = ViewBindings.findChildViewById(root, missingId);
            if (tbSA == null) break bindViews;
            missingId = R.id.tbSAcircle;
            TextView tbSAcircle = ViewBindings.findChildViewById(root, missingId);
            if (tbSAcircle == null) break bindViews;
            missingId = R.id.title_circle_de;
            TextView titleCircleDe = ViewBindings.findChildViewById(root, missingId);
            if (titleCircleDe == null) break bindViews;
            missingId = R.id.tv2_de;
            TextView tv2De = ViewBindings.findChildViewById(root, missingId);
            if (tv2De == null) break bindViews;
            missingId = R.id.tv2_m2;
            TextView tv2M2 = ViewBindings.findChildViewById(root, missingId);
            if (tv2M2 == null) break bindViews;
            missingId = R.id.tv2_mmAq;
            TextView tv2MmAq = ViewBindings.findChildViewById(root, missingId);
            if (tv2MmAq == null) break bindViews;
            missingId = R.id.tv2_mps;
            TextView tv2Mps = ViewBindings.findChildViewById(root, missingId);
            if (tv2Mps == null) break bindViews;
            missingId = R.id.tv_m20;
            TextView tvM20 = ViewBindings.findChildViewById(root, missingId);
            if (tvM20 == null) break bindViews;
            missingId = R.id.tv_m21;
            TextView tvM21 = ViewBindings.findChildViewById(root, missingId);
            if (tvM21 == null) break bindViews;
            missingId = R.id.tv_m22;
            TextView tvM22 = ViewBindings.findChildViewById(root, missingId);
            if (tvM22 == null) break bindViews;
            missingId = R.id.tv_main_resultde;
            TextView tvMainResultde = ViewBindings.findChildViewById(root, missingId);
            if (tvMainResultde == null) break bindViews;
            missingId = R.id.tv_main_resultm2;
            TextView tvMainResultm2 = ViewBindings.findChildViewById(root, missingId);
            if (tvMainResultm2 == null) break bindViews;
            missingId = R.id.tv_main_resultmmaq;
            TextView tvMainResultmmaq = ViewBindings.findChildViewById(root, missingId);
            if (tvMainResultmmaq == null) break bindViews;
            missingId = R.id.tv_main_resultmps;
            TextView tvMainResultmps = ViewBindings.findChildViewById(root, missingId);
            if (tvMainResultmps == null) break bindViews;
            missingId = R.id.tv_resultm2c;
            TextView tvResultm2c = ViewBindings.findChildViewById(root, missingId);
            if (tvResultm2c == null) break bindViews;
            missingId = R.id.tv_resultmmaqc;
            TextView tvResultmmaqc = ViewBindings.findChildViewById(root, missingId);
            if (tvResultmmaqc == null) break bindViews;
            missingId = R.id.tv_resultmpsc;
            TextView tvResultmpsc = ViewBindings.findChildViewById(root, missingId);
            if (tvResultmpsc == null) break bindViews;
            missingId = R.id.tv_sizelisttitle;
            TextView tvSizelisttitle = ViewBindings.findChildViewById(root, missingId);
            if (tvSizelisttitle == null) break bindViews;
            missingId = R.id.tv_square_resultde;
            TextView tvSquareResultde = ViewBindings.findChildViewById(root, missingId);
            if (tvSquareResultde == null) break bindViews;
            missingId = R.id.tv_square_resultm2;
            TextView tvSquareResultm2 = ViewBindings.findChildViewById(root, missingId);
            if (tvSquareResultm2 == null) break bindViews;
            missingId = R.id.tv_square_resultmmaq;
            TextView tvSquareResultmmaq = ViewBindings.findChildViewById(root, missingId);
            if (tvSquareResultmmaq == null) break bindViews;
            missingId = R.id.tv_square_resultmps;
            TextView tvSquareResultmps = ViewBindings.findChildViewById(root, missingId);
            if (tvSquareResultmps == null) break bindViews;
            missingId = R.id.tv_strm2c1;
            TextView tvStrm2c1 = ViewBindings.findChildViewById(root, missingId);
            if (tvStrm2c1 == null) break bindViews;
            missingId = R.id.tv_velocity0;
            TextView tvVelocity0 = ViewBindings.findChildViewById(root, missingId);
            if (tvVelocity0 == null) break bindViews;
            missingId = R.id.tv_velocity1;
            TextView tvVelocity1 = ViewBindings.findChildViewById(root, missingId);
            if (tvVelocity1 == null) break bindViews;
            missingId = R.id.tv_velocity1c;
            TextView tvVelocity1c = ViewBindings.findChildViewById(root, missingId);
            if (tvVelocity1c == null) break bindViews;
            missingId = R.id.tv_velocity2;
            TextView tvVelocity2 = ViewBindings.findChildViewById(root, missingId);
            if (tvVelocity2 == null) break bindViews;
            missingId = R.id.tv_wjddkq0;
            TextView tvWjddkq0 = ViewBindings.findChildViewById(root, missingId);
            if (tvWjddkq0 == null) break bindViews;
            missingId = R.id.tv_wjddkq1;
            TextView tvWjddkq1 = ViewBindings.findChildViewById(root, missingId);
            if (tvWjddkq1 == null) break bindViews;
            missingId = R.id.tv_wjddkq1c;
            TextView tvWjddkq1c = ViewBindings.findChildViewById(root, missingId);
            if (tvWjddkq1c == null) break bindViews;
            missingId = R.id.tv_wjddkq2;
            TextView tvWjddkq2 = ViewBindings.findChildViewById(root, missingId);
            if (tvWjddkq2 == null) break bindViews;

            // The binding constructor needs the root as a LinearLayout; a layout whose root is
            // another view type fails here with ClassCastException.
            LinearLayout rootLayout = (LinearLayout) root;
            binding = new SizeFragmentBinding(rootLayout, btnCircleLength, btnCircleVelocity, btnMetric2,
                    btnSquareCircle, btnUnitCmh, btnUnitLength, btnUnitVelocity, btnVelocity2,
                    btnMinor, btnMinorC, btnPlus, btnPlusC,
                    etCmh2, etCircle, etCircleMps, etMainCmh, etMps2, etSize2H,
                    etSize2W, etSquareMps, etSquareSize1, etSquareSize2, layCircle,
                    laySqure, laySqure2, layoutSize2, recyclerview2, reversecmh,
                    reversecmhUnit, slText1, slText2, slText3, slText4,
                    slText5, tbSA, tbSAcircle, titleCircleDe, tv2De,
                    tv2M2, tv2MmAq, tv2Mps, tvM20, tvM21,
                    tvM22, tvMainResultde, tvMainResultm2, tvMainResultmmaq, tvMainResultmps,
                    tvResultm2c, tvResultmmaqc, tvResultmpsc, tvSizelisttitle, tvSquareResultde,
                    tvSquareResultm2, tvSquareResultmmaq, tvSquareResultmps, tvStrm2c1, tvVelocity0,
                    tvVelocity1, tvVelocity1c, tvVelocity2, tvWjddkq0, tvWjddkq1,
                    tvWjddkq1c, tvWjddkq2);

            // The saved unit labels replace the constructor defaults. A missing key keeps the
            // default label.
            velocityUnit = prefs.prefs.getString("strVelocity", "m/s");

            flowUnit = prefs.prefs.getString("strCMH", "CMH");

            prefs.prefs.getString("strLength", "mm");

            lengthUnit = prefs.prefs.getString("strMetric", "mm");

            // The stored factor must be numeric text. A missing key keeps the CMH factor 1.
            flowFactor = Double.parseDouble(prefs.prefs.getString("unitCMH", "1"));
            // Button text and secondary hint both show the restored unit, so the unit cycle starts
            // from it. A stored unit other than CMH, CMM or CMS makes that cycle leave both the
            // unit and flowFactor unchanged.
            binding.btnUnitCmh.setText(flowUnit);
            binding.etCmh2.setHint(flowUnit);

            // Non-numeric stored text throws NumberFormatException out of onCreateView; a missing
            // key gives a step of 50.
            lengthStep = Double.parseDouble(prefs.prefs.getString("unitLength", "50"));

            Double.parseDouble(prefs.prefs.getString("unitMetric", "1"));

            Double.parseDouble(prefs.prefs.getString("unitVelocity", "1"));

            wLabel = "W(" + lengthUnit + ")";

            hLabel = "  H(" + lengthUnit + ")";

            deLabel = "De(" + lengthUnit + ")";

            areaUnit = "m2";

            binding.slText1.setText(wLabel);
            binding.slText2.setText(hLabel);
            binding.slText3.setText(velocityUnit);
            binding.slText4.setText(areaUnit);
            binding.slText5.setText(deLabel);

            // The secondary panel starts collapsed, matching panelOpen = false.
            binding.layoutSize2.setVisibility(View.GONE);

            // Icon for circleMode = true; the toggle switches between this and ic_crop_5_4_24px.
            binding.btnSquareCircle.setImageResource(R.drawable.ic_panorama_fish_eye_24px);

            // togglePressureUnit pairs 0.1 with the label "SA\n0.1mmAq", so the first tap moves
            // this to 0.08.
            pressureMmAq = 0.1;

            circleEdit = root.findViewById(R.id.et_circle);
            saCircleLabel = root.findViewById(R.id.tbSAcircle);

            // Resolves each theme attribute to a resource, then reads the colour from it with
            // obtainStyledAttributes. Both TypedArrays are recycled once their colour is taken.
            TypedValue typedValueAccent = new TypedValue();
            TypedValue typedValueDefault = new TypedValue();

            Resources.Theme theme = getActivity().getTheme();

            theme.resolveAttribute(R.attr.TextColor4, typedValueAccent, true);
            TypedArray arrayAccent = getActivity().obtainStyledAttributes(typedValueAccent.data, new int[] {R.attr.TextColor4});
            theme.resolveAttribute(R.attr.TextColor, typedValueDefault, true);
            TypedArray arrayDefault = getActivity().obtainStyledAttributes(typedValueDefault.data, new int[] {R.attr.TextColor});

            colorAccent = arrayAccent.getColor(0, -1);
            colorDefault = arrayDefault.getColor(0, -1);
            arrayAccent.recycle();
            arrayDefault.recycle();

            flowCmhEdit = root.findViewById(R.id.etCMH2);
            velocityMpsEdit = root.findViewById(R.id.etMps2);
            widthEdit = root.findViewById(R.id.etSize2W);
            heightEdit = root.findViewById(R.id.etSize2H);

            // The adapter was created in the constructor; only the layout manager needs a context,
            // which is available here.
            binding.recyclerview2.setAdapter(resultAdapter);
            binding.recyclerview2.setLayoutManager(new LinearLayoutManager(getContext()));

            // View model lookup keyed by the class in the owner's store. Other screens asking the
            // same store for SizeViewModel get this same instance.
            ComponentActivity owner = requireActivity();
            Application application = getActivity().getApplication();
            ViewModelProvider.Factory factory = new ViewModelProvider.AndroidViewModelFactory(application);
            this.viewModel = new ViewModelProvider(owner, factory).get(SizeViewModel.class);

            // Listens on both etMainCmh and etCircle, and the focused field together with
            // circleMode picks the branch. The first branch serves laySqure; the others serve the
            // round panel, where a new flow recomputes or keeps the diameter, and a new diameter
            // recomputes velocity and loss from the flow, or derives the flow from a typed
            // velocity when no flow is typed.
            circleInputWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // In circleMode the width and height are passed as 0, so recalcMainFields
                    // derives both from flow and velocity instead of the typed sizes.
                    if (binding.etMainCmh.hasFocus() & circleMode) {

                        // split drops trailing empty strings, but index 3 always survives because
                        // buildCircleRecord puts "0.0" in the velocity slot and "0" in the
                        // diameter slot when those fields are empty.
                        String[] parsedRecord = buildCircleRecord().split("!");
                        int assignedFlow = parseFlowInt(DuctSizeFragment.this, parsedRecord[0]);
                        double assignedVelocity = parseDoubleSafe(parsedRecord[3]);
                        recalcMainFields(DuctSizeFragment.this, assignedFlow, assignedVelocity, 0, 0);

                    } else if (binding.etMainCmh.hasFocus()) {

                        Objects.requireNonNull(prefs);
                        // buildFlowRecord returns flow, diameter, an empty slot and velocity. The
                        // velocity slot defaults to "0.0", so parsedRecord[3] exists even with an
                        // empty velocity field.
                        String[] parsedRecord = buildFlowRecord().split("!");
                        int assignedFlow = parseFlowInt(DuctSizeFragment.this, parsedRecord[0]);
                        int assignedDiameter = parseIntSafe(parsedRecord[1]);
                        double assignedVelocity = parseDoubleSafe(parsedRecord[3]);

                        // Flow and a typed diameter are both present. A diameter whose state
                        // differs from lastCheckedState was changed outside this branch and is
                        // kept; otherwise the diameter is recomputed from flow and friction loss.
                        if (assignedDiameter > 0 & assignedFlow > 0) {

                            Objects.requireNonNull(prefs);
                            int state = ViewUtil.readInt(binding.etCircle, prefs);

                            // The typed diameter is kept: results are computed for it, and the
                            // velocity field is emptied with heightWatcher detached so the old
                            // velocity no longer applies. The return skips the lastCheckedState
                            // update at the end of this branch.
                            if (state != lastCheckedState) {

                                Objects.requireNonNull(prefs);
                                double diameter = assignedDiameter;
                                double ductAreaValue = calcDuctArea(diameter, 5);
                                double velocityValue = calcFlowVelocity(diameter, assignedFlow);
                                double pressureDropValue = calcPressureLoss(velocityValue, diameter);

                                binding.etCircleMps.removeTextChangedListener(heightWatcher);
                                binding.etCircleMps.setText("");
                                showFlowLabel(assignedFlow);
                                binding.etCircleMps.addTextChangedListener(heightWatcher);

                                showMainResults(assignedFlow);
                                showSquareSummary(DuctSizeFragment.this, ductAreaValue, velocityValue, pressureDropValue);
                                refreshItemsList(assignedFlow, assignedDiameter);
                                return;
                            }

                            Objects.requireNonNull(prefs);
                            // Diameter from the friction-loss formula, rounded down to a multiple
                            // of 25. For example, 3,600 CMH at 0.1 gives about 454, which becomes
                            // 450.
                            int dia = (int) (calcDiameter(assignedFlow, pressureMmAq) / 25.0) * 25;
                            double diameter = dia;
                            double ductAreaValue = calcDuctArea(diameter, 5);
                            double velocityValue = calcFlowVelocity(diameter, assignedFlow);
                            double pressureDropValue = calcPressureLoss(velocityValue, diameter);

                            // circleInputWatcher is detached while the computed diameter is
                            // written, because etCircle carries the same watcher and would
                            // otherwise re-enter this method.
                            binding.etCircle.removeTextChangedListener(circleInputWatcher);
                            binding.etCircle.setText(numberFormat.format(dia));
                            binding.etCircle.addTextChangedListener(circleInputWatcher);

                            showMainResults(assignedFlow);
                            showSquareSummary(DuctSizeFragment.this, ductAreaValue, velocityValue, pressureDropValue);
                            refreshItemsList(assignedFlow, dia);

                        } else if (!((assignedDiameter == 0) & (assignedFlow > 0) & (assignedVelocity > 0.0))) {

                            if (!((assignedDiameter == 0) & (assignedFlow > 0) & (assignedVelocity == 0.0))) {
                                return;
                            }

                            Objects.requireNonNull(prefs);
                            int state = ViewUtil.readInt(binding.etCircle, prefs);
                            // A state of 0 resets lastCheckedState to 0, which lets the check
                            // below pass.
                            if (state == 0) {
                                lastCheckedState = 0;
                            }

                            int dia = (int) (calcDiameter(assignedFlow, pressureMmAq) / 25.0) * 25;

                            // A non-zero state that differs from lastCheckedState leaves the
                            // current diameter untouched.
                            if (state != lastCheckedState) {
                                return;
                            }

                            Objects.requireNonNull(prefs);
                            double diameter = dia;
                            double ductAreaValue = calcDuctArea(diameter, 5);
                            double velocityValue = calcFlowVelocity(diameter, assignedFlow);
                            double pressureDropValue = calcPressureLoss(velocityValue, diameter);

                            binding.etCircle.removeTextChangedListener(circleInputWatcher);
                            binding.etCircle.setText(numberFormat.format(dia));
                            binding.etCircle.addTextChangedListener(circleInputWatcher);

                            showMainResults(assignedFlow);
                            showSquareSummary(DuctSizeFragment.this, ductAreaValue, velocityValue, pressureDropValue);
                            refreshItemsList(assignedFlow, dia);

                        } else {

                            // Flow and velocity are typed with no diameter, so the diameter comes
                            // from calcDiameterFromFlow: 3,600 CMH at 5 m/s gives about 504.6,
                            // written as 500. The main result fields are not refreshed in this
                            // branch.
                            Objects.requireNonNull(prefs);
                            int state = ViewUtil.readInt(binding.etCircle, prefs);

                            int dia = (int) (calcDiameterFromFlow(assignedFlow, assignedVelocity) / 25.0) * 25;

                            if (state == 0) {
                                lastCheckedState = 0;
                            }

                            if (state != lastCheckedState) {
                                return;
                            }

                            Objects.requireNonNull(prefs);
                            double diameter = dia;
                            double ductAreaValue = calcDuctArea(diameter, 5);
                            double velocityValue = calcFlowVelocity(diameter, assignedFlow);
                            double pressureDropValue = calcPressureLoss(velocityValue, diameter);

                            binding.etCircle.removeTextChangedListener(circleInputWatcher);
                            binding.etCircle.setText(numberFormat.format(dia));
                            binding.etCircle.addTextChangedListener(circleInputWatcher);

                            showSquareSummary(DuctSizeFragment.this, ductAreaValue, velocityValue, pressureDropValue);
                            refreshItemsList(assignedFlow, dia);
                        }

                        // Records the diameter now in etCircle, so a later flow edit can tell
                        // whether the user changed it in between.
                        lastCheckedState = ViewUtil.readInt(binding.etCircle, prefs);

                    } else if (binding.etCircle.hasFocus()
                            & binding.etMainCmh.getText().toString().length() > 0) {

                        // Diameter edited while a flow is typed: velocity and loss follow from the
                        // flow and the typed diameter, and the velocity field is cleared with
                        // heightWatcher detached.
                        Objects.requireNonNull(prefs);
                        String[] parsedRecord = buildFlowRecord().split("!");
                        int assignedFlow = parseFlowInt(DuctSizeFragment.this, parsedRecord[0]);
                        int assignedDiameter = parseIntSafe(parsedRecord[1]);

                        double diameter = assignedDiameter;
                        double ductAreaValue = calcDuctArea(diameter, 5);
                        double velocityValue = calcFlowVelocity(diameter, assignedFlow);
                        double pressureDropValue = calcPressureLoss(velocityValue, diameter);

                        binding.etCircleMps.removeTextChangedListener(heightWatcher);
                        binding.etCircleMps.setText("");
                        binding.etCircleMps.addTextChangedListener(heightWatcher);

                        showSquareSummary(DuctSizeFragment.this, ductAreaValue, velocityValue, pressureDropValue);
                        refreshItemsList(assignedFlow, assignedDiameter);

                    } else if (binding.etCircle.hasFocus()
                            & binding.etCircleMps.getText().toString().length() > 0) {

                        // Diameter edited with no flow but a typed velocity: the flow is 3600 *
                        // area * velocity, truncated. Diameter 500 (area 0.19635) at 5 m/s gives
                        // 3,534 CMH, which then drives the main results and the list.
                        Objects.requireNonNull(prefs);
                        String[] parsedRecord = buildFlowRecord().split("!");
                        int assignedDiameter = parseIntSafe(parsedRecord[1]);
                        double velocityValue = parseDoubleSafe(parsedRecord[3]);

                        double diameter = assignedDiameter;
                        double ductAreaValue = calcDuctArea(diameter, 5);
                        int flowValueInt = (int) (3600.0 * ductAreaValue * velocityValue);
                        double pressureDropValue = calcPressureLoss(velocityValue, diameter);

                        showMainResults(flowValueInt);
                        showSquareSummary(DuctSizeFragment.this, ductAreaValue, velocityValue, pressureDropValue);
                        refreshItemsList(flowValueInt, assignedDiameter);
                        showFlowLabel(flowValueInt);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };

            // Attached to etSquareSize1, a width. Height 0 makes recalcMainFields fit a new height
            // to flow, velocity and this width. It runs only when the field has focus and text,
            // and any exception ends the update silently.
            squareFlowWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        if (binding.etSquareSize1.hasFocus()
                                & binding.etSquareSize1.getText().toString().length() > 0) {
                            String[] parsedRecord = buildCircleRecord().split("!");
                            int assignedFlow = parseFlowInt(DuctSizeFragment.this, parsedRecord[0]);
                            int assignedWidth = parseIntSafe(parsedRecord[1]);
                            double velocityValue = parseDoubleSafe(parsedRecord[3]);
                            recalcMainFields(DuctSizeFragment.this, assignedFlow, velocityValue, assignedWidth, 0);
                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };

            // Attached to etSquareSize2, a height. A positive height recalculates with all four
            // inputs; an empty or zero height shows zeros in the tvSquareResult fields.
            squareSizeWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        if (binding.etSquareSize2.hasFocus()) {
                            String[] parsedRecord = buildCircleRecord().split("!");
                            int assignedFlow = parseFlowInt(DuctSizeFragment.this, parsedRecord[0]);
                            int assignedWidth = parseIntSafe(parsedRecord[1]);
                            int assignedHeight = parseIntSafe(parsedRecord[2]);
                            double assignedVelocity = parseDoubleSafe(parsedRecord[3]);

                            if (assignedHeight > 0)
                                recalcMainFields(DuctSizeFragment.this, assignedFlow, assignedVelocity, assignedWidth, assignedHeight);
                            else
                                clearVelocityResults(0.0, 0.0, 0.0, 0.0);
                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };

            // Attached to both velocity inputs, etSquareMps and etCircleMps. With etSquareMps
            // focused in circleMode, a typed flow makes the height be refitted (height passed as
            // 0), while without a flow the typed height is kept. Otherwise the round panel's
            // velocity is handled.
            heightWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        if (binding.etSquareMps.hasFocus() & circleMode) {

                            String[] parsedRecord = buildCircleRecord().split("!");
                            int flowValue = parseFlowInt(DuctSizeFragment.this, parsedRecord[0]);
                            int assignedWidth = parseIntSafe(parsedRecord[1]);
                            int assignedHeight = parseIntSafe(parsedRecord[2]);
                            double velocityValue = parseDoubleSafe(parsedRecord[3]);

                            if (flowValue > 0)
                                recalcMainFields(DuctSizeFragment.this, flowValue, velocityValue, assignedWidth, 0);
                            else
                                recalcMainFields(DuctSizeFragment.this, flowValue, velocityValue, assignedWidth, assignedHeight);

                        } else {
                            String[] parsedRecord = buildFlowRecord().split("!");
                            int assignedFlow = parseFlowInt(DuctSizeFragment.this, parsedRecord[0]);
                            int assignedDiameter = parseIntSafe(parsedRecord[1]);
                            double velocityValue = parseDoubleSafe(parsedRecord[3]);
                            int newFlow;

                            // Velocity typed in the round panel. With a flow, the diameter comes
                            // from flow and velocity; without a flow but with a diameter, the flow
                            // is derived instead.
                            if (binding.etCircleMps.hasFocus() & velocityValue > 0.0) {

                                if (!(velocityValue > 0.0)) {
                                    return;
                                }

                                if (assignedFlow > 0 & velocityValue > 0.0) {

                                    Objects.requireNonNull(prefs);
                                    // Diameter rounded down to a multiple of 25 and written with
                                    // circleInputWatcher detached; the reverse-flow label shows 0
                                    // in this case.
                                    int dia = (int) (calcDiameterFromFlow(assignedFlow, velocityValue) / 25.0) * 25;

                                    binding.etCircle.removeTextChangedListener(circleInputWatcher);
                                    binding.etCircle.setText(numberFormat.format(dia));
                                    binding.etCircle.addTextChangedListener(circleInputWatcher);

                                    showFlowLabel(0);
                                    updateCircleSummary(DuctSizeFragment.this, assignedFlow, dia);
                                    refreshItemsList(assignedFlow, dia);
                                    return;
                                }

                                if (!(velocityValue > 0.0 & assignedDiameter > 0)) {
                                    return;
                                }

                                Objects.requireNonNull(prefs);
                                // Flow from the area at scale 3 times 3600 times velocity.
                                // Diameter 500 (0.196 m2) at 5 m/s gives 3,528 CMH.
                                newFlow = (int) (calcDuctArea(assignedDiameter, 3) * 3600.0 * velocityValue);

                                showFlowLabel(newFlow);
                                updateCircleSummary(DuctSizeFragment.this, newFlow, assignedDiameter);
                                showMainResults(newFlow);

                            } else {

                                // Velocity cleared while flow and diameter are present: velocity
                                // and loss go back to values computed from them.
                                if (binding.etCircleMps.hasFocus() & velocityValue == 0.0
                                        & assignedDiameter > 0 & assignedFlow > 0) {

                                    Objects.requireNonNull(prefs);
                                    double diameter = assignedDiameter;
                                    double ductAreaValue = calcDuctArea(diameter, 5);
                                    double velocity = calcFlowVelocity(diameter, assignedFlow);
                                    double pressureDrop = calcPressureLoss(velocity, diameter);

                                    showSquareSummary(DuctSizeFragment.this, ductAreaValue, velocity, pressureDrop);
                                    refreshItemsList(assignedFlow, assignedDiameter);
                                    return;
                                }

                                if (!(binding.etCircleMps.hasFocus() & velocityValue == 0.0
                                        & assignedDiameter > 0 & assignedFlow == 0)) {
                                    return;
                                }

                                // Velocity cleared with no typed flow: the flow last shown in
                                // reversecmh is reused, read through parseIntSafe so grouping
                                // commas are dropped. Nothing happens when that label holds no
                                // positive number.
                                Objects.requireNonNull(prefs);
                                newFlow = parseIntSafe(binding.reversecmh.getText().toString().replace(" CMH", ""));

                                if (newFlow <= 0) {
                                    return;
                                }

                                double diameter = assignedDiameter;
                                double ductAreaValue = calcDuctArea(diameter, 5);
                                double velocity = calcFlowVelocity(diameter, newFlow);
                                double pressureDropValue = calcPressureLoss(velocity, diameter);

                                showSquareSummary(DuctSizeFragment.this, ductAreaValue, velocity, pressureDropValue);
                            }

                            // Reached from the velocity path with a derived flow and from the
                            // cleared-velocity path with the label's flow; both build the list
                            // around the typed diameter.
                            refreshItemsList(newFlow, assignedDiameter);
                        }

                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };

            // Attached to etCmh2. A new secondary flow passes width and height as 0, so
            // recalcSquareFields sizes the secondary panel from flow and velocity alone.
            flowWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (flowCmhEdit.hasFocus()) {
                        String[] parsedRecord = buildSquareRecord().split("!");
                        int flowValue = parseFlowInt(DuctSizeFragment.this, parsedRecord[0]);
                        double velocityValue = parseDoubleSafe(parsedRecord[3]);

                        recalcSquareFields(DuctSizeFragment.this, flowValue, velocityValue, 0, 0);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };

            // Attached to widthEdit (etSize2W). A positive width fits a height to it; an empty or
            // zero width zeroes the tv2 result fields.
            widthWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        if (widthEdit.hasFocus()) {

                            String[] parsedRecord = buildSquareRecord().split("!");
                            int assignedFlow = parseFlowInt(DuctSizeFragment.this, parsedRecord[0]);
                            int widthValue = parseIntSafe(parsedRecord[1]);
                            double assignedVelocity = parseDoubleSafe(parsedRecord[3]);

                            if (widthValue > 0) {
                                recalcSquareFields(DuctSizeFragment.this, assignedFlow, assignedVelocity, widthValue, 0);
                            } else {
                                clearFlowResults(0.0, 0.0, 0.0, 0.0);
                            }
                        }
                    } catch (Exception e) {
                        e.toString();
                        Objects.requireNonNull(prefs);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };

            // Attached to heightEdit (etSize2H). A positive height recalculates the secondary
            // panel with all four inputs; otherwise its results are zeroed.
            widthInputWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        if (heightEdit.hasFocus()) {

                            String[] parsedRecord = buildSquareRecord().split("!");
                            int flowValue = parseFlowInt(DuctSizeFragment.this, parsedRecord[0]);
                            int widthValue = parseIntSafe(parsedRecord[1]);
                            int heightValue = parseIntSafe(parsedRecord[2]);
                            double velocityValue = parseDoubleSafe(parsedRecord[3]);

                            if (heightValue > 0) {
                                recalcSquareFields(DuctSizeFragment.this, flowValue, velocityValue, widthValue, heightValue);
                            } else {
                                clearFlowResults(0.0, 0.0, 0.0, 0.0);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };

            // Attached to velocityMpsEdit (etMps2). It passes the typed width and height 0, so
            // with a flow recalcSquareFields refits a height when a width is present, or sizes
            // both when it is not.
            velocityWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        if (velocityMpsEdit.hasFocus()) {

                            String[] parsedRecord = buildSquareRecord().split("!");
                            int flowValue = parseFlowInt(DuctSizeFragment.this, parsedRecord[0]);
                            int widthValue = parseIntSafe(parsedRecord[1]);
                            double velocityValue = parseDoubleSafe(parsedRecord[3]);

                            recalcSquareFields(DuctSizeFragment.this, flowValue, velocityValue, widthValue, 0);
                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };

            // etMainCmh and etCircle share circleInputWatcher, and both velocity inputs share
            // heightWatcher; the handlers tell them apart by which field has focus.
            binding.etMainCmh.addTextChangedListener(circleInputWatcher);
            binding.etCircle.addTextChangedListener(circleInputWatcher);

            binding.etSquareSize1.addTextChangedListener(squareFlowWatcher);
            binding.etSquareSize2.addTextChangedListener(squareSizeWatcher);

            binding.etSquareMps.addTextChangedListener(heightWatcher);
            binding.etCircleMps.addTextChangedListener(heightWatcher);

            binding.etCmh2.addTextChangedListener(flowWatcher);

            widthEdit.addTextChangedListener(widthWatcher);
            heightEdit.addTextChangedListener(widthInputWatcher);
            velocityMpsEdit.addTextChangedListener(velocityWatcher);

            // Swaps the panels, flips circleMode and rebuilds the forward-focus chain.
            // syncFocusedField then re-sets the focused field's text so its watcher recalculates
            // under the new mode.
            binding.btnSquareCircle.setOnClickListener(view -> {

                if (circleMode) {

                    binding.laySqure.setVisibility(View.GONE);
                    binding.layCircle.setVisibility(View.VISIBLE);

                    binding.slText1.setVisibility(View.GONE);
                    binding.slText2.setVisibility(View.GONE);

                    binding.titleCircleDe.setVisibility(View.INVISIBLE);

                    circleMode = false;
                    binding.btnSquareCircle.setImageResource(R.drawable.ic_crop_5_4_24px);
                    resultAdapter.setItems(resultItems);

                    // While layCircle is visible, forward focus cycles main flow, diameter,
                    // velocity and back to the main flow.
                    binding.etMainCmh.setNextFocusForwardId(R.id.et_circle);
                    binding.etCircle.setNextFocusForwardId(R.id.et_circle_mps);
                    binding.etCircleMps.setNextFocusForwardId(R.id.et_main_cmh);

                } else {

                    binding.laySqure.setVisibility(View.VISIBLE);

                    binding.slText1.setVisibility(View.VISIBLE);
                    binding.slText2.setVisibility(View.VISIBLE);

                    binding.layCircle.setVisibility(View.GONE);

                    binding.titleCircleDe.setVisibility(View.VISIBLE);

                    circleMode = true;
                    binding.btnSquareCircle.setImageResource(R.drawable.ic_panorama_fish_eye_24px);
                    resultAdapter.setItems(resultItems);

                    binding.etMainCmh.setNextFocusForwardId(R.id.et_square_size1);
                    binding.etSquareSize1.setNextFocusForwardId(R.id.et_square_size2);
                    binding.etSquareSize2.setNextFocusForwardId(R.id.et_square_mps);
                    binding.etSquareMps.setNextFocusForwardId(R.id.et_main_cmh);
                }

                syncFocusedField();
            });

            // Opening the panel copies the main flow text into etCmh2; that copy runs flowWatcher
            // only if etCmh2 has focus at that moment.
            binding.tvSizelisttitle.setOnClickListener(view -> {

                if (panelOpen) {

                    binding.layoutSize2.setVisibility(View.GONE);
                    panelOpen = false;

                } else {

                    binding.layoutSize2.setVisibility(View.VISIBLE);

                    try {
                        binding.etCmh2.setText(binding.etMainCmh.getText().toString());
                    } catch (Exception ignored) {
                    }

                    panelOpen = true;
                }
            });

            // Cycles CMH to CMM (factor 60), CMM to CMS (3600) and CMS back to CMH (1), using the
            // button's current text to pick the next unit. The main flow text is kept,
            // reinterpreted in the new unit, and every result is recomputed from it.
            binding.btnUnitCmh.setOnClickListener(view -> {

                if (binding.btnUnitCmh.getText().toString().equals("CMH")) {

                    flowUnit = "CMM";
                    binding.etCmh2.setHint("CMM");
                    flowFactor = 60.0;

                } else if (binding.btnUnitCmh.getText().toString().equals("CMM")) {

                    flowUnit = "CMS";
                    binding.etCmh2.setHint("CMS");
                    flowFactor = 3600.0;

                } else if (binding.btnUnitCmh.getText().toString().equals("CMS")) {

                    flowUnit = "CMH";
                    binding.etCmh2.setHint("CMH");
                    flowFactor = 1.0;
                }

                binding.btnUnitCmh.setText(flowUnit);

                String flowText = binding.etMainCmh.getText().toString();

                if (!flowText.equals("")) {

                    // The text may have decimals; the flow in CMH is truncated to int.
                    int cmhFlow = (int) (parseDoubleSafe(flowText) * flowFactor);

                    // For example, 10 typed after switching to CMM gives 600 CMH for the main
                    // results and the reverse-flow label.
                    showMainResults(cmhFlow);
                    showFlowLabel(cmhFlow);

                    // circleMode path: recalcFromInputs covers typed sizes first. A focused main
                    // flow, or a focused secondary flow, with a velocity is then resized from that
                    // velocity. Any case that does not return earlier falls through to
                    // applySquareFlow at the friction loss.
                    if (circleMode) {

                        Objects.requireNonNull(prefs);

                        try {

                            String[] parsedRecord = buildCircleRecord().split("!");
                            int assignedFlow = toIntValue(parsedRecord[0]);
                            int assignedWidth = parseIntSafe(parsedRecord[1]);
                            int assignedHeight = parseIntSafe(parsedRecord[2]);
                            double assignedVelocity = parseDoubleSafe(parsedRecord[3]);

                            recalcFromInputs(assignedFlow, assignedWidth, assignedHeight, assignedVelocity);

                            if (binding.etMainCmh.hasFocus() & binding.etMainCmh.getText().toString().length() > 0) {

                                showFlowLabel(assignedFlow);
                                showMainResults(assignedFlow);
                                if (assignedVelocity > 0.0) {
                                    applyFlowRecalc(assignedFlow, assignedVelocity);
                                    return;
                                }

                            } else {

                                if (!(binding.etCmh2.hasFocus() & binding.etCmh2.getText().toString().length() > 0)) {
                                    return;
                                }

                                // The secondary panel's flow and velocity replace the main ones
                                // here; buildSquareRecord reads etCmh2, or etMainCmh when etCmh2
                                // is empty.
                                String[] squareRecord = buildSquareRecord().split("!");
                                assignedFlow = toIntValue(squareRecord[0]);
                                assignedVelocity = parseDoubleSafe(squareRecord[3]);

                                if (assignedVelocity > 0.0) {
                                    applyFlowRecalc(assignedFlow, assignedVelocity);
                                    return;
                                }
                            }

                            applySquareFlow(assignedFlow);

                        } catch (Exception ignored) {
                        }

                    } else {

                        // Round-panel path. With the diameter field focused, a velocity without
                        // flow derives the flow, or an existing diameter is kept with the new
                        // flow. With the main flow focused, the diameter is recomputed from the
                        // velocity, or from friction loss when none is typed.
                        try {

                            int placeCount = binding.etMainCmh.getText().toString().length();

                            Objects.requireNonNull(prefs);

                            String[] parsedRecord = buildFlowRecord().split("!");
                            int assignedFlow = toIntValue(parsedRecord[0]);
                            int assignedDiameter = parseIntSafe(parsedRecord[1]);
                            double assignedVelocity = parseDoubleSafe(parsedRecord[3]);

                            Objects.requireNonNull(prefs);

                            if (binding.etCircle.hasFocus() & binding.etCircle.getText().toString().length() > 0) {

                                // No flow, a diameter and a velocity: flow = 3600 * area *
                                // velocity, truncated, so 500 at 5 m/s gives 3,534.
                                if (assignedFlow == 0 & assignedDiameter > 0 & assignedVelocity > 0.0) {

                                    double diameter = assignedDiameter;
                                    double ductAreaValue = calcDuctArea(diameter, 5);
                                    int flowVelocityCmh = (int) (3600.0 * ductAreaValue * assignedVelocity);
                                    double pressureDropValue = calcPressureLoss(assignedVelocity, diameter);

                                    showFlowLabel(flowVelocityCmh);

                                    if (binding.etCircle.hasFocus()) {
                                        showSquareSummary(DuctSizeFragment.this, ductAreaValue, assignedVelocity, pressureDropValue);
                                        refreshItemsList(flowVelocityCmh, assignedDiameter);
                                    }
                                    return;
                                }

                                // Every case other than flow and diameter both positive returns
                                // here, so only that case reaches applyCircleInput with the typed
                                // diameter.
                                if (!(assignedFlow > 0 & assignedDiameter > 0)) {
                                    if ((assignedFlow == 0 & assignedDiameter > 0)
                                            || !(assignedFlow > 0 & assignedDiameter == 0)) {
                                        return;
                                    }
                                    Objects.requireNonNull(prefs);
                                    return;
                                }

                            } else {

                                if (!(binding.etMainCmh.hasFocus() & placeCount > 0)) {
                                    return;
                                }

                                Objects.requireNonNull(prefs);

                                showMainResults(assignedFlow);

                                // Rounded down to a multiple of 25, as in the watcher branches, so
                                // both paths offer the same standard diameters.
                                assignedDiameter = (int) ((assignedVelocity > 0.0
                                        ? calcDiameterFromFlow(assignedFlow, assignedVelocity)
                                        : calcDiameter(assignedFlow, pressureMmAq)) / 25.0) * 25;
                            }

                            // applyCircleInput writes the result only while etCircle still holds
                            // lastCheckedState, and only when the main flow has focus.
                            applyCircleInput(assignedFlow, assignedDiameter);

                        } catch (Exception ignored) {
                        }
                    }
                }
            });

            // Both pressure labels share one toggle, so after the first tap tbSA and tbSAcircle
            // show the same label.
            binding.tbSA.setOnClickListener(view -> togglePressureUnit(DuctSizeFragment.this));

            binding.tbSAcircle.setOnClickListener(view -> togglePressureUnit(DuctSizeFragment.this));

            // Adds lengthStep to the width field after focusing it, e.g. 500 becomes 550. Because
            // the field is focused, setText may already run squareFlowWatcher and refit the
            // height; the explicit recalculation afterwards uses the width together with whatever
            // height the field then holds.
            binding.btnPlus.setOnClickListener(view -> {
                try {
                    binding.etSquareSize1.requestFocus();
                    double value = parseDoubleSafe(binding.etSquareSize1.getText().toString());
                    double newValue = value + lengthStep;
                    binding.etSquareSize1.setText(numberFormat.format((int) newValue));

                    String[] parsedRecord = buildCircleRecord().split("!");
                    int assignedFlow = parseFlowInt(DuctSizeFragment.this, parsedRecord[0]);
                    int assignedWidth = parseIntSafe(parsedRecord[1]);
                    int height = parseIntSafe(parsedRecord[2]);
                    double assignedVelocity = parseDoubleSafe(parsedRecord[3]);
                    recalcMainFields(DuctSizeFragment.this, assignedFlow, assignedVelocity, assignedWidth, height);
                } catch (Exception ignored) {
                }
            });

            // Subtracts a fixed 50 instead of lengthStep and never goes below 50. 80 becomes 50,
            // and an empty or non-integer field reads as 0 and also becomes 50.
            binding.btnMinor.setOnClickListener(view -> {

                binding.etSquareSize1.requestFocus();

                try {
                    int value = parseIntSafe(binding.etSquareSize1.getText().toString()) - 50;
                    value = (value >= 50) ? value : 50;

                    binding.etSquareSize1.setText(numberFormat.format(value));

                    String[] parsedRecord = buildCircleRecord().split("!");
                    int assignedFlow = parseFlowInt(DuctSizeFragment.this, parsedRecord[0]);
                    int assignedWidth = parseIntSafe(parsedRecord[1]);
                    int height = parseIntSafe(parsedRecord[2]);
                    double assignedVelocity = parseDoubleSafe(parsedRecord[3]);
                    recalcMainFields(DuctSizeFragment.this, assignedFlow, assignedVelocity, assignedWidth, height);
                } catch (Exception ignored) {
                }
            });

            return root;
        }

        // Reached only through break bindViews; getResourceName turns the failing id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Drops the binding together with the view. Any call that touches binding after this sees
     * null; showSquareSummary and updateCircleSummary catch that.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Requires the host activity to be MainActivity, or the cast throws ClassCastException. Also
     * stores "1" under "LastFragment" in the preferences PrefsHelper exposes.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setToolbarTitle(getString(R.string.Review));

        PreferenceUtil.savePreference(prefs.prefs, "LastFragment", "1");
    }

    /**
     * Writes area, velocity and pressure loss into the round panel's tvResult...c fields as
     * String.valueOf text, e.g. 0.19635. Any exception, such as binding being null after the view
     * is gone, is caught; the requireNonNull in the handler throws only if prefs is null.
     */
    public static void showSquareSummary(DuctSizeFragment fragment, double area, double velocity, double pressureDrop) {
        try {
            fragment.binding.tvResultm2c.setText(String.valueOf(area));
            fragment.binding.tvResultmpsc.setText(String.valueOf(velocity));
            fragment.binding.tvResultmmaqc.setText(String.valueOf(pressureDrop));
        } catch (Exception e) {
            e.toString();
            Objects.requireNonNull(fragment.prefs);
        }
    }

    /**
     * Truncates toward zero, so "3600.9" gives 3600 and unparseable text gives 0, the same as
     * toIntValue.
     */
    public static int parseFlowInt(DuctSizeFragment fragment, String text) {
        return (int) fragment.parseDoubleSafe(text);
    }

    /**
     * Computes area at scale 5, velocity and loss for the given diameter and flow. etCircle is
     * coloured with colorAccent when the diameter is below the main De, e.g. 450 under a main De
     * of 454, and the three values are written as in showSquareSummary.
     */
    public static void updateCircleSummary(DuctSizeFragment fragment, int flow, int diameterValue) {
        double diameter = diameterValue;
        try {
            double ductAreaValue = fragment.calcDuctArea(diameter, 5);
            double flowVelocity = fragment.calcFlowVelocity(diameter, flow);
            double pressureDrop = fragment.calcPressureLoss(flowVelocity, diameter);

            if (diameterValue < fragment.parseIntSafe(fragment.binding.tvMainResultde.getText().toString())) {
                fragment.binding.etCircle.setTextColor(fragment.colorAccent);
            } else {
                fragment.binding.etCircle.setTextColor(fragment.colorDefault);
            }

            fragment.binding.tvResultm2c.setText(String.valueOf(ductAreaValue));
            fragment.binding.tvResultmpsc.setText(String.valueOf(flowVelocity));
            fragment.binding.tvResultmmaqc.setText(String.valueOf(pressureDrop));
        } catch (Exception e) {
            e.toString();
            Objects.requireNonNull(fragment.prefs);
        }
    }

    // Recalculates the secondary (W x H) panel from flow, velocity, width and height.
    public static void recalcSquareFields(DuctSizeFragment fragment, int flow, double velocity, int width, int height) {

        // Same case table as recalcMainFields, but it writes etSize2W, etSize2H and the tv2 result
        // fields, and never rebuilds the size list. Which of flow, velocity, width and height are
        // positive or zero decides whether sizes are derived, fitted or only displayed.
        int newWidth;
        int newHeight = 0;

        // Flow only: the velocity is the one the friction-loss diameter gives, and the sizes are
        // then derived exactly as in the next case.
        if (flow > 0 & velocity == 0.0 & width == 0 & height == 0) {

            double velocityValue = fragment.calcFlowVelocity(fragment.calcDiameter(flow, fragment.pressureMmAq), flow);
            int step = fragment.calcHalfSquareSide(flow, velocityValue);
            newWidth = fragment.pairCount.intValue() * step;

            if (newWidth > 0) {
                newHeight = fragment.calcMinSize(flow, velocityValue, newWidth);
                int altWidth = fragment.calcMinSize(flow, velocityValue, newHeight);
                if (newWidth + newHeight > newHeight + altWidth) {
                    newWidth = altWidth;
                }
            }

        } else if (flow > 0 & velocity > 0.0 & width == 0 & height == 0) {

            // Flow and velocity: the width starts at twice the side of a square holding half the
            // required area, and the height is fitted to it. A width refitted to that height
            // replaces the first when it is smaller. For 3,600 CMH at 5 m/s this gives half-side
            // 350, width 700, height 350 and refitted width 650, so 650 x 350.
            int step = fragment.calcHalfSquareSide(flow, velocity);
            newWidth = fragment.pairCount.intValue() * step;

            if (newWidth > 0) {
                newHeight = fragment.calcMinSize(flow, velocity, newWidth);
                int altWidth = fragment.calcMinSize(flow, velocity, newHeight);
                if (newWidth + newHeight > newHeight + altWidth) {
                    newWidth = altWidth;
                }
            }

        } else {

            int newFlow;

            if (!(flow == 0 & width > 0 & height > 0 & velocity > 0.0)) {

                int fittedHeight;

                // Width without flow or velocity: the height is fitted so that the pair's
                // equivalent area reaches the area, at scale 5, of the main De shown in
                // tvMainResultde.
                if (flow == 0 & width > 0 & height == 0 & velocity == 0.0) {
                    fittedHeight = fragment.roundToStandardSize(width, fragment.calcDuctArea(
                            fragment.parseIntSafe(fragment.binding.tvMainResultde.getText().toString()), 5));
                    fragment.setHeightText(fittedHeight);
                    fragment.showFlowResults(flow, width, fittedHeight);
                    return;
                }

                // Flow, velocity and width: the height is fitted to the area flow / velocity /
                // 3600.
                if (flow > 0 & width > 0 & height == 0 & velocity > 0.0) {
                    fittedHeight = fragment.calcMinSize(flow, velocity, width);
                    fragment.setHeightText(fittedHeight);
                    fragment.showFlowResults(flow, width, fittedHeight);
                    return;
                }

                if (flow > 0 & width > 0 & height > 0) {
                    fragment.showFlowResults(flow, width, height);
                    return;
                }

                // Height without width, with a flow but no velocity: no size is derived and the
                // secondary results are zeroed.
                if (flow > 0 & width == 0 & height > 0 & velocity == 0.0) {
                    fragment.clearFlowResults(0.0, 0.0, 0.0, 0.0);
                    return;
                }

                // Flow and width without velocity: the height is fitted to the main De area, as in
                // the no-flow case, and not to the flow.
                if (flow > 0 & width > 0 & height == 0 & velocity == 0.0) {
                    fittedHeight = fragment.roundToStandardSize(width, fragment.calcDuctArea(
                            fragment.parseIntSafe(fragment.binding.tvMainResultde.getText().toString()), 5));
                    fragment.setHeightText(fittedHeight);
                    fragment.showFlowResults(flow, width, fittedHeight);
                    return;
                }

                // Past this point only width and height without flow or velocity continue.
                // All-zero inputs reset the tv2 fields to 0, and every other combination returns
                // unchanged.
                if (!(flow == 0 & width > 0 & height > 0 & velocity == 0.0)) {

                    if (flow == 0 & width == 0 & height == 0 & velocity == 0.0) {

                        if (0.0 < fragment.parseIntSafe(fragment.binding.tvMainResultde.getText().toString()))
                            fragment.binding.tv2De.setTextColor(fragment.colorAccent);
                        else
                            fragment.binding.tv2De.setTextColor(fragment.colorDefault);

                        fragment.binding.tv2De.setText(String.valueOf(fragment.numberFormat.format(0.0)));
                        fragment.binding.tv2M2.setText(String.valueOf(0.0));
                        fragment.binding.tv2Mps.setText(String.valueOf(0.0));
                        fragment.binding.tv2MmAq.setText(String.valueOf(0.0));
                    }
                    return;
                }

                // Width and height with no flow: the main flow text times flowFactor is used as
                // the flow.
                newFlow = (int) (fragment.parseDoubleSafe(fragment.binding.etMainCmh.getText().toString()) * fragment.flowFactor);

            } else {

                // Width, height and velocity with no flow: the flow follows from them and is shown
                // as the etCmh2 hint, not its text, so flowWatcher does not run.
                newFlow = fragment.calcFlowFromVelocity(width, height, velocity);
                fragment.flowCmhEdit.setHint(fragment.numberFormat.format(newFlow));
            }

            fragment.showFlowResults(newFlow, width, height);
            return;
        }

        // The derived width and height are written with their watchers detached, then the
        // secondary results are shown for them.
        fragment.setWidthText(newWidth);
        fragment.setHeightText(newHeight);
        fragment.showFlowResults(flow, newWidth, newHeight);
    }

    /**
     * Compares with the exact double 0.08, which only this method assigns. Any other value,
     * including the 0.1 default, becomes 0.08. Both labels get the new text, and syncFocusedField
     * reruns the focused field's watcher so results use the new loss.
     */
    public static void togglePressureUnit(DuctSizeFragment fragment) {
        String label;
        if (fragment.pressureMmAq == 0.08) {
            fragment.pressureMmAq = 0.1;
            label = "SA\n0.1mmAq";
        } else {
            fragment.pressureMmAq = 0.08;
            label = "RA\n0.08mmAq";
        }
        fragment.binding.tbSA.setText(label);
        fragment.saCircleLabel.setText(label);
        fragment.syncFocusedField();
    }

    // Recalculates the main square panel from flow, velocity, width and height.
    public static void recalcMainFields(DuctSizeFragment fragment, int flow, double velocity, int width, int height) {

        // Works like recalcSquareFields but on laySqure: it writes etSquareSize1 and etSquareSize2
        // with their watchers detached, fills the main and tvSquareResult fields, and rebuilds the
        // W x H list through refreshSizeList in every case except the early return further down.
        int newWidth;
        int newHeight = 0;

        // The first two cases derive width and height as recalcSquareFields does; the results are
        // written to the laySqure inputs and the list at the end of the method.
        if (flow > 0 & velocity == 0.0 & width == 0 & height == 0) {

            double velocityValue = fragment.calcFlowVelocity(fragment.calcDiameter(flow, fragment.pressureMmAq), flow);
            int step = fragment.calcHalfSquareSide(flow, velocityValue);
            newWidth = fragment.pairCount.intValue() * step;

            if (newWidth > 0) {
                newHeight = fragment.calcMinSize(flow, velocityValue, newWidth);
                int altWidth = fragment.calcMinSize(flow, velocityValue, newHeight);
                if (newWidth + newHeight > newHeight + altWidth) {
                    newWidth = altWidth;
                }
            }

        } else if (flow > 0 & velocity > 0.0 & width == 0 & height == 0) {

            int step = fragment.calcHalfSquareSide(flow, velocity);
            newWidth = fragment.pairCount.intValue() * step;

            if (newWidth > 0) {
                newHeight = fragment.calcMinSize(flow, velocity, newWidth);
                int altWidth = fragment.calcMinSize(flow, velocity, newHeight);
                if (newWidth + newHeight > newHeight + altWidth) {
                    newWidth = altWidth;
                }
            }

        } else {

            if (!(flow == 0 & width > 0 & height > 0 & velocity > 0.0)) {

                int fittedHeight;

                // Width alone: the height is fitted to the main De area and the flow stays 0 for
                // the list.
                if (flow == 0 & width > 0 & height == 0 & velocity == 0.0) {
                    fittedHeight = fragment.roundToStandardSize(width, fragment.calcDuctArea(
                            fragment.parseIntSafe(fragment.binding.tvMainResultde.getText().toString()), 5));
                    fragment.setSizeInputText(fittedHeight);
                    fragment.showSizeVelocityResults(flow, width, fittedHeight);
                    fragment.refreshSizeList(flow, width, fittedHeight);
                    return;
                }

                if (flow > 0 & width > 0 & height == 0 & velocity > 0.0) {
                    fittedHeight = fragment.calcMinSize(flow, velocity, width);
                    fragment.showMainResults(flow);
                    fragment.setSizeInputText(fittedHeight);
                    fragment.showSizeVelocityResults(flow, width, fittedHeight);
                    fragment.refreshSizeList(flow, width, fittedHeight);
                    return;
                }

                // Width and height with no flow or velocity: a flow at 5 m/s is estimated, the
                // friction-loss diameter for that flow gives a velocity, and that velocity gives
                // the final flow. 500 x 500 has a De of about 547 and an area of 0.235, so the
                // estimate is 0.235 * 3600 * 5 = 4,230 CMH.
                if (flow == 0 & width > 0 & height > 0 & velocity == 0.0) {

                    int estimatedFlow = fragment.calcFlowFromVelocity(width, height, 5.0);
                    velocity = fragment.calcFlowVelocity(fragment.calcDiameter(estimatedFlow, fragment.pressureMmAq), estimatedFlow);
                    flow = fragment.calcFlowFromVelocity(width, height, velocity);
                    fragment.showFlowLabel(flow);
                    fragment.showMainResults(flow);
                    fragment.showSizeVelocityResults(flow, width, height);

                } else if (flow > 0 & width > 0 & height > 0) {

                    fragment.showMainResults(flow);
                    fragment.showSizeVelocityResults(flow, width, height);

                } else {

                    // Flow and width with no velocity: the height is fitted using the velocity in
                    // tvMainResultmps, which must hold a number, as showMainResults writes for a
                    // positive flow.
                    if (flow > 0 & width > 0 & height == 0 & velocity == 0.0) {
                        fittedHeight = fragment.calcMinSize(flow,
                                Double.parseDouble(fragment.binding.tvMainResultmps.getText().toString()), width);
                        fragment.setSizeInputText(fittedHeight);
                        fragment.showSizeVelocityResults(flow, width, fittedHeight);
                        fragment.refreshSizeList(flow, width, fittedHeight);
                        return;
                    }

                    // Only a height without width continues, with or without a flow; it shows the
                    // main results and zeroes the square results. Any other combination returns.
                    if (!(flow > 0 & width == 0 & height > 0 & velocity == 0.0)
                            && !(flow == 0 & width == 0 & height > 0 & velocity == 0.0)) {
                        return;
                    }

                    fragment.showMainResults(flow);
                    fragment.clearVelocityResults(0.0, 0.0, 0.0, 0.0);
                }

            } else {

                // Width, height and velocity with no flow: the flow follows from them and is shown
                // in the reverse-flow label.
                flow = fragment.calcFlowFromVelocity(width, height, velocity);
                fragment.showFlowLabel(flow);
                fragment.showMainResults(flow);
                fragment.showSizeVelocityResults(flow, width, height);
            }

            fragment.refreshSizeList(flow, width, height);
            return;
        }

        // Flow with or without velocity: both sizes were derived, so they are written back into
        // the inputs before the results and the list refresh.
        fragment.showFlowLabel(flow);
        fragment.setFlowInputText(newWidth);
        fragment.setSizeInputText(newHeight);
        fragment.showMainResults(flow);
        fragment.showSizeVelocityResults(flow, newWidth, newHeight);
        fragment.refreshSizeList(flow, newWidth, newHeight);
    }

    /**
     * Called by the unit button in circleMode to refresh sizes from the typed inputs. When any of
     * etCmh2, etSize2W, etSize2H or etMps2 has focus, results go to the secondary panel; otherwise
     * they go to laySqure and its list.
     */
    public final void recalcFromInputs(int flow, int width, int height, double velocity) {

        // Width, height and velocity with no flow: flow = area of the pair's De at scale 3 * 3600
        // * velocity.
        if (flow == 0 & width > 0 & height > 0 & velocity > 0.0) {

            try {

                int flowVelocityCmh = calcFlowFromVelocity(width, height, velocity);

                if (binding.etCmh2.hasFocus() | binding.etSize2W.hasFocus() | binding.etSize2H.hasFocus() | binding.etMps2.hasFocus()) {
                    showFlowResults(flowVelocityCmh, width, height);
                } else {
                    binding.reversecmh.setText(numberFormat.format(flowVelocityCmh));
                    showSizeVelocityResults(flowVelocityCmh, width, height);
                    refreshSizeList(flowVelocityCmh, width, height);
                }

            } catch (Exception ignored) {
            }

        } else {

            if (!(flow > 0 & width > 0 & height == 0 & velocity > 0.0)) {

                // Width and height with neither flow nor velocity: the flow is estimated at a
                // fixed 5 m/s. Unlike recalcMainFields, there is no second pass through the
                // friction-loss velocity.
                if (flow == 0 & width > 0 & height > 0 & velocity == 0.0) {

                    int flowVelocityCmh = calcFlowFromVelocity(width, height, 5.0);

                    try {
                        if (binding.etCmh2.hasFocus() | binding.etSize2W.hasFocus() | binding.etSize2H.hasFocus() | binding.etMps2.hasFocus()) {
                            showFlowResults(flowVelocityCmh, width, height);
                            return;
                        }
                        showSizeVelocityResults(flowVelocityCmh, width, height);
                        refreshSizeList(flowVelocityCmh, width, height);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }

                try {
                    if (!(flow > 0 & width > 0 & height > 0 & velocity > 0.0)) {

                        // Flow, width and height with no velocity: the height is refitted from the
                        // main velocity text and the width, replacing the typed height.
                        if (height > 0 & (flow > 0 & width > 0) & velocity == 0.0) {

                            int newHeight = calcMinSize(flow, Double.parseDouble(binding.tvMainResultmps.getText().toString()), width);

                            if (binding.etCmh2.hasFocus() | binding.etSize2W.hasFocus() | binding.etSize2H.hasFocus() | binding.etMps2.hasFocus()) {
                                showFlowResults(flow, width, newHeight);
                                return;
                            }

                            binding.etSquareSize2.setText(numberFormat.format(newHeight));
                            showSizeVelocityResults(flow, width, newHeight);
                            refreshSizeList(flow, width, newHeight);
                        }
                        return;
                    }
                } catch (Exception ignored) {
                    return;
                }
            }

            // Reached with flow, width and velocity, whether the height is 0 or typed;
            // applyCircleFlow refits the height to them.
            applyCircleFlow(flow, width, velocity);
        }
    }

    /**
     * Finishes a flow change in the round panel. When etCircle still holds lastCheckedState and
     * the flow is positive, area, velocity and loss are computed; if the main flow has focus they
     * are written with the diameter and the list is refreshed. lastCheckedState is refreshed
     * afterwards in every case.
     */
    public final void applyCircleInput(int cmhValue, int dia) {

        Objects.requireNonNull(prefs);
        Objects.requireNonNull(prefs);

        if (ViewUtil.readInt(binding.etCircle, prefs) == lastCheckedState & cmhValue > 0) {

            Objects.requireNonNull(prefs);
            double diameter = dia;
            double area = calcDuctArea(diameter, 5);
            double velocity = calcFlowVelocity(diameter, cmhValue);
            double pressureDrop = calcPressureLoss(velocity, diameter);

            if (binding.etMainCmh.hasFocus()) {

                circleEdit.removeTextChangedListener(circleInputWatcher);
                // numberFormat prints a whole double diameter without a fraction, e.g. 450.0 as
                // "450".
                binding.etCircle.setText(numberFormat.format(diameter));
                binding.tvResultm2c.setText(String.valueOf(area));
                binding.tvResultmpsc.setText(String.valueOf(velocity));
                binding.tvResultmmaqc.setText(String.valueOf(pressureDrop));
                circleEdit.addTextChangedListener(circleInputWatcher);

                refreshItemsList(cmhValue, dia);
            }

        } else {
            Objects.requireNonNull(prefs);
        }

        lastCheckedState = ViewUtil.readInt(binding.etCircle, prefs);
    }

    /**
     * Fills the tvSquareResult fields for a W x H duct at the given flow: De from the
     * equivalent-diameter formula, area at scale 5, then velocity and loss through that De. A De
     * below the main De is coloured with colorAccent; 650 x 350, for example, gives a De of about
     * 515.
     */
    public final void showSizeVelocityResults(int cmh, int width, int height) {

        double ductAreaValue = calcDuctArea(calcEquivalentDiameter(width, height), 5);
        double flowVelocity = 0.0;
        try {
            flowVelocity = calcFlowVelocity(calcEquivalentDiameter(width, height), cmh);
        } catch (Exception ignored) {
        }
        double pressureDrop = calcPressureLoss(flowVelocity, calcEquivalentDiameter(width, height));

        if (calcEquivalentDiameter(width, height) < parseIntSafe(binding.tvMainResultde.getText().toString())) {
            binding.tvSquareResultde.setTextColor(colorAccent);
        } else {
            binding.tvSquareResultde.setTextColor(colorDefault);
        }

        binding.tvSquareResultde.setText(numberFormat.format(calcEquivalentDiameter(width, height)));
        binding.tvSquareResultm2.setText(String.valueOf(ductAreaValue));
        binding.tvSquareResultmps.setText(String.valueOf(flowVelocity));
        binding.tvSquareResultmmaq.setText(String.valueOf(pressureDrop));
    }

    /**
     * Same computation as showSizeVelocityResults, written to the secondary panel's tv2 fields
     * instead.
     */
    public final void showFlowResults(int cmh, int width, int height) {

        double ductAreaValue = calcDuctArea(calcEquivalentDiameter(width, height), 5);
        double flowVelocity = 0.0;
        try {
            flowVelocity = calcFlowVelocity(calcEquivalentDiameter(width, height), cmh);
        } catch (Exception ignored) {
        }
        double pressureDrop = calcPressureLoss(flowVelocity, calcEquivalentDiameter(width, height));

        if (calcEquivalentDiameter(width, height) < parseIntSafe(binding.tvMainResultde.getText().toString())) {
            binding.tv2De.setTextColor(colorAccent);
        } else {
            binding.tv2De.setTextColor(colorDefault);
        }

        binding.tv2De.setText(numberFormat.format(calcEquivalentDiameter(width, height)));
        binding.tv2M2.setText(String.valueOf(ductAreaValue));
        binding.tv2Mps.setText(String.valueOf(flowVelocity));
        binding.tv2MmAq.setText(String.valueOf(pressureDrop));
    }

    // Fills the result list with W x H pairs of equal equivalent diameter around the given sizes.
    public final void refreshSizeList(int flow, int width, int height) {

        // Queues a delete of the table and then one insert per new pair, all on
        // viewModel.executor, and switches the observed query to observeTable2ByData1. Every step
        // sits in one try block, so a failure anywhere ends the refresh silently.
        try {

            viewModel.executor.execute(() -> viewModel.dao.deleteTable2());
            resultAdapter.flow = flow;

            List<String> keys = new ArrayList<>();

            // Every pair targets the area of the given pair's De at scale 4, so each row
            // approximates the same cross-section.
            double area = calcDuctArea(calcEquivalentDiameter(width, height), 4);

            for (int i = -gridRange; i <= gridRange; i++) {

                // Widths step by 50 around the given width, so 650 yields 450 to 850; widths of 50
                // or less are skipped.
                int currentWidth = i * 50 + width;

                if (currentWidth > 50) {

                    int fittedHeight = roundToStandardSize(currentWidth, area);

                    // Both orientations are recorded, so a pair already listed as W x H is not
                    // added again as H x W by either loop.
                    String heightWidthKey = fittedHeight + "!" + currentWidth;
                    String widthHeightKey = currentWidth + "!" + fittedHeight;

                    boolean absent = !keys.contains(heightWidthKey);

                    if (!keys.contains(widthHeightKey) & absent) {
                        insertSizeItem(currentWidth, fittedHeight, flow);
                        keys.add(heightWidthKey);
                        keys.add(widthHeightKey);
                    }
                }
            }

            for (int i = -gridRange; i <= gridRange; i++) {

                // The second pass varies the height by 50 and fits the width, adding pairs the
                // width loop did not produce; with gridRange 4 there are at most eighteen rows.
                int currentHeight = i * 50 + height;

                if (currentHeight > 50) {

                    int fittedWidth = roundToStandardSize(currentHeight, area);

                    String heightWidthKey = currentHeight + "!" + fittedWidth;
                    String widthHeightKey = fittedWidth + "!" + currentHeight;

                    if (!keys.contains(heightWidthKey) & !keys.contains(widthHeightKey)) {
                        insertSizeItem(fittedWidth, currentHeight, flow);
                        keys.add(heightWidthKey);
                        keys.add(widthHeightKey);
                    }
                }
            }

            LiveData<List<SizeItem>> data = viewModel.dao.observeTable2ByData1();
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            if (lifecycleOwner == null) {
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            }
            // The previous query's observer is removed, so only this one replaces the adapter items.
            if (shownSizes != null) shownSizes.removeObservers(lifecycleOwner);
            shownSizes = data;
            data.observe(lifecycleOwner, new Observer<List<SizeItem>>() {
                @Override
                public void onChanged(List<SizeItem> items) {
                    resultAdapter.items = items;
                    resultAdapter.notifyDataSetChanged();
                }
            });

        } catch (Exception ignored) {
        }
    }

    //insert item
    public final void insertSizeItem(int width, int height, int flow) {

        // Stores one W x H row with velocity and area at scale 3, both computed through the pair's
        // De. The De itself is truncated to int, so 515.3 becomes 515. The insert runs on
        // viewModel.executor through InsertTask.
        double diameter = calcEquivalentDiameter(width, height);
        double areaValue = calcDuctArea(diameter, 3);
        double velocityValue = calcFlowVelocity(diameter, flow);

        SizeItem sizeItem = new SizeItem(
                0,
                width,
                height,
                velocityValue,
                areaValue,
                (int) diameter
        );

        viewModel.executor.execute(new InsertTask(viewModel, sizeItem));
    }

    // Fills the result list with round duct sizes in steps of 25 around the given diameter.
    public final void refreshItemsList(int flow, int ductSize) {

        // Round-panel counterpart of refreshSizeList: it hides the W and H headings, queues a
        // delete and one insert per distinct diameter, and observes observeTable2ByData5 instead.
        // Errors end the refresh silently.
        try {

            binding.slText1.setVisibility(View.GONE);
            binding.slText2.setVisibility(View.GONE);

            viewModel.executor.execute(() -> viewModel.dao.deleteTable2());

            List<Integer> sizes = new ArrayList<>();

            for (int i = -gridRange; i <= gridRange; i++) {

                // Diameters step by 25, so 450 gives 350 to 550. Sizes of 50 or less are skipped,
                // and the list check keeps each size once.
                int size = i * 25 + ductSize;

                if (size > 50 & !sizes.contains(size)) {

                    double diameter = size;
                    double area = calcDuctArea(diameter, 3);
                    double velocity = calcFlowVelocity(diameter, flow);

                    // Round rows carry 0 for width and height; the diameter goes in the last
                    // field, and the area is at scale 3.
                    SizeItem sizeItem = new SizeItem(
                            0,
                            0,
                            0,
                            velocity,
                            area,
                            size
                    );

                    viewModel.executor.execute(new InsertTask(viewModel, sizeItem));

                    sizes.add(Integer.valueOf(size));
                }
            }

            LiveData<List<SizeItem>> data = viewModel.dao.observeTable2ByData5();
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            if (lifecycleOwner == null) {
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            }
            if (shownSizes != null) shownSizes.removeObservers(lifecycleOwner);
            shownSizes = data;
            data.observe(lifecycleOwner, new Observer<List<SizeItem>>() {
                @Override
                public void onChanged(List<SizeItem> items) {
                    resultAdapter.items = items;
                    resultAdapter.notifyDataSetChanged();
                }
            });

        } catch (Exception ignored) {
        }
    }

    // Smallest side (multiple of 50) that, paired with the given side, reaches the target area.
    public final int roundToStandardSize(int side, double targetArea) {

        // Starts from otherSide = target / (side / 1000), rounded up to one decimal and scaled
        // back, which makes it a multiple of 100. The side must be non-zero because that division
        // sits outside the try, and callers pass only positive sides. The result is 0 when
        // otherSide is ten or more times side.
        Objects.requireNonNull(prefs);

        BigDecimal target = BigDecimal.valueOf(targetArea);
        BigDecimal thousand = BigDecimal.valueOf(1000L);

        // For side 500 and target 0.19635: 0.19635 / 0.5 = 0.3927, which rounds up to 0.4 and
        // gives 400.
        int otherSide = target.divide(BigDecimal.valueOf(side).divide(thousand), 1, RoundingMode.CEILING)
                .multiply(thousand).intValue();

        BigDecimal currentArea = calcEquivalentArea(side, otherSide);

        if (side * 10 > otherSide) {
            try {
                // Area too small. candidate starts at otherSide plus a tenth of it rounded down to
                // a multiple of 50 (at least 50) and steps down by 50 until the area falls short;
                // the value 50 above that is returned. For 500 and 0.19635, 400 reaches only
                // 0.187, so candidate starts at 450, drops to 400 and 450 is returned.
                if (target.compareTo(currentArea) > 0) {
                    double tenth = otherSide * 0.1;
                    int candidate = otherSide + (tenth > 50.0 ? (int) (tenth / 50.0) * 50 : 50);
                    if (candidate > 50) {
                        do {
                            candidate -= 50;
                        } while (target.compareTo(calcEquivalentArea(side, candidate)) <= 0);
                    }
                    return candidate + 50;
                }

                // An exact match at scale 3 keeps otherSide.
                if (target.compareTo(currentArea) == 0) {
                    return otherSide;
                }

                // Area too large: steps down by 50 while the area still reaches the target.
                // otherSide ends 50 below the first value that falls short, so adding 100 returns
                // the value just above it, the smallest tested that still reaches the target.
                if (otherSide > 50) {
                    BigDecimal stepArea;
                    do {
                        stepArea = calcEquivalentArea(side, otherSide);
                        otherSide -= 50;
                    } while (target.compareTo(stepArea) <= 0);
                }
            } catch (Exception e) {
                return 0;
            }

            // When otherSide is 50 or less the loop is skipped and otherSide + 100 is returned.
            otherSide += 100;
            return otherSide;
        }

        // An other side ten or more times this side is rejected with 0, which calcMinSize passes
        // on as the size.
        return 0;
    }

    /**
     * loss = 0.00119 * velocity^1.9 * diameter_m^-1.22, with the diameter factor rounded to six
     * decimals first and the result to five. For 5.09 m/s through 500: 0.5^-1.22 is about 2.3295
     * and 5.09^1.9 about 22.0, giving about 0.061. A zero velocity gives 0.
     */
    public final double calcPressureLoss(double velocity, double diameter) {

        BigDecimal velocityPow = BigDecimal.valueOf(Math.pow(velocity, 1.9));
        double diameterPow = Math.pow(diameter * 0.001, -1.22);
        double rounded = Math.round(Math.pow(10.0, 6.0) * diameterPow);
        BigDecimal diameterFactor = BigDecimal.valueOf(Math.pow(10.0, -6.0) * rounded);
        return BigDecimal.valueOf(0.00119).multiply(velocityPow).multiply(diameterFactor)
                .setScale(5, RoundingMode.HALF_EVEN).doubleValue();
    }

    /**
     * Strips grouping commas and returns 0.0 for null or unparseable text, so "1,050.5" gives
     * 1050.5 and "" gives 0.0.
     */
    public final double parseDoubleSafe(String text) {

        double valueParsed = 0.0;
        try {
            valueParsed = Double.parseDouble(text.replace(",", ""));
        } catch (Exception ignored) {
        }

        return valueParsed;
    }

    /**
     * flow in CMH = area of the pair's De at scale 3 * 3600 * velocity, truncated, or 0 on
     * failure. For 500 x 500 at 5 m/s: 0.235 * 3600 * 5 = 4,230.
     */
    public final int calcFlowFromVelocity(int width, int height, double velocity) {

        int flowVelocityCmh = 0;

        try {
            flowVelocityCmh = (int) (calcDuctArea(calcEquivalentDiameter(width, height), 3) * 3600.0 * velocity);
        } catch (Exception ignored) {
        }

        return flowVelocityCmh;
    }

    // Equivalent round diameter of a rectangular duct.
    public final double calcEquivalentDiameter(int width, int height) {

        // De = 1.3 * (W*H)^0.625 / (W+H)^0.25 at five decimals, so 500 x 500 gives about 546.6.
        // When W + H is 0, the BigDecimal division by zero is caught and 0.0 is returned.
        double diameter = 0.0;

        try {
            BigDecimal product = BigDecimal.valueOf(Math.pow(width * height, 0.625));
            BigDecimal sum = BigDecimal.valueOf(Math.pow(width + height, 0.25));

            diameter = BigDecimal.valueOf(1.3).multiply(product).divide(sum, 5, RoundingMode.HALF_EVEN).doubleValue();
        } catch (Exception ignored) {
        }

        return diameter;
    }

    /**
     * Strips commas and parses a whole number, so "1,234" read from tvMainResultde gives 1234.
     * Anything else, such as "12.5", "" or null, is logged and gives 0.
     */
    public final int parseIntSafe(String text) {
        int intval;
        try {
            intval = Integer.parseInt(text.replace(",", ""));
        } catch (Exception e) {
            Log.d(logTag, "mRemoveCommaInt Exception " + e);
            intval = 0;
        }

        return intval;
    }

    /**
     * Refreshes the main results from the current flow and unit, then writes the focused input's
     * own text back into it so its TextWatcher runs again with the current circleMode and
     * pressure. Only the five inputs listed are covered; with focus elsewhere only the main
     * results change.
     */
    public final void syncFocusedField() {

        int cmhValue = (int) (parseDoubleSafe(binding.etMainCmh.getText().toString()) * flowFactor);

        if (cmhValue > 0) {
            showMainResults(cmhValue);
        }

        if (binding.etMainCmh.hasFocus()) {
            binding.etMainCmh.requestFocus();
            binding.etMainCmh.setText(binding.etMainCmh.getText().toString());
        } else if (binding.etSquareSize1.hasFocus()) {
            binding.etSquareSize1.requestFocus();
            binding.etSquareSize1.setText(binding.etSquareSize1.getText().toString());
        } else if (binding.etSquareSize2.hasFocus()) {
            binding.etSquareSize2.requestFocus();
            binding.etSquareSize2.setText(binding.etSquareSize2.getText().toString());
        } else if (binding.etSquareMps.hasFocus()) {
            binding.etSquareMps.requestFocus();
            binding.etSquareMps.setText(binding.etSquareMps.getText().toString());
        } else if (binding.etCircle.hasFocus()) {
            binding.etCircle.requestFocus();
            binding.etCircle.setText(binding.etCircle.getText().toString());
        }
    }

    /**
     * Writes the four given values into the tvSquareResult fields; the callers pass zeros. A zero
     * De below a positive main De is coloured with colorAccent.
     */
    public final void clearVelocityResults(double diameter, double area, double velocity, double pressureLoss) {
        if (diameter < parseIntSafe(binding.tvMainResultde.getText().toString())) {
            binding.tvSquareResultde.setTextColor(colorAccent);
        } else {
            binding.tvSquareResultde.setTextColor(colorDefault);
        }

        binding.tvSquareResultde.setText(numberFormat.format(diameter));
        binding.tvSquareResultm2.setText(String.valueOf(area));
        binding.tvSquareResultmps.setText(String.valueOf(velocity));
        binding.tvSquareResultmmaq.setText(String.valueOf(pressureLoss));
    }

    /**
     * Same as clearVelocityResults, but for the secondary tv2 fields.
     */
    public final void clearFlowResults(double diameter, double area, double velocity, double pressureLoss) {
        if (diameter < parseIntSafe(binding.tvMainResultde.getText().toString())) {
            binding.tv2De.setTextColor(colorAccent);
        } else {
            binding.tv2De.setTextColor(colorDefault);
        }

        binding.tv2De.setText(numberFormat.format(diameter));
        binding.tv2M2.setText(String.valueOf(area));
        binding.tv2Mps.setText(String.valueOf(velocity));
        binding.tv2MmAq.setText(String.valueOf(pressureLoss));
    }

    /**
     * Reference results for the flow alone: diameter from the friction loss, area at scale 3,
     * velocity and loss. The De text is the baseline the other panels colour against. A zero or
     * negative flow leaves the fields unchanged. For example, 3,600 CMH at 0.1 gives De 454, area
     * 0.162 and velocity 6.18.
     */
    public final void showMainResults(int flow) {
        if (flow > 0) {
            try {
                double diameter = calcDiameter(flow, pressureMmAq);
                double area = calcDuctArea(diameter, 3);
                double velocity = calcFlowVelocity(diameter, flow);
                double pressureDrop = calcPressureLoss(velocity, diameter);
                binding.tvMainResultm2.setText(String.valueOf(area));
                binding.tvMainResultmps.setText(String.valueOf(velocity));
                binding.tvMainResultmmaq.setText(String.valueOf(pressureDrop));
                binding.tvMainResultde.setText(commaFormat.format(diameter));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same output as clearVelocityResults: the given De, area, velocity and loss go into the
     * tvSquareResult fields with the same colouring.
     */
    public final void showVelocityResults(double diameter, double area, double velocity, double pressureLoss) {
        if (diameter < parseIntSafe(binding.tvMainResultde.getText().toString())) {
            binding.tvSquareResultde.setTextColor(colorAccent);
        } else {
            binding.tvSquareResultde.setTextColor(colorDefault);
        }

        binding.tvSquareResultde.setText(numberFormat.format(diameter));
        binding.tvSquareResultm2.setText(String.valueOf(area));
        binding.tvSquareResultmps.setText(String.valueOf(velocity));
        binding.tvSquareResultmmaq.setText(String.valueOf(pressureLoss));
    }

    /**
     * Shows the flow in CMH in the reverse-flow label whatever unit was typed. When flowFactor is
     * not positive, or formatting fails, both the number and its unit are cleared.
     */
    public final void showFlowLabel(int flowCmh) {

        if (flowFactor > 0.0) {
            try {
                binding.reversecmh.setText(numberFormat.format(flowCmh));
                binding.reversecmhUnit.setText("CMH");
                return;
            } catch (Exception ignored) {
            }
        }

        binding.reversecmh.setText("");
        binding.reversecmhUnit.setText("");
    }

    /**
     * Writes etSquareSize1, which recalcMainFields uses as the width, with squareFlowWatcher
     * detached so the write does not start another recalculation.
     */
    public final void setFlowInputText(int flowValue) {
        binding.etSquareSize1.removeTextChangedListener(squareFlowWatcher);
        binding.etSquareSize1.setText(numberFormat.format(flowValue));
        binding.etSquareSize1.addTextChangedListener(squareFlowWatcher);
    }

    /**
     * Writes etSquareSize2 with squareSizeWatcher detached.
     */
    public final void setSizeInputText(int sizeValue) {
        binding.etSquareSize2.removeTextChangedListener(squareSizeWatcher);
        binding.etSquareSize2.setText(numberFormat.format(sizeValue));
        binding.etSquareSize2.addTextChangedListener(squareSizeWatcher);
    }

    /**
     * Writes widthEdit with widthWatcher detached.
     */
    public final void setWidthText(int widthValue) {
        widthEdit.removeTextChangedListener(widthWatcher);
        widthEdit.setText(numberFormat.format(widthValue));
        widthEdit.addTextChangedListener(widthWatcher);
    }

    /**
     * Writes heightEdit with widthInputWatcher detached, the watcher attached to that field.
     */
    public final void setHeightText(int heightValue) {
        heightEdit.removeTextChangedListener(widthInputWatcher);
        heightEdit.setText(numberFormat.format(heightValue));
        heightEdit.addTextChangedListener(widthInputWatcher);
    }

    // Cross-section area (m2) of the equivalent round duct of width x height.
    public final BigDecimal calcEquivalentArea(int width, int height) {
        // Uses the same De formula as calcEquivalentDiameter but stays in BigDecimal and rounds
        // the area to three decimals, so comparisons in roundToStandardSize work in 0.001 m2
        // steps. 500 x 400 gives a De of about 488 and 0.187. Zero is returned when W + H is 0.
        try {
            BigDecimal product = BigDecimal.valueOf(Math.pow(width * height, 0.625));
            BigDecimal sum = BigDecimal.valueOf(Math.pow(width + height, 0.25));
            BigDecimal diameter = BigDecimal.valueOf(1.3).multiply(product).divide(sum, 5, RoundingMode.HALF_EVEN);
            return pi.multiply(diameter.pow(2)).divide(BigDecimal.valueOf(4000000L), 3, RoundingMode.HALF_EVEN);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    // Velocity (m/s) for a flow (CMH) through a round duct of the given diameter (mm).
    public final double calcFlowVelocity(double diameter, int flow) {
        // velocity = 1.2732 * flow / (36 * d^2), rounded to six decimals, then times 10,000; that
        // rounding leaves two decimals of velocity. For 3,600 CMH through 500: 4,583.52 /
        // 9,000,000 = 0.000509, giving 5.09. A zero diameter is caught and gives 0.0.
        double velocity = 0.0;
        try {
            BigDecimal diameterSquared = BigDecimal.valueOf(Math.pow(diameter, 2.0));
            BigDecimal flowValue = BigDecimal.valueOf(flow);
            BigDecimal divisor = BigDecimal.valueOf(36L);
            velocity = BigDecimal.valueOf(1.2732).multiply(flowValue)
                    .divide(divisor.multiply(diameterSquared), 6, RoundingMode.HALF_EVEN)
                    .multiply(BigDecimal.valueOf(10000L)).doubleValue();
        } catch (Exception ignored) {
        }
        return velocity;
    }

    /**
     * Same truncation as parseFlowInt, used by the unit button.
     */
    public final int toIntValue(String text) {
        return (int) parseDoubleSafe(text);
    }

    /**
     * Sizes a W x H duct for a given flow and velocity: the width is twice calcHalfSquareSide and
     * the height is fitted to it, with no refit of the width. With secondary-panel focus only
     * results are shown. Otherwise the laySqure fields are written with their watchers attached,
     * and those watchers act only while their own field has focus.
     */
    public final void applyFlowRecalc(int flowValue, double velocity) {
        try {

            int widthMm = calcHalfSquareSide(flowValue, velocity) * pairCount.intValue();
            int heightMm = calcMinSize(flowValue, velocity, widthMm);

            if (binding.etCmh2.hasFocus() | binding.etSize2W.hasFocus() | binding.etSize2H.hasFocus() | binding.etMps2.hasFocus()) {
                showFlowResults(flowValue, widthMm, heightMm);
            } else {
                binding.etSquareSize1.setText(numberFormat.format(widthMm));
                binding.etSquareSize2.setText(numberFormat.format(heightMm));
                showSizeVelocityResults(flowValue, widthMm, heightMm);
                refreshSizeList(flowValue, widthMm, heightMm);
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Fits the height to the given flow, velocity and width. In the secondary panel the height
     * goes to etSize2H after the results are shown; in laySqure it goes to etSquareSize2 before
     * them.
     */
    public final void applyCircleFlow(int cmh, int width, double velocity) {
        try {

            int height = calcMinSize(cmh, velocity, width);

            if (binding.etCmh2.hasFocus() | binding.etSize2W.hasFocus() | binding.etSize2H.hasFocus() | binding.etMps2.hasFocus()) {
                showFlowResults(cmh, width, height);
                binding.etSize2H.setText(numberFormat.format(height));
            } else {
                binding.etSquareSize2.setText(numberFormat.format(height));
                showSizeVelocityResults(cmh, width, height);
                refreshSizeList(cmh, width, height);
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Sizes a W x H duct from the flow alone, as recalcMainFields does: velocity from the
     * friction-loss diameter, width twice the half-side, height fitted, and the width refitted and
     * kept when smaller. If etSize2W or etSize2H is the focused field, writing it here also runs
     * its watcher.
     */
    public final void applySquareFlow(int flowValue) {
        double flowVelocity = calcFlowVelocity(calcDiameter(flowValue, pressureMmAq), flowValue);
        int widthStep = calcHalfSquareSide(flowValue, flowVelocity) * 2;
        int heightMm = calcMinSize(flowValue, flowVelocity, widthStep);
        int squareSide = calcMinSize(flowValue, flowVelocity, heightMm);

        if (widthStep + heightMm > heightMm + squareSide)
            widthStep = squareSide;

        if (binding.etCmh2.hasFocus() | binding.etSize2W.hasFocus() | binding.etSize2H.hasFocus() | binding.etMps2.hasFocus()) {
            binding.etSize2W.setText(numberFormat.format(widthStep));
            binding.etSize2H.setText(numberFormat.format(heightMm));
            showFlowResults(flowValue, widthStep, heightMm);
        } else {
            binding.etSquareSize1.setText(numberFormat.format(widthStep));
            binding.etSquareSize2.setText(numberFormat.format(heightMm));
            showSizeVelocityResults(flowValue, widthStep, heightMm);
            refreshSizeList(flowValue, widthStep, heightMm);
        }
    }

    // Cross-section area (m2) of a round duct with the given diameter (mm).
    public final double calcDuctArea(double diameter, int scale) {
        // area = pi * d^2 / 4,000,000 at the given scale; callers use 3, 4 or 5 decimals. d = 500
        // gives 0.19635 at scale 5 and 0.196 at scale 3.
        BigDecimal diameterValue = BigDecimal.valueOf(diameter);
        return pi.multiply(diameterValue.pow(2)).divide(BigDecimal.valueOf(4000000L), scale,
                RoundingMode.HALF_EVEN).doubleValue();
    }

    /**
     * The target area is flow / velocity / 3600, each division at five decimals, and is passed
     * with the given side to roundToStandardSize. Sides under 50 give 0, and so does a zero
     * velocity, whose division by zero is caught. 3,600 CMH at 5 m/s is 0.2 m2, and with side 500
     * the result is 450.
     */
    public final int calcMinSize(int flow, double velocity, int side) {

        int size = 0;

        if (side > 49) {

            BigDecimal assignedFlow = BigDecimal.valueOf(flow);
            BigDecimal secondsPerHour = BigDecimal.valueOf(3600.0);
            BigDecimal velocityValue = BigDecimal.valueOf(velocity);

            try {
                size = roundToStandardSize(side, assignedFlow.divide(velocityValue, 5, RoundingMode.HALF_EVEN)
                        .divide(secondsPerHour, 5, RoundingMode.HALF_EVEN).doubleValue());
            } catch (Exception e) {
                e.toString();
                Objects.requireNonNull(prefs);
            }
        }

        return size;
    }

    /**
     * Side of a square holding half the round duct's area, rounded up to a multiple of 50; the
     * diameter comes from the velocity if one is given, else from friction loss. For 3,600 CMH at
     * 5 m/s: diameter about 504.6, area 0.19998, half 0.09999, square root 0.3162, so 316.2 rounds
     * up to 350.
     */
    public final int calcHalfSquareSide(int flow, double velocity) {

        int step = BigDecimal.valueOf(Math.sqrt(BigDecimal.valueOf(calcDuctArea(velocity == 0.0
                                ? calcDiameter(flow, pressureMmAq)
                                : calcDiameterFromFlow(flow, velocity), 5))
                        .divide(pairCount, 10, RoundingMode.HALF_EVEN).doubleValue()))
                .multiply(BigDecimal.valueOf(1000.0))
                .divide(BigDecimal.valueOf(50.0), 0, RoundingMode.CEILING).intValue() * 50; //50단위

        // A zero flow gives a diameter and area of 0, so step is 0 and the minimum 50 is returned.
        return step >= 1 ? step : 50;
    }

    // Round duct diameter (mm) for a flow at the given friction loss (mmAq/m).
    public final double calcDiameter(int flow, double pressure) {
        // diameter = round(1000 * (flow^1.9 * 3.295e-10 / pressure)^0.199), and a zero flow gives
        // 0. 3,600 CMH gives about 454 at 0.1 and about 474 at 0.08.
        double coefficient = Math.pow(10.0, -10.0) * 3.295;
        return Math.round(Math.pow(Math.pow(flow, 1.9) * coefficient / pressure, 0.199) * 1000.0);
    }

    // Round duct diameter (mm) for a flow at the given velocity.
    public final double calcDiameterFromFlow(int flow, double velocity) {
        // diameter = 1000 * sqrt(1.2732 * flow / (3600 * velocity)), so 3,600 CMH at 5 m/s gives
        // about 504.6. A zero velocity throws ArithmeticException; callers pass only a non-zero
        // one.
        return Math.pow(BigDecimal.valueOf(1.2732).multiply(BigDecimal.valueOf(flow))
                .divide(BigDecimal.valueOf(3600L).multiply(BigDecimal.valueOf(velocity)), 10, RoundingMode.HALF_EVEN)
                .doubleValue(), 0.5) * 1000.0;
    }

    // Fields joined by '!': flow, diameter, (empty), velocity, (empty).
    public final String buildFlowRecord() {
        // Reads the round-panel inputs. The flow is the main text times flowFactor and is left
        // empty when Double.parseDouble rejects it, e.g. text with grouping commas. The diameter
        // is the raw etCircle text, commas included, for parseIntSafe to strip, and the velocity
        // falls back to "0.0".
        String flowVelocityValue = "0.0";
        String flowCmhValue = "";
        try {
            flowCmhValue = String.valueOf(Double.parseDouble(binding.etMainCmh.getText().toString()) * flowFactor);
        } catch (Exception ignored) {
        }

        String diameterValue = "";
        try {
            diameterValue = binding.etCircle.getText().toString();
        } catch (Exception ignored) {
        }

        try {
            String velocityText = binding.etCircleMps.getText().toString();
            if (!velocityText.equals("")) flowVelocityValue = velocityText;
        } catch (Exception ignored) {
        }

        // The velocity slot is never empty, so split("!") keeps at least four elements even though
        // it drops the empty trailing ones.
        return flowCmhValue + "!" + diameterValue + "!" + "" + "!" + flowVelocityValue + "!" + "" + "!";
    }

    // Fields joined by '!': flow, width, height, velocity, diameter.
    public final String buildCircleRecord() {
        // Reads the laySqure inputs plus etCircle. Width and height stay raw text, while velocity
        // falls back to "0.0" and diameter to "0", so slots 3 and 4 are never empty and split
        // keeps all five.
        String diameter = "0";
        String velocity = "0.0";
        String flow = "";
        try {
            flow = String.valueOf(Double.parseDouble(binding.etMainCmh.getText().toString()) * flowFactor);
        } catch (Exception ignored) {
        }

        String width = "";
        try {
            width = binding.etSquareSize1.getText().toString();
        } catch (Exception ignored) {
        }

        String height = "";
        try {
            height = binding.etSquareSize2.getText().toString();
        } catch (Exception ignored) {
        }

        try {
            String velocityText = binding.etSquareMps.getText().toString();
            if (!velocityText.equals("")) {
                velocity = velocityText;
            }
        } catch (Exception ignored) {
        }

        try {
            String diameterText = binding.etCircle.getText().toString();
            if (!diameterText.equals("")) {
                diameter = diameterText;
            }
        } catch (Exception ignored) {
        }

        return flow + "!" + width + "!" + height + "!" + velocity + "!" + diameter + "!";
    }

    // Fields joined by '!': flow, width, height, velocity of the secondary panel.
    public final String buildSquareRecord() {
        // The secondary flow falls back to the main flow text when etCmh2 is empty, and is scaled
        // by flowFactor like the other records. Velocity defaults to "0.0", so index 3 survives
        // split.
        String velocity = "0.0";
        String flow = "";

        try {
            // For example, with etCmh2 empty and a main flow of "10" in CMM, the flow slot becomes
            // "600.0".
            EditText editSource = binding.etCmh2.getText().toString().equals("") ? binding.etMainCmh : binding.etCmh2;
            flow = String.valueOf(Double.parseDouble(editSource.getText().toString()) * flowFactor);
        } catch (Exception ignored) {
        }

        String width = "";
        try {
            width = binding.etSize2W.getText().toString();
        } catch (Exception ignored) {
        }

        String height = "";
        try {
            height = binding.etSize2H.getText().toString();
        } catch (Exception ignored) {
        }

        try {
            String velocityText = binding.etMps2.getText().toString();
            if (!velocityText.equals("")) {
                velocity = velocityText;
            }
        } catch (Exception ignored) {
        }

        return flow + "!" + width + "!" + height + "!" + velocity + "!";
    }
}
