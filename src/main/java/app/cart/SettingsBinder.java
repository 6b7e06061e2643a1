package app.cart;

import android.content.SharedPreferences;

import com.brimelia.ductcala.Activity_Setting;
import com.brimelia.ductcala.R;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Grants the reward of a watched rewarded ad: one more vote, saved and shown at once.
 */
public class SettingsBinder implements OnUserEarnedRewardListener {
    public final Activity_Setting activity;

    public SettingsBinder(Activity_Setting activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward() {
        activity.rewardCount++;
        SharedPreferences.Editor editor = activity.helper.prefs.edit();
        editor.putInt("REWARDCOUNT", activity.rewardCount);
        editor.apply();
        activity.binding.rewardCountText.setText(activity.getString(R.string.opinionReward) + " " + activity.rewardCount);
    }
}
