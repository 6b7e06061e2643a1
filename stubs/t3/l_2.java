package t3;

/**
 * Stand-in for the Mobile Ads user-earned-reward listener.
 */
public interface l_2 {
    void a();
}
