package l9;

/**
 * Stand-in for the Firebase Storage file download; a_2 is the snapshot a finished download gives.
 */
public class b_2 {
    public static class a_2 {
    }
}
