/*
 * An abstract base that declares four hooks for subclasses: binding a View with content and a tag,
 * detaching, stopping and releasing.
 */
package ads.component;

import android.view.View;

public abstract class ViewTracker {
    public abstract void onViewBound(View view, com.google.android.gms.internal.ads.h5_2 content,
            String tag);

    public abstract void onStop();

    public abstract void onViewDetached(View view);

    public abstract void release();
}
