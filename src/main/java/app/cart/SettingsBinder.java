package app.cart;

import android.content.SharedPreferences;

import com.brimelia.ductcala.Activity_Setting;
import com.brimelia.ductcala.R;

/**
 * Grants the reward of a watched rewarded ad: one more vote, saved and shown at once.
 */
public class SettingsBinder implements t3.l_2 {
    public final Activity_Setting activity;

    public SettingsBinder(Activity_Setting activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.rewardCount++;
        SharedPreferences.Editor editor = activity.helper.prefs.edit();
        editor.putInt("REWARDCOUNT", activity.rewardCount);
        editor.apply();
        activity.binding.rewardCountText.setText(activity.getString(R.string.opinionReward) + " " + activity.rewardCount);
    }
}
