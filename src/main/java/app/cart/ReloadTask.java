/*
 * Points the settings adapter at the activity's opinions list, redraws every row and scrolls to
 * the last one.
 */
package app.cart;

import com.brimelia.ductcala.Activity_Setting;

public class ReloadTask implements Runnable {
    public final Activity_Setting activity;

    public ReloadTask(Activity_Setting activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adapter.items = activity.opinions;
        activity.adapter.notifyDataSetChanged();
        // With five opinions this scrolls to position 4.
        activity.recyclerView.scrollToPosition(activity.adapter.getItemCount() - 1);
    }
}
