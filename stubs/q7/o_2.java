package q7;

/**
 * Stand-in for the Firebase Realtime Database value listener: a gets the data, b the error.
 */
public interface o_2 {
    void a(a_2 snapshot);

    void b(b_2 error);
}
