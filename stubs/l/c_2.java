package l;

/**
 * Stand-in for the Mobile Ads full-screen content callback: c dismissed, d failed to show, e shown.
 */
public abstract class c_2 {
    public c_2(int kind) {
    }

    public void c() {
    }

    public void d(t3.a_2 adError) {
    }

    public void e() {
    }
}
