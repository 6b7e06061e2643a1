/*
 * Rebuilds the local item table from a server snapshot. It queues deleteAll on the view model's
 * single-thread executor, clears the activity's listItems, then turns each child into a DbRecord,
 * requests its image through MainActivity.downloadItemImage when one is named, and queues its
 * insert, so the delete runs before every insert. It then saves activity.serverVersion under
 * "version"; an exception, or a cancelled read, saves "fail" there instead.
 */
package app.cart;

import android.content.SharedPreferences;

import com.brimelia.ductcala.MainActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class ItemSyncListener implements ValueEventListener {
    public final MainActivity activity;

    public ItemSyncListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A snapshot that does not exist changes nothing, including the saved version.
        if (snapshot.exists()) {
            try {
                DataViewModel viewModel = activity.viewModel;
                viewModel.executor.execute(() -> viewModel.dao.deleteAll());
                activity.listItems.clear();

                for (DataSnapshot item : snapshot.getChildren()) {
                    // A missing or non-integer uid makes getValue return null or throw, and the
                    // catch keeps 0; tabletype falls back to 1 the same way.
                    int uid = 0;
                    try {
                        uid = item.child("uid").getValue(int.class).intValue();
                    } catch (Exception ignored) {
                    }

                    int tableType = 1;
                    try {
                        tableType = item.child("tabletype").getValue(int.class).intValue();
                    } catch (Exception ignored) {
                    }

                    String itemCategory = item.child("class1").getValue(String.class);
                    String name = item.child("name").getValue(String.class);
                    String context = item.child("ctx").getValue(String.class);
                    String data1 = item.child("data1").getValue(String.class);
                    String data2 = item.child("data2").getValue(String.class);
                    String data3 = item.child("data3").getValue(String.class);
                    String data4 = item.child("data4").getValue(String.class);
                    String data5 = item.child("data5").getValue(String.class);
                    String data6 = item.child("data6").getValue(String.class);
                    String remark = item.child("remark").getValue(String.class);
                    String imageName = item.child("imagename").getValue(String.class);

                    String etc1 = item.child("etc1").getValue(String.class);
                    String etc2 = item.child("etc2").getValue(String.class);

                    // An empty name skips the download; a missing name is null, so equals throws,
                    // the loop stops and the outer catch saves "fail" while the tasks already
                    // queued still run.
                    if (!imageName.equals("")) {
                        MainActivity.downloadItemImage(activity, imageName);
                    }

                    DbRecord listItem = new DbRecord(
                            uid, itemCategory, name, context,
                            data1, data2, data3, data4,
                            data5, data6, remark, tableType,
                            imageName, etc1, etc2
                    );

                    activity.viewModel.executor.execute(() -> activity.viewModel.dao.insertRecord(listItem));
                }

                // The version is saved once all inserts are queued, which can be before they have
                // run.
                SharedPreferences.Editor editor = activity.prefsHelper.prefs.edit();
                editor.putString("version", activity.serverVersion);
                editor.apply();

            } catch (Exception e) {
                PreferenceUtil.savePreference(activity.prefsHelper.prefs, "version", "fail");
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError e) {
        PreferenceUtil.savePreference(activity.prefsHelper.prefs, "version", "fail");
    }
}
