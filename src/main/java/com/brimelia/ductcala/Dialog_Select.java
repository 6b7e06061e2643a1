/*
 * Reads CMH, Size1 and Size2 from the intent and turns the Size1×Size2 rectangle into an
 * equivalent diameter with ConverCircleFormula, then into an area with CircleM2 and an mps value.
 * Two loops step the second side by 50 below and above Size2 and ask SearchMaxSize for the first
 * side whose area reaches the original. Pairs within a 5:1 ratio go into one list, shown by a
 * single-column RecyclerView.
 */
package com.brimelia.ductcala;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.CartListAdapter;
import app.cart.SummaryItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class Dialog_Select extends Activity {
    public ArrayList<SummaryItem> rows  = new ArrayList<>();
    public CartListAdapter adapter = new CartListAdapter(this,this.recyclerView);
    public RecyclerView recyclerView;
    public BigDecimal pi = BigDecimal.valueOf(Math.PI);
    public int cmh,size1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sf = getSharedPreferences("sf", MODE_PRIVATE);
        String SaveTheme;
        SaveTheme = sf.getString("SaveTheme", "BasicThemepsbtnback");
        setTheme(getResources().getIdentifier(SaveTheme,"style",getPackageName())); // 저장된 테마 이름 스트링으로 테마를 한다
        // The theme and the no-title request must both come before setContentView;
        // requestWindowFeature throws if it is called after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select);

        // Missing extras read as 0, and with Size2 at 0 the first loop is skipped.
        Intent intent = getIntent();
        cmh = intent.getIntExtra("CMH", 0); // 풍량
        size1 = intent.getIntExtra("Size1", 0); // 한면
        int size2 = intent.getIntExtra("Size2", 0); // 한면

        // An exception here skips the remaining rows and the adapter update, but the RecyclerView
        // setup after the catch still runs.
        try {
            double ConverOKSize;
            double M2;
            double mps;
            int Count=0;
            ConverOKSize = ConverCircleFormula(size1, size2);
            M2 = CircleM2(ConverOKSize);
            mps = mps(ConverOKSize, cmh);

            rows.clear();
            SummaryItem summaryItem0 = new SummaryItem(Count, size1, size2, mps, M2);
            rows.add(summaryItem0);
            int aSize = size2;
            // For Size2 = 400 the tried sides are 350, 300, 250, 200, 150 and 100. Count rises on
            // every try, so rejected sizes leave gaps in the numbering.
            while (aSize > 149) { // 너무 작으면...
                Count++;
                int i = 50;
                aSize -= i;
                SummaryItem summaryItem;
                ConverOKSize = SearchMaxSize(aSize, M2);

                // A start estimate of 10000 or more makes SearchMaxSize return 0, which this test
                // drops.
                if (ConverOKSize > 0 & aSize > 0) {
                    // Keeps the candidate only when the other side is between one fifth and five
                    // times aSize.
                    if (ConverOKSize < aSize * 5 && ConverOKSize * 5 > aSize) {
                        double itemSize = ConverCircleFormula((int) ConverOKSize, aSize);
                        double itemM2 = CircleM2(itemSize);
                        double itemMps = mps(itemSize, cmh);
                        summaryItem = new SummaryItem(Count, (int) ConverOKSize, aSize, itemMps, itemM2);
                        rows.add(summaryItem);
                    }
                }
            }
            // This pass tries Size2+450 down to Size2+50, and Count continues from the first loop.
            aSize = size2+500;
            while (aSize > size2+51) { // 한면을 50씩 더 크게 한 크기로도 찾는다
                Count++;
                int i = 50;
                aSize -= i;
                SummaryItem summaryItem;
                ConverOKSize = SearchMaxSize(aSize, M2);

                if (ConverOKSize > 0 & aSize > 0) {
                    if (ConverOKSize < aSize * 5 && ConverOKSize * 5 > aSize) {
                        double itemSize = ConverCircleFormula((int) ConverOKSize, aSize);
                        double itemM2 = CircleM2(itemSize);
                        double itemMps = mps(itemSize, cmh);
                        summaryItem = new SummaryItem(Count, (int) ConverOKSize, aSize, itemMps, itemM2);
                        rows.add(summaryItem);
                    }
                }
            }
            adapter.items = rows;
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            Log.d("pswDebugLog: ", "Fragment_Size : CalculateSize Exception " + e);
        }
        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
    }


    /**
     * Takes π·d²/4, divides by 1,000,000 and rounds to 3 decimals: d = 1000 gives 0.785. A NaN or
     * infinite input makes BigDecimal.valueOf throw, which is logged and returns 0.
     */
    public double CircleM2 (double CMeter) { // 원의 면적
        BigDecimal X1 = BigDecimal.valueOf(0);
        try {
            X1 = BigDecimal.valueOf(CMeter);
            X1 = X1.pow(2);
            X1 = pi.multiply(X1);
            X1 = X1.divide(BigDecimal.valueOf(4*1000000),3,RoundingMode.HALF_EVEN);
        } catch (Exception e) {
            Log.d("pswDebugLog: ", "Fragment_Size : CircleM2 : " + e);
        }
        return X1.doubleValue();
    }

    /**
     * For A = B = 400: 400^1.25 ≈ 1788.9 and 800^0.25 ≈ 5.318, so 1.3 × 1788.9 / 5.318 ≈ 437.3. If
     * A+B is 0 the division is by zero, and a negative product gives NaN; both are caught and
     * return 0.
     */
    public final double ConverCircleFormula(int A, int B) {
        BigDecimal X1 = BigDecimal.valueOf(0);
        BigDecimal X2 = BigDecimal.valueOf(0);
        try {
            //1.3 × pow(({a×b}^5/8) / ({a+b}^1/4)
            X1 = BigDecimal.valueOf(Math.pow(A * B, (double) 5 / 8)); // 5/8 = 0.625 ^ 0.625 해야한다
            X2 = BigDecimal.valueOf(Math.pow(A + B, (double) 1 / 4)); // 1/4 = 0.25 ^ 0.25 해야한다
            X1 = BigDecimal.valueOf(1.3).multiply(X1);
            X1 = X1.divide(X2, 5, RoundingMode.HALF_EVEN);
        } catch (Exception e) {
            Log.d("pswDebugLog: ", "Fragment_Size : ConverCircleFormula : " + e);
            X1 = BigDecimal.valueOf(0);
        }
        return X1.doubleValue();
    }

    public final int SearchMaxSize(int TryA, double SearchCircleM2) { // 찾으려는 면적
        int Max = 10000;
        double SearchM2;
        // 면적에 가까운 다른면을 50 단위로 반올림해서 시작값으로 한다
        int TryB = (int) Math.round(1000.0 * SearchCircleM2 / (TryA * 0.001) / 50.0) * 50;
        // Worked start: a search area of 0.15 with TryA = 300 gives 150 / 0.3 = 500, already a
        // multiple of 50.
        if (TryB < Max) {
            try {
                do { // 5000씩 크게 하면서 찾는다
                    SearchM2 = CircleM2(ConverCircleFormula(TryA, TryB));
                    TryB += 5000;
                } while (SearchM2 < SearchCircleM2);
                // Each loop stops one step past the first value whose area reaches the target.
                // Subtracting two steps returns to the last value below it, and the next loop
                // rescans from there with a tenth of the step.
                TryB -= 10000;
                do { // 500씩 크게 하면서 찾는다
                    SearchM2 = CircleM2(ConverCircleFormula(TryA, TryB));
                    TryB += 500;
                } while (SearchM2 < SearchCircleM2);
                TryB -= 1000;
                do { // 50씩 크게 하면서 찾는다
                    SearchM2 = CircleM2(ConverCircleFormula(TryA, TryB));
                    TryB += 50;
                } while (SearchM2 < SearchCircleM2);
            } catch (Exception e) {
            }
        }
        else { // 50이 나가면 그럼 면적이 컷다는건데...
            TryB = 50;
        }
        // TryB ends one step past the hit, so TryB-50 is the first value reaching the target; the
        // else branch returns 0.
        return TryB-50;
    }
    /**
     * Computes 1.2732 × Cmh / (36 × x²) × 10000, with x as the first argument; callers pass the
     * diameter. Rounding the quotient to 6 decimals first makes x = 500 with Cmh = 3600 give 5.09,
     * not 5.0928. An x of 0 divides by zero and returns 0.
     */
    public double mps(double m2,int Cmh) {
        BigDecimal BD_m2 = BigDecimal.valueOf(0);
        BigDecimal BD_Cmh = BigDecimal.valueOf(0);
        BigDecimal PiPower = BigDecimal.valueOf(0);
        BigDecimal DotPiPower = BigDecimal.valueOf(1.2732);
        BigDecimal Tenthousand = BigDecimal.valueOf(10000);
        BigDecimal Thirtysix = BigDecimal.valueOf(36);
        double rm2;
        try {
            BD_m2 = BigDecimal.valueOf(m2);
            BD_Cmh = BigDecimal.valueOf(Cmh);
            PiPower = BigDecimal.valueOf(Math.pow(BD_m2.doubleValue(),2)); // 지름을 제곱한다
            // V=Q/A=ㅠr^2
            BD_m2 = (DotPiPower.multiply(BD_Cmh))
                    .divide((Thirtysix.multiply(PiPower)),6,RoundingMode.HALF_EVEN)
                    .multiply(Tenthousand);
            rm2 = BD_m2.doubleValue();
        } catch (Exception e) {
            Log.d("pswDebugLog: ", "Fragment_Size : mps e: " + e);
            rm2 = 0;
        }
        return rm2;
    }
}
