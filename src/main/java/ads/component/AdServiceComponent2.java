/*
 * Builds an ad service's object graph once, in the constructor. Each public Provider field holds a
 * factory whose inputs are other fields, constructor arguments, config sources or static INSTANCE
 * factories, and many are wrapped in CachedProvider before being stored. Assignment order is
 * dependency order, because a factory can only receive fields already assigned. ProviderSet lists
 * and ProviderMap maps gather many providers so that a single consumer can take them all at once.
 * The graph funnels into a few roots (rendererProvider, handlerGate and configStore) that the
 * overriding getters resolve with get(), while createSession passes this component itself to a new
 * SessionComponent.
 */
package ads.component;

import collect.MapCapacity;
import factory.LoaderFactory;
import factory.SingleFactory;
import factory.TripleFactory;
import token.TokenManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every field is final and is fixed by the constructor, so the graph cannot be rewired after
 * construction. The getters only read fields or call get() on them.
 */
public final class AdServiceComponent2 extends BaseAdComponent {
    /**
     * Field initializers run before the constructor body, so self is already set when selfInstance
     * wraps it and when createSession passes it on; it always refers to this same object.
     */
    public final AdServiceComponent2 self = this;
    /**
     * Its many source fields (contextProvider, flagsSource, sessionSource, executorSource and
     * others) are handed straight to factories throughout the constructor and are never wrapped
     * here.
     */
    public final ServiceComponent config;
    public final AdContext adContext;
    /**
     * Read directly by getTaskExecutor, and captured by every ClientEventFactory,
     * ClientWatcherFactory and ClientInfoFactory below, as well as by requestBuilder and
     * handlerGate.
     */
    public final ClientInfo clientInfo;
    /**
     * Stored unwrapped and shared more widely than any other field: about twenty factories below
     * take it as an input.
     */
    public final Provider settingsContext;
    public final Provider signerProvider;
    public final Provider configStore;
    public final Provider settingsFlags;
    public final Provider bannerControl;
    public final Provider adRequestBuilder;
    public final Provider requestPipeline;
    public final Provider signalCollector;
    /**
     * Cached and shared by adResponseLoader, bidTimeout, callbacks and adRequest, so all of them
     * receive the same wrapper object.
     */
    public final Provider interval;
    public final Provider adResponseLoader;
    public final Provider signalsExtractors;
    public final Provider rendererHandlers;
    public final Provider providerMap;
    public final Provider dispatcher;
    public final Provider responseHandler;
    public final Provider collectors;
    public final Provider signalsFlow;
    public final Provider bidders;
    public final Provider bidTimeout;
    public final Provider bidFlow;
    public final Provider auctionFlow;
    public final Provider loadConfig;
    public final Provider adLoader;
    public final Provider tokenSource;
    public final Provider tokenHolder;
    public final Provider tokenFlow;
    public final Provider allSources;
    public final Provider sourceMerger;
    public final Provider mergedSignals;
    public final Provider appMeasurementNpa;
    public final Provider appMeasurementMap;
    public final Provider adSignals;
    public final Provider cookieSetting;
    public final Provider renderInBrowserSetting;
    public final Provider contentSettings;
    public final Provider contentUrlOptedOut;
    public final Provider contentVerticalOptedOut;
    public final Provider consentConfig;
    public final Provider inspectorGesture;
    public final Provider testMode;
    public final Provider policyViolations;
    public final Provider settingsMap;
    public final Provider appMeasurement;
    public final Provider contentConfig;
    public final Provider sessionClock;
    public final Provider requestBuilder;
    public final Provider responseTracker;
    public final Provider responder;
    public final Provider timeoutInstance;
    public final Provider sessionCache;
    public final Provider signalTimer;
    public final Provider requestSigner;
    public final Provider bidderGate;
    public final Provider bidderFlow;
    public final Provider loadStep;
    public final Provider heartbeat;
    public final Provider rendererSource;
    public final Provider rendererFlow;
    public final Provider signalsWrapper;
    public final Provider adSignalsGate;
    public final Provider mergedGate;
    public final Provider sessionGate;
    public final Provider sessionRef;
    public final Provider outputPolicy;
    public final Provider adRequestor;
    public final Provider resultSink;
    public final Provider resultGate;
    public final Provider networkList;
    public final Provider networkGate;
    public final Provider timeoutHandler;
    public final Provider signalsLink;
    public final Provider networkRunner;
    public final Provider logger;
    public final Provider loggerGate;
    public final Provider signalsHandler;
    public final Provider gateWrapper;
    public final Provider sessionRunner;
    public final Provider tokenRunner;
    public final Provider signalsSource;
    public final Provider sourceGate;
    public final Provider sourceRunner;
    public final Provider gatewayGate;
    public final Provider gatewayHandler;
    public final Provider blockGate;
    public final Provider blockRunner;
    public final Provider blockHandler;
    public final Provider lastGate;
    public final Provider lastRunner;
    public final Provider versionGate;
    public final Provider outputGate;
    public final Provider outputHandler;
    public final Provider outputSource;
    public final Provider outputWrapper;
    public final Provider callbacks;
    public final Provider callbackGate;
    public final Provider callbackHandler;
    public final Provider errorGate;
    public final Provider errorHandler;
    public final Provider errorRunner;
    public final Provider errorFlow;
    public final Provider reportFlow;
    public final Provider allHandlers;
    public final Provider handlerRunner;
    public final Provider adRequest;
    public final Provider analyticsSource;
    public final Provider analytics;
    public final Provider sessionFlow;
    public final Provider sessionHandler;
    public final Provider sessionWrapper;
    public final Provider handlers;
    public final Provider handlerGate;
    public final Provider adBuilder;
    public final Provider adSession;
    /**
     * Wraps self so that firstPartyRenderer can receive this component as an ordinary provider
     * input.
     */
    public final Provider selfInstance;
    public final Provider rendererWrapper;
    public final Provider signalsTimer;
    public final Provider loaderGate;
    public final Provider firstPartyRenderer;
    public final Provider rendererMap;
    public final Provider rendererMapHandler;
    public final Provider auctionRunner;
    public final Provider loadHandler;
    public final Provider cacheGate;
    public final Provider loaders;
    public final Provider loaderHandler;
    /**
     * Built from a literal null; rendererProvider receives it in place of a real dependency.
     */
    public final Provider nullSource;
    public final Provider coreSource;
    public final Provider tokenLoader;
    public final Provider coreRunner;
    public final Provider signalsHolder;
    public final Provider holderRunner;
    public final Provider networkHandler;
    public final Provider networkMap;
    public final Provider gateHandler;
    public final Provider cacheRunner;
    public final Provider signalsRunner;
    public final Provider jobRunner;
    public final Provider bidGate;
    public final Provider loadRunner;
    public final Provider pingHandler;
    public final Provider rendererGate;
    public final Provider extraSource;
    public final Provider extraGate;
    public final Provider handlerList;
    public final Provider handlerAdapter;
    public final Provider networkAdapter;
    public final Provider rendererProvider;
    public final Provider contextLoader;
    public final Provider contextHandler;
    public final Provider contextGate;
    public final Provider contextTask;
    public final Provider contextPing;
    public final Provider contextFetch;
    public final Provider stateGate;
    public final Provider stateLoader;
    public final Provider stateHandler;
    public final Provider stateHolder;
    public final Provider stateRunner;
    public final Provider stateStep;
    public final Provider stateTimer;
    public final Provider stateTicker;
    public final Provider stateNet;
    public final Provider stateHeart;
    public final Provider stateFetch;
    public final Provider stateCache;
    public final Provider stateFlow;
    public final Provider stateTask;
    public final Provider stateBeat;
    public final Provider stateMonitor;
    public final Provider stateSink;
    public final Provider pingSource;
    public final Provider pingLoader;
    public final Provider pingBeat;
    public final Provider pingSet;
    public final Provider pingGate;
    public final Provider pingEvent;
    public final Provider pingInfo;
    public final Provider pingNotice;
    public final Provider pingWatcher;
    public final Provider watcherSet;
    public final Provider watcherGate;
    public final Provider pingObserver;
    public final Provider pingMonitor;

    /**
     * The two g0_2 executors go to different consumers: scheduledExecutor only to responder,
     * executor to the ExecutorHolderFactory, ExecutorGateFactory and ExecutorFetchFactory
     * instances. tokenManager goes to all nine TokenTaskFactory instances, and serviceManager only
     * to jobRunner.
     */
    public AdServiceComponent2(ServiceComponent config, com.google.android.gms.internal.ads.g0_2 executor,
            com.google.android.gms.internal.ads.g0_2 scheduledExecutor,
            com.google.android.gms.internal.ads.l1_2 serviceManager, TokenManager tokenManager,
            ClientInfo clientInfo, AdContext adContext, SettingsModule settingsProvider, SignalsModule signals,
            Timeout timeout, com.google.android.gms.internal.ads.k4_2 sessionConfig) {
        // These three are assigned first because the getters read them directly, and because later
        // factories receive them as plain constructor arguments rather than through providers.
        this.config = config;
        this.adContext = adContext;
        this.clientInfo = clientInfo;

        // Left unwrapped, unlike configStore just below, so consumers receive this factory object
        // itself.
        this.settingsContext = new SettingsContextFactory(settingsProvider, config.contextProvider);

        // getSigner does not read this field; it calls the static SignerFactory.provideSigner with
        // adContext instead, so the two paths share only the context they are given.
        this.signerProvider = new SignerFactory(adContext);

        // The cast to Object keeps the instanceof test legal whatever the static type's relation
        // to CachedProvider. The resulting configStore is returned by getConfigStore and also
        // feeds requestPipeline, handlerRunner, auctionRunner, rendererWrapper and networkHandler,
        // all of which share the one wrapper.
        ConfigStoreFactory storeFactory = new ConfigStoreFactory(config.storeSource, 0);
        Object unset = CachedProvider.UNSET;
        // providers are wrapped in a caching provider unless they already are one
        this.configStore = (Object) storeFactory instanceof CachedProvider ? storeFactory : new CachedProvider(storeFactory);

        // settingsFlags feeds adRequestBuilder, responseTracker, bidderGate, sessionGate and
        // tokenRunner.
        this.settingsFlags = new SettingsFlagsFactory(settingsProvider, config.flagsSource);

        // Static INSTANCE factories go through the same wrap-once test as constructed ones, so
        // each field ends up with at most one CachedProvider layer.
        Provider bannerControl = BannerControlFactory.INSTANCE;
        this.bannerControl = bannerControl instanceof CachedProvider ? bannerControl : new CachedProvider(bannerControl);

        // QuadFactory recurs below with other inputs and trailing values; what sets instances
        // apart is the combination of inputs and the number, not the class. adRequestBuilder feeds
        // requestPipeline, signalsFlow and requestSigner.
        Provider builder = new QuadFactory(config.builderSource, this.settingsFlags, this.signerProvider, this.bannerControl, 13);
        this.adRequestBuilder = builder instanceof CachedProvider ? builder : new CachedProvider(builder);

        // Takes eight inputs, including the TrackerFactory and FallbackFactory singletons. It is
        // stored bare, and its only consumer in this constructor is rendererProvider.
        this.requestPipeline = new RequestPipelineFactory(config.pipelineSource, this.settingsContext, config.networkConfig,
                this.signerProvider, TrackerFactory.INSTANCE, FallbackFactory.INSTANCE, this.configStore, this.adRequestBuilder);

        // Shared by adResponseLoader and adRequest.
        this.signalCollector = new SignalCollectorFactory(this.settingsContext);

        Provider interval = IntervalFactory.INSTANCE;
        this.interval = interval instanceof CachedProvider ? interval : new CachedProvider(interval);

        // ResponseLoaderFactory is reused for adRequestor with a different input set and trailing
        // value 10. This cached instance (value 5) feeds dispatcher, sessionCache and loaderGate.
        Provider loader = new ResponseLoaderFactory(config.contextProvider, this.signalCollector, config.networkConfig,
                ThresholdFactory.INSTANCE, this.interval, 5);
        this.adResponseLoader = loader instanceof CachedProvider ? loader : new CachedProvider(loader);

        Provider extractorsFactory = SignalsExtractorsFactory.INSTANCE;
        this.signalsExtractors = extractorsFactory instanceof CachedProvider ? extractorsFactory : new CachedProvider(extractorsFactory);

        Provider handlerFactory = RendererHandlersFactory.INSTANCE;
        this.rendererHandlers = handlerFactory instanceof CachedProvider ? handlerFactory : new CachedProvider(handlerFactory);

        int mapSize = ProviderMap.DEFAULT_SIZE;
        // Pre-sized through MapCapacity for its two entries. Because it is a LinkedHashMap,
        // iteration follows insertion order: the SIGNALS key first, then RENDERER.
        LinkedHashMap typeMap = new LinkedHashMap(MapCapacity.forSize(2));
        typeMap.put(com.google.android.gms.internal.ads.e5_2.SIGNALS, this.signalsExtractors);
        typeMap.put(com.google.android.gms.internal.ads.e5_2.RENDERER, this.rendererHandlers);
        this.providerMap = new ProviderMap(typeMap);

        // dispatcher pairs the cached loader with the two-entry map. It is consumed only through
        // responseHandler, which adds the cache layer.
        this.dispatcher = new DispatcherFactory(this.adResponseLoader, this.providerMap);

        Provider trackerWrap = new LinkFactory(TrackerFactory.INSTANCE, this.dispatcher, 15);
        this.responseHandler = trackerWrap instanceof CachedProvider ? trackerWrap : new CachedProvider(trackerWrap);

        int listSize = ProviderSet.DEFAULT_SIZE;
        // Two collector singletons fill the first list, and the second list is empty; ProviderSet
        // always receives both lists, even when one is empty.
        ArrayList list1 = new ArrayList(2);
        List empty = Collections.emptyList();
        list1.add(PrimaryCollectorFactory.INSTANCE);
        list1.add(SecondaryCollectorFactory.INSTANCE);
        this.collectors = new ProviderSet(list1, empty);

        // signalsFlow joins the request builder, the collector set and the session source from
        // config, and feeds auctionFlow.
        Provider collectorsFlow = new TripleFactory(this.adRequestBuilder, this.collectors, config.sessionSource, 29);
        this.signalsFlow = collectorsFlow instanceof CachedProvider ? collectorsFlow : new CachedProvider(collectorsFlow);

        // A one-element bidder set, later combined with bidTimeout (built from the shared
        // interval) to form bidFlow.
        ArrayList bidderList = new ArrayList(1);
        List emptyBidders = Collections.emptyList();
        bidderList.add(BidderFactory.INSTANCE);
        this.bidders = new ProviderSet(bidderList, emptyBidders);

        Provider timeoutWrap = new WrapFactory(this.interval, 20);
        this.bidTimeout = timeoutWrap instanceof CachedProvider ? timeoutWrap : new CachedProvider(timeoutWrap);

        Provider bidWrap = new LinkFactory(this.bidders, this.bidTimeout, 21);
        this.bidFlow = bidWrap instanceof CachedProvider ? bidWrap : new CachedProvider(bidWrap);

        // auctionFlow merges the signals branch and the bid branch, and becomes the first entry of
        // allSources' first list.
        Provider auctionWrap = new TripleFactory(this.signalsFlow, TrackerFactory.INSTANCE, this.bidFlow, 28);
        this.auctionFlow = auctionWrap instanceof CachedProvider ? auctionWrap : new CachedProvider(auctionWrap);

        // Pairs two config sources. It is the shared input of all nine TokenTaskFactory instances,
        // whose trailing values run from 0 to 8, each used once.
        Provider loadConfig = new LinkFactory(this.config.loadSource, this.config.pipelineSource, 17);
        this.loadConfig = loadConfig instanceof CachedProvider ? loadConfig : new CachedProvider(loadConfig);

        // Value 8 is the one of the nine that lands in allSources; the others go to handlers,
        // handlerList and pingSet or stay standalone.
        this.adLoader = new TokenTaskFactory(tokenManager, this.loadConfig, TrackerFactory.INSTANCE, 8);

        Provider tokenSrc = TokenSourceFactory.INSTANCE;
        this.tokenSource = tokenSrc instanceof CachedProvider ? tokenSrc : new CachedProvider(tokenSrc);

        // tokenSource is cached once and reused by sessionFlow and networkHandler, so all three
        // consumers see the same wrapper.
        this.tokenHolder = new TokenHolderFactory(this.tokenSource);

        Provider tokenFlow = new LinkFactory(this.tokenHolder, TrackerFactory.INSTANCE, 22);
        this.tokenFlow = tokenFlow instanceof CachedProvider ? tokenFlow : new CachedProvider(tokenFlow);

        // The adds interleave, but order inside each list follows its own add sequence: the first
        // list holds auctionFlow then tokenFlow, and the second holds responseHandler then
        // adLoader.
        ArrayList sources = new ArrayList(2);
        ArrayList settingSources = new ArrayList(2);
        settingSources.add(this.responseHandler);
        sources.add(this.auctionFlow);
        settingSources.add(this.adLoader);
        sources.add(this.tokenFlow);
        this.allSources = new ProviderSet(sources, settingSources);

        // The merger over allSources runs through ComboFactory with executorSource. The cached
        // result feeds mergedGate, adRequest, auctionRunner and rendererProvider.
        this.sourceMerger = new SourceMergerFactory(this.allSources);

        Provider mergedWrap = new ComboFactory(TrackerFactory.INSTANCE, this.config.executorSource, this.sourceMerger, 16);
        this.mergedSignals = mergedWrap instanceof CachedProvider ? mergedWrap : new CachedProvider(mergedWrap);

        // Its only consumer is the one-key map on the next step.
        this.appMeasurementNpa = new WrapFactory(this.config.npaSource, 3);

        // One string key maps to the NPA provider; appMeasurement combines this map with the
        // eight-key settings map.
        LinkedHashMap npaMap = new LinkedHashMap(MapCapacity.forSize(1));
        npaMap.put("setAppMeasurementNPA", this.appMeasurementNpa);
        this.appMeasurementMap = new ProviderMap(npaMap);

        // adSignals is cached and shared by about a dozen consumers, among them cookieSetting,
        // signalsWrapper, both gates, outputGate, errorGate, adSession, loaderGate,
        // firstPartyRenderer and signalsHolder.
        Provider adSigWrap = new AdSignalsFactory(adContext, this.settingsContext);
        this.adSignals = adSigWrap instanceof CachedProvider ? adSigWrap : new CachedProvider(adSigWrap);

        // The map entries are SingleFactory, WrapFactory and SettingsContentFactory providers with
        // different trailing values. Only contentUrlOptedOut and policy-free wrappers chosen below
        // get a cache layer.
        this.cookieSetting = new SingleFactory(this.adSignals, 6);

        this.renderInBrowserSetting = new WrapFactory(this.config.browserSource, 2);

        // contentSettings is read again by adRequest, sessionFlow, sessionHandler and
        // signalsRunner, not only by the two opted-out settings.
        this.contentSettings = new SettingsContentFactory(settingsProvider, this.config.flagsSource);
        Provider urlOptedOut = new SingleFactory(this.contentSettings, 2);
        this.contentUrlOptedOut = urlOptedOut instanceof CachedProvider ? urlOptedOut : new CachedProvider(urlOptedOut);

        this.contentVerticalOptedOut = new SingleFactory(this.contentSettings, 3);

        this.consentConfig = new WrapFactory(this.settingsContext, 1);

        // Three SingleFactory providers read the same settingsSource and differ only by trailing
        // value (4, 7 and 5).
        this.inspectorGesture = new SingleFactory(this.config.settingsSource, 4);

        this.testMode = new SingleFactory(this.config.settingsSource, 7);

        this.policyViolations = new SingleFactory(this.config.settingsSource, 5);

        // Eight string keys, pre-sized for eight. Insertion order is kept, so iteration yields
        // setCookie first and setPolicyViolations last.
        LinkedHashMap settingsMap = new LinkedHashMap(MapCapacity.forSize(8));
        settingsMap.put("setCookie", this.cookieSetting);
        settingsMap.put("setRenderInBrowser", this.renderInBrowserSetting);
        settingsMap.put("contentUrlOptedOutSetting", this.contentUrlOptedOut);
        settingsMap.put("contentVerticalOptedOutSetting", this.contentVerticalOptedOut);
        settingsMap.put("setAppMeasurementConsentConfig", this.consentConfig);
        settingsMap.put("setInspectorGesture", this.inspectorGesture);
        settingsMap.put("setTestMode", this.testMode);
        settingsMap.put("setPolicyViolations", this.policyViolations);
        this.settingsMap = new ProviderMap(settingsMap);

        this.appMeasurement = new AppMeasurementFactory(this.appMeasurementMap, this.settingsMap);

        // Built from four config sources and consumed only by requestBuilder.
        this.contentConfig = new ContentConfigFactory(this.config.contentSource, this.config.contentTypeSource,
                this.config.contentRatingSource, this.config.bidderSource);

        // sessionClock is cached and shared by requestBuilder, auctionRunner and rendererProvider.
        Provider clock = SessionClockFactory.INSTANCE;
        this.sessionClock = clock instanceof CachedProvider ? clock : new CachedProvider(clock);

        // requestBuilder is cached; adSession and auctionRunner both read it.
        Provider reqBuilder = new RequestBuilderFactory(clientInfo, this.config.sessionSource, this.contentConfig,
                this.sessionClock, this.config.clockSource);
        this.requestBuilder = reqBuilder instanceof CachedProvider ? reqBuilder : new CachedProvider(reqBuilder);

        // responseTracker feeds two consumers: responder, which also gets scheduledExecutor, and
        // adRequestor.
        Provider tracker = new JoinFactory(this.settingsContext, this.settingsFlags, 23);
        this.responseTracker = tracker instanceof CachedProvider ? tracker : new CachedProvider(tracker);

        this.responder = new ResponderFactory(scheduledExecutor, this.responseTracker);

        // ofNullable is the same call used for the literal null in nullSource, so a null timeout
        // argument is accepted here.
        this.timeoutInstance = InstanceProvider.ofNullable(timeout);

        // sessionCache is the root of a fan-out: signalTimer, cacheGate, cacheRunner, stateGate,
        // stateRunner and stateCache all start from it.
        Provider cache = new JoinFactory(this.adResponseLoader, this.timeoutInstance, 9);
        this.sessionCache = cache instanceof CachedProvider ? cache : new CachedProvider(cache);

        Provider timer = new JoinFactory(this.sessionCache, TrackerFactory.INSTANCE, 7);
        this.signalTimer = timer instanceof CachedProvider ? timer : new CachedProvider(timer);

        // requestSigner is shared by bidderFlow, bidGate and stateFlow. These three TripleFactory
        // instances have identical inputs and differ only in the trailing values 26, 25 and 27.
        Provider signer = new BridgeFactory(this.adRequestBuilder, this.config.builderSource, 17);
        this.requestSigner = signer instanceof CachedProvider ? signer : new CachedProvider(signer);

        Provider bidderGate = new ComboFactory(this.bidTimeout, this.config.bidderSource, this.settingsFlags, 1);
        this.bidderGate = bidderGate instanceof CachedProvider ? bidderGate : new CachedProvider(bidderGate);

        Provider bfFlow = new TripleFactory(this.requestSigner, TrackerFactory.INSTANCE, this.bidderGate, 26);
        this.bidderFlow = bfFlow instanceof CachedProvider ? bfFlow : new CachedProvider(bfFlow);

        this.loadStep = new TokenTaskFactory(tokenManager, this.loadConfig, TrackerFactory.INSTANCE, 1);

        // ClientWatcherFactory appears nine times, with trailing values 0 to 8, each used once.
        this.heartbeat = new ClientWatcherFactory(clientInfo, 2);

        // rendererSource feeds rendererFlow, which is stored bare, and rendererGate.
        Provider rendererSrc = new BridgeFactory(this.config.settingsSource, this.signerProvider, 20);
        this.rendererSource = rendererSrc instanceof CachedProvider ? rendererSrc : new CachedProvider(rendererSrc);

        this.rendererFlow = new JoinFactory(this.rendererSource, TrackerFactory.INSTANCE, 11);

        // signalsWrapper is used by adSignalsGate, gateWrapper and adRequest.
        this.signalsWrapper = new SignalsWrapperFactory(this.adSignals);

        Provider gate = new LinkFactory(this.adSignals, this.signalsWrapper, 20);
        this.adSignalsGate = gate instanceof CachedProvider ? gate : new CachedProvider(gate);

        Provider mergedGate = new JoinFactory(this.mergedSignals, this.adSignals, 13);
        this.mergedGate = mergedGate instanceof CachedProvider ? mergedGate : new CachedProvider(mergedGate);

        // sessionGate combines the session source, flags and signer, and is then bridged with the
        // session source again to form sessionRef.
        Provider sessGate = new TripleFactory(this.config.sessionSource, this.settingsFlags, this.signerProvider, 11);
        this.sessionGate = sessGate instanceof CachedProvider ? sessGate : new CachedProvider(sessGate);

        Provider sessRef = new BridgeFactory(this.config.sessionSource, this.sessionGate, 1);
        // sessionRef is shared by outputPolicy, adRequestor and all six executor-based factories
        // further down.
        this.sessionRef = sessRef instanceof CachedProvider ? sessRef : new CachedProvider(sessRef);

        // outputPolicy is consumed by adRequestor here and by adSession later.
        this.outputPolicy = new OutputPolicyFactory(adContext, this.sessionRef);

        this.adRequestor = new ResponseLoaderFactory(this.outputPolicy, this.config.requestSource, this.sessionRef,
                this.responseTracker, this.signerProvider, 10);

        this.resultSink = new QuadFactory(this.config.resultSource, this.signerProvider, this.settingsContext,
                this.config.flagsSource, 22);

        this.resultGate = new LinkFactory(this.config.sessionSource, this.signerProvider, 23);

        // A one-element set holding the FallbackFactory singleton, shared by networkGate and
        // networkRunner.
        ArrayList netList = new ArrayList(1);
        List netSettings = Collections.emptyList();
        netList.add(FallbackFactory.INSTANCE);
        this.networkList = new ProviderSet(netList, netSettings);

        this.networkGate = new ComboFactory(TrackerFactory.INSTANCE, this.settingsContext, this.networkList, 9);

        this.timeoutHandler = new QuadFactory(TrackerFactory.INSTANCE, this.config.versionSource,
                this.config.timeoutSource, this.config.timeoutConfig, 23);

        this.signalsLink = new BridgeFactory(this.adSignals, TrackerFactory.INSTANCE, 26);

        // SourceRunnerFactory is used twice: over networkList with value 0, and over
        // timeoutInstance with value 1.
        this.networkRunner = new SourceRunnerFactory(this.networkList, 0);

        this.logger = new LoggerFactory(adContext);

        this.loggerGate = new LinkFactory(TrackerFactory.INSTANCE, this.logger, 26);

        this.signalsHandler = new JoinFactory(this.settingsContext, TrackerFactory.INSTANCE, 19);

        this.gateWrapper = new BridgeFactory(this.signalsWrapper, this.adSignalsGate, 28);

        this.sessionRunner = new SourceRunnerFactory(this.timeoutInstance, 1);

        this.tokenRunner = new QuadFactory(TrackerFactory.INSTANCE, this.signerProvider, this.config.networkConfig,
                this.settingsFlags, 24);

        this.signalsSource = new JoinFactory(TrackerFactory.INSTANCE, this.settingsContext, 18);

        // sourceGate is cached; sourceRunner, built next, wraps it with the tracker singleton.
        Provider srcGate = new ComboFactory(this.config.gateSource, this.settingsContext, TrackerFactory.INSTANCE, 0);
        this.sourceGate = srcGate instanceof CachedProvider ? srcGate : new CachedProvider(srcGate);

        this.sourceRunner = new JoinFactory(this.sourceGate, TrackerFactory.INSTANCE, 17);

        this.gatewayGate = new ComboFactory(TrackerFactory.INSTANCE, this.settingsContext, this.config.networkConfig, 11);

        this.gatewayHandler = new JoinFactory(TrackerFactory.INSTANCE, this.settingsContext, 22);

        this.blockGate = new WrapFactory(TrackerFactory.INSTANCE, 25);

        this.blockRunner = new ComboFactory(this.config.blockSource, TrackerFactory.INSTANCE, this.settingsContext, 10);

        this.blockHandler = new WrapFactory(TrackerFactory.INSTANCE, 24);

        this.lastGate = new BridgeFactory(TrackerFactory.INSTANCE, this.config.browserSource, 27);

        this.lastRunner = new BridgeFactory(TrackerFactory.INSTANCE, this.config.flagsSource, 24);

        // outputGate receives both this cached wrapper and the raw versionSource, so both forms of
        // the version input reach it.
        Provider vGate = new SingleFactory(this.config.versionSource, 27);
        this.versionGate = vGate instanceof CachedProvider ? vGate : new CachedProvider(vGate);

        // AssemblyFactory is used three times: here with value 1, for adSession with value 3, and
        // for loaderGate with value 0. Each time it takes eight providers.
        this.outputGate = new AssemblyFactory(TrackerFactory.INSTANCE, this.config.executorSource, FallbackFactory.INSTANCE,
                this.config.outputConfig, this.adSignals, this.signerProvider, this.versionGate, this.config.versionSource, 1);

        this.outputHandler = new JoinFactory(TrackerFactory.INSTANCE, this.settingsContext, 21);

        // sessionConfig may be null for the same reason timeout may be; only outputWrapper
        // consumes it.
        this.outputSource = InstanceProvider.ofNullable(sessionConfig);

        this.outputWrapper = new WrapFactory(this.outputSource, 22);

        this.callbacks = new LinkFactory(this.interval, this.bannerControl, 27);

        this.callbackGate = new QuadFactory(TrackerFactory.INSTANCE, this.config.callbackSource, this.signerProvider,
                FallbackFactory.INSTANCE, 26);

        this.callbackHandler = new JoinFactory(TrackerFactory.INSTANCE, this.config.settingsSource, 20);

        // RunnerFactory reappears for signalsRunner with other inputs and value 0.
        this.errorGate = new RunnerFactory(TrackerFactory.INSTANCE, this.config.executorSource, FallbackFactory.INSTANCE,
                this.adSignals, this.signerProvider, this.config.pipelineSource, 4);

        this.errorHandler = new LinkFactory(TrackerFactory.INSTANCE, this.signerProvider, 25);

        this.errorRunner = new QuadFactory(this.settingsContext, this.config.flagsSource, this.config.executorSource,
                TrackerFactory.INSTANCE, 25);

        this.errorFlow = new ComboFactory(TrackerFactory.INSTANCE, this.signerProvider, this.config.errorSource, 8);

        this.reportFlow = new SingleFactory(this.settingsContext, 29);

        // The capacity of 34 matches exactly the 34 adds that follow. Two entries, resultSource
        // and handlerSource, come straight from config rather than being built here. Order follows
        // the add sequence and the second list stays empty.
        List allHandlers = new ArrayList(34);
        List handlerSettings = Collections.emptyList();
        allHandlers.add(this.adRequestor);
        allHandlers.add(this.resultSink);
        allHandlers.add(this.resultGate);
        allHandlers.add(this.networkGate);
        allHandlers.add(this.timeoutHandler);
        allHandlers.add(this.signalsLink);
        allHandlers.add(this.networkRunner);
        allHandlers.add(this.loggerGate);
        allHandlers.add(this.signalsHandler);
        allHandlers.add(this.gateWrapper);
        allHandlers.add(this.sessionRunner);
        allHandlers.add(this.tokenRunner);
        allHandlers.add(this.signalsSource);
        allHandlers.add(this.sourceRunner);
        allHandlers.add(this.gatewayGate);
        allHandlers.add(this.config.resultSource);
        allHandlers.add(this.gatewayHandler);
        allHandlers.add(this.config.handlerSource);
        allHandlers.add(this.blockGate);
        allHandlers.add(this.blockRunner);
        allHandlers.add(this.blockHandler);
        allHandlers.add(this.lastGate);
        allHandlers.add(this.lastRunner);
        allHandlers.add(this.outputGate);
        allHandlers.add(this.outputHandler);
        allHandlers.add(this.outputWrapper);
        allHandlers.add(this.callbacks);
        allHandlers.add(this.callbackGate);
        allHandlers.add(this.callbackHandler);
        allHandlers.add(this.errorGate);
        allHandlers.add(this.errorHandler);
        allHandlers.add(this.errorRunner);
        allHandlers.add(this.errorFlow);
        allHandlers.add(this.reportFlow);
        this.allHandlers = new ProviderSet(allHandlers, handlerSettings);

        // handlerRunner is the only consumer of the 34-entry set, and it in turn feeds adRequest.
        this.handlerRunner = new HandlerRunnerFactory(this.config.contextProvider, TrackerFactory.INSTANCE,
                this.allHandlers, this.configStore, this.config.contentRatingSource);

        // adRequest takes ten inputs and is shared by sessionFlow and rendererProvider, so both of
        // them reach every handler through handlerRunner.
        this.adRequest = new AdRequestFactory(this.mergedSignals, this.config.networkConfig, this.signalsWrapper,
                this.signalCollector, RequestDefaultsFactory.INSTANCE, this.adSignalsGate, this.mergedGate,
                this.contentSettings, this.interval, this.handlerRunner);

        this.analyticsSource = new AnalyticsSourceFactory(this.settingsContext);
        this.analytics = new AnalyticsFactory(this.analyticsSource, this.config.analyticsConfig);

        // sessionFlow feeds sessionHandler, which feeds sessionWrapper. sessionHandler is also
        // read later by stateSink.
        this.sessionFlow = new SessionFlowFactory(this.settingsContext, this.adRequest, this.tokenSource,
                this.analytics, this.contentSettings);

        Provider sessHandler = new JoinFactory(this.sessionFlow, this.contentSettings, 15);
        this.sessionHandler = sessHandler instanceof CachedProvider ? sessHandler : new CachedProvider(sessHandler);

        Provider sessWrap = new JoinFactory(this.sessionHandler, TrackerFactory.INSTANCE, 14);
        this.sessionWrapper = sessWrap instanceof CachedProvider ? sessWrap : new CachedProvider(sessWrap);

        // The capacities match the counts. adList ends as responder, signalTimer, bidderFlow,
        // rendererFlow, sessionWrapper, and eventList as loadStep, heartbeat, whatever the
        // interleaving of the adds.
        List adList = new ArrayList(5);
        List eventList = new ArrayList(2);
        adList.add(this.responder);
        adList.add(this.signalTimer);
        adList.add(this.bidderFlow);
        eventList.add(this.loadStep);
        eventList.add(this.heartbeat);
        adList.add(this.rendererFlow);
        adList.add(this.sessionWrapper);
        this.handlers = new ProviderSet(adList, eventList);

        // ResponderFactory is reused with clientInfo and the handlers set. getLoader returns this
        // cached provider's value, and auctionRunner receives the same wrapper.
        Provider handlerGate = new ResponderFactory(clientInfo, this.handlers);
        this.handlerGate = handlerGate instanceof CachedProvider ? handlerGate : new CachedProvider(handlerGate);

        this.adBuilder = new AdBuilderFactory(adContext);

        // adSession draws on requestBuilder, outputPolicy, adSignals and adBuilder plus four
        // config sources, and its only consumer is auctionRunner.
        AssemblyFactory adSessionFactory = new AssemblyFactory(this.requestBuilder, this.config.networkConfig,
                this.outputPolicy, this.config.requestSource, this.adSignals, this.adBuilder,
                this.config.sessionSource, this.config.gateSource, 3);
        this.adSession = (Object) adSessionFactory instanceof CachedProvider ? adSessionFactory : new CachedProvider(adSessionFactory);

        // This is the point where the graph refers back to its own component.
        this.selfInstance = InstanceProvider.of(this.self);

        // rendererWrapper and signalsTimer are both inputs to loaderGate, which is assembled next.
        QuadFactory rendererWrap = new QuadFactory(this.settingsContext, this.config.executorSource,
                this.config.rendererOptions, this.configStore, 0);
        this.rendererWrapper = (Object) rendererWrap instanceof CachedProvider ? rendererWrap : new CachedProvider(rendererWrap);

        this.signalsTimer = new WrapFactory(this.config.timerSource, 5);

        AssemblyFactory loaderGate = new AssemblyFactory(LoaderDefaultsFactory.INSTANCE, this.adSignals,
                this.config.gateSource, this.rendererWrapper, this.config.networkConfig, this.config.loaderSource,
                this.adResponseLoader, this.signalsTimer, 0);
        this.loaderGate = (Object) loaderGate instanceof CachedProvider ? loaderGate : new CachedProvider(loaderGate);

        // firstPartyRenderer receives the component itself, the shared signals, rendererConfig and
        // loaderGate. It becomes the single value in rendererMap.
        this.firstPartyRenderer = new QuadFactory(this.selfInstance, this.adSignals, this.config.rendererConfig,
                this.loaderGate, 15);

        // One fixed string key, so rendererMapHandler sees exactly one renderer entry.
        LinkedHashMap rendererMap = new LinkedHashMap(MapCapacity.forSize(1));
        rendererMap.put("FirstPartyRendererAppOpen", this.firstPartyRenderer);
        this.rendererMap = new ProviderMap(rendererMap);

        Provider rendererMapHandler = new SingleFactory(this.rendererMap, 10);
        this.rendererMapHandler = rendererMapHandler instanceof CachedProvider ? rendererMapHandler : new CachedProvider(rendererMapHandler);

        // auctionRunner gathers eleven inputs, including handlerGate, adSession and
        // rendererMapHandler, and is consumed by rendererProvider.
        this.auctionRunner = new AuctionRunnerFactory(
            this.settingsContext,
            this.mergedSignals,
            this.requestBuilder,
            this.handlerGate,
            this.adSession,
            this.config.clockSource,
            this.rendererMapHandler,
            TrackerFactory.INSTANCE,
            this.config.executorSource,
            this.sessionClock,
            this.configStore
        );

        // ExecutorHolderFactory value 1 lands in the loaders set; value 0 is stateHolder, which is
        // built later.
        this.loadHandler = new ExecutorHolderFactory(executor, this.sessionRef, 1);

        Provider cacheGate = new LinkFactory(this.sessionCache, TrackerFactory.INSTANCE, 14);
        this.cacheGate = cacheGate instanceof CachedProvider ? cacheGate : new CachedProvider(cacheGate);

        // loaders holds two entries (loadHandler, cacheGate) with an empty second list. It reaches
        // rendererProvider through loaderHandler.
        List loaderList = new ArrayList(2);
        List loaderSettings = Collections.emptyList();
        loaderList.add(this.loadHandler);
        loaderList.add(this.cacheGate);
        this.loaders = new ProviderSet(loaderList, loaderSettings);

        Provider loaderHandler = new SingleFactory(this.loaders, 17);
        this.loaderHandler = loaderHandler instanceof CachedProvider ? loaderHandler : new CachedProvider(loaderHandler);

        this.nullSource = InstanceProvider.ofNullable(null);

        // coreSource and tokenLoader both feed coreRunner, and tokenLoader is also reused by
        // holderRunner.
        this.coreSource = new CoreSourceFactory(this.config.contextProvider);

        // LoaderFactory takes nine inputs, six of them config sources and three of them static
        // defaults.
        this.tokenLoader = new LoaderFactory(this.config.contextProvider, this.config.rendererConfig,
                TrackerFactory.INSTANCE, ClockDefaultsFactory.INSTANCE, this.config.tokenConfig,
                this.config.tokenOptions, this.config.tokenLimits, VersionDefaultsFactory.INSTANCE,
                this.config.storeSource, 2);

        this.coreRunner = new CoreRunnerFactory(TrackerFactory.INSTANCE, this.coreSource, this.tokenLoader);

        this.signalsHolder = new SignalsHolderFactory(this.adSignals);

        this.holderRunner = new HolderRunnerFactory(HolderDefaultsFactory.INSTANCE, TrackerFactory.INSTANCE,
                this.signalsHolder, this.tokenLoader);

        // networkHandler uses holderRunner, tokenSource and configStore, so network handling
        // shares those providers with the rest of the graph.
        this.networkHandler = new NetworkHandlerFactory(this.settingsContext, this.signerProvider, this.holderRunner,
                TrackerFactory.INSTANCE, this.config.executorSource, this.tokenSource, this.configStore, 1);

        // Unlike the other maps, this one-key map is built as a ValueMap rather than a
        // ProviderMap.
        LinkedHashMap netMap = new LinkedHashMap(MapCapacity.forSize(1));
        netMap.put("Network", this.networkHandler);
        this.networkMap = new ValueMap(netMap);

        // gateHandler (value 1) and contextGate (value 0) are the two ExecutorGateFactory
        // instances.
        this.gateHandler = new ExecutorGateFactory(executor, this.sessionRef, 1);

        Provider cacheRunnerProv = new BridgeFactory(this.sessionCache, TrackerFactory.INSTANCE, 16);
        this.cacheRunner = cacheRunnerProv instanceof CachedProvider ? cacheRunnerProv : new CachedProvider(cacheRunnerProv);

        Provider sigRunnerProv = new RunnerFactory(this.settingsContext, this.signerProvider, this.config.networkConfig,
                this.contentSettings, this.config.timeoutSource, this.config.storeSource, 0);
        this.signalsRunner = sigRunnerProv instanceof CachedProvider ? sigRunnerProv : new CachedProvider(sigRunnerProv);

        // jobRunner takes serviceManager together with the cached signalsRunner. Its only consumer
        // is handlerList.
        Provider jobRunnerProv = new JobRunnerFactory(serviceManager, this.signalsRunner);
        this.jobRunner = jobRunnerProv instanceof CachedProvider ? jobRunnerProv : new CachedProvider(jobRunnerProv);

        Provider bidGate = new TripleFactory(this.requestSigner, TrackerFactory.INSTANCE, this.bidderGate, 25);
        this.bidGate = bidGate instanceof CachedProvider ? bidGate : new CachedProvider(bidGate);

        this.loadRunner = new TokenTaskFactory(tokenManager, this.loadConfig, TrackerFactory.INSTANCE, 4);

        this.pingHandler = new ClientEventFactory(clientInfo, 7);

        this.rendererGate = new LinkFactory(this.rendererSource, TrackerFactory.INSTANCE, 18);

        this.extraSource = new ExtraSourceFactory(this.settingsContext, this.config.blockSource);

        Provider extraGate = new BridgeFactory(this.extraSource, TrackerFactory.INSTANCE, 21);
        this.extraGate = extraGate instanceof CachedProvider ? extraGate : new CachedProvider(extraGate);

        // handlerList ends as gateHandler, cacheRunner, jobRunner, bidGate, rendererGate,
        // extraGate, and the second list as loadRunner, pingHandler, matching the capacities of 6
        // and 2.
        List handlerList = new ArrayList(6);
        List handlerListSettings = new ArrayList(2);
        handlerList.add(this.gateHandler);
        handlerList.add(this.cacheRunner);
        handlerList.add(this.jobRunner);
        handlerList.add(this.bidGate);
        handlerListSettings.add(this.loadRunner);
        handlerListSettings.add(this.pingHandler);
        handlerList.add(this.rendererGate);
        handlerList.add(this.extraGate);
        this.handlerList = new ProviderSet(handlerList, handlerListSettings);

        // handlerAdapter wraps the six-plus-two set, and networkAdapter then joins it with
        // networkMap and the tracker.
        this.handlerAdapter = new HandlerAdapterFactory(this.handlerList);

        this.networkAdapter = new NetworkAdapterFactory(this.networkMap, TrackerFactory.INSTANCE, this.handlerAdapter);

        // Uses CachedProvider.of instead of the inline instanceof test. getRenderer resolves this
        // provider, which depends on thirteen inputs and so, transitively, on most of the graph.
        this.rendererProvider = CachedProvider.of(new RendererFactory(this.requestPipeline, this.signerProvider,
                this.mergedSignals, this.appMeasurement, this.auctionRunner, this.loaderHandler, this.nullSource,
                this.coreRunner, this.adRequest, TrackerFactory.INSTANCE, this.networkAdapter, this.sessionClock, 1));

        // From here on, no provider built earlier takes these fields as inputs. Within this block,
        // only pingSet, pingGate, watcherSet and watcherGate consume siblings from it.
        this.contextLoader = new TokenTaskFactory(tokenManager, this.loadConfig, TrackerFactory.INSTANCE, 2);

        this.contextHandler = new ClientEventFactory(clientInfo, 0);

        this.contextGate = new ExecutorGateFactory(executor, this.sessionRef, 0);

        this.contextTask = new TokenTaskFactory(tokenManager, this.loadConfig, TrackerFactory.INSTANCE, 0);

        this.contextPing = new ClientEventFactory(clientInfo, 4);

        this.contextFetch = new ExecutorFetchFactory(executor, this.sessionRef, 0);

        // stateGate, stateRunner and stateCache all start from sessionCache, mirroring cacheGate,
        // cacheRunner and signalTimer with other trailing values.
        this.stateGate = CachedProvider.of(new LinkFactory(this.sessionCache, TrackerFactory.INSTANCE, 13));

        this.stateLoader = new TokenTaskFactory(tokenManager, this.loadConfig, TrackerFactory.INSTANCE, 6);

        this.stateHandler = new ClientEventFactory(clientInfo, 2);

        this.stateHolder = new ExecutorHolderFactory(executor, this.sessionRef, 0);

        this.stateRunner = CachedProvider.of(new BridgeFactory(this.sessionCache, TrackerFactory.INSTANCE, 15));

        this.stateStep = new TokenTaskFactory(tokenManager, this.loadConfig, TrackerFactory.INSTANCE, 7);

        this.stateTimer = new ClientWatcherFactory(clientInfo, 3);

        this.stateTicker = new ClientWatcherFactory(clientInfo, 6);

        this.stateNet = new ClientEventFactory(clientInfo, 9);

        this.stateHeart = new ClientEventFactory(clientInfo, 8);

        this.stateFetch = CachedProvider.of(new ExecutorFetchFactory(executor, this.sessionRef, 1));

        this.stateCache = CachedProvider.of(new JoinFactory(this.sessionCache, TrackerFactory.INSTANCE, 8));

        // stateFlow has the same inputs as bidderFlow and bidGate; it differs only in its value,
        // 27.
        this.stateFlow = CachedProvider.of(new TripleFactory(this.requestSigner, TrackerFactory.INSTANCE, this.bidderGate, 27));

        this.stateTask = new TokenTaskFactory(tokenManager, this.loadConfig, TrackerFactory.INSTANCE, 3);

        this.stateBeat = new ClientWatcherFactory(clientInfo, 4);

        this.stateMonitor = new ClientWatcherFactory(clientInfo, 0);

        this.stateSink = CachedProvider.of(new BridgeFactory(this.sessionHandler, TrackerFactory.INSTANCE, 23));

        this.pingSource = new ClientEventFactory(clientInfo, 6);

        this.pingLoader = new TokenTaskFactory(tokenManager, this.loadConfig, TrackerFactory.INSTANCE, 5);

        this.pingBeat = new ClientWatcherFactory(clientInfo, 7);

        // pingSet is filled through the builder rather than the two-list constructor. Entries go
        // in as pingLoader, then pingBeat.
        com.google.android.gms.internal.ads.v2_2 pingSetBuilder = ProviderSet.builder(0, 2);
        pingSetBuilder.c(this.pingLoader);
        pingSetBuilder.c(this.pingBeat);
        this.pingSet = pingSetBuilder.j();

        // pingGate is the cached single-input wrapper over that two-entry set.
        this.pingGate = CachedProvider.of(new SingleFactory(this.pingSet, 16));

        this.pingEvent = new ClientEventFactory(clientInfo, 1);

        this.pingInfo = new ClientInfoFactory(clientInfo);

        this.pingNotice = new ClientEventFactory(clientInfo, 3);

        this.pingWatcher = new ClientWatcherFactory(clientInfo, 5);

        // watcherSet is built the same way with one entry, pingWatcher, and is then wrapped by
        // watcherGate.
        com.google.android.gms.internal.ads.v2_2 watcherSetBuilder = ProviderSet.builder(0, 1);
        watcherSetBuilder.c(this.pingWatcher);
        this.watcherSet = watcherSetBuilder.j();

        this.watcherGate = CachedProvider.of(new WrapFactory(this.watcherSet, 9));

        this.pingObserver = new ClientWatcherFactory(clientInfo, 8);

        this.pingMonitor = new ClientWatcherFactory(clientInfo, 1);
    }

    @Override
    public final TaskExecutor getTaskExecutor() {
        // Reads the executor straight from clientInfo, without going through any provider.
        return this.clientInfo.taskExecutor;
    }

    @Override
    public final Renderer getRenderer() {
        // The cast throws ClassCastException if the provider yields something other than a
        // Renderer.
        return (Renderer) this.rendererProvider.get();
    }

    @Override
    public final Session createSession(com.google.android.gms.internal.ads.z0_2 options, SessionCallback callback) {
        // Builds a new SessionComponent on every call, giving it config and this component so the
        // session can use the providers built here.
        return new SessionComponent(this.config, this.self, options, callback);
    }

    @Override
    public final Loader getLoader() {
        // Returns the value of the cached handlerGate, which combines clientInfo with the handlers
        // set.
        return (Loader) this.handlerGate.get();
    }

    @Override
    public final ConfigStore getConfigStore() {
        // configStore is the same cached wrapper handed to five factories, so callers share what
        // those factories see.
        return (ConfigStore) this.configStore.get();
    }

    @Override
    public final Signer getSigner() {
        // Calls the static provider with the stored adContext on each call, bypassing the
        // signerProvider field.
        return SignerFactory.provideSigner(this.adContext);
    }
}
