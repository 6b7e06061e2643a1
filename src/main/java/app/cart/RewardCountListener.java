package app.cart;

import android.content.SharedPreferences;

import com.brimelia.ductcala.Activity_Setting;
import com.brimelia.ductcala.R;

public class RewardCountListener implements p5.f_2 {
    public final Activity_Setting activity;

    public RewardCountListener(Activity_Setting activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object unused) {
        // Decrements with no lower bound, so the count can go below zero; the stored value and
        // label follow it.
        activity.rewardCount--;
        SharedPreferences.Editor editor = activity.helper.prefs.edit();
        editor.putInt("REWARDCOUNT", activity.rewardCount);
        editor.apply();
        activity.binding.rewardCountText.setText(activity.getString(R.string.opinionReward) + " " + activity.rewardCount);
    }
}
