package t3;

/**
 * Stand-in for a Mobile Ads error, handed on when an ad cannot be shown.
 */
public class a_2 {
    public final String message;

    public a_2(String message) {
        this.message = message;
    }
}
