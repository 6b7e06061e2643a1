package ads.component;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import tasks.SignalTask;
import tasks.TeardownRunnable;

/**
 * Signal task that runs in a WebView.
 */
public final class WebViewSignalTask extends SignalTask {

    /** The start time, taken from System.nanoTime(). */
    public Long startTimeMillis = null;

    /** The web view. */
    public WebView webView;

    /** The pending signals. */
    public final Map pendingSignals;

    /**
     * The delay is 4 seconds minus the time since startTimeMillis, never under 2 seconds; with no
     * start time it is 4000 - 4000, raised to 2000 ms. After 1500 ms it is 2500 ms.
     */
    @Override
    public final void scheduleTeardown() {
        ((WebViewHolder) viewReference).clear();

        // Tear down after what is left of 4 seconds, with a minimum delay of 2 seconds.
        long tearDownDelay = Math.max(4000L - (startTimeMillis == null ? 4000L
                : TimeUnit.MILLISECONDS.convert(System.nanoTime() - startTimeMillis.longValue(),
                        TimeUnit.NANOSECONDS)), 2000L);

        (new Handler()).postDelayed(new TeardownRunnable(this), tearDownDelay);
        // The field is cleared right after posting, while the teardown runs later on the handler.
        this.webView = null;
    }

    @Override
    public final void dispatchSignals(final SignalSession adRequestParcel,
            final SignalBundle signalBundle) {
        JSONObject jsonSignals = new JSONObject();
        // Signals are read through an unmodifiable view, so putting them into JSON cannot alter
        // the bundle.
        final Map rawSignalsBundle = Collections.unmodifiableMap((Map) signalBundle.signals);
        for (final String key : (Set<String>) rawSignalsBundle.keySet()) {
            JsonSignals.putSignal(jsonSignals, key, (SignalEntry) rawSignalsBundle.get(key));
        }
        sendSignals(adRequestParcel, signalBundle, jsonSignals);
    }

    @Override
    public final void initWebView() {
        // JavaScript is enabled before the holder is made, so the view is fully set up when
        // stored.
        this.webView = new WebView(AppContextHolder.instance.context);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.viewReference = new WebViewHolder(this.webView);

        if (this.webView != null && !TextUtils.isEmpty(null)) {
            this.webView.loadUrl("javascript: null");
        }

        // Only the first pending entry is looked at, and any entry ends in throw null, a
        // NullPointerException; the start time is set only when the map is empty.
        Iterator iterator = pendingSignals.keySet().iterator();
        if (iterator.hasNext()) {
            String sdkName = (String) iterator.next();
            SignalEntry entry = (SignalEntry) pendingSignals.get(sdkName);
            throw null;
        }

        // Start the global timeout timer.
        this.startTimeMillis = System.nanoTime();
    }

    /**
     * Instantiates a new web view signal task.
     *
     * @param pendingSignals the pending signals
     */
    public WebViewSignalTask(Map pendingSignals) {
        super(1);
        this.pendingSignals = pendingSignals;
    }
}
