package app.cart;

/**
 * One candidate row of Dialog_Select: count numbers the candidate; value1 and value2 are the two
 * sides in mm, value3 the velocity in m/s and value4 the area in m2.
 */
public class SummaryItem {
    public final int count;
    public final int value1;
    public final int value2;
    public final double value3;
    public final double value4;

    /**
     * All fields are final, so a candidate never changes once built. count only numbers it.
     */
    public SummaryItem(int count, int value1, int value2, double value3, double value4) {
        this.count = count;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }
}
