package app.cart;

import com.brimelia.ductcala.Activity_Setting;

/**
 * Holds the settings activity only; the interface adds no state here.
 */
public class SettingsBinder implements t3.l_2 {
    public final Activity_Setting activity;

    public SettingsBinder(Activity_Setting activity) {
        this.activity = activity;
    }
}
