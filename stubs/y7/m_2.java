package y7;

/**
 * Stand-in for the Firebase Realtime Database path check: a path may not hold '.', '#', '$', '['
 * or ']'.
 */
public class m_2 {
    public static void b(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid Firebase Database path: " + path);
        }
    }
}
