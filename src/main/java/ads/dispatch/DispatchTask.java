/*
 * Packs one of many unrelated small actions, together with the two objects it needs, into a single
 * Runnable so that it can be queued and run later. Each constructor fixes the opcode and stores
 * its two arguments in target and payload, and run() switches on the opcode and casts those fields
 * back before acting on them. The actions include forwarding a value to a listener, loading a page
 * from a script, inline HTML or a URL, binding AdChoices and media views into a native ad host,
 * initializing mediation adapters, copying a stream into a file descriptor, applying batched
 * player updates and queueing analytics events. Fields of the target objects are read when the
 * task runs, not when it is built, and the only values captured at construction besides the opcode
 * and the two references are the startTime clock reading for opcode 21. Checked exceptions from
 * any branch leave run() unchanged through rethrowUnchecked.
 */
package ads.dispatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import account.AccountAccessor;
import account.AccountResponse;
import ads.component.ActiveViewTracker;
import ads.component.AdChoicesIcon;
import ads.component.AdChoicesOptions;
import ads.component.AdExecutor;
import ads.component.AdLog;
import ads.component.AdapterConfigList;
import ads.component.AdapterEntry;
import ads.component.AdapterException;
import ads.component.AdapterWrapper;
import ads.component.BaseBuilder;
import ads.component.ByteString;
import ads.component.ByteStringOutput;
import ads.component.CacheEventSink;
import ads.component.ClientLogger;
import ads.component.CounterSet;
import ads.component.DeviceInfo;
import ads.component.EngineCallback;
import ads.component.EngineFuture;
import ads.component.EngineReadyListener;
import ads.component.EngineTimeoutTask;
import ads.component.EventDispatcher;
import ads.component.EventEmitter;
import ads.component.EventQueue;
import ads.component.EventSink;
import ads.component.EventTime;
import ads.component.Flag;
import ads.component.Flags;
import ads.component.GmsgHandler;
import ads.component.GmsgRelay;
import ads.component.ImageMessage;
import ads.component.LoadCallbackHolder;
import ads.component.LoadEventListener;
import ads.component.LoadListener;
import ads.component.LoadSession;
import ads.component.LoadUrlTask;
import ads.component.LoggingSwitches;
import ads.component.MessageRelay;
import ads.component.NativeAdAssets;
import ads.component.NativeAdRenderer;
import ads.component.NativeAdViewHost;
import ads.component.NativeImage;
import ads.component.NativeViewBinder;
import ads.component.PeriodId;
import ads.component.Ping;
import ads.component.PlaybackState;
import ads.component.PlaybackUpdate;
import ads.component.PlayerAdapter;
import ads.component.PlayerListener;
import ads.component.PlayerListenerAdapter;
import ads.component.ReportMessage;
import ads.component.SharedState;
import ads.component.SignalCallback;
import ads.component.SignalProvider;
import ads.component.SignalSource;
import ads.component.SignalTimer;
import ads.component.StatusNotifier;
import ads.component.TextEvent;
import ads.component.Timeline;
import ads.component.TimelineGroup;
import ads.component.TimelineHolder;
import ads.component.ValueHolder;
import ads.component.WebViewClientHandle;

import callback.CallbackList;
import compat.Throwables;
import connection.ServiceSignInCallbacks;
import connection.SignInCallbacks;
import connection.SignInCoordinator;
import io.Streams;
import layout.WrapperLayout;
import listener.ClientListener;
import loader.AdLoader;
import loader.ScriptPageTask;
import overlay.OverlayBackground;
import result.ConnectionStatus;
import runtime.AdServices;
import signin.SignInResponse;
import signinapi.SignInClient;
import signinapi.SignInOptions;
import tasks.TaskSource;
import util.DebugLog;
import util.DebugMenuRequest;
import util.DebugMenuTask;
import wrapper.Wrapped;
import wrapper.Wrapper;

import com.google.android.gms.ads.internal.util.e_2;
import com.google.android.gms.ads.internal.util.f_2;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.d_2;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.a3_2;
import com.google.android.gms.internal.ads.b1_2;
import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.d8_2;
import com.google.android.gms.internal.ads.e7_2;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.k2_2;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.l9_2;
import com.google.android.gms.internal.ads.m9_2;
import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.ads.p5_2;
import com.google.android.gms.internal.ads.q0_2;
import com.google.android.gms.internal.ads.q6_2;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.r3_2;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.internal.ads.y1_2;
import com.google.android.gms.internal.ads.z1_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Runnable that performs one of several small tasks, selected by the opcode set in its constructor.
 */
public final class DispatchTask implements Runnable {
    /**
     * Set once by the constructor and used to select the branch of run(). Values 0 to 28 each have
     * their own case. Only the EventDispatcher/String constructor sets 29, which is handled by the
     * default branch.
     */
    public final int opcode;

    /**
     * The first object a branch works on. Which constructor argument lands here varies: most
     * constructors store their first argument here, but the opcode 4, 5, 6, 7 and 8 constructors
     * store their second argument here and the first in payload.
     */
    public final Object target;

    /**
     * Cast back in run() to the type the matching constructor accepted. A mismatch between a
     * constructor and its case would only show up as a ClassCastException when the task runs, not
     * when it is built.
     */
    public final Object payload;

    /** Clock reading taken when a signal timing task (opcode 21) is made. */
    private long startTime;

    /**
     * Opcode 1: when run, sets the drawable as the window background of the activity reached
     * through background.owner.
     */
    public DispatchTask(OverlayBackground background, Drawable drawable) {
        this.opcode = 1;
        this.target = background;
        this.payload = drawable;
    }

    // Queues analytics event 1013 with the given counters and flushes the listeners.
    private final void reportCountersEvent() {
        // Both fields are cast to the types that the opcode 28 constructor stores.
        EventDispatcher dispatcher = (EventDispatcher) this.target;
        CounterSet counters = (CounterSet) this.payload;
        synchronized (counters) {}
        PlayerListener listener = dispatcher.listener;
        int sdkVersion = DeviceInfo.sdkVersion;
        PlayerListenerAdapter listenerAdapter = (PlayerListenerAdapter) listener;
        m9_2 analytics = (m9_2) listenerAdapter.player.analytics;
        // The event time comes from analytics.k(), while the default branch gets its time from
        // analytics.m() instead.
        EventTime eventTime = analytics.k();
        androidx.appcompat.widget.n_2 event = new androidx.appcompat.widget.n_2(eventTime, counters);
        // The steps follow the same order as the default branch with key 1012: the time is stored
        // in analytics.u, then the event is enqueued, then the queue is flushed.
        analytics.u.put(1013, eventTime);
        EventQueue queue = analytics.v;
        queue.enqueue(1013, event);
        queue.flush();
    }

    @Override
    public final void run() {
        // The outer catch wraps the whole switch, so a checked exception thrown by any branch
        // leaves run() without being declared.
        try {
            switch (this.opcode) {
                // Opcode 0 passes the client's g field to the listener's onUpdate. The field is
                // read when the task runs, not when it was created.
                case 0:
                    ((ClientListener) this.payload).onUpdate(((com.google.android.gms.ads.internal.client.c_2) this.target).g);
                    return;
                case 1: {
                    OverlayBackground background = (OverlayBackground) this.target;
                    Drawable drawable = (Drawable) this.payload;
                    background.owner.activity.getWindow().setBackgroundDrawable(drawable);
                    return;
                }
                case 2: {
                    DebugMenuRequest request = (DebugMenuRequest) this.target;
                    ExecutorService executor = (AdExecutor) this.payload;
                    AdServices services = AdServices.INSTANCE;
                    // If the debug menu is not already showing for this context, ad unit and
                    // signal set, it is shown directly on the running thread. Otherwise a
                    // DebugMenuTask built with 2 is handed to the executor.
                    if (!services.debugMenu.isShowing(request.context, request.adUnitId, request.debugSignals)) {
                        services.debugMenu.show(request.context, request.adUnitId, request.debugSignals);
                        return;
                    }
                    executor.execute(new DebugMenuTask(request, 2));
                    return;
                }
                case 3: {
                    AdLoader loader = (AdLoader) this.target;
                    AdRequestParcel requestParcel = (AdRequestParcel) this.payload;
                    try {
                        // The request parcel first goes through requestMapper together with the
                        // loader's context, and the mapped result is what reaches the service. A
                        // RemoteException is logged and swallowed, so the caller gets no sign that
                        // the load failed.
                        loader.service.loadAd(loader.requestMapper.map(loader.context, requestParcel));
                        return;
                    } catch (RemoteException remoteException) {
                        AdLog.error("Failed to load ad.", remoteException);
                        return;
                    }
                }
                case 4: {
                    SignInCoordinator coordinator = (SignInCoordinator) this.payload;
                    SignInResponse response = (SignInResponse) this.target;
                    com.google.android.gms.common.api.a_2.a_3<? extends SignInClient, SignInOptions> builder = SignInCoordinator.DEFAULT_BUILDER;
                    // Two statuses are checked in order: first the overall sign-in result, then
                    // the account response's own status. The first one that fails is the status
                    // passed to onFailure. After whichever branch runs, coordinator.client.p() is
                    // called.
                    ConnectionStatus status = response.result;
                    if (status.isSuccess()) {
                        AccountResponse accountResponse = response.accountResponse;
                        // A successful result must carry an account response. If it is null, this
                        // throws a NullPointerException with message "null reference", which skips
                        // every later step, including the final client.p() call.
                        Objects.requireNonNull(accountResponse, "null reference");
                        status = accountResponse.status;
                        if (status.isSuccess()) {
                            SignInCallbacks callbacks = coordinator.callbacks;
                            AccountAccessor accessor = accountResponse.getAccessor();
                            Set<Scope> scopes = coordinator.scopes;
                            ServiceSignInCallbacks serviceCallbacks = (ServiceSignInCallbacks) callbacks;
                            // Both the accessor and the scopes must be non-null. They are stored
                            // on the callbacks even when ready is false, and the remote service is
                            // requested right away only if ready is already set.
                            if (accessor != null && scopes != null) {
                                serviceCallbacks.accessor = accessor;
                                serviceCallbacks.scopes = scopes;
                                if (serviceCallbacks.ready) {
                                    serviceCallbacks.client.getRemoteService(accessor, scopes);
                                }
                            } else {
                                Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess",
                                        new Exception());
                                // A missing accessor or scope set is reported as a failure
                                // carrying a new ConnectionStatus built from 4, not the successful
                                // status that was checked.
                                serviceCallbacks.onFailure(new ConnectionStatus(4));
                            }
                        } else {
                            String statusText = String.valueOf(status);
                            Exception exception = new Exception();
                            Log.wtf("SignInCoordinator",
                                    "Sign-in succeeded with resolve account failure: ".concat(statusText), exception);
                            ((ServiceSignInCallbacks) coordinator.callbacks).onFailure(status);
                        }
                    } else {
                        ((ServiceSignInCallbacks) coordinator.callbacks).onFailure(status);
                    }
                    ((com.google.android.gms.common.internal.a_2) coordinator.client).p();
                    return;
                }
                case 5:
                    return;
                case 6: {
                    LoadListener listener = ((LoadCallbackHolder) this.payload).listener;
                    IOException exception = (IOException) this.target;
                    w1_2 player = (w1_2) listener;
                    LoadEventListener eventListener = player.C;
                    // Nothing happens if the player has no load event listener in C. Otherwise the
                    // same exception is reported as onLoadException when x.started is set, or as
                    // onLoadError when it is not; it is never reported as both.
                    if (eventListener != null) {
                        if (player.x.started) {
                            eventListener.onException("onLoadException", exception);
                            return;
                        }
                        eventListener.onError("onLoadError", exception);
                    }
                    return;
                }
                case 7:
                    break;
                case 8:
                    synchronized ((SharedState) this.target) {
                        break;
                    }
                // Opcode 9 loads the payload string into q as an HTML document with UTF-8
                // encoding. Case 10 uses it for content that starts with <html>.
                case 9:
                    ((q0_2) this.target).q.loadData((String) this.payload, "text/html", "UTF-8");
                    return;
                case 10: {
                    r0_2 factory = (r0_2) this.target;
                    EngineFuture future = (EngineFuture) this.payload;
                    q0_2 engine;
                    try {
                        // Building from factory.b and factory.d may throw any throwable. In that
                        // case the error is logged, recorded under the name
                        // SdkJavascriptFactory.loadJavascriptEngine, the future is rejected, and
                        // nothing below runs.
                        engine = new q0_2(factory.b, factory.d);
                    } catch (Throwable throwable) {
                        AdLog.error("Error creating webview.", throwable);
                        n1_2 sdkState = AdServices.INSTANCE.sdkState;
                        b1_2.d(sdkState.e, sdkState.f).record(throwable, "SdkJavascriptFactory.loadJavascriptEngine");
                        future.reject();
                        return;
                    }
                    // The ready listener is wrapped in a ValueHolder and stored in the client's x
                    // field. Like the loaded callback below, it receives the factory, the future
                    // and the engine.
                    EngineReadyListener readyListener = new EngineReadyListener(factory, future, engine);
                    WebViewClientHandle client = engine.q.getClient();
                    ValueHolder readyHolder = new ValueHolder(readyListener);
                    ((a2_2) client).x = readyHolder;
                    EngineCallback loadedCallback = new EngineCallback(factory, future, engine);
                    // The messages /jsLoaded and /requestReload each get a GmsgHandler wrapping an
                    // EngineCallback. The holder and all handlers are in place before any content
                    // is queued at the end of this case.
                    engine.q.addHandler("/jsLoaded", new GmsgHandler(engine, loadedCallback));
                    CallbackList callbacks = new CallbackList(3);
                    // The reload callback is given the CallbackList built with 3 and is also added
                    // to that same list, so the list holds a callback that refers back to the
                    // list.
                    EngineCallback reloadCallback = new EngineCallback(factory, engine, callbacks);
                    callbacks.add(reloadCallback);
                    engine.q.addHandler("/requestReload", new GmsgHandler(engine, reloadCallback));
                    // The content in factory.c chooses one of three loaders, checked in this
                    // order. A value ending in .js is wrapped in a minimal page whose script tag
                    // points at it; for example, app.js becomes <script src="app.js">. A value
                    // starting with <html> is loaded as inline HTML through opcode 9. Anything
                    // else goes to LoadUrlTask as a URL. A string that both starts with <html> and
                    // ends with .js takes the script path.
                    if (factory.c.endsWith(".js")) {
                        q0_2.b(new ScriptPageTask(engine, String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", new Object[]{factory.c})));
                    } else if (factory.c.startsWith("<html>")) {
                        q0_2.b(new DispatchTask(engine, factory.c));
                    } else {
                        q0_2.b(new LoadUrlTask(engine, factory.c, 1));
                    }
                    // A timeout task holding the same factory, future and engine is posted through
                    // f_2.i.postDelayed with a delay of 60000. It is posted after the content has
                    // been queued.
                    f_2.i.postDelayed(new EngineTimeoutTask(factory, future, engine), 60000L);
                    return;
                }
                case 11: {
                    h1_2 reporter = (h1_2) this.target;
                    Bitmap bitmap = (Bitmap) this.payload;
                    ByteString empty = ByteString.EMPTY;
                    // The bitmap is compressed outside the lock. PNG is lossless, so
                    // Bitmap.compress ignores the quality argument of 0.
                    ByteStringOutput output = new ByteStringOutput(128);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, output);
                    // All edits to reporter.a and to the new image message are made while holding
                    // the reporter.h lock.
                    synchronized (reporter.h) {
                        BaseBuilder reportBuilder = reporter.a;
                        BaseBuilder imageBuilder = ImageMessage.newBuilder();
                        ByteString data = output.toByteString();
                        // Before each change to a builder, a builder already marked as built is
                        // copied with copyOnWrite and unmarked. Any new setter added here needs
                        // the same check first.
                        if (imageBuilder.isBuilt) {
                            imageBuilder.copyOnWrite();
                            imageBuilder.isBuilt = false;
                        }
                        ImageMessage.setData((ImageMessage) imageBuilder.instance, data);
                        if (imageBuilder.isBuilt) {
                            imageBuilder.copyOnWrite();
                            imageBuilder.isBuilt = false;
                        }
                        ImageMessage.applyFormat((ImageMessage) imageBuilder.instance);
                        if (imageBuilder.isBuilt) {
                            imageBuilder.copyOnWrite();
                            imageBuilder.isBuilt = false;
                        }
                        ImageMessage.applyQuality((ImageMessage) imageBuilder.instance);
                        // The built image is then stored on the report builder's current instance
                        // through ReportMessage.setImage.
                        ImageMessage image = (ImageMessage) imageBuilder.build();
                        if (reportBuilder.isBuilt) {
                            reportBuilder.copyOnWrite();
                            reportBuilder.isBuilt = false;
                        }
                        ReportMessage.setImage((ReportMessage) reportBuilder.instance, image);
                    }
                    return;
                }
                case 12: {
                    PlayerAdapter playerAdapter = (PlayerAdapter) this.target;
                    t1_2 eventListener = playerAdapter.eventListener;
                    // If there is no eventListener, the text is dropped. Otherwise the event is
                    // named exception and carries a what pair and an extra pair, with the payload
                    // string as the extra value.
                    if (eventListener != null) {
                        ((u1_2) eventListener).c("exception", "what", "ExoPlayerAdapter exception", "extra", (String) this.payload);
                    }
                    return;
                }
                case 13: {
                    EventSink sink = (CacheEventSink) this.target;
                    Map info = (Map) this.payload;
                    int marker = y1_2.L;
                    // The info map is sent unchanged through the sink as the onGcacheInfoEvent
                    // event.
                    sink.sendEvent("onGcacheInfoEvent", info);
                    return;
                }
                case 14: {
                    GmsgRelay relay = (GmsgRelay) this.target;
                    ValueHolder holder = relay.holder;
                    // The payload is parsed as a URI each time this runs. The AdWebViewClient is
                    // read from field C of the view held in relay.holder; if it is missing, the
                    // message is logged and dropped.
                    Uri uri = Uri.parse((String) this.payload);
                    a2_2 webViewClient = ((c2_2) (z1_2) holder.value).C;
                    if (webViewClient != null) {
                        webViewClient.n(uri);
                        return;
                    }
                    AdLog.logError("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                    return;
                }
                case 15: {
                    f2_2 initializer = (f2_2) this.target;
                    Runnable runnable = (Runnable) this.payload;
                    d_2.d("Adapters must be initialized on the main thread.");
                    // The adapter configs come from the SDK state in AdServices. If the map is
                    // empty, nothing runs, not even the runnable.
                    Map map = ((e_2) AdServices.INSTANCE.sdkState.c()).e().adapterConfigs;
                    if (!map.isEmpty()) {
                        // The optional runnable runs first. If it throws, a warning is logged and
                        // no adapter is initialized.
                        if (runnable != null) {
                            try {
                                runnable.run();
                            } catch (Throwable throwable) {
                                AdLog.warning("Could not initialize rewarded ads.", throwable);
                                return;
                            }
                        }
                        // Adapters are initialized only when initializer.s.registry.listenerRef
                        // holds a non-null value.
                        if (((AtomicReference) initializer.s.registry.listenerRef).get() != null) {
                            // Builds a map from each adapter name to the class names (config.g) of
                            // the configs that list it. Every name gets an entry even when its
                            // config has no class name, so a list can be empty, and duplicates are
                            // kept. For example, configs {a: [X, Y], g: C1} and {a: [X], g: null}
                            // give X → [C1] and Y → [C1].
                            HashMap hashMap = new HashMap();
                            Iterator iterator = map.values().iterator();
                            while (iterator.hasNext()) {
                                for (v0_2 config : (List<v0_2>) ((AdapterConfigList) iterator.next()).configs) {
                                    String className = config.g;
                                    for (String adapterName : (List<String>) config.a) {
                                        if (!hashMap.containsKey(adapterName)) {
                                            hashMap.put(adapterName, new ArrayList());
                                        }
                                        if (className == null) continue;
                                        ((Collection) hashMap.get(adapterName)).add(className);
                                    }
                                }
                            }
                            // A single JSONObject, empty when created, is shared by every
                            // findAdapter call in the loop.
                            JSONObject options = new JSONObject();
                            // HashMap iteration order is unspecified, so the order in which
                            // adapters are initialized is not fixed.
                            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                                String key = (String) entry.getKey();
                                try {
                                    // An adapter is skipped when none is found, when it is already
                                    // initialized, or when canInitialize() returns false.
                                    // Throwables from canInitialize or initialize are wrapped in
                                    // AdapterException and caught per name, so a failing adapter
                                    // only logs a warning and the loop moves on.
                                    AdapterEntry adapterEntry = initializer.t.findAdapter(key, options);
                                    if (adapterEntry == null) continue;
                                    AdapterWrapper wrapper = (AdapterWrapper) adapterEntry.wrapper;
                                    if (wrapper.isInitialized()) continue;
                                    boolean canInitialize;
                                    try {
                                        canInitialize = wrapper.adapter.canInitialize();
                                    } catch (Throwable throwable) {
                                        throw new AdapterException(throwable);
                                    }
                                    if (!canInitialize) continue;
                                    r3_2 listener = (r3_2) adapterEntry.listener;
                                    List classNames = (List) entry.getValue();
                                    Context context = initializer.q;
                                    try {
                                        // initialize receives the initializer's context wrapped in
                                        // a Wrapper, the entry's listener, and the class-name list
                                        // collected for this adapter name.
                                        wrapper.adapter.initialize(new Wrapper<>(context), listener, classNames);
                                    } catch (Throwable throwable) {
                                        throw new AdapterException(throwable);
                                    }
                                    AdLog.debug("Initialized rewarded video mediation adapter " + key);
                                } catch (AdapterException adapterException) {
                                    AdLog.warning("Failed to initialize rewarded video mediation adapter \"" + key + "\"", adapterException);
                                }
                            }
                        }
                    }
                    return;
                }
                // Opcode 16 sends the payload JSON to the tracker's web view under the message
                // name AFMA_updateActiveView.
                case 16:
                    ((ActiveViewTracker) this.target).webView.dispatchMessage("AFMA_updateActiveView", (JSONObject) this.payload);
                    return;
                case 17: {
                    EventEmitter emitter = (EventEmitter) this.target;
                    Object event = this.payload;
                    try {
                        // A throwable from emit is recorded under the name EventEmitter.notify and
                        // logged, not rethrown, so it never reaches the outer catch.
                        emitter.emit(event);
                        return;
                    } catch (Throwable throwable) {
                        AdServices.INSTANCE.sdkState.f(throwable, "EventEmitter.notify");
                        DebugLog.error("Event emitter exception.", throwable);
                        return;
                    }
                }
                // Opcode 18 passes the host to the renderer's render method.
                case 18:
                    ((NativeAdRenderer) this.target).render((NativeAdViewHost) this.payload);
                    return;
                case 19: {
                    NativeViewBinder binder = (NativeViewBinder) this.target;
                    NativeAdViewHost host = (NativeAdViewHost) this.payload;
                    ViewGroup attributionGroup;
                    findAttribution: {
                        // An attribution container is looked up only when the config shows
                        // attribution or AdChoices. The keys "1098" and then "3011" are tried in
                        // that order, and the first view that is a ViewGroup is used; a view under
                        // a key that is not a group is ignored. If none qualifies,
                        // attributionGroup is null.
                        if (binder.config.showsAttribution() || binder.config.showsAdChoices()) {
                            String[] keys = {"1098", "3011"};
                            for (int i = 0; i < 2; i++) {
                                View view = host.findViewByKey(keys[i]);
                                if (view != null && view instanceof ViewGroup) {
                                    attributionGroup = (ViewGroup) view;
                                    break findAttribution;
                                }
                            }
                        }
                        attributionGroup = null;
                    }
                    Context context = host.getContainerView().getContext();
                    // Both dimensions are WRAP_CONTENT (-2). applyPosition adds placement to these
                    // params only when the AdChoices view will not go into an attribution group.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                    NativeAdAssets assets = binder.assets;
                    View currentView;
                    // The assets' adChoicesView is read under the assets lock to test it, then
                    // read again under the lock to use it, so the value used is the one present at
                    // the second read.
                    synchronized (assets) {
                        currentView = assets.adChoicesView;
                    }
                    View adChoicesView;
                    // The AdChoices view comes from three sources, tried in order. First, a view
                    // already on the assets, which is repositioned only when options exist and
                    // there is no attribution group. Second, a new l0_2 built from an
                    // AdChoicesIcon. Third, no view at all.
                    if (currentView != null) {
                        synchronized (assets) {
                            adChoicesView = assets.adChoicesView;
                        }
                        AdChoicesOptions adChoicesOptions = binder.adChoicesOptions;
                        if (adChoicesOptions != null && attributionGroup == null) {
                            NativeViewBinder.applyPosition(layoutParams, adChoicesOptions.position);
                            adChoicesView.setLayoutParams(layoutParams);
                        }
                    } else if (!(assets.getAdChoicesIcon() instanceof AdChoicesIcon)) {
                        adChoicesView = null;
                    } else {
                        AdChoicesIcon icon = (AdChoicesIcon) assets.getAdChoicesIcon();
                        if (attributionGroup == null) {
                            NativeViewBinder.applyPosition(layoutParams, icon.position);
                        }
                        adChoicesView = new l0_2(context, icon, layoutParams);
                        Flag descriptionFlag = Flags.adChoicesDescription;
                        // The content description is read from the flag store under
                        // Flags.adChoicesDescription.
                        adChoicesView.setContentDescription((CharSequence) FlagRegistry.INSTANCE.store.get(descriptionFlag));
                    }
                    if (adChoicesView != null) {
                        // An Android view may have only one parent, and addView throws
                        // IllegalStateException for a child that still has one, so the view is
                        // detached first.
                        if (adChoicesView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) adChoicesView.getParent()).removeView(adChoicesView);
                        }
                        // Inside an attribution group, the view replaces all existing children.
                        // Without one, it goes into a new full-size WrapperLayout (-1 is
                        // MATCH_PARENT) that is added to the overlay frame. If the host has no
                        // overlay frame, the wrapper stays unattached, yet the view is still
                        // registered below.
                        if (attributionGroup != null) {
                            attributionGroup.removeAllViews();
                            attributionGroup.addView(adChoicesView);
                        } else {
                            RelativeLayout wrapperLayout = new WrapperLayout(host.getContainerView().getContext());
                            wrapperLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                            wrapperLayout.addView(adChoicesView);
                            FrameLayout frameLayout = host.getOverlayFrame();
                            if (frameLayout != null) {
                                frameLayout.addView(wrapperLayout);
                            }
                        }
                        // The view is registered with the host under the host's own AdChoices key,
                        // whichever container it ended up in.
                        host.registerView(host.getAdChoicesKey(), adChoicesView, true);
                    }
                    // The media container keys come from a3_2.D, read as an e7_2 holding t
                    // entries. The first key whose view is a ViewGroup is used, and mediaGroup
                    // stays null when no key matches.
                    e7_2 mediaKeys = (e7_2) a3_2.D;
                    int keyCount = mediaKeys.t;
                    int index = 0;
                    ViewGroup mediaGroup;
                    while (true) {
                        if (index >= keyCount) {
                            mediaGroup = null;
                            break;
                        }
                        View view = host.findViewByKey((String) mediaKeys.get(index));
                        index++;
                        if (view instanceof ViewGroup) {
                            mediaGroup = (ViewGroup) view;
                            break;
                        }
                    }
                    // MediaContainerTask is queued on the binder's executor before any media is
                    // attached, and it is queued even when mediaGroup is null.
                    binder.executor.execute(new MediaContainerTask(binder, mediaGroup));
                    if (mediaGroup != null) {
                        z1_2 mediaWebView;
                        androidx.appcompat.widget.n_2 binding;
                        // The first step that succeeds attaches the media. First, tryAttachMedia
                        // with true, using the assets' video view. Next, tryAttachMedia with
                        // false, using the assets' media view. Otherwise, the main image. If the
                        // first attach succeeds but there is no video view, the method returns
                        // without binding.
                        if (binder.tryAttachMedia(mediaGroup, true)) {
                            NativeAdAssets videoAssets = binder.assets;
                            if (videoAssets.getVideoView() == null) {
                                return;
                            }
                            mediaWebView = videoAssets.getVideoView();
                            binding = new androidx.appcompat.widget.n_2(host, mediaGroup);
                        } else {
                            Flag fallbackFlag = Flags.mediaFallback;
                            FlagRegistry registry = FlagRegistry.INSTANCE;
                            // Because of short-circuiting, tryAttachMedia(mediaGroup, false) is
                            // called only when the mediaFallback flag is true.
                            if (!(Boolean) registry.store.get(fallbackFlag) || !binder.tryAttachMedia(mediaGroup, false)) {
                                // The group is cleared first, so it stays empty when there is no
                                // container view or context, no main image, no drawable, or when
                                // getDrawable throws RemoteException.
                                mediaGroup.removeAllViews();
                                View containerView = host.getContainerView();
                                Context imageContext = null;
                                if (containerView != null) {
                                    imageContext = containerView.getContext();
                                }
                                if (imageContext != null) {
                                    NativeImage mainImage = binder.imageProvider.getMainImage();
                                    if (mainImage != null) {
                                        Wrapped drawableWrapper;
                                        try {
                                            drawableWrapper = mainImage.getDrawable();
                                            if (drawableWrapper == null) {
                                                return;
                                            }
                                        } catch (RemoteException remoteException) {
                                            AdLog.logWarning("Could not get main image drawable");
                                            return;
                                        }
                                        Drawable drawable = (Drawable) Wrapper.unwrap(drawableWrapper);
                                        if (drawable != null) {
                                            ImageView imageView = new ImageView(imageContext);
                                            imageView.setImageDrawable(drawable);
                                            // The host's scale type is used only when the host
                                            // supplies one and the customScaleType flag is on. In
                                            // every other case CENTER_INSIDE applies.
                                            Wrapped scaleTypeWrapper = host.getScaleType();
                                            ImageView.ScaleType scaleType;
                                            if (scaleTypeWrapper != null) {
                                                Flag scaleTypeFlag = Flags.customScaleType;
                                                if ((Boolean) registry.store.get(scaleTypeFlag)) {
                                                    scaleType = (ImageView.ScaleType) Wrapper.unwrap(scaleTypeWrapper);
                                                } else {
                                                    scaleType = ImageView.ScaleType.CENTER_INSIDE;
                                                }
                                            } else {
                                                scaleType = ImageView.ScaleType.CENTER_INSIDE;
                                            }
                                            imageView.setScaleType(scaleType);
                                            // The image fills the media group, since -1 by -1 is
                                            // MATCH_PARENT in both directions.
                                            imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                            mediaGroup.addView(imageView);
                                        }
                                        return;
                                    }
                                }
                                return;
                            }
                            // This point is reached only when the fallback attach succeeded. If
                            // the assets have no media view, the method returns without binding.
                            NativeAdAssets mediaAssets = binder.assets;
                            z1_2 currentMediaView;
                            synchronized (mediaAssets) {
                                currentMediaView = mediaAssets.mediaView;
                            }
                            if (currentMediaView == null) {
                                return;
                            }
                            synchronized (mediaAssets) {
                                mediaWebView = mediaAssets.mediaView;
                            }
                            binding = new androidx.appcompat.widget.n_2(host, mediaGroup);
                        }
                        // Both attach paths end here: the chosen view's r0 receives a new n_2
                        // built from the host and the media group.
                        mediaWebView.r0(binding);
                    }
                    return;
                }
                case 20: {
                    SignalProvider provider = (SignalProvider) this.target;
                    SignalCallback callback = (SignalCallback) this.payload;
                    try {
                        // getSignals() is evaluated and passed straight to onResult. A
                        // RemoteException is logged with an empty message, and in that case the
                        // callback gets no result.
                        callback.onResult(provider.getSignals());
                    } catch (RemoteException remoteException) {
                        AdLog.error("", remoteException);
                    }
                    return;
                }
                case 21: {
                    SignalTimer timer = (SignalTimer) this.target;
                    SignalSource source = (SignalSource) this.payload;
                    AdServices services = AdServices.INSTANCE;
                    // Elapsed runs from when the task was made to when it runs.
                    long start = this.startTime;
                    // Example: if the task was created when clock.now() read 1000 and runs at
                    // 1250, elapsed is 250, which is both logged and sent as clat_ms=250. Any time
                    // the task spent waiting in a queue is included.
                    long elapsed = services.clock.now() - start;
                    // The verbose log is controlled by LoggingSwitches.signalTiming, and the ping
                    // separately by the signalLatency flag, so either can be on without the other.
                    if ((Boolean) LoggingSwitches.signalTiming.get()) {
                        DebugLog.verbose("Signal runtime (ms) : " + p5_2.h(source.getClass().getCanonicalName()) + " = " + elapsed);
                    }
                    Flag latencyFlag = Flags.signalLatency;
                    if ((Boolean) FlagRegistry.INSTANCE.store.get(latencyFlag)) {
                        // The ping carries action lat_ms, group sig_lat_grp, the source's signal
                        // id as lat_id and the elapsed value as clat_ms. It is sent through a
                        // PingTask on the sender's executor, not on this thread.
                        Ping ping = timer.pingFactory.create();
                        ping.params.put("action", "lat_ms");
                        ping.params.put("lat_grp", "sig_lat_grp");
                        ping.params.put("lat_id", String.valueOf(source.getSignalId()));
                        ping.params.put("clat_ms", String.valueOf(elapsed));
                        ping.sender.executor.execute(new PingTask(ping));
                    }
                    return;
                }
                // Opcode 22 forwards the event to the callback of the notifier's session.
                case 22:
                    ((StatusNotifier) this.target).session.callback.onStatus((StatusEvent) this.payload);
                    return;
                case 23: {
                    InputStream inputStream = (InputStream) this.target;
                    ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.payload;
                    try {
                        // Closing an AutoCloseOutputStream also closes its ParcelFileDescriptor,
                        // so both the success path and the copy-failure path close the descriptor
                        // through outputStream.close().
                        OutputStream outputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor);
                        try {
                            // If the copy throws, the output stream is closed, any error from that
                            // close is attached to the copy error as suppressed, and the copy
                            // error is then rethrown.
                            Streams.copy(inputStream, outputStream, false, 1024);
                        } catch (Throwable copyError) {
                            try {
                                outputStream.close();
                            } catch (Throwable closeError) {
                                Throwables.addSuppressed(copyError, closeError);
                            }
                            throw copyError;
                        }
                        outputStream.close();
                    } catch (Throwable throwable) {
                        // On any failure the input stream is closed as well, and an error from
                        // that close is attached as suppressed. The failure is then rethrown: an
                        // IOException ends the task quietly, while any other throwable leaves
                        // through the outer catch of run().
                        Throwable failure = throwable;
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable closeError) {
                                Throwables.addSuppressed(failure, closeError);
                            }
                        }
                        try {
                            throw failure;
                        } catch (IOException ioException) {
                            return;
                        }
                    }
                    // On success the output side has already been closed, so the input stream is
                    // closed last.
                    try {
                        inputStream.close();
                    } catch (IOException ioException) {
                        // ignored: the copy has already completed
                    }
                    return;
                }
                // Opcode 24 passes the message string to the relay's delegate.
                case 24:
                    ((MessageRelay) this.target).delegate.onMessage((String) this.payload);
                    return;
                case 25: {
                    // A ClientLogger is created with tag GLAS and a null third argument, and it
                    // becomes the result of the task source's task. If create throws, the task
                    // gets no result and the exception escapes run().
                    ClientLogger logger = ClientLogger.create((Context) this.target, "GLAS", null);
                    ((TaskSource) this.payload).task.setResult(logger);
                    return;
                }
                // Opcode 26 calls s on the receiver with the payload.
                case 26:
                    ((d8_2) this.target).s((q6_2) this.payload);
                    return;
                case 27: {
                    l9_2 player = (l9_2) this.target;
                    PlaybackUpdate update = (PlaybackUpdate) this.payload;
                    // y counts pending operations. Each update subtracts its pendingCount, and
                    // state is applied only when the count reaches exactly 0. Example: with y = 3,
                    // an update with pendingCount 2 leaves 1 and only records the flags below; a
                    // later update with pendingCount 1 brings y to 0 and applies that update's
                    // state.
                    int pending = player.y -= update.pendingCount;
                    // Discontinuity and change-reason values carry over between updates: A stays
                    // true, and z and B keep the latest reason, until the state is applied. A
                    // discontinuity from an intermediate update is therefore not lost.
                    if (update.hasDiscontinuity) {
                        player.z = update.discontinuityReason;
                        player.A = true;
                    }
                    if (update.hasChangeReason) {
                        player.B = update.changeReason;
                    }
                    if (pending == 0) {
                        boolean changed = true;
                        Timeline timeline = update.state.timeline;
                        // Moving from a non-empty timeline to an empty one resets U to -1 and V to
                        // 0.
                        if (!player.T.timeline.isEmpty() && timeline.isEmpty()) {
                            player.U = -1;
                            player.V = 0L;
                        }
                        // A non-empty timeline is cast to TimelineGroup. k2_2.l is passed whether
                        // its count matches the size of n, and each holder in n receives the
                        // timeline at its own index.
                        if (!timeline.isEmpty()) {
                            List timelines = Arrays.asList(((TimelineGroup) timeline).timelines);
                            k2_2.l(timelines.size() == player.n.size());
                            for (int i = 0; i < timelines.size(); ++i) {
                                ((TimelineHolder) player.n.get(i)).timeline = (Timeline) timelines.get(i);
                            }
                        }
                        boolean pendingDiscontinuity = player.A;
                        // positionUs starts at -9223372036854775807 and keeps that value unless a
                        // pending discontinuity turns out to be changed.
                        long positionUs = -9223372036854775807L;
                        if (pendingDiscontinuity) {
                            // A pending discontinuity counts as unchanged when the new state has
                            // the same period and its position equals the old state's
                            // requestedPositionUs. When it is changed, positionUs takes the new
                            // position, and u is called first only for a non-empty timeline whose
                            // period is not an ad.
                            if (update.state.periodId.equals(player.T.periodId) && update.state.positionUs == player.T.requestedPositionUs) {
                                changed = false;
                            }
                            if (changed) {
                                if (!timeline.isEmpty() && !update.state.periodId.isAd()) {
                                    PlaybackState state = update.state;
                                    PeriodId periodId = state.periodId;
                                    positionUs = state.positionUs;
                                    player.u(timeline, periodId, positionUs);
                                } else {
                                    positionUs = update.state.positionUs;
                                }
                            }
                        } else {
                            positionUs = -9223372036854775807L;
                            changed = false;
                        }
                        // A is cleared before E is called, so the next round starts with no
                        // pending discontinuity. E gets the new state, 1, reason B, false, the
                        // changed flag, reason z, the position and -1.
                        player.A = false;
                        player.E(update.state, 1, player.B, false, changed, player.z, positionUs, -1);
                    }
                    return;
                }
                // Opcode 28 reads target and payload as the dispatcher and the counter set.
                case 28:
                    reportCountersEvent();
                    return;
                // Reached only by opcode 29, which has no case of its own. It reads target as an
                // EventDispatcher and payload as a String message.
                default: {
                    EventDispatcher dispatcher = (EventDispatcher) this.target;
                    String message = (String) this.payload;
                    PlayerListener listener = dispatcher.listener;
                    int sdkVersion = DeviceInfo.sdkVersion;
                    m9_2 analytics = (m9_2) ((PlayerListenerAdapter) listener).player.analytics;
                    EventTime eventTime = analytics.m();
                    // The message becomes a TextEvent built with 3. Its event time, taken from
                    // analytics.m(), is stored under key 1012 before the event is enqueued and the
                    // queue is flushed.
                    TextEvent event = new TextEvent(eventTime, message, 3);
                    analytics.u.put(1012, eventTime);
                    EventQueue queue = analytics.v;
                    queue.enqueue(1012, event);
                    queue.flush();
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // rethrowUnchecked always throws, so this throw is never reached; it only tells the
            // compiler that run() ends here.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Opcode 25: when run, creates a logger from the context and sets it as the task's result.
     */
    public DispatchTask(Context context, TaskSource taskSource) {
        this.opcode = 25;
        this.target = context;
        this.payload = taskSource;
    }

    /**
     * Opcode 8: the state goes into target and the binding into payload, the reverse of the
     * parameter order.
     */
    public DispatchTask(androidx.appcompat.widget.n_2 binding, SharedState state) {
        this.opcode = 8;
        this.payload = binding;
        this.target = state;
    }

    /**
     * Opcode 7: the text goes into target and the binding into payload.
     */
    public DispatchTask(androidx.appcompat.widget.n_2 binding, String text) {
        this.opcode = 7;
        this.payload = binding;
        this.target = text;
    }

    /**
     * Opcode 2: when run, either shows the debug menu or hands a DebugMenuTask to this executor.
     */
    public DispatchTask(DebugMenuRequest request, AdExecutor executor) {
        this.opcode = 2;
        this.target = request;
        this.payload = executor;
    }

    /**
     * Opcode 6: the exception is stored in target and the holder in payload.
     */
    public DispatchTask(LoadCallbackHolder holder, IOException exception) {
        this.opcode = 6;
        this.payload = holder;
        this.target = exception;
    }

    public DispatchTask(CacheEventSink sink, Map info) {
        this.opcode = 13;
        this.target = sink;
        this.payload = info;
    }

    public DispatchTask(PlayerAdapter playerAdapter, String extra) {
        this.opcode = 12;
        this.target = playerAdapter;
        this.payload = extra;
    }

    public DispatchTask(GmsgRelay relay, String url) {
        this.opcode = 14;
        this.target = relay;
        this.payload = url;
    }

    public DispatchTask(ActiveViewTracker tracker, JSONObject data) {
        this.opcode = 16;
        this.target = tracker;
        this.payload = data;
    }

    /**
     * Opcode 5: the text goes into target and the session into payload.
     */
    public DispatchTask(LoadSession session, String text) {
        this.opcode = 5;
        this.payload = session;
        this.target = text;
    }

    public DispatchTask(EventEmitter emitter, Object event) {
        this.opcode = 17;
        this.target = emitter;
        this.payload = event;
    }

    public DispatchTask(NativeAdRenderer renderer, NativeAdViewHost host) {
        this.opcode = 18;
        this.target = renderer;
        this.payload = host;
    }

    public DispatchTask(NativeViewBinder binder, NativeAdViewHost host) {
        this.opcode = 19;
        this.target = binder;
        this.payload = host;
    }

    public DispatchTask(SignalProvider provider, SignalCallback callback) {
        this.opcode = 20;
        this.target = provider;
        this.payload = callback;
    }

    /**
     * Every other constructor leaves startTime at 0; only this one reads the clock.
     */
    public DispatchTask(SignalTimer timer, SignalSource source) {
        this.opcode = 21;
        this.target = timer;
        this.payload = source;
        this.startTime = AdServices.INSTANCE.clock.now();
    }

    public DispatchTask(StatusNotifier notifier, StatusEvent event) {
        this.opcode = 22;
        this.target = notifier;
        this.payload = event;
    }

    public DispatchTask(MessageRelay relay, String message) {
        this.opcode = 24;
        this.target = relay;
        this.payload = message;
    }

    public DispatchTask(EventDispatcher dispatcher, CounterSet counters) {
        this.opcode = 28;
        this.target = dispatcher;
        this.payload = counters;
    }

    /**
     * Opcode 29 has no case of its own in run() and goes to the default branch.
     */
    public DispatchTask(EventDispatcher dispatcher, String message) {
        this.opcode = 29;
        this.target = dispatcher;
        this.payload = message;
    }

    public DispatchTask(com.google.android.gms.ads.internal.client.c_2 client, ClientListener listener) {
        this.opcode = 0;
        this.target = client;
        this.payload = listener;
    }

    /**
     * Opcode 9 is also created inside case 10 to load inline HTML into this engine.
     */
    public DispatchTask(q0_2 engine, String html) {
        this.opcode = 9;
        this.target = engine;
        this.payload = html;
    }

    /**
     * Opcode 10: run() creates the engine, wires its handlers, queues the content, and rejects the
     * future if creation fails.
     */
    public DispatchTask(r0_2 factory, EngineFuture future) {
        this.opcode = 10;
        this.target = factory;
        this.payload = future;
    }

    public DispatchTask(h1_2 reporter, Bitmap bitmap) {
        this.opcode = 11;
        this.target = reporter;
        this.payload = bitmap;
    }

    public DispatchTask(f2_2 initializer, Runnable runnable) {
        this.opcode = 15;
        this.target = initializer;
        this.payload = runnable;
    }

    public DispatchTask(d8_2 receiver, q6_2 value) {
        this.opcode = 26;
        this.target = receiver;
        this.payload = value;
    }

    /**
     * Opcode 27: applies the update to the player's counters and flags when run.
     */
    public DispatchTask(l9_2 player, PlaybackUpdate update) {
        this.opcode = 27;
        this.target = player;
        this.payload = update;
    }

    /**
     * Opcode 23: run() copies the stream into the descriptor and then closes both.
     */
    public DispatchTask(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
        this.opcode = 23;
        this.target = inputStream;
        this.payload = parcelFileDescriptor;
    }

    /**
     * Opcode 4: the response goes into target and the coordinator into payload.
     */
    public DispatchTask(SignInCoordinator coordinator, SignInResponse response) {
        this.opcode = 4;
        this.payload = coordinator;
        this.target = response;
    }

    /**
     * Opcode 3: the request parcel is mapped and sent to the loader's service when run.
     */
    public DispatchTask(AdLoader loader, AdRequestParcel requestParcel) {
        this.opcode = 3;
        this.target = loader;
        this.payload = requestParcel;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred at the call site, here as RuntimeException, and the cast is erased, so a
        // checked throwable passes through unchanged. The RuntimeException return type only lets
        // callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
