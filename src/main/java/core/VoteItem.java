package core;

/**
 * One opinion option: a the label, b the vote count and c its share of all votes in percent.
 */
public class VoteItem {
    public final String a;
    public final int b;
    public final int c;

    public VoteItem(String a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
