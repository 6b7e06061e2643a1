/*
 * Wires one ad component's graph of InstanceSource objects and exposes its end products through
 * four overrides. The constructor builds every source from the two parent components, eventBus,
 * contextHolder and clock, each one after the sources it consumes. Most sources are wrapped in
 * CachedSource, and member sources are grouped into SetSource sets that each feed one dispatcher.
 * Dispatchers then feed later factories, ending in nativeAdSource and resultHandler. createManager
 * pulls values out of the finished graph and combines them with fields read from eventBus and the
 * parents into a new AdRenderParams.
 */
package ads.component;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * All fields are final and assigned once in the constructor, so the graph stays fixed for the
 * component's life. A source passed to several factories is the same object in each of them.
 */
public final class AdsComponent extends AdComponentBase {
    public final ServiceComponent serviceComponent;
    public final AdServiceComponent adServiceComponent;
    /**
     * The one k1_2 made in the constructor is shared by adapterRequestSource, adapterRequestEntry
     * and adapterDisplayEntry.
     */
    public final com.google.android.gms.internal.ads.k1_2 adapterFactory;
    /**
     * Given to AdInfoFactory, AdFlagFactory and AdExtrasFactory. It is also read directly in
     * createManager, which casts its r and s fields to AdRequestInfo and AdResponseInfo and its t
     * field to String.
     */
    public final com.google.android.gms.internal.ads.z0_2 eventBus;
    /**
     * Passed as the first argument to every Context-prefixed factory built here, to
     * environmentImpressionEntry and to contextRequestEntry. createManager also reads it for
     * adClient, config and collectListeners.
     */
    public final AdContextModule contextHolder;
    /**
     * Read only in createManager, where getValue supplies the int handed to AdRenderParams.
     */
    public final timing.AdClock clock;
    /**
     * counter feeds only countedRequestSource, and pool feeds only pooledRequestSource.
     */
    public final Counter counter;
    public final pooling.ObjectPool pool;
    /**
     * An AdInfoFactory over eventBus, stored without a CachedSource wrap. It is the most shared
     * input, taken by the request, ad-info, loader, extra-settings, controller, tracker,
     * worker-dispatcher, viewer-monitor, settings, context-info-monitor, context-request, tracking
     * and pooled-request factories.
     */
    public final InstanceSource adSource;
    public final InstanceSource requestSource;
    public final InstanceSource adapterRequestSource;
    public final InstanceSource sessionSource;
    public final InstanceSource adInfoSource;
    public final InstanceSource adLoaderSource;
    public final InstanceSource loadedAdSource;
    public final InstanceSource sessionAdSource;
    public final InstanceSource adStateSource;
    public final InstanceSource adStateListenerSource;
    /**
     * Every field ending in Listeners holds a SetSource, and every field ending in Dispatcher
     * holds a source built over the matching set. Every Entry or Entries field is a member added
     * to one of those sets.
     */
    public final InstanceSource adEventListeners;
    public final InstanceSource adEventDispatcher;
    public final InstanceSource workerSource;
    public final InstanceSource workerEventEntry;
    public final InstanceSource adFlagSource;
    public final InstanceSource adExtrasSource;
    public final InstanceSource extraSettingsSource;
    public final InstanceSource contextConfigSource;
    public final InstanceSource contextInfoSource;
    public final InstanceSource adControllerSource;
    public final InstanceSource controllerImpressionEntry;
    public final InstanceSource primaryTrackerSource;
    public final InstanceSource secondaryTrackerSource;
    public final InstanceSource trackerViewerEntry;
    public final InstanceSource workerViewerEntry;
    public final InstanceSource workerStateEntry;
    public final InstanceSource workerListeners;
    public final InstanceSource workerDispatcher;
    public final InstanceSource workerViewerListener;
    public final InstanceSource controllerViewerEntry;
    public final InstanceSource adStateViewerEntry;
    public final InstanceSource viewerListeners;
    public final InstanceSource viewerDispatcher;
    public final InstanceSource viewerMonitorSource;
    public final InstanceSource viewerImpressionEntry;
    public final InstanceSource contextEnvironmentSource;
    public final InstanceSource contextDeviceSource;
    public final InstanceSource environmentSource;
    public final InstanceSource environmentImpressionEntry;
    public final InstanceSource impressionListeners;
    public final InstanceSource impressionDispatcher;
    public final InstanceSource trackerLoadEntry;
    public final InstanceSource workerLoadEntry;
    public final InstanceSource controllerLoadEntry;
    public final InstanceSource loadListeners;
    public final InstanceSource loadDispatcher;
    public final InstanceSource adSettingsSource;
    public final InstanceSource adSettingsEntry;
    public final InstanceSource settingsListeners;
    public final InstanceSource settingsDispatcher;
    public final InstanceSource workerStateListenerEntry;
    public final InstanceSource stateListeners;
    public final InstanceSource stateDispatcher;
    public final InstanceSource adapterRequestEntry;
    public final InstanceSource controllerRequestEntry;
    public final InstanceSource contextInfoMonitorSource;
    public final InstanceSource contextInfoRequestEntry;
    public final InstanceSource contextRequestEntry;
    public final InstanceSource requestListeners;
    public final InstanceSource requestDispatcher;
    public final InstanceSource impressionRelaySource;
    public final InstanceSource adapterDisplayEntry;
    public final InstanceSource workerDisplayEntry;
    public final InstanceSource contextInfoDisplayEntry;
    public final InstanceSource displayListeners;
    public final InstanceSource displayDispatcher;
    public final InstanceSource appEventListeners;
    public final InstanceSource appEventDispatcher;
    public final InstanceSource trackerCloseEntry;
    public final InstanceSource viewerCloseEntries;
    public final InstanceSource closeListeners;
    public final InstanceSource closeDispatcher;
    public final InstanceSource workerVideoEntry;
    public final InstanceSource controllerVideoEntry;
    public final InstanceSource viewerVideoEntries;
    public final InstanceSource deviceStateSource;
    public final InstanceSource deviceStateVideoEntry;
    public final InstanceSource videoListeners;
    public final InstanceSource videoDispatcher;
    public final InstanceSource trackerMediaEntry;
    public final InstanceSource mediaListeners;
    public final InstanceSource mediaDispatcher;
    public final InstanceSource adStateTrackingEntry;
    public final InstanceSource trackingListeners;
    public final InstanceSource trackingDispatcher;
    public final InstanceSource pooledRequestSource;
    public final InstanceSource countedRequestSource;
    public final InstanceSource contextMetricEntry;
    public final InstanceSource metricListeners;
    public final InstanceSource metricDispatcher;
    public final InstanceSource nativeAdSource;
    public final InstanceSource adEventRelaySource;
    public final InstanceSource adEventResultEntries;
    public final InstanceSource deviceStateResultEntry;
    public final InstanceSource resultListeners;
    public final InstanceSource resultDispatcher;
    public final InstanceSource resultHandler;

    /**
     * Builds the graph in dependency order: each argument handed to a factory is assigned in an
     * earlier statement, so moving a statement above the one that creates its input would pass an
     * unassigned value. Several locals are aliases of one object: executor and directExecutor;
     * adInfo, adInfoAlias and adInfoSource; worker, workerAlias and workerSource; adFlags and
     * adFlagSource; adState and adStateSource.
     */
    public AdsComponent(
            ServiceComponent serviceComponent,
            AdServiceComponent adServiceComponent,
            com.google.android.gms.internal.ads.z0_2 eventBus,
            AdContextModule contextHolder,
            timing.AdClock clock) {
        this.serviceComponent = serviceComponent;
        this.adServiceComponent = adServiceComponent;
        this.adapterFactory = new com.google.android.gms.internal.ads.k1_2(2);
        this.eventBus = eventBus;
        this.contextHolder = contextHolder;
        this.clock = clock;
        this.counter = new Counter(3);
        this.pool = new pooling.ObjectPool(2);
        this.adSource = new AdInfoFactory(eventBus);
        InstanceSource sessionProvider = adServiceComponent.sessionProvider;
        InstanceSource requestConfigSource = serviceComponent.requestConfigSource;
        InstanceSource requestFactory = new factories.TripleSourceFactory(sessionProvider, this.adSource, requestConfigSource, 17);
        Object unset = CachedSource.EMPTY;
        // A source is wrapped in CachedSource unless it already is one, so repeating the step
        // never nests two wrappers. The same test guards most factory-built fields below.
        this.requestSource = !(requestFactory instanceof CachedSource) ? new CachedSource(requestFactory) : requestFactory;
        // Takes the wrapped requestSource, not the raw factory, and later joins the ad-event set
        // as its single entry.
        InstanceSource adapterRequestFactory = new AdapterBoundFactory(this.adapterFactory, this.requestSource, 1);
        this.adapterRequestSource = !(adapterRequestFactory instanceof CachedSource) ? new CachedSource(adapterRequestFactory) : adapterRequestFactory;
        InstanceSource sessionConfigSource = serviceComponent.sessionConfigSource;
        DispatcherFactory sessionFactory = new DispatcherFactory(sessionConfigSource, 4);
        // The same test with the branches swapped, and both forms give the same result. Casting to
        // Object keeps instanceof legal even if DispatcherFactory and CachedSource are unrelated
        // classes.
        this.sessionSource = (Object) sessionFactory instanceof CachedSource ? sessionFactory : new CachedSource(sessionFactory);
        factories.SingleSourceFactory adInfoFactory = new factories.SingleSourceFactory(this.adSource, 8);
        this.adInfoSource = (Object) adInfoFactory instanceof CachedSource ? adInfoFactory : new CachedSource(adInfoFactory);
        InstanceSource timeSource = serviceComponent.timeSource;
        DefaultTracker defaultTracker = DefaultTrackerHolder.INSTANCE;
        InstanceSource adInfo;
        // adInfo is assigned inside the argument list and later copied to adInfoAlias. Both name
        // adInfoSource, which is why the ad-info source is built before the loader.
        InstanceSource adLoaderFactory = new QuadSourceFactory(this.adSource, timeSource, adInfo = this.adInfoSource, defaultTracker, 1);
        this.adLoaderSource = !(adLoaderFactory instanceof CachedSource) ? new CachedSource(adLoaderFactory) : adLoaderFactory;
        InstanceSource applicationSource = adServiceComponent.applicationSource;
        PairSourceFactory loadedAdFactory = new PairSourceFactory(applicationSource, this.adLoaderSource, 3);
        this.loadedAdSource = (Object) loadedAdFactory instanceof CachedSource ? loadedAdFactory : new CachedSource(loadedAdFactory);
        SessionDefaults sessionDefaults = SessionDefaultsHolder.INSTANCE;
        factories.TripleSourceFactory sessionAdFactory = new factories.TripleSourceFactory(this.adLoaderSource, this.sessionSource, sessionDefaults, 3);
        this.sessionAdSource = (Object) sessionAdFactory instanceof CachedSource ? sessionAdFactory : new CachedSource(sessionAdFactory);
        InstanceSource executorSource = serviceComponent.executorSource;
        InstanceSource schedulerSource = serviceComponent.schedulerSource;
        // adStateSource needs sessionSource plus both sources derived from adLoaderSource
        // (loadedAdSource and sessionAdSource), so those three come first. It is then reused by
        // the ad-state listener, viewer and tracking entries and by NativeAdFactory.
        QuintSourceFactory adStateFactory = new QuintSourceFactory(this.sessionSource, this.loadedAdSource, executorSource, this.sessionAdSource, schedulerSource, 1);
        this.adStateSource = (Object) adStateFactory instanceof CachedSource ? adStateFactory : new CachedSource(adStateFactory);
        DirectExecutorSource directExecutor = DirectExecutorHolder.INSTANCE;
        InstanceSource adInfoAlias;
        // The triple of adStateSource, directExecutor and adInfoSource becomes three separate
        // factories with trailing ints 5, 4 and 6. This one serves the ad-event set, and the
        // others serve the viewer and tracking sets.
        InstanceSource adStateListenerFactory = new factories.TripleSourceFactory(this.adStateSource, directExecutor, adInfoAlias = adInfo, 5);
        this.adStateListenerSource = !(adStateListenerFactory instanceof CachedSource) ? new CachedSource(adStateListenerFactory) : adStateListenerFactory;
        int baseSize = SetSource.BASE_SIZE;
        // Each SetSource takes two lists: here one item goes in the first list and three in the
        // second, matching the initial capacities 1 and 3. Capacities only size the lists, since
        // ArrayList grows, so adding a member needs just another add call.
        ArrayList adEventEntries = new ArrayList<>(1);
        ArrayList adEventCollections = new ArrayList<>(3);
        adEventCollections.add(adServiceComponent.firstAdEventListeners);
        adEventCollections.add(adServiceComponent.secondAdEventListeners);
        adEventEntries.add(this.adapterRequestSource);
        adEventCollections.add(this.adStateListenerSource);
        this.adEventListeners = new SetSource(adEventEntries, adEventCollections);
        InstanceSource adEventDispatcherFactory = new DispatcherFactory(this.adEventListeners, 7);
        this.adEventDispatcher = !(adEventDispatcherFactory instanceof CachedSource) ? new CachedSource(adEventDispatcherFactory) : adEventDispatcherFactory;
        // WorkerSourceHolder.INSTANCE is a static value, so unless it is already a CachedSource,
        // each component wraps it anew. This wrapped workerSource feeds all seven worker entries
        // below, each paired with serviceComponent.executorSource, and it also feeds
        // createManager.
        InstanceSource workerFactory = WorkerSourceHolder.INSTANCE;
        this.workerSource = !(workerFactory instanceof CachedSource) ? new CachedSource(workerFactory) : workerFactory;
        InstanceSource executorForWorker = serviceComponent.executorSource;
        InstanceSource workerEventFactory = new LinkedPairFactory(this.workerSource, executorForWorker, 3);
        this.workerEventEntry = !(workerEventFactory instanceof CachedSource) ? new CachedSource(workerEventFactory) : workerEventFactory;
        // Like adSource, both read eventBus directly and are stored unwrapped. So are the other
        // fields below that are assigned a factory without the CachedSource test.
        this.adFlagSource = new AdFlagFactory(eventBus);
        this.adExtrasSource = new AdExtrasFactory(eventBus);
        InstanceSource flagsSource = serviceComponent.flagsSource;
        InstanceSource settingsSource = serviceComponent.settingsSource;
        InstanceSource adUnitSource = adServiceComponent.adUnitSource;
        InstanceSource adFlags = this.adFlagSource;
        InstanceSource adState = this.adStateSource;
        // Built from flagsSource, settingsSource, adSource, adExtrasSource and adUnitSource.
        // AdControllerFactory takes the result, so this source has to come first.
        InstanceSource extraSettingsFactory = new QuintSourceFactory(flagsSource, settingsSource, this.adSource, this.adExtrasSource, adUnitSource, 13);
        this.extraSettingsSource = !(extraSettingsFactory instanceof CachedSource) ? new CachedSource(extraSettingsFactory) : extraSettingsFactory;
        this.contextConfigSource = new ContextConfigFactory(contextHolder);
        this.contextInfoSource = new ContextInfoFactory(contextHolder);
        InstanceSource controllerApplication = adServiceComponent.applicationSource;
        InstanceSource controllerExecutor = serviceComponent.executorSource;
        InstanceSource mainExecutorSource = serviceComponent.mainExecutorSource;
        InstanceSource renderOptionsSource = adServiceComponent.renderOptionsSource;
        InstanceSource storageSource = serviceComponent.storageSource;
        InstanceSource layoutSource = adServiceComponent.layoutSource;
        InstanceSource appInfoSource = serviceComponent.appInfoSource;
        InstanceSource worker = this.workerSource;
        InstanceSource controllerAdUnit = adServiceComponent.adUnitSource;
        // Takes fourteen positional arguments. All but directExecutor are declared as
        // InstanceSource here, so swapping two of them still compiles and only their order keeps
        // their meaning.
        InstanceSource adControllerFactory = new AdControllerFactory(controllerApplication, directExecutor, controllerExecutor, mainExecutorSource, adFlags, this.adSource, renderOptionsSource, this.extraSettingsSource, this.contextConfigSource, this.contextInfoSource, storageSource, layoutSource, appInfoSource, controllerAdUnit);
        this.adControllerSource = !(adControllerFactory instanceof CachedSource) ? new CachedSource(adControllerFactory) : adControllerFactory;
        DirectExecutorSource executor;
        // executor becomes one more name for directExecutor, and every later argument named
        // executor is that same DirectExecutorHolder.INSTANCE value. adControllerSource is paired
        // with it five times, for the impression, viewer, load, request and video sets, through
        // different pair factories and ints. None of the five is wrapped.
        this.controllerImpressionEntry = new JoinedPairFactory(this.adControllerSource, executor = directExecutor, 2);
        InstanceSource trackerApplication = adServiceComponent.applicationSource;
        InstanceSource deviceInfoSource = serviceComponent.deviceInfoSource;
        InstanceSource appStateSource = serviceComponent.appStateSource;
        InstanceSource trackerFlags = serviceComponent.flagsSource;
        // The primary tracker takes appStateSource, while the secondary takes tickerSource and
        // mediaSource instead. Together they feed four TripleSourceFactory entries, with ints 15,
        // 14, 13 and 12, for the viewer, load, close and media sets.
        InstanceSource primaryTrackerFactory = new PrimaryTrackerFactory(trackerApplication, deviceInfoSource, appStateSource, adFlags, this.adSource, trackerFlags, 2);
        this.primaryTrackerSource = !(primaryTrackerFactory instanceof CachedSource) ? new CachedSource(primaryTrackerFactory) : primaryTrackerFactory;
        InstanceSource secondaryApplication = adServiceComponent.applicationSource;
        InstanceSource secondaryDeviceInfo = serviceComponent.deviceInfoSource;
        InstanceSource secondaryFlags = serviceComponent.flagsSource;
        InstanceSource tickerSource = serviceComponent.tickerSource;
        InstanceSource mediaSource = adServiceComponent.mediaSource;
        InstanceSource secondaryTrackerFactory = new SecondaryTrackerFactory(secondaryApplication, secondaryDeviceInfo, adFlags, this.adSource, secondaryFlags, tickerSource, mediaSource, 2);
        this.secondaryTrackerSource = !(secondaryTrackerFactory instanceof CachedSource) ? new CachedSource(secondaryTrackerFactory) : secondaryTrackerFactory;
        InstanceSource trackerViewerFactory = new factories.TripleSourceFactory(this.primaryTrackerSource, executor, this.secondaryTrackerSource, 15);
        this.trackerViewerEntry = !(trackerViewerFactory instanceof CachedSource) ? new CachedSource(trackerViewerFactory) : trackerViewerFactory;
        InstanceSource viewerExecutor = this.serviceComponent.executorSource;
        InstanceSource workerAlias;
        // workerAlias is assigned inside the argument list and reused for workerStateEntry.
        InstanceSource workerViewerFactory = new PairSourceFactory(workerAlias = worker, viewerExecutor, 8);
        this.workerViewerEntry = !(workerViewerFactory instanceof CachedSource) ? new CachedSource(workerViewerFactory) : workerViewerFactory;
        InstanceSource stateExecutor = this.serviceComponent.executorSource;
        InstanceSource workerStateFactory = new LinkedPairFactory(workerAlias, stateExecutor, 5);
        this.workerStateEntry = !(workerStateFactory instanceof CachedSource) ? new CachedSource(workerStateFactory) : workerStateFactory;
        ArrayList workerEntries = new ArrayList<>(1);
        ArrayList workerCollections = new ArrayList<>(1);
        workerCollections.add(this.adServiceComponent.firstWorkerListeners);
        workerEntries.add(this.workerStateEntry);
        // workerDispatcher joins this set with adSource, and workerViewerListener wraps that
        // dispatcher so it becomes a member of the viewer set. The worker set must therefore be
        // complete before the viewer set is built.
        this.workerListeners = new SetSource(workerEntries, workerCollections);
        InstanceSource workerDispatcherFactory = new JoinedPairFactory(this.workerListeners, this.adSource, 7);
        this.workerDispatcher = !(workerDispatcherFactory instanceof CachedSource) ? new CachedSource(workerDispatcherFactory) : workerDispatcherFactory;
        this.workerViewerListener = new JoinedPairFactory(this.workerDispatcher, executor, 0);
        this.controllerViewerEntry = new LinkedPairFactory(this.adControllerSource, executor, 2);
        InstanceSource adStateViewerFactory = new factories.TripleSourceFactory(adState, executor, adInfoAlias, 4);
        this.adStateViewerEntry = !(adStateViewerFactory instanceof CachedSource) ? new CachedSource(adStateViewerFactory) : adStateViewerFactory;
        // Six entries and three collections. The entries are two parent listeners plus the
        // tracker, worker, worker-dispatcher and controller entries. The collections are two
        // parent listener collections plus the ad-state viewer entry.
        ArrayList viewerEntries = new ArrayList<>(6);
        ArrayList viewerCollections = new ArrayList<>(3);
        viewerEntries.add(this.adServiceComponent.firstViewerListener);
        viewerEntries.add(this.adServiceComponent.secondViewerListener);
        viewerCollections.add(this.adServiceComponent.firstViewerListeners);
        viewerCollections.add(this.adServiceComponent.secondViewerListeners);
        viewerEntries.add(this.trackerViewerEntry);
        viewerEntries.add(this.workerViewerEntry);
        viewerEntries.add(this.workerViewerListener);
        viewerEntries.add(this.controllerViewerEntry);
        viewerCollections.add(this.adStateViewerEntry);
        this.viewerListeners = new SetSource(viewerEntries, viewerCollections);
        DispatcherFactory viewerDispatcherFactory = new DispatcherFactory(this.viewerListeners, 6);
        this.viewerDispatcher = (Object) viewerDispatcherFactory instanceof CachedSource ? viewerDispatcherFactory : new CachedSource(viewerDispatcherFactory);
        InstanceSource monitorExecutor = this.serviceComponent.mainExecutorSource;
        // viewerMonitorSource depends on viewerDispatcher, adSource, the main executor and
        // directExecutor. Through contextHolder it yields three set members, with ints 2, 1 and 0
        // for the impression, close and video sets, and createManager reads it directly.
        InstanceSource viewerMonitorFactory = new QuadSourceFactory(this.viewerDispatcher, this.adSource, monitorExecutor, executor, 5);
        this.viewerMonitorSource = !(viewerMonitorFactory instanceof CachedSource) ? new CachedSource(viewerMonitorFactory) : viewerMonitorFactory;
        this.viewerImpressionEntry = new ContextEntryFactory(contextHolder, this.viewerMonitorSource, 2);
        AdServiceComponent services = this.adServiceComponent;
        InstanceSource environmentApplication = services.applicationSource;
        InstanceSource environmentFlagsSource = services.environmentFlagsSource;
        this.contextEnvironmentSource = new ContextEnvironmentFactory(contextHolder, environmentApplication, environmentFlagsSource);
        this.contextDeviceSource = new ContextDeviceFactory(contextHolder);
        InstanceSource deviceApplication = services.applicationSource;
        InstanceSource networkSource = this.serviceComponent.networkSource;
        DefaultEnvironment defaultEnvironment = DefaultEnvironmentHolder.INSTANCE;
        InstanceSource environmentFactory = new QuintSourceFactory(this.contextEnvironmentSource, deviceApplication, networkSource, this.contextDeviceSource, defaultEnvironment, 3);
        // environmentSource needs both context-derived sources built just above, plus
        // DefaultEnvironmentHolder.INSTANCE, which is also passed to contextInfoMonitorSource.
        // createManager reads it through AdContextModule.wrapEnvironment.
        this.environmentSource = !(environmentFactory instanceof CachedSource) ? new CachedSource(environmentFactory) : environmentFactory;
        // The same BoundRequestFactory class builds countedRequestSource later, there with counter
        // in place of contextHolder and with different second and third arguments.
        this.environmentImpressionEntry = new BoundRequestFactory(contextHolder, this.environmentSource, executor);
        // Four entries and three collections. viewerImpressionEntry links this set to
        // viewerDispatcher through viewerMonitorSource, so the viewer set is built first.
        ArrayList impressionEntries = new ArrayList<>(4);
        ArrayList impressionCollections = new ArrayList<>(3);
        impressionEntries.add(this.adServiceComponent.firstImpressionListener);
        impressionCollections.add(this.adServiceComponent.firstImpressionListeners);
        impressionCollections.add(this.adServiceComponent.secondImpressionListeners);
        impressionEntries.add(this.workerEventEntry);
        impressionEntries.add(this.controllerImpressionEntry);
        impressionCollections.add(this.viewerImpressionEntry);
        impressionEntries.add(this.environmentImpressionEntry);
        this.impressionListeners = new SetSource(impressionEntries, impressionCollections);
        factories.SingleSourceFactory impressionDispatcherFactory = new factories.SingleSourceFactory(this.impressionListeners, 13);
        // impressionDispatcher has two consumers: impressionRelaySource, which leads into the
        // display set, and NativeAdFactory.
        this.impressionDispatcher = (Object) impressionDispatcherFactory instanceof CachedSource ? impressionDispatcherFactory : new CachedSource(impressionDispatcherFactory);
        InstanceSource trackerLoadFactory = new factories.TripleSourceFactory(this.primaryTrackerSource, executor, this.secondaryTrackerSource, 14);
        this.trackerLoadEntry = !(trackerLoadFactory instanceof CachedSource) ? new CachedSource(trackerLoadFactory) : trackerLoadFactory;
        InstanceSource loadExecutor = this.serviceComponent.executorSource;
        InstanceSource workerLoadFactory = new PairSourceFactory(this.workerSource, loadExecutor, 7);
        this.workerLoadEntry = !(workerLoadFactory instanceof CachedSource) ? new CachedSource(workerLoadFactory) : workerLoadFactory;
        this.controllerLoadEntry = new LinkedPairFactory(this.adControllerSource, executor, 1);
        // Five entries and two collections. The entries are two parent listeners plus the tracker,
        // worker and controller load entries, and the collections are two parent collections.
        ArrayList loadEntries = new ArrayList<>(5);
        ArrayList loadCollections = new ArrayList<>(2);
        loadEntries.add(this.adServiceComponent.firstLoadListener);
        loadEntries.add(this.adServiceComponent.secondLoadListener);
        loadCollections.add(this.adServiceComponent.firstLoadListeners);
        loadCollections.add(this.adServiceComponent.secondLoadListeners);
        loadEntries.add(this.trackerLoadEntry);
        loadEntries.add(this.workerLoadEntry);
        loadEntries.add(this.controllerLoadEntry);
        this.loadListeners = new SetSource(loadEntries, loadCollections);
        InstanceSource loadDispatcherFactory = new factories.SingleSourceFactory(this.loadListeners, 12);
        // loadDispatcher's only consumer in this constructor is NativeAdFactory.
        this.loadDispatcher = !(loadDispatcherFactory instanceof CachedSource) ? new CachedSource(loadDispatcherFactory) : loadDispatcherFactory;
        InstanceSource adSettings = this.serviceComponent.settingsSource;
        InstanceSource adSettingsFactory = new JoinedPairFactory(this.adSource, adSettings, 8);
        this.adSettingsSource = !(adSettingsFactory instanceof CachedSource) ? new CachedSource(adSettingsFactory) : adSettingsFactory;
        // Pairs the wrapped adSettingsSource with directExecutor. It is stored unwrapped and added
        // as the settings set's single entry.
        this.adSettingsEntry = new PairSourceFactory(this.adSettingsSource, executor, 5);
        ArrayList settingsEntries = new ArrayList<>(1);
        ArrayList settingsCollections = new ArrayList<>(1);
        settingsCollections.add(this.adServiceComponent.firstSettingsListeners);
        settingsEntries.add(this.adSettingsEntry);
        this.settingsListeners = new SetSource(settingsEntries, settingsCollections);
        InstanceSource settingsDispatcherFactory = new DispatcherFactory(this.settingsListeners, 12);
        this.settingsDispatcher = !(settingsDispatcherFactory instanceof CachedSource) ? new CachedSource(settingsDispatcherFactory) : settingsDispatcherFactory;
        InstanceSource workerStateExecutor = this.serviceComponent.executorSource;
        InstanceSource workerStateListenerFactory = new JoinedPairFactory(this.workerSource, workerStateExecutor, 6);
        this.workerStateListenerEntry = !(workerStateListenerFactory instanceof CachedSource) ? new CachedSource(workerStateListenerFactory) : workerStateListenerFactory;
        ArrayList stateEntries = new ArrayList<>(1);
        ArrayList stateCollections = new ArrayList<>(1);
        stateCollections.add(this.adServiceComponent.firstStateListeners);
        stateEntries.add(this.workerStateListenerEntry);
        this.stateListeners = new SetSource(stateEntries, stateCollections);
        InstanceSource stateDispatcherFactory = new factories.SingleSourceFactory(this.stateListeners, 19);
        // stateDispatcher becomes the last of the seventeen NativeAdFactory arguments.
        this.stateDispatcher = !(stateDispatcherFactory instanceof CachedSource) ? new CachedSource(stateDispatcherFactory) : stateDispatcherFactory;
        // A second, separate factory over adapterFactory and requestSource. adapterRequestSource
        // serves the ad-event set, and this one serves the request set.
        AdapterRequestFactory adapterRequestEntryFactory = new AdapterRequestFactory(this.adapterFactory, this.requestSource);
        this.adapterRequestEntry = (Object) adapterRequestEntryFactory instanceof CachedSource ? adapterRequestEntryFactory : new CachedSource(adapterRequestEntryFactory);
        this.controllerRequestEntry = new JoinedPairFactory(this.adControllerSource, executor, 3);
        InstanceSource monitorApplication = this.adServiceComponent.applicationSource;
        InstanceSource monitorTime = this.serviceComponent.timeSource;
        // Built from applicationSource, contextInfoSource, adSource, timeSource and
        // DefaultEnvironmentHolder.INSTANCE. It then backs two contextHolder members: one for the
        // request set via ContextEntryFactory and one for the display set via
        // ContextBindingFactory.
        InstanceSource contextInfoMonitorFactory = new QuintSourceFactory(monitorApplication, this.contextInfoSource, this.adSource, monitorTime, defaultEnvironment, 2);
        this.contextInfoMonitorSource = !(contextInfoMonitorFactory instanceof CachedSource) ? new CachedSource(contextInfoMonitorFactory) : contextInfoMonitorFactory;
        this.contextInfoRequestEntry = new ContextEntryFactory(contextHolder, this.contextInfoMonitorSource, 1);
        AdServiceComponent requestServices = this.adServiceComponent;
        InstanceSource requestSession = requestServices.sessionProvider;
        InstanceSource requestTime = this.serviceComponent.timeSource;
        InstanceSource requestEnvironmentFlags = requestServices.environmentFlagsSource;
        // The same RequestBindingFactory class builds pooledRequestSource, there with pool first
        // and poolConfigSource last, in place of contextHolder and environmentFlagsSource.
        this.contextRequestEntry = new RequestBindingFactory(contextHolder, requestSession, requestTime, this.adSource, requestEnvironmentFlags);
        // Eight entries and three collections: four parent listeners, three parent collections,
        // and the adapter, controller, context-info and context request entries. createManager
        // reads the dispatcher built over this set as a RequestEventHub.
        ArrayList requestEntries = new ArrayList<>(8);
        ArrayList requestCollections = new ArrayList<>(3);
        requestEntries.add(this.adServiceComponent.firstRequestListener);
        requestEntries.add(this.adServiceComponent.secondRequestListener);
        requestEntries.add(this.adServiceComponent.thirdRequestListener);
        requestCollections.add(this.adServiceComponent.firstRequestListeners);
        requestCollections.add(this.adServiceComponent.secondRequestListeners);
        requestCollections.add(this.adServiceComponent.thirdRequestListeners);
        requestEntries.add(this.adServiceComponent.fourthRequestListener);
        requestEntries.add(this.adapterRequestEntry);
        requestEntries.add(this.controllerRequestEntry);
        requestEntries.add(this.contextInfoRequestEntry);
        requestEntries.add(this.contextRequestEntry);
        this.requestListeners = new SetSource(requestEntries, requestCollections);
        InstanceSource requestDispatcherFactory = new DispatcherFactory(this.requestListeners, 8);
        this.requestDispatcher = !(requestDispatcherFactory instanceof CachedSource) ? new CachedSource(requestDispatcherFactory) : requestDispatcherFactory;
        // Relays impressionDispatcher into the display set through adapterDisplayEntry, so
        // displayDispatcher depends on the impression set as well.
        InstanceSource impressionRelayFactory = new factories.SingleSourceFactory(this.impressionDispatcher, 11);
        this.impressionRelaySource = !(impressionRelayFactory instanceof CachedSource) ? new CachedSource(impressionRelayFactory) : impressionRelayFactory;
        this.adapterDisplayEntry = new AdapterBoundFactory(this.adapterFactory, this.impressionRelaySource, 0);
        InstanceSource displayExecutor = this.serviceComponent.executorSource;
        InstanceSource workerDisplayFactory = new JoinedPairFactory(this.workerSource, displayExecutor, 5);
        this.workerDisplayEntry = !(workerDisplayFactory instanceof CachedSource) ? new CachedSource(workerDisplayFactory) : workerDisplayFactory;
        this.contextInfoDisplayEntry = new ContextBindingFactory(contextHolder, this.contextInfoMonitorSource, 1);
        // Three entries and one parent collection.
        ArrayList displayEntries = new ArrayList<>(3);
        ArrayList displayCollections = new ArrayList<>(1);
        displayCollections.add(this.adServiceComponent.firstDisplayListeners);
        displayEntries.add(this.adapterDisplayEntry);
        displayEntries.add(this.workerDisplayEntry);
        displayEntries.add(this.contextInfoDisplayEntry);
        this.displayListeners = new SetSource(displayEntries, displayCollections);
        // displayDispatcher feeds NativeAdFactory and resultHandler.
        DispatcherFactory displayDispatcherFactory = new DispatcherFactory(this.displayListeners, 10);
        this.displayDispatcher = (Object) displayDispatcherFactory instanceof CachedSource ? displayDispatcherFactory : new CachedSource(displayDispatcherFactory);
        // This set has no single members. Collections.emptyList() is immutable, so it must be
        // replaced by an ArrayList before any entry can be added; the same holds for
        // mediaCollections and trackingEntries below.
        List appEventEntries = Collections.emptyList();
        ArrayList appEventCollections = new ArrayList<>(1);
        appEventCollections.add(this.adServiceComponent.firstAppEventListeners);
        this.appEventListeners = new SetSource(appEventEntries, appEventCollections);
        InstanceSource appEventDispatcherFactory = new AppEventFactory(this.appEventListeners);
        this.appEventDispatcher = !(appEventDispatcherFactory instanceof CachedSource) ? new CachedSource(appEventDispatcherFactory) : appEventDispatcherFactory;
        InstanceSource trackerCloseFactory = new factories.TripleSourceFactory(this.primaryTrackerSource, executor, this.secondaryTrackerSource, 13);
        this.trackerCloseEntry = !(trackerCloseFactory instanceof CachedSource) ? new CachedSource(trackerCloseFactory) : trackerCloseFactory;
        // viewerCloseEntries goes in the collections list, beside the single tracker entry.
        this.viewerCloseEntries = new ContextEntriesFactory(contextHolder, this.viewerMonitorSource, 1);
        ArrayList closeEntries = new ArrayList<>(1);
        ArrayList closeCollections = new ArrayList<>(1);
        closeEntries.add(this.trackerCloseEntry);
        closeCollections.add(this.viewerCloseEntries);
        this.closeListeners = new SetSource(closeEntries, closeCollections);
        InstanceSource closeDispatcherFactory = new DispatcherFactory(this.closeListeners, 11);
        this.closeDispatcher = !(closeDispatcherFactory instanceof CachedSource) ? new CachedSource(closeDispatcherFactory) : closeDispatcherFactory;
        InstanceSource videoExecutor = this.serviceComponent.executorSource;
        InstanceSource workerVideoFactory = new JoinedPairFactory(this.workerSource, videoExecutor, 4);
        this.workerVideoEntry = !(workerVideoFactory instanceof CachedSource) ? new CachedSource(workerVideoFactory) : workerVideoFactory;
        this.controllerVideoEntry = new PairSourceFactory(this.adControllerSource, executor, 6);
        this.viewerVideoEntries = new ContextEntriesFactory(contextHolder, this.viewerMonitorSource, 0);
        AdServiceComponent deviceServices = this.adServiceComponent;
        InstanceSource deviceStateApplication = deviceServices.applicationSource;
        InstanceSource deviceAdUnit = deviceServices.adUnitSource;
        // deviceStateSource backs the video set's member, the result set's member and
        // createManager's wrapDeviceState call, so all three share one source.
        DeviceStateFactory deviceStateFactory = new DeviceStateFactory(deviceStateApplication, deviceAdUnit, 0);
        this.deviceStateSource = (Object) deviceStateFactory instanceof CachedSource ? deviceStateFactory : new CachedSource(deviceStateFactory);
        this.deviceStateVideoEntry = new ContextEntryFactory(contextHolder, this.deviceStateSource, 0);
        // Three entries and two collections. The entries are the worker, controller and
        // device-state entries, and the collections are the parent collection and
        // viewerVideoEntries.
        ArrayList videoEntries = new ArrayList<>(3);
        ArrayList videoCollections = new ArrayList<>(2);
        videoCollections.add(this.adServiceComponent.firstVideoListeners);
        videoEntries.add(this.workerVideoEntry);
        videoEntries.add(this.controllerVideoEntry);
        videoCollections.add(this.viewerVideoEntries);
        videoEntries.add(this.deviceStateVideoEntry);
        this.videoListeners = new SetSource(videoEntries, videoCollections);
        // Stored unwrapped, and mediaDispatcher is its only consumer here.
        this.videoDispatcher = new VideoListenerFactory(this.videoListeners);
        InstanceSource trackerMediaFactory = new factories.TripleSourceFactory(this.primaryTrackerSource, executor, this.secondaryTrackerSource, 12);
        this.trackerMediaEntry = !(trackerMediaFactory instanceof CachedSource) ? new CachedSource(trackerMediaFactory) : trackerMediaFactory;
        ArrayList mediaEntries = new ArrayList<>(1);
        List mediaCollections = Collections.emptyList();
        mediaEntries.add(this.trackerMediaEntry);
        this.mediaListeners = new SetSource(mediaEntries, mediaCollections);
        InstanceSource mediaExecutor = this.serviceComponent.mainExecutorSource;
        // Combines the video dispatcher with the media set, directExecutor and the main executor.
        // createManager reads the result as a MediaDispatcher.
        InstanceSource mediaDispatcherFactory = new QuadSourceFactory(this.videoDispatcher, this.mediaListeners, executor, mediaExecutor, 6);
        this.mediaDispatcher = !(mediaDispatcherFactory instanceof CachedSource) ? new CachedSource(mediaDispatcherFactory) : mediaDispatcherFactory;
        InstanceSource adStateTrackingFactory = new factories.TripleSourceFactory(this.adStateSource, executor, this.adInfoSource, 6);
        this.adStateTrackingEntry = !(adStateTrackingFactory instanceof CachedSource) ? new CachedSource(adStateTrackingFactory) : adStateTrackingFactory;
        List trackingEntries = Collections.emptyList();
        ArrayList trackingCollections = new ArrayList<>(2);
        trackingCollections.add(this.adServiceComponent.firstTrackingListeners);
        trackingCollections.add(this.adStateTrackingEntry);
        // Only collections: the parent tracking listeners and adStateTrackingEntry.
        this.trackingListeners = new SetSource(trackingEntries, trackingCollections);
        InstanceSource trackingSession = this.adServiceComponent.sessionProvider;
        factories.TripleSourceFactory trackingDispatcherFactory = new factories.TripleSourceFactory(trackingSession, this.trackingListeners, this.adSource, 18);
        // Takes sessionProvider, the tracking set and adSource. NativeAdFactory is its consumer
        // here.
        this.trackingDispatcher = (Object) trackingDispatcherFactory instanceof CachedSource ? trackingDispatcherFactory : new CachedSource(trackingDispatcherFactory);
        InstanceSource pooledSession = this.adServiceComponent.sessionProvider;
        ServiceComponent poolServices = this.serviceComponent;
        InstanceSource pooledTime = poolServices.timeSource;
        InstanceSource poolConfigSource = poolServices.poolConfigSource;
        // Must come before countedRequestSource, which takes this wrapped source together with
        // counter and sessionProvider. NativeAdFactory receives both.
        InstanceSource pooledRequestFactory = new RequestBindingFactory(this.pool, pooledSession, pooledTime, this.adSource, poolConfigSource);
        this.pooledRequestSource = !(pooledRequestFactory instanceof CachedSource) ? new CachedSource(pooledRequestFactory) : pooledRequestFactory;
        InstanceSource countedSession = this.adServiceComponent.sessionProvider;
        InstanceSource countedRequestFactory = new BoundRequestFactory(this.counter, countedSession, this.pooledRequestSource);
        this.countedRequestSource = !(countedRequestFactory instanceof CachedSource) ? new CachedSource(countedRequestFactory) : countedRequestFactory;
        InstanceSource metricExecutor = this.serviceComponent.executorSource;
        // Unlike the other ContextBindingFactory members, this one pairs contextHolder with an
        // executor source rather than with a monitor or device-state source.
        this.contextMetricEntry = new ContextBindingFactory(contextHolder, metricExecutor, 2);
        ArrayList metricEntries = new ArrayList<>(1);
        ArrayList metricCollections = new ArrayList<>(1);
        metricCollections.add(this.adServiceComponent.firstMetricListeners);
        metricEntries.add(this.contextMetricEntry);
        this.metricListeners = new SetSource(metricEntries, metricCollections);
        InstanceSource metricDispatcherFactory = new factories.SingleSourceFactory(this.metricListeners, 15);
        this.metricDispatcher = !(metricDispatcherFactory instanceof CachedSource) ? new CachedSource(metricDispatcherFactory) : metricDispatcherFactory;
        AdServiceComponent nativeServices = this.adServiceComponent;
        InstanceSource nativeAssetsSource = nativeServices.nativeAssetsSource;
        InstanceSource nativeOptionsSource = nativeServices.nativeOptionsSource;
        ServiceComponent nativeServiceComponent = this.serviceComponent;
        InstanceSource nativeExecutor = nativeServiceComponent.executorSource;
        InstanceSource nativeStorage = nativeServiceComponent.storageSource;
        InstanceSource nativeFlags = nativeServiceComponent.flagsSource;
        InstanceSource nativeSettings = nativeServiceComponent.settingsSource;
        InstanceSource nativeAppState = nativeServiceComponent.appStateSource;
        InstanceSource nativeTicker = nativeServiceComponent.tickerSource;
        // Seventeen positional arguments, all declared as InstanceSource, so only their order
        // keeps them apart. It draws on the load, impression, display, tracking, metric and state
        // dispatchers plus both request sources, so it comes after all of them. getVideoProvider
        // returns its result.
        InstanceSource nativeAdFactory = new NativeAdFactory(this.loadDispatcher, this.impressionDispatcher, nativeAssetsSource, this.displayDispatcher, nativeOptionsSource, nativeExecutor, this.trackingDispatcher, this.adStateSource, this.countedRequestSource, this.pooledRequestSource, nativeStorage, this.metricDispatcher, nativeFlags, nativeSettings, nativeAppState, nativeTicker, this.stateDispatcher);
        this.nativeAdSource = !(nativeAdFactory instanceof CachedSource) ? new CachedSource(nativeAdFactory) : nativeAdFactory;
        // Wraps adEventDispatcher for the result set. adEventResultEntries, built over this
        // source, is stored unwrapped and added as a collection.
        InstanceSource adEventRelayFactory = new DispatcherFactory(this.adEventDispatcher, 14);
        this.adEventRelaySource = !(adEventRelayFactory instanceof CachedSource) ? new CachedSource(adEventRelayFactory) : adEventRelayFactory;
        this.adEventResultEntries = new factories.SingleSourceFactory(this.adEventRelaySource, 20);
        this.deviceStateResultEntry = new ContextBindingFactory(contextHolder, this.deviceStateSource, 0);
        ArrayList resultEntries = new ArrayList<>(1);
        ArrayList resultCollections = new ArrayList<>(1);
        resultCollections.add(this.adEventResultEntries);
        resultEntries.add(this.deviceStateResultEntry);
        // One entry from deviceStateSource and one collection from the ad-event relay.
        this.resultListeners = new SetSource(resultEntries, resultCollections);
        InstanceSource resultDispatcherFactory = new factories.SingleSourceFactory(this.resultListeners, 18);
        this.resultDispatcher = !(resultDispatcherFactory instanceof CachedSource) ? new CachedSource(resultDispatcherFactory) : resultDispatcherFactory;
        // Built last because it needs both displayDispatcher and resultDispatcher.
        // getNativeProvider returns its value.
        InstanceSource resultHandlerFactory = new PairSourceFactory(this.displayDispatcher, this.resultDispatcher, 9);
        this.resultHandler = !(resultHandlerFactory instanceof CachedSource) ? new CachedSource(resultHandlerFactory) : resultHandlerFactory;
    }

    /**
     * Builds a new AdRenderParams on every call. Its parts are an AdRequestBundle, the Context,
     * adClient, the clock value, a RequestTracker, the context config, a ListenerGroup and the
     * current MediaDispatcher. Each requireNonNull throws NullPointerException with its message,
     * which stops the call before any later get() runs.
     */
    @Override
    public final AdRenderParams createManager() {
        // eventBus.r is read twice, here and for trackedRequest, and eventBus.s twice, for
        // responseInfo and sessionResponse. Every one of these reads is checked on its own.
        AdRequestInfo requestInfo = (AdRequestInfo) eventBus.r;
        Objects.requireNonNull(requestInfo, "Cannot return null from a non-@Nullable @Provides method");
        AdResponseInfo responseInfo = (AdResponseInfo) eventBus.s;
        Objects.requireNonNull(responseInfo, "Cannot return null from a non-@Nullable @Provides method");
        AdEventHub eventHub = (AdEventHub) this.adEventDispatcher.get();
        RequestEventHub requestEventHub = (RequestEventHub) requestDispatcher.get();
        EventReporter reporter = adServiceComponent.module.reporter;
        AdResponseInfo sessionResponse = (AdResponseInfo) eventBus.s;
        Objects.requireNonNull(sessionResponse, "Cannot return null from a non-@Nullable @Provides method");
        // The token is the one eventBus value taken without a null check, so a null passes
        // straight into SessionInfo.
        String token = (String) eventBus.t;
        ClientInfo clientInfo = (ClientInfo) adServiceComponent.clientProvider.get();
        AdSession session = eventBus.c();
        SessionInfo sessionInfo = new SessionInfo(sessionResponse, token, clientInfo, session);
        // Comes from the same workerSource that all seven worker entries use.
        com.google.android.gms.internal.ads.p2_2 worker = (com.google.android.gms.internal.ads.p2_2) workerSource.get();
        int emptySize = com.google.android.gms.internal.ads.v6_2.s;
        // The u6_2 builder is given the module's interceptors and then one ExecutorListener built
        // from hostInfo and ExecutorPool.INSTANCE. The v6_2 returned by i() becomes the
        // ListenerCollection inside the bundle.
        com.google.android.gms.internal.ads.u6_2 listenerBuilder = new com.google.android.gms.internal.ads.u6_2(2);
        listenerBuilder.h(adServiceComponent.module.interceptors);
        HostInfo hostInfo = (HostInfo) adServiceComponent.hostProvider.get();
        BackgroundExecutor backgroundExecutor = ExecutorPool.INSTANCE;
        Objects.requireNonNull(backgroundExecutor, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.g(new ExecutorListener(hostInfo, backgroundExecutor));
        com.google.android.gms.internal.ads.v6_2 listeners = listenerBuilder.i();
        ListenerCollection listenerCollection = new ListenerCollection(listeners);
        adrequest.AdRequestBundle requestBundle = new adrequest.AdRequestBundle(requestInfo, responseInfo, eventHub, requestEventHub, reporter, sessionInfo, worker, listenerCollection);
        // sessionProvider is read here as the Android Context. The request, context-request,
        // tracking, pooled and counted factories also take it.
        Context context = (Context) adServiceComponent.sessionProvider.get();
        com.google.android.gms.internal.ads.z1_2 adClient = contextHolder.adClient;
        int clockValue = clock.getValue();
        AppState appState = (AppState) serviceComponent.appStateSource.get();
        AdRequestInfo trackedRequest = (AdRequestInfo) eventBus.r;
        Objects.requireNonNull(trackedRequest, "Cannot return null from a non-@Nullable @Provides method");
        Ticker ticker = (Ticker) serviceComponent.tickerSource.get();
        // A new RequestTracker is made on each call from the current AppState, the request read
        // from eventBus.r and the Ticker.
        RequestTracker requestTracker = new RequestTracker(appState, trackedRequest, ticker);
        ContextConfig contextConfig = contextHolder.config;
        Objects.requireNonNull(contextConfig, "Cannot return null from a non-@Nullable @Provides method");
        com.google.android.gms.internal.ads.u6_2 groupBuilder = new com.google.android.gms.internal.ads.u6_2(3);
        // contextHolder collects listeners from the current ViewerMonitor, and the wrapped
        // environment and device state are then added. These are the same sources behind the
        // impression, video and result set members.
        Set set = contextHolder.collectListeners((ViewerMonitor) viewerMonitorSource.get());
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        groupBuilder.h(set);
        groupBuilder.g(AdContextModule.wrapEnvironment((com.google.android.gms.internal.ads.u2_2) environmentSource.get()));
        groupBuilder.g(AdContextModule.wrapDeviceState((DeviceState) deviceStateSource.get()));
        com.google.android.gms.internal.ads.v6_2 groupListeners = groupBuilder.i();
        ListenerGroup listenerGroup = new ListenerGroup(groupListeners);
        MediaDispatcher currentMediaDispatcher = (MediaDispatcher) mediaDispatcher.get();
        return new AdRenderParams(requestBundle, context, adClient, clockValue, requestTracker, contextConfig, listenerGroup, currentMediaDispatcher);
    }

    /**
     * Each call goes through viewerDispatcher.get(), the dispatcher built over the viewer set.
     */
    @Override
    public final ViewerDispatcher getBannerViewer() {
        return (ViewerDispatcher) viewerDispatcher.get();
    }

    /**
     * Returns the resultHandler value, which pairs displayDispatcher with resultDispatcher.
     */
    @Override
    public final ResultHandler getNativeProvider() {
        return (ResultHandler) resultHandler.get();
    }

    /**
     * Returns the NativeAd from nativeAdSource.
     */
    @Override
    public final NativeAd getVideoProvider() {
        return (NativeAd) nativeAdSource.get();
    }
}
