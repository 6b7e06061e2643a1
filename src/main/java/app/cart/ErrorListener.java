/*
 * Failure listener holding an Activity_Setting; onFailure uses neither the activity nor the
 * exception, so a failed task leaves no state or message behind.
 */
package app.cart;

import com.brimelia.ductcala.Activity_Setting;
import com.google.android.gms.tasks.OnFailureListener;

public class ErrorListener implements OnFailureListener {
    public final Activity_Setting activity;

    public ErrorListener(Activity_Setting activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        // failures are ignored
    }
}
