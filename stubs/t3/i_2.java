package t3;

/**
 * Stand-in for a Mobile Ads load error: t the domain, r the code, s the message.
 */
public class i_2 {
    public final String t;
    public final int r;
    public final String s;

    public i_2(String domain, int code, String message) {
        this.t = domain;
        this.r = code;
        this.s = message;
    }
}
