package q7;

/**
 * Stand-in for a Firebase Realtime Database error, handed to o_2.b when a read fails.
 */
public class b_2 {
    public final String message;

    public b_2(String message) {
        this.message = message;
    }
}
