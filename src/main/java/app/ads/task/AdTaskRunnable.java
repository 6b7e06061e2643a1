/*
 * Packs one of thirteen jobs into a single Runnable: each constructor sets taskType and stores its
 * arguments in the Object slots arg1 to arg4, and run() switches on taskType, casts the slots back
 * and carries out that job. The jobs cover interstitial and rewarded ad loads, queue and event
 * reporting, a cache-service request, session dispatch, and measurement queries, event bundling
 * and event processing. Slot order differs between constructors, so a constructor and its case in
 * run() must change together. Case 9 enqueues a new type-10 task on the client, so event bundling
 * spans two runs.
 */
package app.ads.task;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Pair;

import ads.component.CacheEntryStream;
import ads.component.CacheInputStream;
import ads.component.ErrorLogger;
import ads.component.EventDispatcher;
import ads.component.EventMap;
import ads.component.EventReporter;
import ads.component.EventRouter;
import ads.component.InterstitialLoader;
import ads.component.ParamBundle;
import ads.component.QueryTask;
import ads.component.RequestHolder;
import ads.component.ServiceContext;
import ads.component.ServiceHandle;
import ads.component.ServiceRequest;
import ads.component.ServiceStub;
import ads.component.SessionCallback;
import ads.component.SessionData;

import ads.dispatch.RequestData;

import analytics.AppInfo;
import analytics.EventParcel;
import analytics.MeasurementComponent;
import analytics.MeasurementEngine;
import analytics.MeasurementService;
import analytics.ServiceClient;
import analytics.api.BundleReceiver;

import availability.AvailabilityChecker;

import com.google.android.gms.internal.ads.b1_2;
import com.google.android.gms.internal.ads.f1_2;
import com.google.android.gms.internal.ads.r1_2;
import com.google.android.gms.internal.ads.y_2;
import com.google.android.gms.internal.ads.z0_2;
import com.google.android.gms.internal.ads.z_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.e_2;
import com.google.android.gms.measurement.internal.f_2;

import java.io.IOException;
import java.io.PushbackInputStream;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import loading.LoadRequest;

import query.QueryCallback;

import queue.QueueOwner;
import queue.QueueReporter;

import rewards.RewardedLoadCallback;

public final class AdTaskRunnable implements Runnable {

    /**
     * Selects the branch of run(); set once by the constructor to a value from 0 to 12, where 12
     * falls to the default branch.
     */
    public final int taskType;
    /**
     * Arguments whose types depend on taskType; each case in run() casts them back to exactly the
     * types its constructor stored.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Type 0: interstitial load, with the arguments stored in parameter order.
     */
    public AdTaskRunnable(Context context, String adUnitId, LoadRequest loadRequest, AbstractAdCallback callback) {
        taskType = 0;
        arg1 = context;
        arg2 = adUnitId;
        arg3 = loadRequest;
        arg4 = callback;
    }


    /**
     * Type 5: rewarded load, using the same slot layout as type 0, so only the callback type
     * differs.
     */
    public AdTaskRunnable(Context context, String adUnitId, LoadRequest loadRequest, RewardedLoadCallback callback) {
        taskType = 5;
        arg1 = context;
        arg2 = adUnitId;
        arg3 = loadRequest;
        arg4 = callback;
    }


    /**
     * Type 6: cache-service request; result later receives either the entry stream or the failure.
     */
    public AdTaskRunnable(ServiceContext serviceContext, ServiceHandle handle, ServiceRequest request, r1_2 result) {
        taskType = 6;
        this.arg1 = serviceContext;
        this.arg2 = handle;
        this.arg3 = request;
        arg4 = result;
    }


    /**
     * Type 2: action goes into arg2 and bundle into arg3, the reverse of parameter order, matching
     * the casts in case 2.
     */
    public AdTaskRunnable(EventMap eventMap, ParamBundle bundle, String action, Pair[] extras) {
        taskType = 2;
        this.arg1 = eventMap;
        this.arg3 = bundle;
        this.arg2 = action;
        arg4 = extras;
    }


    /**
     * Type 7: session dispatch, with the arguments stored in parameter order.
     */
    public AdTaskRunnable(EventDispatcher dispatcher, SessionData session, SessionCallback callback, RequestHolder holder) {
        taskType = 7;
        this.arg1 = dispatcher;
        this.arg2 = session;
        this.arg3 = callback;
        arg4 = holder;
    }

    /**
     * Type 11: the service takes arg4 and the remaining three arguments shift into arg1 to arg3.
     */
    public AdTaskRunnable(AppMeasurementDynamiteService service, BundleReceiver receiver, String first, String second) {
        taskType = 11;
        arg4 = service;
        this.arg1 = receiver;
        this.arg2 = first;
        this.arg3 = second;
    }

    /**
     * Type 9: appId is stored in arg2 and event in arg3, unlike parameter order; case 9 reads them
     * back from those slots.
     */
    public AdTaskRunnable(AppMeasurementDynamiteService service, BundleReceiver receiver, EventParcel event, String appId) {
        taskType = 9;
        arg4 = service;
        this.arg1 = receiver;
        this.arg3 = event;
        this.arg2 = appId;
    }

    /**
     * Type 12, run by the default branch: arg1 is always the string "_err", which run() passes to
     * u0 next to appId.
     */
    public AdTaskRunnable(f_2 helper, String appId, Bundle params) {
        taskType = 12;
        arg4 = helper;
        arg2 = appId;
        arg1 = "_err";
        arg3 = params;
    }


    /**
     * Type 1: the two deques are later reported in order, first then second.
     */
    public AdTaskRunnable(QueueReporter reporter, ParamBundle bundle, ArrayDeque first, ArrayDeque second) {
        taskType = 1;
        this.arg1 = reporter;
        this.arg2 = bundle;
        this.arg3 = first;
        arg4 = second;
    }


    /**
     * Type 3: the two strings and the bundle are forwarded unchanged to the owner's eventSink.
     */
    public AdTaskRunnable(QueueOwner owner, String first, String second, ParamBundle bundle) {
        taskType = 3;
        this.arg1 = owner;
        this.arg2 = first;
        this.arg3 = second;
        this.arg4 = bundle;
    }


    /**
     * Type 4: loadRequest may be null here, unlike types 0 and 5.
     */
    public AdTaskRunnable(Context context, com.google.android.gms.ads.a_2 ad, LoadRequest loadRequest, QueryCallback callback) {
        this.taskType = 4;
        this.arg1 = context;
        this.arg2 = ad;
        this.arg3 = loadRequest;
        this.arg4 = callback;
    }


    /**
     * Type 8: component takes arg4, so the reference, first and second fill arg1 to arg3.
     */
    public AdTaskRunnable(MeasurementComponent component, AtomicReference reference, String first, String second) {
        taskType = 8;
        arg4 = component;
        this.arg1 = reference;
        this.arg2 = first;
        this.arg3 = second;
    }

    /**
     * Type 10: built by case 9 of run() once the availability check passes; event goes in arg1,
     * appId in arg2, receiver in arg3.
     */
    public AdTaskRunnable(ServiceClient client, EventParcel event, String appId, BundleReceiver receiver) {
        taskType = 10;
        arg4 = client;
        this.arg1 = event;
        this.arg2 = appId;
        this.arg3 = receiver;
    }


    @Override
    public final void run() {
        int taskType = this.taskType;
        // Stays null unless case 10 gets a bundle back, so its finally block hands null to the
        // receiver on every failed path.
        byte[] bundled = null;
        // Null request data given to case 4 when its loadRequest is absent.
        RequestData noRequestData = null;
        switch (taskType) {
            case 0: {
                Context context = (Context) this.arg1;
                String adUnitId = (String) this.arg2;
                LoadRequest loadRequest = (LoadRequest) this.arg3;
                AbstractAdCallback callback = (AbstractAdCallback) this.arg4;
                // Only IllegalStateException is caught, and it is passed with the label
                // "InterstitialAd.load" to b1_2.c(context).a; any other exception leaves run().
                // loadRequest must not be null here.
                try {
                    new InterstitialLoader(context, adUnitId).load(loadRequest.requestData, callback);
                } catch (IllegalStateException e) {
                    b1_2.c(context).a(e, "InterstitialAd.load");
                }
                return;
            }
            case 1: {
                QueueReporter reporter = (QueueReporter) this.arg1;
                ParamBundle bundle = (ParamBundle) this.arg2;
                ArrayDeque first = (ArrayDeque) this.arg3;
                ArrayDeque second = (ArrayDeque) this.arg4;
                // Both deques are reported against the same bundle, labelled "to" and "of"
                // respectively.
                reporter.reportQueue(bundle, first, "to");
                reporter.reportQueue(bundle, second, "of");
                return;
            }
            case 2: {
                EventReporter reporter = (EventMap) this.arg1;
                ParamBundle bundle = (ParamBundle) this.arg3;
                String action = (String) this.arg2;
                Pair[] extras = (Pair[]) this.arg4;
                Map params;
                // With no bundle, the reporter's defaultParams are copied into a new
                // ConcurrentHashMap so the defaults stay untouched; with a bundle, its own params
                // map is written in place and keeps these entries afterwards.
                if (bundle == null) {
                    Objects.requireNonNull(reporter);
                    params = new ConcurrentHashMap<>(reporter.defaultParams);
                } else {
                    params = bundle.params;
                }

                // Pairs are written after action, so a pair whose first is "action" overwrites it;
                // e.g. action "x" with extras [("action","y"),("k","v")] reports action=y and k=v.
                params.put("action", action);
                for (Pair pair : extras) {
                    params.put((String) pair.first, (String) pair.second);
                }

                reporter.report(params, false);
                return;
            }
            case 3: {
                QueueOwner owner = (QueueOwner) this.arg1;
                String first = (String) this.arg2;
                String second = (String) this.arg3;
                ParamBundle bundle = (ParamBundle) this.arg4;
                owner.eventSink.a(first, second, bundle);
                return;
            }
            case 4: {
                Context context = (Context) this.arg1;
                com.google.android.gms.ads.a_2 ad = (com.google.android.gms.ads.a_2) this.arg2;
                LoadRequest loadRequest = (LoadRequest) this.arg3;
                QueryCallback callback = (QueryCallback) this.arg4;
                // A null loadRequest passes noRequestData, which is null, instead of failing.
                new z0_2(context, ad, loadRequest != null ? loadRequest.requestData : noRequestData).f(callback);
                return;
            }
            case 5: {
                Context context = (Context) this.arg1;
                String adUnitId = (String) this.arg2;
                LoadRequest loadRequest = (LoadRequest) this.arg3;
                RewardedLoadCallback callback = (RewardedLoadCallback) this.arg4;
                // Same error handling as case 0, with the label "RewardedAd.load".
                try {
                    new f1_2(context, adUnitId).c(loadRequest.requestData, callback);
                } catch (IllegalStateException e) {
                    b1_2.c(context).a(e, "RewardedAd.load");
                }
                return;
            }
            case 6: {
                ServiceContext serviceContext = (ServiceContext) this.arg1;
                ServiceHandle handle = (ServiceHandle) this.arg2;
                ServiceRequest request = (ServiceRequest) this.arg3;
                r1_2 result = (r1_2) this.arg4;
                try {
                    // useAlternate() on the handle chooses which of the two stub methods sends the
                    // request.
                    ServiceStub stub = (ServiceStub) handle.getService();
                    y_2 response;
                    if (handle.useAlternate()) {
                        response = stub.requestAlternate(request);
                    } else {
                        response = stub.request(request);
                    }

                    // When Z() is false there is no content: result fails with a RuntimeException
                    // and the connection is passed to z_2.a, the same step the catch below takes.
                    if (!response.Z()) {
                        result.c(new RuntimeException("No entry contents."));
                        z_2.a(serviceContext.connection);
                    } else {
                        PushbackInputStream stream = new CacheInputStream(serviceContext, response.X());
                        // Reads one byte to detect an empty stream before handing it on; -1 raises
                        // IOException, which the catch below turns into a failed result.
                        int firstByte = stream.read();
                        if (firstByte == -1) {
                            throw new IOException("Unable to read from cache.");
                        }

                        // Pushes the byte back so the consumer of CacheEntryStream reads the
                        // stream from its start.
                        stream.unread(firstByte);
                        // The four response values are passed to CacheEntryStream in this order,
                        // after the stream.
                        boolean statusFlag = response.Y();
                        boolean markerFlag = response.b0();
                        long contentLength = response.W();
                        boolean extraFlag = response.a0();
                        result.a(new CacheEntryStream(stream, statusFlag, markerFlag, contentLength, extraFlag));
                    }
                } catch (IOException | RemoteException e) {
                    // Both IOException and RemoteException are logged, fail the result, and pass
                    // the connection to z_2.a.
                    ErrorLogger.error("Unable to obtain a cache service instance.", e);
                    result.c(e);
                    z_2.a(serviceContext.connection);
                }
                return;
            }
            case 7: {
                EventDispatcher dispatcher = (EventDispatcher) this.arg1;
                SessionData session = (SessionData) this.arg2;
                SessionCallback callback = (SessionCallback) this.arg3;
                RequestHolder holder = (RequestHolder) this.arg4;
                EventRouter router = dispatcher.router;
                // Dispatch goes through the static EventRouter.dispatch with the session, callback
                // and holder.
                EventRouter.dispatch(session, callback, holder);
                return;
            }
            case 8: {
                // The client is reached by casting the component's host to e_2 and calling its
                // y().
                ServiceClient client = ((e_2) ((MeasurementComponent) this.arg4).host).y();
                AtomicReference reference = (AtomicReference) this.arg1;
                String first = (String) this.arg2;
                String second = (String) this.arg3;
                // If either check throws, no app info is built and nothing is enqueued.
                client.assertWorkerThread();
                client.assertInitialized();
                AppInfo appInfo = client.buildAppInfo(false);
                // Unlike case 11, the QueryTask gets the AtomicReference instead of a
                // BundleReceiver.
                client.enqueue(new QueryTask(client, reference, first, second, appInfo));
                return;
            }
            case 9: {
                ServiceClient client = ((AppMeasurementDynamiteService) this.arg4).q.y();
                BundleReceiver receiver = (BundleReceiver) this.arg1;
                EventParcel event = (EventParcel) this.arg3;
                String appId = (String) this.arg2;
                client.assertWorkerThread();
                client.assertInitialized();
                f_2 helper = ((e_2) client.host).A();
                Objects.requireNonNull(helper);
                // A nonzero availability result means the receiver is answered at once with an
                // empty byte array through G; zero enqueues a type-10 task that does the bundling
                // later.
                if (AvailabilityChecker.INSTANCE.checkAvailability(((e_2) helper.b).a, 12451000) != 0) {
                    ((e_2) client.host).t().j.a("Not bundling data. Service unavailable or out of date");
                    ((e_2) client.host).A().G(receiver, new byte[0]);
                } else {
                    client.enqueue(new AdTaskRunnable(client, event, appId, receiver));
                }
                return;
            }
            case 10:
                // The finally block calls G with the receiver on every path, so the receiver gets
                // the bundle, or null after a missing service or a RemoteException.
                try {
                    ServiceClient client = (ServiceClient) this.arg4;
                    MeasurementService service = client.service;
                    // With no service the event is discarded with a log entry and bundled stays
                    // null.
                    if (service == null) {
                        ((e_2) client.host).t().g.a("Discarding data. Failed to send event to service to bundle");
                    } else {
                        // onServiceUsed runs only after bundleEvent returns normally.
                        bundled = service.bundleEvent((EventParcel) this.arg1, (String) this.arg2);
                        ((ServiceClient) this.arg4).onServiceUsed();
                    }
                } catch (RemoteException e) {
                    ((e_2) ((ServiceClient) this.arg4).host).t().g
                            .b("Failed to send event to the service to bundle", e);
                } finally {
                    ((e_2) ((ServiceClient) this.arg4).host).A().G((BundleReceiver) this.arg3, bundled);
                }
                return;
            case 11: {
                // Same steps as case 8, but the client comes from the dynamite service's q field
                // and the QueryTask is given the receiver instead of an AtomicReference.
                ServiceClient client = ((AppMeasurementDynamiteService) this.arg4).q.y();
                BundleReceiver receiver = (BundleReceiver) this.arg1;
                String first = (String) this.arg2;
                String second = (String) this.arg3;
                client.assertWorkerThread();
                client.assertInitialized();
                AppInfo appInfo = client.buildAppInfo(false);
                client.enqueue(new QueryTask(client, first, second, appInfo, receiver));
                return;
            }
            // Handles type 12: calls the engine utilities' u0 with appId from arg2, "_err" from
            // arg1, the bundle, the string "auto" and the engine clock's a(), then passes the
            // event to processEvent with appId; a null event throws NullPointerException with
            // message "null reference" before processing.
            default: {
                EventParcel event = ((MeasurementEngine) ((f_2) this.arg4).b).getUtils()
                        .u0((String) this.arg2, (String) this.arg1, (Bundle) this.arg3, "auto",
                        ((MeasurementEngine) ((f_2) this.arg4).b).getClock().a(), false, true);
                MeasurementEngine engine = (MeasurementEngine) ((f_2) this.arg4).b;
                Objects.requireNonNull(event, "null reference");
                engine.processEvent(event, (String) this.arg2);
                return;
            }
        }
    }
}
