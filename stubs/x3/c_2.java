package x3;

/**
 * Stand-in for the Mobile Ads initialisation listener.
 */
public interface c_2 {
    void a(b_2 initializationStatus);
}
