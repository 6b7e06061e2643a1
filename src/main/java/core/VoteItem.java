package core;

/**
 * One opinion option: its label, its vote count and its share of all votes in percent.
 */
public class VoteItem {
    public final String label;
    public final int count;
    public final int percent;

    /**
     * percent is computed by the caller and is not checked against count.
     */
    public VoteItem(String label, int count, int percent) {
        this.label = label;
        this.count = count;
        this.percent = percent;
    }
}
