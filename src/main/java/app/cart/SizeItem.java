package app.cart;

/**
 * One row of table2, a suggested duct size: data1 width and data2 height in mm (both 0 for a round
 * duct), data3 velocity in m/s, data4 area in m2 and data5 the equivalent diameter in mm.
 */
public class SizeItem {
    public int uid;
    public int data1;
    public int data2;
    public double data3;
    public double data4;
    public int data5;

    /**
     * Arguments in order: uid, width, height, velocity, area, diameter. For example: 400, 200,
     * 4.5, 0.08, 304.
     */
    public SizeItem(int uid, int data1, int data2, double data3, double data4, int data5) {
        this.uid = uid;
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
        this.data4 = data4;
        this.data5 = data5;
    }
}
