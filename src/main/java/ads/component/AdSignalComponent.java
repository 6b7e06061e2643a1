/*
 * Builds, in one constructor, a graph of providers that later yield the ad signal handlers and the
 * renderer. Inputs come from the ServiceComponent, the AdServiceComponent4 parent, the ad context
 * and two modules. Most built providers are wrapped in CachedProvider, and many are gathered into
 * ProviderSetFactory aggregates that feed the handler providers. A pendingRequests object, one
 * default executor and one empty-signals provider are each shared by several factories. The
 * renderer needs providers that in turn need the renderer, so they reach it through a
 * DelegateProvider that is bound last. After that, buildSignals, buildAsyncSignals, getRenderer
 * and getSignalSource resolve their results from the finished graph.
 */
package ads.component;

import factory.CallbackFactory;
import factory.IndexedFactory;
import factory.TripleFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Dependency wiring component. The constructor builds the providers and wraps
 * most of them in {@link CachedProvider}.
 *
 * <ul>
 *   <li>{@link #getRenderer()} — the renderer bound into resolverHolder.</li>
 *   <li>{@link #buildSignals()} / {@link #buildAsyncSignals()} — bundles of the
 *       handlers resolved from the providers.</li>
 * </ul>
 */
public final class AdSignalComponent extends AdComponentBase {
    /**
     * Service-level component; its providers, such as broadcaster, storage, settingsStore and
     * tokenStore, are handed to many factories in the constructor.
     */
    public final ServiceComponent dependencies;
    /**
     * Parent component. Besides supplying numbered providers to the constructor, its provider198
     * is read directly by buildSignals and buildAsyncSignals to fill the ConfigHandler slot.
     */
    public final AdServiceComponent4 config;
    /**
     * Created once in the constructor and handed to three factories: sessionProvider's
     * RequestQueueFactory, mapProvider's BoundFactory and pollProvider's RequestQueueFactory. All
     * three therefore work on the same object.
     */
    public final com.google.android.gms.internal.ads.k1_2 pendingRequests;
    public final Provider contextProvider;
    public final Provider sourceProvider;
    public final Provider sessionProvider;
    /**
     * ProviderSetFactory fields such as this one are never wrapped in CachedProvider themselves;
     * where caching applies, it sits on the factory that consumes the aggregate.
     */
    public final Provider combinedList;
    public final Provider adSignalProvider;
    public final Provider emptyProvider;
    public final Provider sharedProvider;
    public final Provider storageProvider;
    public final Provider networkProvider;
    public final Provider mergeProvider;
    public final Provider clockProvider;
    public final Provider threadProvider;
    public final Provider requestProvider;
    public final Provider cacheProvider;
    public final Provider listProviderB;
    public final Provider resultProvider;
    public final Provider tokenProvider;
    public final Provider keyProvider;
    public final Provider verifierProvider;
    public final Provider headerProvider;
    public final Provider dispatchProvider;
    public final Provider listProviderC;
    public final Provider signalProvider;
    public final Provider bundleProvider;
    public final Provider infoProvider;
    public final Provider jobProvider;
    public final Provider snapshotProvider;
    public final Provider eventProvider;
    public final Provider defaultProvider;
    public final Provider fallbackProvider;
    public final Provider chainProvider;
    public final Provider pipelineProvider;
    public final Provider pingProvider;
    public final Provider rewardProvider;
    public final Provider vaultProvider;
    public final Provider scopeProvider;
    public final Provider optionsProvider;
    public final Provider loaderProvider;
    public final Provider callbackProvider;
    public final Provider routeProvider;
    public final Provider reducerProvider;
    public final Provider mapProvider;
    public final Provider gateProvider;
    public final Provider timerProvider;
    public final Provider bannerProvider;
    public final Provider appProvider;
    public final Provider pollProvider;
    public final Provider trackProvider;
    public final Provider batchProvider;
    public final Provider feedProvider;
    public final Provider loggerProvider;
    public final Provider formatProvider;
    public final Provider identityProvider;
    public final Provider dataProvider;
    public final Provider cookieProvider;
    public final Provider sizeProvider;
    public final Provider stateProvider;
    public final Provider lifecycleProvider;
    public final Provider linkProvider;
    public final Provider mediaProvider;
    public final Provider ruleProvider;
    public final Provider filterProvider;
    public final Provider parserProvider;
    public final Provider encoderProvider;
    public final Provider adProvider;
    public final Provider hashProvider;
    public final Provider assetProvider;
    public final Provider headerListProvider;
    public final Provider uniqueProvider;
    public final Provider coordinatorProvider;
    public final Provider sdkProvider;
    public final Provider viewProvider;
    public final Provider clickProvider;
    public final Provider requestBuilderProvider;
    public final Provider dispatcherProvider;
    public final Provider contextBridge;
    public final Provider routeClockProvider;
    public final Provider poolProvider;
    public final Provider tagProvider;
    public final Provider retryProvider;
    public final Provider compositeProvider;
    /**
     * Holder through which scriptProvider, frameProvider, bridgeProvider, deferredProvider and
     * renderProvider reach the renderer; getRenderer and getSignalSource also read it.
     */
    public final Provider resolverHolder;
    public final Provider scriptProvider;
    public final Provider frameProvider;
    public final Provider bridgeProvider;
    public final Provider deferredProvider;
    public final Provider renderProvider;
    /**
     * Holds the SessionStoreFactory itself rather than a CachedProvider wrapper, and it is the
     * same instance the RendererFactory receives.
     */
    public final Provider sessionStore;

    /**
     * Wires every provider in dependency order: a factory can only be built after the fields it
     * reads are assigned, which is why the statements follow each other as they do. The one cycle,
     * where the renderer needs providers that need the renderer, is broken by resolverHolder. Of
     * the five arguments, only service and parent are kept in fields; adContext, callbacks and
     * routes are read here alone.
     */
    public AdSignalComponent(
            final ServiceComponent service,
            final AdServiceComponent4 parent,
            final com.google.android.gms.internal.ads.z0_2 adContext,
            final CallbackModule callbacks,
            final RouteModule routes) {
        this.dependencies = service;
        this.config = parent;
        this.pendingRequests = new com.google.android.gms.internal.ads.k1_2(2);
        this.contextProvider = new ModuleContextFactory(adContext);
        Provider source = new TripleFactory(parent.provider32, this.contextProvider, service.eventQueue, 17);
        Object cacheMarker = CachedProvider.MARKER;
        // Wraps only when the factory is not already a CachedProvider, so a provider is never
        // wrapped twice. The same guard follows most factories below.
        this.sourceProvider = !(source instanceof CachedProvider) ? new CachedProvider(source) : source;
        // Built on pendingRequests and sourceProvider. pollProvider later uses the same
        // RequestQueueFactory class over the same pendingRequests, but with appProvider and a
        // trailing 0 instead of 1.
        Provider session = new RequestQueueFactory(this.pendingRequests, this.sourceProvider, 1);
        this.sessionProvider = !(session instanceof CachedProvider) ? new CachedProvider(session) : session;
        int setMarker = ProviderSetFactory.MARKER;
        // ProviderSetFactory takes two lists. In every use here, the first holds this component's
        // providers and sometimes parent ones. The second holds only parent providers or is empty.
        // Each list's initial capacity equals the number of adds that follow.
        List<Provider> sessionProviders = new ArrayList<>(1);
        List<Provider> sessionSets = new ArrayList<>(2);
        sessionSets.add(parent.provider172);
        sessionSets.add(parent.provider173);
        sessionProviders.add(this.sessionProvider);
        this.combinedList = new ProviderSetFactory(sessionProviders, sessionSets);
        Provider adSignal = new SetConsumerFactory(this.combinedList, 7);
        // Cached consumer of combinedList; its only use here is as an input to
        // coordinatorProvider.
        this.adSignalProvider = !(adSignal instanceof CachedProvider) ? new CachedProvider(adSignal) : adSignal;
        Provider empty = EmptySignals.PROVIDER;
        // One cached empty-signals provider. sharedProvider, headerProvider, infoProvider,
        // jobProvider, callbackProvider, trackProvider, linkProvider and coordinatorProvider all
        // take this same instance.
        this.emptyProvider = !(empty instanceof CachedProvider) ? new CachedProvider(empty) : empty;
        PairFactory shared = new PairFactory(this.emptyProvider, service.broadcaster, 3);
        // The cast to Object keeps the instanceof test legal whatever the static type. The
        // branches are swapped relative to the negated form used elsewhere, but they choose in the
        // same way.
        this.sharedProvider = (Object) shared instanceof CachedProvider ? shared : new CachedProvider(shared);
        this.storageProvider = new ModuleStorageFactory(adContext);
        this.networkProvider = new ModuleNetworkFactory(adContext);
        // Combines two service stores, contextProvider, networkProvider and parent.provider3; the
        // cached result is read only by requestProvider.
        Provider merge = new MergeFactory(service.settingsStore, service.configStore, this.contextProvider,
                this.networkProvider, parent.provider3, 13);
        this.mergeProvider = !(merge instanceof CachedProvider) ? new CachedProvider(merge) : merge;
        // This ClockFactory and CallbackFactory pair is built from callbacks. routeClockProvider
        // and poolProvider later build a second, separate pair from routes.
        this.clockProvider = new ClockFactory(callbacks);
        this.threadProvider = new CallbackFactory(callbacks);
        // This single local is passed to every factory below that takes an executor, so all of
        // them receive the same ExecutorProviders.DEFAULT.
        ExecutorProvider executor = ExecutorProviders.DEFAULT;
        // Gathers fourteen inputs. Once cached, it is shared by cacheProvider, dispatchProvider,
        // pipelineProvider, gateProvider and mediaProvider.
        Provider request = new RequestFactory(parent.provider1, executor, service.broadcaster, service.storage,
                this.storageProvider, this.contextProvider, parent.provider118, this.mergeProvider,
                this.clockProvider, this.threadProvider, service.tokenStore, parent.provider133,
                service.encoder, parent.provider3);
        this.requestProvider = !(request instanceof CachedProvider) ? new CachedProvider(request) : request;
        this.cacheProvider = new ComposeFactory(this.requestProvider, executor, 2);
        List<Provider> resultProviders = new ArrayList<>(3);
        List<Provider> resultSets = new ArrayList<>(2);
        resultProviders.add(parent.provider174);
        resultSets.add(parent.provider175);
        resultSets.add(parent.provider176);
        resultProviders.add(this.sharedProvider);
        resultProviders.add(this.cacheProvider);
        // Aggregate of parent.provider174, sharedProvider and cacheProvider plus two parent sets.
        // resultProvider is built on it, and appProvider later reads resultProvider.
        this.listProviderB = new ProviderSetFactory(resultProviders, resultSets);
        Provider result = new IndexedFactory(this.listProviderB, 13);
        this.resultProvider = !(result instanceof CachedProvider) ? new CachedProvider(result) : result;
        Provider token = new TokenFactory(parent.provider1, service.decoder, service.handler, this.storageProvider,
                this.contextProvider, service.settingsStore, 2);
        this.tokenProvider = !(token instanceof CachedProvider) ? new CachedProvider(token) : token;
        KeyFactory key = new KeyFactory(parent.provider1, service.decoder, this.storageProvider, this.contextProvider,
                service.settingsStore, service.builderFactory, parent.provider9, 2);
        this.keyProvider = (Object) key instanceof CachedProvider ? key : new CachedProvider(key);
        // tokenProvider and keyProvider are built once and reused as a pair with the executor by
        // four TripleFactory instances: verifier with 14, bundle with 15, size with 13 and parser
        // with 12. The four differ only in that trailing integer.
        Provider verifier = new TripleFactory(this.tokenProvider, executor, this.keyProvider, 14);
        this.verifierProvider = !(verifier instanceof CachedProvider) ? new CachedProvider(verifier) : verifier;
        Provider header = new LinkFactory(this.emptyProvider, service.broadcaster, 7);
        this.headerProvider = !(header instanceof CachedProvider) ? new CachedProvider(header) : header;
        this.dispatchProvider = new PairFactory(this.requestProvider, executor, 1);
        List<Provider> signalProviders = new ArrayList<>(5);
        List<Provider> signalSets = new ArrayList<>(2);
        signalProviders.add(parent.provider177);
        signalProviders.add(parent.provider178);
        signalSets.add(parent.provider179);
        signalSets.add(parent.provider180);
        signalProviders.add(this.verifierProvider);
        signalProviders.add(this.headerProvider);
        signalProviders.add(this.dispatchProvider);
        // Five providers plus two parent sets. signalProvider is built on this aggregate and fills
        // the SignalHandler slot of both bundles and one input of requestBuilderProvider.
        this.listProviderC = new ProviderSetFactory(signalProviders, signalSets);
        Provider signal = new IndexedFactory(this.listProviderC, 12);
        this.signalProvider = !(signal instanceof CachedProvider) ? new CachedProvider(signal) : signal;
        Provider bundle = new TripleFactory(this.tokenProvider, executor, this.keyProvider, 15);
        this.bundleProvider = !(bundle instanceof CachedProvider) ? new CachedProvider(bundle) : bundle;
        Provider info = new LinkFactory(this.emptyProvider, service.broadcaster, 8);
        this.infoProvider = !(info instanceof CachedProvider) ? new CachedProvider(info) : info;
        Provider job = new PairFactory(this.emptyProvider, service.broadcaster, 5);
        this.jobProvider = !(job instanceof CachedProvider) ? new CachedProvider(job) : job;
        Provider snapshot = SnapshotSignals.PROVIDER;
        // Cached here and also handed directly to the RendererFactory, so eventProvider and the
        // renderer take the same provider.
        this.snapshotProvider = !(snapshot instanceof CachedProvider) ? new CachedProvider(snapshot) : snapshot;
        this.eventProvider = new LinkFactory(this.snapshotProvider, executor, 10);
        List<Provider> defaultProviders = new ArrayList<>(2);
        List<Provider> defaultSets = new ArrayList<>(1);
        defaultSets.add(parent.provider185);
        defaultProviders.add(this.jobProvider);
        defaultProviders.add(this.eventProvider);
        // Aggregate of jobProvider and eventProvider with parent.provider185. fallbackProvider
        // caches a ComposeFactory over it, and the unwrapped chainProvider sits on that cached
        // fallback.
        this.defaultProvider = new ProviderSetFactory(defaultProviders, defaultSets);
        Provider fallback = new ComposeFactory(this.defaultProvider, this.contextProvider, 7);
        this.fallbackProvider = !(fallback instanceof CachedProvider) ? new CachedProvider(fallback) : fallback;
        this.chainProvider = new ComposeFactory(this.fallbackProvider, executor, 0);
        this.pipelineProvider = new PairFactory(this.requestProvider, executor, 2);
        List<Provider> rewardProviders = new ArrayList<>(6);
        List<Provider> rewardSets = new ArrayList<>(2);
        rewardProviders.add(parent.provider181);
        rewardProviders.add(parent.provider182);
        rewardSets.add(parent.provider183);
        rewardSets.add(parent.provider184);
        rewardProviders.add(this.bundleProvider);
        rewardProviders.add(this.infoProvider);
        rewardProviders.add(this.chainProvider);
        rewardProviders.add(this.pipelineProvider);
        // Aggregate of six providers and two parent sets. rewardProvider consumes it and is fed to
        // both bundles and to requestBuilderProvider.
        this.pingProvider = new ProviderSetFactory(rewardProviders, rewardSets);
        Provider reward = new SetConsumerFactory(this.pingProvider, 6);
        this.rewardProvider = !(reward instanceof CachedProvider) ? new CachedProvider(reward) : reward;
        Provider vault = new ComposeFactory(this.contextProvider, service.configStore, 8);
        this.vaultProvider = !(vault instanceof CachedProvider) ? new CachedProvider(vault) : vault;
        this.scopeProvider = new LinkFactory(this.vaultProvider, executor, 5);
        List<Provider> optionsProviders = new ArrayList<>(1);
        List<Provider> optionsSets = new ArrayList<>(1);
        optionsSets.add(parent.provider186);
        optionsProviders.add(this.scopeProvider);
        this.optionsProvider = new ProviderSetFactory(optionsProviders, optionsSets);
        Provider loader = new SetConsumerFactory(this.optionsProvider, 12);
        this.loaderProvider = !(loader instanceof CachedProvider) ? new CachedProvider(loader) : loader;
        Provider callback = new ComposeFactory(this.emptyProvider, service.broadcaster, 6);
        this.callbackProvider = !(callback instanceof CachedProvider) ? new CachedProvider(callback) : callback;
        List<Provider> routeProviders = new ArrayList<>(1);
        List<Provider> routeSets = new ArrayList<>(1);
        routeSets.add(parent.provider187);
        routeProviders.add(this.callbackProvider);
        this.routeProvider = new ProviderSetFactory(routeProviders, routeSets);
        // Built on the aggregate of callbackProvider and parent.provider187. The cached
        // reducerProvider fills the Reducer slot of both bundles and is also an input of
        // requestBuilderProvider.
        Provider reducer = new IndexedFactory(this.routeProvider, 19);
        this.reducerProvider = !(reducer instanceof CachedProvider) ? new CachedProvider(reducer) : reducer;
        // BoundFactory over the same pendingRequests and sourceProvider that sessionProvider uses;
        // the cached result joins the banner aggregate.
        Provider map = new BoundFactory(this.pendingRequests, this.sourceProvider);
        this.mapProvider = !(map instanceof CachedProvider) ? new CachedProvider(map) : map;
        this.gateProvider = new ComposeFactory(this.requestProvider, executor, 3);
        List<Provider> bannerProviders = new ArrayList<>(6);
        List<Provider> bannerSets = new ArrayList<>(3);
        bannerProviders.add(parent.provider188);
        bannerProviders.add(parent.provider189);
        bannerProviders.add(parent.provider190);
        bannerSets.add(parent.provider191);
        bannerSets.add(parent.provider192);
        bannerSets.add(parent.provider193);
        bannerProviders.add(parent.provider194);
        bannerProviders.add(this.mapProvider);
        bannerProviders.add(this.gateProvider);
        // Aggregates four parent providers, mapProvider and gateProvider with three parent sets.
        // bannerProvider, built on it, feeds both bundles and coordinatorProvider.
        this.timerProvider = new ProviderSetFactory(bannerProviders, bannerSets);
        Provider banner = new SetConsumerFactory(this.timerProvider, 8);
        this.bannerProvider = !(banner instanceof CachedProvider) ? new CachedProvider(banner) : banner;
        // Reads resultProvider, so the result aggregate also flows into pollProvider and from
        // there into batchProvider and feedProvider.
        Provider app = new IndexedFactory(this.resultProvider, 11);
        this.appProvider = !(app instanceof CachedProvider) ? new CachedProvider(app) : app;
        this.pollProvider = new RequestQueueFactory(this.pendingRequests, this.appProvider, 0);
        Provider track = new ComposeFactory(this.emptyProvider, service.broadcaster, 5);
        this.trackProvider = !(track instanceof CachedProvider) ? new CachedProvider(track) : track;
        List<Provider> batchProviders = new ArrayList<>(2);
        List<Provider> batchSets = new ArrayList<>(1);
        batchSets.add(parent.provider199);
        batchProviders.add(this.pollProvider);
        batchProviders.add(this.trackProvider);
        this.batchProvider = new ProviderSetFactory(batchProviders, batchSets);
        Provider feed = new SetConsumerFactory(this.batchProvider, 10);
        this.feedProvider = !(feed instanceof CachedProvider) ? new CachedProvider(feed) : feed;
        // Built once from callbacks and reused by formatProvider, tagProvider, compositeProvider,
        // the three TripleFactory and one LinkFactory renderer-side providers, renderProvider and
        // the RendererFactory.
        this.loggerProvider = new LoggerFactory(callbacks);
        this.formatProvider = new FormatFactory(this.loggerProvider);
        this.identityProvider = new IdentityFactory(routes, this.formatProvider, service.broadcaster);
        List<Provider> dataProviders = new ArrayList<>(1);
        List<Provider> dataSets = new ArrayList<>(1);
        dataSets.add(parent.provider200);
        dataProviders.add(this.identityProvider);
        this.dataProvider = new ProviderSetFactory(dataProviders, dataSets);
        // Cached CookieFactory over dataProvider; its value fills the
        // com.google.android.gms.internal.ads.s2_2 slot of both bundles.
        Provider cookie = new CookieFactory(this.dataProvider);
        this.cookieProvider = !(cookie instanceof CachedProvider) ? new CachedProvider(cookie) : cookie;
        Provider size = new TripleFactory(this.tokenProvider, executor, this.keyProvider, 13);
        this.sizeProvider = !(size instanceof CachedProvider) ? new CachedProvider(size) : size;
        List<Provider> stateProviders = new ArrayList<>(1);
        // The immutable empty list, as encoderSets is below, so this aggregate receives no parent
        // set providers.
        List<Provider> stateSets = Collections.emptyList();
        stateProviders.add(this.sizeProvider);
        this.stateProvider = new ProviderSetFactory(stateProviders, stateSets);
        Provider lifecycle = new SetConsumerFactory(this.stateProvider, 11);
        this.lifecycleProvider = !(lifecycle instanceof CachedProvider) ? new CachedProvider(lifecycle) : lifecycle;
        Provider link = new ComposeFactory(this.emptyProvider, service.broadcaster, 4);
        this.linkProvider = !(link instanceof CachedProvider) ? new CachedProvider(link) : link;
        this.mediaProvider = new LinkFactory(this.requestProvider, executor, 6);
        List<Provider> ruleProviders = new ArrayList<>(2);
        List<Provider> ruleSets = new ArrayList<>(1);
        ruleSets.add(parent.provider201);
        ruleProviders.add(this.linkProvider);
        ruleProviders.add(this.mediaProvider);
        this.ruleProvider = new ProviderSetFactory(ruleProviders, ruleSets);
        // Left unwrapped. Together with the encoderProvider aggregate, the executor and
        // service.storage, it feeds the cached adProvider that fills the AdHandler slot.
        this.filterProvider = new FilterFactory(this.ruleProvider);
        Provider parser = new TripleFactory(this.tokenProvider, executor, this.keyProvider, 12);
        this.parserProvider = !(parser instanceof CachedProvider) ? new CachedProvider(parser) : parser;
        List<Provider> encoderProviders = new ArrayList<>(1);
        List<Provider> encoderSets = Collections.emptyList();
        encoderProviders.add(this.parserProvider);
        this.encoderProvider = new ProviderSetFactory(encoderProviders, encoderSets);
        Provider ad = new CombineFactory(this.filterProvider, this.encoderProvider, executor, service.storage, 6);
        this.adProvider = !(ad instanceof CachedProvider) ? new CachedProvider(ad) : ad;
        // hashProvider goes to assetProvider and to the three TripleFactory providers built around
        // resolverHolder.
        this.hashProvider = new ModuleHashFactory(adContext);
        this.assetProvider = new AssetFactory(this.contextProvider, this.hashProvider, parent.provider202,
                this.networkProvider);
        List<Provider> headerProviders = new ArrayList<>(1);
        List<Provider> headerSets = new ArrayList<>(1);
        headerSets.add(parent.provider203);
        headerProviders.add(parent.provider204);
        this.headerListProvider = new ProviderSetFactory(headerProviders, headerSets);
        this.uniqueProvider = new UniqueFactory(this.headerListProvider);
        // Not cached here and passed only to the RendererFactory. It draws on adSignalProvider,
        // bannerProvider, assetProvider, emptyProvider and uniqueProvider, among others.
        this.coordinatorProvider = new CoordinatorFactory(this.storageProvider, this.contextProvider,
                this.adSignalProvider, this.bannerProvider, parent.provider205, this.assetProvider,
                this.emptyProvider, this.uniqueProvider);
        // sdkProvider, viewProvider and clickProvider are each built from routes and go only into
        // requestBuilderProvider.
        this.sdkProvider = new SdkFactory(routes);
        this.viewProvider = new ViewFactory(routes);
        this.clickProvider = new ClickFactory(routes);
        // Combines request-side inputs with rewardProvider, signalProvider and reducerProvider,
        // which are the same providers that fill the first three slots of each bundle.
        Provider requestBuilder = new RequestBuilderFactory(this.sdkProvider, this.viewProvider, this.clickProvider,
                this.rewardProvider, this.signalProvider, this.reducerProvider, parent.provider32,
                this.contextProvider, service.sessionState, parent.provider2, 0);
        this.requestBuilderProvider = !(requestBuilder instanceof CachedProvider)
                ? new CachedProvider(requestBuilder) : requestBuilder;
        // Same BoundFactory class as mapProvider, here over routes and the cached request builder.
        // The result is not cached and goes only to the RendererFactory.
        this.dispatcherProvider = new BoundFactory(routes, this.requestBuilderProvider);
        IndexedFactory bridge = new IndexedFactory(this.contextProvider, 23);
        // Cached IndexedFactory over contextProvider; it is used by compositeProvider and the
        // RendererFactory.
        this.contextBridge = (Object) bridge instanceof CachedProvider ? bridge : new CachedProvider(bridge);
        this.routeClockProvider = new ClockFactory(routes);
        this.poolProvider = new CallbackFactory(routes);
        this.tagProvider = new TagFactory(this.loggerProvider);
        // Cached consumer of tagProvider; it is passed to compositeProvider and again directly to
        // the RendererFactory.
        Provider retry = new SetConsumerFactory(this.tagProvider, 15);
        this.retryProvider = !(retry instanceof CachedProvider) ? new CachedProvider(retry) : retry;
        // Built before resolverHolder exists and without reading it; it is used by renderProvider
        // and the RendererFactory.
        this.compositeProvider = new CompositeFactory(parent.provider22, parent.provider2, this.contextBridge,
                this.loggerProvider, this.routeClockProvider, this.poolProvider, service.broadcaster, executor,
                this.retryProvider);
        // Bound to the renderer at the end of the constructor; the providers below refer to it before that.
        this.resolverHolder = new DelegateProvider();
        // scriptProvider, frameProvider and bridgeProvider share hashProvider, resolverHolder and
        // loggerProvider, and differ only in the trailing integer 22, 21 or 23. Each receives the
        // holder while it is still unbound.
        TripleFactory script = new TripleFactory(this.hashProvider, this.resolverHolder, this.loggerProvider, 22);
        this.scriptProvider = (Object) script instanceof CachedProvider ? script : new CachedProvider(script);
        TripleFactory frame = new TripleFactory(this.hashProvider, this.resolverHolder, this.loggerProvider, 21);
        this.frameProvider = (Object) frame instanceof CachedProvider ? frame : new CachedProvider(frame);
        TripleFactory bridgeFactory = new TripleFactory(this.hashProvider, this.resolverHolder, this.loggerProvider, 23);
        this.bridgeProvider = (Object) bridgeFactory instanceof CachedProvider
                ? bridgeFactory : new CachedProvider(bridgeFactory);
        LinkFactory deferred = new LinkFactory(this.resolverHolder, this.loggerProvider, 12);
        this.deferredProvider = (Object) deferred instanceof CachedProvider ? deferred : new CachedProvider(deferred);
        CombineFactory render = new CombineFactory(parent.provider1, this.loggerProvider, this.compositeProvider,
                this.resolverHolder, 10);
        this.renderProvider = (Object) render instanceof CachedProvider ? render : new CachedProvider(render);
        // Built from callbacks, parent.provider1 and parent.provider2. The local is passed on
        // as-is, with no CachedProvider wrapper.
        SessionStoreFactory sessionStoreFactory = new SessionStoreFactory(callbacks, parent.provider1, parent.provider2);
        this.sessionStore = sessionStoreFactory;
        // Takes nineteen inputs. Five of them (scriptProvider, frameProvider, bridgeProvider,
        // deferredProvider and renderProvider) hold resolverHolder, which is how the renderer
        // reaches itself.
        Provider omtRenderer = new RendererFactory(
                this.coordinatorProvider,
                service.broadcaster,
                this.loggerProvider,
                this.dispatcherProvider,
                this.compositeProvider,
                this.contextBridge,
                parent.provider64,
                this.scriptProvider,
                this.frameProvider,
                this.bridgeProvider,
                this.deferredProvider,
                this.renderProvider,
                sessionStoreFactory,
                service.tokenStore,
                service.sessionState,
                parent.provider1,
                this.retryProvider,
                this.snapshotProvider,
                service.authCache);

        // The renderer is wrapped with the same guard as elsewhere before being bound. From here
        // on, getRenderer, getSignalSource and the five holder-based providers resolve through
        // this wrapper.
        DelegateProvider.setDelegate(this.resolverHolder,
                !(omtRenderer instanceof CachedProvider) ? new CachedProvider(omtRenderer) : omtRenderer);
    }

    @Override
    public final SignalBundle buildSignals() {
        // Calls get() on ten providers in a fixed order matching the SignalBundle constructor.
        // Nine are this component's fields, and the ConfigHandler comes from config.provider198. A
        // value that does not match its cast throws ClassCastException.
        return new SignalBundle(
                (SignalHandler) this.signalProvider.get(),
                (Reducer) this.reducerProvider.get(),
                (RewardHandler) this.rewardProvider.get(),
                (ResultHandler) this.resultProvider.get(),
                (BannerHandler) this.bannerProvider.get(),
                (ConfigHandler) this.config.provider198.get(),
                (FeedHandler) this.feedProvider.get(),
                (com.google.android.gms.internal.ads.s2_2) this.cookieProvider.get(),
                (LifecycleHandler) this.lifecycleProvider.get(),
                (AdHandler) this.adProvider.get());
    }

    @Override
    public final AsyncSignalBundle buildAsyncSignals() {
        // Same ten providers, same order and same casts as buildSignals; only the bundle class
        // differs, so a change to one slot list has to be mirrored in the other.
        return new AsyncSignalBundle(
                (SignalHandler) this.signalProvider.get(),
                (Reducer) this.reducerProvider.get(),
                (RewardHandler) this.rewardProvider.get(),
                (ResultHandler) this.resultProvider.get(),
                (BannerHandler) this.bannerProvider.get(),
                (ConfigHandler) this.config.provider198.get(),
                (FeedHandler) this.feedProvider.get(),
                (com.google.android.gms.internal.ads.s2_2) this.cookieProvider.get(),
                (LifecycleHandler) this.lifecycleProvider.get(),
                (AdHandler) this.adProvider.get());
    }

    @Override
    public final Renderer getRenderer() {
        // Resolves through resolverHolder, so the value comes from the renderer bound at the end
        // of the constructor.
        return (Renderer) this.resolverHolder.get();
    }

    @Override
    public final SignalSource getSignalSource() {
        // Same holder as getRenderer, cast to SignalSource instead. The bound object must
        // implement both types, or one of the two methods throws ClassCastException.
        return (SignalSource) this.resolverHolder.get();
    }
}
