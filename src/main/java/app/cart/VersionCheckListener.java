/*
 * Decides whether to resync items. It reads Update/<version> as the server version, takes its
 * first two characters as the server image count, and when either the version string or the image
 * count differs from the activity's, it reads DataKo for country code KR, or DataEn otherwise,
 * once through an ItemSyncListener.
 */
package app.cart;

import com.brimelia.ductcala.MainActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class VersionCheckListener implements ValueEventListener {
    public final MainActivity activity;
    public final String version;

    public VersionCheckListener(MainActivity activity, String version) {
        this.activity = activity;
        this.version = version;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.exists()) {
            activity.serverVersion = snapshot.child("Update").child(version).getValue(String.class);
            // For example, a server version starting with "05" gives an image count of 5;
            // non-numeric characters give 0.
            activity.serverImageCount = activity.prefsHelper.parseIntSafe(activity.serverVersion.substring(0, 2));

            boolean versionChanged = !activity.version.equals(activity.serverVersion);
            boolean countChanged = activity.phoneImageCount != activity.serverImageCount;

            if (versionChanged || countChanged) {
                String targetTable = activity.countryCode.equals("KR") ? "DataKo" : "DataEn";

                try {
                    activity.database.child(targetTable)
                            .addListenerForSingleValueEvent(new ItemSyncListener(activity));
                } catch (Exception e) {
                    // If the query cannot be started, "fail" is saved as the version.
                    PreferenceUtil.savePreference(activity.prefsHelper.prefs, "version", "fail");
                }
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError e) {
        // intentionally empty
    }
}
