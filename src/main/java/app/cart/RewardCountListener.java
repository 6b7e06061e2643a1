/*
 * On a successful task, lowers the activity's rewardCount by one, saves it under REWARDCOUNT and
 * shows it after the opinionReward label.
 */
package app.cart;

import android.content.SharedPreferences;

import com.brimelia.ductcala.Activity_Setting;
import com.brimelia.ductcala.R;
import com.google.android.gms.tasks.OnSuccessListener;

public class RewardCountListener implements OnSuccessListener<Object> {
    public final Activity_Setting activity;

    public RewardCountListener(Activity_Setting activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object unused) {
        activity.rewardCount--;
        SharedPreferences.Editor editor = activity.helper.prefs.edit();
        editor.putInt("REWARDCOUNT", activity.rewardCount);
        editor.apply();
        // A count of 3 becomes 2, and the label reads the opinionReward text followed by " 2".
        activity.binding.rewardCountText.setText(activity.getString(R.string.opinionReward) + " " + activity.rewardCount);
    }
}
