/*
 * Runs after an opinion submission succeeds: it spends one reward, saves and shows the new count,
 * logs the submission under OpinionVersion and reloads the opinion list.
 */
package app.cart;

import android.content.SharedPreferences;

import com.brimelia.ductcala.Activity_Setting;
import com.brimelia.ductcala.R;
import com.google.android.gms.tasks.OnSuccessListener;

public class OpinionSubmitListener implements OnSuccessListener<Object> {
    public final Activity_Setting activity;
    public final String option;

    public OpinionSubmitListener(Activity_Setting activity, String option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void onSuccess(Object unused) {
        // decrement reward count
        activity.rewardCount--;
        // apply writes the count to disk asynchronously; the in-memory rewardCount already holds
        // the new value.
        SharedPreferences.Editor editor = activity.helper.prefs.edit();
        editor.putInt("REWARDCOUNT", activity.rewardCount);
        editor.apply();

        // update UI
        activity.binding.rewardCountText.setText(activity.getString(R.string.opinionReward) + " " + activity.rewardCount);

        // save the opinion version record
        // The record reads "country appVersion option", for example "KR 1.2 Yes".
        String appVersion = activity.helper.getAppVersion();
        String country = activity.getApplicationContext()
                .getResources()
                .getConfiguration()
                .locale
                .getCountry();

        // push() creates a new unique key at the database root without writing there; the record
        // is stored under OpinionVersion followed by that key.
        String uid = activity.database.push().getKey();
        activity.database.child("OpinionVersion")
                .child(uid)
                .setValue(country + " " + appVersion + " " + option);

        // The reload starts without waiting for the setValue write to finish.
        activity.loadOpinions();
    }
}
