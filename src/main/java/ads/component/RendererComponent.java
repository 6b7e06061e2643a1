/*
 * Builds the whole provider graph for one banner ad in a single constructor. Each field is a
 * ValueProvider built from three sources: the container's shared providers, the modules passed to
 * the constructor, and providers created a few lines earlier. That makes the constructor's
 * statement order the order of dependencies. Related providers are gathered into SetProvider and
 * map providers (listener sets, a 36-entry signal set, setting-handler maps and a renderer map
 * keyed by name), and these feed the signal collector, the listener hubs and the banner loader,
 * ending in bannerAdProvider. bannerAd() and adListenerHub() read the two top providers, and the
 * two new…Component methods pass the container and this instance to child components.
 */
package ads.component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds one public final field per provider so that child components and other callers can reach
 * any node of the graph after construction; no field is reassigned once the constructor returns.
 */
public final class RendererComponent extends BannerComponent {
  /**
   * Field initializers run before the constructor body, so self already equals this when the
   * constructor wraps it in selfProvider and when the factory methods below pass it to child
   * components.
   */
  public final RendererComponent self = this;
  /**
   * Shared parent component; most inputs not built here come from its public provider fields or
   * from its static ServiceComponent …Of accessors.
   */
  public final ServiceComponent container;
  /**
   * Read by a large number of listener and event factories below and by the ad listener hub, often
   * together with a trailing integer that differs from use to use.
   */
  public final AdConfigModule config;
  public final RequestModule requestModule;
  /**
   * Passed on to the options, lifecycle and layout factories near the end of the constructor, in
   * addition to being stored here.
   */
  public final com.google.android.gms.internal.ads.v2_2 adModule;
  /**
   * Like every provider field, assigned exactly once in the constructor; several are also read
   * back through local aliases, for example contextInfoProvider as contextInfo, audioContext and
   * stateContext, which all hold the same object.
   */
  public final ValueProvider contextInfoProvider;
  public final ValueProvider contextExtrasProvider;
  public final ValueProvider requestContextProvider;
  public final ValueProvider bannerRequestProvider;
  public final ValueProvider loadStateProvider;
  public final ValueProvider userAgentProvider;
  public final ValueProvider networkProvider;
  public final ValueProvider timeoutProvider;
  public final ValueProvider delayedNetworkProvider;
  public final ValueProvider retryingNetworkProvider;
  public final ValueProvider requestParamsProvider;
  public final ValueProvider schedulerProvider;
  public final ValueProvider headerProvider;
  public final ValueProvider headerEventProvider;
  public final ValueProvider userAgentEventProvider;
  public final ValueProvider renderEventProvider;
  public final ValueProvider renderTrackingProvider;
  public final ValueProvider viewTrackerProvider;
  public final ValueProvider viewListenerProvider;
  public final ValueProvider configListenerProvider;
  public final ValueProvider displayProvider;
  public final ValueProvider displayListenerProvider;
  public final ValueProvider signalsSourceProvider;
  public final ValueProvider rendererSourceProvider;
  public final ValueProvider sourceMapProvider;
  public final ValueProvider sourceSelectorProvider;
  public final ValueProvider sourceSelectorListenerProvider;
  public final ValueProvider pingSetProvider;
  public final ValueProvider pingProvider;
  public final ValueProvider pageLoadSetProvider;
  public final ValueProvider pageLoadEventProvider;
  public final ValueProvider pingListenerProvider;
  public final ValueProvider viewEventListenerProvider;
  public final ValueProvider stateSourceProvider;
  public final ValueProvider stateFactoryProvider;
  public final ValueProvider stateListenerProvider;
  public final ValueProvider requestListenerSetProvider;
  public final ValueProvider requestListenersProvider;
  public final ValueProvider listenerHubProvider;
  public final ValueProvider adRequestProvider;
  public final ValueProvider adRequestParamsProvider;
  public final ValueProvider adRequestParamsListenerProvider;
  public final ValueProvider requestEventProvider;
  public final ValueProvider contextSettingsProvider;
  public final ValueProvider renderModuleProvider;
  public final ValueProvider loadSignalProvider;
  public final ValueProvider adapterSetProvider;
  public final ValueProvider adapterSignalProvider;
  public final ValueProvider requestInfoProvider;
  public final ValueProvider requestInfoHolderProvider;
  public final ValueProvider requestInfoSignalProvider;
  public final ValueProvider requestContextSignalProvider;
  public final ValueProvider contextSignalProvider;
  public final ValueProvider paramsSignalProvider;
  public final ValueProvider adapterListSignalProvider;
  public final ValueProvider deviceSignalProvider;
  public final ValueProvider adRequestSignalProvider;
  public final ValueProvider adapterSetSignalProvider;
  public final ValueProvider requestOptionsProvider;
  public final ValueProvider requestOptionsSignalProvider;
  public final ValueProvider contextInfoSignalProvider;
  public final ValueProvider paramsListenerSignalProvider;
  public final ValueProvider timeoutSignalProvider;
  public final ValueProvider extrasSignalProvider;
  public final ValueProvider appInfoSignalProvider;
  public final ValueProvider storageProvider;
  public final ValueProvider storageSignalProvider;
  public final ValueProvider networkSignalProvider;
  public final ValueProvider screenSignalProvider;
  public final ValueProvider executorSignalProvider;
  public final ValueProvider locationSignalProvider;
  public final ValueProvider batterySignalProvider;
  public final ValueProvider browserSignalProvider;
  public final ValueProvider contextExtrasSignalProvider;
  public final ValueProvider deviceInfoProvider;
  public final ValueProvider deviceInfoSignalProvider;
  public final ValueProvider audioSignalProvider;
  public final ValueProvider signingConfigProvider;
  public final ValueProvider signingSignalProvider;
  public final ValueProvider userAgentSignalProvider;
  public final ValueProvider attestationSignalProvider;
  public final ValueProvider displaySignalProvider;
  public final ValueProvider adRequestInfoSignalProvider;
  public final ValueProvider paramsInfoSignalProvider;
  public final ValueProvider contextStateSignalProvider;
  public final ValueProvider consentSignalProvider;
  public final ValueProvider packageSignalProvider;
  public final ValueProvider signalSetProvider;
  public final ValueProvider flagProvider;
  public final ValueProvider signalCollectorProvider;
  public final ValueProvider signalsProvider;
  public final ValueProvider stateInfoProvider;
  public final ValueProvider stateStoreProvider;
  public final ValueProvider requestBuilderProvider;
  public final ValueProvider cachedRequestBuilderProvider;
  public final ValueProvider requestBuilderListenerProvider;
  public final ValueProvider adListenerSetProvider;
  public final ValueProvider adListenerHubProvider;
  public final ValueProvider adLoaderProvider;
  public final ValueProvider measurementNpaHandlerProvider;
  public final ValueProvider measurementHandlerMapProvider;
  public final ValueProvider cookieHandlerProvider;
  public final ValueProvider renderInBrowserHandlerProvider;
  public final ValueProvider contentUrlOptOutHandlerProvider;
  public final ValueProvider contentVerticalOptOutHandlerProvider;
  public final ValueProvider consentConfigHandlerProvider;
  public final ValueProvider inspectorGestureHandlerProvider;
  public final ValueProvider testModeHandlerProvider;
  public final ValueProvider policyViolationsHandlerProvider;
  public final ValueProvider settingHandlerMapProvider;
  public final ValueProvider handlerRegistryProvider;
  public final ValueProvider rendererContextProvider;
  public final ValueProvider clockProvider;
  public final ValueProvider rendererClientProvider;
  public final ValueProvider requestExtrasProvider;
  public final ValueProvider dispatcherProvider;
  public final ValueProvider selfProvider;
  public final ValueProvider rtbBannerContextProvider;
  public final ValueProvider deviceInfoListenerProvider;
  public final ValueProvider rtbRendererBannerProvider;
  public final ValueProvider bannerViewProvider;
  public final ValueProvider threadProvider;
  public final ValueProvider bannerWebViewProvider;
  public final ValueProvider bannerOptionsProvider;
  public final ValueProvider firstPartyBannerProvider;
  public final ValueProvider firstPartyDelayBannerRendererProvider;
  public final ValueProvider firstPartyRendererBannerProvider;
  public final ValueProvider switchConditionProvider;
  public final ValueProvider requestTypeProvider;
  public final ValueProvider videoOptionsProvider;
  public final ValueProvider configOptionsProvider;
  public final ValueProvider adModuleOptionsProvider;
  public final ValueProvider threadExecutorProvider;
  public final ValueProvider recursiveRendererBannerProvider;
  public final ValueProvider thirdPartyBannerContextProvider;
  public final ValueProvider thirdPartyRendererBannerProvider;
  public final ValueProvider recursiveRendererSwitcherProvider;
  public final ValueProvider customRendererOptionsProvider;
  public final ValueProvider customRendererProvider;
  public final ValueProvider rendererMapProvider;
  public final ValueProvider rendererRegistryProvider;
  public final ValueProvider bannerLoaderProvider;
  public final ValueProvider requestInfoListenerProvider;
  public final ValueProvider networkListenerProvider;
  public final ValueProvider loadListenerSetProvider;
  public final ValueProvider loadListenerProvider;
  public final ValueProvider nullProvider;
  public final ValueProvider impressionContextProvider;
  public final ValueProvider impressionReporterProvider;
  public final ValueProvider impressionProvider;
  public final ValueProvider clickContextProvider;
  public final ValueProvider clickReporterProvider;
  public final ValueProvider clickHandlerProvider;
  public final ValueProvider clickHandlerSetProvider;
  public final ValueProvider eventRequestInfoProvider;
  public final ValueProvider networkEventProvider;
  public final ValueProvider adEventReporterProvider;
  public final ValueProvider adEventListenerProvider;
  public final ValueProvider headerRenderEventProvider;
  public final ValueProvider viewEventProvider;
  public final ValueProvider configEventProvider;
  public final ValueProvider displayEventProvider;
  public final ValueProvider storageEventSourceProvider;
  public final ValueProvider storageEventProvider;
  public final ValueProvider threadEventProvider;
  public final ValueProvider adEventListenerSetProvider;
  public final ValueProvider adEventDispatcherProvider;
  public final ValueProvider clickDispatcherProvider;
  public final ValueProvider bannerAdProvider;
  public final ValueProvider viewClickListenerProvider;
  public final ValueProvider configClickListenerProvider;
  public final ValueProvider moduleClickListenerProvider;
  public final ValueProvider viewImpressionListenerProvider;
  public final ValueProvider configImpressionListenerProvider;
  public final ValueProvider moduleImpressionListenerProvider;
  public final ValueProvider networkImpressionListenerProvider;
  public final ValueProvider viewOpenListenerProvider;
  public final ValueProvider configOpenListenerProvider;
  public final ValueProvider moduleOpenListenerProvider;
  public final ValueProvider networkOpenListenerProvider;
  public final ValueProvider viewCloseListenerProvider;
  public final ValueProvider configCloseListenerProvider;
  public final ValueProvider configLeaveListenerProvider;
  public final ValueProvider configRewardListenerProvider;
  public final ValueProvider configAppEventListenerProvider;
  public final ValueProvider moduleFailureListenerProvider;
  public final ValueProvider networkFailureListenerProvider;
  public final ValueProvider renderFailureListenerProvider;
  public final ValueProvider requestFailureListenerProvider;
  public final ValueProvider configMetadataListenerProvider;
  public final ValueProvider viewVideoListenerProvider;
  public final ValueProvider configVideoListenerProvider;
  public final ValueProvider videoListenerSetProvider;
  public final ValueProvider videoListenerProvider;
  public final ValueProvider configPauseListenerProvider;
  public final ValueProvider publisherListenerProvider;
  public final ValueProvider configResumeListenerProvider;
  public final ValueProvider adModuleLifecycleListenerProvider;
  public final ValueProvider viewVisibilityListenerProvider;
  public final ValueProvider configVisibilityListenerProvider;
  public final ValueProvider configPositionListenerProvider;
  public final ValueProvider placementListenerProvider;
  public final ValueProvider configLayoutListenerProvider;
  public final ValueProvider displayLayoutListenerProvider;
  public final ValueProvider adModuleLayoutListenerProvider;
  public final ValueProvider configWebViewListenerProvider;
  public final ValueProvider webViewListenerSetProvider;
  public final ValueProvider webViewListenerProvider;
  public final ValueProvider configSwipeListenerProvider;
  public final ValueProvider configGestureListenerProvider;

  /**
   * All wiring happens here, and the constructor calls get() on none of the providers it builds.
   * Building the component therefore creates provider objects only, and values are produced later
   * when bannerAd(), adListenerHub() or a child component asks for them. timeoutParameters and
   * requestSigningConfig reach the graph only through InstanceProvider.ofNullable.
   */
  public RendererComponent(ServiceComponent container, RenderModule renderModule, com.google.android.gms.internal.ads.v2_2 adModule,
      com.google.android.gms.internal.ads.g0_2 eventModule, com.google.android.gms.internal.ads.g0_2 bannerModule,
      com.google.android.gms.internal.ads.l1_2 listenerModule, modules.ViewModule viewModule, AdConfigModule config,
      RequestModule requestModule, ContextModule contextModule, VideoConfig videoConfig, ThreadConfig threadConfig,
      AppModule appModule, TimeoutParameters timeoutParameters, com.google.android.gms.internal.ads.k4_2 requestSigningConfig) {
    this.container = container;
    this.config = config;
    this.requestModule = requestModule;
    this.adModule = adModule;
    // contextInfoProvider, built from this application context, is reused by a large number of
    // factories below, from request signals to click handling.
    ValueProvider applicationContext = container.applicationContext;
    this.contextInfoProvider = new ContextInfoFactory(contextModule, applicationContext);
    ValueProvider contextExtras = container.contextExtras;
    contextExtrasProvider = new ContextExtrasFactory(contextModule, contextExtras);
    // The pair of context info and context extras is kept only in its wrapped form.
    // requestContextSignalProvider later reads that same wrapped object through the alias
    // cachedRequestContext.
    ValueProvider requestContext = new PairFactory(this.contextInfoProvider, contextExtrasProvider, 23);
    Object unset = CachingProvider.UNSET;
    // Providers that are not cached yet are wrapped so their value is created only once.
    this.requestContextProvider = !(requestContext instanceof CachingProvider) ? new CachingProvider(requestContext) : requestContext;
    // bannerRequestProvider is not wrapped and is used only as the first entry in the ad listener
    // set built further down.
    this.bannerRequestProvider = new ListenerHubFactory(bannerModule, this.requestContextProvider);
    this.loadStateProvider = new LoadStateFactory(this.contextInfoProvider);
    UserAgentFactory userAgentFactory = UserAgentFactories.INSTANCE;
    // The cast to Object lets the instanceof test compile whatever the declared type
    // UserAgentFactory is. It is the same wrap-unless-already-cached test as the line above,
    // written with the branches swapped.
    userAgentProvider = (Object) userAgentFactory instanceof CachingProvider ? userAgentFactory : new CachingProvider(userAgentFactory);
    ValueProvider networkContext = container.applicationContext;
    ValueProvider networkExecutor = container.networkExecutor;
    ClockFactory clockFactory = ClockFactories.INSTANCE;
    // The network provider combines the application context, load state, network executor, a clock
    // singleton and the shared user agent. After wrapping, one network object is shared by
    // delayedNetwork, the source selector and the banner web view.
    ValueProvider network = new QuintFactory(networkContext, this.loadStateProvider, networkExecutor, clockFactory, userAgentProvider, 5);
    this.networkProvider = !(network instanceof CachingProvider) ? new CachingProvider(network) : network;
    // ofNullable is used here and later for the signing config, while self goes through
    // InstanceProvider.of. The same timeoutProvider is later read through the alias timeout for
    // timeoutSignalProvider.
    this.timeoutProvider = InstanceProvider.ofNullable(timeoutParameters);
    // delayedNetworkProvider is the input to six listener providers below: retrying network,
    // network listener, network event, network impression, network open and network failure. Each
    // wraps its own factory around this one shared object.
    ValueProvider delayedNetwork = new PairFactory(this.networkProvider, this.timeoutProvider, 9);
    delayedNetworkProvider = !(delayedNetwork instanceof CachingProvider) ? new CachingProvider(delayedNetwork) : delayedNetwork;
    // This single executor instance is later aliased as executor and then as bannerExecutor
    // through assignments inside argument lists, so every listener built here receives the same
    // object.
    BackgroundExecutorProvider backgroundExecutor = BackgroundExecutors.INSTANCE;
    ValueProvider retryingNetwork = new PairFactory(delayedNetworkProvider, backgroundExecutor, 7);
    this.retryingNetworkProvider = !(retryingNetwork instanceof CachingProvider) ? new CachingProvider(retryingNetwork) : retryingNetwork;
    this.requestParamsProvider = new RequestParamsFactory(requestModule);
    ValueProvider scheduler = SchedulerFactory.INSTANCE;
    schedulerProvider = !(scheduler instanceof CachingProvider) ? new CachingProvider(scheduler) : scheduler;
    ValueProvider clock = container.clock;
    ValueProvider timeout = this.timeoutProvider;
    ValueProvider cachedRequestContext = this.requestContextProvider;
    // The header provider combines the container clock, context extras, request params and the
    // scheduler. The wrapped result feeds header events, the ping provider and the ad loader.
    ValueProvider header = new QuadFactory(clock, contextExtrasProvider, this.requestParamsProvider, schedulerProvider, 13);
    this.headerProvider = !(header instanceof CachingProvider) ? new CachingProvider(header) : header;
    ValueProvider headerClock = container.clock;
    // headerEventProvider and renderEventProvider are combined by a TernaryFactory three times
    // with background executor in the middle: render tracking, header render event and render
    // failure. The three differ only in their trailing integers and are cached separately.
    ValueProvider headerEvent = new DualFactory(this.headerProvider, headerClock, 17);
    this.headerEventProvider = !(headerEvent instanceof CachingProvider) ? new CachingProvider(headerEvent) : headerEvent;
    ValueProvider userAgentEvent = new SingleFactory(userAgentProvider, 20);
    userAgentEventProvider = !(userAgentEvent instanceof CachingProvider) ? new CachingProvider(userAgentEvent) : userAgentEvent;
    ValueProvider renderExecutor = container.renderExecutor;
    // The render event takes the user agent event, the container's render executor and context
    // extras. It must be wrapped before the three TernaryFactory uses read renderEventProvider.
    ValueProvider renderEvent = new TrioFactory(userAgentEventProvider, renderExecutor, contextExtrasProvider, 1);
    renderEventProvider = !(renderEvent instanceof CachingProvider) ? new CachingProvider(renderEvent) : renderEvent;
    ValueProvider renderTracking = new factories.TernaryFactory(this.headerEventProvider, backgroundExecutor, renderEventProvider, 26);
    this.renderTrackingProvider = !(renderTracking instanceof CachingProvider) ? new CachingProvider(renderTracking) : renderTracking;
    ValueProvider viewTracker = container.viewTracker;
    ValueProvider trackingConfig = container.trackingConfig;
    // viewTrackerProvider is shared by nine ViewListenerFactory instances built with viewModule
    // and the background executor. Their trailing integers are 0 through 8, each used once, so a
    // new one should not reuse an integer unknowingly.
    ValueProvider viewTracking = new BinaryFactory(viewTracker, trackingConfig, 17);
    this.viewTrackerProvider = !(viewTracking instanceof CachingProvider) ? new CachingProvider(viewTracking) : viewTracking;
    this.viewListenerProvider = new ViewListenerFactory(viewModule, this.viewTrackerProvider, backgroundExecutor, 1);
    // ConfigListenerFactory appears nine times with config and integers 0 through 8, each once.
    // ConfigEventFactory appears ten times with integers 0 through 9, each once.
    configListenerProvider = new ConfigListenerFactory(config, 2);
    ValueProvider displayInfo = container.displayInfo;
    // The display provider is built from container display info and request params. The wrapped
    // result is reused by the display listener, the display event and the layout listener.
    ValueProvider display = new DualFactory(displayInfo, this.requestParamsProvider, 20);
    this.displayProvider = !(display instanceof CachingProvider) ? new CachingProvider(display) : display;
    displayListenerProvider = new PairFactory(this.displayProvider, backgroundExecutor, 11);
    ValueProvider signalsSource = SignalsSourceFactory.INSTANCE;
    signalsSourceProvider = !(signalsSource instanceof CachingProvider) ? new CachingProvider(signalsSource) : signalsSource;
    ValueProvider rendererSource = RendererSourceFactory.INSTANCE;
    rendererSourceProvider = !(rendererSource instanceof CachingProvider) ? new CachingProvider(rendererSource) : rendererSource;
    int defaultMapSize = MapProvider.DEFAULT_SIZE;
    // HashCapacity.forSize(2) sizes the map for exactly the two entries put next. LinkedHashMap
    // keeps insertion order, so iteration yields SIGNALS then RENDERER.
    LinkedHashMap map = new LinkedHashMap<>(util.HashCapacity.forSize(2));
    map.put(com.google.android.gms.internal.ads.e5_2.SIGNALS, signalsSourceProvider);
    map.put(com.google.android.gms.internal.ads.e5_2.RENDERER, rendererSourceProvider);
    sourceMapProvider = new MapProvider(map);
    // The source selector chooses among the sources in this map together with the shared network
    // provider. Its background-executor listener is wrapped next and becomes one of the two
    // collection entries of the request listener set.
    sourceSelectorProvider = new SourceSelectorFactory(this.networkProvider, sourceMapProvider);
    ValueProvider sourceSelectorListener = new BinaryFactory(backgroundExecutor, sourceSelectorProvider, 15);
    sourceSelectorListenerProvider = !(sourceSelectorListener instanceof CachingProvider) ? new CachingProvider(sourceSelectorListener) : sourceSelectorListener;
    int defaultSetSize = SetProvider.DEFAULT_SIZE;
    // The list capacity of 2 matches the two ping factories added below. The empty second list
    // means this set gets no contributions from collection providers.
    List pings = new ArrayList<>(2);
    List noPingCollections = Collections.emptyList();
    pings.add(ImpressionPingFactory.INSTANCE);
    pings.add(ClickPingFactory.INSTANCE);
    pingSetProvider = new SetProvider(pings, noPingCollections);
    ValueProvider sharedState = container.sharedState;
    // The ping provider combines the header, the two-entry ping set and the container's shared
    // state. It must be built after pingSetProvider and headerProvider are assigned.
    ValueProvider ping = new factories.TernaryFactory(this.headerProvider, pingSetProvider, sharedState, 29);
    pingProvider = !(ping instanceof CachingProvider) ? new CachingProvider(ping) : ping;
    List pageLoads = new ArrayList<>(1);
    List noPageLoadCollections = Collections.emptyList();
    pageLoads.add(PageLoadFactory.INSTANCE);
    pageLoadSetProvider = new SetProvider(pageLoads, noPageLoadCollections);
    // The one-entry page-load set is paired with the user agent event. The ping listener then
    // joins pings, the background executor and this page-load event.
    ValueProvider pageLoadEvent = new BinaryFactory(pageLoadSetProvider, userAgentEventProvider, 21);
    pageLoadEventProvider = !(pageLoadEvent instanceof CachingProvider) ? new CachingProvider(pageLoadEvent) : pageLoadEvent;
    ValueProvider pingListener = new factories.TernaryFactory(pingProvider, backgroundExecutor, pageLoadEventProvider, 28);
    pingListenerProvider = !(pingListener instanceof CachingProvider) ? new CachingProvider(pingListener) : pingListener;
    viewEventListenerProvider = new ViewListenerFactory(viewModule, this.viewTrackerProvider, backgroundExecutor, 8);
    ValueProvider stateSource = StateSourceFactory.INSTANCE;
    stateSourceProvider = !(stateSource instanceof CachingProvider) ? new CachingProvider(stateSource) : stateSource;
    // StateFactory reads stateSourceProvider. The same source is also handed to the request
    // builder through the alias stateSourceForBuilder and to the click handler.
    stateFactoryProvider = new StateFactory(stateSourceProvider);
    ValueProvider stateListener = new BinaryFactory(stateFactoryProvider, backgroundExecutor, 22);
    stateListenerProvider = !(stateListener instanceof CachingProvider) ? new CachingProvider(stateListener) : stateListener;
    // The two lists are filled alternately, but each keeps its own order. Individual entries are
    // the ping listener then the state listener; collection entries are the source selector
    // listener then the view event listener.
    List requestListeners = new ArrayList<>(2);
    List requestListenerCollections = new ArrayList<>(2);
    requestListenerCollections.add(sourceSelectorListenerProvider);
    requestListeners.add(pingListenerProvider);
    requestListenerCollections.add(viewEventListenerProvider);
    requestListeners.add(stateListenerProvider);
    requestListenerSetProvider = new SetProvider(requestListeners, requestListenerCollections);
    requestListenersProvider = new ListenerSetFactory(requestListenerSetProvider);
    ValueProvider mainExecutor = container.mainExecutor;
    // The listener hub joins the background and main executors with the request listeners. The
    // wrapped hub is shared by the request event, the signals provider, the RTB, third-party and
    // custom renderers, the banner loader and the banner ad.
    TrioFactory listenerHub = new TrioFactory(backgroundExecutor, mainExecutor, requestListenersProvider, 16);
    listenerHubProvider = (Object) listenerHub instanceof CachingProvider ? listenerHub : new CachingProvider(listenerHub);
    // Wrapping lets every later user share one ad request object. These users include request
    // params, several signals, the web view, the renderers and click context.
    ValueProvider adRequest = new AdRequestFactory(requestModule, this.contextInfoProvider);
    adRequestProvider = !(adRequest instanceof CachingProvider) ? new CachingProvider(adRequest) : adRequest;
    // The params provider and its listener both read the wrapped adRequestProvider. Both are later
    // passed to signalsProvider under the aliases adRequestParams and paramsListener.
    adRequestParamsProvider = new AdRequestParamsFactory(adRequestProvider);
    ValueProvider adRequestParamsListener = new BinaryFactory(adRequestProvider, adRequestParamsProvider, 20);
    adRequestParamsListenerProvider = !(adRequestParamsListener instanceof CachingProvider) ? new CachingProvider(adRequestParamsListener) : adRequestParamsListener;
    PairFactory requestEvent = new PairFactory(listenerHubProvider, adRequestProvider, 13);
    requestEventProvider = (Object) requestEvent instanceof CachingProvider ? requestEvent : new CachingProvider(requestEvent);
    ValueProvider settingsExtras = container.contextExtras;
    ValueProvider stateSourceForBuilder = stateSourceProvider;
    // contextSettingsProvider is built from the same two inputs as contextExtrasProvider but by a
    // different factory. It is read by the signals provider, the request builder, the opt-out
    // setting handlers and the ad event reporter.
    contextSettingsProvider = new ContextSettingsFactory(contextModule, settingsExtras);
    renderModuleProvider = new RenderModuleFactory(renderModule);
    ValueProvider loadSignals = container.loadSignals;
    ValueProvider contextSettings = contextSettingsProvider;
    // The load signal joins container load signals, the executor, context info, request params and
    // the render module provider. It becomes the first of the 36 signal entries.
    loadSignalProvider = new QuintFactory(loadSignals, backgroundExecutor, this.contextInfoProvider, this.requestParamsProvider, renderModuleProvider, 9);
    List adapters = new ArrayList<>(1);
    List noAdapterCollections = Collections.emptyList();
    ValueProvider requestEvents = requestEventProvider;
    // This one AdapterFactory instance goes into the adapter set and is also passed directly to
    // the device info signal, attestation signal, ad request info signal and ad loader.
    AdapterFactory adapterFactory = AdapterFactories.INSTANCE;
    adapters.add(adapterFactory);
    ValueProvider listenerHubForSignals = listenerHubProvider;
    adapterSetProvider = new SetProvider(adapters, noAdapterCollections);
    this.adapterSignalProvider = new QuadFactory(backgroundExecutor, renderModuleProvider, adRequestProvider, adapterSetProvider, 27);
    ValueProvider infoState = container.sharedState;
    ValueProvider adapterSignal = this.adapterSignalProvider;
    // Request info is built from shared state, extras and params. It is wrapped so the holder
    // built next, and through it the request info signal and module listeners, all see one object.
    ValueProvider requestInfo = new factories.TernaryFactory(infoState, contextExtrasProvider, this.requestParamsProvider, 11);
    requestInfoProvider = !(requestInfo instanceof CachingProvider) ? new CachingProvider(requestInfo) : requestInfo;
    ValueProvider holderState = container.sharedState;
    DualFactory requestInfoHolder = new DualFactory(holderState, requestInfoProvider, 1);
    this.requestInfoHolderProvider = (Object) requestInfoHolder instanceof CachingProvider ? requestInfoHolder : new CachingProvider(requestInfoHolder);
    // requestInfoSignalProvider is used twice: as the first input of the request context signal
    // and as an input of the dispatcher.
    this.requestInfoSignalProvider = new RequestInfoSignalFactory(requestModule, this.requestInfoHolderProvider);
    ValueProvider requestContextSource = container.requestContext;
    // The request context signal takes five inputs, including the cached request context pair read
    // through its alias.
    this.requestContextSignalProvider = new QuintFactory(this.requestInfoSignalProvider, requestContextSource, this.requestInfoHolderProvider, cachedRequestContext, this.requestParamsProvider, 10);
    ValueProvider appSignals = container.appSignals;
    ValueProvider signalExtras = container.contextExtras;
    this.contextSignalProvider = new QuadFactory(appSignals, this.requestParamsProvider, this.contextInfoProvider, signalExtras, 22);
    ValueProvider paramsState = container.sharedState;
    ValueProvider contextSignal = this.contextSignalProvider;
    this.paramsSignalProvider = new BinaryFactory(paramsState, this.requestParamsProvider, 23);
    this.adapterListSignalProvider = new TrioFactory(backgroundExecutor, this.contextInfoProvider, adapterSetProvider, 9);
    // Many locals from here to the signal list are aliases of fields assigned nearby. The list
    // below mixes fields and aliases, and both refer to the same provider objects.
    ValueProvider deviceInfo = container.deviceInfo;
    ValueProvider adapterListSignal = this.adapterListSignalProvider;
    ValueProvider deviceSettings = container.deviceSettings;
    ValueProvider requestContextSignal = this.requestContextSignalProvider;
    ValueProvider deviceStorage = container.deviceStorage;
    ValueProvider loadSignal = loadSignalProvider;
    ValueProvider paramsSignal = this.paramsSignalProvider;
    this.deviceSignalProvider = new QuadFactory(backgroundExecutor, deviceInfo, deviceSettings, deviceStorage, 23);
    adRequestSignalProvider = new DualFactory(adRequestProvider, backgroundExecutor, 26);
    adapterSetSignalProvider = new UnarySignalFactory(adapterSetProvider, 0);
    this.requestOptionsProvider = new RequestOptionsFactory(requestModule);
    this.requestOptionsSignalProvider = new BinaryFactory(backgroundExecutor, this.requestOptionsProvider, 26);
    this.contextInfoSignalProvider = new PairFactory(this.contextInfoProvider, backgroundExecutor, 19);
    this.paramsListenerSignalProvider = new DualFactory(adRequestParamsProvider, adRequestParamsListenerProvider, 28);
    ValueProvider adRequestParams = adRequestParamsProvider;
    ValueProvider paramsListener = adRequestParamsListenerProvider;
    // The timeout signal wraps the provider passed through ofNullable.
    this.timeoutSignalProvider = new UnarySignalFactory(timeout, 1);
    ValueProvider extrasExecutor = container.networkExecutor;
    ValueProvider paramsListenerSignal = this.paramsListenerSignalProvider;
    ValueProvider contextInfoSignal = this.contextInfoSignalProvider;
    ValueProvider timeoutSignal = this.timeoutSignalProvider;
    extrasSignalProvider = new QuadFactory(backgroundExecutor, this.requestParamsProvider, extrasExecutor, contextExtrasProvider, 24);
    this.appInfoSignalProvider = new PairFactory(backgroundExecutor, this.contextInfoProvider, 18);
    ValueProvider storage = container.storage;
    ValueProvider storageSource = new TrioFactory(storage, this.contextInfoProvider, backgroundExecutor, 0);
    // Storage is wrapped so its signal provider reuses one storage object.
    storageProvider = !(storageSource instanceof CachingProvider) ? new CachingProvider(storageSource) : storageSource;
    this.storageSignalProvider = new PairFactory(storageProvider, backgroundExecutor, 17);
    ValueProvider contextInfo = this.contextInfoProvider;
    ServiceComponent service = this.container;
    ValueProvider signalExecutor = service.networkExecutor;
    this.networkSignalProvider = new TrioFactory(backgroundExecutor, contextInfo, signalExecutor, 11);
    this.screenSignalProvider = new PairFactory(backgroundExecutor, contextInfo, 22);
    ValueProvider screenSignal = this.screenSignalProvider;
    this.executorSignalProvider = new SingleFactory(backgroundExecutor, 25);
    ValueProvider location = service.location;
    ValueProvider executorSignal = this.executorSignalProvider;
    ValueProvider networkSignal = this.networkSignalProvider;
    this.locationSignalProvider = new TrioFactory(location, backgroundExecutor, contextInfo, 10);
    this.batterySignalProvider = new SingleFactory(backgroundExecutor, 24);
    ValueProvider browserSettings = service.browserSettings;
    ValueProvider batterySignal = this.batterySignalProvider;
    this.browserSignalProvider = new DualFactory(backgroundExecutor, browserSettings, 27);
    ValueProvider extras = service.contextExtras;
    ValueProvider browserSignal = this.browserSignalProvider;
    contextExtrasSignalProvider = new DualFactory(backgroundExecutor, extras, 24);
    ValueProvider deviceInfoSource = service.deviceInfo;
    factories.UnaryFactory deviceInfoFactory = new factories.UnaryFactory(deviceInfoSource, 27);
    // deviceInfoProvider is wrapped once and read twice: by the device info signal and by
    // deviceInfoListenerProvider for the RTB renderer.
    deviceInfoProvider = (Object) deviceInfoFactory instanceof CachingProvider ? deviceInfoFactory : new CachingProvider(deviceInfoFactory);
    ServiceComponent deviceService = this.container;
    ValueProvider deviceExecutor = deviceService.mainExecutor;
    ValueProvider contextExtrasSignal = contextExtrasSignalProvider;
    ValueProvider deviceExtras = deviceService.deviceExtras;
    ValueProvider locationSignal = this.locationSignalProvider;
    ValueProvider requestParams = this.requestParamsProvider;
    ValueProvider storageSignal = this.storageSignalProvider;
    ValueProvider deviceDetails = deviceService.deviceInfo;
    ValueProvider appInfoSignal = this.appInfoSignalProvider;
    // The device info signal is built from eight inputs: two executors, the adapter factory,
    // device extras, ad request, params, the wrapped device info and the container's raw device
    // info.
    deviceInfoSignalProvider = new OctFactory(backgroundExecutor, deviceExecutor, adapterFactory, deviceExtras, adRequestProvider, requestParams, deviceInfoProvider, deviceDetails, 1);
    ValueProvider audioContext = this.contextInfoProvider;
    audioSignalProvider = new PairFactory(backgroundExecutor, audioContext, 21);
    signingConfigProvider = InstanceProvider.ofNullable(requestSigningConfig);
    ValueProvider audioSignal = audioSignalProvider;
    signingSignalProvider = new SingleFactory(signingConfigProvider, 22);
    ValueProvider deviceInfoSignal = deviceInfoSignalProvider;
    userAgentSignalProvider = new BinaryFactory(userAgentProvider, schedulerProvider, 27);
    ValueProvider attestation = deviceService.attestation;
    ValueProvider userAgentSignal = userAgentSignalProvider;
    attestationSignalProvider = new QuadFactory(backgroundExecutor, attestation, requestParams, adapterFactory, 26);
    ValueProvider displayInfoSource = deviceService.displayInfo;
    ValueProvider attestationSignal = attestationSignalProvider;
    displaySignalProvider = new PairFactory(backgroundExecutor, displayInfoSource, 20);
    ValueProvider requestExecutor = deviceService.mainExecutor;
    ValueProvider requestTracking = deviceService.trackingConfig;
    ValueProvider signingSignal = signingSignalProvider;
    ValueProvider displaySignal = displaySignalProvider;
    // The ad request info signal takes six inputs, including the container tracking config read
    // through the alias requestTracking.
    adRequestInfoSignalProvider = new SextFactory(backgroundExecutor, requestExecutor, adapterFactory, adRequestProvider, requestParams, requestTracking, 4);
    paramsInfoSignalProvider = new BinaryFactory(backgroundExecutor, requestParams, 25);
    ValueProvider stateExtras = deviceService.contextExtras;
    ValueProvider stateExecutor = deviceService.mainExecutor;
    contextStateSignalProvider = new QuadFactory(audioContext, stateExtras, stateExecutor, backgroundExecutor, 25);
    ValueProvider consent = deviceService.consent;
    consentSignalProvider = new TrioFactory(backgroundExecutor, requestParams, consent, 8);
    packageSignalProvider = new factories.UnaryFactory(audioContext, 29);
    // The capacity of 36 matches the 36 adds that follow. Two of them, appSignals and
    // packageSignals, come straight from the container rather than from providers built here.
    List signals = new ArrayList<>(36);
    List noSignalCollections = Collections.emptyList();
    signals.add(loadSignal);
    signals.add(adapterSignal);
    signals.add(requestContextSignal);
    signals.add(contextSignal);
    signals.add(paramsSignal);
    signals.add(adapterListSignal);
    signals.add(this.deviceSignalProvider);
    signals.add(adRequestSignalProvider);
    signals.add(adapterSetSignalProvider);
    signals.add(this.requestOptionsSignalProvider);
    signals.add(contextInfoSignal);
    signals.add(paramsListenerSignal);
    signals.add(timeoutSignal);
    signals.add(extrasSignalProvider);
    signals.add(appInfoSignal);
    signals.add(storageSignal);
    signals.add(networkSignal);
    signals.add(this.container.appSignals);
    signals.add(screenSignal);
    signals.add(this.container.packageSignals);
    signals.add(executorSignal);
    signals.add(locationSignal);
    signals.add(batterySignal);
    signals.add(browserSignal);
    signals.add(contextExtrasSignal);
    signals.add(deviceInfoSignal);
    signals.add(audioSignal);
    signals.add(signingSignal);
    signals.add(userAgentSignal);
    signals.add(attestationSignal);
    signals.add(displaySignal);
    signals.add(adRequestInfoSignalProvider);
    signals.add(paramsInfoSignalProvider);
    signals.add(contextStateSignalProvider);
    signals.add(consentSignalProvider);
    signals.add(packageSignalProvider);
    // signalSetProvider holds only individual entries, since its collection list is empty.
    signalSetProvider = new SetProvider(signals, noSignalCollections);
    ValueProvider flags = this.container.flags;
    // flagProvider is wrapped once and read by the signal collector, ad loader, banner view,
    // banner loader and click handler.
    FlagFactory flagFactory = new FlagFactory(flags, 0);
    flagProvider = (Object) flagFactory instanceof CachingProvider ? flagFactory : new CachingProvider(flagFactory);
    ServiceComponent signalService = this.container;
    ValueProvider signalContext = signalService.applicationContext;
    ValueProvider signalSettings = signalService.signalSettings;
    // The signal collector joins the application context, the executor, the 36-entry signal set,
    // the flags and the container's signal settings.
    signalCollectorProvider = new SignalCollectorFactory(signalContext, backgroundExecutor, signalSetProvider, flagProvider, signalSettings);
    ValueProvider collectorExecutor = signalService.networkExecutor;
    SignalTimeoutFactory signalTimeoutFactory = SignalTimeouts.INSTANCE;
    // signalsProvider is where the request path meets signal collection. It takes ten inputs and
    // feeds both the request builder and the banner ad, so it must be assigned before either.
    signalsProvider = new SignalsFactory(listenerHubForSignals, collectorExecutor, adRequestParams, this.loadStateProvider, signalTimeoutFactory, paramsListener, requestEvents, contextSettings, userAgentProvider, signalCollectorProvider);
    ValueProvider stateContext = this.contextInfoProvider;
    stateInfoProvider = new StateInfoFactory(stateContext);
    ValueProvider stateStore = signalService.stateStore;
    stateStoreProvider = new StateStoreFactory(stateInfoProvider, stateStore);
    // The request builder reads the signals, the state source, the state store and the context
    // settings. It is then wrapped, paired with context settings and cached twice: as
    // cachedRequestBuilderProvider and as its executor listener.
    requestBuilderProvider = new RequestBuilderFactory(stateContext, signalsProvider, stateSourceForBuilder, stateStoreProvider, contextSettings);
    ValueProvider cachedRequestBuilder = new PairFactory(requestBuilderProvider, contextSettings, 15);
    cachedRequestBuilderProvider = !(cachedRequestBuilder instanceof CachingProvider) ? new CachingProvider(cachedRequestBuilder) : cachedRequestBuilder;
    ValueProvider requestBuilderListener = new PairFactory(cachedRequestBuilderProvider, backgroundExecutor, 14);
    requestBuilderListenerProvider = !(requestBuilderListener instanceof CachingProvider) ? new CachingProvider(requestBuilderListener) : requestBuilderListener;
    // Capacities 5 and 2 match the five individual and two collection entries added below.
    // Individual entries keep the order banner request, retrying network, render tracking, display
    // listener, request builder listener.
    List adListeners = new ArrayList<>(5);
    List adListenerCollections = new ArrayList<>(2);
    adListeners.add(this.bannerRequestProvider);
    adListeners.add(this.retryingNetworkProvider);
    adListeners.add(this.renderTrackingProvider);
    adListenerCollections.add(this.viewListenerProvider);
    adListenerCollections.add(configListenerProvider);
    adListeners.add(displayListenerProvider);
    adListeners.add(requestBuilderListenerProvider);
    adListenerSetProvider = new SetProvider(adListeners, adListenerCollections);
    // Uses the same factory class as bannerRequestProvider, but with config and the full ad
    // listener set. The wrapped result is what adListenerHub() returns and what the delay renderer
    // and banner loader receive.
    ListenerHubFactory adListenerHub = new ListenerHubFactory(config, adListenerSetProvider);
    adListenerHubProvider = (Object) adListenerHub instanceof CachingProvider ? adListenerHub : new CachingProvider(adListenerHub);
    ServiceComponent loaderService = this.container;
    ValueProvider loaderTracking = loaderService.trackingConfig;
    ValueProvider loaderExecutor = loaderService.networkExecutor;
    // The ad loader takes eight inputs, including the adapter factory, the flags and the header
    // provider, and becomes the first argument of the banner ad.
    adLoaderProvider = new AdLoaderFactory(loaderTracking, this.contextInfoProvider, loaderExecutor, this.requestParamsProvider, backgroundExecutor, adapterFactory, flagProvider, this.headerProvider);
    ValueProvider measurement = loaderService.measurement;
    this.measurementNpaHandlerProvider = new SingleFactory(measurement, 3);
    // Sized for its single entry. The handler registry reads this map and the settings map
    // together.
    LinkedHashMap measurementHandlers = new LinkedHashMap<>(util.HashCapacity.forSize(1));
    measurementHandlers.put("setAppMeasurementNPA", this.measurementNpaHandlerProvider);
    this.measurementHandlerMapProvider = new MapProvider(measurementHandlers);
    this.cookieHandlerProvider = new factories.UnaryFactory(adRequestProvider, 6);
    ValueProvider renderBrowserSettings = this.container.browserSettings;
    this.renderInBrowserHandlerProvider = new SingleFactory(renderBrowserSettings, 2);
    ValueProvider contentUrlOptOut = new factories.UnaryFactory(contextSettingsProvider, 2);
    contentUrlOptOutHandlerProvider = !(contentUrlOptOut instanceof CachingProvider) ? new CachingProvider(contentUrlOptOut) : contentUrlOptOut;
    this.contentVerticalOptOutHandlerProvider = new factories.UnaryFactory(contextSettingsProvider, 3);
    consentConfigHandlerProvider = new SingleFactory(this.contextInfoProvider, 1);
    ServiceComponent handlerService = this.container;
    ValueProvider inspectorDisplay = handlerService.displayInfo;
    this.inspectorGestureHandlerProvider = new factories.UnaryFactory(inspectorDisplay, 4);
    ValueProvider testModeDisplay = handlerService.displayInfo;
    this.testModeHandlerProvider = new factories.UnaryFactory(testModeDisplay, 7);
    ValueProvider policyDisplay = handlerService.displayInfo;
    this.policyViolationsHandlerProvider = new factories.UnaryFactory(policyDisplay, 5);
    // forSize(8) matches the eight keys put below. Callers find each handler by its exact string
    // key, so renaming a key here breaks lookups that still use the old string. Of these handlers,
    // only the content URL opt-out one is wrapped in CachingProvider.
    LinkedHashMap settingHandlers = new LinkedHashMap<>(util.HashCapacity.forSize(8));
    settingHandlers.put("setCookie", this.cookieHandlerProvider);
    settingHandlers.put("setRenderInBrowser", this.renderInBrowserHandlerProvider);
    settingHandlers.put("contentUrlOptedOutSetting", contentUrlOptOutHandlerProvider);
    settingHandlers.put("contentVerticalOptedOutSetting", this.contentVerticalOptOutHandlerProvider);
    settingHandlers.put("setAppMeasurementConsentConfig", consentConfigHandlerProvider);
    settingHandlers.put("setInspectorGesture", this.inspectorGestureHandlerProvider);
    settingHandlers.put("setTestMode", this.testModeHandlerProvider);
    settingHandlers.put("setPolicyViolations", this.policyViolationsHandlerProvider);
    settingHandlerMapProvider = new MapProvider(settingHandlers);
    // The handler registry combines the measurement map and the settings map and is passed to the
    // banner ad.
    handlerRegistryProvider = new HandlerRegistryFactory(this.measurementHandlerMapProvider, settingHandlerMapProvider);
    ServiceComponent rendererService = this.container;
    ValueProvider rendererConfig = ServiceComponent.rendererConfigOf(rendererService);
    ValueProvider rendererSettings = ServiceComponent.rendererSettingsOf(rendererService);
    ValueProvider rendererState = ServiceComponent.rendererStateOf(rendererService);
    ValueProvider rendererTracker = ServiceComponent.rendererTrackerOf(rendererService);
    // The renderer context is built from four values taken through static ServiceComponent
    // accessors, not from public fields.
    this.rendererContextProvider = new RendererContextFactory(rendererConfig, rendererSettings, rendererState, rendererTracker);
    // From here on the constructor wraps providers with CachingProvider.wrap instead of writing
    // the inline instanceof test.
    this.clockProvider = CachingProvider.wrap(ClockSourceFactory.INSTANCE);
    ServiceComponent clientService = this.container;
    ValueProvider clientSettings = ServiceComponent.clientSettingsOf(clientService);
    ValueProvider clientState = ServiceComponent.clientStateOf(clientService);
    // The renderer client is read by both the dispatcher and the banner loader, so it must be
    // assigned before either.
    this.rendererClientProvider = CachingProvider.wrap(new RendererClientFactory(config, clientSettings, this.rendererContextProvider, this.clockProvider, clientState));
    this.requestExtrasProvider = new RequestExtrasFactory(requestModule);
    ServiceComponent dispatcherService = this.container;
    ValueProvider webViewSettings = ServiceComponent.webViewSettingsOf(dispatcherService);
    ValueProvider webViewState = ServiceComponent.webViewStateOf(dispatcherService);
    ValueProvider dispatcherClientSettings = ServiceComponent.clientSettingsOf(dispatcherService);
    ValueProvider webViewConfig = ServiceComponent.webViewConfigOf(dispatcherService);
    // The dispatcher joins eight inputs, including the renderer client and request info signal. It
    // is read back through the local dispatcher when the banner loader is built.
    this.dispatcherProvider = CachingProvider.wrap(new OctFactory(this.rendererClientProvider, webViewSettings, this.requestInfoSignalProvider, webViewState, adRequestProvider, this.requestExtrasProvider, dispatcherClientSettings, webViewConfig, 3));
    // Lets the RTB context, the first-party banner and delay renderer, and the third-party and
    // custom renderers receive this component as an ordinary provider input.
    this.selfProvider = InstanceProvider.of(self);
    this.rtbBannerContextProvider = new RtbBannerContextFactory(adRequestProvider, this.selfProvider);
    deviceInfoListenerProvider = new DeviceInfoListenerFactory(deviceInfoProvider);
    ServiceComponent bannerService = this.container;
    ValueProvider bannerRegistry = ServiceComponent.bannerRegistryOf(bannerService);
    // The RTB renderer joins the listener hub, the container banner registry, the RTB banner
    // context and the device info listener.
    rtbRendererBannerProvider = new QuadFactory(listenerHubProvider, bannerRegistry, this.rtbBannerContextProvider, deviceInfoListenerProvider, 2);
    ValueProvider bannerSettings = ServiceComponent.bannerSettingsOf(bannerService);
    ValueProvider bannerState = ServiceComponent.bannerStateOf(bannerService);
    ValueProvider selfSource = this.selfProvider;
    this.bannerViewProvider = CachingProvider.wrap(new QuadFactory(this.contextInfoProvider, bannerSettings, bannerState, flagProvider, 0));
    threadProvider = new ThreadProviderFactory(threadConfig);
    WebViewFactory webViewFactory = WebViewFactories.defaultFactory();
    ServiceComponent webViewService = this.container;
    ValueProvider bannerWebViewConfig = ServiceComponent.webViewConfigOf(webViewService);
    ValueProvider bannerWebViewSettings = ServiceComponent.webViewSettingsOf(webViewService);
    ValueProvider bannerStorage = ServiceComponent.bannerStorageOf(webViewService);
    // The banner web view takes eight inputs, among them the default web view factory, the banner
    // view, the shared network provider and the thread provider.
    bannerWebViewProvider = CachingProvider.wrap(new OctFactory(webViewFactory, adRequestProvider, bannerWebViewConfig, this.bannerViewProvider, bannerWebViewSettings, bannerStorage, this.networkProvider, threadProvider, 0));
    ValueProvider optionsSettings = ServiceComponent.webViewSettingsOf(this.container);
    ValueProvider clockSource = this.clockProvider;
    bannerOptionsProvider = CachingProvider.wrap(new factories.TernaryFactory(adRequestProvider, optionsSettings, this.requestParamsProvider, 16));
    ServiceComponent firstPartyService = this.container;
    ValueProvider bannerContext = ServiceComponent.bannerContextOf(firstPartyService);
    ValueProvider bannerParams = this.requestParamsProvider;
    // The first-party banner reads this component through selfSource. The assignment inside the
    // next argument list stores it as firstPartyBanner, so the delay renderer and the first-party
    // renderer banner receive the same provider.
    this.firstPartyBannerProvider = new FirstPartyBannerFactory(selfSource, adRequestProvider, bannerContext, bannerWebViewProvider, bannerParams, bannerOptionsProvider);
    ValueProvider delaySettings = ServiceComponent.bannerSettingsOf(firstPartyService);
    ValueProvider firstPartyBanner;
    firstPartyDelayBannerRendererProvider = new DelayBannerRendererFactory(selfSource, firstPartyBanner = this.firstPartyBannerProvider, adListenerHubProvider, delaySettings, backgroundExecutor);
    // Takes request params plus both the delay renderer and the plain first-party banner as its
    // two renderer inputs.
    firstPartyRendererBannerProvider = new factories.TernaryFactory(bannerParams, firstPartyDelayBannerRendererProvider, firstPartyBanner, 8);
    switchConditionProvider = new SwitchConditionFactory(bannerParams);
    requestTypeProvider = new RequestTypeFactory(requestModule);
    videoOptionsProvider = new VideoOptionsFactory(videoConfig);
    configOptionsProvider = new ConfigOptionsFactory(config);
    adModuleOptionsProvider = new AdModuleOptionsFactory(adModule);
    threadExecutorProvider = CachingProvider.wrap(new ThreadExecutorFactory(threadConfig));
    ServiceComponent recursiveService = this.container;
    ValueProvider recursiveContext = ServiceComponent.rendererContextOf(recursiveService);
    ValueProvider dispatcher = this.dispatcherProvider;
    // The recursive renderer is built from eight inputs, including the request type, video, config
    // and ad module options and the wrapped thread executor.
    recursiveRendererBannerProvider = new RecursiveRendererFactory(recursiveContext, requestTypeProvider, videoOptionsProvider, configOptionsProvider, adModuleOptionsProvider, threadProvider, renderModuleProvider, threadExecutorProvider);
    ValueProvider thirdPartyRequest = adRequestProvider;
    ValueProvider thirdPartyContext = ServiceComponent.bannerContextOf(recursiveService);
    ValueProvider thirdPartySelf;
    // thirdPartySelf is assigned inside the argument list and is the same object as selfSource and
    // selfProvider. The custom renderer reuses it.
    thirdPartyBannerContextProvider = new TrioFactory(thirdPartyRequest, thirdPartySelf = selfSource, thirdPartyContext, 2);
    ValueProvider thirdPartyHub = listenerHubProvider;
    ValueProvider thirdPartyRegistry = ServiceComponent.bannerRegistryOf(recursiveService);
    ValueProvider thirdPartySettings = ServiceComponent.thirdPartySettingsOf(recursiveService);
    thirdPartyRendererBannerProvider = new ThirdPartyRendererFactory(thirdPartyHub, thirdPartyRegistry, thirdPartySettings, thirdPartyBannerContextProvider);
    // The switcher takes the switch condition from request params plus the recursive renderer and
    // the third-party renderer, in that order.
    recursiveRendererSwitcherProvider = new factories.TernaryFactory(switchConditionProvider, recursiveRendererBannerProvider, thirdPartyRendererBannerProvider, 9);
    customRendererOptionsProvider = new CustomRendererOptionsFactory(videoConfig);
    ValueProvider customRegistry = ServiceComponent.bannerRegistryOf(recursiveService);
    // The custom renderer reuses the third-party aliases, which are the same ad request, self and
    // listener hub providers, along with its own options from videoConfig.
    customRendererProvider = new QuintFactory(thirdPartyRequest, thirdPartySelf, thirdPartyHub, customRegistry, customRendererOptionsProvider, 8);
    // builder(7) matches the seven names put next. Each renderer is reached by its string key, so
    // a new renderer needs both a provider and a key here.
    MapProviderBuilder renderers = MapProvider.builder(7);
    renderers.put("RtbRendererBanner", rtbRendererBannerProvider);
    renderers.put("FirstPartyRendererBanner", firstPartyRendererBannerProvider);
    renderers.put("RecursiveRendererSwitcher", recursiveRendererSwitcherProvider);
    renderers.put("ThirdPartyRendererBanner", thirdPartyRendererBannerProvider);
    renderers.put("FirstPartyDelayBannerRenderer", firstPartyDelayBannerRendererProvider);
    renderers.put("CustomRenderer", customRendererProvider);
    renderers.put("RecursiveRendererBanner", recursiveRendererBannerProvider);
    rendererMapProvider = renderers.build();
    // The renderer registry wraps the name-keyed renderer map and is handed to the banner loader.
    rendererRegistryProvider = CachingProvider.wrap(new factories.UnaryFactory(rendererMapProvider, 10));
    ServiceComponent loaderStateService = this.container;
    ValueProvider loaderClientState = ServiceComponent.clientStateOf(loaderStateService);
    ValueProvider loaderBannerSettings = ServiceComponent.bannerSettingsOf(loaderStateService);
    // The banner loader joins eleven inputs: both listener hubs, the renderer client, the
    // dispatcher, the renderer registry, flags, clock and settings.
    bannerLoaderProvider = new BannerLoaderFactory(this.contextInfoProvider, listenerHubProvider, this.rendererClientProvider, adListenerHubProvider, dispatcher, loaderClientState, rendererRegistryProvider, backgroundExecutor, loaderBannerSettings, clockSource, flagProvider);
    requestInfoListenerProvider = new ModuleEventFactory(eventModule, this.requestInfoHolderProvider, 1);
    BackgroundExecutorProvider executor;
    // executor is assigned here inside the argument list and is the same object as
    // backgroundExecutor. Every later use of executor and bannerExecutor passes that single
    // instance.
    networkListenerProvider = CachingProvider.wrap(new BinaryFactory(delayedNetworkProvider, executor = backgroundExecutor, 14));
    // builder(2, 0) is followed by two calls to i and none to c. In the same way, the ad event
    // builder uses (7, 2) with seven i and two c calls, the video builder (0, 2) with two c calls,
    // and the web view builder (0, 1) with one c call.
    com.google.android.gms.internal.ads.v2_2 loadListeners = SetProvider.builder(2, 0);
    loadListeners.i(requestInfoListenerProvider);
    loadListeners.i(networkListenerProvider);
    loadListenerSetProvider = loadListeners.j();
    loadListenerProvider = CachingProvider.wrap(new factories.UnaryFactory(loadListenerSetProvider, 17));
    // Wraps a null value and is passed to the banner ad through the alias absent.
    nullProvider = InstanceProvider.ofNullable(null);
    ServiceComponent impressionService = this.container;
    ValueProvider impressionConfig = ServiceComponent.impressionConfigOf(impressionService);
    impressionContextProvider = new ImpressionContextFactory(impressionConfig);
    ValueProvider reporterConfig = ServiceComponent.impressionConfigOf(impressionService);
    ValueProvider reporterContext = ServiceComponent.bannerContextOf(impressionService);
    ImpressionSettings impressionSettings = ImpressionDefaults.INSTANCE;
    ValueProvider reporterSettings = ServiceComponent.impressionSettingsOf(impressionService);
    ValueProvider reporterState = ServiceComponent.impressionStateOf(impressionService);
    ValueProvider reporterStorage = ServiceComponent.impressionStorageOf(impressionService);
    ImpressionClock impressionClock = ImpressionClocks.INSTANCE;
    ValueProvider reporterEvents = ServiceComponent.eventSettingsOf(impressionService);
    // The impression reporter takes ten arguments, including the defaults and clock singletons.
    // The impression provider and the click reporter both read it, so it must come before both.
    impressionReporterProvider = new factories.ImpressionReporterFactory(reporterConfig, reporterContext, executor, impressionSettings, reporterSettings, reporterState, reporterStorage, impressionClock, reporterEvents, 2);
    impressionProvider = new ImpressionFactory(executor, impressionContextProvider, impressionReporterProvider);
    clickContextProvider = new ClickContextFactory(adRequestProvider);
    ClickSettings clickSettings = ClickDefaults.INSTANCE;
    this.clickReporterProvider = new ClickReporterFactory(clickSettings, executor, clickContextProvider, impressionReporterProvider);
    ValueProvider clickBannerSettings = ServiceComponent.bannerSettingsOf(impressionService);
    clickHandlerProvider = new ClickHandlerFactory(this.contextInfoProvider, this.requestParamsProvider, this.clickReporterProvider, executor, clickBannerSettings, stateSourceProvider, flagProvider, 1);
    // builder(1) is sized for the single click handler added next. The resulting set is the first
    // input of the click dispatcher.
    ProviderSetBuilder clickHandlers = ProviderSets.builder(1);
    clickHandlers.add(clickHandlerProvider);
    clickHandlerSetProvider = clickHandlers.build();
    this.eventRequestInfoProvider = new ModuleListenerFactory(eventModule, this.requestInfoHolderProvider, 1);
    networkEventProvider = CachingProvider.wrap(new DualFactory(delayedNetworkProvider, executor, 16));
    ServiceComponent eventService = this.container;
    ValueProvider eventWebViewSettings = ServiceComponent.webViewSettingsOf(eventService);
    ValueProvider eventState = ServiceComponent.eventStateOf(eventService);
    ValueProvider eventSettings = ServiceComponent.eventSettingsOf(eventService);
    // The ad event reporter joins context info, params, web view settings, context settings and
    // the container's event state and settings. The adEventListenerProvider built from
    // listenerModule wraps it.
    this.adEventReporterProvider = CachingProvider.wrap(new SextFactory(this.contextInfoProvider, this.requestParamsProvider, eventWebViewSettings, contextSettingsProvider, eventState, eventSettings, 0));
    adEventListenerProvider = CachingProvider.wrap(new AdEventListenerFactory(listenerModule, this.adEventReporterProvider));
    headerRenderEventProvider = CachingProvider.wrap(new factories.TernaryFactory(this.headerEventProvider, executor, renderEventProvider, 25));
    this.viewEventProvider = new ViewListenerFactory(viewModule, this.viewTrackerProvider, executor, 4);
    this.configEventProvider = new ConfigEventFactory(config, 7);
    displayEventProvider = new BinaryFactory(this.displayProvider, executor, 18);
    ValueProvider storageSettings = ServiceComponent.storageSettingsOf(this.container);
    ValueProvider impression = impressionProvider;
    storageEventSourceProvider = new StorageEventFactory(this.contextInfoProvider, storageSettings);
    storageEventProvider = CachingProvider.wrap(new DualFactory(storageEventSourceProvider, executor, 21));
    threadEventProvider = CachingProvider.wrap(new factories.ThreadEventFactory(threadConfig));
    ValueProvider loadListener = loadListenerProvider;
    ValueProvider absent = nullProvider;
    // The nine sources in this set are the inputs of the ad event dispatcher, which in turn feeds
    // the click dispatcher.
    com.google.android.gms.internal.ads.v2_2 adEventListeners = SetProvider.builder(7, 2);
    adEventListeners.i(this.eventRequestInfoProvider);
    adEventListeners.i(networkEventProvider);
    adEventListeners.i(adEventListenerProvider);
    adEventListeners.i(headerRenderEventProvider);
    adEventListeners.c(this.viewEventProvider);
    adEventListeners.c(this.configEventProvider);
    adEventListeners.i(displayEventProvider);
    adEventListeners.i(storageEventProvider);
    adEventListeners.i(threadEventProvider);
    this.adEventListenerSetProvider = adEventListeners.j();
    this.adEventDispatcherProvider = new EventDispatcherFactory(this.adEventListenerSetProvider);
    // The click dispatcher receives both the click handler set and the ad event dispatcher, so
    // clicks reach every listener in the nine-source event set.
    clickDispatcherProvider = new ClickDispatcherFactory(clickHandlerSetProvider, executor, this.adEventDispatcherProvider);
    BackgroundExecutorProvider bannerExecutor;
    // The top of the graph. Twelve providers go in here, from the ad loader and signals to the
    // null provider and click dispatcher, and bannerAd() returns this provider's value. The
    // assignment inside the argument list makes bannerExecutor the shared background executor.
    bannerAdProvider = CachingProvider.wrap(new BannerAdFactory(adLoaderProvider, this.requestParamsProvider, listenerHubProvider, handlerRegistryProvider, bannerLoaderProvider, loadListener, absent, impression, signalsProvider, bannerExecutor = executor, clickDispatcherProvider, this.clockProvider, 1));
    ValueProvider viewTrackers = this.viewTrackerProvider;
    // None of the providers from here to the end is passed into bannerAdProvider. They are only
    // stored in public fields, grouped by event: click, impression, open, close, failure, video,
    // pause, visibility, layout, web view and gesture.
    this.viewClickListenerProvider = new ViewListenerFactory(viewModule, viewTrackers, bannerExecutor, 2);
    configClickListenerProvider = new ConfigEventFactory(config, 0);
    ValueProvider infoHolder = this.requestInfoHolderProvider;
    moduleClickListenerProvider = new ModuleListenerFactory(eventModule, infoHolder, 0);
    viewImpressionListenerProvider = new ViewListenerFactory(viewModule, viewTrackers, bannerExecutor, 0);
    configImpressionListenerProvider = new ConfigEventFactory(config, 4);
    moduleImpressionListenerProvider = new ModuleCallbackFactory(eventModule, infoHolder, 0);
    // The impression, open and failure listeners each wrap the shared delayed network provider
    // again, with integers 13, 15 and 8.
    networkImpressionListenerProvider = CachingProvider.wrap(new BinaryFactory(delayedNetworkProvider, bannerExecutor, 13));
    viewOpenListenerProvider = new ViewListenerFactory(viewModule, this.viewTrackerProvider, bannerExecutor, 6);
    configOpenListenerProvider = new ConfigEventFactory(config, 2);
    moduleOpenListenerProvider = new ModuleEventFactory(eventModule, this.requestInfoHolderProvider, 0);
    networkOpenListenerProvider = CachingProvider.wrap(new DualFactory(delayedNetworkProvider, bannerExecutor, 15));
    viewCloseListenerProvider = new ViewListenerFactory(viewModule, this.viewTrackerProvider, bannerExecutor, 7);
    configCloseListenerProvider = new ConfigListenerFactory(config, 3);
    configLeaveListenerProvider = new ConfigListenerFactory(config, 6);
    configRewardListenerProvider = new ConfigEventFactory(config, 9);
    configAppEventListenerProvider = new ConfigEventFactory(config, 8);
    moduleFailureListenerProvider = CachingProvider.wrap(new ModuleCallbackFactory(eventModule, this.requestInfoHolderProvider, 1));
    networkFailureListenerProvider = CachingProvider.wrap(new PairFactory(delayedNetworkProvider, bannerExecutor, 8));
    renderFailureListenerProvider = CachingProvider.wrap(new factories.TernaryFactory(this.headerEventProvider, bannerExecutor, renderEventProvider, 27));
    // The request failure listener reuses the cached request builder instead of building a new
    // one.
    requestFailureListenerProvider = CachingProvider.wrap(new DualFactory(cachedRequestBuilderProvider, bannerExecutor, 23));
    configMetadataListenerProvider = new ConfigEventFactory(config, 6);
    viewVideoListenerProvider = new ViewListenerFactory(viewModule, this.viewTrackerProvider, bannerExecutor, 5);
    configVideoListenerProvider = new ConfigListenerFactory(config, 7);
    com.google.android.gms.internal.ads.v2_2 videoListeners = SetProvider.builder(0, 2);
    videoListeners.c(viewVideoListenerProvider);
    videoListeners.c(configVideoListenerProvider);
    videoListenerSetProvider = videoListeners.j();
    // Wraps the two-entry video listener set, whose two entries are the view and config video
    // listeners.
    videoListenerProvider = CachingProvider.wrap(new factories.UnaryFactory(videoListenerSetProvider, 16));
    configPauseListenerProvider = new ConfigEventFactory(config, 1);
    publisherListenerProvider = new PublisherListenerFactory(config);
    configResumeListenerProvider = new ConfigEventFactory(config, 3);
    adModuleLifecycleListenerProvider = new AdModuleLifecycleFactory(adModule);
    viewVisibilityListenerProvider = new ViewListenerFactory(viewModule, this.viewTrackerProvider, bannerExecutor, 3);
    configVisibilityListenerProvider = new ConfigListenerFactory(config, 4);
    configPositionListenerProvider = new ConfigListenerFactory(config, 0);
    placementListenerProvider = new PlacementListenerFactory(config);
    configLayoutListenerProvider = new ConfigEventFactory(config, 5);
    this.displayLayoutListenerProvider = new DualFactory(this.displayProvider, bannerExecutor, 19);
    adModuleLayoutListenerProvider = new AdModuleLayoutFactory(adModule);
    this.configWebViewListenerProvider = new ConfigListenerFactory(config, 5);
    com.google.android.gms.internal.ads.v2_2 webViewListeners = SetProvider.builder(0, 1);
    webViewListeners.c(this.configWebViewListenerProvider);
    this.webViewListenerSetProvider = webViewListeners.j();
    // Wraps the one-entry web view listener set built from the config web view listener.
    webViewListenerProvider = CachingProvider.wrap(new SingleFactory(this.webViewListenerSetProvider, 9));
    this.configSwipeListenerProvider = new ConfigListenerFactory(config, 8);
    configGestureListenerProvider = new ConfigListenerFactory(config, 1);
  }

  @Override
  public final AdLoaderComponent newAdLoaderComponent(com.google.android.gms.internal.ads.z0_2 adRequestModule, AdLoaderModule adLoaderModule) {
    // Passes the container and this component, so a new ad loader component reaches these provider
    // fields rather than building its own copies.
    return new AdLoaderComponentImpl(container, self, adRequestModule, adLoaderModule);
  }

  @Override
  public final components.RendererSubcomponent newRendererSubcomponent(com.google.android.gms.internal.ads.z0_2 adRequestModule, com.google.android.gms.internal.ads.v2_2 subcomponentModule) {
    // Like the ad loader factory method, it shares the container and this component with the new
    // subcomponent.
    return new components.RendererSubcomponent(container, self, adRequestModule, subcomponentModule);
  }

  @Override
  public final BannerAd bannerAd() {
    // The cast is checked only at run time, so a provider returning another type throws
    // ClassCastException here. The constructor wrapped bannerAdProvider with CachingProvider.wrap.
    return (BannerAd) bannerAdProvider.get();
  }

  @Override
  public final AdListenerHub adListenerHub() {
    // Returns the hub built from config and the seven-entry ad listener set. Its provider was
    // wrapped in CachingProvider by the constructor.
    return (AdListenerHub) adListenerHubProvider.get();
  }
}
