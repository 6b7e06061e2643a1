package databinding;

import android.widget.TextView;

/**
 * The view of layout activity_setting that the reward listeners update.
 */
public final class ActivitySettingBinding {
    public final TextView rewardCountText;

    /**
     * The caller looks up the view. This class inflates nothing.
     */
    public ActivitySettingBinding(TextView rewardCountText) {
        this.rewardCountText = rewardCountText;
    }
}
