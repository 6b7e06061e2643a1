package app.cart;

/**
 * One row of dbTable: a catalogue entry. Rows with ctx "data" are the entry's lines; the header row
 * is named after the entry plus "TITLE". A uid of 0 lets the database assign one.
 */
public class DbRecord {
    /**
     * A uid of 0 lets the database assign one on insert, so records built with 0 never collide.
     */
    public int uid;
    public String class1;
    public String name;
    public String ctx;
    public String data1;
    public String data2;
    public String data3;
    public String data4;
    public String data5;
    public String data6;
    public String remark;
    public int tabletype;
    public String imagename;
    /**
     * etc1 holds the mark that DataViewModel.enqueueInsert writes for one uid. Rows with other
     * uids keep their etc1, as the DAO test checks.
     */
    public String etc1;
    public String etc2;

    public DbRecord() {
    }

    public DbRecord(int uid, String class1, String name, String ctx,
                    String data1, String data2, String data3, String data4,
                    String data5, String data6, String remark, int tabletype,
                    String imagename, String etc1, String etc2) {
        this.uid = uid;
        this.class1 = class1;
        this.name = name;
        this.ctx = ctx;
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
        this.data4 = data4;
        this.data5 = data5;
        this.data6 = data6;
        this.remark = remark;
        this.tabletype = tabletype;
        this.imagename = imagename;
        this.etc1 = etc1;
        this.etc2 = etc2;
    }
}
