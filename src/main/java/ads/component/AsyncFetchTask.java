/*
 * An AsyncTask base whose onPostExecute casts its result to String and passes it to notifyResult,
 * which notifies the optional listener.
 */
package ads.component;

import android.os.AsyncTask;

public abstract class AsyncFetchTask extends AsyncTask {
    public final com.google.android.gms.internal.ads.v2_2 config;
    public com.google.android.gms.internal.ads.s3_2 listener;

    /**
     * The result string is not forwarded. When listener is non-null, its u is set to null and n()
     * is called; otherwise nothing happens.
     */
    public void notifyResult(String result) {
        com.google.android.gms.internal.ads.s3_2 current = this.listener;
        if (current != null) {
            current.u = null;
            current.n();
        }
    }

    public AsyncFetchTask(com.google.android.gms.internal.ads.v2_2 config) {
        this.config = config;
    }

    @Override
    public void onPostExecute(Object result) {
        notifyResult((String) result);
    }
}
