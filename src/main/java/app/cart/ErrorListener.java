package app.cart;

import com.brimelia.ductcala.Activity_Setting;

/**
 * Failures are dropped silently; the reward count changes only on success.
 */
public class ErrorListener implements p5.e_2 {
    public final Activity_Setting activity;

    public ErrorListener(Activity_Setting activity) {
        this.activity = activity;
    }

    @Override
    public void c(Exception e) {
        // failures are ignored
    }
}
