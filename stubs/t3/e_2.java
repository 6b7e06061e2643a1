package t3;

/**
 * Stand-in for a Mobile Ads request; a_2 is its builder.
 */
public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
