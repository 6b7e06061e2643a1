package v7;

/**
 * Stand-in for a Firebase Realtime Database path: names joined by '/', "" for the root.
 */
public class h_2 {
    public final String a;

    public h_2(String path) {
        this.a = path;
    }
}
