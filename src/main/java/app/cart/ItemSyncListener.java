package app.cart;

import android.content.SharedPreferences;

import com.brimelia.ductcala.MainActivity;

public class ItemSyncListener implements q7.o_2 {
    public final MainActivity activity;

    public ItemSyncListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(q7.a_2 task) {
        // Runs only for a successful read; a cancelled read goes to b, which also records failure.
        if (task.b()) {
            try {
                DataViewModel viewModel = activity.viewModel;
                // Queued first on the single-thread executor, so it runs before every insert
                // queued below.
                viewModel.executor.execute(() -> viewModel.dao.deleteAll());
                // Cleared before the loop, so the list holds only items from this read.
                activity.listItems.clear();

                for (q7.a_2 item : task.c()) {
                    // A missing or non-integer uid falls back to 0 rather than dropping the item.
                    int uid = 0;
                    try {
                        uid = item.a("uid").d(int.class).intValue();
                    } catch (Exception ignored) {
                    }

                    // A missing tabletype falls back to 1.
                    int tableType = 1;
                    try {
                        tableType = item.a("tabletype").d(int.class).intValue();
                    } catch (Exception ignored) {
                    }

                    // Unlike uid and tabletype, a missing string field throws and ends the whole
                    // sync through the outer catch.
                    String itemCategory = item.a("class1").d(String.class);
                    String name = item.a("name").d(String.class);
                    String context = item.a("ctx").d(String.class);
                    String data1 = item.a("data1").d(String.class);
                    String data2 = item.a("data2").d(String.class);
                    String data3 = item.a("data3").d(String.class);
                    String data4 = item.a("data4").d(String.class);
                    String data5 = item.a("data5").d(String.class);
                    String data6 = item.a("data6").d(String.class);
                    String remark = item.a("remark").d(String.class);
                    String imageName = item.a("imagename").d(String.class);

                    String etc1 = item.a("etc1").d(String.class);
                    String etc2 = item.a("etc2").d(String.class);

                    // An empty image name means the item has no picture to fetch.
                    if (!imageName.equals("")) {
                        MainActivity.downloadItemImage(activity, imageName);
                    }

                    DbRecord listItem = new DbRecord(
                            uid, itemCategory, name, context,
                            data1, data2, data3, data4,
                            data5, data6, remark, tableType,
                            imageName, etc1, etc2
                    );

                    // Inserts run one at a time in queue order on the view model's executor.
                    activity.viewModel.executor.execute(() -> activity.viewModel.dao.insertRecord(listItem));
                }

                // The new version is saved only after every item was queued; any earlier exception
                // saves "fail" instead.
                SharedPreferences.Editor editor = activity.prefsHelper.prefs.edit();
                editor.putString("version", activity.unusedText);
                editor.apply();

            } catch (Exception e) {
                PreferenceUtil.savePreference(activity.prefsHelper.prefs, "version", "fail");
            }
        }
    }

    @Override
    public void b(q7.b_2 e) {
        PreferenceUtil.savePreference(activity.prefsHelper.prefs, "version", "fail");
    }
}
