/*
 * Assembles, inside one constructor, the provider graph for an ad service component. Inputs come
 * from the ServiceComponent sc, the modules passed in and shared holder singletons, and each new
 * provider is stored in a public final field that later providers take as an input. Most providers
 * are factories given other providers plus a trailing integer, and many are wrapped in
 * CachedProvider so one instance's value is reused. Maps and sets group related providers under
 * string or enum keys. After construction the overridden accessors either call get() on cached
 * providers (getAdLoader, getListenerRegistry, getConsentState) or read the context modules
 * directly.
 */
package ads.component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Final subclass of AdServiceBase; every field is final and set once, so the graph is fixed for
 * the lifetime of an instance.
 */
public final class AdServiceComponent extends AdServiceBase {
    /**
     * The ServiceComponent passed in; its source providers (contextProvider, clockSourceProvider
     * and the like) are the outer inputs to much of the graph, and createAdComponent hands it on
     * to each AdComponent.
     */
    public final ServiceComponent module;
    /**
     * Context module kept for getRenderConfig, which reads it through RenderFactory.provide on
     * each call rather than through renderProvider.
     */
    public final AdContextModule context;
    /**
     * Configuration module whose configuration field getConfiguration returns; the constructor
     * also feeds it to RequestBuilderFactory, CompositeFactory and the ConfigurationSwitchFactory
     * and ConfigurationOptionFactory families.
     */
    public final AdConfigurationModule contextHolder;

    /**
     * Provider fields from here on are public and final, each assigned exactly once in the
     * constructor. Because a final field cannot be read before it is assigned, any reordering of
     * the constructor must keep every provider after the ones it takes as inputs, or it will not
     * compile.
     */
    public final Provider signalProvider;
    public final Provider renderProvider;
    public final Provider consentProvider;
    public final Provider measurementProvider;
    public final Provider settingsProvider;
    public final Provider configProvider;
    public final Provider requestProvider;
    public final Provider loaderProvider;
    public final Provider clockProvider;
    public final Provider adapterProvider;
    public final Provider signalsProvider;
    public final Provider rendererProvider;
    public final Provider rendererMapProvider;
    public final Provider dispatchProvider;
    public final Provider bridgeProvider;
    public final Provider interceptorList;
    public final Provider chainProvider;
    public final Provider listenerProvider;
    public final Provider listenerHolder;
    public final Provider filterProvider;
    public final Provider pipelineProvider;
    public final Provider tokenProvider;
    public final Provider cacheProvider;
    public final Provider policyProvider;
    public final Provider policyWrapper;
    public final Provider policyFilter;
    public final Provider policyList;
    public final Provider policyListWrapper;
    public final Provider eventProvider;
    public final Provider flagProvider;
    public final Provider flagMap;
    public final Provider sessionProvider;
    public final Provider cookieProvider;
    public final Provider renderInBrowserProvider;
    public final Provider auditProvider;
    public final Provider optOutProvider;
    public final Provider inspectorProvider;
    public final Provider consentConfigProvider;
    public final Provider gestureProvider;
    public final Provider testModeProvider;
    public final Provider violationProvider;
    public final Provider settingsMapProvider;
    public final Provider mapChainProvider;
    public final Provider identityProvider;
    public final Provider clientProvider;
    public final Provider requestBuilderProvider;
    public final Provider tagProvider;
    public final Provider scriptProvider;
    public final Provider injectorProvider;
    public final Provider trackerWrapper;
    public final Provider actionWrapper;
    public final Provider loaderChainProvider;
    public final Provider timerProvider;
    public final Provider routerProvider;
    public final Provider callbackProvider;
    public final Provider callbackWrapper;
    public final Provider coordinatorProvider;
    public final Provider storageProvider;
    public final Provider storageWrapper;
    public final Provider dispatcherWrapper;
    public final Provider callbackHolder;
    public final Provider lifecycleWrapper;
    public final Provider executorProvider;
    public final Provider timeoutProvider;
    public final Provider eventWrapper;
    public final Provider workerProvider;
    public final Provider taskProvider;
    public final Provider taskList;
    public final Provider messageHolder;
    public final Provider messageWrapper;
    public final Provider messageList;
    public final Provider taskChainProvider;
    public final Provider adWrapper;
    public final Provider messageChain;
    public final Provider adProvider;
    public final Provider bannerProvider;
    public final Provider bannerChain;
    public final Provider messageWrapperProvider;
    public final Provider messageHolderWrapper;
    public final Provider nullProvider;
    public final Provider messageMapList;
    public final Provider frameProvider;
    public final Provider frameWrapper;
    public final Provider messageMapProvider;
    public final Provider messageMapWrapper;
    public final Provider messageMapHolder;
    public final Provider ruleProvider;
    public final Provider ruleWrapper;
    public final Provider networkAdapterProvider;
    public final Provider networkMapProvider;
    public final Provider mapperProvider;
    public final Provider extraModuleProvider;
    public final Provider extraModuleFactory;
    public final Provider overlayWrapper;
    public final Provider viewWrapper;
    public final Provider viewProvider;
    public final Provider overlayProvider;
    public final Provider networkAdapterProvider2;
    public final Provider widgetProvider;
    public final Provider widgetSourceProvider;
    public final Provider widgetHolder;
    public final Provider bannerWrapper;
    public final Provider componentProvider;
    public final Provider closeProvider;
    public final Provider closeWrapper;
    public final Provider openProvider;
    public final Provider openWrapper;
    public final Provider actionChain;
    public final Provider actionProvider;
    public final Provider listProvider;
    public final Provider componentList;
    public final Provider contextWrapper;
    public final Provider fetchProvider;
    public final Provider selfProvider;
    public final Provider auctionProvider;
    public final Provider sdkProvider;
    public final Provider firstPartyProvider;
    public final Provider interstitialRendererProvider;
    public final Provider rendererMap;
    public final Provider rendererMapWrapper;
    public final Provider serviceProvider;
    public final Provider moduleListenerCase1;
    public final Provider trackerPairCase14;
    public final Provider moduleListenerSet;
    public final Provider moduleListenerSetWrapper;
    public final Provider emptyInstanceProvider;
    public final Provider contextInfoProvider;
    public final Provider deviceInfoProvider;
    public final Provider combinedInfoProvider;
    public final Provider sessionInfoProvider;
    public final Provider networkInfoProvider;
    public final Provider networkProvider;
    public final Provider networkMap;
    public final Provider moduleBindingCase1;
    public final Provider trackerBindingCase16;
    public final Provider handlerProvider;
    public final Provider handlerListener;
    public final Provider routerCase25;
    public final Provider settingsCase4;
    public final Provider configurationOptionCase7;
    public final Provider coordinatorListener;
    public final Provider measurementSource;
    public final Provider measurementListener;
    public final Provider listenerSet;
    public final Provider listenerSetWrapper;
    public final Provider networkRouter;
    public final Provider adLoaderProvider;
    public final Provider settingsCase2;
    public final Provider configurationOptionCase0;
    public final Provider moduleBindingCase0;
    public final Provider settingsCase0;
    public final Provider configurationOptionCase4;
    public final Provider moduleListenerCase0;
    public final Provider trackerBindingCase15;
    public final Provider settingsCase7;
    public final Provider configurationCase3;
    public final Provider configurationCase6;
    public final Provider moduleOptionCase0;
    public final Provider trackerPairCase13;
    public final Provider settingsCase6;
    public final Provider configurationOptionCase2;
    public final Provider configurationOptionCase9;
    public final Provider configurationOptionCase8;
    public final Provider moduleOptionCase1;
    public final Provider trackerDuoCase8;
    public final Provider routerCase27;
    public final Provider settingsCase3;
    public final Provider configurationCase4;
    public final Provider configurationCase0;
    public final Provider actionBindingCase23;
    public final Provider settingsCase5;
    public final Provider configurationCase7;
    public final Provider settingsCaseSet;
    public final Provider settingsCaseSetProvider;
    public final Provider configurationOptionCase1;
    public final Provider configurationProvider;
    public final Provider configurationOptionCase3;
    public final Provider configurationCase5;
    public final Provider configurationCaseSet;
    public final Provider configurationCaseSetProvider;
    public final Provider configurationCase8;
    public final Provider configurationCase1;

    /**
     * Builds the graph eagerly, one provider per statement, in the order their inputs become
     * available. sc supplies shared sources, and module7 feeds the settings-switch factories.
     * module9 feeds the signal, measurement and audit factories, and module4 the module listener,
     * binding and option factories. module6 feeds the handler listener and module5 the script
     * composite, while module11 and module12 are wrapped as fixed instances.
     */
    public AdServiceComponent(ServiceComponent sc, com.google.android.gms.internal.ads.g0_2 module4, com.google.android.gms.internal.ads.g0_2 module5,
            com.google.android.gms.internal.ads.l1_2 module6, settings.SettingsModule module7,
            AdConfigurationModule contextHelper,
            AdContextModule context,
            SignalModule module9,
            RequestModule module10,
            LoadModule module11,
            com.google.android.gms.internal.ads.k4_2 module12) {
        // Kept as fields because the accessors read them directly rather than through a provider.
        this.module = sc;
        this.context = context;
        this.contextHolder = contextHelper;
        // signalProvider is one of the most reused inputs in the graph, passed to more than twenty
        // later factories; it is left unwrapped, so it is used exactly as SignalFactory builds it.
        this.signalProvider = new SignalFactory(module9, sc.contextProvider);
        // renderProvider wraps the context module and, like signalProvider, feeds many later
        // factories, including configProvider, requestProvider and the worker, task and view
        // factories in the banner set.
        this.renderProvider = new RenderFactory(context);
        ConsentFactory consentDelegate = new ConsentFactory(sc.consentSourceProvider, 0);
        Object uninitialized = CachedProvider.UNINITIALIZED;
        // Providers that are not caching yet get wrapped so their value is created only once.
        this.consentProvider = (Object) consentDelegate instanceof CachedProvider ? consentDelegate : new CachedProvider(consentDelegate);
        this.measurementProvider = new MeasurementFactory(module9, sc.settingsSourceProvider);
        Provider settingsDelegate = SettingsSource.INSTANCE;
        // Singletons such as SettingsSource.INSTANCE get a fresh CachedProvider in each
        // constructor call, so each AdServiceComponent caches its own settings value rather than
        // sharing one wrapper with other instances.
        this.settingsProvider = !(settingsDelegate instanceof CachedProvider) ? new CachedProvider(settingsDelegate) : settingsDelegate;
        // configProvider combines the config source of sc with the measurement, render and
        // settings providers built just above. The integer 13 is its only non-provider argument;
        // QuartetSwitchFactory reappears later with 22, 23, 24, 25, 26 and 0 over different
        // inputs.
        Provider configDelegate = new QuartetSwitchFactory(sc.configSourceProvider, this.measurementProvider, this.renderProvider, this.settingsProvider, 13);
        this.configProvider = !(configDelegate instanceof CachedProvider) ? new CachedProvider(configDelegate) : configDelegate;
        // requestProvider is left unwrapped and gathers signal, clock, render, consent and config
        // inputs plus two holder singletons; it is the first input of adLoaderProvider, whose
        // value getAdLoader returns.
        this.requestProvider = new RequestFactory(sc.requestSourceProvider, this.signalProvider, sc.clockSourceProvider, this.renderProvider, SharedProviderHolder.INSTANCE, SimpleProviderHolder.INSTANCE, this.consentProvider, this.configProvider);
        this.loaderProvider = new LoaderFactory(this.signalProvider);
        Provider clockDelegate = ClockSource.INSTANCE;
        this.clockProvider = !(clockDelegate instanceof CachedProvider) ? new CachedProvider(clockDelegate) : clockDelegate;
        // adapterProvider draws on loaderProvider and the cached clockProvider, both built in the
        // statements above; dispatchProvider, trackerWrapper and firstPartyProvider reuse it
        // later.
        Provider adapterDelegate = new QuintetSwitchFactory(sc.contextProvider, this.loaderProvider, sc.clockSourceProvider, ConstantProviderHolder.INSTANCE, this.clockProvider, 5);
        this.adapterProvider = !(adapterDelegate instanceof CachedProvider) ? new CachedProvider(adapterDelegate) : adapterDelegate;
        Provider signalsDelegate = SignalsSource.INSTANCE;
        this.signalsProvider = !(signalsDelegate instanceof CachedProvider) ? new CachedProvider(signalsDelegate) : signalsDelegate;
        Provider rendererDelegate = RendererSource.INSTANCE;
        this.rendererProvider = !(rendererDelegate instanceof CachedProvider) ? new CachedProvider(rendererDelegate) : rendererDelegate;
        int mapSizeHint = ProviderMap.SIZE_HINT;
        // Two-entry map keyed by the SIGNALS and RENDERER constants; forSize receives the entry
        // count 2, and LinkedHashMap keeps insertion order, SIGNALS then RENDERER, when
        // ProviderMap is built from it.
        LinkedHashMap hostsMap = new LinkedHashMap<>(collections.MapCapacity.forSize(2));
        hostsMap.put(com.google.android.gms.internal.ads.e5_2.SIGNALS, this.signalsProvider);
        hostsMap.put(com.google.android.gms.internal.ads.e5_2.RENDERER, this.rendererProvider);
        this.rendererMapProvider = new ProviderMap(hostsMap);
        // dispatchProvider pairs the adapter with the two-entry renderer map and is itself wrapped
        // by bridgeProvider, which later goes into the second list of the policy set.
        this.dispatchProvider = new DispatchFactory(this.adapterProvider, this.rendererMapProvider);
        Provider bridgeDelegate = new PairSwitchFactory(SharedProviderHolder.INSTANCE, this.dispatchProvider, 15);
        this.bridgeProvider = !(bridgeDelegate instanceof CachedProvider) ? new CachedProvider(bridgeDelegate) : bridgeDelegate;
        int setSizeHint = ProviderSet.SIZE_HINT;
        // Interceptor set: both entries go into the first list and the second list is empty. Every
        // ProviderSet in this constructor takes this two-list shape, with an empty second list
        // when there is nothing to put there.
        ArrayList interceptors = new ArrayList<>(2);
        List interceptorCollections = Collections.emptyList();
        interceptors.add(InterceptorSource.INSTANCE);
        interceptors.add(ChainInterceptorSource.INSTANCE);
        this.interceptorList = new ProviderSet(interceptors, interceptorCollections);
        // chainProvider runs over configProvider, the interceptor set and the executor source;
        // pipelineProvider below builds on it together with filterProvider, so the chain, listener
        // holder and filter must all exist before the pipeline.
        Provider chainDelegate = new factories.ThreeArgFactory(this.configProvider, this.interceptorList, sc.executorSourceProvider, 29);
        this.chainProvider = !(chainDelegate instanceof CachedProvider) ? new CachedProvider(chainDelegate) : chainDelegate;
        ArrayList listeners = new ArrayList<>(1);
        List listenerCollections = Collections.emptyList();
        listeners.add(ListenerSource.INSTANCE);
        this.listenerProvider = new ProviderSet(listeners, listenerCollections);
        // listenerHolder takes only clockProvider and is shared: filterProvider uses it here and
        // timerProvider uses it again later.
        Provider listenerHolderDelegate = new UnarySwitchFactory(this.clockProvider, 20);
        this.listenerHolder = !(listenerHolderDelegate instanceof CachedProvider) ? new CachedProvider(listenerHolderDelegate) : listenerHolderDelegate;
        Provider filterDelegate = new PairSwitchFactory(this.listenerProvider, this.listenerHolder, 21);
        this.filterProvider = !(filterDelegate instanceof CachedProvider) ? new CachedProvider(filterDelegate) : filterDelegate;
        Provider pipelineDelegate = new factories.ThreeArgFactory(this.chainProvider, SharedProviderHolder.INSTANCE, this.filterProvider, 28);
        this.pipelineProvider = !(pipelineDelegate instanceof CachedProvider) ? new CachedProvider(pipelineDelegate) : pipelineDelegate;
        // tokenProvider pairs the token and request sources. It is the common input of every
        // SettingsSwitchFactory here, which also take module7 and the shared holder and differ
        // only by their trailing integer, covering each value from 0 to 8 across cacheProvider,
        // callbackProvider and the settingsCase fields.
        Provider tokenDelegate = new PairSwitchFactory(sc.tokenSourceProvider, sc.requestSourceProvider, 17);
        this.tokenProvider = !(tokenDelegate instanceof CachedProvider) ? new CachedProvider(tokenDelegate) : tokenDelegate;
        this.cacheProvider = new SettingsSwitchFactory(module7, this.tokenProvider, SharedProviderHolder.INSTANCE, 8);
        Provider policyDelegate = PolicySource.INSTANCE;
        this.policyProvider = !(policyDelegate instanceof CachedProvider) ? new CachedProvider(policyDelegate) : policyDelegate;
        this.policyWrapper = new PolicyWrapperFactory(this.policyProvider);
        Provider policyFilterDelegate = new PairSwitchFactory(this.policyWrapper, SharedProviderHolder.INSTANCE, 22);
        this.policyFilter = !(policyFilterDelegate instanceof CachedProvider) ? new CachedProvider(policyFilterDelegate) : policyFilterDelegate;
        // Policy set: policies receives pipelineProvider then policyFilter, and policyCollections
        // receives bridgeProvider then cacheProvider; interleaving the adds does not change either
        // list's own order.
        ArrayList policies = new ArrayList<>(2);
        ArrayList policyCollections = new ArrayList<>(2);
        policyCollections.add(this.bridgeProvider);
        policies.add(this.pipelineProvider);
        policyCollections.add(this.cacheProvider);
        policies.add(this.policyFilter);
        this.policyList = new ProviderSet(policies, policyCollections);
        this.policyListWrapper = new PolicyListFactory(this.policyList);
        // eventProvider sits on top of the policy set through policyListWrapper and the task
        // source; it then feeds callbackHolder, closeProvider, serviceProvider and
        // adLoaderProvider.
        Provider eventDelegate = new TripletSwitchFactory(SharedProviderHolder.INSTANCE, sc.taskSourceProvider, this.policyListWrapper, 16);
        this.eventProvider = !(eventDelegate instanceof CachedProvider) ? new CachedProvider(eventDelegate) : eventDelegate;
        this.flagProvider = new UnarySwitchFactory(sc.measurementNpaProvider, 3);
        // One-entry flag map under the key setAppMeasurementNPA; mapChainProvider later joins it
        // with the eight-entry settings map.
        LinkedHashMap flags = new LinkedHashMap<>(collections.MapCapacity.forSize(1));
        flags.put("setAppMeasurementNPA", this.flagProvider);
        this.flagMap = new ProviderMap(flags);
        // sessionProvider is cached and one of the widest-shared inputs, reaching the cookie,
        // storage, dispatcher, network and renderer factories, which all draw on the same
        // CachedProvider.
        Provider sessionDelegate = new SessionFactory(context, this.signalProvider);
        this.sessionProvider = !(sessionDelegate instanceof CachedProvider) ? new CachedProvider(sessionDelegate) : sessionDelegate;
        this.cookieProvider = new factories.SingleArgFactory(this.sessionProvider, 6);
        this.renderInBrowserProvider = new UnarySwitchFactory(sc.renderInBrowserSourceProvider, 2);
        this.auditProvider = new AuditFactory(module9, sc.settingsSourceProvider);
        // optOutProvider and inspectorProvider both read auditProvider through SingleArgFactory,
        // with 2 and 3; only the opt-out one is cached.
        Provider optOutDelegate = new factories.SingleArgFactory(this.auditProvider, 2);
        this.optOutProvider = !(optOutDelegate instanceof CachedProvider) ? new CachedProvider(optOutDelegate) : optOutDelegate;
        this.inspectorProvider = new factories.SingleArgFactory(this.auditProvider, 3);
        this.consentConfigProvider = new UnarySwitchFactory(this.signalProvider, 1);
        // Three SingleArgFactory instances over the same flag source, told apart by 4, 7 and 5,
        // back the setInspectorGesture, setTestMode and setPolicyViolations keys below.
        this.gestureProvider = new factories.SingleArgFactory(sc.flagSourceProvider, 4);
        this.testModeProvider = new factories.SingleArgFactory(sc.flagSourceProvider, 7);
        this.violationProvider = new factories.SingleArgFactory(sc.flagSourceProvider, 5);
        // Settings map: eight string keys, from setCookie to setPolicyViolations, each bound to
        // one of the providers built just above; forSize receives 8 to match.
        LinkedHashMap consentMap = new LinkedHashMap<>(collections.MapCapacity.forSize(8));
        consentMap.put("setCookie", cookieProvider);
        consentMap.put("setRenderInBrowser", renderInBrowserProvider);
        consentMap.put("contentUrlOptedOutSetting", optOutProvider);
        consentMap.put("contentVerticalOptedOutSetting", inspectorProvider);
        consentMap.put("setAppMeasurementConsentConfig", consentConfigProvider);
        consentMap.put("setInspectorGesture", gestureProvider);
        consentMap.put("setTestMode", testModeProvider);
        consentMap.put("setPolicyViolations", violationProvider);
        this.settingsMapProvider = new ProviderMap(consentMap);
        // mapChainProvider merges the one-key flag map and the eight-key settings map and goes to
        // adLoaderProvider as a single input.
        this.mapChainProvider = new SettingsMapFactory(flagMap, settingsMapProvider);
        // identityProvider draws on the identity, device, version and package sources of sc, and
        // requestBuilderProvider is its only consumer.
        this.identityProvider = new IdentityFactory(sc.identitySourceProvider, sc.deviceSourceProvider, sc.versionSourceProvider, sc.packageSourceProvider);
        Provider clientDelegate = ClientSource.INSTANCE;
        this.clientProvider = !(clientDelegate instanceof CachedProvider) ? new CachedProvider(clientDelegate) : clientDelegate;
        // requestBuilderProvider is where contextHelper, the identity, client and network inputs
        // meet; fetchProvider and serviceProvider both take it later.
        Provider requestBuilderDelegate = new RequestBuilderFactory(contextHelper, sc.executorSourceProvider, identityProvider, clientProvider, sc.networkSourceProvider);
        this.requestBuilderProvider = !(requestBuilderDelegate instanceof CachedProvider) ? new CachedProvider(requestBuilderDelegate) : requestBuilderDelegate;
        Provider tagDelegate = new DuoSwitchFactory(this.signalProvider, this.measurementProvider, 23);
        this.tagProvider = !(tagDelegate instanceof CachedProvider) ? new CachedProvider(tagDelegate) : tagDelegate;
        // scriptProvider joins module5 with the cached tagProvider and becomes the first entry of
        // the callback set listProvider.
        this.scriptProvider = new CompositeFactory(module5, tagProvider);
        // module11 enters the graph only through injectorProvider, which trackerWrapper and
        // bannerChain consume.
        this.injectorProvider = InstanceProvider.ofNullable(module11);
        // trackerWrapper is reused by six later factories (actionWrapper, trackerPairCase14,
        // trackerBindingCase16, trackerBindingCase15, trackerPairCase13, trackerDuoCase8), each
        // with a distinct integer, so caching it keeps one tracker value behind all of them.
        Provider trackerDelegate = new DuoSwitchFactory(adapterProvider, injectorProvider, 9);
        this.trackerWrapper = !(trackerDelegate instanceof CachedProvider) ? new CachedProvider(trackerDelegate) : trackerDelegate;
        Provider actionWrapperDelegate = new DuoSwitchFactory(trackerWrapper, SharedProviderHolder.INSTANCE, 7);
        this.actionWrapper = !(actionWrapperDelegate instanceof CachedProvider) ? new CachedProvider(actionWrapperDelegate) : actionWrapperDelegate;
        // loaderChainProvider pairs the cached configProvider with the raw config source of sc. It
        // and timerProvider are the inputs of routerProvider, routerCase25 and routerCase27, which
        // differ only by 26, 25 and 27.
        Provider loaderChainDelegate = new BinarySwitchFactory(configProvider, sc.configSourceProvider, 17);
        this.loaderChainProvider = !(loaderChainDelegate instanceof CachedProvider) ? new CachedProvider(loaderChainDelegate) : loaderChainDelegate;
        Provider timerDelegate = new TripletSwitchFactory(listenerHolder, sc.packageSourceProvider, measurementProvider, 1);
        this.timerProvider = !(timerDelegate instanceof CachedProvider) ? new CachedProvider(timerDelegate) : timerDelegate;
        Provider routerDelegate = new factories.ThreeArgFactory(loaderChainProvider, SharedProviderHolder.INSTANCE, timerProvider, 26);
        this.routerProvider = !(routerDelegate instanceof CachedProvider) ? new CachedProvider(routerDelegate) : routerDelegate;
        // callbackProvider and callbackWrapper go into the second list of listProvider, not the
        // first.
        this.callbackProvider = new SettingsSwitchFactory(module7, tokenProvider, SharedProviderHolder.INSTANCE, 1);
        this.callbackWrapper = new ConfigurationSwitchFactory(contextHelper, 2);
        Provider coordinatorDelegate = new BinarySwitchFactory(sc.flagSourceProvider, this.renderProvider, 20);
        this.coordinatorProvider = !(coordinatorDelegate instanceof CachedProvider) ? new CachedProvider(coordinatorDelegate) : coordinatorDelegate;
        this.storageProvider = new DuoSwitchFactory(coordinatorProvider, SharedProviderHolder.INSTANCE, 11);
        // storageWrapper reads sessionProvider, and dispatcherWrapper below pairs both, so
        // storageWrapper must precede it.
        this.storageWrapper = new StorageFactory(sessionProvider);
        Provider dispatcherDelegate = new PairSwitchFactory(sessionProvider, storageWrapper, 20);
        this.dispatcherWrapper = !(dispatcherDelegate instanceof CachedProvider) ? new CachedProvider(dispatcherDelegate) : dispatcherDelegate;
        Provider callbackHolderDelegate = new DuoSwitchFactory(eventProvider, sessionProvider, 13);
        this.callbackHolder = !(callbackHolderDelegate instanceof CachedProvider) ? new CachedProvider(callbackHolderDelegate) : callbackHolderDelegate;
        // lifecycleWrapper and executorProvider chain the executor source. executorProvider takes
        // both the raw source and the cached lifecycle wrapper, then feeds timeoutProvider,
        // eventWrapper and every module listener, binding and option factory built from module4.
        Provider lifecycleDelegate = new factories.ThreeArgFactory(sc.executorSourceProvider, measurementProvider, renderProvider, 11);
        this.lifecycleWrapper = !(lifecycleDelegate instanceof CachedProvider) ? new CachedProvider(lifecycleDelegate) : lifecycleDelegate;
        Provider executorDelegate = new BinarySwitchFactory(sc.executorSourceProvider, lifecycleWrapper, 1);
        this.executorProvider = !(executorDelegate instanceof CachedProvider) ? new CachedProvider(executorDelegate) : executorDelegate;
        this.timeoutProvider = new TimeoutFactory(context, executorProvider);
        this.eventWrapper = new QuintetSwitchFactory(timeoutProvider, sc.timerSourceProvider, executorProvider, tagProvider, renderProvider, 10);
        this.workerProvider = new QuartetSwitchFactory(sc.workerSourceProvider, renderProvider, signalProvider, sc.settingsSourceProvider, 22);
        this.taskProvider = new PairSwitchFactory(sc.executorSourceProvider, renderProvider, 23);
        // Task set holds only SimpleProviderHolder.INSTANCE; messageHolder and taskChainProvider
        // both read it.
        ArrayList tasks = new ArrayList<>(1);
        List taskCollections = Collections.emptyList();
        tasks.add(SimpleProviderHolder.INSTANCE);
        this.taskList = new ProviderSet(tasks, taskCollections);
        this.messageHolder = new TripletSwitchFactory(SharedProviderHolder.INSTANCE, signalProvider, taskList, 9);
        this.messageWrapper = new QuartetSwitchFactory(SharedProviderHolder.INSTANCE, sc.backgroundSourceProvider, sc.handlerSourceProvider, sc.eventSourceProvider, 23);
        this.messageList = new BinarySwitchFactory(sessionProvider, SharedProviderHolder.INSTANCE, 26);
        this.taskChainProvider = new SoloSwitchFactory(taskList, 0);
        this.adWrapper = new AdWrapperFactory(context);
        this.messageChain = new PairSwitchFactory(SharedProviderHolder.INSTANCE, adWrapper, 26);
        this.adProvider = new DuoSwitchFactory(signalProvider, SharedProviderHolder.INSTANCE, 19);
        this.bannerProvider = new BinarySwitchFactory(storageWrapper, dispatcherWrapper, 28);
        this.bannerChain = new SoloSwitchFactory(injectorProvider, 1);
        this.messageWrapperProvider = new QuartetSwitchFactory(SharedProviderHolder.INSTANCE, renderProvider, sc.clockSourceProvider, measurementProvider, 24);
        this.messageHolderWrapper = new DuoSwitchFactory(SharedProviderHolder.INSTANCE, signalProvider, 18);
        // nullProvider is cached over the storage source, signals and shared holder;
        // messageMapList is its only consumer.
        Provider nullDelegate = new TripletSwitchFactory(sc.storageSourceProvider, signalProvider, SharedProviderHolder.INSTANCE, 0);
        this.nullProvider = !(nullDelegate instanceof CachedProvider) ? new CachedProvider(nullDelegate) : nullDelegate;
        this.messageMapList = new DuoSwitchFactory(nullProvider, SharedProviderHolder.INSTANCE, 17);
        this.frameProvider = new TripletSwitchFactory(SharedProviderHolder.INSTANCE, signalProvider, sc.clockSourceProvider, 11);
        this.frameWrapper = new DuoSwitchFactory(SharedProviderHolder.INSTANCE, signalProvider, 22);
        this.messageMapProvider = new UnarySwitchFactory(SharedProviderHolder.INSTANCE, 25);
        this.messageMapWrapper = new TripletSwitchFactory(sc.measurementSourceProvider, SharedProviderHolder.INSTANCE, signalProvider, 10);
        this.messageMapHolder = new UnarySwitchFactory(SharedProviderHolder.INSTANCE, 24);
        this.ruleProvider = new BinarySwitchFactory(SharedProviderHolder.INSTANCE, sc.renderInBrowserSourceProvider, 27);
        this.ruleWrapper = new BinarySwitchFactory(SharedProviderHolder.INSTANCE, sc.settingsSourceProvider, 24);
        Provider networkAdapterDelegate = new factories.SingleArgFactory(sc.backgroundSourceProvider, 27);
        this.networkAdapterProvider = !(networkAdapterDelegate instanceof CachedProvider) ? new CachedProvider(networkAdapterDelegate) : networkAdapterDelegate;
        // networkMapProvider takes eight providers plus 1, including the cached
        // networkAdapterProvider built just above it.
        this.networkMapProvider = new OctetSwitchFactory(SharedProviderHolder.INSTANCE, sc.taskSourceProvider, SimpleProviderHolder.INSTANCE, sc.schedulerSourceProvider, sessionProvider, renderProvider, networkAdapterProvider, sc.backgroundSourceProvider, 1);
        this.mapperProvider = new DuoSwitchFactory(SharedProviderHolder.INSTANCE, signalProvider, 21);
        // module12 enters only through extraModuleProvider, which extraModuleFactory wraps with 22
        // for the banner set.
        this.extraModuleProvider = InstanceProvider.ofNullable(module12);
        this.extraModuleFactory = new UnarySwitchFactory(extraModuleProvider, 22);
        this.overlayWrapper = new PairSwitchFactory(clockProvider, settingsProvider, 27);
        this.viewWrapper = new QuartetSwitchFactory(SharedProviderHolder.INSTANCE, sc.inspectorSourceProvider, renderProvider, SimpleProviderHolder.INSTANCE, 26);
        this.viewProvider = new DuoSwitchFactory(SharedProviderHolder.INSTANCE, sc.flagSourceProvider, 20);
        this.overlayProvider = new SextetSwitchFactory(SharedProviderHolder.INSTANCE, sc.taskSourceProvider, SimpleProviderHolder.INSTANCE, sessionProvider, renderProvider, sc.requestSourceProvider, 4);
        this.networkAdapterProvider2 = new PairSwitchFactory(SharedProviderHolder.INSTANCE, renderProvider, 25);
        this.widgetProvider = new QuartetSwitchFactory(signalProvider, sc.settingsSourceProvider, sc.taskSourceProvider, SharedProviderHolder.INSTANCE, 25);
        this.widgetSourceProvider = new TripletSwitchFactory(SharedProviderHolder.INSTANCE, renderProvider, sc.cacheSourceProvider, 8);
        this.widgetHolder = new factories.SingleArgFactory(signalProvider, 29);
        // Banner set: 34 providers are added in the order below, matching the initial capacity of
        // 34 so the list never resizes, and the second list is empty. The worker and logger
        // sources come straight from sc rather than from a factory built here.
        List<Provider> providerList = new ArrayList<Provider>(34);
        List<Provider> additionalProviders = Collections.<Provider>emptyList();
        providerList.add(eventWrapper);
        providerList.add(workerProvider);
        providerList.add(taskProvider);
        providerList.add(messageHolder);
        providerList.add(messageWrapper);
        providerList.add(messageList);
        providerList.add(taskChainProvider);
        providerList.add(messageChain);
        providerList.add(adProvider);
        providerList.add(bannerProvider);
        providerList.add(bannerChain);
        providerList.add(messageWrapperProvider);
        providerList.add(messageHolderWrapper);
        providerList.add(messageMapList);
        providerList.add(frameProvider);
        providerList.add(sc.workerSourceProvider);
        providerList.add(frameWrapper);
        providerList.add(sc.loggerSourceProvider);
        providerList.add(messageMapProvider);
        providerList.add(messageMapWrapper);
        providerList.add(messageMapHolder);
        providerList.add(ruleProvider);
        providerList.add(ruleWrapper);
        providerList.add(networkMapProvider);
        providerList.add(mapperProvider);
        providerList.add(extraModuleFactory);
        providerList.add(overlayWrapper);
        providerList.add(viewWrapper);
        providerList.add(viewProvider);
        providerList.add(overlayProvider);
        providerList.add(networkAdapterProvider2);
        providerList.add(widgetProvider);
        providerList.add(widgetSourceProvider);
        providerList.add(widgetHolder);
        this.bannerWrapper = new ProviderSet(providerList, additionalProviders);
        // componentProvider combines the banner set with the context, consent and version sources;
        // closeProvider takes it as its last input.
        this.componentProvider = new ComponentFactory(sc.contextProvider, SharedProviderHolder.INSTANCE, bannerWrapper, consentProvider, sc.versionSourceProvider);
        // closeProvider collects ten inputs covering events, storage, loading, dispatch,
        // callbacks, audit, clock and the component provider; openWrapper and adLoaderProvider
        // both take it, so it is built before either.
        this.closeProvider = new CloseFactory(eventProvider, sc.clockSourceProvider, storageWrapper, loaderProvider, RequestProviderHolder.INSTANCE, dispatcherWrapper, callbackHolder, auditProvider, clockProvider, componentProvider);
        this.closeWrapper = new CloseWrapperFactory(signalProvider);
        this.openProvider = new OpenFactory(closeWrapper, sc.reporterSourceProvider);
        // openWrapper needs closeProvider and openProvider, and openProvider wraps closeWrapper,
        // so these statements must stay in this order.
        this.openWrapper = new OpenWrapperFactory(signalProvider, closeProvider, policyProvider, openProvider, auditProvider);
        // actionChain (15) and actionProvider (14) stack two cached DuoSwitchFactory layers over
        // openWrapper; actionBindingCase23 reuses actionChain later.
        Provider actionChainDelegate = new DuoSwitchFactory(openWrapper, auditProvider, 15);
        this.actionChain = !(actionChainDelegate instanceof CachedProvider) ? new CachedProvider(actionChainDelegate) : actionChainDelegate;
        Provider actionDelegate = new DuoSwitchFactory(actionChain, SharedProviderHolder.INSTANCE, 14);
        this.actionProvider = !(actionDelegate instanceof CachedProvider) ? new CachedProvider(actionDelegate) : actionDelegate;
        // Callback set: the first list receives scriptProvider, actionWrapper, routerProvider,
        // storageProvider and actionProvider, five entries as its capacity allows; the second
        // receives callbackProvider and callbackWrapper. componentList then pairs this set with
        // contextHelper, and getListenerRegistry returns its cached value.
        List<Provider> callbackCollection = new ArrayList<Provider>(5);
        List<Provider> additionalCallbacks = new ArrayList<Provider>(2);
        callbackCollection.add(scriptProvider);
        callbackCollection.add(actionWrapper);
        callbackCollection.add(routerProvider);
        additionalCallbacks.add(callbackProvider);
        additionalCallbacks.add(callbackWrapper);
        callbackCollection.add(storageProvider);
        callbackCollection.add(actionProvider);
        this.listProvider = new ProviderSet(callbackCollection, additionalCallbacks);
        Provider componentListDelegate = new CompositeFactory(contextHelper, this.listProvider);
        this.componentList = !(componentListDelegate instanceof CachedProvider) ? new CachedProvider(componentListDelegate) : componentListDelegate;
        this.contextWrapper = new ContextWrapperFactory(context);
        // fetchProvider assembles the request builder, timeout, timer, session, context wrapper,
        // executor and storage inputs; the Object cast makes the wrap decision depend only on the
        // runtime class, whatever the static type of the variable.
        OctetSwitchFactory fetchDelegate = new OctetSwitchFactory(requestBuilderProvider, sc.clockSourceProvider, timeoutProvider, sc.timerSourceProvider, sessionProvider, contextWrapper, sc.executorSourceProvider, sc.storageSourceProvider, 3);
        this.fetchProvider = (Object) fetchDelegate instanceof CachedProvider ? fetchDelegate : new CachedProvider(fetchDelegate);
        // selfProvider hands this component itself to interstitialRendererProvider.
        // getConsentSettings is a field initializer, and Java runs initializers before the
        // constructor body, so it already refers to this here.
        this.selfProvider = InstanceProvider.of(getConsentSettings);
        // auctionProvider uses signals, tasks, orientation and consent, and firstPartyProvider is
        // its only consumer.
        QuartetSwitchFactory auctionDelegate = new QuartetSwitchFactory(signalProvider, sc.taskSourceProvider, sc.orientationSourceProvider, consentProvider, 0);
        this.auctionProvider = (Object) auctionDelegate instanceof CachedProvider ? auctionDelegate : new CachedProvider(auctionDelegate);
        this.sdkProvider = new UnarySwitchFactory(sc.rendererSourceProvider, 5);
        OctetSwitchFactory firstPartyDelegate = new OctetSwitchFactory(PresetProviderHolder.INSTANCE, sessionProvider, sc.storageSourceProvider, auctionProvider, sc.clockSourceProvider, sc.trackerSourceProvider, adapterProvider, sdkProvider, 0);
        this.firstPartyProvider = (Object) firstPartyDelegate instanceof CachedProvider ? firstPartyDelegate : new CachedProvider(firstPartyDelegate);
        // interstitialRendererProvider is the only renderer in the map below, under the key
        // FirstPartyRendererAppOpenInterstitial; it combines the component itself with the
        // session, queue, first-party and render providers.
        this.interstitialRendererProvider = new SeptetSwitchFactory(selfProvider, sessionProvider, sc.queueSourceProvider, firstPartyProvider, renderProvider, sc.clockSourceProvider, UtilityProviderHolder.INSTANCE, 3);
        LinkedHashMap renderers = new LinkedHashMap<>(collections.MapCapacity.forSize(1));
        renderers.put("FirstPartyRendererAppOpenInterstitial", interstitialRendererProvider);
        this.rendererMap = new ProviderMap(renderers);
        // rendererMapWrapper caches a SingleArgFactory (10) over that one-entry map and is passed
        // to serviceProvider.
        Provider rendererMapDelegate = new factories.SingleArgFactory(rendererMap, 10);
        this.rendererMapWrapper = !(rendererMapDelegate instanceof CachedProvider) ? new CachedProvider(rendererMapDelegate) : rendererMapDelegate;
        // serviceProvider takes eleven inputs, among them the request builder, component list,
        // fetch and renderer-map providers, and adLoaderProvider consumes it.
        this.serviceProvider = new ServiceFactory(signalProvider, eventProvider, requestBuilderProvider, componentList, fetchProvider, sc.networkSourceProvider, rendererMapWrapper, SharedProviderHolder.INSTANCE, sc.taskSourceProvider, clientProvider, consentProvider);
        this.moduleListenerCase1 = new ModuleListenerFactory(module4, executorProvider, 1);
        Provider trackerPairDelegate = new PairSwitchFactory(trackerWrapper, SharedProviderHolder.INSTANCE, 14);
        this.trackerPairCase14 = !(trackerPairDelegate instanceof CachedProvider) ? new CachedProvider(trackerPairDelegate) : trackerPairDelegate;
        // Module listener set: moduleListenerCase1 from module4 and the cached trackerPairCase14.
        // moduleListenerSetWrapper caches a SingleArgFactory over it for adLoaderProvider.
        List moduleListeners = new ArrayList<>(2);
        List moduleListenerCollections = Collections.emptyList();
        moduleListeners.add(moduleListenerCase1);
        moduleListeners.add(trackerPairCase14);
        this.moduleListenerSet = new ProviderSet(moduleListeners, moduleListenerCollections);
        Provider moduleListenerSetDelegate = new factories.SingleArgFactory(moduleListenerSet, 17);
        this.moduleListenerSetWrapper = !(moduleListenerSetDelegate instanceof CachedProvider) ? new CachedProvider(moduleListenerSetDelegate) : moduleListenerSetDelegate;
        // emptyInstanceProvider is built from null and passed to adLoaderProvider as its seventh
        // input.
        this.emptyInstanceProvider = InstanceProvider.ofNullable(null);
        this.contextInfoProvider = new ContextInfoFactory(sc.contextProvider);
        // deviceInfoProvider takes nine providers plus 2, mostly app, device, SDK and consent
        // sources of sc; combinedInfoProvider and networkInfoProvider both read it.
        this.deviceInfoProvider = new factories.NineArgFactory(sc.contextProvider, sc.queueSourceProvider, SharedProviderHolder.INSTANCE, AppInfoProviderHolder.INSTANCE, sc.appInfoSourceProvider, sc.deviceInfoSourceProvider, sc.sdkInfoSourceProvider, DeviceInfoProviderHolder.INSTANCE, sc.consentSourceProvider, 2);
        this.combinedInfoProvider = new CombinedInfoFactory(SharedProviderHolder.INSTANCE, contextInfoProvider, deviceInfoProvider);
        this.sessionInfoProvider = new SessionInfoFactory(sessionProvider);
        this.networkInfoProvider = new NetworkInfoFactory(NetworkConstantHolder.INSTANCE, SharedProviderHolder.INSTANCE, sessionInfoProvider, deviceInfoProvider);
        // networkProvider is the only entry of networkMap, under the key Network; networkMap uses
        // ProviderMapProvider, unlike the other maps here, which use ProviderMap.
        this.networkProvider = new SeptetSwitchFactory(signalProvider, renderProvider, networkInfoProvider, SharedProviderHolder.INSTANCE, sc.taskSourceProvider, policyProvider, consentProvider, 1);
        LinkedHashMap networks = new LinkedHashMap<>(collections.MapCapacity.forSize(1));
        networks.put("Network", networkProvider);
        this.networkMap = new ProviderMapProvider(networks);
        this.moduleBindingCase1 = new ModuleBindingFactory(module4, executorProvider, 1);
        Provider trackerBindingDelegate = new BinarySwitchFactory(trackerWrapper, SharedProviderHolder.INSTANCE, 16);
        this.trackerBindingCase16 = !(trackerBindingDelegate instanceof CachedProvider) ? new CachedProvider(trackerBindingDelegate) : trackerBindingDelegate;
        Provider handlerDelegate = new SextetSwitchFactory(signalProvider, renderProvider, sc.clockSourceProvider, auditProvider, sc.handlerSourceProvider, sc.consentSourceProvider, 0);
        this.handlerProvider = !(handlerDelegate instanceof CachedProvider) ? new CachedProvider(handlerDelegate) : handlerDelegate;
        Provider handlerListenerDelegate = new HandlerListenerFactory(module6, handlerProvider);
        this.handlerListener = !(handlerListenerDelegate instanceof CachedProvider) ? new CachedProvider(handlerListenerDelegate) : handlerListenerDelegate;
        Provider routerCaseDelegate = new factories.ThreeArgFactory(loaderChainProvider, SharedProviderHolder.INSTANCE, timerProvider, 25);
        this.routerCase25 = !(routerCaseDelegate instanceof CachedProvider) ? new CachedProvider(routerCaseDelegate) : routerCaseDelegate;
        this.settingsCase4 = new SettingsSwitchFactory(module7, tokenProvider, SharedProviderHolder.INSTANCE, 4);
        this.configurationOptionCase7 = new ConfigurationOptionFactory(contextHelper, 7);
        this.coordinatorListener = new PairSwitchFactory(coordinatorProvider, SharedProviderHolder.INSTANCE, 18);
        this.measurementSource = new MeasurementSourceFactory(signalProvider, sc.measurementSourceProvider);
        Provider measurementListenerDelegate = new BinarySwitchFactory(measurementSource, SharedProviderHolder.INSTANCE, 21);
        this.measurementListener = !(measurementListenerDelegate instanceof CachedProvider) ? new CachedProvider(measurementListenerDelegate) : measurementListenerDelegate;
        // Listener set for networkRouter: six providers go into the first list, as its capacity
        // allows, and settingsCase4 with configurationOptionCase7 into the second.
        // coordinatorListener and measurementListener land last in the first list even though the
        // second-list adds come between.
        List setListeners = new ArrayList<>(6);
        List setListenerCollections = new ArrayList<>(2);
        setListeners.add(moduleBindingCase1);
        setListeners.add(trackerBindingCase16);
        setListeners.add(handlerListener);
        setListeners.add(routerCase25);
        setListenerCollections.add(settingsCase4);
        setListenerCollections.add(configurationOptionCase7);
        setListeners.add(coordinatorListener);
        setListeners.add(measurementListener);
        this.listenerSet = new ProviderSet(setListeners, setListenerCollections);
        this.listenerSetWrapper = new ListenerSetFactory(listenerSet);
        // networkRouter joins the Network map, the shared holder and the listener set wrapper, and
        // is passed to adLoaderProvider.
        this.networkRouter = new NetworkRouterFactory(networkMap, SharedProviderHolder.INSTANCE, listenerSetWrapper);
        // adLoaderProvider backs getAdLoader and is the widest join in the graph: twelve providers
        // plus 1, reaching the request, event, settings map, service, module listener, info, close
        // and network router paths. It is wrapped through CachedProvider.of instead of the
        // explicit instanceof test used elsewhere.
        this.adLoaderProvider = CachedProvider.of(new LoaderSwitchFactory(requestProvider, renderProvider, eventProvider, mapChainProvider, serviceProvider, moduleListenerSetWrapper, emptyInstanceProvider, combinedInfoProvider, closeProvider, SharedProviderHolder.INSTANCE, networkRouter, clientProvider, 1));
        // The remaining fields are built from the same module7, contextHelper, module4,
        // trackerWrapper and actionChain inputs as earlier siblings and change only the trailing
        // integer. settingsCase5, configurationCase7 and configurationCase5 also feed the two
        // builder-made sets.
        this.settingsCase2 = new SettingsSwitchFactory(module7, tokenProvider, SharedProviderHolder.INSTANCE, 2);
        this.configurationOptionCase0 = new ConfigurationOptionFactory(contextHelper, 0);
        this.moduleBindingCase0 = new ModuleBindingFactory(module4, executorProvider, 0);
        this.settingsCase0 = new SettingsSwitchFactory(module7, tokenProvider, SharedProviderHolder.INSTANCE, 0);
        this.configurationOptionCase4 = new ConfigurationOptionFactory(contextHelper, 4);
        this.moduleListenerCase0 = new ModuleListenerFactory(module4, executorProvider, 0);
        // The CachedProvider.of forms here cache the tracker, module option, router and action
        // factories, while the settings and configuration factories on neighbouring lines stay
        // unwrapped.
        this.trackerBindingCase15 = CachedProvider.of(new BinarySwitchFactory(trackerWrapper, SharedProviderHolder.INSTANCE, 15));
        this.settingsCase7 = new SettingsSwitchFactory(module7, tokenProvider, SharedProviderHolder.INSTANCE, 7);
        this.configurationCase3 = new ConfigurationSwitchFactory(contextHelper, 3);
        this.configurationCase6 = new ConfigurationSwitchFactory(contextHelper, 6);
        this.moduleOptionCase0 = new ModuleOptionFactory(module4, executorProvider, 0);
        this.trackerPairCase13 = CachedProvider.of(new PairSwitchFactory(trackerWrapper, SharedProviderHolder.INSTANCE, 13));
        this.settingsCase6 = new SettingsSwitchFactory(module7, tokenProvider, SharedProviderHolder.INSTANCE, 6);
        this.configurationOptionCase2 = new ConfigurationOptionFactory(contextHelper, 2);
        this.configurationOptionCase9 = new ConfigurationOptionFactory(contextHelper, 9);
        this.configurationOptionCase8 = new ConfigurationOptionFactory(contextHelper, 8);
        this.moduleOptionCase1 = CachedProvider.of(new ModuleOptionFactory(module4, executorProvider, 1));
        this.trackerDuoCase8 = CachedProvider.of(new DuoSwitchFactory(trackerWrapper, SharedProviderHolder.INSTANCE, 8));
        this.routerCase27 = CachedProvider.of(new factories.ThreeArgFactory(loaderChainProvider, SharedProviderHolder.INSTANCE, timerProvider, 27));
        this.settingsCase3 = new SettingsSwitchFactory(module7, tokenProvider, SharedProviderHolder.INSTANCE, 3);
        this.configurationCase4 = new ConfigurationSwitchFactory(contextHelper, 4);
        this.configurationCase0 = new ConfigurationSwitchFactory(contextHelper, 0);
        this.actionBindingCase23 = CachedProvider.of(new BinarySwitchFactory(actionChain, SharedProviderHolder.INSTANCE, 23));
        this.settingsCase5 = new SettingsSwitchFactory(module7, tokenProvider, SharedProviderHolder.INSTANCE, 5);
        this.configurationCase7 = new ConfigurationSwitchFactory(contextHelper, 7);
        // Builder form of ProviderSet: builder(0, 2) is followed by exactly two c calls and
        // builder(0, 1) below by one, and j yields the finished set.
        com.google.android.gms.internal.ads.v2_2 settingsCaseBuilder = ProviderSet.builder(0, 2);
        settingsCaseBuilder.c(settingsCase5);
        settingsCaseBuilder.c(configurationCase7);
        this.settingsCaseSet = settingsCaseBuilder.j();
        // settingsCaseSetProvider caches a SingleArgFactory (16) over the two-entry set;
        // configurationCaseSetProvider below does the same with UnarySwitchFactory (9) over the
        // one-entry set.
        this.settingsCaseSetProvider = CachedProvider.of(new factories.SingleArgFactory(settingsCaseSet, 16));
        this.configurationOptionCase1 = new ConfigurationOptionFactory(contextHelper, 1);
        // configurationProvider takes contextHelper alone, with no integer, unlike its
        // ConfigurationSwitchFactory and ConfigurationOptionFactory siblings.
        this.configurationProvider = new ConfigurationFactory(contextHelper);
        this.configurationOptionCase3 = new ConfigurationOptionFactory(contextHelper, 3);
        this.configurationCase5 = new ConfigurationSwitchFactory(contextHelper, 5);
        com.google.android.gms.internal.ads.v2_2 configurationCaseBuilder = ProviderSet.builder(0, 1);
        configurationCaseBuilder.c(configurationCase5);
        this.configurationCaseSet = configurationCaseBuilder.j();
        this.configurationCaseSetProvider = CachedProvider.of(new UnarySwitchFactory(configurationCaseSet, 9));
        this.configurationCase8 = new ConfigurationSwitchFactory(contextHelper, 8);
        this.configurationCase1 = new ConfigurationSwitchFactory(contextHelper, 1);
    }

    /**
     * Calls the static RenderFactory.provide with the context module on each call, bypassing
     * renderProvider.
     */
    @Override
    public final RenderConfig getRenderConfig() {
        return RenderFactory.provide(context);
    }

    /**
     * Returns the configuration field of the configuration module directly; no provider or caching
     * is involved.
     */
    @Override
    public final ServiceConfiguration getConfiguration() {
        return contextHolder.configuration;
    }

    /**
     * Returns the value of adLoaderProvider cast to AdLoader; that provider comes from
     * CachedProvider.of, so repeated calls go through the same cached wrapper.
     */
    @Override
    public final AdLoader getAdLoader() {
        return (AdLoader) adLoaderProvider.get();
    }

    /**
     * Creates a new AdComponent on each call from the ServiceComponent, this component (via
     * getConsentSettings), and the caller's request, payload and listener.
     */
    @Override
    public final AdComponentBase createAdComponent(com.google.android.gms.internal.ads.z0_2 request, AdPayload payload, listeners.AdListenerModule listener) {
        return new AdComponent(this.module, this.getConsentSettings, request, payload, listener);
    }

    /**
     * Returns the cached value of componentList, the composite of contextHelper and the callback
     * set; the cast throws ClassCastException if that value is not a ListenerRegistry.
     */
    @Override
    public final ListenerRegistry getListenerRegistry() {
        return (ListenerRegistry) componentList.get();
    }

    /**
     * Self reference set by a field initializer, which runs before the constructor body, so
     * selfProvider and createAdComponent can both pass this component on.
     */
    public final AdServiceComponent getConsentSettings = this;

    /**
     * Reads consentProvider, the ConsentFactory wrapped in CachedProvider at the start of the
     * constructor, so every call goes through that one cached wrapper.
     */
    @Override
    public final ConsentState getConsentState() {
        return (ConsentState) consentProvider.get();
    }

}
