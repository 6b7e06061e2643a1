/*
 * Builds a graph of providers that assembles ad-serving collaborators from a ServiceComponent, a
 * RendererComponent, a data module and an AdViewModule, then hands out emitters, listener and
 * handler bundles, and a presenter. The constructor creates every provider in dependency order.
 * Most providers are wrapped in CachedProvider, and listener bindings are grouped into SetProvider
 * pipelines whose merged result feeds a cached emitter binding. createEventListeners,
 * createEventHandlers, lifecycleEmitter and loadEmitter read those cached emitters.
 * activityEmitter assembles its listener collection anew on every call. createPresenter combines
 * data-module values, view-module values and emitters into a ViewAdPresenter.
 */
package ads.component;

import android.content.Context;
import android.view.View;

import factories.SingleProviderFactory;
import factories.TripleProviderFactory;
import handlers.HandlerModule;
import loading.AdLoadContext;
import modules.ClockModule;
import modules.ListenerSets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Five methods are overridden from BaseAdComponent, and activityEmitter is public as well; the
 * provider fields exist to serve these and the root binding.
 */
public final class AdServiceComponent3 extends BaseAdComponent {
    /**
     * Holds the ServiceComponent; executorProvider, settingsSource, configSource and the other
     * sources read from it are shared by many bindings, and executorProvider also supplies the
     * presenter's Executor.
     */
    public final ServiceComponent config;
    /**
     * Holds the RendererComponent; besides provider inputs it contributes most of the single
     * listeners and listener sets that the pipelines merge.
     */
    public final RendererComponent module;
    /**
     * Created in the constructor with argument 2 and passed to requestSource, networkInfoSource
     * and consentProvider.
     */
    public final com.google.android.gms.internal.ads.k1_2 listenerRegistry;
    /**
     * Holds the AdViewModule, not an Android Context; createPresenter reads layout, view, adInfo
     * and host from it, and activityEmitter asks it to build the emitter.
     */
    public final AdViewModule appContext;
    /**
     * Read directly by createPresenter and activityEmitter, and indirectly through
     * DataSourceProvider, DataParamsProvider, DataOptionsProvider and DataStateProvider.
     */
    public final com.google.android.gms.internal.ads.z0_2 dataModule;
    /**
     * Used once, by storageHolderSource; clock below is likewise used once, by storageSource.
     */
    public final EventBusModule eventBus;
    public final ClockModule clock;
    /**
     * To learn what a provider field holds, go by the constructor line that assigns it rather than
     * by its name; consentProvider, for example, is built from listenerRegistry and
     * networkInfoHolder.
     */
    public final Provider dataSource;
    public final Provider cachedDataSource;
    public final Provider requestFactory;
    public final Provider responseCache;
    public final Provider urlBuilder;
    public final Provider configLoader;
    public final Provider settingsProvider;
    public final Provider tokenProvider;
    public final Provider sessionProvider;
    public final Provider sessionStore;
    public final Provider contextHolder;
    public final Provider startupProvider;
    public final Provider pipelineProvider;
    public final Provider pipelineRunner;
    public final Provider pipelineHolder;
    public final Provider networkProvider;
    public final Provider networkHolder;
    public final Provider deviceInfoProvider;
    public final Provider deviceInfoHolder;
    public final Provider signalProvider;
    public final Provider signalFactory;
    public final Provider adRequestProvider;
    public final Provider adRequestHolder;
    public final Provider adRequestPipeline;
    public final Provider adRequestFactory;
    public final Provider adLoaderProvider;
    public final Provider adLoaderHolder;
    public final Provider adLoaderChain;
    public final Provider adLoaderFactory;
    public final Provider adLoaderHelper;
    public final Provider adLoaderPipeline;
    public final Provider adViewProvider;
    public final Provider adViewConfig;
    public final Provider adViewFactory;
    public final Provider adViewProviderTwo;
    public final Provider adViewSessionFactory;
    public final Provider adViewSessionProvider;
    public final Provider adViewPipeline;
    public final Provider adViewChain;
    public final Provider adViewFactoryTwo;
    public final Provider adViewHelperTwo;
    public final Provider adViewLoaderProvider;
    public final Provider adViewLoaderPipeline;
    public final Provider adViewLoaderProviderTwo;
    public final Provider adViewBridgeProvider;
    public final Provider adViewBridge;
    public final Provider adViewBridgePipeline;
    public final Provider adViewBridgeProviderTwo;
    public final Provider interstitialProvider;
    public final Provider interstitialPipeline;
    public final Provider interstitialProviderTwo;
    public final Provider rewardProvider;
    public final Provider rewardFactory;
    public final Provider rewardPipeline;
    public final Provider rewardProviderTwo;
    public final Provider rewardHolder;
    public final Provider networkInfoProvider;
    public final Provider networkInfoHolder;
    public final Provider consentProvider;
    public final Provider consentHolder;
    public final Provider consentPipeline;
    public final Provider consentProviderTwo;
    public final Provider consentPipelineTwo;
    public final Provider consentInfoProvider;
    public final Provider consentFactory;
    public final Provider consentPipelineThree;
    public final Provider consentPipelineProvider;
    public final Provider privacyProvider;
    public final Provider privacyFactory;
    public final Provider privacyPipeline;
    public final Provider privacyController;
    public final Provider privacyProviderTwo;
    public final Provider privacyPipelineTwo;
    public final Provider privacyProviderThree;
    public final Provider loggerProvider;
    public final Provider loggerFactory;
    public final Provider loggerPipeline;
    public final Provider loggerHelper;
    public final Provider loggerPipelineTwo;
    public final Provider loggerBridge;
    public final Provider loggerSource;
    public final Provider loggerHolder;
    public final Provider eventPipeline;
    public final Provider eventPipelineTwo;
    public final Provider eventDispatcher;
    public final Provider eventSink;
    public final Provider eventSinkTwo;
    public final Provider eventQueue;
    public final Provider eventProvider;
    public final Provider eventProviderTwo;
    public final Provider eventFactory;
    public final Provider trackerProvider;
    public final Provider trackerHolder;
    public final Provider trackerFactory;
    public final Provider trackerPipeline;
    public final Provider trackerChain;
    public final Provider trackerHolderTwo;
    public final Provider storageProvider;
    public final Provider storageHolder;
    public final Provider storageFactory;
    public final Provider storagePipeline;
    public final Provider storageHolderTwo;
    public final Provider adServiceRoot;

    /**
     * Each factory receives provider objects, and a final field cannot be read before it is
     * assigned, so assignments follow dependency order; the one dependency cycle, around
     * eventQueue, is closed through a DelegatingProvider.
     */
    public AdServiceComponent3(ServiceComponent serviceComponent,
              RendererComponent rendererComponent,
              com.google.android.gms.internal.ads.z0_2 dataModule,
              AdViewModule viewModule) {

        this.config = serviceComponent;
        this.module = rendererComponent;
        this.listenerRegistry = new com.google.android.gms.internal.ads.k1_2(2);
        // A local because its only consumer is pipelineProvider.
        HandlerModule handlerModule = new HandlerModule(2);
        this.appContext = viewModule;
        this.dataModule = dataModule;
        this.eventBus = new EventBusModule(3);
        this.clock = new ClockModule(2);
        // The most widely shared input; it is not wrapped, so every consumer goes through
        // DataSourceProvider, while cachedDataSource below caches a binding derived from it.
        this.dataSource = new DataSourceProvider(dataModule);
        // Every scoped binding is wrapped once so that its value is created only on first use.
        Provider cacheSource = new TripleProviderFactory(rendererComponent.contextProvider, this.dataSource, serviceComponent.clientProvider, 17);
        // The instanceof test stops a provider that is already a CachedProvider from being wrapped
        // twice: when the test is false, as for a plain TripleProviderFactory, the source is
        // wrapped; when it is true, the source is kept as is.
        this.cachedDataSource = !(cacheSource instanceof CachedProvider) ? new CachedProvider(cacheSource) : cacheSource;
        Provider requestSource = new RegistryProviderFactory(this.listenerRegistry, this.cachedDataSource, 1);
        this.requestFactory = !(requestSource instanceof CachedProvider) ? new CachedProvider(requestSource) : requestSource;
        SingleSourceFactory responseSource = new SingleSourceFactory(serviceComponent.cacheProvider, 4);
        this.responseCache = (Object) responseSource instanceof CachedProvider ? responseSource : new CachedProvider(responseSource);
        SingleProviderFactory urlSource = new SingleProviderFactory(this.dataSource, 8);
        this.urlBuilder = (Object) urlSource instanceof CachedProvider ? urlSource : new CachedProvider(urlSource);
        DefaultValueFactory defaultFactory = DefaultValueFactoryHolder.INSTANCE;
        Provider configSource = new QuadProviderFactory(this.dataSource, serviceComponent.stateProvider, this.urlBuilder, defaultFactory, 1);
        this.configLoader = !(configSource instanceof CachedProvider) ? new CachedProvider(configSource) : configSource;
        PairProviderFactory settingsSource = new PairProviderFactory(rendererComponent.hostProvider, this.configLoader, 3);
        this.settingsProvider = (Object) settingsSource instanceof CachedProvider ? settingsSource : new CachedProvider(settingsSource);
        StaticFactory staticFactory = StaticFactoryHolder.INSTANCE;
        Provider tokenSource = new TripleProviderFactory(this.configLoader, this.responseCache, staticFactory, 3);
        this.tokenProvider = !(tokenSource instanceof CachedProvider) ? new CachedProvider(tokenSource) : tokenSource;
        // sessionProvider needs responseCache, settingsProvider and tokenProvider, and the last
        // two both depend on configLoader, so the order configLoader, settingsProvider,
        // tokenProvider, sessionProvider cannot change.
        Provider sessionSource = new QuintProviderFactory(this.responseCache, this.settingsProvider, serviceComponent.executorProvider, this.tokenProvider, serviceComponent.schedulerProvider, 1);
        this.sessionProvider = !(sessionSource instanceof CachedProvider) ? new CachedProvider(sessionSource) : sessionSource;
        // commonFactory is passed as a plain input to more than a dozen bindings below.
        CommonFactory commonFactory = CommonFactoryHolder.INSTANCE;
        // The same trio of sessionProvider, commonFactory and urlBuilder is reused with different
        // trailing arguments for adViewLoaderProvider and trackerPipeline. Each is cached
        // separately, and all three are added to pipelines as whole sets rather than as single
        // listeners.
        Provider storeSource = new TripleProviderFactory(this.sessionProvider, commonFactory, this.urlBuilder, 5);
        this.sessionStore = !(storeSource instanceof CachedProvider) ? new CachedProvider(storeSource) : storeSource;
        // contextHolder, startupProvider and pipelineProvider are not cached, so whether repeated
        // gets share a value depends on their own factories.
        this.contextHolder = new ViewModuleProvider(viewModule);
        this.startupProvider = new StartupFactory(this.contextHolder);
        this.pipelineProvider = new ModuleBindingFactory(handlerModule, this.startupProvider);
        // The first list holds single contributions, the second one whole sets.
        ArrayList loadListeners = new ArrayList<>(2);
        // The capacities match what is added: two single listeners, requestFactory and
        // pipelineProvider, and three sets, the renderer's two load listener sets plus
        // sessionStore.
        ArrayList loadListenerSets = new ArrayList<>(3);
        loadListenerSets.add(rendererComponent.loadListenerSet);
        loadListenerSets.add(rendererComponent.extraLoadListenerSet);
        loadListeners.add(this.requestFactory);
        loadListenerSets.add(this.sessionStore);
        loadListeners.add(this.pipelineProvider);
        // The merged load pipeline itself is not cached; pipelineHolder caches the binding derived
        // from it, and that binding is what loadEmitter and createPresenter return and use.
        this.pipelineRunner = new SetProvider(loadListeners, loadListenerSets);
        Provider loadSource = new SingleSourceFactory(this.pipelineRunner, 7);
        this.pipelineHolder = !(loadSource instanceof CachedProvider) ? new CachedProvider(loadSource) : loadSource;
        // A shared INSTANCE. Wrapping it gives this component one cached network value, which
        // eight bindings below pair with executorProvider and which eventDispatcher and
        // createPresenter also read.
        Provider networkSource = NetworkProviderHolder.INSTANCE;
        this.networkProvider = !(networkSource instanceof CachedProvider) ? new CachedProvider(networkSource) : networkSource;
        DualProviderFactory networkHolderSource = new DualProviderFactory(this.networkProvider, serviceComponent.executorProvider, 3);
        this.networkHolder = (Object) networkHolderSource instanceof CachedProvider ? networkHolderSource : new CachedProvider(networkHolderSource);
        // Both of these read the data module through different provider classes and are not
        // cached.
        this.deviceInfoProvider = new DataParamsProvider(dataModule);
        this.deviceInfoHolder = new DataOptionsProvider(dataModule);
        QuintProviderFactory signalSource = new QuintProviderFactory(serviceComponent.settingsSource, serviceComponent.configSource, this.dataSource, this.deviceInfoHolder, rendererComponent.monitorProvider, 13);
        this.signalProvider = (Object) signalSource instanceof CachedProvider ? signalSource : new CachedProvider(signalSource);
        this.signalFactory = new ViewModuleOptionsProvider(viewModule);
        // Takes fourteen inputs. Because the result is cached, adRequestHolder, adLoaderHelper,
        // adViewHelperTwo, privacyFactory, loggerHelper and activityEmitter all draw on the same
        // request value.
        Provider adRequestSource = new AdRequestProviderFactory(rendererComponent.hostProvider, commonFactory, serviceComponent.executorProvider,
                serviceComponent.workerProvider, this.deviceInfoProvider, this.dataSource, rendererComponent.requestInfoProvider, this.signalProvider,
                this.signalFactory, this.contextHolder, serviceComponent.identitySource, rendererComponent.placementProvider,
                serviceComponent.versionSource, rendererComponent.monitorProvider);
        this.adRequestProvider = !(adRequestSource instanceof CachedProvider) ? new CachedProvider(adRequestSource) : adRequestSource;
        this.adRequestHolder = new TwoProviderFactory(this.adRequestProvider, commonFactory, 2);
        ArrayList displayListeners = new ArrayList<>(3);
        ArrayList displayListenerSets = new ArrayList<>(2);
        displayListeners.add(rendererComponent.displayListener);
        displayListenerSets.add(rendererComponent.displayListenerSet);
        displayListenerSets.add(rendererComponent.extraDisplayListenerSet);
        displayListeners.add(this.networkHolder);
        displayListeners.add(this.adRequestHolder);
        // The display pipeline merges three singles (renderer displayListener, networkHolder,
        // adRequestHolder) with two renderer sets; adRequestFactory caches the result, which is
        // later cast to AdDisplayEmitter and passed to the root.
        this.adRequestPipeline = new SetProvider(displayListeners, displayListenerSets);
        Provider displaySource = new SingleProviderFactory(this.adRequestPipeline, 13);
        this.adRequestFactory = !(displaySource instanceof CachedProvider) ? new CachedProvider(displaySource) : displaySource;
        // adLoaderProvider takes six inputs, and adLoaderHolder takes seven, adding contextSource
        // and displayProvider and dropping flagsSource. The pair is then combined with
        // commonFactory four times, at trailing arguments 14, 15, 13 and 12, each result cached
        // separately, so no values are shared among them.
        Provider loaderSource = new SixProviderFactory(this.module.hostProvider, this.config.environmentSource, this.config.flagsSource,
                this.deviceInfoProvider, this.dataSource, this.config.settingsSource, 2);
        this.adLoaderProvider = !(loaderSource instanceof CachedProvider) ? new CachedProvider(loaderSource) : loaderSource;
        Provider loaderHolderSource = new SevenProviderFactory(this.module.hostProvider, this.config.environmentSource, this.deviceInfoProvider,
                this.dataSource, this.config.settingsSource, this.config.contextSource, this.module.displayProvider, 2);
        this.adLoaderHolder = !(loaderHolderSource instanceof CachedProvider) ? new CachedProvider(loaderHolderSource) : loaderHolderSource;
        Provider loaderChainSource = new TripleProviderFactory(this.adLoaderProvider, commonFactory, this.adLoaderHolder, 14);
        this.adLoaderChain = !(loaderChainSource instanceof CachedProvider) ? new CachedProvider(loaderChainSource) : loaderChainSource;
        Provider loaderFactorySource = new PairProviderFactory(this.networkProvider, this.config.executorProvider, 7);
        this.adLoaderFactory = !(loaderFactorySource instanceof CachedProvider) ? new CachedProvider(loaderFactorySource) : loaderFactorySource;
        // adLoaderHelper is not cached, unlike adLoaderChain and adLoaderFactory beside it in the
        // same pipeline.
        this.adLoaderHelper = new DualProviderFactory(this.adRequestProvider, commonFactory, 1);
        ArrayList eventListeners = new ArrayList<>(5);
        ArrayList eventListenerSets = new ArrayList<>(2);
        eventListeners.add(this.module.eventListener);
        eventListeners.add(this.module.extraEventListener);
        eventListenerSets.add(this.module.eventListenerSet);
        eventListenerSets.add(this.module.extraEventListenerSet);
        eventListeners.add(this.adLoaderChain);
        eventListeners.add(this.adLoaderFactory);
        eventListeners.add(this.adLoaderHelper);
        // Five singles (two renderer event listeners, adLoaderChain, adLoaderFactory,
        // adLoaderHelper) and two renderer sets; the cached result adViewProvider is cast to
        // AdEventEmitter by the create methods and is the root's first input.
        this.adLoaderPipeline = new SetProvider(eventListeners, eventListenerSets);
        Provider eventSource = new SingleProviderFactory(this.adLoaderPipeline, 12);
        this.adViewProvider = !(eventSource instanceof CachedProvider) ? new CachedProvider(eventSource) : eventSource;
        Provider viewConfigSource = new QuadProviderFactory(this.module.hostProvider, this.contextHolder, this.dataSource, this.config.stateProvider, 4);
        this.adViewConfig = !(viewConfigSource instanceof CachedProvider) ? new CachedProvider(viewConfigSource) : viewConfigSource;
        // Builds from the view module and the cached adViewConfig; storageFactory later uses the
        // same factory class with argument 1.
        this.adViewFactory = new ViewModuleBindingFactory(viewModule, this.adViewConfig, 0);
        Provider viewSource = new TripleProviderFactory(this.adLoaderProvider, commonFactory, this.adLoaderHolder, 15);
        this.adViewProviderTwo = !(viewSource instanceof CachedProvider) ? new CachedProvider(viewSource) : viewSource;
        Provider viewSessionFactorySource = new PairProviderFactory(this.networkProvider, this.config.executorProvider, 8);
        this.adViewSessionFactory = !(viewSessionFactorySource instanceof CachedProvider) ? new CachedProvider(viewSessionFactorySource) : viewSessionFactorySource;
        Provider viewSessionSource = new DualProviderFactory(this.networkProvider, this.config.executorProvider, 5);
        this.adViewSessionProvider = !(viewSessionSource instanceof CachedProvider) ? new CachedProvider(viewSessionSource) : viewSessionSource;
        ArrayList chainListeners = new ArrayList<>(1);
        ArrayList chainListenerSets = new ArrayList<>(1);
        chainListenerSets.add(this.module.chainListenerSet);
        chainListeners.add(this.adViewSessionProvider);
        // The chain pipeline joins adViewSessionProvider with the renderer's chain set.
        // adViewChain caches its combination with dataSource and feeds both adViewFactoryTwo in
        // the lifecycle pipeline and rewardFactory in the reward pipeline.
        this.adViewPipeline = new SetProvider(chainListeners, chainListenerSets);
        Provider viewChainSource = new TwoProviderFactory(this.adViewPipeline, this.dataSource, 7);
        this.adViewChain = !(viewChainSource instanceof CachedProvider) ? new CachedProvider(viewChainSource) : viewChainSource;
        this.adViewFactoryTwo = new TwoProviderFactory(this.adViewChain, commonFactory, 0);
        this.adViewHelperTwo = new DualProviderFactory(this.adRequestProvider, commonFactory, 2);
        Provider viewLoaderSource = new TripleProviderFactory(this.sessionProvider, commonFactory, this.urlBuilder, 4);
        this.adViewLoaderProvider = !(viewLoaderSource instanceof CachedProvider) ? new CachedProvider(viewLoaderSource) : viewLoaderSource;
        ArrayList lifecycleListeners = new ArrayList<>(7);
        ArrayList lifecycleListenerSets = new ArrayList<>(3);
        lifecycleListeners.add(this.module.lifecycleListener);
        lifecycleListeners.add(this.module.extraLifecycleListener);
        lifecycleListenerSets.add(this.module.lifecycleListenerSet);
        lifecycleListenerSets.add(this.module.extraLifecycleListenerSet);
        lifecycleListeners.add(this.adViewFactory);
        lifecycleListeners.add(this.adViewProviderTwo);
        lifecycleListeners.add(this.adViewSessionFactory);
        lifecycleListeners.add(this.adViewFactoryTwo);
        lifecycleListeners.add(this.adViewHelperTwo);
        lifecycleListenerSets.add(this.adViewLoaderProvider);
        // Seven singles (two renderer listeners, adViewFactory, adViewProviderTwo,
        // adViewSessionFactory, adViewFactoryTwo, adViewHelperTwo) and three sets (two renderer
        // sets plus adViewLoaderProvider), matching the list capacities 7 and 3.
        this.adViewLoaderPipeline = new SetProvider(lifecycleListeners, lifecycleListenerSets);
        Provider lifecycleSource = new SingleSourceFactory(this.adViewLoaderPipeline, 6);
        // This cached lifecycle emitter is returned by lifecycleEmitter(), is the third argument
        // of both event bundles, and feeds rewardHolder.
        this.adViewLoaderProviderTwo = !(lifecycleSource instanceof CachedProvider) ? new CachedProvider(lifecycleSource) : lifecycleSource;
        Provider bridgeSource = new TwoProviderFactory(this.dataSource, this.config.configSource, 8);
        this.adViewBridgeProvider = !(bridgeSource instanceof CachedProvider) ? new CachedProvider(bridgeSource) : bridgeSource;
        this.adViewBridge = new PairProviderFactory(this.adViewBridgeProvider, commonFactory, 5);
        ArrayList overlayListeners = new ArrayList<>(1);
        ArrayList overlayListenerSets = new ArrayList<>(1);
        overlayListenerSets.add(this.module.overlayListenerSet);
        overlayListeners.add(this.adViewBridge);
        // The overlay pipeline pairs adViewBridge, built over dataSource and configSource, with
        // the renderer's overlay set. The cached result is passed to eventProvider, to the root
        // and to createPresenter as the AdOverlayEmitter.
        this.adViewBridgePipeline = new SetProvider(overlayListeners, overlayListenerSets);
        Provider overlaySource = new SingleSourceFactory(this.adViewBridgePipeline, 12);
        this.adViewBridgeProviderTwo = !(overlaySource instanceof CachedProvider) ? new CachedProvider(overlaySource) : overlaySource;
        Provider stateSource = new TwoProviderFactory(this.networkProvider, this.config.executorProvider, 6);
        this.interstitialProvider = !(stateSource instanceof CachedProvider) ? new CachedProvider(stateSource) : stateSource;
        ArrayList stateListeners = new ArrayList<>(1);
        ArrayList stateListenerSets = new ArrayList<>(1);
        stateListenerSets.add(this.module.stateListenerSet);
        stateListeners.add(this.interstitialProvider);
        // The state pipeline has one single, interstitialProvider, and the renderer's state set;
        // interstitialProviderTwo caches the AdStateEmitter handed to the event bundles and the
        // root.
        this.interstitialPipeline = new SetProvider(stateListeners, stateListenerSets);
        Provider stateEmitterSource = new SingleProviderFactory(this.interstitialPipeline, 19);
        this.interstitialProviderTwo = !(stateEmitterSource instanceof CachedProvider) ? new CachedProvider(stateEmitterSource) : stateEmitterSource;
        Provider rewardSource = new DualProviderFactory(this.networkProvider, this.config.executorProvider, 4);
        this.rewardProvider = !(rewardSource instanceof CachedProvider) ? new CachedProvider(rewardSource) : rewardSource;
        this.rewardFactory = new PairProviderFactory(this.adViewChain, commonFactory, 4);
        ArrayList rewardListeners = new ArrayList<>(2);
        ArrayList rewardListenerSets = new ArrayList<>(1);
        rewardListenerSets.add(this.module.rewardListenerSet);
        rewardListeners.add(this.rewardProvider);
        rewardListeners.add(this.rewardFactory);
        this.rewardPipeline = new SetProvider(rewardListeners, rewardListenerSets);
        Provider rewardEmitterSource = new SingleProviderFactory(this.rewardPipeline, 14);
        this.rewardProviderTwo = !(rewardEmitterSource instanceof CachedProvider) ? new CachedProvider(rewardEmitterSource) : rewardEmitterSource;
        // rewardHolder depends on both the lifecycle and the reward emitter, so it can only be
        // built after both. It is read by loggerProvider, eventFactory and activityEmitter, which
        // casts it to RewardListener.
        Provider rewardHolderSource = new TripleProviderFactory(this.dataSource, this.adViewLoaderProviderTwo, this.rewardProviderTwo, 10);
        this.rewardHolder = !(rewardHolderSource instanceof CachedProvider) ? new CachedProvider(rewardHolderSource) : rewardHolderSource;
        ModuleBindingFactory networkInfoSource = new ModuleBindingFactory(this.listenerRegistry, this.cachedDataSource);
        this.networkInfoProvider = (Object) networkInfoSource instanceof CachedProvider ? networkInfoSource : new CachedProvider(networkInfoSource);
        Provider networkInfoHolderSource = new SingleProviderFactory(this.adRequestFactory, 11);
        this.networkInfoHolder = !(networkInfoHolderSource instanceof CachedProvider) ? new CachedProvider(networkInfoHolderSource) : networkInfoHolderSource;
        // networkInfoHolder caches a binding over the display emitter adRequestFactory, so the
        // visibility pipeline built next depends on the display pipeline being wired first.
        this.consentProvider = new RegistryProviderFactory(this.listenerRegistry, this.networkInfoHolder, 0);
        Provider consentHolderSource = new TwoProviderFactory(this.networkProvider, this.config.executorProvider, 5);
        this.consentHolder = !(consentHolderSource instanceof CachedProvider) ? new CachedProvider(consentHolderSource) : consentHolderSource;
        ArrayList visibilityListeners = new ArrayList<>(2);
        ArrayList visibilityListenerSets = new ArrayList<>(1);
        visibilityListenerSets.add(this.module.visibilityListenerSet);
        visibilityListeners.add(this.consentProvider);
        visibilityListeners.add(this.consentHolder);
        this.consentPipeline = new SetProvider(visibilityListeners, visibilityListenerSets);
        Provider visibilitySource = new SingleSourceFactory(this.consentPipeline, 10);
        this.consentProviderTwo = !(visibilitySource instanceof CachedProvider) ? new CachedProvider(visibilitySource) : visibilitySource;
        // The consent pipeline has no single contributions at all, only the renderer's consent
        // set; consentInfoProvider caches the result that the event bundles cast to s2_2.
        List consentListeners = Collections.emptyList();
        ArrayList consentListenerSets = new ArrayList<>(1);
        consentListenerSets.add(this.module.consentListenerSet);
        this.consentPipelineTwo = new SetProvider(consentListeners, consentListenerSets);
        Provider consentInfoSource = new ConsentInfoFactory(this.consentPipelineTwo);
        this.consentInfoProvider = !(consentInfoSource instanceof CachedProvider) ? new CachedProvider(consentInfoSource) : consentInfoSource;
        Provider consentFactorySource = new TripleProviderFactory(this.adLoaderProvider, commonFactory, this.adLoaderHolder, 13);
        this.consentFactory = !(consentFactorySource instanceof CachedProvider) ? new CachedProvider(consentFactorySource) : consentFactorySource;
        ArrayList resultListeners = new ArrayList<>(1);
        // Reversed shape: one single, consentFactory, and no sets; the cached result becomes the
        // AdResultEmitter in the event bundles.
        List resultListenerSets = Collections.emptyList();
        resultListeners.add(this.consentFactory);
        this.consentPipelineThree = new SetProvider(resultListeners, resultListenerSets);
        Provider resultSource = new SingleSourceFactory(this.consentPipelineThree, 11);
        this.consentPipelineProvider = !(resultSource instanceof CachedProvider) ? new CachedProvider(resultSource) : resultSource;
        Provider privacySource = new TwoProviderFactory(this.networkProvider, this.config.executorProvider, 4);
        this.privacyProvider = !(privacySource instanceof CachedProvider) ? new CachedProvider(privacySource) : privacySource;
        this.privacyFactory = new PairProviderFactory(this.adRequestProvider, commonFactory, 6);
        ArrayList privacyListeners = new ArrayList<>(2);
        ArrayList privacyListenerSets = new ArrayList<>(1);
        privacyListenerSets.add(this.module.privacyListenerSet);
        privacyListeners.add(this.privacyProvider);
        privacyListeners.add(this.privacyFactory);
        this.privacyPipeline = new SetProvider(privacyListeners, privacyListenerSets);
        // Not cached; its value is reached only through privacyProviderThree below, which is
        // cached.
        this.privacyController = new PrivacyControllerFactory(this.privacyPipeline);
        Provider interactionSource = new TripleProviderFactory(this.adLoaderProvider, commonFactory, this.adLoaderHolder, 12);
        this.privacyProviderTwo = !(interactionSource instanceof CachedProvider) ? new CachedProvider(interactionSource) : interactionSource;
        ArrayList interactionListeners = new ArrayList<>(1);
        List interactionListenerSets = Collections.emptyList();
        interactionListeners.add(this.privacyProviderTwo);
        this.privacyPipelineTwo = new SetProvider(interactionListeners, interactionListenerSets);
        // Combines the privacy controller, an interaction pipeline holding only
        // privacyProviderTwo, commonFactory and workerProvider; the cached result is the
        // AdInteractionEmitter of both event bundles.
        Provider interactionEmitterSource = new QuadProviderFactory(this.privacyController, this.privacyPipelineTwo, commonFactory, this.config.workerProvider, 6);
        this.privacyProviderThree = !(interactionEmitterSource instanceof CachedProvider) ? new CachedProvider(interactionEmitterSource) : interactionEmitterSource;
        // The first of four logger bindings. This one is later added to the activity pipeline as a
        // whole set, while loggerFactory, loggerPipeline and loggerHelper go in as singles.
        this.loggerProvider = new ViewModuleSourceFactory(viewModule, this.rewardHolder, 0);
        this.loggerFactory = new ViewModuleSetFactory(viewModule, this.adViewConfig, 1);
        this.loggerPipeline = new ModuleQuadProviderFactory(viewModule, this.module.contextProvider, this.config.stateProvider, this.dataSource, this.module.paramsProvider);
        this.loggerHelper = new TwoProviderFactory(this.adRequestProvider, commonFactory, 3);
        ArrayList activityListeners = new ArrayList<>(8);
        ArrayList activityListenerSets = new ArrayList<>(4);
        activityListeners.add(this.module.firstActivityListener);
        activityListeners.add(this.module.secondActivityListener);
        activityListeners.add(this.module.thirdActivityListener);
        activityListenerSets.add(this.module.activityListenerSet);
        activityListenerSets.add(this.module.secondActivityListenerSet);
        activityListenerSets.add(this.module.thirdActivityListenerSet);
        activityListeners.add(this.module.fourthActivityListener);
        activityListenerSets.add(this.loggerProvider);
        activityListeners.add(this.loggerFactory);
        activityListeners.add(this.loggerPipeline);
        activityListeners.add(this.networkInfoProvider);
        activityListeners.add(this.loggerHelper);
        // Eight singles (four renderer activity listeners, loggerFactory, loggerPipeline,
        // networkInfoProvider, loggerHelper) and four sets (three renderer sets plus
        // loggerProvider), matching capacities 8 and 4. activityEmitter assembles a separate
        // collection from overlapping sources, so editing one leaves the other unchanged.
        this.loggerPipelineTwo = new SetProvider(activityListeners, activityListenerSets);
        this.loggerBridge = new ViewModuleSetFactory(viewModule, this.loggerPipelineTwo, 0);
        this.loggerSource = new DataStateProvider(dataModule);
        // Combines dataSource, a DataStateProvider over the data module, the renderer's tracking
        // store and deviceInfoHolder.
        this.loggerHolder = new LoggerHolderFactory(this.dataSource, this.loggerSource, this.module.trackingStoreProvider, this.deviceInfoHolder);
        ArrayList trackingListeners = new ArrayList<>(1);
        ArrayList trackingListenerSets = new ArrayList<>(1);
        trackingListenerSets.add(this.module.trackingListenerSet);
        trackingListeners.add(this.module.trackingListener);
        this.eventPipeline = new SetProvider(trackingListeners, trackingListenerSets);
        // Wraps the tracking pipeline, which holds one renderer listener and one renderer set.
        this.eventPipelineTwo = new EventPipelineFactory(this.eventPipeline);
        // Takes eight inputs, among them the load emitter holder, loggerBridge and
        // networkProvider; it is not cached and is consumed through eventProvider.
        this.eventDispatcher = new EventDispatcherFactory(this.deviceInfoProvider, this.dataSource, this.pipelineHolder, this.loggerBridge,
                this.module.dispatchSource, this.loggerHolder, this.networkProvider, this.eventPipelineTwo);
        this.eventSink = new ViewModuleStateProvider(viewModule);
        this.eventSinkTwo = new ViewModuleInfoProvider(viewModule);
        // Created empty because of a cycle: eventProvider needs eventQueue, eventProviderTwo needs
        // eventProvider, and the queue's delegate needs eventProviderTwo.
        this.eventQueue = new DelegatingProvider();
        this.eventProvider = new EventProviderFactory(this.eventDispatcher, this.module.contextProvider, this.eventSink, this.signalFactory,
                this.contextHolder, this.eventSinkTwo, this.module.eventSource, this.adViewBridgeProviderTwo, this.eventQueue, this.config.executorProvider);
        // Must exist before setDelegate runs, since the delegate factory takes it as its fourth
        // input.
        this.eventProviderTwo = new ViewModuleEventFactory(viewModule, this.eventProvider);
        // The queue is referenced above before its delegate exists, so it is wired up here.
        DelegatingProvider.setDelegate(this.eventQueue, new QuadProviderFactory(this.module.contextProvider, this.module.eventSinkSource, this.module.paramsProvider, this.eventProviderTwo, 21));
        // Same factory class and rewardHolder input as loggerProvider, but with argument 1; the
        // result is added to the tracker pipeline as a set.
        this.eventFactory = new ViewModuleSourceFactory(viewModule, this.rewardHolder, 1);
        this.trackerProvider = new ViewModulePairFactory(viewModule, this.module.hostProvider, this.module.paramsProvider);
        Provider trackerSource = new SingleProviderFactory(this.trackerProvider, 9);
        this.trackerHolder = !(trackerSource instanceof CachedProvider) ? new CachedProvider(trackerSource) : trackerSource;
        this.trackerFactory = new ModulePairProviderFactory(viewModule, this.trackerHolder, commonFactory);
        Provider trackerPipelineSource = new TripleProviderFactory(this.sessionProvider, commonFactory, this.urlBuilder, 6);
        this.trackerPipeline = !(trackerPipelineSource instanceof CachedProvider) ? new CachedProvider(trackerPipelineSource) : trackerPipelineSource;
        ArrayList trackerListeners = new ArrayList<>(1);
        ArrayList trackerListenerSets = new ArrayList<>(3);
        trackerListenerSets.add(this.module.trackerListenerSet);
        trackerListenerSets.add(this.eventFactory);
        trackerListeners.add(this.trackerFactory);
        trackerListenerSets.add(this.trackerPipeline);
        // One single, trackerFactory, and three sets: the renderer's tracker set, eventFactory and
        // trackerPipeline. trackerHolderTwo caches its combination with contextProvider and
        // dataSource for the root.
        this.trackerChain = new SetProvider(trackerListeners, trackerListenerSets);
        TripleProviderFactory trackerChainSource = new TripleProviderFactory(this.module.contextProvider, this.trackerChain, this.dataSource, 18);
        this.trackerHolderTwo = (Object) trackerChainSource instanceof CachedProvider ? trackerChainSource : new CachedProvider(trackerChainSource);
        // storageProvider uses the clock built above. storageHolder combines eventBus with
        // storageProvider, so both share one cached storage value, and both go to the root.
        Provider storageSource = new ModuleQuadProviderFactory(this.clock, this.module.contextProvider, this.config.stateProvider, this.dataSource, this.config.storageSource);
        this.storageProvider = !(storageSource instanceof CachedProvider) ? new CachedProvider(storageSource) : storageSource;
        ModulePairProviderFactory storageHolderSource = new ModulePairProviderFactory(this.eventBus, this.module.contextProvider, this.storageProvider);
        this.storageHolder = (Object) storageHolderSource instanceof CachedProvider ? storageHolderSource : new CachedProvider(storageHolderSource);
        this.storageFactory = new ViewModuleBindingFactory(viewModule, this.module.persistenceProvider, 1);
        ArrayList storageListeners = new ArrayList<>(1);
        ArrayList storageListenerSets = new ArrayList<>(1);
        storageListenerSets.add(this.module.storageListenerSet);
        storageListeners.add(this.storageFactory);
        this.storagePipeline = new SetProvider(storageListeners, storageListenerSets);
        Provider storageEmitterSource = new SingleProviderFactory(this.storagePipeline, 15);
        this.storageHolderTwo = !(storageEmitterSource instanceof CachedProvider) ? new CachedProvider(storageEmitterSource) : storageEmitterSource;
        // Takes seventeen inputs drawn from nearly every pipeline above, so it has to be the last
        // binding built.
        Provider rootSource = new AdServiceRootFactory(this.adViewProvider, this.adRequestFactory, this.module.serviceRootProvider, this.consentProviderTwo,
                this.module.metadataEmitterProvider, this.config.executorProvider, this.trackerHolderTwo, this.sessionProvider, this.storageHolder,
                this.storageProvider, this.config.identitySource, this.storageHolderTwo, this.config.settingsSource, this.config.configSource,
                this.config.flagsSource, this.config.contextSource, this.interstitialProviderTwo);
        this.adServiceRoot = !(rootSource instanceof CachedProvider) ? new CachedProvider(rootSource) : rootSource;
    }

    /**
     * Of the ten arguments, all except the fifth and sixth come from CachedProvider-wrapped
     * fields, so repeated calls, and createEventHandlers, get the same instances. The fifth is
     * rebuilt by activityEmitter() on each call; the sixth depends on the renderer's provider.
     */
    @Override
    public final AdEventListeners createEventListeners() {
        return new AdEventListeners((AdEventEmitter) adViewProvider.get(), (AdStateEmitter) interstitialProviderTwo.get(),
                (AdLifecycleEmitter) adViewLoaderProviderTwo.get(), (AdDisplayEmitter) adRequestFactory.get(), activityEmitter(),
                (AdMetadataEmitter) module.metadataEmitterProvider.get(), (AdVisibilityEmitter) consentProviderTwo.get(),
                (com.google.android.gms.internal.ads.s2_2) consentInfoProvider.get(), (AdResultEmitter) consentPipelineProvider.get(),
                (AdInteractionEmitter) privacyProviderThree.get());
    }

    /**
     * The arguments match createEventListeners one for one and in the same order; the two results
     * share the cached emitters, but each gets its own activity emitter.
     */
    @Override
    public final AdEventHandlers createEventHandlers() {
        return new AdEventHandlers((AdEventEmitter) adViewProvider.get(), (AdStateEmitter) interstitialProviderTwo.get(),
                (AdLifecycleEmitter) adViewLoaderProviderTwo.get(), (AdDisplayEmitter) adRequestFactory.get(), activityEmitter(),
                (AdMetadataEmitter) module.metadataEmitterProvider.get(), (AdVisibilityEmitter) consentProviderTwo.get(),
                (com.google.android.gms.internal.ads.s2_2) consentInfoProvider.get(), (AdResultEmitter) consentPipelineProvider.get(),
                (AdInteractionEmitter) privacyProviderThree.get());
    }

    @Override
    public final AdPresenter createPresenter() {
        // Each data-module value is cast and then checked with requireNonNull, which throws
        // NullPointerException carrying the given message on null.
        RequestConfig requestConfig = (RequestConfig) this.dataModule.r;
        Objects.requireNonNull(requestConfig, "Cannot return null from a non-@Nullable @Provides method");
        RequestState requestState = (RequestState) this.dataModule.s;
        Objects.requireNonNull(requestState, "Cannot return null from a non-@Nullable @Provides method");
        AdLoadEmitter loadEmitter = (AdLoadEmitter) pipelineHolder.get();
        AdActivityEmitter activityEmitter = activityEmitter();
        AdTracker tracker = module.listenerModule.tracker;
        RequestState trackedState = (RequestState) this.dataModule.s;
        Objects.requireNonNull(trackedState, "Cannot return null from a non-@Nullable @Provides method");
        String requestKey = (String) this.dataModule.t;
        TrackingStore trackingStore = (TrackingStore) module.trackingStoreProvider.get();
        RequestParams requestParams = this.dataModule.c();
        TrackingRequest trackingRequest = new TrackingRequest(trackedState, requestKey, trackingStore, requestParams);
        com.google.android.gms.internal.ads.p2_2 networkListener = (com.google.android.gms.internal.ads.p2_2) networkProvider.get();
        // The builder receives the renderer's load listeners and a ListenerBinding that pairs the
        // load queue with Dispatchers.DEFAULT; its built result is wrapped in a
        // BoundListenerEmitter.
        com.google.android.gms.internal.ads.u6_2 listenerBuilder = new com.google.android.gms.internal.ads.u6_2(2);
        listenerBuilder.h(module.listenerModule.loadListeners);
        LoadQueue loadQueue = (LoadQueue) module.queueProvider.get();
        ListenerDispatcher dispatcher = Dispatchers.DEFAULT;
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.g(new ListenerBinding(loadQueue, dispatcher));
        com.google.android.gms.internal.ads.v6_2 listeners = listenerBuilder.i();
        BoundListenerEmitter boundEmitter = new BoundListenerEmitter(listeners);
        // Gathers eight values: two data-module values, the load and activity emitters, the
        // tracker, the tracking request, the network value and the bound emitter.
        AdLoadContext loadContext = new AdLoadContext(requestConfig, requestState, loadEmitter, activityEmitter, tracker, trackingRequest, networkListener, boundEmitter);
        Context context = (Context) module.contextProvider.get();
        AdLayout layout = appContext.layout;
        Objects.requireNonNull(layout, "Cannot return null from a non-@Nullable @Provides method");
        View view = appContext.view;
        Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
        AdViewModule viewModule = appContext;
        com.google.android.gms.internal.ads.z1_2 adInfo = viewModule.adInfo;
        AdViewHost host = viewModule.host;
        Objects.requireNonNull(host, "Cannot return null from a non-@Nullable @Provides method");
        LayoutSpec layoutSpec = (LayoutSpec) module.layoutModule.value;
        Objects.requireNonNull(layoutSpec, "Cannot return null from a non-@Nullable @Provides method");
        AdOverlayEmitter overlayEmitter = (AdOverlayEmitter) adViewBridgeProviderTwo.get();
        // The event queue is handed over as a LazyValue, and get() is not called on it here, so
        // its delegate chain through eventProviderTwo and eventProvider is not resolved by this
        // line.
        LazyValue lazyEventQueue = CachedProvider.lazy(eventQueue);
        Executor executor = (Executor) config.executorProvider.get();
        return new ViewAdPresenter(loadContext, context, layout, view, adInfo, host, layoutSpec, overlayEmitter, lazyEventQueue, executor);
    }

    /**
     * Builds a new listener collection on every call, adding bindings in a fixed order, and lets
     * the view module turn the built collection into the emitter.
     */
    public final AdActivityEmitter activityEmitter() {
        AdViewModule viewModule = appContext;
        // ListenerBinding values are passed to g and Set values to h, and the result of i() is
        // what createActivityEmitter receives.
        com.google.android.gms.internal.ads.u6_2 listenerBuilder = new com.google.android.gms.internal.ads.u6_2(12);
        listenerBuilder.g((ListenerBinding) module.firstActivityListener.get());
        listenerBuilder.g((ListenerBinding) module.secondActivityListener.get());
        listenerBuilder.g((ListenerBinding) module.thirdActivityListener.get());
        com.google.android.gms.internal.ads.g3_2 listenerSource = (com.google.android.gms.internal.ads.g3_2) module.listenerSourceProvider.get();
        ListenerDispatcher dispatcher = Dispatchers.DEFAULT;
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        // The renderer's listener source is paired with Dispatchers.DEFAULT and added as a set.
        Set sourceListeners = ListenerSets.of(listenerSource, dispatcher);
        Objects.requireNonNull(sourceListeners, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.h(sourceListeners);
        listenerBuilder.h(module.listenerModule.activityListeners);
        Set emptyListeners = Collections.emptySet();
        Objects.requireNonNull(emptyListeners, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.h(emptyListeners);
        listenerBuilder.g((ListenerBinding) module.fourthActivityListener.get());
        RewardListener rewardListener = (RewardListener) rewardHolder.get();
        Set rewardListeners = Collections.singleton(new ListenerBinding(rewardListener, Dispatchers.TERTIARY));
        Objects.requireNonNull(rewardListeners, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.h(rewardListeners);
        com.google.android.gms.internal.ads.l2_2 viewConfig = (com.google.android.gms.internal.ads.l2_2) adViewConfig.get();
        listenerBuilder.g(new ListenerBinding(viewConfig, Dispatchers.SECONDARY));
        Context context = (Context) module.contextProvider.get();
        // The service info and request state are checked for null before contextListener combines
        // them with the context and the mapped format.
        ServiceInfo serviceInfo = (ServiceInfo) config.serviceModule.value;
        Objects.requireNonNull(serviceInfo, "Cannot return null from a non-@Nullable @Provides method");
        RequestState requestState = (RequestState) dataModule.s;
        Objects.requireNonNull(requestState, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.g(AdViewModule.contextListener(context, serviceInfo, requestState, FormatMapper.map(module.formatSource)));
        // Reads the same cached binding that is also a single in the activity pipeline.
        listenerBuilder.g((ListenerBinding) networkInfoProvider.get());
        com.google.android.gms.internal.ads.h2_2 adRequest = (com.google.android.gms.internal.ads.h2_2) adRequestProvider.get();
        listenerBuilder.g(new ListenerBinding(adRequest, dispatcher));
        return viewModule.createActivityEmitter(listenerBuilder.i());
    }

    /**
     * Returns the cached lifecycle emitter, the same instance that the event bundles receive
     * third.
     */
    @Override
    public final AdLifecycleEmitter lifecycleEmitter() {
        return (AdLifecycleEmitter) adViewLoaderProviderTwo.get();
    }

    /**
     * Returns the cached load emitter, the same instance that createPresenter puts into
     * AdLoadContext.
     */
    @Override
    public final AdLoadEmitter loadEmitter() {
        return (AdLoadEmitter) pipelineHolder.get();
    }
}
